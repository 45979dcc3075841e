/*
 * Declares the eight view fields of the default dialog layout and the static factories that create
 * or attach the binding for R.layout.dialog_default. The fields are three buttons, two icon views,
 * the title and text, and the frame holding the icons. The subclass locates the views and passes
 * them to the constructor in alphabetical order of field name, and each is stored once in a final
 * field. Factory overloads without a component forward to those taking DataBindingUtil's default
 * component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

/**
 * Binding for DefaultDialog. Buttons 2 and 3 and the icon container start gone; the dialog fills
 * and shows them.
 */
public abstract class DialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction2;

  @NonNull
  public final Button btnAction3;

  @NonNull
  public final Button btnActionPrimary;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ImageView dialogIconRounded;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * Argument order matters, because it decides which field each located view lands in. Two views
   * of the same type swapped here would still compile but would put the wrong view in each field.
   */
  protected DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction2, Button btnAction3, Button btnActionPrimary, ImageView dialogIcon,
      ImageView dialogIconRounded, TextView dialogText, TextView dialogTitle,
      FrameLayout iconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnActionPrimary = btnActionPrimary;
    this.dialogIcon = dialogIcon;
    this.dialogIconRounded = dialogIconRounded;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.iconContainer = iconContainer;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent and attach flag go to the layout inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller decides where the dialog's view goes.
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, component);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, which is what makes the cast match.
    return (DialogDefaultBinding)bind(component, view, R.layout.dialog_default);
  }
}
