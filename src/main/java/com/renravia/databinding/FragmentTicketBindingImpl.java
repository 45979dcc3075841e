/*
 * Ties the confirm button and a CustomLoading view of the ticket layout to
 * TicketsViewModel.createRequest, a LiveData of ComponentState<Boolean>. setVm sets flag 0x2L, a
 * new LiveData value sets 0x1L and invalidateAll sets 0x4L, and each path asks the base class for
 * a rebind. executeBindings then consumes the flags, re-registers the observer on slot 0 and
 * passes the current state to two adapters. The constructor splits the bindings array from
 * mapBindings between the eight base-class view fields and the root and loading view that it keeps
 * itself.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * Drives btnConfirm and the loading view (mboundView2) from vm.createRequest.
 */
public class FragmentTicketBindingImpl extends FragmentTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids that carry no expression get slots 3 to 9; slots 0 to 2 belong to the root
        // LinearLayout, btnConfirm and the loading view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.ticket_id, 4);
        sViewsWithIds.put(R.id.ticket_title, 5);
        sViewsWithIds.put(R.id.ticket_line, 6);
        sViewsWithIds.put(R.id.messages_list, 7);
        sViewsWithIds.put(R.id.comment_container, 8);
        sViewsWithIds.put(R.id.comment_input, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;

    public FragmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the seven ids above plus three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order: ticketLine takes
        // bindings[6] before ticketTitle takes bindings[5], matching the ids put above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the lookup tags from the bound views now that fields hold them.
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
                // Only the 0x4L bit is set, and it still matches the 0x7L mask, so the first pass
                // runs and binds a null state if vm has not been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings has copied and cleared the flags.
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
            setVm((com.renravia.presentation.tickets.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renravia.presentation.tickets.TicketsViewModel Vm) {
        // The model is stored before the flag, so the scheduled pass sees it; null gives a pass
        // that drops the old observer and hands null to both adapters.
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
                return onChangeVmCreateRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1L only for fieldId 0; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeVmCreateRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmCreateRequest, int fieldId) {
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
        // Flags are swapped out under the lock, so a change during the pass sets new bits and
        // brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmCreateRequest = null;
        com.renravia.presentation.tickets.TicketsViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmCreateRequestGetValue = null;

        // Any of the three flags re-reads vm.createRequest and its value; e.g. a new LiveData
        // value gives 0x1L & 0x7L = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.createRequest
                    vmCreateRequest = vm.getCreateRequest();
                }
                // Also runs with null, so the old LiveData stops being observed when vm changes or
                // is cleared.
                updateLiveDataRegistration(0, vmCreateRequest);


                // A missing vm or a null LiveData leaves the state null.
                if (vmCreateRequest != null) {
                    // read vm.createRequest.getValue()
                    vmCreateRequestGetValue = vmCreateRequest.getValue();
                }
        }
        // Same mask, so btnConfirm and the loading view are refreshed on every pass that re-read
        // the state.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnConfirm, vmCreateRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmCreateRequestGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.createRequest
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
