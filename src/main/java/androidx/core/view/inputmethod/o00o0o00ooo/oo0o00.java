/*
 * Matches a Uri by exact authority: test casts its argument to Uri and compares the stored
 * authority string with Uri.getAuthority using String.equals, so the match is case-sensitive.
 */
package androidx.core.view.inputmethod.o00o0o00ooo;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;
import androidx.core.view.inputmethod.oooo0o0ooo.RawPredicateDefaults;

public final class oo0o00 implements Predicate {
    /**
     * If this is null, every call to test throws NullPointerException before any comparison.
     */
    public final String authority;

    public oo0o00(String authority) {
        this.authority = authority;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return RawPredicateDefaults.defaultAnd(this, predicate);
    }

    @Override
    public Predicate negate() {
        return RawPredicateDefaults.defaultNegate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return RawPredicateDefaults.defaultOr(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return authority.equals(((Uri) obj).getAuthority());
    }
}
