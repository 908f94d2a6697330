/*
 * Connects a 33-slot view tree to four nullable Boolean variables, each of which switches one or
 * two views between VISIBLE and GONE. The constructor collects the views through mapBindings and
 * hands them to the parent class in that class's parameter order. It then calls invalidateAll, so
 * the first binding pass refreshes every bound view. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose own bit or the invalidateAll bit is set. mDirtyFlags is
 * the state shared between the setters and the binding pass.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

/**
 * The view fields it writes (clUnpaid, flCtShop, floatingMx, ivBecomeVip, viewSpace) are
 * inherited; its own logic is the mapping from the four Boolean variables to their visibility.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 6 to 32 are found this way,
     * while slots 0 to 5 hold the root and the five views whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.ll_function, 8);
        sViewsWithIds.put(R.id.tv_ct_shop, 9);
        sViewsWithIds.put(R.id.fl_screenshot, 10);
        sViewsWithIds.put(R.id.tv_screenshot, 11);
        sViewsWithIds.put(R.id.fl_look_tutorial, 12);
        sViewsWithIds.put(R.id.tv_look_tutorials, 13);
        sViewsWithIds.put(R.id.fl_intimacy, 14);
        sViewsWithIds.put(R.id.tv_intimacy, 15);
        sViewsWithIds.put(R.id.iv_experience_card, 16);
        sViewsWithIds.put(R.id.tv_experience_keyboard, 17);
        sViewsWithIds.put(R.id.cv_light, 18);
        sViewsWithIds.put(R.id.tv_ct_rank, 19);
        sViewsWithIds.put(R.id.rv_ct_rank, 20);
        sViewsWithIds.put(R.id.tv_mine_kb, 21);
        sViewsWithIds.put(R.id.tv_manager_keyboard, 22);
        sViewsWithIds.put(R.id.rll_kb, 23);
        sViewsWithIds.put(R.id.rv_keyboard, 24);
        sViewsWithIds.put(R.id.tv_add_keyboard, 25);
        sViewsWithIds.put(R.id.iv_mentor_banner, 26);
        sViewsWithIds.put(R.id.tv_unpaid_title, 27);
        sViewsWithIds.put(R.id.tv_unpaid_price, 28);
        sViewsWithIds.put(R.id.tv_countdown_font, 29);
        sViewsWithIds.put(R.id.tv_unpaid_countdown, 30);
        sViewsWithIds.put(R.id.tv_use, 31);
        sViewsWithIds.put(R.id.iv_gift, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 33-element array (slots 0 to 32), which the private
     * constructor unpacks by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at that position of the parent constructor, so a slot
        // number here must stay in step with the id map above. If two views of the same type are
        // swapped, they silently land in each other's fields. The 0 means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torlario.gqsla.view.LightingAnimationView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.torlario.gqsla.view.floatview.FloatingViewMagnet) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.airbnb.base.view.rounded.RoundedLinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.torlario.gqsla.view.GradientTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.torlario.gqsla.view.CustomCountdownTimeView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.airbnb.base.view.rounded.RoundedTextView) bindings[31]
            , (android.view.View) bindings[3]
            );
        // The root and the five visibility-bound views get a null tag now that their references
        // are held in fields.
        this.clUnpaid.setTag(null);
        this.flCtShop.setTag(null);
        this.floatingMx.setTag(null);
        this.ivBecomeVip.setTag(null);
        // The root RelativeLayout is kept privately here and is not one of the parent's fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSpace.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must run after the fields are set. At this point mDirtyFlags still holds its all-ones
        // initial value, which invalidateAll replaces with 0x10 before any pass runs.
        invalidateAll();
    }

    /**
     * Sets only the invalidateAll bit (flag 4). Every mask in executeBindings (0x11, 0x12, 0x14,
     * 0x18) includes 0x10, so all four visibility groups are recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, for example after a setter and before
     * executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching typed setter and returns false for ids this layout
     * doesn't declare. The cast throws ClassCastException for a non-Boolean value, while null is
     * accepted and later treated as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showVipEntrance == variableId) {
            setShowVipEntrance((java.lang.Boolean) variable);
        }
        else if (BR.isShowFloat == variableId) {
            setIsShowFloat((java.lang.Boolean) variable);
        }
        else if (BR.isShowUnpaid == variableId) {
            setIsShowUnpaid((java.lang.Boolean) variable);
        }
        else if (BR.showCharacter == variableId) {
            setShowCharacter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * listeners, then request a rebind, so the scheduled pass already sees the bit. The bits are
     * showVipEntrance 0x1, isShowFloat 0x2, isShowUnpaid 0x4 and showCharacter 0x8.
     */
    public void setShowVipEntrance(@Nullable java.lang.Boolean ShowVipEntrance) {
        this.mShowVipEntrance = ShowVipEntrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showVipEntrance);
        super.requestRebind();
    }
    public void setIsShowFloat(@Nullable java.lang.Boolean IsShowFloat) {
        this.mIsShowFloat = IsShowFloat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowFloat);
        super.requestRebind();
    }
    public void setIsShowUnpaid(@Nullable java.lang.Boolean IsShowUnpaid) {
        this.mIsShowUnpaid = IsShowUnpaid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowUnpaid);
        super.requestRebind();
    }
    public void setShowCharacter(@Nullable java.lang.Boolean ShowCharacter) {
        this.mShowCharacter = ShowCharacter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showCharacter);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of having it cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean showVipEntrance = mShowVipEntrance;
        java.lang.Boolean isShowFloat = mIsShowFloat;
        java.lang.Boolean isShowUnpaid = mIsShowUnpaid;
        java.lang.Boolean showCharacter = mShowCharacter;
        // These defaults are only used by groups that are skipped below, and a skipped group is
        // never written to its views.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowVipEntrance = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowVipEntranceViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowFloat = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowFloatViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaid = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaidViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCharacter = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowCharacterViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the showVipEntrance bit plus the invalidateAll bit; 0x12, 0x14 and 0x18
        // gate the other three variables the same way. safeUnbox turns a null Boolean into false,
        // so a variable that was never set hides its view.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showVipEntrance)
            androidxDatabindingViewDataBindingSafeUnboxShowVipEntrance = androidx.databinding.ViewDataBinding.safeUnbox(showVipEntrance);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowVipEntrance) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showVipEntrance) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowVipEntranceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowVipEntrance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowFloat)
            androidxDatabindingViewDataBindingSafeUnboxIsShowFloat = androidx.databinding.ViewDataBinding.safeUnbox(isShowFloat);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowFloat) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowFloat) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsShowFloatViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowFloat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsShowUnpaid(null), dirtyFlags is 0x4. Since 0x4 & 0x14 = 0x4, this
        // block runs, safeUnbox gives false and the result is View.GONE. Meanwhile 0x4 & 0x11, 0x4
        // & 0x12 and 0x4 & 0x18 are all 0, so the other three groups are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowUnpaid)
            androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaid = androidx.databinding.ViewDataBinding.safeUnbox(isShowUnpaid);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowUnpaid) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaidViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showCharacter)
            androidxDatabindingViewDataBindingSafeUnboxShowCharacter = androidx.databinding.ViewDataBinding.safeUnbox(showCharacter);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowCharacter) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showCharacter) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowCharacterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowCharacter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed. Each write uses the same mask as
        // its computation, so a view changes only when its value was just derived.
        if ((dirtyFlags & 0x14L) != 0) {

            // isShowUnpaid drives both clUnpaid and viewSpace. GONE, unlike INVISIBLE, also
            // removes the view's layout space.
            this.clUnpaid.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaidViewVISIBLEViewGONE);
            this.viewSpace.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowUnpaidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.flCtShop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCharacterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.floatingMx.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowFloatViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivBecomeVip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowVipEntranceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVipEntrance
        flag 1 (0x2L): isShowFloat
        flag 2 (0x4L): isShowUnpaid
        flag 3 (0x8L): showCharacter
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(isShowUnpaid) is false
        flag 6 (0x40L): safeUnbox(isShowUnpaid) is true
        flag 7 (0x80L): safeUnbox(isShowFloat) is false
        flag 8 (0x100L): safeUnbox(isShowFloat) is true
        flag 9 (0x200L): safeUnbox(showVipEntrance) is false
        flag 10 (0x400L): safeUnbox(showVipEntrance) is true
        flag 11 (0x800L): safeUnbox(showCharacter) is false
        flag 12 (0x1000L): safeUnbox(showCharacter) is true
    flag mapping end*/
}
