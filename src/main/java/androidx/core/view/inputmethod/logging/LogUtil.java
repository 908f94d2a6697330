package androidx.core.view.inputmethod.logging;

/**
 * Logging helper methods.
 */
public abstract class LogUtil {

    /**
     * Error logging hook; the message and throwable are ignored.
     *
     * @param message Error message.
     * @param throwable Throwable.
     */
    public static void logError(String message, Throwable throwable) {

    }
}
