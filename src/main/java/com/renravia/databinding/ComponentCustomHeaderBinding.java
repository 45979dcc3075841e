/*
 * Declares the typed view fields of the custom header layout and the static factories that create
 * or attach its binding. The inflate overloads without a component forward to the ones taking
 * DataBindingUtil's default component, which call inflateInternal with
 * R.layout.component_custom_header. bind works the same way on a view that is already inflated.
 * The fields are final and set once by the subclass constructor, which passes views it has already
 * located.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

/**
 * Binding for the inner header of MainToolbar: back button, title and an optional action icon.
 * The root itself is containerRoot.
 */
public abstract class ComponentCustomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed on
   * unchanged to ViewDataBinding.
   */
  protected ComponentCustomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, ImageView btnBack, LinearLayout containerRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.containerRoot = containerRoot;
    this.title = title;
  }

  @NonNull
  public static ComponentCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. root and attachToRoot reach the
    // layout inflater as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCustomHeaderBinding>inflateInternal(inflater, R.layout.component_custom_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no layout params from a container
    // and is returned detached.
    return ViewDataBinding.<ComponentCustomHeaderBinding>inflateInternal(inflater, R.layout.component_custom_header, null, false, component);
  }

  @NonNull
  public static ComponentCustomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCustomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for this view, so the cast to
    // this type matches.
    return (ComponentCustomHeaderBinding)bind(component, view, R.layout.component_custom_header);
  }
}
