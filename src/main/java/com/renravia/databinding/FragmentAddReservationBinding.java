/*
 * Holds typed references to the add-reservation layout's views and builds them either from a
 * LayoutInflater or from a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_reservation. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * through the protected constructor, which stores each one in a final field. The layout declares
 * no bindable variable, so there is no vm field or setter.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.renravia.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox afternoonPeriod;

  @NonNull
  public final AppCompatButton btnSearchRoutes;

  @NonNull
  public final AppCompatCheckBox dawnPeriod;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatCheckBox morningPeriod;

  @NonNull
  public final AppCompatCheckBox nightPeriod;

  @NonNull
  public final TextInputEditText placeInput;

  @NonNull
  public final TextInputLayout whenContainer;

  @NonNull
  public final TextInputEditText whenInput;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * positional, so a subclass must pass them in exactly this order.
   */
  protected FragmentAddReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox afternoonPeriod, AppCompatButton btnSearchRoutes,
      AppCompatCheckBox dawnPeriod, FragmentContainerView map, AppCompatCheckBox morningPeriod,
      AppCompatCheckBox nightPeriod, TextInputEditText placeInput, TextInputLayout whenContainer,
      TextInputEditText whenInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afternoonPeriod = afternoonPeriod;
    this.btnSearchRoutes = btnSearchRoutes;
    this.dawnPeriod = dawnPeriod;
    this.map = map;
    this.morningPeriod = morningPeriod;
    this.nightPeriod = nightPeriod;
    this.placeInput = placeInput;
    this.whenContainer = whenContainer;
    this.whenInput = whenInput;
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReservationBinding>inflateInternal(inflater, R.layout.fragment_add_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views get no layout parameters from a container and are not
    // attached to one.
    return ViewDataBinding.<FragmentAddReservationBinding>inflateInternal(inflater, R.layout.fragment_add_reservation, null, false, component);
  }

  public static FragmentAddReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_add_reservation layout for this cast to hold.
    return (FragmentAddReservationBinding)bind(component, view, R.layout.fragment_add_reservation);
  }
}
