/*
 * Inflates the guide birthday layout, or binds an existing root of it, and carries no views or
 * variables. Each inflate overload passes R.layout.fragment_guide_set_birthday to
 * ViewDataBinding.inflateInternal. bind casts the binding the runtime returns for a view of that
 * layout.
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
 * Binding for R.layout.fragment_guide_set_birthday. No code reads its views yet, so it holds none.
 */
public abstract class FragmentGuideSetBirthdayBinding extends ViewDataBinding {
  /**
   * Called by FragmentGuideSetBirthdayBindingImpl with a local field count of 0, because nothing
   * is observed.
   */
  public FragmentGuideSetBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSetBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root for the caller to add.
    return ViewDataBinding.<FragmentGuideSetBirthdayBinding>inflateInternal(inflater, R.layout.fragment_guide_set_birthday, null, false, component);
  }

  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideSetBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_guide_set_birthday for the cast to hold.
    return (FragmentGuideSetBirthdayBinding)bind(component, view, R.layout.fragment_guide_set_birthday);
  }
}
