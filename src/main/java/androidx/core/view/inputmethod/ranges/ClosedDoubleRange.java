/*
 * Models a closed interval of doubles from start to endInclusive for Kotlin's
 * ClosedFloatingPointRange. The generic contains and lessThanOrEquals cast boxed arguments to
 * Number and hand the primitive doubles to containsDouble and isLessOrEqual. All empty ranges
 * compare equal to one another and share one hash code.
 */
package androidx.core.view.inputmethod.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public ClosedDoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument makes the cast throw ClassCastException.
        return containsDouble(((Number) comparable).doubleValue());
    }

    public Double getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    public boolean isEmpty() {
        // The negated <= also makes a NaN bound count as empty, so 2.0..1.0 and NaN..1.0 both do.
        return !(this.start <= this.endInclusive);
    }

    public boolean containsDouble(double value) {
        // Both bounds are inclusive, so 1.0..2.0 contains 2.0, and NaN is never contained.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return isLessOrEqual(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    public boolean isLessOrEqual(double a, double b) {
        return a <= b;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ClosedDoubleRange) {
            // Bounds are compared unless both ranges are empty, so 3.0..1.0 equals 5.0..0.0.
            if (!isEmpty() || !((ClosedDoubleRange) obj).isEmpty()) {
                ClosedDoubleRange closedDoubleRange = (ClosedDoubleRange) obj;
                if (!(this.start == closedDoubleRange.start)) {
                    return false;
                }
                if (!(this.endInclusive == closedDoubleRange.endInclusive)) {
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
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endInclusive);
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
