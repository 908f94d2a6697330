/*
 * Gives a typed handle to include_permission_explain without exposing any views. Overloads that
 * take no component add DataBindingUtil's default component. The component-taking overloads call
 * inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.include_permission_explain. No code reads its views yet, so it holds none.
 */
public abstract class IncludePermissionExplainBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable fields.
   */
  public IncludePermissionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePermissionExplainBinding>inflateInternal(inflater, R.layout.include_permission_explain, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<IncludePermissionExplainBinding>inflateInternal(inflater, R.layout.include_permission_explain, null, false, component);
  }

  public static IncludePermissionExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePermissionExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_permission_explain for the cast to hold.
    return (IncludePermissionExplainBinding)bind(component, view, R.layout.include_permission_explain);
  }
}
