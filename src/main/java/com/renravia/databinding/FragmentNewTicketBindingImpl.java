/*
 * Connects a TicketsViewModel to the new-ticket form through bit flags in mDirtyFlags. setVm,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings takes a snapshot
 * of the flags and clears them. It re-reads only the dirty LiveData fields (userLines,
 * createRequest), re-registers their observers and passes each ComponentState to
 * ViewBindingAdapterKt functions for the confirm button and two loading views.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravia.R;

public class FragmentNewTicketBindingImpl extends FragmentNewTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no data-bound includes, so there is no include table.
        sIncludes = null;
        // These views are found by view id into indices 4 to 11. Indices 0 to 3 (root, button and
        // two loading views) are found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container_info, 5);
        sViewsWithIds.put(R.id.line_container, 6);
        sViewsWithIds.put(R.id.line_input, 7);
        sViewsWithIds.put(R.id.title_container, 8);
        sViewsWithIds.put(R.id.title_input, 9);
        sViewsWithIds.put(R.id.comment_container, 10);
        sViewsWithIds.put(R.id.comment_input, 11);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView2;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView3;

    public FragmentNewTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the highest index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNewTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (android.widget.LinearLayout) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.renravia.platform.components.toolbar.MainToolbar) bindings[4]);
        // Clears the tag that marked the button for mapBindings, now that the view has been found.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renravia.platform.components.loading.CustomLoading) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.renravia.platform.components.loading.CustomLoading) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every flag dirty so the first pass reads both LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe, so each branch of executeBindings runs after a full
            // invalidate.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the "vm" variable
        if (8 == variableId) {
            setVm((com.renravia.presentation.tickets.TicketsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renravia.presentation.tickets.TicketsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model re-fetches userLines and createRequest.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userLines and slot 1 is createRequest, matching the updateLiveDataRegistration
        // calls.
        switch (localFieldId) {
            case 0:
                return onChangeVmUserLines((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>>) object, fieldId);
            case 1:
                return onChangeVmCreateRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmUserLines(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>> VmUserLines, int fieldId) {
        // 0 is the generated id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is inside 0xd only, so just the userLines read and mboundView3 rerun.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCreateRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmCreateRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is inside 0xe only, so just createRequest, the button and mboundView2 rerun.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step keeps any change made during
        // binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>> vmUserLines = null;
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmCreateRequest = null;
        com.renravia.presentation.tickets.TicketsViewModel vm = mVm;
        com.renravia.arq.common.ComponentState vmUserLinesGetValue = null;
        com.renravia.arq.common.ComponentState vmCreateRequestGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.userLines
                    vmUserLines = vm.getUserLines();
                }
                // Re-points slot 0 at the current LiveData even when vm is null, so slot 0 then
                // holds nothing.
                updateLiveDataRegistration(0, vmUserLines);

                // The value stays null if there is no LiveData, and null is what the adapters then
                // receive.
                if (vmUserLines != null) {
                    // read vm.userLines.getValue()
                    vmUserLinesGetValue = vmUserLines.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.createRequest
                    vmCreateRequest = vm.getCreateRequest();
                }
                // Slot 1 is re-pointed the same way for createRequest.
                updateLiveDataRegistration(1, vmCreateRequest);

                if (vmCreateRequest != null) {
                    // read vm.createRequest.getValue()
                    vmCreateRequestGetValue = vmCreateRequest.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button and mboundView2 both follow the createRequest state.
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.btnConfirm, vmCreateRequestGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView2, vmCreateRequestGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView3 follows the userLines state.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView3, vmUserLinesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.userLines
        flag 1 (0x2L): vm.createRequest
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
