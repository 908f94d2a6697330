/*
 * Maps keyboard_view_to_vip into the superclass fields and turns showCountdown into the visibility
 * of the inner row in slot 1. setShowCountdown stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the bits under the lock, then applies the visibility when either bit is set. The layout
 * views themselves are bound once, in the constructor.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

/**
 * Binds R.layout.keyboard_view_to_vip: showCountdown shows or hides the countdown row (binding_1).
 */
public class KeyboardViewToVipBindingImpl extends KeyboardViewToVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in this table because the inner row has no id. mapBindings reaches it
        // through its tag, so the id'd views start at slot 2.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 3);
        sViewsWithIds.put(R.id.ct_view, 4);
        sViewsWithIds.put(R.id.tv_subscribe, 5);
        sViewsWithIds.put(R.id.tv_vip_agreement_hint, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public KeyboardViewToVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers slots 0 to 6: the root, the inner row and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeyboardViewToVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torlario.gqsla.view.CustomCountdownTimeView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Clearing the tags on both bound LinearLayouts removes the markers mapBindings used to
        // find them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so a pending 0x1 is dropped. This is
                // harmless because 0x2 alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.showCountdown == variableId) {
            // The value must be a Boolean or null, or the cast throws ClassCastException. Any
            // other id returns false and stores nothing.
            setShowCountdown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCountdown(@Nullable java.lang.Boolean ShowCountdown) {
        // The field is written before the flag so that the rebind reads the new value.
        this.mShowCountdown = ShowCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.showCountdown. requestRebind then schedules executeBindings
        // rather than applying the value here.
        notifyPropertyChanged(BR.showCountdown);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a flag set during the view update
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCountdown = mShowCountdown;
        // The mask 0x3 runs the block after either setShowCountdown (0x1) or invalidateAll (0x2).
        // The first rebind always runs it.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. So true gives VISIBLE, while false or a never-set
            // value gives GONE.
            int showCountdownVisibility = safeUnbox(showCountdown) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.mboundView1.setVisibility(showCountdownVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCountdown
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
