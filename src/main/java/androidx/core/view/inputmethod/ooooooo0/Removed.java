/*
 * Wraps a single lock-free list node in a final field; its only behaviour is its text form.
 */
package androidx.core.view.inputmethod.ooooooo0;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a node only to label it as removed in its text form.
 */
public final class Removed {
    public final LockFreeLinkedListNode node;

    public Removed(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        // A null node prints as Removed[null].
        return "Removed[" + this.node + ']';
    }
}
