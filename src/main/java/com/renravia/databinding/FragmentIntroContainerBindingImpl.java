/*
 * Holds the position and a two-bit dirty mask. On each rebind it passes the same position to
 * handleIntroPosition1, handleIntroPosition2 and handleIntroPosition3, one for each image view.
 * setPosition, or setVariable with id 6, sets 0x1, and invalidateAll sets 0x2. executeBindings
 * copies and clears the mask under lock, then calls all three handlers if either bit was set. The
 * buttons and the list are mapped but are not bound to any expression.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * Hands the position variable to the three dot adapters (mboundView1 to mboundView3).
 */
public class FragmentIntroContainerBindingImpl extends FragmentIntroContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the buttons need id entries at slots 4 to 6. The root and the three image
        // views, at slots 0 to 3, come from their binding tags.
        sViewsWithIds.put(R.id.intro_fragments_list, 4);
        sViewsWithIds.put(R.id.btn_signin, 5);
        sViewsWithIds.put(R.id.btn_signup, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentIntroContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIntroContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: position is an int that changes only through the setter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with position 0, the int default, so the handlers see 0 before any
        // page is chosen.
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
        if (6 == variableId) {
            // Unboxes the value. null under id 6 throws NullPointerException, and a non-Integer
            // throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Setting the same position again still sets the flag and rebinds, because there is no
            // equality check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the mask is cleared. A setPosition that lands in between is applied now and
        // again in the pass it requests.
        int position = mPosition;

        // Example: setPosition(2) sets 0x1. 0x1 & 0x3 is 1, so all three handlers receive 2 and
        // each decides on its own image view.
        if ((dirtyFlags & 0x3L) != 0) {
            com.renravia.presentation.connection.intro.binding.IntroBindingKt.handleIntroPosition1(this.mboundView1, position);
            com.renravia.presentation.connection.intro.binding.IntroBindingKt.handleIntroPosition2(this.mboundView2, position);
            com.renravia.presentation.connection.intro.binding.IntroBindingKt.handleIntroPosition3(this.mboundView3, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
