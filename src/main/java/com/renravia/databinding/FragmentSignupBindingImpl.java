/*
 * Concrete binding for R.layout.fragment_signup that maps the inflated tree into a view array,
 * passes it to the superclass constructor, and drives btnSignup and a loading view from
 * vm.getSignUpRequest(). invalidateAll, setVm and the LiveData observer each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the current ComponentState, and hands it to two ViewBindingAdapterKt adapters.
 */
package com.renravia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.presentation.connection.signup.SignUpViewModel;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the array built by mapBindings. Slots 0 to 2 hold the root,
        // btnSignup and the loading view, which are found by their tags instead, so the 18 passed
        // below is one more than the highest slot, 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.name_container, 4);
        sViewsWithIds.put(R.id.name_input, 5);
        sViewsWithIds.put(R.id.cpf_container, 6);
        sViewsWithIds.put(R.id.cpf_input, 7);
        sViewsWithIds.put(R.id.button_info_cpf, 8);
        sViewsWithIds.put(R.id.email_container, 9);
        sViewsWithIds.put(R.id.email_input, 10);
        sViewsWithIds.put(R.id.password_container, 11);
        sViewsWithIds.put(R.id.password_input, 12);
        sViewsWithIds.put(R.id.confirm_password_container, 13);
        sViewsWithIds.put(R.id.confirm_password_input, 14);
        sViewsWithIds.put(R.id.checkbox_terms, 15);
        sViewsWithIds.put(R.id.btn_terms_of_use, 16);
        sViewsWithIds.put(R.id.btn_privacy_policy, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Loading view from slot 2. It has no entry in sViewsWithIds, and executeBindings passes it to
     * animatedShowOnLoadingFromEmpty.
     */
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, local field 0, for the signUpRequest LiveData. The
        // casts must follow the superclass parameter order; for example, bindings[17] is
        // btnPrivacyPolicy and bindings[3] is the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.renravia.platform.components.toolbar.MainToolbar) bindings[3]
            );
        // mapBindings has already read the tags of these views, so they are cleared here.
        // setRootTag then lets DataBindingUtil find this binding from root.
        this.btnSignup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.renravia.platform.components.loading.CustomLoading) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is set before the first rebind is requested; it
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. That is harmless because
                // bit 0x4 alone makes executeBindings refresh everything it binds.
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
        // 8 is the variable id that setVm also reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setVm((com.renravia.presentation.connection.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SignUpViewModel Vm) {
        // executeBindings copies mVm to a local once, so a single pass works with one model
        // reference.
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
                return onChangeVmSignUpRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignUpRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmSignUpRequest, int fieldId) {
        // fieldId 0 is the catch-all change id sent for any LiveData update. Setting 0x1 and
        // returning true makes the base class schedule a rebind.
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
            // Snapshot and reset happen under the lock, so bits set while the views are being
            // updated start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmSignUpRequest = null;
        com.renravia.presentation.connection.signup.SignUpViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmSignUpRequestGetValue = null;

        // Any of the three bits re-reads the model. If vm is null, vmSignUpRequest stays null, and
        // registering null for slot 0 drops the observer of any earlier LiveData, so a replaced
        // model stops triggering rebinds.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.signUpRequest
                    vmSignUpRequest = vm.getSignUpRequest();
                }
                updateLiveDataRegistration(0, vmSignUpRequest);


                if (vmSignUpRequest != null) {
                    // read vm.signUpRequest.getValue()
                    vmSignUpRequestGetValue = vmSignUpRequest.getValue();
                }
        }
        // Both adapters receive the same value. It is null when there is no model, no LiveData, or
        // no value set yet; for example, setVm(null) leaves flags at 0x2, and both adapters run
        // with null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnSignup, vmSignUpRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmSignUpRequestGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.signUpRequest
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
