/*
 * Concrete binding for activity_input_method_choice that turns the single nineSelected value into
 * view state. The constructor fills a nine-slot array through mapBindings, routes six slots to the
 * parent's fields, keeps the root and two ImageViews for itself, then calls invalidateAll.
 * setNineSelected stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then applies the value to the views
 * outside it.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.BR;
import com.torlario.gqsla.R;

public class ActivityInputMethodChoiceBindingImpl extends ActivityInputMethodChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views not used by any expression are mapped by id, to slots 5 to 8. Slots
        // 0 to 4 are located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_nine_name, 6);
        sViewsWithIds.put(R.id.tv_twenty_six_name, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityInputMethodChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8: the root, the four views written by executeBindings, and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputMethodChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices differ from the argument order: tvStart is slot 8 and tvTwentySixName is
        // slot 7, matching the id table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 are kept here only because executeBindings sets their visibility.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the mapping tags on the two containers that executeBindings writes to.
        this.clNineKb.setTag(null);
        this.clTwentySixKb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It differs from 0x1, but both fall within the
                // 0x3 mask that executeBindings checks.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.nineSelected == variableId) {
            setNineSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging it, so the rebind this call schedules reads the new value.
     */
    public void setNineSelected(@Nullable java.lang.Boolean NineSelected) {
        this.mNineSelected = NineSelected;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full invalidation is not lost when the value
            // changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first; requestRebind then schedules executeBindings
        // rather than updating the views here.
        notifyPropertyChanged(BR.nineSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setNineSelected that arrives
        // during the view updates sets fresh bits and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when either bit is set. Example: after setNineSelected(true) the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. A value that was never set, or set to null,
            // therefore shows the second option: clNineKb unselected, clTwentySixKb selected, slot
            // 3 GONE and slot 4 VISIBLE.
            boolean nineSelected = androidx.databinding.ViewDataBinding.safeUnbox(mNineSelected);
            // The two containers always take opposite selected states.
            this.clNineKb.setSelected(nineSelected);
            this.clTwentySixKb.setSelected(!nineSelected);
            // Exactly one of the two ImageViews is visible, and GONE also removes the hidden one
            // from layout.
            this.mboundView3.setVisibility(nineSelected ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(nineSelected ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2 before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
