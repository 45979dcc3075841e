/*
 * Declares the typed view fields, the bindable TicketsViewModel and the static inflate and bind
 * entry points for R.layout.fragment_ticket, while the concrete subclass supplies setVm and the
 * binding pass. The eight view fields are set once in the constructor from views the subclass has
 * already looked up, and mVm is read back through getVm.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.presentation.tickets.TicketsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_ticket. vm.createRequest drives the confirm button and the loading view.
 */
public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputLayout commentContainer;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketLine;

  @NonNull
  public final TextView ticketTitle;

  @Bindable
  protected TicketsViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this layout; the
   * concrete subclass passes 1. The view arguments come in alphabetical order, not in layout or
   * slot order.
   */
  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextInputLayout commentContainer, TextInputEditText commentInput,
      RecyclerView messagesList, NestedScrollView scrollContainer, TextView ticketId,
      TextView ticketLine, TextView ticketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.messagesList = messagesList;
    this.scrollContainer = scrollContainer;
    this.ticketId = ticketId;
    this.ticketLine = ticketLine;
    this.ticketTitle = ticketTitle;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable TicketsViewModel vm);

  @Nullable
  public TicketsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root may be null, and with attachToRoot false it only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ticket; the cast assumes it came from that layout.
   */
  @NonNull
  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
