/*
 * Exposes the report-line form: a title, three text fields (issue, when and comment) each inside
 * its own TextInputLayout, a confirm button, and a LinesViewModel variable. The concrete binding
 * passes every view into the constructor in a fixed order and decides how setVm refreshes the
 * screen. getVm returns whatever was last stored in mVm. The static inflate and bind overloads all
 * target R.layout.fragment_report_line, and the short ones default to DataBindingUtil's component.
 */
package com.renravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravia.R;
import com.renravia.presentation.lines.LinesViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReportLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputLayout commentContainer;

  /**
   * Each input sits inside the TextInputLayout declared just above it; the typed text belongs to
   * the input, while the layout is the view that shows hints and errors.
   */
  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout issueContainer;

  @NonNull
  public final TextInputEditText issueInput;

  @NonNull
  public final AppCompatTextView lineTitle;

  @NonNull
  public final TextInputLayout whenContainer;

  @NonNull
  public final TextInputEditText whenInput;

  @Bindable
  protected LinesViewModel mVm;

  /**
   * Containers and inputs arrive in pairs, so swapping the issue, when and comment arguments would
   * give the fields the wrong views without any compile error.
   */
  protected FragmentReportLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextInputLayout commentContainer, TextInputEditText commentInput,
      TextInputLayout issueContainer, TextInputEditText issueInput, AppCompatTextView lineTitle,
      TextInputLayout whenContainer, TextInputEditText whenInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commentContainer = commentContainer;
    this.commentInput = commentInput;
    this.issueContainer = issueContainer;
    this.issueInput = issueInput;
    this.lineTitle = lineTitle;
    this.whenContainer = whenContainer;
    this.whenInput = whenInput;
  }

  public abstract void setVm(@Nullable LinesViewModel vm);

  @Nullable
  public LinesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportLineBinding>inflateInternal(inflater, R.layout.fragment_report_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, for callers that add it to a container themselves.
    return ViewDataBinding.<FragmentReportLineBinding>inflateInternal(inflater, R.layout.fragment_report_line, null, false, component);
  }

  public static FragmentReportLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportLineBinding)bind(component, view, R.layout.fragment_report_line);
  }
}
