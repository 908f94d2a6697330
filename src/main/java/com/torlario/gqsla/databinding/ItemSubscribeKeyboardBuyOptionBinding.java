/*
 * Holds the views of one plan row and the plan object that fills them. The five TextViews are
 * final fields, assigned once from the subclass constructor. mBean is the state the subclass
 * renders. The row is obtained either by inflating the layout through the static inflate overloads
 * or by attaching to an already inflated view with bind. After that, setBean supplies the plan and
 * getBean returns whatever was last stored.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;
import com.torlario.gqsla.bean.SubscribeVipOptionBean;

/**
 * Binding for R.layout.item_subscribe_keyboard_buy_option: one VIP plan; the bean variable is the plan shown.
 */
public abstract class ItemSubscribeKeyboardBuyOptionBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass casts each view from a fixed slot in the array it maps out of
   * the layout.
   */
  @NonNull
  public final TextView tvDailyCost;

  @NonNull
  public final TextView tvHeaderTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  @Bindable
  protected SubscribeVipOptionBean mBean;

  public ItemSubscribeKeyboardBuyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDailyCost, TextView tvHeaderTag, TextView tvPrice, TextView tvTitle,
      TextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailyCost = tvDailyCost;
    this.tvHeaderTag = tvHeaderTag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  /**
   * Abstract so the concrete class can store the bean, mark it dirty and schedule a rebind; null
   * is accepted.
   */
  public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribeKeyboardBuyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeKeyboardBuyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the caller adds the row itself.
    return ViewDataBinding.<ItemSubscribeKeyboardBuyOptionBinding>inflateInternal(inflater, R.layout.item_subscribe_keyboard_buy_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeKeyboardBuyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeKeyboardBuyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row gets no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemSubscribeKeyboardBuyOptionBinding>inflateInternal(inflater, R.layout.item_subscribe_keyboard_buy_option, null, false, component);
  }

  public static ItemSubscribeKeyboardBuyOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeKeyboardBuyOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_subscribe_keyboard_buy_option.
    return (ItemSubscribeKeyboardBuyOptionBinding)bind(component, view, R.layout.item_subscribe_keyboard_buy_option);
  }
}
