/*
 * Exposes the activity_web_view layout's CommonTitleBar and WebView as final fields, so callers
 * can reach them without looking them up by id. The constructor is the only place those fields are
 * set, from views that the concrete subclass has already collected. The static inflate and bind
 * overloads create or wrap the layout through ViewDataBinding and return an instance whose fields
 * are filled. Overloads without a component use DataBindingUtil's default one.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.torlario.gqsla.view.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_web_view. */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Assigned once from the view with id title_bar, so it refers to the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigned once from the view with id web_view; final, so it is never swapped for another view.
   */
  @NonNull
  public final WebView webView;

  /**
   * The views arrive as title bar, then web view; the concrete subclass fills them from bindings
   * slots 1 and 2.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller adds binding.getRoot() to a parent or an activity.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_web_view, or the cast fails.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
