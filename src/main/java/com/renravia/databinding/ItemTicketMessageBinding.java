/*
 * Declares the two bindable inputs of the item_ticket_message layout, an isFromMe Boolean and a
 * TicketMessage, and the static ways to obtain a binding for that layout. The setters are abstract
 * and left to the concrete binding. The getters only return the protected fields as last stored.
 * Inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * deprecated ones, which give ViewDataBinding the layout id.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.domain.tickets.entity.TicketMessage;

/**
 * Binding for one ticket message. isFromMe aligns the bubble to the end and gives it the user's
 * own background; message fills its text and date.
 */
public abstract class ItemTicketMessageBinding extends ViewDataBinding {
  /**
   * Null until set; the implementation unboxes null as false, giving the layout for other people's
   * messages.
   */
  @Bindable
  protected Boolean mIsFromMe;

  /**
   * Null until set; with a null message both the text and the date are set to null.
   */
  @Bindable
  protected TicketMessage mMessage;

  /**
   * No view references are passed, because this layout exposes no id-bearing views to callers.
   */
  protected ItemTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFromMe(@Nullable Boolean isFromMe);

  @Nullable
  public Boolean getIsFromMe() {
    // Returns the stored field without unboxing, so callers may see null.
    return mIsFromMe;
  }

  public abstract void setMessage(@Nullable TicketMessage message);

  @Nullable
  public TicketMessage getMessage() {
    // Returns the object as last set, not a copy.
    return mMessage;
  }

  @NonNull
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the message row is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMessageBinding>inflateInternal(inflater, R.layout.item_ticket_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<ItemTicketMessageBinding>inflateInternal(inflater, R.layout.item_ticket_message, null, false, component);
  }

  @NonNull
  public static ItemTicketMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_ticket_message; the cast narrows ViewDataBinding's result.
    return (ItemTicketMessageBinding)bind(component, view, R.layout.item_ticket_message);
  }
}
