/*
 * Declares the change-password screen's button, three input fields with their containers, and the
 * ProfileViewModel variable. It also offers the standard inflate and bind entry points for
 * fragment_change_password. Views arrive once through the protected constructor and are kept in
 * final fields, while mVm is written only by the subclass's setVm. The default-component overloads
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.presentation.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_change_password. vm.changePassword drives the confirm button and the
 * loading view.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Also a bound view: the subclass clears its tag and passes it to an adapter on each rebind.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputLayout currentPasswordContainer;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordConfirmContainer;

  @NonNull
  public final TextInputEditText newPasswordConfirmInput;

  @NonNull
  public final TextInputLayout newPasswordContainer;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Each input has its own container. The arguments are positional, so the subclass must supply
   * containers and inputs in exactly this order.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextInputLayout currentPasswordContainer,
      TextInputEditText currentPasswordInput, TextInputLayout newPasswordConfirmContainer,
      TextInputEditText newPasswordConfirmInput, TextInputLayout newPasswordContainer,
      TextInputEditText newPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.currentPasswordContainer = currentPasswordContainer;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordConfirmContainer = newPasswordConfirmContainer;
    this.newPasswordConfirmInput = newPasswordConfirmInput;
    this.newPasswordContainer = newPasswordContainer;
    this.newPasswordInput = newPasswordInput;
  }

  /**
   * The subclass both stores vm and marks the binding dirty; assigning mVm directly would not
   * request a rebind.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout parameters for the inflated view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_change_password, and the cast relies on that.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
