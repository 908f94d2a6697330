/*
 * Supplies typed inflate and bind entry points for item_experience_kb_wx, each ending in
 * ViewDataBinding with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No views are exposed, so the binding adds nothing beyond
 * the root and the base class behaviour.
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
 * Binding for R.layout.item_experience_kb_wx. No code reads its views yet, so it holds none.
 */
public abstract class ItemExperienceKbWxBinding extends ViewDataBinding {
  public ItemExperienceKbWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass chooses the local field count; this class keeps no state of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemExperienceKbWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at each call, so a component installed later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceKbWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceKbWxBinding>inflateInternal(inflater, R.layout.item_experience_kb_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExperienceKbWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceKbWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: no parent is given and nothing is attached.
    return ViewDataBinding.<ItemExperienceKbWxBinding>inflateInternal(inflater, R.layout.item_experience_kb_wx, null, false, component);
  }

  public static ItemExperienceKbWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceKbWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_experience_kb_wx for this cast to hold.
    return (ItemExperienceKbWxBinding)bind(component, view, R.layout.item_experience_kb_wx);
  }
}
