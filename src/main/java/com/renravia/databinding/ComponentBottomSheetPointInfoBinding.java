/*
 * Typed references to the point-info bottom sheet's views, with static factories that inflate the
 * layout or attach to an existing view. The views are the point name, scheduled time, address, a
 * navigate button, a notification switch and a close button. Each factory ends in
 * ViewDataBinding's inflateInternal or the mapper-based bind with this layout's id, and a concrete
 * subclass supplies the views.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

/**
 * Every field is final and non-null, set once by the constructor from the subclass's lookups.
 */
public abstract class ComponentBottomSheetPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatButton btnNavigateToAddress;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final AppCompatTextView pointName;

  @NonNull
  public final AppCompatTextView scheduledTime;

  /**
   * The parameters come in alphabetical field order, which the subclass has to match when it casts
   * its slots.
   */
  protected ComponentBottomSheetPointInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, AppCompatTextView btnClose,
      AppCompatButton btnNavigateToAddress, SwitchCompat notificationSwitch,
      AppCompatTextView pointName, AppCompatTextView scheduledTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnClose = btnClose;
    this.btnNavigateToAddress = btnNavigateToAddress;
    this.notificationSwitch = notificationSwitch;
    this.pointName = pointName;
    this.scheduledTime = scheduledTime;
  }

  @NonNull
  public static ComponentBottomSheetPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ComponentBottomSheetPointInfoBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBottomSheetPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unresolved until the view is added.
    return ViewDataBinding.<ComponentBottomSheetPointInfoBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_point_info, null, false, component);
  }

  public static ComponentBottomSheetPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBottomSheetPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data-binder mapper for this layout id and casts the result.
    return (ComponentBottomSheetPointInfoBinding)bind(component, view, R.layout.component_bottom_sheet_point_info);
  }
}
