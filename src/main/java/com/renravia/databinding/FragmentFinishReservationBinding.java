/*
 * Declares the typed view fields and factory methods for the finish reservation layout, with a
 * ReservationViewModel as its one bindable variable. The inflate overloads and bind all end in
 * ViewDataBinding helpers keyed by R.layout.fragment_finish_reservation, and setVm is abstract, so
 * a subclass must implement it. Several content views come with a shimmer twin, such as
 * dateContainer and dateContainerShimmer or mapCard and mapCardShimmer.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;
import com.renravia.presentation.reservation.ReservationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentFinishReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout dateContainerShimmer;

  @NonNull
  public final RecyclerView itineraryList;

  @NonNull
  public final AppCompatTextView itineraryText;

  @NonNull
  public final AppCompatTextView itineraryTextShimmer;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final AppCompatTextView lineTitleShimmer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ShimmerFrameLayout mainContainerShimmer;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final CardView mapCardShimmer;

  @NonNull
  public final AppCompatTextView reservationDate;

  @NonNull
  public final AppCompatTextView reservationDateText;

  @NonNull
  public final MainToolbar toolbar;

  /**
   * getVm returns whatever this field holds, which is null until a subclass assigns it.
   */
  @Bindable
  protected ReservationViewModel mVm;

  /**
   * Each view argument is stored as given in a final field, and _localFieldCount goes to the
   * parent to size its table of observed fields.
   */
  protected FragmentFinishReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, LinearLayout dateContainerShimmer,
      RecyclerView itineraryList, AppCompatTextView itineraryText,
      AppCompatTextView itineraryTextShimmer, AppCompatTextView lineTitle,
      AppCompatTextView lineTitleShimmer, ConstraintLayout mainContainer,
      ShimmerFrameLayout mainContainerShimmer, FragmentContainerView map, CardView mapCard,
      CardView mapCardShimmer, AppCompatTextView reservationDate,
      AppCompatTextView reservationDateText, MainToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dateContainerShimmer = dateContainerShimmer;
    this.itineraryList = itineraryList;
    this.itineraryText = itineraryText;
    this.itineraryTextShimmer = itineraryTextShimmer;
    this.lineTitle = lineTitle;
    this.lineTitleShimmer = lineTitleShimmer;
    this.mainContainer = mainContainer;
    this.mainContainerShimmer = mainContainerShimmer;
    this.map = map;
    this.mapCard = mapCard;
    this.mapCardShimmer = mapCardShimmer;
    this.reservationDate = reservationDate;
    this.reservationDateText = reservationDateText;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ReservationViewModel vm);

  @Nullable
  public ReservationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component so callers need not pass one; attachToRoot decides whether the
   * inflated view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFinishReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.inflate that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.inflate(inflater,
   *              R.layout.fragment_finish_reservation, root, attachToRoot, component)
   * }</pre>
   *
   */
  @Deprecated
  @NonNull
  public static FragmentFinishReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is inferred from the declared return type, so the inflated layout must be
    // the finish reservation layout for the result to fit.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_reservation, root, attachToRoot, component);
  }

  /**
   * With no parent, no container supplies layout parameters and the view is never attached.
   */
  @NonNull
  public static FragmentFinishReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * <p>This code is deprecated, use DataBindingUtil.inflate that receives
   * a DataBindingComponent. Such as: <pre>{@code DataBindingUtil.inflate(inflater,
   *              R.layout.fragment_finish_reservation, null, false, component)
   * }</pre>
   *
   */
  @Deprecated
  @NonNull
  public static FragmentFinishReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_reservation, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentFinishReservationBinding bind(@NonNull View view) {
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
  public static FragmentFinishReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind is keyed by the layout id, and its result is cast to this type.
    return (FragmentFinishReservationBinding)bind(component, view, R.layout.fragment_finish_reservation);
  }
}
