package androidx.core.view.inputmethod.o00o0o00ooo;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Holds a Class and a nested Predicate, both fixed at construction, and uses them together for
 * every test.
 */
public final class ooooo implements Predicate {
    public final Class oooo0000oo0;
    public final Predicate o0o0o00;

    public ooooo(Class cls, Predicate predicate) {
        this.oooo0000oo0 = cls;
        this.o0o0o00 = predicate;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return androidx.core.view.inputmethod.oooo0o0ooo.oo0o00.oooo0000oo0(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return androidx.core.view.inputmethod.oooo0o0ooo.oo0o00.o0o0o00(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return androidx.core.view.inputmethod.oooo0o0ooo.oo0o00.o0ooo0o00(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The input is not cast here, so a value of any type, including null, reaches the check.
        return oooo0000oo0.isInstance(obj) && o0o0o00.test(oooo0000oo0.cast(obj));
    }
}
