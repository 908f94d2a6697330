/*
 * Holds the back button and the tab RecyclerView of keyboard_view_screen_shot_tab, together with
 * the factories that create the binding. The inflate calls go through
 * ViewDataBinding.inflateInternal with this layout id. The bind calls go through
 * ViewDataBinding.bind, and both routes yield the concrete subclass that fills the two final
 * fields. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.keyboard_view_screen_shot_tab: the keyboard panel listing screenshot-reply categories.
 */
public abstract class KeyboardViewScreenShotTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * The subclass passes ivBack from slot 1 and rvTab from slot 2 of its mapped array.
   */
  public KeyboardViewScreenShotTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTab = rvTab;
  }

  @NonNull
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the given root only supplies layout params and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewScreenShotTabBinding>inflateInternal(inflater, R.layout.keyboard_view_screen_shot_tab, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewScreenShotTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root's layout params from the XML are not resolved against any
    // parent.
    return ViewDataBinding.<KeyboardViewScreenShotTabBinding>inflateInternal(inflater, R.layout.keyboard_view_screen_shot_tab, null, false, component);
  }

  public static KeyboardViewScreenShotTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewScreenShotTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The binding returned for the layout id is cast to this
    // class.
    return (KeyboardViewScreenShotTabBinding)bind(component, view, R.layout.keyboard_view_screen_shot_tab);
  }
}
