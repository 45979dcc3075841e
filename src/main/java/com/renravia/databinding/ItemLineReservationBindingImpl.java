/*
 * Connects an inflated line reservation row to the base binding and keeps reservedTag in step with
 * the nullable Boolean isReserved. The constructor maps the views into a 9-slot array, hands them
 * to the superclass in its parameter order and calls invalidateAll. setIsReserved, reached
 * directly or through setVariable with id 3, sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock and, if either was set, passes the unboxed value
 * to showByCondition.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class ItemLineReservationBindingImpl extends ItemLineReservationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_root, 2);
        sViewsWithIds.put(R.id.line_title, 3);
        sViewsWithIds.put(R.id.container_info, 4);
        sViewsWithIds.put(R.id.line_time, 5);
        sViewsWithIds.put(R.id.line_days, 6);
        sViewsWithIds.put(R.id.line_distance_km, 7);
        sViewsWithIds.put(R.id.available_seats, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerContainer;

    public ItemLineReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the ids fill slots 2 to 8, slot 0 is the outer LinearLayout and slot 1 is the
        // CardView passed as reservedTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLineReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.outerContainer = (android.widget.LinearLayout) bindings[0];
        this.outerContainer.setTag(null);
        // Only the two slots missing from sViewsWithIds have their tags reset here.
        this.reservedTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, discarding the all-ones starting value.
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
        // 3 is the property id for isReserved, the same id notifyPropertyChanged receives. Other
        // ids return false, and a non-Boolean value fails the cast.
        if (3 == variableId) {
            setIsReserved((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsReserved(@Nullable java.lang.Boolean IsReserved) {
        this.mIsReserved = IsReserved;
        synchronized(this) {
            // Locked because executeBindings reads and resets mDirtyFlags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking the snapshot and clearing in one step lets a bit set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isReserved = mIsReserved;
        boolean isReservedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox maps null to false. Example: right after construction dirtyFlags
                    // is 0x2, 0x2 & 0x3 is nonzero, and a never-set isReserved arrives as false.
                    isReservedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isReserved);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renravia.arq.common.ViewBindingAdapterKt.showByCondition(this.reservedTag, isReservedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isReserved
        flag 1 (0x2L): null
    flag mapping end*/
}
