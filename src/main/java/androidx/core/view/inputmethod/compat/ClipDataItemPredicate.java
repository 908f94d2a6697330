/*
 * Adapts a java.util.function.Predicate over ClipData items to the androidx Predicate interface:
 * test forwards each item to the wrapped predicate, while and, or and negate are built by
 * PredicateDefaults with this instance as the receiver.
 */
package androidx.core.view.inputmethod.compat;

import android.content.ClipData;

import androidx.core.util.Predicate;
import androidx.core.view.inputmethod.predicate.PredicateDefaults;

public final class ClipDataItemPredicate implements Predicate<ClipData.Item> {
    public final java.util.function.Predicate<ClipData.Item> predicate;

    public ClipDataItemPredicate(java.util.function.Predicate<ClipData.Item> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Predicate<ClipData.Item> and(Predicate<? super ClipData.Item> other) {
        return PredicateDefaults.defaultAnd(this, other);
    }

    @Override
    public Predicate<ClipData.Item> negate() {
        return PredicateDefaults.defaultNegate(this);
    }

    @Override
    public Predicate<ClipData.Item> or(Predicate<? super ClipData.Item> other) {
        return PredicateDefaults.defaultOr(this, other);
    }

    @Override
    public boolean test(ClipData.Item value) {
        // A null wrapped predicate, accepted by the constructor unchecked, makes this call throw
        // NullPointerException.
        return predicate.test(value);
    }
}
