/*
 * Declares the typed view handles and the bindable isReserved value for the item_line_reservation
 * layout, along with the static entry points that build them. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that pass
 * R.layout.item_line_reservation to inflateInternal. bind does the same for a view that already
 * exists. A subclass supplies setIsReserved, while getIsReserved reads the protected field that
 * the setter writes.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemLineReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView availableSeats;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final AppCompatTextView lineDays;

  @NonNull
  public final AppCompatTextView lineDistanceKm;

  @NonNull
  public final AppCompatTextView lineTime;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final CardView reservedTag;

  @Bindable
  protected Boolean mIsReserved;

  /**
   * The view parameters come in alphabetical field order, and a subclass must pass its mapped
   * views in exactly this order.
   */
  protected ItemLineReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView availableSeats, LinearLayout containerInfo, ConstraintLayout containerRoot,
      AppCompatTextView lineDays, AppCompatTextView lineDistanceKm, AppCompatTextView lineTime,
      AppCompatTextView lineTitle, CardView reservedTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSeats = availableSeats;
    this.containerInfo = containerInfo;
    this.containerRoot = containerRoot;
    this.lineDays = lineDays;
    this.lineDistanceKm = lineDistanceKm;
    this.lineTime = lineTime;
    this.lineTitle = lineTitle;
    this.reservedTag = reservedTag;
  }

  public abstract void setIsReserved(@Nullable Boolean isReserved);

  @Nullable
  public Boolean getIsReserved() {
    return mIsReserved;
  }

  @NonNull
  public static ItemLineReservationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineReservationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineReservationBinding>inflateInternal(inflater, R.layout.item_line_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<ItemLineReservationBinding>inflateInternal(inflater, R.layout.item_line_reservation, null, false, component);
  }

  public static ItemLineReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id. The base bind returns a general
    // binding, hence the cast.
    return (ItemLineReservationBinding)bind(component, view, R.layout.item_line_reservation);
  }
}
