/*
 * Typed references to the options bottom sheet's views, with static factories that inflate the
 * layout or attach to an existing view. Each factory ends in ViewDataBinding's inflateInternal or
 * the mapper-based bind with this layout's resource id, and a concrete subclass fills the fields
 * from the views it finds by id.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;

/**
 * Binding for the options bottom sheet: a tappable top bar, the option list and the app version
 * line. No variables.
 */
public abstract class ComponentBottomSheetOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final View topBar;

  /**
   * The subclass shown passes 0 for _localFieldCount, since it watches no observables.
   */
  protected ComponentBottomSheetOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appVersion, RecyclerView optionsList, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.optionsList = optionsList;
    this.topBar = topBar;
  }

  @NonNull
  public static ComponentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only lends layout params.
    return ViewDataBinding.<ComponentBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's params are not resolved until the view is added to a
    // container.
    return ViewDataBinding.<ComponentBottomSheetOptionsBinding>inflateInternal(inflater, R.layout.component_bottom_sheet_options, null, false, component);
  }

  @NonNull
  public static ComponentBottomSheetOptionsBinding bind(@NonNull View view) {
    // Same path as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBottomSheetOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the data-binder mapper for this layout id and casts it to this
    // type.
    return (ComponentBottomSheetOptionsBinding)bind(component, view, R.layout.component_bottom_sheet_options);
  }
}
