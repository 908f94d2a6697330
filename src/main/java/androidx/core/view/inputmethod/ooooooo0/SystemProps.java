package androidx.core.view.inputmethod.ooooooo0;

public abstract class o00oooo0000 {
    /**
     * Read once at class load and never refreshed afterwards.
     */
    public static final int oooo0000oo0;

    /**
     * Returns null both when the property is unset and when access is denied.
     */
    public static final String o0o0o00(String propertyName) {
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final int oooo0000oo0() {
        return oooo0000oo0;
    }

    static {
        Runtime jRuntime = Runtime.getRuntime();
        oooo0000oo0 = jRuntime.availableProcessors();
    }
}
