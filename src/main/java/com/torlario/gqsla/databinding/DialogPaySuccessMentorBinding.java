/*
 * Exposes the ivBg and ivClose images of the dialog_pay_success_mentor layout and the static ways
 * to obtain them. The inflate overloads differ only in whether a parent and attach flag are given
 * and whether a component is supplied. When no component is given they fall back to
 * DataBindingUtil.getDefaultComponent(). All of them reach inflateInternal with this layout id.
 * bind does the same for a view that is already inflated.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_pay_success_mentor. */
public abstract class DialogPaySuccessMentorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both images are final and are set once here from the subclass's lookup.
   */
  public DialogPaySuccessMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view even when attachToRoot is false.
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySuccessMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaySuccessMentorBinding>inflateInternal(inflater, R.layout.dialog_pay_success_mentor, null, false, component);
  }

  public static DialogPaySuccessMentorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySuccessMentorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding.bind by this layout id; the cast assumes the view came from
    // this layout.
    return (DialogPaySuccessMentorBinding)bind(component, view, R.layout.dialog_pay_success_mentor);
  }
}
