/*
 * Declares the add-line layout's two buttons, the line code input and its container, plus a
 * bindable LinesViewModel slot. It also provides the static factories that inflate
 * fragment_add_line or attach a binding to an existing view. The view fields are set once through
 * the constructor. The view model lives in mVm, which getVm reads, while setVm is left to the
 * subclass. Overloads without a component forward to those taking DataBindingUtil's default
 * component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.presentation.lines.LinesViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddLine;

  @NonNull
  public final AppCompatButton btnQrcode;

  @NonNull
  public final TextInputLayout lineCodeContainer;

  @NonNull
  public final TextInputEditText lineCodeInput;

  @Bindable
  protected LinesViewModel mVm;

  /**
   * Argument order decides which field each view lands in. The two AppCompatButton parameters
   * could be swapped without a compile error.
   */
  protected FragmentAddLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddLine, AppCompatButton btnQrcode, TextInputLayout lineCodeContainer,
      TextInputEditText lineCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLine = btnAddLine;
    this.btnQrcode = btnQrcode;
    this.lineCodeContainer = lineCodeContainer;
    this.lineCodeInput = lineCodeInput;
  }

  /**
   * Left abstract. getVm returns whatever mVm holds, which may be null.
   */
  public abstract void setVm(@Nullable LinesViewModel vm);

  @Nullable
  public LinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent and attach flag go to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLineBinding>inflateInternal(inflater, R.layout.fragment_add_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the view.
    return ViewDataBinding.<FragmentAddLineBinding>inflateInternal(inflater, R.layout.fragment_add_line, null, false, component);
  }

  public static FragmentAddLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, so the cast matches.
    return (FragmentAddLineBinding)bind(component, view, R.layout.fragment_add_line);
  }
}
