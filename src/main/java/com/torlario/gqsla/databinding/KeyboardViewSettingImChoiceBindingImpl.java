/*
 * Maps keyboard_view_setting_im_choice into the superclass fields. The static table gives each of
 * the eight id'd views a slot from 1 to 8, and mapBindings fills a nine-slot array from root. The
 * private constructor passes those slots in the superclass parameter order, not in slot order. The
 * layout has no variables, so a rebind only resets the dirty flag set by invalidateAll.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.keyboard_view_setting_im_choice; slot 0 is the root.
 */
public class KeyboardViewSettingImChoiceBindingImpl extends KeyboardViewSettingImChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must be below the count of 9 passed to mapBindings. A new id'd view needs
        // slot 9 and a count of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_im_choice_back, 1);
        sViewsWithIds.put(R.id.iv_switch_input_method, 2);
        sViewsWithIds.put(R.id.cl_nine_kb, 3);
        sViewsWithIds.put(R.id.tv_nine_name, 4);
        sViewsWithIds.put(R.id.iv_nine_select, 5);
        sViewsWithIds.put(R.id.cl_twenty_six_kb, 6);
        sViewsWithIds.put(R.id.tv_twenty_six_name, 7);
        sViewsWithIds.put(R.id.iv_twenty_six_select, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeyboardViewSettingImChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KeyboardViewSettingImChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or it throws ClassCastException. For
        // example, slot 3 must be a ConstraintLayout because it becomes clNineKb, and slot 4 must
        // be a TextView for tvNineName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root, so binding the same view again finds it.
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
        // Accepts every id and keeps nothing.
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
     * invalidateAll in the constructor replaces this all-ones start value with 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
