/*
 * Declares typed handles for the views of the item_ticket layout, a bindable hasNewMessage value
 * and the static factories that inflate the layout or attach to an existing view. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to those that pass
 * R.layout.item_ticket to inflateInternal or bind. A subclass supplies setHasNewMessage, and
 * getHasNewMessage returns the protected field, which stays null until set.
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

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final AppCompatTextView lineDescription;

  @NonNull
  public final CardView newMessageTag;

  @NonNull
  public final AppCompatTextView ticketCreatedDate;

  @NonNull
  public final AppCompatTextView ticketId;

  @NonNull
  public final AppCompatButton ticketStatus;

  @NonNull
  public final AppCompatTextView ticketTitle;

  /**
   * Kept as a nullable Boolean, so an unset value reads back as null rather than false.
   */
  @Bindable
  protected Boolean mHasNewMessage;

  /**
   * The eight view parameters are alphabetical by field name, and a subclass must pass its mapped
   * views in this order.
   */
  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInfo, ConstraintLayout containerRoot,
      AppCompatTextView lineDescription, CardView newMessageTag,
      AppCompatTextView ticketCreatedDate, AppCompatTextView ticketId,
      AppCompatButton ticketStatus, AppCompatTextView ticketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfo = containerInfo;
    this.containerRoot = containerRoot;
    this.lineDescription = lineDescription;
    this.newMessageTag = newMessageTag;
    this.ticketCreatedDate = ticketCreatedDate;
    this.ticketId = ticketId;
    this.ticketStatus = ticketStatus;
    this.ticketTitle = ticketTitle;
  }

  public abstract void setHasNewMessage(@Nullable Boolean hasNewMessage);

  @Nullable
  public Boolean getHasNewMessage() {
    return mHasNewMessage;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is left to attach the returned root view.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general binding for R.layout.item_ticket, hence the cast.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
