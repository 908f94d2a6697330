/*
 * Reads JVM system properties without letting a SecurityException escape. It also caches the
 * processor count, captured once when the class loads.
 */
package androidx.core.view.inputmethod.ooooooo0;

public abstract class SystemProps {
    /**
     * Read once at class load and never refreshed afterwards.
     */
    public static final int AVAILABLE_PROCESSORS;

    /**
     * Returns null both when the property is unset and when access is denied.
     */
    public static final String systemProp(String propertyName) {
        try {
            // A null propertyName throws NullPointerException from getProperty, and the catch
            // below does not cover it.
            return System.getProperty(propertyName);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final int getAvailableProcessors() {
        return AVAILABLE_PROCESSORS;
    }

    static {
        AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
    }
}
