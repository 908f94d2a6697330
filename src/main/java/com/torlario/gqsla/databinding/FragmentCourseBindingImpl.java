/*
 * Locates the course layout's views and tracks a single dirty flag, because the layout binds no
 * variables. The public constructor has mapBindings fill an eleven-slot array guided by
 * sViewsWithIds. The private one casts slots 1 to 10 into the parent's fields and keeps the
 * CoordinatorLayout root from slot 0. After construction a rebind stays pending until
 * executeBindings clears the flag.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.fragment_course; slot 0 is the root.
 */
public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its array slot and must agree with the casts in the private
        // constructor. For example, app_bar_layout goes to slot 1, which becomes appBarLayout.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.all_hot_search, 3);
        sViewsWithIds.put(R.id.vp_hot_rank, 4);
        sViewsWithIds.put(R.id.ll_rank_indicator, 5);
        sViewsWithIds.put(R.id.cl_tab, 6);
        sViewsWithIds.put(R.id.tab_layout_wrap, 7);
        sViewsWithIds.put(R.id.iv_tab_more, 8);
        sViewsWithIds.put(R.id.view_page, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids, and every slot number in sViewsWithIds must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear shuffled: slot 3
        // first, then 1, 6, 10, 8, 5, 2, 7, 9 and 4.
        super(bindingComponent, root, 0
            , (com.torlario.gqsla.view.AutoLinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torlario.gqsla.view.EmptyView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torlario.gqsla.view.TabLayoutWrap) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding under the data binding
        // key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the binding pass to the next frame rather than running it now.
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
