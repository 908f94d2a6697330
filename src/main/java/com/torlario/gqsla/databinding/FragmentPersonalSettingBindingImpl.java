/*
 * Turns an inflated view tree into typed view fields, then keeps only a dirty flag because the
 * layout has nothing to bind. The public constructor has mapBindings fill the slot array. The
 * private constructor casts each slot, passes eight views to the superclass and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's monitor.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.fragment_personal_setting: no variables, eight id'd views, slot 0 the root CoordinatorLayout.
 */
public class FragmentPersonalSettingBindingImpl extends FragmentPersonalSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills for it; the slots run from 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.iv_ct_rank, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.rfl_tab, 5);
        sViewsWithIds.put(R.id.hsw_auto_layout, 6);
        sViewsWithIds.put(R.id.view_page, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPersonalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one above the highest slot in sViewsWithIds, or the empty view in
        // slot 8 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the empty view
        // from slot 8 comes third. A view of another type in the layout makes these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.torlario.gqsla.view.EmptyView) bindings[8]
            , (com.torlario.gqsla.view.HorizontalScrollAutoWrapLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.base.view.rounded.RoundedFrameLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be found from the view later.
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
    /**
     * This initializer runs after super returns but before the constructor body, so the
     * constructor's invalidateAll replaces all ones with 0x1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
