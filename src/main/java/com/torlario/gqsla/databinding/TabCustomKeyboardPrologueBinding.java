/*
 * Gives access to the tab_custom_keyboard_prologue layout through a binding that exposes no view
 * fields and no variables. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Either call returns
 * the concrete binding for the layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
 * Binding for R.layout.tab_custom_keyboard_prologue. No code reads its views yet, so it holds none.
 */
public abstract class TabCustomKeyboardPrologueBinding extends ViewDataBinding {
  /**
   * The constructor only forwards its arguments, since there are no view handles to store.
   */
  public TabCustomKeyboardPrologueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabCustomKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCustomKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabCustomKeyboardPrologueBinding>inflateInternal(inflater, R.layout.tab_custom_keyboard_prologue, root, attachToRoot, component);
  }

  @NonNull
  public static TabCustomKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCustomKeyboardPrologueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<TabCustomKeyboardPrologueBinding>inflateInternal(inflater, R.layout.tab_custom_keyboard_prologue, null, false, component);
  }

  public static TabCustomKeyboardPrologueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCustomKeyboardPrologueBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The result is cast to this class.
    return (TabCustomKeyboardPrologueBinding)bind(component, view, R.layout.tab_custom_keyboard_prologue);
  }
}
