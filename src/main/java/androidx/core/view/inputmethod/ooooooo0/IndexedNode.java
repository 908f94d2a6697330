/*
 * Lets an entry in a lock-free linked list carry one int alongside the node links it inherits.
 */
package androidx.core.view.inputmethod.ooooooo0;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * List node tagged with a fixed index that never changes after construction.
 */
public final class IndexedNode extends LockFreeLinkedListNode {
    /**
     * Final, so any thread that sees the node also sees the value the constructor set.
     */
    public final int index;

    public IndexedNode(int index) {
        this.index = index;
    }
}
