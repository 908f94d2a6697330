/*
 * Gives access to the guide dialog layout, which has no named child views, through a binding that
 * holds only the root. The static inflate overloads create the view tree from the layout, and bind
 * wraps a tree that already exists. The overloads without a component look up the default one and
 * forward to the deprecated overloads, which do the work.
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

/** Binding for R.layout.dialog_guide_generate_to_order_kb. */
public abstract class DialogGuideGenerateToOrderKbBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none.
   */
  public DialogGuideGenerateToOrderKbBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGuideGenerateToOrderKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideGenerateToOrderKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the result type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<DialogGuideGenerateToOrderKbBinding>inflateInternal(inflater, R.layout.dialog_guide_generate_to_order_kb, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideGenerateToOrderKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideGenerateToOrderKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideGenerateToOrderKbBinding>inflateInternal(inflater, R.layout.dialog_guide_generate_to_order_kb, null, false, component);
  }

  public static DialogGuideGenerateToOrderKbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideGenerateToOrderKbBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it.
    return (DialogGuideGenerateToOrderKbBinding)bind(component, view, R.layout.dialog_guide_generate_to_order_kb);
  }
}
