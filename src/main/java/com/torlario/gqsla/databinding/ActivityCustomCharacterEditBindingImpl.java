/*
 * Builds the concrete binding for the character edit layout by walking the inflated view tree once
 * and handing each view it finds to the parent constructor. The static id table gives every view
 * id a slot from 1 to 18. mapBindings fills a 19-slot array, keeping slot 0 for the root
 * FrameLayout, and the private constructor casts each slot to the field type the parent expects.
 * After that the dirty-flag cycle runs: invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings clears the flag without touching any view, since the class binds no
 * variables.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

public class ActivityCustomCharacterEditBindingImpl extends ActivityCustomCharacterEditBinding {

    /**
     * With sIncludes null, mapBindings finds views only through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to its slot in the bindings array; a view with id et_name lands in
        // slot 7 and is then passed as the etName argument. Slots must stay unique and below 19,
        // or the array lookup in the constructor fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_history, 2);
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.cl_base_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_change, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_nick_name, 8);
        sViewsWithIds.put(R.id.et_job, 9);
        sViewsWithIds.put(R.id.cl_step_two, 10);
        sViewsWithIds.put(R.id.tv_custom, 11);
        sViewsWithIds.put(R.id.vp_hobby, 12);
        sViewsWithIds.put(R.id.ll_indicator_hobby, 13);
        sViewsWithIds.put(R.id.cl_step_three, 14);
        sViewsWithIds.put(R.id.vp_trait, 15);
        sViewsWithIds.put(R.id.ll_indicator_trait, 16);
        sViewsWithIds.put(R.id.tv_go_on, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCustomCharacterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: slot 0 for the root plus the 18 ids listed above, so adding an
        // id to the table means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCharacterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must be
        // matched to the field it fills; a wrong slot gives a ClassCastException or silently swaps
        // two views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torlario.gqsla.view.EmptyView) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view, so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and narrows it to 0x1
        // before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since there are no variables; the lock keeps this
                // write from interleaving with executeBindings clearing the flag on another
                // thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, because both the initial
        // all-ones value and 0x1 are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written, so running it only makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised after the parent constructor returns but before the rest of this constructor
     * body, so the invalidateAll call there is the first write; all bits set means everything
     * counts as dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
