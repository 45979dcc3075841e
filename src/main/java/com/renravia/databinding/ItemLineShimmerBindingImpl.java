/*
 * Connects an inflated shimmer line row to the base binding without binding any value to its
 * views. The constructor maps the views into a 4-slot array, passes slots 3, 1 and 2 to the
 * superclass in its parameter order, and calls invalidateAll. setVariable accepts id 4 and stores
 * the Boolean. executeBindings only clears the dirty flags.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class ItemLineShimmerBindingImpl extends ItemLineShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_root, 1);
        sViewsWithIds.put(R.id.line_title, 2);
        sViewsWithIds.put(R.id.container_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerContainer;

    public ItemLineShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the ids fill slots 1 to 3, and slot 0 is the outer LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLineShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.outerContainer = (android.widget.LinearLayout) bindings[0];
        // Only the outer container lacks an id entry, so only its tag is reset.
        this.outerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id for isUnavailable. Any other id returns false, and a non-Boolean value fails
        // the cast.
        if (4 == variableId) {
            setIsUnavailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsUnavailable(@Nullable java.lang.Boolean IsUnavailable) {
        this.mIsUnavailable = IsUnavailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no view here depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUnavailable
        flag 1 (0x2L): null
    flag mapping end*/
}
