/*
 * Declares the typed view fields and vm variable for the fragment_new_ticket layout, and its
 * inflate and bind entry points. Every overload without a component passes DataBindingUtil's
 * default component to the matching overload that takes one. That overload passes the layout id to
 * the ViewDataBinding helpers, which build the concrete subclass. setVm is left to that subclass.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainToolbar;
import com.renravia.presentation.tickets.TicketsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The nine view fields are final and are set once from the constructor arguments.
 */
public abstract class FragmentNewTicketBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextInputLayout commentContainer;
    @NonNull
    public final TextInputEditText commentInput;
    @NonNull
    public final LinearLayout containerInfo;
    @NonNull
    public final TextInputLayout lineContainer;
    @NonNull
    public final TextInputEditText lineInput;
    @NonNull
    public final TextInputLayout titleContainer;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final MainToolbar toolbar;
    /**
     * Only setVm in a subclass assigns this; getVm returns it as it stands, possibly null.
     */
    @Bindable
    protected TicketsViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed field slots; the
     * views arrive already found and cast by the subclass.
     */
    protected FragmentNewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, TextInputLayout commentContainer, TextInputEditText commentInput, LinearLayout containerInfo, TextInputLayout lineContainer, TextInputEditText lineInput, TextInputLayout titleContainer, TextInputEditText titleInput, MainToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.commentContainer = commentContainer;
        this.commentInput = commentInput;
        this.containerInfo = containerInfo;
        this.lineContainer = lineContainer;
        this.lineInput = lineInput;
        this.titleContainer = titleContainer;
        this.titleInput = titleInput;
        this.toolbar = toolbar;
    }

    @Nullable
    public com.renravia.presentation.tickets.TicketsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then goes through the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and which binding class to
        // build.
        return androidx.databinding.ViewDataBinding.<FragmentNewTicketBinding>inflateInternal(inflater, R.layout.fragment_new_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result to any view.
        return androidx.databinding.ViewDataBinding.<FragmentNewTicketBinding>inflateInternal(inflater, R.layout.fragment_new_ticket, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNewTicketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from fragment_new_ticket; the cast relies
        // on that layout id.
        return (FragmentNewTicketBinding) bind(bindingComponent, view, R.layout.fragment_new_ticket);
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.renravia.presentation.tickets.TicketsViewModel Vm);
}
