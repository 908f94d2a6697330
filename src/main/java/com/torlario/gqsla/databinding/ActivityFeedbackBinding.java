/*
 * Exposes the activity_feedback layout's title bar, RadioGroup, EditText and submit TextView as
 * final fields, so callers reach these views without looking them up. The subclass finds the views
 * and passes them to the constructor. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then hand ViewDataBinding the
 * layout id. No bindable variables are declared, so callers set view content directly.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.torlario.gqsla.view.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive in field order; the subclass takes them from fixed slots of its mapped
   * bindings array.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      RadioGroup rgType,
      EditText etContent,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rgType = rgType;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the call to prefer over the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
