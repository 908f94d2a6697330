/*
 * Inflate and bind helpers that return the adapter_feecback_image layout as a typed binding. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass the layout id to inflateInternal or to the base bind. No child views are
 * exposed, so an adapter uses getRoot() from the result.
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

/** Binding for R.layout.adapter_feecback_image. */
public abstract class AdapterFeecbackImageBinding extends ViewDataBinding {
  /**
   * The concrete subclass supplies 0 here, as it observes no fields.
   */
  public AdapterFeecbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For adapter items a parent is usually given with attachToRoot false, so the item gets the
    // parent's layout params without being added.
    return ViewDataBinding.<AdapterFeecbackImageBinding>inflateInternal(inflater, R.layout.adapter_feecback_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied, and the view is returned
    // detached.
    return ViewDataBinding.<AdapterFeecbackImageBinding>inflateInternal(inflater, R.layout.adapter_feecback_image, null, false, component);
  }

  public static AdapterFeecbackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeecbackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated adapter_feecback_image root; anything else fails the cast.
    return (AdapterFeecbackImageBinding)bind(component, view, R.layout.adapter_feecback_image);
  }
}
