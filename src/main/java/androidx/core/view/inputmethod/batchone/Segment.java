/*
 * Declares an abstract class Segment with no members, so subclasses inherit nothing.
 */
package androidx.core.view.inputmethod.batchone;

public abstract class Segment {
}
