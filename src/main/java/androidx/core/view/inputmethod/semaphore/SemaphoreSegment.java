package androidx.core.view.inputmethod.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

/**
 * Each segment holds a fixed run of slots in the semaphore's queue, linked to the previous segment
 * through the Segment base.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {

    /** The slots a segment holds, as kotlinx's semaphore sizes them. */
    static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    /** The marker of a cancelled slot. */
    static final Symbol CANCELLED = new Symbol("CANCELLED");

    /**
     * Sized from the same constant getNumberOfSlots returns, so every slot index the base class
     * uses is within this array.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SEGMENT_SIZE);

    /**
     * prev and pointers go straight to Segment, which uses them for linking and for deciding when
     * the segment can be removed.
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        // Must stay equal to the length of slots, or slot indexes from the base class could fall
        // outside the array.
        return SEGMENT_SIZE;
    }

    // Marks the slot with the cancellation symbol and releases it.
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The marker must be written before onSlotCleaned, so a segment counted as cleaned never
        // still holds a waiter in that slot.
        getSlots().set(index, CANCELLED);
        // Reports one more cancelled slot to the base class, which can then unlink the segment
        // once all its slots are cleaned.
        onSlotCleaned();
    }

    /**
     * Returns the live slot array rather than a copy, so writes through it change this segment's
     * state directly.
     */
    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override
    public String toString() {
        // hashCode is included because two segments in different queues can share the same id.
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
