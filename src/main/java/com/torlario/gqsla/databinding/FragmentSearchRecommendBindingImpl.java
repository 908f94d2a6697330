/*
 * Fills the view fields of FragmentSearchRecommendBinding, a layout with no variables. mapBindings
 * walks the tree into a seven-slot array using sViewsWithIds, and the private constructor casts
 * each slot and passes it to the superclass. invalidateAll then marks the binding dirty.
 * executeBindings has nothing to write to the views, so it only clears mDirtyFlags.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.fragment_search_recommend; slot 0 is the root.
 */
public class FragmentSearchRecommendBindingImpl extends FragmentSearchRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the id'd views, so mapBindings needs an array of seven.
        sViewsWithIds.put(R.id.ll_search_history, 1);
        sViewsWithIds.put(R.id.iv_del_history, 2);
        sViewsWithIds.put(R.id.al_history, 3);
        sViewsWithIds.put(R.id.auto_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six id'd views plus the root in slot 0; it has to grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, so slot 3 goes first and slot 1 goes fifth.
        // A view type that differs from the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.torlario.gqsla.view.AutoWrapLayout) bindings[3]
            , (com.torlario.gqsla.view.AutoWrapLayout) bindings[4]
            , (com.torlario.gqsla.view.EmptyView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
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
        // No variables exist, so any id and value is ignored and success is reported.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs once super has returned, and the constructor's invalidateAll overwrites
     * it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
