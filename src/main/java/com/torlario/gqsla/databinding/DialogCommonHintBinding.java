/*
 * Holds the three text views of the common hint dialog and offers static ways to create the
 * binding. inflate builds a new view tree from the layout, while bind wraps a view tree that
 * already exists. The overloads without a component fill in the default component and forward to
 * the deprecated ones, which do the work. A subclass supplies the views through the constructor.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_common_hint. */
public abstract class DialogCommonHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views in final fields, so they are set once here and never replaced.
   */
  public DialogCommonHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is returned unattached and its layout
    // parameters are not taken from any parent.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, null, false, component);
  }

  public static DialogCommonHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException if the binding found for the view is of another
    // type.
    return (DialogCommonHintBinding)bind(component, view, R.layout.dialog_common_hint);
  }
}
