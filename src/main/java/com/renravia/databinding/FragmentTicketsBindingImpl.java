/*
 * Shows the tickets list, an empty-state text and a CustomLoading view from
 * TicketsViewModel.tickets, a LiveData of ComponentState<List<Ticket>>. Flags 0x1L, 0x2L and 0x4L
 * in mDirtyFlags record a new LiveData value, a new vm and a full invalidation, and each one
 * schedules a rebind. executeBindings consumes them, moves the slot 0 observer to the current
 * LiveData and passes the same state to three adapters. Only btnNewTicket is found by id; the
 * list, the text, the loading view and the root are bound views taken straight from the bindings
 * array.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

/**
 * Drives the list, the empty text (mboundView2) and the loading view (mboundView3) from
 * vm.tickets.
 */
public class FragmentTicketsBindingImpl extends FragmentTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_new_ticket takes slot 4, the only id without an expression; slots 0 to 3 are the
        // root, ticketsList, the empty text and the loading view.
        sViewsWithIds.put(R.id.btn_new_ticket, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView3;

    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnNewTicket comes first in the base-class parameters, so bindings[4] precedes
        // bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // ticketsList is bound as well as exposed, so its lookup tag is cleared too.
        this.ticketsList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.renravia.platform.components.loading.CustomLoading) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone still passes the 0x7L mask, so the first pass binds even without a
                // vm, giving all three adapters null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the flags.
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
        // Store first, then flag; a null model produces a pass that stops observing the old list
        // and binds null.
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
                return onChangeVmTickets((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.tickets.entity.Ticket>>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1L and returns true, which makes the base class schedule a rebind.
     */
    private boolean onChangeVmTickets(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.tickets.entity.Ticket>>> VmTickets, int fieldId) {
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
        // Copying and zeroing the flags in one locked step keeps a change made during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.tickets.entity.Ticket>>> vmTickets = null;
        com.renravia.presentation.tickets.TicketsViewModel vm = mVm;
        com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.tickets.entity.Ticket>> vmTicketsGetValue = null;

        // Any of the three bits re-reads vm.tickets and its value; e.g. invalidateAll leaves 0x4L,
        // and 0x4L & 0x7L = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.tickets
                    vmTickets = vm.getTickets();
                }
                // Also runs with null, so the old LiveData stops being observed when vm changes or
                // is cleared.
                updateLiveDataRegistration(0, vmTickets);


                // No vm or a null LiveData leaves the state null.
                if (vmTickets != null) {
                    // read vm.tickets.getValue()
                    vmTicketsGetValue = vmTickets.getValue();
                }
        }
        // All three views get the same state object in each pass, so they react to one snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessWithNotEmptyData(this.ticketsList, vmTicketsGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnSuccessWithEmptyData(this.mboundView2, vmTicketsGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView3, vmTicketsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tickets
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
