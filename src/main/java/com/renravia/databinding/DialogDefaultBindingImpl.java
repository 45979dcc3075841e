/*
 * Maps the dialog's ScrollView root and eight id-tagged views into the base fields, and keeps a
 * dirty flag whose binding passes set nothing. mapBindings builds a nine-slot array once from
 * sViewsWithIds. The private constructor hands the slots to the base in its parameter order, keeps
 * the root as mboundView0, clears its tag, registers the binding and schedules the first pass.
 * Flag changes and reads all happen under the binding's own lock.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * No variables. DefaultDialog fills every view from its settings.
 */
public class DialogDefaultBindingImpl extends DialogDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids below, 1 through 8, with slot 0 for the root. Adding
        // an id needs a new slot number, a larger count in the constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.dialog_icon_rounded, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.dialog_text, 5);
        sViewsWithIds.put(R.id.btn_action_primary, 6);
        sViewsWithIds.put(R.id.btn_action2, 7);
        sViewsWithIds.put(R.id.btn_action3, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: btnAction2 is slot 7, btnAction3 is 8,
        // btnActionPrimary is 6, dialogIcon is 2, dialogIconRounded is 3, dialogText is 5,
        // dialogTitle is 4 and iconContainer is 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound here. Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
