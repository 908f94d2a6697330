/*
 * Holds typed references to seven views of the activity_intimacy layout: add and minus ImageViews,
 * an OpenCircleProgressBar, a CommonTitleBar, and description, percent and save TextViews. Callers
 * reach them without lookups. It declares no bindable variables, so any view content is set by
 * callers directly. The static factories use DataBindingUtil.getDefaultComponent() unless a
 * component is given, let ViewDataBinding inflate or bind the layout by id, and cast the result to
 * this type.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.OpenCircleProgressBar;
import com.torlario.gqsla.view.CommonTitleBar;

/** Binding for R.layout.activity_intimacy. */
public abstract class ActivityIntimacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Typed as OpenCircleProgressBar, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final OpenCircleProgressBar progressBar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvIntimacyDesc;

  @NonNull
  public final TextView tvIntimacyPercent;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow field order; the concrete subclass decides which mapped slot feeds each one.
   */
  public ActivityIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivMinus, OpenCircleProgressBar progressBar, CommonTitleBar titleBar,
      TextView tvIntimacyDesc, TextView tvIntimacyPercent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvIntimacyDesc = tvIntimacyDesc;
    this.tvIntimacyPercent = tvIntimacyPercent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityIntimacyBinding>inflateInternal(inflater, R.layout.activity_intimacy, null, false, component);
  }

  public static ActivityIntimacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_intimacy layout; the base result is cast to this
    // type.
    return (ActivityIntimacyBinding)bind(component, view, R.layout.activity_intimacy);
  }
}
