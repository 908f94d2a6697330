package androidx.core.view.inputmethod.ooooooo0;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * List node tagged with a fixed index that never changes after construction.
 */
public final class ooo0000000o extends LockFreeLinkedListNode {
    public final int o000oo;

    public ooo0000000o(int index) {
        this.o000oo = index;
    }
}
