/*
 * Typed inflate and bind helpers for the common_loading_layout layout. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * deprecated overloads call ViewDataBinding.inflateInternal or the base bind with this layout id.
 * The binding exposes no child views, so only the root view is available through it.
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

/** Binding for R.layout.common_loading_layout. */
public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 because it observes no fields.
   */
  public CommonLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: true adds the view to root, while false
    // only borrows root's layout params.
    return ViewDataBinding.<CommonLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and its layout_ attributes are left
    // unresolved.
    return ViewDataBinding.<CommonLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_loading_layout, null, false, component);
  }

  public static CommonLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated common_loading_layout root, or the cast fails.
    return (CommonLoadingLayoutBinding)bind(component, view, R.layout.common_loading_layout);
  }
}
