/*
 * Connects the finish-reservation layout to a ReservationViewModel by observing its lineDetails
 * LiveData, and drives both a shimmer placeholder and the main content from that one
 * ComponentState. The view model setter and LiveData changes raise bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears those bits under lock, then re-reads the state. It
 * passes that state to showOnLoading for mainContainerShimmer and to
 * showOnSuccessOrErrorOrInitializing for mainContainer. Both calls receive the same value in the
 * same pass, so the two containers are updated together.
 */
package com.renravia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;

public class FragmentFinishReservationBindingImpl extends FragmentFinishReservationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Named views take slots 3 to 15. Slots 0 to 2 (the root, the shimmer and the main
        // container) come from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.line_title_shimmer, 4);
        sViewsWithIds.put(R.id.date_container_shimmer, 5);
        sViewsWithIds.put(R.id.map_card_shimmer, 6);
        sViewsWithIds.put(R.id.itinerary_text_shimmer, 7);
        sViewsWithIds.put(R.id.line_title, 8);
        sViewsWithIds.put(R.id.date_container, 9);
        sViewsWithIds.put(R.id.reservation_date_text, 10);
        sViewsWithIds.put(R.id.reservation_date, 11);
        sViewsWithIds.put(R.id.map_card, 12);
        sViewsWithIds.put(R.id.map, 13);
        sViewsWithIds.put(R.id.itinerary_text, 14);
        sViewsWithIds.put(R.id.itinerary_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinishReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFinishReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // cast must match its slot. For example, mainContainer is slot 2 and mainContainerShimmer
        // is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.renravia.platform.components.toolbar.MainToolbar) bindings[3]
            );
        // mainContainer and mainContainerShimmer are assigned by the base constructor, so their
        // tags can only be cleared after super returns.
        this.mainContainer.setTag(null);
        this.mainContainerShimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with vm null, so both adapters receive a null state before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable. Setting it alone still makes every mask
                // test in executeBindings pass.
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
        // Only id 8 is accepted, and the cast expects a ReservationViewModel. Any other type under
        // id 8 throws ClassCastException.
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
            // Bit 0x2 means the view model changed. notifyPropertyChanged(8) then tells listeners
            // on this binding that vm has a new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with lineDetails
                // in executeBindings.
                return onChangeVmLineDetails((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLineDetails(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> VmLineDetails, int fieldId) {
        // Other field ids are ignored and return false, so they request no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails>> vmLineDetails = null;
        com.renravia.arq.common.ComponentState<com.renravia.domain.lines.entity.LineDetails> vmLineDetailsGetValue = null;
        com.renravia.presentation.reservation.ReservationViewModel vm = mVm;

        // All three bits share one mask, so a change to any of them rereads the whole chain from
        // vm down to the LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.lineDetails
                    vmLineDetails = vm.getLineDetails();
                }
                // Re-registering on every pass follows vm to its current lineDetails. With vm
                // null, this clears the observer.
                updateLiveDataRegistration(0, vmLineDetails);

                if (vmLineDetails != null) {
                    // read vm.lineDetails.getValue()
                    vmLineDetailsGetValue = vmLineDetails.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a loading state in lineDetails is passed to both calls. The shimmer and the
            // main container each decide their own display from the same state.
            com.renravia.arq.common.ViewBindingAdapterKt.showOnLoading(this.mainContainerShimmer, vmLineDetailsGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessOrErrorOrInitializing(this.mainContainer, vmLineDetailsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lineDetails
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
