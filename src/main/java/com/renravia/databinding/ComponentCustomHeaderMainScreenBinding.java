/*
 * Declares the single title field of the main screen header layout and the static factories that
 * inflate or attach its binding through component_custom_header_main_screen. Overloads without a
 * component forward to the ones taking DataBindingUtil's default component, and those call into
 * ViewDataBinding with the layout id. The subclass constructor supplies the located title view.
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

import com.renravia.R;

/**
 * Binding for the inner header of MainScreenToolbar, which only shows a title.
 */
public abstract class ComponentCustomHeaderMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * title is final and stored once, so a binding always points at the view it was built with.
   */
  protected ComponentCustomHeaderMainScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ComponentCustomHeaderMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ComponentCustomHeaderMainScreenBinding>inflateInternal(inflater, R.layout.component_custom_header_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCustomHeaderMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCustomHeaderMainScreenBinding>inflateInternal(inflater, R.layout.component_custom_header_main_screen, null, false, component);
  }

  @NonNull
  public static ComponentCustomHeaderMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderMainScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view, which is why the cast to this
    // type matches.
    return (ComponentCustomHeaderMainScreenBinding)bind(component, view, R.layout.component_custom_header_main_screen);
  }
}
