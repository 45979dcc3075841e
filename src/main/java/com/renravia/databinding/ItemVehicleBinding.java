/*
 * Exposes the single vehicle text view of the item_vehicle layout and static ways to obtain a
 * binding for it. The protected constructor receives that view from a concrete subclass and keeps
 * it in a final field. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to deprecated versions, which give ViewDataBinding the layout id.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vehicle;

  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed for the life of the binding, so it always refers to the view in the row this binding
    // was built for.
    this.vehicle = vehicle;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_vehicle layout id is what makes ViewDataBinding return this binding type.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_vehicle; the cast narrows ViewDataBinding's result.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
