/*
 * Builds the concrete binding for the character info confirm layout. Ten view ids are mapped to
 * slots 1 to 10, mapBindings fills an 11-slot array with slot 0 for the root FrameLayout, and the
 * private constructor casts each slot into the parent's fields. invalidateAll, hasPendingBindings
 * and executeBindings share a single dirty flag that only tracks whether a rebind is still
 * pending, since no variable is bound.
 */
package com.torlario.gqsla.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlario.gqsla.R;

public class ActivityCustomCharacterInfoConfirmBindingImpl extends ActivityCustomCharacterInfoConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_save takes slot 10, the highest, which is why the array below is sized 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_character_name, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_job, 7);
        sViewsWithIds.put(R.id.tv_hobbies, 8);
        sViewsWithIds.put(R.id.rv_trait, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCustomCharacterInfoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs mapBindings before delegating, so the parent's final fields can all be set from the
        // filled array in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCharacterInfoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists fields alphabetically, so ivAvatar receives slot 2 and ivBack slot 1;
        // the indices look shuffled but must match the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for lookup; setRootTag then ties this binding to the
        // root, so binding the same view again reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First write after the all-ones initialiser; it leaves only bit 0x1 set and schedules
        // executeBindings.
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
            // Any non-zero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
