/*
 * Declares an empty abstract class that has no fields or methods.
 */
package androidx.core.view.inputmethod.mapping;

public abstract class MappingBase {
}
