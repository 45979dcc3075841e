/*
 * Holds typed references to the ten views of the fragment_selected_line layout. Static factories
 * either inflate that layout or attach to an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component. No binding variables are declared.
 */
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
 * Abstract, so the views reach these fields only through a subclass constructor that casts them
 * from the binding array.
 */
public abstract class FragmentSelectedLineBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCurrentLocation;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final AppCompatButton btnReport;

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
   * _localFieldCount goes to ViewDataBinding, where it sizes the observer slots. The remaining
   * arguments are stored unchanged in the matching public fields.
   */
  protected FragmentSelectedLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCurrentLocation, AppCompatButton btnRemove, AppCompatButton btnReport,
      AppCompatTextView currentDate, LinearLayout infoContainer, AppCompatTextView lineId,
      AppCompatTextView lineTitle, FragmentContainerView map, MainToolbar toolbar,
      AppCompatTextView vehiclePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnRemove = btnRemove;
    this.btnReport = btnReport;
    this.currentDate = currentDate;
    this.infoContainer = infoContainer;
    this.lineId = lineId;
    this.lineTitle = lineTitle;
    this.map = map;
    this.toolbar = toolbar;
    this.vehiclePlate = vehiclePlate;
  }

  @NonNull
  public static FragmentSelectedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_selected_line into root. attachToRoot has the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSelectedLineBinding>inflateInternal(inflater, R.layout.fragment_selected_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSelectedLineBinding>inflateInternal(inflater, R.layout.fragment_selected_line, null, false, component);
  }

  @NonNull
  public static FragmentSelectedLineBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding depends on when there is a
   * need to use a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_selected_line, looked up by that
    // layout id.
    return (FragmentSelectedLineBinding)bind(component, view, R.layout.fragment_selected_line);
  }
}
