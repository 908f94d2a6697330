/*
 * Holds the views of the price plan row together with the plan it shows. Six TextViews are public
 * final fields, each assigned once by the constructor the subclass calls. mBean carries the plan
 * into the subclass's binding pass. Rows come from the inflate overloads on
 * item_subscribe_option_price or from bind on an existing view. setBean then delivers the plan and
 * getBean returns the last one stored.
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
 * Binding for R.layout.item_subscribe_option_price: one VIP plan; the bean variable is the plan shown.
 */
public abstract class ItemSubscribeOptionPriceBinding extends ViewDataBinding {
  /**
   * Non-null: cast from a fixed slot of the mapped binding array when the subclass is built.
   */
  @NonNull
  public final TextView tvDailyCost;

  @NonNull
  public final TextView tvDiscountPrice;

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

  public ItemSubscribeOptionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDailyCost, TextView tvDiscountPrice, TextView tvHeaderTag, TextView tvPrice,
      TextView tvTitle, TextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDailyCost = tvDailyCost;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHeaderTag = tvHeaderTag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  /**
   * The concrete class stores the bean, sets its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: when attachToRoot is false, root gives layout params only.
    return ViewDataBinding.<ItemSubscribeOptionPriceBinding>inflateInternal(inflater, R.layout.item_subscribe_option_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so layout params are missing until the row is placed in a container.
    return ViewDataBinding.<ItemSubscribeOptionPriceBinding>inflateInternal(inflater, R.layout.item_subscribe_option_price, null, false, component);
  }

  public static ItemSubscribeOptionPriceBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeOptionPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_subscribe_option_price.
    return (ItemSubscribeOptionPriceBinding)bind(component, view, R.layout.item_subscribe_option_price);
  }
}
