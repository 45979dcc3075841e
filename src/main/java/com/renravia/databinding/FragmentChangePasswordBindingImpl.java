/*
 * Ties ProfileViewModel.changePassword to the change-password layout. The binding watches one
 * LiveData at local field 0. setVm sets bit 0x2, a LiveData notice sets 0x1 through
 * onChangeVmChangePassword, and invalidateAll sets 0x4, and each of these leads to a rebind
 * request. executeBindings takes and clears those bits under the lock, reads the current
 * ComponentState once and hands it to both adapters, so both see the same state. The input fields
 * and containers are only located here.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * Drives btnConfirm and the loading view (mboundView2) from vm.changePassword.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * No included layouts, so no child bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id views start at slot 3 because slots 0 to 2 hold the root, the confirm button and the
     * loading view, which are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_password_container, 3);
        sViewsWithIds.put(R.id.current_password_input, 4);
        sViewsWithIds.put(R.id.new_password_container, 5);
        sViewsWithIds.put(R.id.new_password_input, 6);
        sViewsWithIds.put(R.id.new_password_confirm_container, 7);
        sViewsWithIds.put(R.id.new_password_confirm_input, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData watched at id 0. The arguments
        // follow the base constructor's parameter order, which is why the indices are unordered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Tags marked the bound views for mapBindings and are removed once those views are found.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renravia.platform.components.loading.CustomLoading) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Since every bit triggers the same full
                // pass, no work is lost.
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
        // 8 is the binding id of the "vm" variable
        if (8 == variableId) {
            setVm((com.renravia.presentation.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renravia.presentation.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports vm to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because local field 0 is registered only with
                // vm.changePassword.
                return onChangeVmChangePassword((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChangePassword(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmChangePassword, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a bit set during the pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmChangePassword = null;
        com.renravia.presentation.profile.ProfileViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmChangePasswordGetValue = null;

        // Example: setVm leaves dirtyFlags at 0x2, and 0x2 & 0x7 is non-zero, so changePassword is
        // fetched again from the new vm.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.changePassword
                    vmChangePassword = vm.getChangePassword();
                }
                // Also runs with null, so the old LiveData stops being observed when vm changes or
                // is cleared.
                updateLiveDataRegistration(0, vmChangePassword);


                // A null vm or a null LiveData leaves the value null, and both adapters then
                // receive that null.
                if (vmChangePassword != null) {
                    // read vm.changePassword.getValue()
                    vmChangePasswordGetValue = vmChangePassword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button and the loading view are fed the same state object in one pass, so both
            // reflect a single reading of the LiveData.
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnConfirm, vmChangePasswordGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmChangePasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.changePassword
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
