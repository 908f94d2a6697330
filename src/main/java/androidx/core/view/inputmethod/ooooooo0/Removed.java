package androidx.core.view.inputmethod.ooooooo0;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a node only to label it as removed in its text form.
 */
public final class oo000oo {
    public final LockFreeLinkedListNode oooo0000oo0;

    public oo000oo(LockFreeLinkedListNode node) {
        this.oooo0000oo0 = node;
    }

    @Override
    public String toString() {
        return "Removed[" + this.oooo0000oo0 + ']';
    }
}
