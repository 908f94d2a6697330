/*
 * Builds the item_home_ct_rank binding by mapping the view tree into a nine-slot array, then
 * handing slots to the parent constructor as typed views. The id table fixes which slot each child
 * lands in, and the parent's parameter order fixes which slot feeds which field. Rebinding only
 * clears the dirty flag, as there are no variables.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.item_home_ct_rank; slot 0 is the root.
 */
public class ItemHomeCtRankBindingImpl extends ItemHomeCtRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow these entries, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_num, 1);
        sViewsWithIds.put(R.id.iv_fire, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_avatar1, 4);
        sViewsWithIds.put(R.id.iv_avatar2, 5);
        sViewsWithIds.put(R.id.iv_avatar3, 6);
        sViewsWithIds.put(R.id.tv_use_count, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
    }

    public ItemHomeCtRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above; a new id entry needs this count raised as well,
        // or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeCtRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.iv_avatar1 maps to 4, so bindings[4] is cast to ImageView and becomes
        // ivAvatar1. The cast fails at runtime if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // rlContainer is bindings[0], the root, so this clears the root's layout tag before
        // setRootTag replaces it with the binding.
        this.rlContainer.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
