/*
 * Declares the typed views (toolbar and welcome text) for the fragment_nfc layout, and its inflate
 * and bind entry points. It has no variables, so it has no setVm. Every overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload passes the layout id to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;

/**
 * Only two views are exposed; the rest of the layout has no field here.
 */
public abstract class FragmentNfcBinding extends ViewDataBinding {

    @NonNull
    public final MainScreenToolbar toolbar;
    @NonNull
    public final AppCompatTextView welcomeText;

    /**
     * The views arrive already found and cast by the subclass from its binding array.
     */
    protected FragmentNfcBinding(Object _bindingComponent, View _root, int _localFieldCount, MainScreenToolbar toolbar, AppCompatTextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal uses the layout id both to inflate and to choose the binding class.
        return androidx.databinding.ViewDataBinding.<FragmentNfcBinding>inflateInternal(inflater, R.layout.fragment_nfc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return androidx.databinding.ViewDataBinding.<FragmentNfcBinding>inflateInternal(inflater, R.layout.fragment_nfc, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNfcBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNfcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from fragment_nfc.
        return (FragmentNfcBinding) bind(bindingComponent, view, R.layout.fragment_nfc);
    }
}
