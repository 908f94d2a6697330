/*
 * Gives callers a typed handle on R.layout.item_experience_kb_first_message. It exposes only its
 * AutoWrapLayout and has no variables. The subclass finds that view and passes it into the
 * constructor. The inflate and bind factories go through DataBindingUtil.getDefaultComponent() and
 * ViewDataBinding with this layout's id.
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
import com.torlario.gqsla.view.AutoWrapLayout;

/**
 * Binding for R.layout.item_experience_kb_first_message: the first example message, whose autoLayout holds its reply tags.
 */
public abstract class ItemExperienceKbFirstMessageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it names the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final AutoWrapLayout autoLayout;

  /**
   * The subclass supplies autoLayout from its slot 1.
   */
  public ItemExperienceKbFirstMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapLayout autoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
  }

  @NonNull
  public static ItemExperienceKbFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceKbFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass to the inflater as given.
    return ViewDataBinding.<ItemExperienceKbFirstMessageBinding>inflateInternal(inflater, R.layout.item_experience_kb_first_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExperienceKbFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceKbFirstMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent and no attach; the caller places the view.
    return ViewDataBinding.<ItemExperienceKbFirstMessageBinding>inflateInternal(inflater, R.layout.item_experience_kb_first_message, null, false, component);
  }

  public static ItemExperienceKbFirstMessageBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceKbFirstMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class.
    return (ItemExperienceKbFirstMessageBinding)bind(component, view, R.layout.item_experience_kb_first_message);
  }
}
