/*
 * A predicate that answers false for everything, composing through RawPredicateDefaults for and,
 * negate and or with this instance passed along.
 */
package androidx.core.view.inputmethod.o00o0o00ooo;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;
import androidx.core.view.inputmethod.oooo0o0ooo.RawPredicateDefaults;

/**
 * Rejects every ClipData value: test always returns false.
 */
public final class ooooo00o0 implements Predicate {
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
        // The input is ignored entirely, so null or non-ClipData objects also give false without
        // an exception.
        return false;
    }
}
