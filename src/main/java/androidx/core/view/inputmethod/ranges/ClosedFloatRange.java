/*
 * Models a closed interval of floats from start to endInclusive for Kotlin's
 * ClosedFloatingPointRange. The generic contains and lessThanOrEquals cast boxed arguments to
 * Number and hand the primitive floats to containsFloat and isLessOrEqual. All empty ranges
 * compare equal to one another and share one hash code.
 */
package androidx.core.view.inputmethod.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument makes the cast throw ClassCastException, and a Double argument is
        // narrowed to float first.
        return containsFloat(((Number) comparable).floatValue());
    }

    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public boolean isEmpty() {
        // The negated <= also makes a NaN bound count as empty, so 2f..1f and NaN..1f both do.
        return !(this.start <= this.endInclusive);
    }

    public boolean containsFloat(float value) {
        // Both bounds are inclusive, so 1f..2f contains 2f, and NaN is never contained.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return isLessOrEqual(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    public boolean isLessOrEqual(float a, float b) {
        return a <= b;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            // Bounds are compared unless both ranges are empty, so 3f..1f equals 5f..0f.
            if (!isEmpty() || !((ClosedFloatRange) obj).isEmpty()) {
                ClosedFloatRange closedFloatRange = (ClosedFloatRange) obj;
                if (!(this.start == closedFloatRange.start)) {
                    return false;
                }
                if (!(this.endInclusive == closedFloatRange.endInclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, to match equals treating all empty ranges as equal.
            return -1;
        }
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
