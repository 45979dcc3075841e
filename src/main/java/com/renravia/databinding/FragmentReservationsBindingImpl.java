/*
 * Binds the reservations screen to a ReservationViewModel. It shows or hides an empty-state text,
 * a shimmer placeholder, the reservation list and a loading overlay from two LiveData states.
 * Setting the view model, or a change in either LiveData, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * LiveData whose bits are set, re-points their observers and passes the current ComponentState
 * values to the ViewBindingAdapterKt helpers. Four included shimmer row bindings are forwarded
 * every invalidation, pending-binding check, lifecycle owner and binding pass.
 */
package com.renravia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravia.R;
import com.renravia.presentation.reservation.ReservationViewModel;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 12 matches the 12 binding slots used by mapBindings. The include entry
        // on slot 2, the LinearLayout, places four item_line_shimmer layouts in slots 6 to 9.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(2,
            new String[] {"item_line_shimmer", "item_line_shimmer", "item_line_shimmer", "item_line_shimmer"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.item_line_shimmer,
                R.layout.item_line_shimmer,
                R.layout.item_line_shimmer,
                R.layout.item_line_shimmer});
        // The toolbar and the add button have ids but no binding expressions. They get slots 10
        // and 11 so mapBindings can still hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_add_reservation, 11);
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.renravia.platform.components.loading.CustomLoading mboundView5;

    public FragmentReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-entry array. Its indices are the ones
        // used by the static block and by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sizes the observer slots: slot 0 is vm.reservations and slot
        // 1 is vm.removeReservation, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renravia.platform.components.toolbar.MainScreenToolbar) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view, leaving the view
        // untagged.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[6];
        // Registers the included shimmer row's binding as a child of this binding, so it is
        // rebound together with this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.renravia.databinding.ItemLineShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.renravia.platform.components.loading.CustomLoading) bindings[5];
        this.mboundView5.setTag(null);
        this.reservationListShimmer.setTag(null);
        this.reservationsList.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first binding pass covers all
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit. Both branch masks contain it: 0x8 &
                // 0xd and 0x8 & 0xe are both nonzero, so every observed value is re-read.
                mDirtyFlags = 0x8L;
        }
        // The included rows keep their own dirty state, so each one is invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included row in turn; the
            // first pending one returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id used here for vm. Any other id leaves the binding unchanged and
        // returns false.
        if (8 == variableId) {
            setVm((ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReservationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that the vm property (id 8) has changed, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row gets the same owner, so LiveData observed inside the rows follows the
        // fragment's lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 is reservations
                // and 1 is removeReservation. Any other id returns false, and no rebind follows.
                return onChangeVmReservations((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Reservation>>>) object, fieldId);
            case 1 :
                return onChangeVmRemoveReservation((androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReservations(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Reservation>>> VmReservations, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveReservation(androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> VmRemoveReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Reservation>>> vmReservations = null;
        com.renravia.arq.common.ComponentState<java.lang.Boolean> vmRemoveReservationGetValue = null;
        com.renravia.arq.common.ComponentState<java.util.List<com.renravia.domain.lines.entity.Reservation>> vmReservationsGetValue = null;
        androidx.lifecycle.LiveData<com.renravia.arq.common.ComponentState<java.lang.Boolean>> vmRemoveReservation = null;
        com.renravia.presentation.reservation.ReservationViewModel vm = mVm;

        // 0xd is reservations (0x1), vm (0x4) and full (0x8). For example, if only
        // removeReservation changed, the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.reservations
                    vmReservations = vm.getReservations();
                }
                // Runs even when vmReservations is null. Slot 0 then follows the current view
                // model's LiveData, and a replaced or cleared view model's old LiveData stops
                // setting flag 0x1.
                updateLiveDataRegistration(0, vmReservations);


                if (vmReservations != null) {
                    // read vm.reservations.getValue()
                    vmReservationsGetValue = vmReservations.getValue();
                }
        }
        // 0xe is removeReservation (0x2), vm (0x4) and full (0x8). It mirrors the reservations
        // mask so the two LiveData are re-read independently.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.removeReservation
                    vmRemoveReservation = vm.getRemoveReservation();
                }
                updateLiveDataRegistration(1, vmRemoveReservation);


                if (vmRemoveReservation != null) {
                    // read vm.removeReservation.getValue()
                    vmRemoveReservationGetValue = vmRemoveReservation.getValue();
                }
        }
        // vmReservationsGetValue stays null when vm, its LiveData or the LiveData's value is null.
        // The helpers then receive null.
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty-state text, the shimmer placeholder and the list all read the same
            // reservations state, so one change updates all three together.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnSuccessWithEmptyData(this.mboundView4, vmReservationsGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnLoading(this.reservationListShimmer, vmReservationsGetValue);
            com.renravia.arq.common.ViewBindingAdapterKt.showOnSuccessWithNotEmptyData(this.reservationsList, vmReservationsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loading overlay in mboundView5 follows only the removeReservation state.
            com.renravia.arq.common.ViewBindingAdapterKt.animatedShowOnLoadingFromEmpty(this.mboundView5, vmRemoveReservationGetValue);
        }
        // The included rows are executed on every pass, whatever this binding's flags are, after
        // this binding's own views.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reservations
        flag 1 (0x2L): vm.removeReservation
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
