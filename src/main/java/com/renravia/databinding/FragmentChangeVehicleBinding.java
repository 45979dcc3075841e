/*
 * Exposes the change-vehicle layout's title, search input and vehicle list, along with its
 * CompanyLinesViewModel variable. It creates instances by inflating fragment_change_vehicle or by
 * binding an existing view. The protected constructor stores the views once. setVm is abstract, so
 * storing vm and scheduling updates falls to a subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChangeVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView vehiclesList;

  /**
   * Null until a subclass's setVm runs, and getVm returns it unchanged.
   */
  @Bindable
  protected CompanyLinesViewModel mVm;

  /**
   * Arguments are positional, so a subclass must pass lineTitle, searchInput and vehiclesList in
   * this order.
   */
  protected FragmentChangeVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lineTitle, TextInputEditText searchInput, RecyclerView vehiclesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTitle = lineTitle;
    this.searchInput = searchInput;
    this.vehiclesList = vehiclesList;
  }

  /**
   * This class only declares the setter; giving vm any effect on the views is left to a subclass.
   */
  public abstract void setVm(@Nullable CompanyLinesViewModel vm);

  @Nullable
  public CompanyLinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot true also adds the new tree to root.
    return ViewDataBinding.<FragmentChangeVehicleBinding>inflateInternal(inflater, R.layout.fragment_change_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<FragmentChangeVehicleBinding>inflateInternal(inflater, R.layout.fragment_change_vehicle, null, false, component);
  }

  public static FragmentChangeVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_change_vehicle layout.
    return (FragmentChangeVehicleBinding)bind(component, view, R.layout.fragment_change_vehicle);
  }
}
