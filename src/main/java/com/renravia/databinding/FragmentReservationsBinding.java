/*
 * Typed access to the reservations screen: a toolbar, an add button, the reservations
 * RecyclerView, a shimmer layout, and a ReservationViewModel variable. The concrete binding
 * supplies the four views once through the constructor and implements setVm, while getVm simply
 * returns mVm. All inflate and bind overloads reach R.layout.fragment_reservations through
 * ViewDataBinding, and the shorter ones use DataBindingUtil's default component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;
import com.renravia.presentation.reservation.ReservationViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentReservationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddReservation;

  @NonNull
  public final ShimmerFrameLayout reservationListShimmer;

  @NonNull
  public final RecyclerView reservationsList;

  @NonNull
  public final MainScreenToolbar toolbar;

  @Bindable
  protected ReservationViewModel mVm;

  /**
   * Views are passed in the alphabetical order of their field names, so btnAddReservation comes
   * first and toolbar last, and a caller must match that order.
   */
  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddReservation, ShimmerFrameLayout reservationListShimmer,
      RecyclerView reservationsList, MainScreenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReservation = btnAddReservation;
    this.reservationListShimmer = reservationListShimmer;
    this.reservationsList = reservationsList;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed; how the views react is left to the concrete binding.
   */
  public abstract void setVm(@Nullable ReservationViewModel vm);

  @Nullable
  public ReservationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  public static FragmentReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_reservations, since that layout id selects
    // the concrete binding behind the cast.
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
