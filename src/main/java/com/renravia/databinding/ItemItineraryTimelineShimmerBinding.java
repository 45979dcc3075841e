/*
 * Gives static inflate and bind entry points for the item_itinerary_timeline_shimmer layout. That
 * layout exposes no views and no variables, so callers receive only the binding and its root. The
 * three-argument and one-argument inflate overloads and bind(View) pass DataBindingUtil's default
 * component on to deprecated overloads, which give ViewDataBinding the layout id.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;

public abstract class ItemItineraryTimelineShimmerBinding extends ViewDataBinding {
  protected ItemItineraryTimelineShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count straight through, since this type declares no views or
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemItineraryTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItineraryTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the shimmer row is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemItineraryTimelineShimmerBinding>inflateInternal(inflater, R.layout.item_itinerary_timeline_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItineraryTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItineraryTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ItemItineraryTimelineShimmerBinding>inflateInternal(inflater, R.layout.item_itinerary_timeline_shimmer, null, false, component);
  }

  public static ItemItineraryTimelineShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItineraryTimelineShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from the shimmer layout; the cast narrows ViewDataBinding's result
    // to this type.
    return (ItemItineraryTimelineShimmerBinding)bind(component, view, R.layout.item_itinerary_timeline_shimmer);
  }
}
