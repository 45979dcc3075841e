/*
 * Concrete binding for R.layout.fragment_signup_email that builds a ten-slot view array, passes it
 * to the superclass constructor, and drives btnContinue and a loading view from
 * vm.getRequestEmailVerificationCode(). invalidateAll, setVm and the LiveData observer each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and passes the current ComponentState to two ViewBindingAdapterKt adapters.
 */
package com.renravia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.presentation.connection.signup.SignUpViewModel;

public class FragmentSignupEmailBindingImpl extends FragmentSignupEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 9 come from view ids. Slots 0 to 2, which hold the root, btnContinue and the
        // loading view, are found by their tags, so the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.top_logo, 4);
        sViewsWithIds.put(R.id.text_top, 5);
        sViewsWithIds.put(R.id.email_container, 6);
        sViewsWithIds.put(R.id.email_input, 7);
        sViewsWithIds.put(R.id.already_registered_text, 8);
        sViewsWithIds.put(R.id.btn_signin, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;

    public FragmentSignupEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignupEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, local field 0, holds the requestEmailVerificationCode LiveData. The
        // casts follow the superclass parameter order; for example, bindings[8] is
        // alreadyRegisteredText and bindings[9] is btnSignin.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.renravia.platform.components.toolbar.MainToolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings has already read these tags, so they are cleared here. setRootTag then lets
        // DataBindingUtil find this binding from root.
        this.btnContinue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.renravia.platform.components.loading.CustomLoading) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requested last, once all fields are set, so the first pass binds a complete set of
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x4 alone already makes executeBindings
                // refresh everything it binds.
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
        // Only variable id 8 is accepted, the same id setVm reports through notifyPropertyChanged;
        // other ids return false.
        if (8 == variableId) {
            setVm((com.renravia.presentation.connection.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequestEmailVerificationCode((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequestEmailVerificationCode(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmRequestEmailVerificationCode, int fieldId) {
        // fieldId 0 marks any change of the LiveData. Setting 0x1 and returning true makes the
        // base class schedule a rebind.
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
            // Take-and-clear happens under the lock, so bits set during the view updates trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmRequestEmailVerificationCode = null;
        com.renravia.presentation.connection.signup.SignUpViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmRequestEmailVerificationCodeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.requestEmailVerificationCode
                    vmRequestEmailVerificationCode = vm.getRequestEmailVerificationCode();
                }
                // If vm is null, the LiveData reference stays null, and registering null for slot
                // 0 stops observing any earlier model's LiveData.
                updateLiveDataRegistration(0, vmRequestEmailVerificationCode);


                if (vmRequestEmailVerificationCode != null) {
                    // read vm.requestEmailVerificationCode.getValue()
                    vmRequestEmailVerificationCodeGetValue = vmRequestEmailVerificationCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the same value. For example, invalidateAll leaves flags at 0x4,
            // and 0x4 & 0x7 is nonzero, so they run even with no model and receive null.
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnContinue, vmRequestEmailVerificationCodeGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmRequestEmailVerificationCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.requestEmailVerificationCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
