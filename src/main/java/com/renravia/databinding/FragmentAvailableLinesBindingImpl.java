/*
 * Keeps the available-lines list, its empty-state text and its loading view in step with
 * ReservationViewModel.availableLines. setVm, a change of the observed LiveData, and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings snapshots and clears the bits, reads
 * the LiveData again and re-registers its observer. It then gives the same ComponentState to three
 * adapters, one per view. No view in this layout has an id, so all four are located by binding
 * tag.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAvailableLinesBindingImpl extends FragmentAvailableLinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // null because no view here is reached by id; mapBindings finds all four views by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView3;

    public FragmentAvailableLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout at 0, the list at 1, the empty-state text at 2 and the loading
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for vm.availableLines.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The list is also a bound view, so its binding tag is cleared like the tags on the
        // private views.
        this.availableLinesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Bit 0x4 stands for a full refresh with no specific source. The constructor uses
                // it for the first pass.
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
        // 8 must match the id that notifyPropertyChanged uses in setVm.
        if (8 == variableId) {
            setVm((com.renravia.presentation.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renravia.presentation.reservation.ReservationViewModel Vm) {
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
                return onChangeVmAvailableLines((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.LineDetails>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvailableLines(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.LineDetails>>> VmAvailableLines, int fieldId) {
        // fieldId 0 is the whole-value notice from the LiveData observer, and it sets bit 0x1.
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
            // Reading and clearing under the lock keeps any bit set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.LineDetails>>> vmAvailableLines = null;
        com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.LineDetails>> vmAvailableLinesGetValue = null;
        com.renravia.presentation.reservation.ReservationViewModel vm = mVm;

        // Example: a new availableLines value gives flags 0x1, and 0x1 & 0x7 = 1, so the LiveData
        // is read again even though vm is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.availableLines
                    vmAvailableLines = vm.getAvailableLines();
                }
                // Also called with null, so a previous LiveData is unregistered when vm is
                // replaced by null.
                updateLiveDataRegistration(0, vmAvailableLines);

                if (vmAvailableLines != null) {
                    // read vm.availableLines.getValue()
                    vmAvailableLinesGetValue = vmAvailableLines.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three adapters get the same value, including null when vm, the LiveData or its
            // value is absent, so the three views are updated together from one reading.
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessWithNotEmptyData(this.availableLinesList, vmAvailableLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnSuccessWithEmptyData(this.mboundView2, vmAvailableLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView3, vmAvailableLinesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.availableLines
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
