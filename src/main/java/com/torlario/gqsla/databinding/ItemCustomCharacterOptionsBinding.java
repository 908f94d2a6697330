/*
 * Gives callers a typed handle on R.layout.item_custom_character_options, with no views or
 * variables exposed. The inflate and bind factories come in pairs. Each plain overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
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

/**
 * Binding for R.layout.item_custom_character_options. No code reads its views yet, so it holds none.
 */
public abstract class ItemCustomCharacterOptionsBinding extends ViewDataBinding {
  /**
   * The implementing subclass calls this. The local field count passes straight through to
   * ViewDataBinding.
   */
  public ItemCustomCharacterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot exactly as passed. With attachToRoot false, the
    // view is not added to root.
    return ViewDataBinding.<ItemCustomCharacterOptionsBinding>inflateInternal(inflater, R.layout.item_custom_character_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach. The caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemCustomCharacterOptionsBinding>inflateInternal(inflater, R.layout.item_custom_character_options, null, false, component);
  }

  public static ItemCustomCharacterOptionsBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout rather than inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomCharacterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding class.
    return (ItemCustomCharacterOptionsBinding)bind(component, view, R.layout.item_custom_character_options);
  }
}
