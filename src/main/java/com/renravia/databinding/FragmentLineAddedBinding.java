/*
 * Gives typed access to the fragment_line_added layout, which exposes one button, and creates the
 * binding either by inflating that layout or by binding a view that is already inflated. Every
 * factory method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_line_added, so the concrete binding chosen for that layout does the view
 * lookup. The shorter overloads only add the default binding component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class FragmentLineAddedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackToLines;

  /**
   * Called by the concrete binding once it has found the button in the view tree; _localFieldCount
   * is the number of observable slots that binding tracks.
   */
  protected FragmentLineAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackToLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToLines = btnBackToLines;
  }

  @NonNull
  public static FragmentLineAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineAddedBinding>inflateInternal(inflater, R.layout.fragment_line_added, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentLineAddedBinding>inflateInternal(inflater, R.layout.fragment_line_added, null, false, component);
  }

  public static FragmentLineAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_line_added, because the layout id decides which concrete
    // binding is built and then cast here.
    return (FragmentLineAddedBinding)bind(component, view, R.layout.fragment_line_added);
  }
}
