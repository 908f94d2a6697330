/*
 * Maps the views of keyboard_view_intimacy into the fields of KeyboardViewIntimacyBinding. A
 * static table gives each id'd view a slot from 1 to 7, and mapBindings fills an eight-slot array
 * by walking root. The private constructor then passes those slots to the superclass in its
 * parameter order. The layout has no variables, so a rebind only clears the single dirty flag.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

/**
 * Binds R.layout.keyboard_view_intimacy; slot 0 is the root.
 */
public class KeyboardViewIntimacyBindingImpl extends KeyboardViewIntimacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must stay below the count of 8 passed to mapBindings. A new id'd view needs
        // its own slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_intimacy_percent, 4);
        sViewsWithIds.put(R.id.tv_intimacy_desc, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeyboardViewIntimacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KeyboardViewIntimacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: ivAdd is slot 7,
        // ivBack 1, ivMinus 6, progressBar 3, tvIntimacyDesc 5, tvIntimacyPercent 4 and tvSave 2.
        // The local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.torlario.gqsla.view.OpenCircleProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag on the root view. setRootTag then attaches this binding to root so
        // that a later bind of the same view can find it.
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
        // Returns true for every id even though the layout has no variables and nothing is stored.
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
     * The constructor's invalidateAll overwrites this start value with 0x1, and executeBindings
     * resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
