/*
 * Exposes eleven typed views of the fragment_signin layout and a bindable SignInViewModel
 * variable. The subclass implements setVm, stores the model in mVm and schedules a rebind; getVm
 * returns that field. The static inflate and bind overloads create or attach the binding, with the
 * default DataBindingUtil component when none is given.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;
import com.renravia.presentation.connection.signin.SignInViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the concrete binding supplies setVm and the binding logic that reads mVm.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final AppCompatTextView btnSignup;

  @NonNull
  public final AppCompatTextView btnWhatsapp;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView notRegisteredYetText;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final ImageView topLogo;

  /**
   * Written only through setVm in the subclass. It is null until a view model is set, and the
   * binding expressions treat null as no data.
   */
  @Bindable
  protected SignInViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observer slots. The view arguments come
   * from the subclass's binding array and are stored unchanged.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnForgotPassword, Button btnSignin, AppCompatTextView btnSignup,
      AppCompatTextView btnWhatsapp, TextInputLayout emailContainer, TextInputEditText emailInput,
      AppCompatTextView notRegisteredYetText, TextInputLayout passwordContainer,
      TextInputEditText passwordInput, MainToolbar toolbar, ImageView topLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.btnWhatsapp = btnWhatsapp;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.notRegisteredYetText = notRegisteredYetText;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  /**
   * Implementations must store the view model and request a rebind so the views pick up its state.
   */
  public abstract void setVm(@Nullable SignInViewModel vm);

  @Nullable
  public SignInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_signin into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_signin, looked up by that layout
    // id.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
