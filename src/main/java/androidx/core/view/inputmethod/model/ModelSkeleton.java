/*
 * Declares an empty abstract class; it has no members at all.
 */
package androidx.core.view.inputmethod.model;

public abstract class ModelSkeleton {
}
