/*
 * Exposes the available-lines layout's RecyclerView and its ReservationViewModel variable. It
 * creates the binding either by inflating fragment_available_lines or by binding an existing view.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). setVm is left to
 * the generated subclass, which stores mVm and schedules the rebind.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.presentation.reservation.ReservationViewModel;

public abstract class FragmentAvailableLinesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableLinesList;

  @Bindable
  protected ReservationViewModel mVm;

  protected FragmentAvailableLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView availableLinesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLinesList = availableLinesList;
  }

  public abstract void setVm(@Nullable ReservationViewModel vm);

  @Nullable
  public ReservationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAvailableLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return ViewDataBinding.<FragmentAvailableLinesBinding>inflateInternal(inflater, R.layout.fragment_available_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableLinesBinding>inflateInternal(inflater, R.layout.fragment_available_lines, null, false, component);
  }

  public static FragmentAvailableLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated fragment_available_lines layout for the cast to hold.
    return (FragmentAvailableLinesBinding)bind(component, view, R.layout.fragment_available_lines);
  }
}
