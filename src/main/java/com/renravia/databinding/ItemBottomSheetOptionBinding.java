/*
 * Gives typed access to the title view of R.layout.item_bottom_sheet_option, plus static inflate
 * and bind entry points; it declares no bindable variables.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

/**
 * Binding for one row of the options bottom sheet.
 */
public abstract class ItemBottomSheetOptionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under R.id.title.
   */
  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ItemBottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Unlike the two-argument overload below, this one requires a non-null root; with attachToRoot
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the row detached.
   */
  @NonNull
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetOptionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_option, null, false, component);
  }

  /**
   * For a row view already inflated from item_bottom_sheet_option; the cast relies on that.
   */
  @NonNull
  public static ItemBottomSheetOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSheetOptionBinding)bind(component, view, R.layout.item_bottom_sheet_option);
  }
}
