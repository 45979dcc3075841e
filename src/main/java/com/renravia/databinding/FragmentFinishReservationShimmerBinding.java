/*
 * Entry points for the finish-reservation shimmer layout, which has no variables and no named
 * views. Each inflate overload without a component forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), and that counterpart calls inflateInternal with
 * R.layout.fragment_finish_reservation_shimmer. bind works the same way on a view that is already
 * inflated, and casts the result to this type.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class FragmentFinishReservationShimmerBinding extends ViewDataBinding {
  protected FragmentFinishReservationShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFinishReservationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root supplies the layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishReservationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishReservationShimmerBinding>inflateInternal(inflater, R.layout.fragment_finish_reservation_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishReservationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishReservationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentFinishReservationShimmerBinding>inflateInternal(inflater, R.layout.fragment_finish_reservation_shimmer, null, false, component);
  }

  public static FragmentFinishReservationShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishReservationShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_finish_reservation_shimmer. The cast assumes the returned
    // binding has this type.
    return (FragmentFinishReservationShimmerBinding)bind(component, view, R.layout.fragment_finish_reservation_shimmer);
  }
}
