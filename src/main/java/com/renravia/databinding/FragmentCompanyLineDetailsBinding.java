package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;

/**
 * Binding for the fragment_company_line_details layout. It exposes each view that has an id as a
 * final field and declares no bindable variable.
 */
public abstract class FragmentCompanyLineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangeVehicle;

  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final AppCompatTextView currentDate;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatTextView lineId;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final AppCompatTextView vehiclePlate;

  /**
   * The views must arrive in this parameter order. The subclass pulls each one from its bindings
   * array by slot index, so a swapped position casts the wrong view into a field.
   */
  protected FragmentCompanyLineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChangeVehicle, CardView btnCurrentLocation, AppCompatTextView currentDate,
      LinearLayout infoContainer, AppCompatTextView lineId, AppCompatTextView lineTitle,
      FragmentContainerView map, MainToolbar toolbar, AppCompatTextView vehiclePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeVehicle = btnChangeVehicle;
    this.btnCurrentLocation = btnCurrentLocation;
    this.currentDate = currentDate;
    this.infoContainer = infoContainer;
    this.lineId = lineId;
    this.lineTitle = lineTitle;
    this.map = map;
    this.toolbar = toolbar;
    this.vehiclePlate = vehiclePlate;
  }

  @NonNull
  public static FragmentCompanyLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
   *              R.layout.fragment_company_line_details, root, attachToRoot, component)
   * }</pre>
   *
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCompanyLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_line_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.inflate that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.inflate(inflater,
   *              R.layout.fragment_company_line_details, null, false, component)
   * }</pre>
   *
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentCompanyLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_line_details, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_company_line_details layout.
   */
  public static FragmentCompanyLineDetailsBinding bind(@NonNull View view) {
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
  public static FragmentCompanyLineDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentCompanyLineDetailsBinding)bind(component, view, R.layout.fragment_company_line_details);
  }
}
