/*
 * Connects the report-line form to LinesViewModel.reportLine. When the view model is set or that
 * LiveData emits, dirty bits are marked, and the next pass reads the current ComponentState and
 * hands it to animatedShowOnLoadingFromEmpty for the CustomLoading view. The text fields and
 * button are only located and passed to the base class. Three flags drive this: 0x1 for a
 * reportLine change, 0x2 for a new view model, and 0x4 for a full invalidate.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class FragmentReportLineBindingImpl extends FragmentReportLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 go to the root FrameLayout and the CustomLoading view, which this map does
        // not list, so the mapped ids start at slot 2.
        sViewsWithIds.put(R.id.line_title, 2);
        sViewsWithIds.put(R.id.issue_container, 3);
        sViewsWithIds.put(R.id.issue_input, 4);
        sViewsWithIds.put(R.id.when_container, 5);
        sViewsWithIds.put(R.id.when_input, 6);
        sViewsWithIds.put(R.id.comment_container, 7);
        sViewsWithIds.put(R.id.comment_input, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView1;

    public FragmentReportLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the reportLine
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renravia.platform.components.loading.CustomLoading) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full refresh, because executeBindings acts on
                // any of the three bits.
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
        // 8 is the property id of vm; any other id is rejected by returning false.
        if (8 == variableId) {
            setVm((com.renravia.presentation.lines.LinesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renravia.presentation.lines.LinesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending reportLine or invalidate bit; notifyPropertyChanged(8) then
            // tells observers of this binding that vm changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the reportLine LiveData registered in executeBindings.
                return onChangeVmReportLine((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReportLine(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmReportLine, int fieldId) {
        // Field id 0 means the value as a whole changed; only then is the binding marked dirty and
        // true returned, so a rebind is requested.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmReportLine = null;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmReportLineGetValue = null;
        com.renravia.presentation.lines.LinesViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.reportLine
                    vmReportLine = vm.getReportLine();
                }
                // Runs even when vm or reportLine is null, which drops the observer from any
                // previous LiveData, so after a view model swap the old LiveData no longer drives
                // this view.
                updateLiveDataRegistration(0, vmReportLine);

                if (vmReportLine != null) {
                    // read vm.reportLine.getValue()
                    vmReportLineGetValue = vmReportLine.getValue();
                }
        }
        // Same mask as above, so any of the three bits updates the loading view; with no vm, the
        // adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView1, vmReportLineGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reportLine
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
