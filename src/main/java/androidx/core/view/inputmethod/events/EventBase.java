/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package androidx.core.view.inputmethod.events;

public abstract class EventBase {
}
