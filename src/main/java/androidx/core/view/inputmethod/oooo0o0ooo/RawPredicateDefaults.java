package androidx.core.view.inputmethod.oooo0o0ooo;

import androidx.core.util.Predicate;

/**
 * and / negate / or for the raw predicates of the intent sanitizer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class oo0o00 {
    private oo0o00() {
    }

    public static Predicate oooo0000oo0(Predicate self, Predicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static Predicate o0o0o00(Predicate self) {
        return t -> !self.test(t);
    }

    public static Predicate o0ooo0o00(Predicate self, Predicate other) {
        return t -> self.test(t) || other.test(t);
    }
}
