/*
 * Renders one plan into the keyboard buy row. setBean stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings then copies title, titleTag and headerTag into their
 * TextViews and puts the selected state and fill on the root LinearLayout. A long mDirtyFlags,
 * guarded by synchronizing on this, is the state shared between the setters and the binding pass.
 * tvPrice and tvDailyCost are only located by id and are never written here.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

/**
 * The option row binds bean: title, titleTag and headerTag (a tag hides when empty) and selected.
 */
public class ItemSubscribeKeyboardBuyOptionBindingImpl extends ItemSubscribeKeyboardBuyOptionBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions but with an id take slots after the bound ones. Slot 0 is the
        // root and slots 1 to 3 are tvHeaderTag, tvTitle and tvTitleTag, as the constructor casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_daily_cost, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribeKeyboardBuyOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound TextViews, then tvPrice at 4 and tvDailyCost at 5. The
        // count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeKeyboardBuyOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 becomes
        // tvDailyCost. Zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags from the root and the three bound views once mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.tvHeaderTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleTag.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Makes the first pass write every bound view even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // all views are rewritten from the current mBean.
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
        // Other ids return false. An object of another type passed with BR.bean fails at the cast
        // with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.torlario.gqsla.bean.SubscribeVipOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.torlario.gqsla.bean.SubscribeVipOptionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that bean changed, separately from the rebind scheduled
        // next.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean after setBean are not
        // shown until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setBean that lands during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlario.gqsla.bean.SubscribeVipOptionBean bean = mBean;
        // Either bit enables the update. After setBean alone, 0x1 & 0x3 = 0x1; after
        // invalidateAll, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanTitle = null;
            java.lang.String beanTitleTag = null;
            java.lang.String beanHeaderTag = null;
            boolean beanSelected = false;
            // With a null bean the strings stay null and selected stays false. Both tags go GONE,
            // the title is cleared and the row shows the unselected fill.
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanTitleTag = bean.getTitleTag();
                beanHeaderTag = bean.getHeaderTag();
                beanSelected = bean.getSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTag, beanTitleTag);
            // TextUtils.isEmpty treats null and "" alike; a tag of only spaces still shows.
            this.tvTitleTag.setVisibility(android.text.TextUtils.isEmpty(beanTitleTag) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTag, beanHeaderTag);
            this.tvHeaderTag.setVisibility(android.text.TextUtils.isEmpty(beanHeaderTag) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView0.setSelected(beanSelected);
            // The selected option gets a pink fill, the others a grey one.
            this.mboundView0.setBackgroundColor(beanSelected ? 0xFFFFE3EE : 0xFFF2F2F5);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
