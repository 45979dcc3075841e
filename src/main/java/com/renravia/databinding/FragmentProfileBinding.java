/*
 * Declares the typed views for the fragment_profile layout: settings button, illustration, QR code
 * button, toolbar and three user text fields plus a welcome text. It also declares inflate and
 * bind entry points. There are no variables. Every overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload passes the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.platform.components.toolbar.MainScreenToolbar;

/**
 * All eight view fields are final and are set once in the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSettings;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final LinearLayout qrcodeButton;
    @NonNull
    public final MainScreenToolbar toolbar;
    @NonNull
    public final AppCompatTextView userCpf;
    @NonNull
    public final AppCompatTextView userEmail;
    @NonNull
    public final AppCompatTextView userName;
    @NonNull
    public final AppCompatTextView welcomeText;

    /**
     * The subclass passes the views after finding them; _localFieldCount goes to ViewDataBinding
     * as the number of observed slots.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSettings, ImageView illustration, LinearLayout qrcodeButton, MainScreenToolbar toolbar, AppCompatTextView userCpf, AppCompatTextView userEmail, AppCompatTextView userName, AppCompatTextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettings = btnSettings;
        this.illustration = illustration;
        this.qrcodeButton = qrcodeButton;
        this.toolbar = toolbar;
        this.userCpf = userCpf;
        this.userEmail = userEmail;
        this.userName = userName;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks both the layout to inflate and the binding class to build.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from fragment_profile, since the result is cast to this
        // type.
        return (FragmentProfileBinding) bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
