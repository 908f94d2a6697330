package androidx.core.view.inputmethod.gesture;

/**
 * Declares no members and, being abstract, is usable only through a subclass.
 */
public abstract class GestureTracker {
}
