/*
 * Connects a change-vehicle layout to a CompanyLinesViewModel by observing its
 * changeVehicleRequest LiveData and passing the current ComponentState to
 * animatedShowOnLoadingFromEmpty for the CustomLoading view. Setting the view model or a change in
 * the LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object's lock and pushes the value to the view. The constructor must
 * map the views before it calls invalidateAll, because the first pass reads mboundView1.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class FragmentChangeVehicleBindingImpl extends FragmentChangeVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 (the root and
        // the loading view) have no entry here: mapBindings finds them from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_title, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.vehicles_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView1;

    public FragmentChangeVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangeVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields. Slot 0 is the changeVehicleRequest
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, the tags on bound views are cleared. setRootTag then stores
        // this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renravia.platform.components.loading.CustomLoading) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only flag 0x4 set. That still passes the 0x7 test, so the first pass runs
        // with vm null and hands a null state to the loading view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. 0x4 alone forces a full rebind,
                // because every check in executeBindings uses the mask 0x7.
                mDirtyFlags = 0x4L;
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
        // 8 is the only variable id this layout accepts. Any other id returns false, so the caller
        // knows the value was not applied.
        if (8 == variableId) {
            setVm((com.renravia.presentation.company.companyLines.CompanyLinesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renravia.presentation.company.companyLines.CompanyLinesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. The next pass fetches changeVehicleRequest
            // from the new object and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                // Any other local id is not tracked and yields false.
                return onChangeVmChangeVehicleRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChangeVehicleRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmChangeVehicleRequest, int fieldId) {
        // Only field id 0, the whole-value change, sets 0x1. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A change that arrives during this pass therefore
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmChangeVehicleRequest = null;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmChangeVehicleRequestGetValue = null;
        com.renravia.presentation.company.companyLines.CompanyLinesViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.changeVehicleRequest
                    vmChangeVehicleRequest = vm.getChangeVehicleRequest();
                }
                // Called even when the LiveData is null, which drops the observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, vmChangeVehicleRequest);

                if (vmChangeVehicleRequest != null) {
                    // read vm.changeVehicleRequest.getValue()
                    vmChangeVehicleRequestGetValue = vmChangeVehicleRequest.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a new value in changeVehicleRequest sets 0x1. 0x1 & 0x7 is 1, so the value
            // is read again and sent to the loading view.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView1, vmChangeVehicleRequestGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.changeVehicleRequest
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
