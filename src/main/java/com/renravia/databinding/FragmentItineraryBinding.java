/*
 * Exposes the itinerary screen's views to callers, along with a LinesViewModel variable. The views
 * are the toolbar, line title, vehicle plate, driver container and name, today's date and the
 * itinerary list. The subclass takes these views from its mapped bindings array and passes them to
 * the constructor. setVm is abstract so that the subclass can record which view-model values it
 * observes. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind for
 * R.layout.fragment_itinerary.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;
import com.renravia.presentation.lines.LinesViewModel;

public abstract class FragmentItineraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDriver;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final RecyclerView itineraryList;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final AppCompatTextView todayDate;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final AppCompatTextView vehiclePlate;

  @Bindable
  protected LinesViewModel mVm;

  /**
   * The views arrive in this fixed parameter order, which is not their slot order, so the subclass
   * must cast each slot to the matching type.
   */
  protected FragmentItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDriver, AppCompatTextView driverName, RecyclerView itineraryList,
      AppCompatTextView lineTitle, AppCompatTextView todayDate, MainToolbar toolbar,
      AppCompatTextView vehiclePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDriver = containerDriver;
    this.driverName = driverName;
    this.itineraryList = itineraryList;
    this.lineTitle = lineTitle;
    this.todayDate = todayDate;
    this.toolbar = toolbar;
    this.vehiclePlate = vehiclePlate;
  }

  /**
   * Implementations store the model and trigger a rebind so its LiveData gets observed.
   */
  public abstract void setVm(@Nullable LinesViewModel vm);

  @Nullable
  public LinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, null, false, component);
  }

  public static FragmentItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_itinerary.
    return (FragmentItineraryBinding)bind(component, view, R.layout.fragment_itinerary);
  }
}
