/*
 * Holds the intro page's image view and its text variable, and provides the inflate and bind entry
 * points for R.layout.fragment_intro. setText is left to the subclass, which must also schedule
 * the rebind. getText just returns the stored value, which is null until set. The deprecated
 * overloads that take a component do the actual work, and the others pass in
 * DataBindingUtil.getDefaultComponent().
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

/**
 * Binding for one intro page. The text variable is shown in the page's text view.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView introImg;

  @Bindable
  protected String mText;

  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView introImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introImg = introImg;
  }

  /**
   * Implementations must store the value in mText and request a rebind so the text view updates.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_intro.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
