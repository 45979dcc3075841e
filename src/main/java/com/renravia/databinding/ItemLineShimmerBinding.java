/*
 * Declares typed handles for three views of the item_line_shimmer layout, a bindable isUnavailable
 * value and the static factories that produce the binding. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that pass
 * R.layout.item_line_shimmer to inflateInternal. bind attaches a binding to an existing view in
 * the same way. The setter is left to a subclass, and the getter returns the protected field
 * directly.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemLineShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final AppCompatTextView lineTitle;

  /**
   * Starts null; getIsUnavailable returns it as is, without unboxing.
   */
  @Bindable
  protected Boolean mIsUnavailable;

  /**
   * The view parameters are in alphabetical field order, which a subclass must match when passing
   * its mapped views.
   */
  protected ItemLineShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInfo, ConstraintLayout containerRoot, AppCompatTextView lineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfo = containerInfo;
    this.containerRoot = containerRoot;
    this.lineTitle = lineTitle;
  }

  public abstract void setIsUnavailable(@Nullable Boolean isUnavailable);

  @Nullable
  public Boolean getIsUnavailable() {
    return mIsUnavailable;
  }

  @NonNull
  public static ItemLineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with this layout's id.
    return ViewDataBinding.<ItemLineShimmerBinding>inflateInternal(inflater, R.layout.item_line_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemLineShimmerBinding>inflateInternal(inflater, R.layout.item_line_shimmer, null, false, component);
  }

  public static ItemLineShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineShimmerBinding)bind(component, view, R.layout.item_line_shimmer);
  }
}
