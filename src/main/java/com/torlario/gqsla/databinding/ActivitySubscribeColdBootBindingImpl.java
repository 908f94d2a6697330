/*
 * Concrete binding for the subscribe cold-boot layout. It maps 22 view slots into the parent's
 * fields and drives one variable, showPayLoading, onto the visibility of the LinearLayout in slot
 * 1. setVariable and setShowPayLoading store the Boolean, set dirty bit 0x1 and request a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * lock. If either bit was set, it shows the container for true and sets it GONE for false or null.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

public class ActivitySubscribeColdBootBindingImpl extends ActivitySubscribeColdBootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root RelativeLayout and slot 1 is the
        // LinearLayout whose visibility is bound; neither appears in this map.
        sViewsWithIds.put(R.id.rl_boot_container, 2);
        sViewsWithIds.put(R.id.fv_player, 3);
        sViewsWithIds.put(R.id.pag_view, 4);
        sViewsWithIds.put(R.id.rl_close, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_sound_switch, 7);
        sViewsWithIds.put(R.id.ll_bottom_container, 8);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 9);
        sViewsWithIds.put(R.id.ll_pay_mode_container, 10);
        sViewsWithIds.put(R.id.tv_price_option_tip, 11);
        sViewsWithIds.put(R.id.cl_countdown_timer, 12);
        sViewsWithIds.put(R.id.tv_countdown_font, 13);
        sViewsWithIds.put(R.id.tv_countdown, 14);
        sViewsWithIds.put(R.id.fl_unlock_btn, 15);
        sViewsWithIds.put(R.id.tv_subscribe, 16);
        sViewsWithIds.put(R.id.rl_agree, 17);
        sViewsWithIds.put(R.id.cb_agree, 18);
        sViewsWithIds.put(R.id.tv_vip_agreement, 19);
        sViewsWithIds.put(R.id.view_agree, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySubscribeColdBootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the bound LinearLayout, and the twenty views mapped above at indexes
        // 2 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeColdBootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; each cast
        // must match the view type at that index or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.torlario.gqsla.view.EmptyView) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (com.feo.kpler.FKerVideoView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (org.libpag.PAGView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torlario.gqsla.view.CustomCountdownTimeView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both views that hold their own references have their tags cleared once found, before
        // setRootTag ties this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and stays separate from 0x1, which marks showPayLoading
                // changed; executeBindings tests 0x3 to catch either.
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
        // Only showPayLoading is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.showPayLoading == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setShowPayLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPayLoading(@Nullable java.lang.Boolean ShowPayLoading) {
        // The value is stored before the bit is set, so the rebind requested below reads it;
        // OR-ing keeps any pending 0x2 bit.
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own showPayLoading property, separately from the
        // view update scheduled next.
        notifyPropertyChanged(BR.showPayLoading);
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
            // Copying and zeroing under one lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so before the variable is set the
            // container is hidden.
            boolean showPayLoading = androidx.databinding.ViewDataBinding.safeUnbox(mShowPayLoading);
            // Example: setShowPayLoading(true) sets bit 0x1, 0x1 & 0x3 is non-zero, so the
            // LinearLayout becomes VISIBLE; with false or null it becomes GONE and takes no space.
            this.mboundView1.setVisibility(showPayLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The all-ones start value is narrowed to 0x2 by the constructor's invalidateAll, so the first
     * pass always applies the visibility.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
