/*
 * Binds the add-line fragment layout to a LinesViewModel so that its loading view follows
 * vm.addLine. Setting vm, a change of the observed addLine LiveData, or invalidateAll each set one
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads vm.addLine again, re-registers the LiveData observer and passes the current
 * ComponentState to the loading view's adapter. The four views with ids are only handed to the
 * base class and get no bound values here.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class FragmentAddLineBindingImpl extends FragmentAddLineBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root and the
     * loading view, which are found by binding tag rather than by id, so the ids start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_code_container, 2);
        sViewsWithIds.put(R.id.line_code_input, 3);
        sViewsWithIds.put(R.id.btn_qrcode, 4);
        sViewsWithIds.put(R.id.btn_add_line, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView1;

    public FragmentAddLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root, the loading view and the four id views fill slots 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because one observable (vm.addLine) is tracked at local
        // field id 0. Views are passed in the base constructor's parameter order, which is why the
        // slot indices are not ascending.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view once mapBindings has used it to
        // find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renravia.platform.components.loading.CustomLoading) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings runs every binding, even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4. That
                // value still passes the 0x7 test in executeBindings, so the pass does the same
                // work.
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
        // Any other id is left unset and reported back as not handled.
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
            mDirtyFlags |= 0x2L;
        }
        // Announces the same id 8 that setVariable routes here, for listeners on this binding's vm
        // property.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddLine((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddLine(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmAddLine, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells the base class that a
        // rebind is needed.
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
            // Snapshot and clear happen under one lock, so bits set by a setter or a LiveData
            // callback while bindings run stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmAddLine = null;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmAddLineGetValue = null;
        com.renravia.presentation.lines.LinesViewModel vm = mVm;

        // Example: setVm alone leaves 0x2, and 0x2 & 0x7 = 2, so vm.addLine is read again. All
        // three flags lead to the same full re-read here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.addLine
                    vmAddLine = vm.getAddLine();
                }
                // Runs even with a null value so that the observer on an old addLine LiveData is
                // dropped when vm changes or becomes null.
                updateLiveDataRegistration(0, vmAddLine);

                if (vmAddLine != null) {
                    // read vm.addLine.getValue()
                    vmAddLineGetValue = vmAddLine.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm is null, when addLine is null, or when the LiveData holds no
            // value yet.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView1, vmAddLineGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addLine
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
