/*
 * Exposes typed, final references to the views of R.layout.fragment_signup_verification_code, such
 * as codeInput and codeContainer, together with a bindable SignUpViewModel. Static inflate and
 * bind helpers pass that layout id to the data binding library. A concrete subclass supplies the
 * looked-up views to the constructor and implements setVm, storing the model in mVm for getVm to
 * read.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;
import com.renravia.presentation.connection.signup.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupVerificationCodeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the argument of the same name, like every view field
   * below.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatTextView btnResend;

  @NonNull
  public final AppCompatTextView btnWhatsapp;

  @NonNull
  public final TextInputLayout codeContainer;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final LinearLayout textTopContainer;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final ImageView topLogo;

  @Bindable
  protected SignUpViewModel mVm;

  protected FragmentSignupVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, AppCompatTextView btnResend,
      AppCompatTextView btnWhatsapp, TextInputLayout codeContainer, TextInputEditText codeInput,
      AppCompatTextView emailText, LinearLayout textTopContainer, MainToolbar toolbar,
      ImageView topLogo) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnResend = btnResend;
    this.btnWhatsapp = btnWhatsapp;
    this.codeContainer = codeContainer;
    this.codeInput = codeInput;
    this.emailText = emailText;
    this.textTopContainer = textTopContainer;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  public abstract void setVm(@Nullable SignUpViewModel vm);

  @Nullable
  public SignUpViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies the layout params, and with attachToRoot true the inflated tree is also added to
   * it.
   */
  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_signup_verification_code so the library inflates that layout and
   * returns its binding, typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_verification_code, root, attachToRoot, component);
  }

  /**
   * Null root and attachToRoot false: the tree comes back detached, for the caller to add.
   */
  @NonNull
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_verification_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentSignupVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignupVerificationCodeBinding)bind(component, view, R.layout.fragment_signup_verification_code);
  }
}
