/*
 * Keeps the continue button and a CustomLoading view of the verification-code layout in step with
 * one LiveData of ComponentState<Boolean> read from a SignUpViewModel. setVm, a LiveData change
 * and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, moves the LiveData observer to whatever the current
 * vm returns, and hands the current state, possibly null, to two adapters. Views that only need
 * lookup are found through sViewsWithIds. They share one bindings array with the bound views, and
 * the constructor splits that array between the base-class fields and two private fields.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * Drives btnContinue and the loading view (mboundView2) from vm.validateVerificationCode.
 */
public class FragmentSignupVerificationCodeBindingImpl extends FragmentSignupVerificationCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot in the bindings
        // array; slots 0 to 2 go to the root, btnContinue and the loading view, which carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.top_logo, 4);
        sViewsWithIds.put(R.id.text_top_container, 5);
        sViewsWithIds.put(R.id.email_text, 6);
        sViewsWithIds.put(R.id.code_container, 7);
        sViewsWithIds.put(R.id.code_input, 8);
        sViewsWithIds.put(R.id.btn_resend, 9);
        sViewsWithIds.put(R.id.btn_whatsapp, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;

    public FragmentSignupVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10: the eight ids above plus the three bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignupVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed field, slot 0, which onFieldChange maps to
        // vm.validateVerificationCode. Each cast index must match sViewsWithIds: code_input was
        // put at 8, so bindings[8] is the TextInputEditText.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renravia.platform.components.toolbar.MainToolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag the layout put on each bound view for lookup, now that the views are held
        // in fields.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renravia.platform.components.loading.CustomLoading) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4L and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L on its own passes the 0x7L test in executeBindings, so a full pass runs
                // even while vm is null, and the views then get a null state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not consumed yet.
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
            setVm((com.renravia.presentation.connection.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renravia.presentation.connection.signup.SignUpViewModel Vm) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new vm. Null is accepted and leads to a pass that drops the old observer.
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
                return onChangeVmValidateVerificationCode((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new value, sets flag 0x1L; returning true lets the base class schedule a
     * rebind, while other ids are ignored.
     */
    private boolean onChangeVmValidateVerificationCode(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmValidateVerificationCode, int fieldId) {
        // 0 means the whole object changed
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmValidateVerificationCode = null;
        com.renravia.presentation.connection.signup.SignUpViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmValidateVerificationCodeGetValue = null;

        // 0x7L is all three flags, so any trigger re-reads the whole chain; e.g. after setVm alone
        // the flags are 0x2L, 0x2L & 0x7L = 2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.validateVerificationCode
                    vmValidateVerificationCode = vm.getValidateVerificationCode();
                }
                // Also runs with null, so the old LiveData stops being observed when vm changes or
                // is cleared.
                updateLiveDataRegistration(0, vmValidateVerificationCode);


                // Without a vm, or when it returns null, the state stays null.
                if (vmValidateVerificationCode != null) {
                    // read vm.validateVerificationCode.getValue()
                    vmValidateVerificationCodeGetValue = vmValidateVerificationCode.getValue();
                }
        }
        // Uses the same mask, so the adapters always run after the state was re-read, including
        // with a null state.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnContinue, vmValidateVerificationCodeGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmValidateVerificationCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.validateVerificationCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
