package androidx.core.view.inputmethod.o00o0o00ooo;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Tests Uri values against a String fixed at construction, so one instance always checks against
 * the same string.
 */
public final class oo0o00 implements Predicate {
    public final String oooo0000oo0;

    public oo0o00(String str) {
        this.oooo0000oo0 = str;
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
        // The stored string goes first and the Uri second. Any input that is not a Uri throws
        // ClassCastException.
        return oooo0000oo0.equals(((Uri) obj).getAuthority());
    }
}
