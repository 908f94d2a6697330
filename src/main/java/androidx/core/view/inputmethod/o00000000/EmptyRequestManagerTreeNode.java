/*
 * Leaf RequestManagerTreeNode: it returns the shared immutable empty set as its descendants, so
 * adding to the result throws.
 */
package androidx.core.view.inputmethod.o00000000;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {
    /**
     * Always reports no descendant request managers.
     */
    public Set getDescendants() {
        return Collections.emptySet();
    }
}
