/*
 * Holds the two views of the QR code screen and offers the usual ways to get a binding: inflate
 * fragment_qrcode with or without a parent, or bind a view already inflated from it. Each overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;

/**
 * Binding for fragment_qrcode: a toolbar and the image that shows the user's QR code. No
 * variables.
 */
public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final MainToolbar toolbar;

  /**
   * Called by the concrete binding with both views already found; the image comes before the
   * toolbar in this parameter list.
   */
  protected FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrcodeImage, MainToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImage = qrcodeImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, null, false, component);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrcodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}
