/*
 * Makes the two image views and four text views of the dialog_unpaid layout available as final
 * fields. The binding is created by inflation or by attaching to an existing root. Inflate
 * overloads converge on ViewDataBinding.inflateInternal keyed by the layout id, and bind overloads
 * on the inherited bind lookup. Variants without a component supply
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.dialog_unpaid. */
public abstract class DialogUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final TextView tvCountDownPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipType;

  /**
   * Four parameters share the TextView type, so the subclass must keep their positions straight. A
   * swap still compiles but would point tvPrice, for example, at the discount view.
   */
  public DialogUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCommit, TextView tvCountDownPrice, TextView tvDiscountPrice,
      TextView tvPrice, TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCommit = ivCommit;
    this.tvCountDownPrice = tvCountDownPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvVipType = tvVipType;
  }

  @NonNull
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the view to root, and false uses root only to
    // build layout parameters. A null root does neither.
    return ViewDataBinding.<DialogUnpaidBinding>inflateInternal(inflater, R.layout.dialog_unpaid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnpaidBinding>inflateInternal(inflater, R.layout.dialog_unpaid, null, false, component);
  }

  public static DialogUnpaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the dialog_unpaid id, so the view should be a root inflated from that layout.
    return (DialogUnpaidBinding)bind(component, view, R.layout.dialog_unpaid);
  }
}
