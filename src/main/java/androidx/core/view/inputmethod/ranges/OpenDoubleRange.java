/*
 * Models a half-open interval of doubles, from an inclusive start to an exclusive end, for
 * Kotlin's OpenEndRange. The generic contains casts its argument to Number and hands the primitive
 * double to containsDouble. All empty ranges compare equal to one another and share one hash code.
 */
package androidx.core.view.inputmethod.ranges;

import kotlin.ranges.OpenEndRange;

public final class OpenDoubleRange implements OpenEndRange {
    public final double start;
    public final double endExclusive;

    public OpenDoubleRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument makes the cast throw ClassCastException.
        return containsDouble(((Number) comparable).doubleValue());
    }

    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    public boolean isEmpty() {
        // The strict < makes equal bounds empty, so 1.0..<1.0 holds nothing, and a NaN bound is
        // empty too.
        return !(this.start < this.endExclusive);
    }

    public boolean containsDouble(double value) {
        // 1.0..<2.0 contains 1.0 but not 2.0.
        return value >= this.start && value < this.endExclusive;
    }

    public boolean equals(Object obj) {
        if (obj instanceof OpenDoubleRange) {
            // Bounds are compared unless both ranges are empty, so 2.0..<2.0 equals 5.0..<1.0.
            if (!isEmpty() || !((OpenDoubleRange) obj).isEmpty()) {
                OpenDoubleRange openDoubleRange = (OpenDoubleRange) obj;
                if (!(this.start == openDoubleRange.start)) {
                    return false;
                }
                if (!(this.endExclusive == openDoubleRange.endExclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, to match equals.
            return -1;
        }
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endExclusive);
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
