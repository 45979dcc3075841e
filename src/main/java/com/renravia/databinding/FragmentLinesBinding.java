/*
 * Typed handle on the fragment_lines layout: a toolbar, a title, an add button, the lines
 * RecyclerView and a shimmer layout, plus a LinesViewModel variable. The concrete binding fills
 * the fields once in the constructor. setVm is abstract, so that binding decides how a new model
 * is stored and when the views refresh, while getVm just returns the stored field. Every inflate
 * and bind overload resolves to R.layout.fragment_lines, and the short overloads pass the default
 * binding component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;
import com.renravia.presentation.lines.LinesViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddLine;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final RecyclerView myLinesList;

  @NonNull
  public final ShimmerFrameLayout myLinesListShimmer;

  @NonNull
  public final MainScreenToolbar toolbar;

  @Bindable
  protected LinesViewModel mVm;

  protected FragmentLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddLine, AppCompatTextView lineTitle, RecyclerView myLinesList,
      ShimmerFrameLayout myLinesListShimmer, MainScreenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLine = btnAddLine;
    this.lineTitle = lineTitle;
    this.myLinesList = myLinesList;
    this.myLinesListShimmer = myLinesListShimmer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and when the views refresh;
   * null is allowed.
   */
  public abstract void setVm(@Nullable LinesViewModel vm);

  @Nullable
  public LinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, null, false, component);
  }

  public static FragmentLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_lines, since that layout id selects the
    // concrete class behind the cast.
    return (FragmentLinesBinding)bind(component, view, R.layout.fragment_lines);
  }
}
