/*
 * Holds the back button, the input-method switch button and the settings RecyclerView of
 * keyboard_view_setting. It also provides the factories that create the binding. inflate reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind reaches ViewDataBinding.bind.
 * Either route produces the concrete subclass, which sets the three final fields. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.keyboard_view_setting: the keyboard settings panel.
 */
public abstract class KeyboardViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitchInputmethod;

  @NonNull
  public final RecyclerView rvKbSetting;

  /**
   * The subclass fills these from mapped slots: ivBack is slot 1, ivSwitchInputmethod slot 2 and
   * rvKbSetting slot 3.
   */
  public KeyboardViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSwitchInputmethod, RecyclerView rvKbSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSwitchInputmethod = ivSwitchInputmethod;
    this.rvKbSetting = rvKbSetting;
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<KeyboardViewSettingBinding>inflateInternal(inflater, R.layout.keyboard_view_setting, null, false, component);
  }

  public static KeyboardViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The result is cast to this class.
    return (KeyboardViewSettingBinding)bind(component, view, R.layout.keyboard_view_setting);
  }
}
