/*
 * Builds ActivityKbPersonInfoBinding from an inflated R.layout.activity_kb_person_info and keeps
 * one dirty flag for it. The public constructor lets mapBindings collect the root plus the ten
 * views listed in sViewsWithIds into an eleven-slot array. The private constructor casts each slot
 * into the parent's fields, clears the root's tag, registers this binding on the root and calls
 * invalidateAll. That call sets mDirtyFlags and requests a rebind; executeBindings has nothing to
 * bind, so it just resets the flag.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

public class ActivityKbPersonInfoBindingImpl extends ActivityKbPersonInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.sl_male, 2);
        sViewsWithIds.put(R.id.fl_male, 3);
        sViewsWithIds.put(R.id.tv_male, 4);
        sViewsWithIds.put(R.id.sl_female, 5);
        sViewsWithIds.put(R.id.fl_female, 6);
        sViewsWithIds.put(R.id.tv_female, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.date_picker_view, 9);
        // Index 10 is the last slot, so the array needs 11 entries, with the root at 0.
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKbPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityKbPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the parent takes flFemale, flMale, ivBack, slFemale, slMale in that order, so
        // slots 6, 3, 1, 5, 2 are passed for them, even though sl_male sits at slot 2 and fl_male
        // at slot 3.
        super(bindingComponent, root, 0
            , (com.torlario.gqsla.view.DatePickerView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
