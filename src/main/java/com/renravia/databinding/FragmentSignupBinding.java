/*
 * Holds typed references to the views of R.layout.fragment_signup and a bindable SignUpViewModel,
 * and offers static inflate and bind entry points that hand that layout id to the data binding
 * library. A concrete subclass looks the views up and passes all of them into the constructor, so
 * callers reach each view through a final field. setVm is abstract: the subclass stores the model
 * in mVm, marks it dirty and schedules a rebind, and getVm reads the same field back.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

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

public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the argument of the same
   * name, which the subclass casts out of the array built by mapBindings.
   */
  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final AppCompatTextView btnTermsOfUse;

  @NonNull
  public final AppCompatTextView buttonInfoCpf;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout cpfContainer;

  @NonNull
  public final TextInputEditText cpfInput;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MainToolbar toolbar;

  @Bindable
  protected SignUpViewModel mVm;

  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnPrivacyPolicy, Button btnSignup, AppCompatTextView btnTermsOfUse,
      AppCompatTextView buttonInfoCpf, CheckBox checkboxTerms,
      TextInputLayout confirmPasswordContainer, TextInputEditText confirmPasswordInput,
      TextInputLayout cpfContainer, TextInputEditText cpfInput, TextInputLayout emailContainer,
      TextInputEditText emailInput, TextInputLayout nameContainer, TextInputEditText nameInput,
      TextInputLayout passwordContainer, TextInputEditText passwordInput, MainToolbar toolbar) {
    // _localFieldCount sizes the slots the base class keeps for observed fields; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSignup = btnSignup;
    this.btnTermsOfUse = btnTermsOfUse;
    this.buttonInfoCpf = buttonInfoCpf;
    this.checkboxTerms = checkboxTerms;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.confirmPasswordInput = confirmPasswordInput;
    this.cpfContainer = cpfContainer;
    this.cpfInput = cpfInput;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SignUpViewModel vm);

  @Nullable
  public SignUpViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies the layout params, and with
   * attachToRoot true it also becomes the parent of the inflated tree.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned tree is detached and the
   * caller must add it to a parent.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_signup instead of inflating a new one.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
