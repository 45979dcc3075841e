/*
 * Gives the loading layout a binding type with no view fields, so callers get only the root
 * through the base class. The inflate and bind overloads route through ViewDataBinding with
 * R.layout.component_custom_loading. The overloads without a component use DataBindingUtil's
 * default one.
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

/**
 * Binding for the inner view of CustomLoading. It has no ids and no variables.
 */
public abstract class ComponentCustomLoadingBinding extends ViewDataBinding {
  /**
   * Only the field count goes to the base, since there are no views to store.
   */
  protected ComponentCustomLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public factory here ends in one of the deprecated overloads, so changing these changes
    // all creation paths.
    return ViewDataBinding.<ComponentCustomLoadingBinding>inflateInternal(inflater, R.layout.component_custom_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<ComponentCustomLoadingBinding>inflateInternal(inflater, R.layout.component_custom_loading, null, false, component);
  }

  @NonNull
  public static ComponentCustomLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the cast
    // matches.
    return (ComponentCustomLoadingBinding)bind(component, view, R.layout.component_custom_loading);
  }
}
