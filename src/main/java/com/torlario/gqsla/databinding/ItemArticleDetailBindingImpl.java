/*
 * Binds the article-detail item layout: it maps 26 view slots from the inflated tree, nests one
 * included layout, and turns four Boolean variables (showBanner, showBannerShadow, isLike,
 * isCollect) into view visibility and like/collect icons. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the object lock and touches only the views whose bits are set. Bit 0x20 means "rebind
 * everything" and is part of every branch mask. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

public class ItemArticleDetailBindingImpl extends ItemArticleDetailBinding {

    /**
     * Describes layouts included under the root, with room for 26 binding slots, the same count
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Parent index 0 puts the include directly under the root view, and its binding object
        // lands in bindings[9], which the constructor casts to
        // IncludeArticleBottomVipShadowBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_article_bottom_vip_shadow"},
            new int[] {9},
            new int[] {R.layout.include_article_bottom_vip_shadow});
        // Maps view ids to binding-array slots 10 to 25. Slots 1 to 8 are not listed here; they
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.tv_vip_lock_title, 12);
        sViewsWithIds.put(R.id.tv_vip_lock, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_topic_tag, 15);
        sViewsWithIds.put(R.id.webView, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.tv_pre, 18);
        sViewsWithIds.put(R.id.tv_next, 19);
        sViewsWithIds.put(R.id.ll_collect, 20);
        sViewsWithIds.put(R.id.tv_cols_num, 21);
        sViewsWithIds.put(R.id.ll_like, 22);
        sViewsWithIds.put(R.id.tv_like_num, 23);
        sViewsWithIds.put(R.id.fl_limit_scroll, 24);
        sViewsWithIds.put(R.id.iv_up, 25);
    }
    /**
     * Root view of this layout, held only by this class and taken from bindings[0].
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the root view tree once and returns a 26-slot array indexed as in
     * sIncludes and sViewsWithIds.
     */
    public ItemArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields: the included binding, which is
     * localFieldId 0 in onFieldChange. Each cast must match the slot its view was mapped to, or
     * construction fails with a ClassCastException.
     */
    private ItemArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torlario.gqsla.databinding.IncludeArticleBottomVipShadowBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.airbnb.base.view.rounded.RoundedTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.airbnb.base.view.rounded.RoundedTextView) bindings[19]
            , (com.airbnb.base.view.rounded.RoundedTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.torlario.gqsla.view.PressedAlphaTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[16]
            );
        // Clears the tags on the views found through tags, so a later lookup of these views does
        // not see the layout's binding tag.
        this.banner.setTag(null);
        this.frameVipShadow.setTag(null);
        // Registers the included binding as a contained binding, so its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.includeContentVipShadow);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.llIndicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBannerIndex.setTag(null);
        this.tvBottomReadNum.setTag(null);
        this.tvTopReadNum.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets the all bit so that the first executeBindings pass applies every variable,
        // including the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 is inside every branch mask in
                // executeBindings and so already covers any bit it replaces.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included layout as well, so a full rebind also refreshes its views.
        includeContentVipShadow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has dirty bits or the included binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContentVipShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the variable matching the BR id and returns false for any other id. A non-null value
     * that is not a Boolean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBanner == variableId) {
            setShowBanner((Boolean) variable);
        }
        else if (BR.showBannerShadow == variableId) {
            setShowBannerShadow((Boolean) variable);
        }
        else if (BR.isLike == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (BR.isCollect == variableId) {
            setIsCollect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so that both share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeContentVipShadow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the included binding) is observed. Any other id returns false and marks
     * nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentVipShadow((com.torlario.gqsla.databinding.IncludeArticleBottomVipShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentVipShadow(com.torlario.gqsla.databinding.IncludeArticleBottomVipShadowBinding IncludeContentVipShadow, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setters share one pattern. For example, setShowBanner(true) stores TRUE, ORs 0x2 into
     * mDirtyFlags, notifies observers of BR.showBanner and schedules executeBindings. The other
     * setters use 0x4, 0x8 and 0x10.
     */
    @Override
    public void setShowBanner(@Nullable Boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBanner);
        super.requestRebind();
    }
    @Override
    public void setShowBannerShadow(@Nullable Boolean ShowBannerShadow) {
        this.mShowBannerShadow = ShowBannerShadow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBannerShadow);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLike);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCollect);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals so that the whole pass uses one set of values, even if a
        // setter runs meanwhile.
        java.lang.Boolean showBanner = mShowBanner;
        java.lang.Boolean showBannerShadow = mShowBannerShadow;
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean isCollect = mIsCollect;
        int showBannerVisibleGone = 0;
        int showBannerGoneVisible = 0;
        int showBannerShadowVisibleGone = 0;
        android.graphics.drawable.Drawable ivLikeDrawable = null;
        android.graphics.drawable.Drawable ivCollectDrawable = null;

        // 0x22 is the showBanner bit 0x2 plus the all bit 0x20. safeUnbox turns null into false,
        // so an unset showBanner hides the banner views and shows tvTopReadNum.
        if ((dirtyFlags & 0x22L) != 0) {
                boolean showBannerUnboxed = safeUnbox(showBanner);
            if((dirtyFlags & 0x22L) != 0) {
                if(showBannerUnboxed) {
                        // The bits from 0x40 to 0x8000 record which branch was taken. The checks
                        // that follow in this method test only the masks 0x22, 0x24, 0x28 and
                        // 0x30.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read showBanner ? View.GONE : View.VISIBLE
                showBannerGoneVisible = ((showBannerUnboxed) ? (View.GONE) : (View.VISIBLE));

                // read showBanner ? View.VISIBLE : View.GONE
                showBannerVisibleGone = ((showBannerUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x24 is the showBannerShadow bit 0x4 plus the all bit. A null value counts as false and
        // yields View.GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                boolean showBannerShadowUnboxed = safeUnbox(showBannerShadow);
            if((dirtyFlags & 0x24L) != 0) {
                if(showBannerShadowUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read showBannerShadow ? View.VISIBLE : View.GONE
                showBannerShadowVisibleGone = ((showBannerShadowUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x28 is the isLike bit 0x8 plus the all bit. A null value loads icon_unlike through
        // ivLike's own context.
        if ((dirtyFlags & 0x28L) != 0) {
                boolean isLikeUnboxed = safeUnbox(isLike);
            if((dirtyFlags & 0x28L) != 0) {
                if(isLikeUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isLike ? @drawable/icon_like : @drawable/icon_unlike
                ivLikeDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLike.getContext(), (isLikeUnboxed) ? (R.drawable.icon_like) : (R.drawable.icon_unlike)));
        }
        // 0x30 is the isCollect bit 0x10 plus the all bit. A null value loads icon_un_collect.
        if ((dirtyFlags & 0x30L) != 0) {
                boolean isCollectUnboxed = safeUnbox(isCollect);
            if((dirtyFlags & 0x30L) != 0) {
                if(isCollectUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read isCollect ? @drawable/icon_collect : @drawable/icon_un_collect
                ivCollectDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), (isCollectUnboxed) ? (R.drawable.icon_collect) : (R.drawable.icon_un_collect)));
        }
        // With showBanner true, the banner, indicator, index and bottom read count become VISIBLE
        // and tvTopReadNum becomes GONE; false swaps them, so exactly one of the two read-count
        // views is shown.
        if ((dirtyFlags & 0x22L) != 0) {
            this.banner.setVisibility(showBannerVisibleGone);
            this.llIndicator.setVisibility(showBannerVisibleGone);
            this.tvBannerIndex.setVisibility(showBannerVisibleGone);
            this.tvBottomReadNum.setVisibility(showBannerVisibleGone);
            this.tvTopReadNum.setVisibility(showBannerGoneVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Applies the shadow frame visibility computed above.
            this.frameVipShadow.setVisibility(showBannerShadowVisibleGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Sets the drawable only when isCollect or the all bit changed, so unrelated rebinds
            // do not reload the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Same rule for the like icon, keyed on mask 0x28.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
        }
        // Runs the included binding's pending bindings on every pass, whatever flags were set
        // here.
        executeBindingsOn(includeContentVipShadow);
    }
    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
