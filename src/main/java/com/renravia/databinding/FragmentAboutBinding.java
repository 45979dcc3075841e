/*
 * Exposes the about layout's version TextView and the static factories that inflate fragment_about
 * or attach a binding to a view already inflated from it. The overloads without a component
 * forward to those taking DataBindingUtil's default component, which reach ViewDataBinding with
 * the layout id.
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
 * Binding for fragment_about. Only the version text is exposed.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView version;

  /**
   * version is final and set once from the view the subclass found.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.version = version;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds, so the cast to this type
    // matches.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
