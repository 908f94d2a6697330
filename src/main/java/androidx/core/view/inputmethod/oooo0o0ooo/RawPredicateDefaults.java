/*
 * Supplies and, negate and or for raw Predicate implementations. Each returns a new lambda that
 * calls the given predicates every time the result is tested.
 */
package androidx.core.view.inputmethod.oooo0o0ooo;

import androidx.core.util.Predicate;

/**
 * and / negate / or for the raw predicates of the intent sanitizer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RawPredicateDefaults {
    private RawPredicateDefaults() {
    }

    // Short-circuits: other runs only when self returns true.
    public static Predicate defaultAnd(Predicate self, Predicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static Predicate defaultNegate(Predicate self) {
        return t -> !self.test(t);
    }

    // Short-circuits: other runs only when self returns false.
    public static Predicate defaultOr(Predicate self, Predicate other) {
        return t -> self.test(t) || other.test(t);
    }
}
