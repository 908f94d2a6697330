/*
 * Exposes two views of item_home_mine_keyboard, an ImageView and a TextView, as final public
 * fields set by the constructor; the root is not a field. Static inflate and bind overloads route
 * through ViewDataBinding with the layout id, passing DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

/**
 * Binding for R.layout.item_home_mine_keyboard: a keyboard chip (emoji and name).
 */
public abstract class ItemHomeMineKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvPersonalSetting;

  /**
   * The subclass passes slot 1 as ivEmoji and slot 2 as tvPersonalSetting; keep the parameter
   * order in step with it.
   */
  public ItemHomeMineKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, TextView tvPersonalSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvPersonalSetting = tvPersonalSetting;
  }

  @NonNull
  public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMineKeyboardBinding>inflateInternal(inflater, R.layout.item_home_mine_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with a null parent, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMineKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached root with no parent.
    return ViewDataBinding.<ItemHomeMineKeyboardBinding>inflateInternal(inflater, R.layout.item_home_mine_keyboard, null, false, component);
  }

  public static ItemHomeMineKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMineKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from item_home_mine_keyboard.
    return (ItemHomeMineKeyboardBinding)bind(component, view, R.layout.item_home_mine_keyboard);
  }
}
