/*
 * Declares an empty abstract class with no members or behavior.
 */
package androidx.core.view.inputmethod.preference;

public abstract class PreferenceBase {
}
