/*
 * Provides inflate and bind factories for the tutorial video item layout, exposing no typed child
 * views. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those route R.layout.item_tutorials_video into ViewDataBinding.inflateInternal
 * or into the inherited static bind, and both return the generated subclass for that layout cast
 * to this type.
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
 * Binding for R.layout.item_tutorials_video. No code reads its views yet, so it holds none.
 */
public abstract class ItemTutorialsVideoBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding only, since no id'd views are held.
   */
  public ItemTutorialsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the view to root; false makes root a source of layout parameters
    // only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialsVideoBinding>inflateInternal(inflater, R.layout.item_tutorials_video, null, false, component);
  }

  /**
   * The view must have been inflated from item_tutorials_video for the cast below to hold.
   */
  public static ItemTutorialsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for this view and layout id through data binding, then casts it.
    return (ItemTutorialsVideoBinding)bind(component, view, R.layout.item_tutorials_video);
  }
}
