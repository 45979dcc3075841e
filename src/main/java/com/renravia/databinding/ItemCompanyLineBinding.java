/*
 * Gives typed access to the six id-bearing views of R.layout.item_company_line, which are the
 * title, time, id, vehicle plate, status and change-vehicle button. It also provides the static
 * inflate and bind entry points that create its binding. It declares no bindable variables, and
 * the view fields are set once in the constructor.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemCompanyLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangeVehicle;

  @NonNull
  public final AppCompatTextView lineId;

  @NonNull
  public final AppCompatTextView lineStatus;

  @NonNull
  public final AppCompatTextView lineTime;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final AppCompatTextView lineVehiclePlate;

  /**
   * The subclass passes 0 for _localFieldCount and hands the views over in the alphabetical order
   * of these parameters, not in slot order.
   */
  protected ItemCompanyLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChangeVehicle, AppCompatTextView lineId, AppCompatTextView lineStatus,
      AppCompatTextView lineTime, AppCompatTextView lineTitle, AppCompatTextView lineVehiclePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeVehicle = btnChangeVehicle;
    this.lineId = lineId;
    this.lineStatus = lineStatus;
    this.lineTime = lineTime;
    this.lineTitle = lineTitle;
    this.lineVehiclePlate = lineVehiclePlate;
  }

  /**
   * Requires a non-null root; with attachToRoot false the root only supplies layout parameters for
   * the row.
   */
  @NonNull
  public static ItemCompanyLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyLineBinding>inflateInternal(inflater, R.layout.item_company_line, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the row detached.
   */
  @NonNull
  public static ItemCompanyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyLineBinding>inflateInternal(inflater, R.layout.item_company_line, null, false, component);
  }

  /**
   * For a row already inflated from item_company_line; the cast relies on that layout.
   */
  public static ItemCompanyLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyLineBinding)bind(component, view, R.layout.item_company_line);
  }
}
