/*
 * Gives typed access to the activity_guide_permission layout without any named views or variables,
 * so callers use only the root view. The overloads that take no component resolve
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated versions. Those versions
 * supply R.layout.activity_guide_permission to ViewDataBinding's inflateInternal or bind, and cast
 * the result to this type.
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

/** Binding for R.layout.activity_guide_permission. */
public abstract class ActivityGuidePermissionBinding extends ViewDataBinding {
  /**
   * The subclass passes in its observable field count; this class keeps no fields of its own.
   */
  public ActivityGuidePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their usual LayoutInflater meaning: attach to root, or only
    // borrow its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePermissionBinding>inflateInternal(inflater, R.layout.activity_guide_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the caller gets a detached root.
    return ViewDataBinding.<ActivityGuidePermissionBinding>inflateInternal(inflater, R.layout.activity_guide_permission, null, false, component);
  }

  public static ActivityGuidePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_guide_permission layout; the result is
    // cast to this type.
    return (ActivityGuidePermissionBinding)bind(component, view, R.layout.activity_guide_permission);
  }
}
