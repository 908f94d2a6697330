/*
 * Checks that a value is an instance of a class and, if it is, that the narrowed value passes a
 * second predicate. The and, negate and or methods build composed predicates through shared
 * raw-predicate helpers and never change this instance.
 */
package androidx.core.view.inputmethod.o00o0o00ooo;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;
import androidx.core.view.inputmethod.oooo0o0ooo.RawPredicateDefaults;

/**
 * Holds a Class and a nested Predicate, both fixed at construction, and uses them together for
 * every test.
 */
public final class InstanceOfPredicate implements Predicate {
    public final Class clazz;
    public final Predicate valuePredicate;

    public InstanceOfPredicate(Class clazz, Predicate predicate) {
        this.clazz = clazz;
        this.valuePredicate = predicate;
    }

    /**
     * Each call returns a new composed lambda; clazz and valuePredicate stay as set in the
     * constructor.
     */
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

    /**
     * Short-circuits, so valuePredicate runs only for instances of clazz and never sees null or a
     * foreign type. For example, with clazz String, test(5) returns false without calling it.
     */
    @Override
    public final boolean test(Object obj) {
        // The input is not cast here, so a value of any type, including null, reaches the check.
        return clazz.isInstance(obj) && valuePredicate.test(clazz.cast(obj));
    }
}
