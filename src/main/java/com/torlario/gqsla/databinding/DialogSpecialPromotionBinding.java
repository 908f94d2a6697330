/*
 * Declares the seven view handles of the dialog_special_promotion layout, among them a
 * RecyclerView, and static factories that inflate the layout or bind an existing view. The inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with this layout id, and bind goes
 * through ViewDataBinding.bind the same way. A subclass resolves every view and hands them to the
 * constructor here, which assigns the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_special_promotion. */
public abstract class DialogSpecialPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Parameters are in alphabetical field order; the subclass maps its layout-ordered slots onto
   * this order, so a swap between the five TextViews would still compile.
   */
  public DialogSpecialPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvBtnOk, TextView tvCountdown,
      TextView tvDiscountPrice, TextView tvDiscountType, TextView tvVipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvBtnOk = tvBtnOk;
    this.tvCountdown = tvCountdown;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountType = tvDiscountType;
    this.tvVipHint = tvVipHint;
  }

  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpecialPromotionBinding>inflateInternal(inflater, R.layout.dialog_special_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<DialogSpecialPromotionBinding>inflateInternal(inflater, R.layout.dialog_special_promotion, null, false, component);
  }

  public static DialogSpecialPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed on dialog_special_promotion; the cast assumes view is that layout's root.
    return (DialogSpecialPromotionBinding)bind(component, view, R.layout.dialog_special_promotion);
  }
}
