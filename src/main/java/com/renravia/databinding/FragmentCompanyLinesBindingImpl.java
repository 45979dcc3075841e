/*
 * Drives the company lines screen from a CompanyLinesViewModel. setVm stores the model and marks
 * it dirty, changes in the companyLines and selectedLineRequest LiveData set their own dirty bits
 * through onFieldChange, and executeBindings reads the current values and passes them to the view
 * adapters. Four included shimmer placeholder bindings sit inside the layout's LinearLayout and
 * are kept in step: invalidation, pending-binding checks, lifecycle owner and execution are all
 * forwarded to them. Changes to the dirty flags made by the methods happen inside blocks
 * synchronized on this binding.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;

public class FragmentCompanyLinesBindingImpl extends FragmentCompanyLinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots: 0 is the root, 1 to 5 are the tagged views, 6 to 9 are the four
        // includes, and 10 is the toolbar, which is found only through its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Registers the four item_line_shimmer includes as children of slot 2, each inflated into
        // its own binding at slots 6, 7, 8 and 9, in the same order as the names.
        sIncludes.setIncludes(2, 
            new String[] {"item_line_shimmer", "item_line_shimmer", "item_line_shimmer", "item_line_shimmer"},
            new int[] {6, 7, 8, 9},
            new int[] {com.renravia.R.layout.item_line_shimmer,
                com.renravia.R.layout.item_line_shimmer,
                com.renravia.R.layout.item_line_shimmer,
                com.renravia.R.layout.item_line_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.renravia.databinding.ItemLineShimmerBinding mboundView21;
    @NonNull
    private final com.renravia.databinding.ItemLineShimmerBinding mboundView22;
    @NonNull
    private final com.renravia.databinding.ItemLineShimmerBinding mboundView23;
    @NonNull
    private final com.renravia.databinding.ItemLineShimmerBinding mboundView24;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView5;

    public FragmentCompanyLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: field 0 for vm.companyLines and field 1 for
        // vm.selectedLineRequest, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (MainScreenToolbar) bindings[10]
            );
        // Clears the tags that let the mapping step find these views, so none of them keeps a
        // layout marker once bound.
        this.empty.setTag(null);
        this.linesList.setTag(null);
        this.linesListShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[6];
        // Registering each include as contained ties it to this binding, so a rebind requested by
        // the include is routed through here.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView5 = (com.renravia.platform.components.loading.CustomLoading) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 3 instead of or-ing it is enough: bit 3 is in both the 0xd and 0xe
                // masks, so the next executeBindings re-reads both streams and calls every
                // adapter.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so they also rebind fully when executeBindings runs
        // them at the end of the next pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending inside an include, so each of the four is
        // asked in turn.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "vm" variable
        if (8 == variableId) {
            setVm((com.renravia.presentation.company.companyLines.CompanyLinesViewModel) variable);
        }
        else {
            // Any other id is reported as not set, since vm is the only variable this layout
            // accepts.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renravia.presentation.company.companyLines.CompanyLinesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new vm makes the next pass re-read and
            // re-register both LiveData streams.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on property id 8 before the rebind that will apply the new model is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered LiveData fired; any id other than 0 or 1 returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyLines((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.company.entity.CompanyLine>>>) object, fieldId);
            case 1 :
                return onChangeVmSelectedLineRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyLines(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.company.entity.CompanyLine>>> VmCompanyLines, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) makes the next executeBindings re-read companyLines; returning
                    // true asks for that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedLineRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> VmSelectedLineRequest, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) limits the next pass to the selectedLineRequest branch and the
                    // loading view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.company.entity.CompanyLine>>> vmCompanyLines = null;
        com.renravia.arq.common.ComponentState vmCompanyLinesGetValue = null;
        // vm is read once into a local, so the whole pass works on one model even if setVm is
        // called meanwhile.
        com.renravia.presentation.company.companyLines.CompanyLinesViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> vmSelectedLineRequest = null;
        com.renravia.arq.common.ComponentState vmSelectedLineRequestGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: companyLines changed, a new vm, or a full refresh. If only
            // selectedLineRequest changed, dirtyFlags is 0x2, 0x2 & 0xd is 0, and this branch and
            // the three list adapters are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.companyLines
                        vmCompanyLines = vm.getCompanyLines();
                    }
                    // Registration runs even when vm is null, so field 0 is re-pointed at whatever
                    // stream the current model exposes, or at none.
                    updateLiveDataRegistration(0, vmCompanyLines);


                    if (vmCompanyLines != null) {
                        // read vm.companyLines.getValue()
                        vmCompanyLinesGetValue = vmCompanyLines.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3, the selectedLineRequest counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.selectedLineRequest
                        vmSelectedLineRequest = vm.getSelectedLineRequest();
                    }
                    updateLiveDataRegistration(1, vmSelectedLineRequest);


                    if (vmSelectedLineRequest != null) {
                        // read vm.selectedLineRequest.getValue()
                        vmSelectedLineRequestGetValue = vmSelectedLineRequest.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three adapters get the same value read above; it stays null when vm or its
            // LiveData is null, and they receive that null.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnSuccessWithEmptyData(this.empty, vmCompanyLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessWithNotEmptyData(this.linesList, vmCompanyLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnLoadingOrInitializing(this.linesListShimmer, vmCompanyLinesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the selectedLineRequest value feeds the loading view in slot 5.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView5, vmSelectedLineRequestGetValue);
        }
        // The four includes are bound after this binding's own views on every pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private /*final*/ long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyLines
        flag 1 (0x2L): vm.selectedLineRequest
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
