/*
 * Typed view references for the change-vehicle bottom sheet layout, with static factories that
 * inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, and a concrete subclass
 * maps the layout's ids to these fields. No expressions are bound, so the class serves only as a
 * holder for the close and confirm buttons, the schedule switch and container, the two date inputs
 * and the vehicle name.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The fields are final and set once in the constructor from the views the subclass finds by id.
 */
public abstract class ComponentBottomSheetChangeVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputEditText endDateInput;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final SwitchCompat scheduleSwitch;

  @NonNull
  public final TextInputEditText startDateInput;

  @NonNull
  public final AppCompatTextView vehicleName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ComponentBottomSheetChangeVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnClose, AppCompatButton btnConfirm,
      TextInputEditText endDateInput, LinearLayout scheduleContainer, SwitchCompat scheduleSwitch,
      TextInputEditText startDateInput, AppCompatTextView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.endDateInput = endDateInput;
    this.scheduleContainer = scheduleContainer;
    this.scheduleSwitch = scheduleSwitch;
    this.startDateInput = startDateInput;
    this.vehicleName = vehicleName;
  }

  @NonNull
  public static ComponentBottomSheetChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ComponentBottomSheetChangeVehicleBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_change_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBottomSheetChangeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetChangeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root's XML layout params are not resolved until the
    // view is added somewhere.
    return ViewDataBinding.<ComponentBottomSheetChangeVehicleBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_change_vehicle, null, false, component);
  }

  public static ComponentBottomSheetChangeVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBottomSheetChangeVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the app's data-binder mapper with this layout's id and casts the result to this
    // type.
    return (ComponentBottomSheetChangeVehicleBinding)bind(component, view, R.layout.component_bottom_sheet_change_vehicle);
  }
}
