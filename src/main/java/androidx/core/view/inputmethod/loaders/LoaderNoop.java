/*
 * Declares an abstract class whose single static method takes no arguments and does nothing.
 */
package androidx.core.view.inputmethod.loaders;

public abstract class LoaderNoop {
    public static void noop() {}
}
