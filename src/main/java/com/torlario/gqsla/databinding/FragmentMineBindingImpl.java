/*
 * Connects a 20-slot view tree to two nullable Boolean variables. Of these, only showCourse drives
 * views: it sets tvMineCollect and tvMineLike to VISIBLE or GONE together. The constructor maps
 * the views, passes them to the parent in its parameter order and calls invalidateAll, so the
 * first pass applies showCourse (false when unset) to both views. setShowCourse marks bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes the
 * two views when bit 0x2 or the invalidateAll bit 0x4 is set.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 come from this id map. Slot 0 is the root NestedScrollView, and slots 1
        // and 2 are tvMineLike and tvMineCollect, the two views whose visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.tv_mine_title, 5);
        sViewsWithIds.put(R.id.rcl_become_vip, 6);
        sViewsWithIds.put(R.id.iv_vip_bg, 7);
        sViewsWithIds.put(R.id.tv_open_vip_title, 8);
        sViewsWithIds.put(R.id.tv_vip_exp, 9);
        sViewsWithIds.put(R.id.tv_open_vip, 10);
        sViewsWithIds.put(R.id.tv_privacy_info, 11);
        sViewsWithIds.put(R.id.tv_use_tutorial, 12);
        sViewsWithIds.put(R.id.tv_online_service, 13);
        sViewsWithIds.put(R.id.iv_user_avatar, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.rl_notification, 17);
        sViewsWithIds.put(R.id.switch_notification, 18);
        sViewsWithIds.put(R.id.vw_notification, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at that position of the parent constructor, so slot
        // numbers here must stay in step with the id map above. The 0 means no observable fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.torlario.gqsla.view.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.base.view.rounded.RoundedConstraintLayout) bindings[6]
            , (com.airbnb.base.view.rounded.RoundedRelativeLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[19]
            );
        // The root is held privately and is not one of the parent's fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound views get a null tag once their references are stored.
        this.tvMineCollect.setTag(null);
        this.tvMineLike.setTag(null);
        setRootTag(root);
        // Must come last. It replaces the all-ones initial flags with 0x4, so the first pass sets
        // both views from the current showCourse.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, which is part of the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.showVipEntrance == variableId) {
            setShowVipEntrance((java.lang.Boolean) variable);
        }
        else if (BR.showCourse == variableId) {
            setShowCourse((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings reads
     * nothing from it, so no view changes when it is called.
     */
    public void setShowVipEntrance(@Nullable java.lang.Boolean ShowVipEntrance) {
        this.mShowVipEntrance = ShowVipEntrance;
    }
    /**
     * Stores the value, sets bit 0x2 under the lock, notifies listeners, then requests a rebind,
     * in that order so the scheduled pass sees the bit.
     */
    public void setShowCourse(@Nullable java.lang.Boolean ShowCourse) {
        this.mShowCourse = ShowCourse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCourse);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setShowCourse call during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCourse = mShowCourse;
        int androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCourse = false;

        // Example: after setShowCourse(null), dirtyFlags is 0x2. Since 0x2 & 0x6 = 0x2, this block
        // runs, safeUnbox gives false and the result is View.GONE. After the constructor,
        // dirtyFlags is 0x4, and the same path runs with whatever value is stored.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showCourse)
            androidxDatabindingViewDataBindingSafeUnboxShowCourse = androidx.databinding.ViewDataBinding.safeUnbox(showCourse);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowCourse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showCourse) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views always receive the same visibility value in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvMineCollect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE);
            this.tvMineLike.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCourseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVipEntrance
        flag 1 (0x2L): showCourse
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(showCourse) is false
        flag 4 (0x10L): safeUnbox(showCourse) is true
    flag mapping end*/
}
