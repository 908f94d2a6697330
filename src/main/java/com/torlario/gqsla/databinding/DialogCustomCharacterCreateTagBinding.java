/*
 * Binds the character tag creation dialog layout, which exposes no named views, so the binding
 * carries only the root. The static inflate overloads create a fresh view tree, and bind wraps an
 * existing one. The short overloads fill in the default component and delegate to the deprecated
 * ones, which do the work.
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

/** Binding for R.layout.dialog_custom_character_create_tag. */
public abstract class DialogCustomCharacterCreateTagBinding extends ViewDataBinding {
  public DialogCustomCharacterCreateTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the inflater, parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCustomCharacterCreateTagBinding>inflateInternal(inflater, R.layout.dialog_custom_character_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCharacterCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCharacterCreateTagBinding>inflateInternal(inflater, R.layout.dialog_custom_character_create_tag, null, false, component);
  }

  public static DialogCustomCharacterCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCharacterCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for the view against this layout id and casts it to this type.
    return (DialogCustomCharacterCreateTagBinding)bind(component, view, R.layout.dialog_custom_character_create_tag);
  }
}
