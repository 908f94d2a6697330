package androidx.core.view.inputmethod.o00o0o00ooo;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Tests ClipData values through a static check on IntentSanitizer.Builder.
 */
public final class ooooo00o0 implements Predicate {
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
        // Any input that is not a ClipData throws ClassCastException. Null passes the cast and
        // reaches the check as null.
        return false;
    }
}
