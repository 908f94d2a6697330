/*
 * Typed versions of the and, negate and or combinators. Each returns a new lambda that consults
 * the given predicates on every test.
 */
package androidx.core.view.inputmethod.predicate;

import androidx.core.util.Predicate;

/**
 * The default and/negate/or of androidx.core.util.Predicate, for classes that override them.
 */
public final class PredicateDefaults {
    private PredicateDefaults() {
    }

    /**
     * The ? super T bound lets a predicate over a wider type combine with this one; other runs
     * only if self passes.
     */
    public static <T> Predicate<T> defaultAnd(Predicate<T> self, Predicate<? super T> other) {
        return t -> self.test(t) && other.test(t);
    }

    public static <T> Predicate<T> defaultNegate(Predicate<T> self) {
        return t -> !self.test(t);
    }

    public static <T> Predicate<T> defaultOr(Predicate<T> self, Predicate<? super T> other) {
        return t -> self.test(t) || other.test(t);
    }
}
