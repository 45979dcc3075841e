/*
 * Declares the two id-bearing views, the bindable TicketsViewModel and the static inflate and bind
 * entry points for R.layout.fragment_tickets, leaving setVm and the binding pass to the concrete
 * subclass. Both view fields are set once in the constructor.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravia.R;
import com.renravia.presentation.tickets.TicketsViewModel;

/**
 * Binding for fragment_tickets. vm.tickets drives the list, the empty text and the loading view.
 */
public abstract class FragmentTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewTicket;

  @NonNull
  public final RecyclerView ticketsList;

  @Bindable
  protected TicketsViewModel mVm;

  /**
   * The subclass passes 1 for _localFieldCount, for the one observed LiveData.
   */
  protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewTicket, RecyclerView ticketsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewTicket = btnNewTicket;
    this.ticketsList = ticketsList;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable TicketsViewModel vm);

  @Nullable
  public TicketsViewModel getVm() {
    return mVm;
  }

  /**
   * Default component; root may be null, and with attachToRoot false it only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
  }

  /**
   * For a view already inflated from fragment_tickets; the cast relies on that layout.
   */
  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
  }
}
