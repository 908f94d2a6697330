/*
 * Holds the views of keyboard_view_to_vip and a bindable Boolean, showCountdown, together with the
 * factories that create the binding. The inflate and bind calls resolve the layout id to the
 * concrete subclass, which fills the five final fields. That subclass also implements
 * setShowCountdown, storing the value in mShowCountdown and scheduling a rebind that reads it. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.CustomCountdownTimeView;

/**
 * Binding for R.layout.keyboard_view_to_vip: the keyboard panel selling VIP plans; showCountdown shows the discount countdown.
 */
public abstract class KeyboardViewToVipBinding extends ViewDataBinding {
  @NonNull
  public final CustomCountdownTimeView ctView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVipAgreementHint;

  /**
   * Written only by the subclass's setShowCountdown. It is null until that setter runs.
   */
  @Bindable
  protected Boolean mShowCountdown;

  /**
   * The subclass passes ctView from slot 4, ivClose from 2, recyclerViewBuyOption from 3,
   * tvSubscribe from 5 and tvVipAgreementHint from 6. Slot 1 is an untracked inner row, so it
   * never appears here.
   */
  public KeyboardViewToVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCountdownTimeView ctView, ImageView ivClose, RecyclerView recyclerViewBuyOption,
      TextView tvSubscribe, TextView tvVipAgreementHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctView = ctView;
    this.ivClose = ivClose;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.tvSubscribe = tvSubscribe;
    this.tvVipAgreementHint = tvVipAgreementHint;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. A null value is accepted.
   */
  public abstract void setShowCountdown(@Nullable Boolean showCountdown);

  @Nullable
  public Boolean getShowCountdown() {
    // Returns the last value given to setShowCountdown, or null if it has never been called.
    return mShowCountdown;
  }

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewToVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<KeyboardViewToVipBinding>inflateInternal(inflater, R.layout.keyboard_view_to_vip, null, false, component);
  }

  public static KeyboardViewToVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewToVipBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The binding found for the layout id is cast to this
    // class.
    return (KeyboardViewToVipBinding)bind(component, view, R.layout.keyboard_view_to_vip);
  }
}
