/*
 * Resolves the nine tagged views of the promotion layout into DialogPromotionBinding and tracks
 * one pending-rebind bit. mapBindings walks the tree into a ten-slot array keyed by the static id
 * table, in layout order. The private constructor then reorders those slots into the superclass's
 * alphabetical parameter list and keeps slot 0 as the root FrameLayout. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

public class DialogPromotionBindingImpl extends DialogPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, not field order: tv_title sits in slot 2, while
        // cus_countdown, the first constructor argument, sits in slot 7.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
        sViewsWithIds.put(R.id.ll_permission, 5);
        sViewsWithIds.put(R.id.tv_countdown_font, 6);
        sViewsWithIds.put(R.id.cus_countdown, 7);
        sViewsWithIds.put(R.id.iv_commit, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids, so the highest slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of its id; for example, bindings[9] is iv_close and becomes
        // ivClose, the third argument.
        super(bindingComponent, root, 0
            , (com.torlario.gqsla.view.CustomCountdownTimeView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.torlario.gqsla.view.AutoLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views; only the pending bit is cleared, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial -1 is replaced by 1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
