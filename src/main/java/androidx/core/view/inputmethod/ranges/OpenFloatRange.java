/*
 * Models a half-open interval of floats, from an inclusive start to an exclusive end, for Kotlin's
 * OpenEndRange. The generic contains casts its argument to Number and hands the primitive float to
 * containsFloat. All empty ranges compare equal to one another and share one hash code.
 */
package androidx.core.view.inputmethod.ranges;

import kotlin.ranges.OpenEndRange;

public final class OpenFloatRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    public OpenFloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument makes the cast throw ClassCastException.
        return containsFloat(((Number) comparable).floatValue());
    }

    public Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    public boolean isEmpty() {
        // The strict < makes equal bounds empty, so 1f..<1f holds nothing, and a NaN bound is
        // empty too.
        return !(this.start < this.endExclusive);
    }

    public boolean containsFloat(float value) {
        // 1f..<2f contains 1f but not 2f.
        return value >= this.start && value < this.endExclusive;
    }

    public boolean equals(Object obj) {
        if (obj instanceof OpenFloatRange) {
            // Bounds are compared unless both ranges are empty, so 2f..<2f equals 5f..<1f.
            if (!isEmpty() || !((OpenFloatRange) obj).isEmpty()) {
                OpenFloatRange openFloatRange = (OpenFloatRange) obj;
                if (!(this.start == openFloatRange.start)) {
                    return false;
                }
                if (!(this.endExclusive == openFloatRange.endExclusive)) {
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
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
