/*
 * Wires an inflated line row's views into the base binding and keeps unavailableTag in step with
 * the nullable Boolean isUnavailable. The constructor maps the view tree into a 17-slot array,
 * passes the slots to the superclass and calls invalidateAll. setIsUnavailable marks bit 0x1 and
 * invalidateAll marks bit 0x2, and both request a rebind. executeBindings then takes and clears
 * those bits under the object lock and, if either bit is set, pushes the value to the view.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class ItemLineBindingImpl extends ItemLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_root, 2);
        sViewsWithIds.put(R.id.line_title, 3);
        sViewsWithIds.put(R.id.container_info, 4);
        sViewsWithIds.put(R.id.line_time, 5);
        sViewsWithIds.put(R.id.line_id, 6);
        sViewsWithIds.put(R.id.line_vehicle_plate, 7);
        sViewsWithIds.put(R.id.btn_itinerary, 8);
        sViewsWithIds.put(R.id.days_container, 9);
        sViewsWithIds.put(R.id.monday, 10);
        sViewsWithIds.put(R.id.tuesday, 11);
        sViewsWithIds.put(R.id.wednesday, 12);
        sViewsWithIds.put(R.id.thursday, 13);
        sViewsWithIds.put(R.id.friday, 14);
        sViewsWithIds.put(R.id.saturday, 15);
        sViewsWithIds.put(R.id.sunday, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerContainer;

    public ItemLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, indexes 0 to 16. The ids above fill slots 2 to 16, slot 0 is the
        // outer LinearLayout and slot 1 is the CardView passed as unavailableTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 is the number of
        // observed local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.outerContainer = (android.widget.LinearLayout) bindings[0];
        this.outerContainer.setTag(null);
        this.unavailableTag.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the current value; if nothing has been set, null
        // unboxes to false.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit alone, which still
                // passes the 0x3 test in executeBindings.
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
        // 4 is this binding's id for isUnavailable, the same id passed to notifyPropertyChanged.
        // Any other id returns false, and a non-Boolean value fails the cast.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing in one locked step means a setter called during the pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnavailable = mIsUnavailable;
        boolean isUnavailableBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // Example: after setIsUnavailable(true), dirtyFlags is 0x1, 0x1 & 0x3 is
                    // nonzero, and true reaches showByCondition.
                    isUnavailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUnavailable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renravia.arq.common.ViewBindingAdapterKt.showByCondition(this.unavailableTag, isUnavailableBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUnavailable
        flag 1 (0x2L): null
    flag mapping end*/
}
