/*
 * Gives callers typed access to a pay-channel row's icon and label, plus factory methods that
 * either inflate the row's layout or attach to a view already inflated from it. Every inflate path
 * ends in ViewDataBinding.inflateInternal and every bind path in the inherited static bind, both
 * keyed on R.layout.item_subscribe_pay_model, so what comes back is the generated subclass for
 * that layout. Overloads without a component argument supply DataBindingUtil's default component
 * first.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.item_subscribe_pay_model: a pay channel (icon and name); the root is the RoundedRelativeLayout whose border marks the chosen one.
 */
public abstract class ItemSubscribePayModelBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped to slot 1.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvPayMode;

  /**
   * The subclass passes in the views it found by id, and the count of observed local fields goes
   * straight to ViewDataBinding.
   */
  public ItemSubscribePayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvPayMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPayMode = tvPayMode;
  }

  @NonNull
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribePayModelBinding>inflateInternal(inflater, R.layout.item_subscribe_pay_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied to
    // the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribePayModelBinding>inflateInternal(inflater, R.layout.item_subscribe_pay_model, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_subscribe_pay_model layout, or the cast in the
   * two-argument overload fails.
   */
  public static ItemSubscribePayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribePayModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribePayModelBinding)bind(component, view, R.layout.item_subscribe_pay_model);
  }
}
