/*
 * Concrete binding for activity_subscribe that locates the layout's views once and keeps a bit set
 * of variables that changed. On each rebind it pushes the bean's icon and title and two visibility
 * flags into the views. The setters and onChangeBean OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The constructor ends with invalidateAll so the first pass binds
 * everything, and only the bean is observed, in local slot 0.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.base.adapter.CommonBindingAdapters;
import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to indices 6 through 29 of the array that mapBindings fills. Indices 0 to
        // 5 are not listed because those views are found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.tv_vip_desc, 9);
        sViewsWithIds.put(R.id.iv_unlock_hint, 10);
        sViewsWithIds.put(R.id.rv_permissions, 11);
        sViewsWithIds.put(R.id.recycler_view_buy_option, 12);
        sViewsWithIds.put(R.id.ll_pay_mode_container, 13);
        sViewsWithIds.put(R.id.tv_price_option_tip, 14);
        sViewsWithIds.put(R.id.tv_user_comment, 15);
        sViewsWithIds.put(R.id.tv_vip_user, 16);
        sViewsWithIds.put(R.id.tv_countdown_font, 17);
        sViewsWithIds.put(R.id.ct_view, 18);
        sViewsWithIds.put(R.id.gp_count_down, 19);
        sViewsWithIds.put(R.id.tv_subscribe, 20);
        sViewsWithIds.put(R.id.rl_agree, 21);
        sViewsWithIds.put(R.id.cb_agree, 22);
        sViewsWithIds.put(R.id.tv_vip_agreement, 23);
        sViewsWithIds.put(R.id.view_agree, 24);
        sViewsWithIds.put(R.id.vw_assists_line1, 25);
        sViewsWithIds.put(R.id.empty_view, 26);
        sViewsWithIds.put(R.id.iv_close, 27);
        sViewsWithIds.put(R.id.vw_place_holder, 28);
        sViewsWithIds.put(R.id.barrage_layout, 29);
    }
    // views
    @NonNull
    private final com.airbnb.base.view.rounded.RoundedLinearLayout mboundView3;

    /**
     * mapBindings walks the tree under root and returns 30 slots, one per index used by the table
     * above and the tagged views.
     */
    public ActivitySubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since bean is the only observed variable. Each array
        // element is cast to the type the base constructor expects, so the indices must match the
        // layout; for example, index 0 is rlContainer, the root.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.base.view.rounded.RoundedLinearLayout) bindings[29]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torlario.gqsla.view.CustomCountdownTimeView) bindings[18]
            , (com.torlario.gqsla.view.EmptyView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            );
        // Removes the binding tags that mapBindings used to find views 0 to 5, so these views
        // carry no binding tag after setup.
        this.barrageIconImg.setTag(null);
        this.llCommentTitle.setTag(null);
        // Index 3 has no public field. It is the container that showPayLoading toggles.
        this.mboundView3 = (com.airbnb.base.view.rounded.RoundedLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.newTvBarrage.setTag(null);
        this.recyclerViewComment.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Without this, nothing would be dirty, and the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings (0x9, 0xa, 0xc)
                // includes it, so all three view groups rebind. Assigning instead of ORing also
                // replaces the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some variable changed since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic BR variable ID to the typed setter. A value of the wrong type
        // throws ClassCastException at the cast, and an unknown ID returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.showComment == variableId) {
            setShowComment((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.torlario.gqsla.bean.SubscribeBroadcastBean) variable);
        }
        else if (BR.showPayLoading == variableId) {
            setShowPayLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowComment(@Nullable java.lang.Boolean ShowComment) {
        // The value is stored before bit 0x2 is set, so any pass that consumes the bit reads this
        // value or a newer one.
        this.mShowComment = ShowComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own properties, then schedules executeBindings
        // instead of updating views here.
        notifyPropertyChanged(BR.showComment);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.torlario.gqsla.bean.SubscribeBroadcastBean Bean) {
        // Moves the observation in slot 0 to the new bean, so its later notifications reach
        // onFieldChange with localFieldId 0. A null bean leaves the slot unobserved.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setShowPayLoading(@Nullable java.lang.Boolean ShowPayLoading) {
        this.mShowPayLoading = ShowPayLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPayLoading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the base constructor received a local field count of 1. Any
        // other ID returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.torlario.gqsla.bean.SubscribeBroadcastBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.torlario.gqsla.bean.SubscribeBroadcastBean Bean, int fieldId) {
        // Only an all-properties notification marks the bean dirty. A change reported for a single
        // property ID returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. Changes made while this pass runs then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxShowCommentViewVISIBLEViewGONE = 0;
        java.lang.Boolean showComment = mShowComment;
        com.torlario.gqsla.bean.SubscribeBroadcastBean bean = mBean;
        java.lang.Boolean showPayLoading = mShowPayLoading;
        java.lang.String beanTitle = null;
        java.lang.String beanIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowPayLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowComment = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPayLoading = false;

        // 0xa is showComment (0x2) or invalidate all (0x8). For example, setShowComment(true)
        // leaves dirtyFlags at 0x2; since 0x2 & 0xa is nonzero, safeUnbox gives true and the
        // visibility becomes VISIBLE. A null showComment unboxes to false and gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ShowComment
            androidxDatabindingViewDataBindingSafeUnboxShowComment = androidx.databinding.ViewDataBinding.safeUnbox(showComment);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowComment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowComment) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowCommentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is bean or invalidate all. With a null bean, the title and icon stay null and are
        // still passed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }
        }
        // 0xc is showPayLoading or invalidate all. It uses the same unboxing as showComment, so
        // null hides the container.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ShowPayLoading
            androidxDatabindingViewDataBindingSafeUnboxShowPayLoading = androidx.databinding.ViewDataBinding.safeUnbox(showPayLoading);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowPayLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowPayLoading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowPayLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowPayLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The icon string goes through CommonBindingAdapters.loadCircleImage and the title becomes
        // the barrage text. Both run only when the bean or a full invalidate is dirty.
        if ((dirtyFlags & 0x9L) != 0) {

            CommonBindingAdapters.loadCircleImage(this.barrageIconImg, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTvBarrage, beanTitle);
        }
        // One flag drives the comment title row and the comment list together, so they never
        // differ in visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llCommentTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCommentViewVISIBLEViewGONE);
            this.recyclerViewComment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowCommentViewVISIBLEViewGONE);
        }
        // Only the untagged-field container at index 3 depends on showPayLoading.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPayLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: showComment
        0x4L: showPayLoading
        0x8L: invalidate all
        0x10L / 0x20L: safeUnbox(showComment) false / true
        0x40L / 0x80L: safeUnbox(showPayLoading) false / true
    */
}
