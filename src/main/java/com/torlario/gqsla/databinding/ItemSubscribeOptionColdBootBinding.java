/*
 * Holds the views of the cold-boot plan row and the plan that fills them. Nine final view fields,
 * including a rounded container, a label image and a divider, are assigned once from the subclass
 * constructor. mBean is the only data state. Instances come from the static inflate overloads,
 * which inflate item_subscribe_option_cold_boot, or from bind on an existing view. setBean then
 * hands the plan to the concrete subclass.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.base.view.rounded.RoundedConstraintLayout;
import com.torlario.gqsla.R;
import com.torlario.gqsla.bean.SubscribeVipOptionBean;

/**
 * Binding for R.layout.item_subscribe_option_cold_boot: one VIP plan; the bean variable is the plan shown.
 */
public abstract class ItemSubscribeOptionColdBootBinding extends ViewDataBinding {
  /**
   * clContainer is a separate view in slot 4, not the row root; the subclass applies selection to
   * the root only.
   */
  @NonNull
  public final RoundedConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivOptionLabel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHeaderTag;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * Typed as a plain View because only its id, not a widget class, is needed to reach it.
   */
  @NonNull
  public final View vwLine;

  @Bindable
  protected SubscribeVipOptionBean mBean;

  public ItemSubscribeOptionColdBootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedConstraintLayout clContainer, AppCompatImageView ivOptionLabel, TextView tvCoupon,
      TextView tvHeaderTag, TextView tvLeftPrice, TextView tvRightPrice, TextView tvTitle,
      TextView tvTitleTag, View vwLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivOptionLabel = ivOptionLabel;
    this.tvCoupon = tvCoupon;
    this.tvHeaderTag = tvHeaderTag;
    this.tvLeftPrice = tvLeftPrice;
    this.tvRightPrice = tvRightPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.vwLine = vwLine;
  }

  /**
   * Null is accepted and makes the row render with no text and no selection.
   */
  public abstract void setBean(@Nullable SubscribeVipOptionBean bean);

  @Nullable
  public SubscribeVipOptionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only contributes layout params.
    return ViewDataBinding.<ItemSubscribeOptionColdBootBinding>inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeOptionColdBootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated row has no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<ItemSubscribeOptionColdBootBinding>inflateInternal(inflater, R.layout.item_subscribe_option_cold_boot, null, false, component);
  }

  public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeOptionColdBootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_subscribe_option_cold_boot.
    return (ItemSubscribeOptionColdBootBinding)bind(component, view, R.layout.item_subscribe_option_cold_boot);
  }
}
