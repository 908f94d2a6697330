/*
 * Exposes the countdown view, two image views and six text views of the
 * dialog_subscribe_detainment layout as final fields. The binding is created either by inflating
 * the layout or by attaching to an existing root. All four inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout id, and the two bind overloads on the inherited
 * bind lookup. Overloads that omit a component fill in DataBindingUtil.getDefaultComponent().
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
import com.torlario.gqsla.view.CustomCountdownTimeView;

/** Binding for R.layout.dialog_subscribe_detainment. */
public abstract class DialogSubscribeDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView cusCountdown;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the nine views strictly by parameter position, so the subclass must pass its mapped
   * slots in the same order. Six parameters are TextView, so a swapped pair would still compile
   * but bind the wrong views.
   */
  public DialogSubscribeDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownTimeView cusCountdown, ImageView ivBtn, ImageView ivClose,
      TextView tvCountdown, TextView tvCoupon, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvPriceUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusCountdown = cusCountdown;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
    this.tvCoupon = tvCoupon;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, null, false, component);
  }

  public static DialogSubscribeDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a
    // dialog_subscribe_detainment inflation.
    return (DialogSubscribeDetainmentBinding)bind(component, view, R.layout.dialog_subscribe_detainment);
  }
}
