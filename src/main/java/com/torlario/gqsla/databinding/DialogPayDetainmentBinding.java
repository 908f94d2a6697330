/*
 * Declares the typed view handles for the dialog_pay_detainment layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads hand an existing view to ViewDataBinding.bind with the same id. A
 * subclass constructor fills the six final fields exactly once. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() through to the deprecated forms.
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

/** Binding for R.layout.dialog_pay_detainment. */
public abstract class DialogPayDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply views they have already looked up; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public DialogPayDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvBtn, TextView tvCountdown, TextView tvOriginalPrice, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvCountdown = tvCountdown;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayDetainmentBinding>inflateInternal(inflater, R.layout.dialog_pay_detainment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogPayDetainmentBinding>inflateInternal(inflater, R.layout.dialog_pay_detainment, null, false, component);
  }

  public static DialogPayDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by this layout id; the cast assumes view
    // is this layout's root.
    return (DialogPayDetainmentBinding)bind(component, view, R.layout.dialog_pay_detainment);
  }
}
