/*
 * Exposes the sign-in and sign-up buttons, the RecyclerView that holds the intro pages, and an int
 * position variable that the subclass binds. Callers get an instance through the inflate overloads
 * for R.layout.fragment_intro_container, or through bind on an existing view. Each non-deprecated
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards. Position changes must go
 * through setPosition so the bound views refresh. getPosition reads back mPosition, which is 0
 * until first set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;

/**
 * Binding for the intro carousel. The 1-based position variable selects which of the three dots
 * is lit.
 */
public abstract class FragmentIntroContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final RecyclerView introFragmentsList;

  @Bindable
  protected int mPosition;

  /**
   * The subclass passes the three views from its mapped bindings array, in this parameter order.
   */
  protected FragmentIntroContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignin, Button btnSignup, RecyclerView introFragmentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.introFragmentsList = introFragmentsList;
  }

  /**
   * Implementations store the value in mPosition and request a rebind.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroContainerBinding>inflateInternal(inflater, R.layout.fragment_intro_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroContainerBinding>inflateInternal(inflater, R.layout.fragment_intro_container, null, false, component);
  }

  @NonNull
  public static FragmentIntroContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_intro_container.
    return (FragmentIntroContainerBinding)bind(component, view, R.layout.fragment_intro_container);
  }
}
