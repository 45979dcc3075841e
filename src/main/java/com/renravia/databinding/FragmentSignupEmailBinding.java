/*
 * Exposes typed, final references to the views of R.layout.fragment_signup_email and a bindable
 * SignUpViewModel, plus static inflate and bind helpers that pass that layout id to the data
 * binding library. A concrete subclass looks the views up, hands them to the constructor, and
 * implements setVm, which stores the model in mVm for getVm to return.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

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

public abstract class FragmentSignupEmailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name, in the
   * order the subclass casts its bindings array.
   */
  @NonNull
  public final AppCompatTextView alreadyRegisteredText;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatTextView btnSignin;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView textTop;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final ImageView topLogo;

  @Bindable
  protected SignUpViewModel mVm;

  protected FragmentSignupEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alreadyRegisteredText, Button btnContinue, AppCompatTextView btnSignin,
      TextInputLayout emailContainer, TextInputEditText emailInput, AppCompatTextView textTop,
      MainToolbar toolbar, ImageView topLogo) {
    // The subclass passes 1 here, reserving one observer slot for the model's LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRegisteredText = alreadyRegisteredText;
    this.btnContinue = btnContinue;
    this.btnSignin = btnSignin;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.textTop = textTop;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  public abstract void setVm(@Nullable SignUpViewModel vm);

  @Nullable
  public SignUpViewModel getVm() {
    return mVm;
  }

  /**
   * root gives the inflated tree its layout params, and attachToRoot true also adds the tree to
   * root. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupEmailBinding>inflateInternal(inflater, R.layout.fragment_signup_email, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the caller must attach the returned tree itself.
   */
  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupEmailBinding>inflateInternal(inflater, R.layout.fragment_signup_email, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.fragment_signup_email instead of inflating
   * again.
   */
  @NonNull
  public static FragmentSignupEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupEmailBinding)bind(component, view, R.layout.fragment_signup_email);
  }
}
