package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;
import com.renravia.presentation.company.companyLines.CompanyLinesViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the fragment_company_lines layout. Its single variable, vm, drives which of the
 * list, the empty text and the shimmer is shown.
 */
public abstract class FragmentCompanyLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView linesList;

  @NonNull
  public final ShimmerFrameLayout linesListShimmer;

  @NonNull
  public final MainScreenToolbar toolbar;

  /**
   * Only setVm in the subclass writes this field, and it also marks the field dirty so a rebind
   * follows.
   */
  @Bindable
  protected CompanyLinesViewModel mVm;

  /**
   * Parameter order must match the slot order the subclass passes, or views are cast into the
   * wrong fields.
   */
  protected FragmentCompanyLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView empty, RecyclerView linesList, ShimmerFrameLayout linesListShimmer,
      MainScreenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.linesList = linesList;
    this.linesListShimmer = linesListShimmer;
    this.toolbar = toolbar;
  }

  /**
   * Passing null makes the next executeBindings unregister both LiveData observations and hand
   * null state to the adapters.
   */
  public abstract void setVm(@Nullable CompanyLinesViewModel vm);

  @Nullable
  public CompanyLinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCompanyLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.inflate that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.inflate(inflater,
   *              R.layout.fragment_company_lines, root, attachToRoot, component)
   * }</pre>
   *
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCompanyLinesBinding>inflateInternal(inflater, R.layout.fragment_company_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.inflate that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.inflate(inflater,
   *              R.layout.fragment_company_lines, null, false, component)
   * }</pre>
   *
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentCompanyLinesBinding>inflateInternal(inflater, R.layout.fragment_company_lines, null, false, component);
  }

  public static FragmentCompanyLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.bind that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.bind(view, component)
   * }</pre>
   *
   */
  @Deprecated
  public static FragmentCompanyLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_company_lines layout; the cast
    // narrows the base result.
    return (FragmentCompanyLinesBinding)bind(component, view, R.layout.fragment_company_lines);
  }
}
