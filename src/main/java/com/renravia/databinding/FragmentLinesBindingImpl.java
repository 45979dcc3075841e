/*
 * Connects a LinesViewModel to the lines screen layout through bit flags kept in mDirtyFlags.
 * setVm, invalidateAll and onFieldChange each set bits and ask for a rebind. executeBindings then
 * takes a snapshot of the flags and clears them. It re-reads and re-observes only the LiveData
 * whose bits are set, and passes their ComponentState values to ViewBindingAdapterKt functions for
 * the title, list, shimmer and loading views. The four shimmer rows in the inner LinearLayout are
 * child bindings. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * them.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravia.R;
import com.renravia.platform.components.loading.CustomLoading;

public class FragmentLinesBindingImpl extends FragmentLinesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 12 slots match the 12-entry bindings array that mapBindings fills. setIncludes says
        // that the view at index 2 holds four item_line_shimmer includes, whose bindings go to
        // indices 6 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
                new String[]{"item_line_shimmer", "item_line_shimmer", "item_line_shimmer", "item_line_shimmer"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.item_line_shimmer, R.layout.item_line_shimmer, R.layout.item_line_shimmer, R.layout.item_line_shimmer});
        // The toolbar and add button are found by view id, not by layout tag, and are placed at
        // indices 10 and 11, where the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_add_line, 11);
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
    private final CustomLoading mboundView5;

    public FragmentLinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-entry array indexed as in
        // sIncludes and sViewsWithIds; the private constructor then casts each entry to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, slots 0 and 1 in onFieldChange. The views are
        // passed in the superclass's order: button 11, title 4, list 3, shimmer 1, toolbar 10.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.facebook.shimmer.ShimmerFrameLayout) bindings[1], (com.renravia.platform.components.toolbar.MainScreenToolbar) bindings[10]);
        // Clears the tag that marked this view for mapBindings, once the view has been found.
        this.lineTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[6];
        // Registers each included row binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView5 = (CustomLoading) bindings[5];
        this.mboundView5.setTag(null);
        this.myLinesList.setTag(null);
        this.myLinesListShimmer.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads both LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which lies inside both masks used in executeBindings (0x8 & 0xd =
            // 0x8, 0x8 & 0xe = 0x8), so a full invalidate reruns both branches.
            mDirtyFlags = 0x8L;
        }
        // Children keep their own flags, so each one must be invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flags are set or if any shimmer child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 8 is the generated id of the "vm" variable
        if (8 == variableId) {
            setVm((com.renravia.presentation.lines.LinesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renravia.presentation.lines.LinesViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model makes executeBindings fetch and
            // re-observe both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of property id 8 that vm changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so their bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for selectedLineRequest,
        // 1 for myLines. Returning true means the change was recorded.
        switch (localFieldId) {
            case 0:
                return onChangeVmSelectedLineRequest((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>>) object, fieldId);
            case 1:
                return onChangeVmMyLines((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSelectedLineRequest(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> VmSelectedLineRequest, int fieldId) {
        // 0 is the generated id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in 0xd but not in 0xe (0x1 & 0xe = 0), so only the selectedLineRequest
                // branch and the loading view rerun.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMyLines(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>> VmMyLines, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in 0xe only (0x2 & 0xd = 0), so only the myLines reads and its three
                // views rerun.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> vmSelectedLineRequest = null;
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Line>>> vmMyLines = null;
        com.renravia.presentation.lines.LinesViewModel vm = mVm;
        com.renravia.arq.common.ComponentState vmSelectedLineRequestGetValue = null;
        com.renravia.arq.common.ComponentState vmMyLinesGetValue = null;

        // 0xf covers all four flags; 0xd means flag 0, vm or invalidate, and 0xe means flag 1, vm
        // or invalidate.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.selectedLineRequest
                    vmSelectedLineRequest = vm.getSelectedLineRequest();
                }
                // Points observer slot 0 at the current LiveData. This runs even when vm is null,
                // so slot 0 then holds nothing.
                updateLiveDataRegistration(0, vmSelectedLineRequest);

                // vmSelectedLineRequestGetValue stays null when vm or its LiveData is null, and
                // the adapter below then gets null.
                if (vmSelectedLineRequest != null) {
                    // read vm.selectedLineRequest.getValue()
                    vmSelectedLineRequestGetValue = vmSelectedLineRequest.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.myLines
                    vmMyLines = vm.getMyLines();
                }
                // Slot 1 is re-pointed the same way for myLines.
                updateLiveDataRegistration(1, vmMyLines);

                if (vmMyLines != null) {
                    // read vm.myLines.getValue()
                    vmMyLinesGetValue = vmMyLines.getValue();
                }
            }
        }
        // All three views are driven by the same myLines state value.
        if ((dirtyFlags & 0xeL) != 0) {
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnSuccessWithEmptyData(this.lineTitle, vmMyLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessWithNotEmptyData(this.myLinesList, vmMyLinesGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnLoadingOrInitializing(this.myLinesListShimmer, vmMyLinesGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading view mboundView5 depends only on the selectedLineRequest state.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView5, vmSelectedLineRequestGetValue);
        }
        // The children are executed on every pass whatever this binding's flags are, so their own
        // pending work is also flushed.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.selectedLineRequest
        flag 1 (0x2L): vm.myLines
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
