/*
 * Exposes the two text views of the item_itinerary_timeline layout, address and time, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to
 * their deprecated counterparts. Those counterparts hand the layout id to ViewDataBinding, and the
 * binding that comes back has filled the final view fields through the protected constructor.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemItineraryTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView time;

  protected ItemItineraryTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.time = time;
  }

  @NonNull
  public static ItemItineraryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated row is added
    // to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItineraryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding builds, so this call and the cast in
    // bind both depend on R.layout.item_itinerary_timeline.
    return ViewDataBinding.<ItemItineraryTimelineBinding>inflateInternal(inflater, R.layout.item_itinerary_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItineraryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItineraryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<ItemItineraryTimelineBinding>inflateInternal(inflater, R.layout.item_itinerary_timeline, null, false, component);
  }

  public static ItemItineraryTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItineraryTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_itinerary_timeline; the cast turns ViewDataBinding's
    // general result into this type.
    return (ItemItineraryTimelineBinding)bind(component, view, R.layout.item_itinerary_timeline);
  }
}
