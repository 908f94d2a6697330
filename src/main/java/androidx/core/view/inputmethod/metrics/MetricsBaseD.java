/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.core.view.inputmethod.metrics;

public abstract class MetricsBaseD {
}
