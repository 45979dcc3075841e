/*
 * Exposes the views of the item_line layout as final fields, together with one bindable Boolean,
 * isUnavailable. The views are a line id, title, time and vehicle plate, seven weekday labels, two
 * info containers, an unavailable tag card and an itinerary button. The protected constructor
 * receives every view already located by a concrete subclass and stores each one. setIsUnavailable
 * is abstract, and getIsUnavailable returns mIsUnavailable as last stored. Static inflate and bind
 * overloads pass DataBindingUtil's default component on to deprecated versions, which give
 * ViewDataBinding the item_line layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnItinerary;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final AppCompatTextView friday;

  @NonNull
  public final AppCompatTextView lineId;

  @NonNull
  public final AppCompatTextView lineTime;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final AppCompatTextView lineVehiclePlate;

  @NonNull
  public final AppCompatTextView monday;

  @NonNull
  public final AppCompatTextView saturday;

  @NonNull
  public final AppCompatTextView sunday;

  @NonNull
  public final AppCompatTextView thursday;

  @NonNull
  public final AppCompatTextView tuesday;

  /**
   * A CardView rather than a text view, held like the others as a fixed reference into one
   * inflated row.
   */
  @NonNull
  public final CardView unavailableTag;

  @NonNull
  public final AppCompatTextView wednesday;

  @Bindable
  protected Boolean mIsUnavailable;

  protected ItemLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnItinerary, LinearLayout containerInfo, ConstraintLayout containerRoot,
      LinearLayout daysContainer, AppCompatTextView friday, AppCompatTextView lineId,
      AppCompatTextView lineTime, AppCompatTextView lineTitle, AppCompatTextView lineVehiclePlate,
      AppCompatTextView monday, AppCompatTextView saturday, AppCompatTextView sunday,
      AppCompatTextView thursday, AppCompatTextView tuesday, CardView unavailableTag,
      AppCompatTextView wednesday) {
    // The super call must come first in Java; after it every view field is fixed, so a binding
    // always points at the views of one inflated row.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItinerary = btnItinerary;
    this.containerInfo = containerInfo;
    this.containerRoot = containerRoot;
    this.daysContainer = daysContainer;
    this.friday = friday;
    this.lineId = lineId;
    this.lineTime = lineTime;
    this.lineTitle = lineTitle;
    this.lineVehiclePlate = lineVehiclePlate;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.unavailableTag = unavailableTag;
    this.wednesday = wednesday;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; null is permitted
   * by the annotation.
   */
  public abstract void setIsUnavailable(@Nullable Boolean isUnavailable);

  @Nullable
  public Boolean getIsUnavailable() {
    // Returns null until setIsUnavailable has stored a value.
    return mIsUnavailable;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_line layout id is what makes ViewDataBinding return an ItemLineBinding here.
    return ViewDataBinding.<ItemLineBinding>inflateInternal(inflater, R.layout.item_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemLineBinding>inflateInternal(inflater, R.layout.item_line, null, false, component);
  }

  public static ItemLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_line; a view from another layout would not produce this
    // binding type.
    return (ItemLineBinding)bind(component, view, R.layout.item_line);
  }
}
