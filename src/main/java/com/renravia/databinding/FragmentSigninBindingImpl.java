/*
 * Drives the sign-in screen from a SignInViewModel. The forgot-password, sign-in and WhatsApp
 * buttons and one loading overlay follow the login request state, and a second overlay follows the
 * resend-email-confirmation state. Setting the view model or a change in either LiveData ORs a bit
 * into mDirtyFlags (0x1 resend, 0x2 login, 0x4 vm, 0x8 full) and requests a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers only the affected
 * LiveData, and passes their values to the ViewBindingAdapterKt helpers.
 */
package com.renravia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;
import com.renravia.presentation.connection.signin.SignInViewModel;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // These views have ids but no expressions. They take slots 6 to 13 so they can still be
        // passed to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_logo, 7);
        sViewsWithIds.put(R.id.email_container, 8);
        sViewsWithIds.put(R.id.email_input, 9);
        sViewsWithIds.put(R.id.password_container, 10);
        sViewsWithIds.put(R.id.password_input, 11);
        sViewsWithIds.put(R.id.not_registered_yet_text, 12);
        sViewsWithIds.put(R.id.btn_signup, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView4;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView5;

    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, five views with expressions (1 to 5) and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 is resendEmailConfirmation and slot 1 is loginRequest.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.renravia.platform.components.toolbar.MainToolbar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // These three buttons carry binding expressions, so the tag mapBindings used to locate
        // them is cleared.
        this.btnForgotPassword.setTag(null);
        this.btnSignin.setTag(null);
        this.btnWhatsapp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.renravia.platform.components.loading.CustomLoading) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.renravia.platform.components.loading.CustomLoading) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can bind all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so a full invalidation re-reads both
                // LiveData.
                mDirtyFlags = 0x8L;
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
        // 8 is the variable id for vm. Other ids are ignored and return false.
        if (8 == variableId) {
            setVm((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read and
            // re-observe both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the mask names: slot 0 sets 0x1, which is in mask 0xd, and
        // slot 1 sets 0x2, which is in mask 0xe.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResendEmailConfirmation((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeVmLoginRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.user.entity.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResendEmailConfirmation(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmResendEmailConfirmation, int fieldId) {
        // Only fieldId 0, a value change of the LiveData, marks the binding dirty. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.user.entity.User>> VmLoginRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so changes during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmResendEmailConfirmation = null;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmResendEmailConfirmationGetValue = null;
        com.renravia.arq.common.ComponentState<com.renravia.domain.user.entity.User> vmLoginRequestGetValue = null;
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.user.entity.User>> vmLoginRequest = null;
        com.renravia.presentation.connection.signin.SignInViewModel vm = mVm;

        // 0xd is resend (0x1), vm (0x4) and full (0x8). For example, a login-only change sets 0x2,
        // 0x2 & 0xd is 0, and the resend state is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.resendEmailConfirmation
                    vmResendEmailConfirmation = vm.getResendEmailConfirmation();
                }
                // Always re-points slot 0 to the current LiveData, or to null when vm is null, so
                // an old view model's LiveData no longer sets flag 0x1.
                updateLiveDataRegistration(0, vmResendEmailConfirmation);


                if (vmResendEmailConfirmation != null) {
                    // read vm.resendEmailConfirmation.getValue()
                    vmResendEmailConfirmationGetValue = vmResendEmailConfirmation.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.loginRequest
                    vmLoginRequest = vm.getLoginRequest();
                }
                // Slot 1 follows the current loginRequest LiveData in the same way.
                updateLiveDataRegistration(1, vmLoginRequest);


                if (vmLoginRequest != null) {
                    // read vm.loginRequest.getValue()
                    vmLoginRequestGetValue = vmLoginRequest.getValue();
                }
        }
        // All three buttons and the overlay mboundView4 share the login state, so one login change
        // updates them together. They receive null when vm, the LiveData or its value is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnForgotPassword, vmLoginRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnSignin, vmLoginRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnWhatsapp, vmLoginRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView4, vmLoginRequestGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The overlay mboundView5 follows only the resend-email-confirmation state.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView5, vmResendEmailConfirmationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resendEmailConfirmation
        flag 1 (0x2L): vm.loginRequest
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
