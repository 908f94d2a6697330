/*
 * Holds the view handles of the keyboard_view_intimacy layout and the static factories that create
 * them. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and bind
 * passes it to ViewDataBinding.bind. Both of these produce the concrete subclass, whose
 * constructor fills these final fields from the views it mapped. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.torlario.gqsla.view.OpenCircleProgressBar;

/**
 * Binding for R.layout.keyboard_view_intimacy: the keyboard panel that sets the intimacy level.
 */
public abstract class KeyboardViewIntimacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final OpenCircleProgressBar progressBar;

  @NonNull
  public final TextView tvIntimacyDesc;

  @NonNull
  public final TextView tvIntimacyPercent;

  @NonNull
  public final TextView tvSave;

  /**
   * Each view argument must be the matching view of this layout. The subclass supplies them from
   * mapped slots, for example ivAdd from slot 7, ivBack from slot 1 and tvSave from slot 2.
   */
  public KeyboardViewIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivMinus, OpenCircleProgressBar progressBar,
      TextView tvIntimacyDesc, TextView tvIntimacyPercent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMinus = ivMinus;
    this.progressBar = progressBar;
    this.tvIntimacyDesc = tvIntimacyDesc;
    this.tvIntimacyPercent = tvIntimacyPercent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewIntimacyBinding>inflateInternal(inflater, R.layout.keyboard_view_intimacy, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<KeyboardViewIntimacyBinding>inflateInternal(inflater, R.layout.keyboard_view_intimacy, null, false, component);
  }

  public static KeyboardViewIntimacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated keyboard_view_intimacy layout. The binding found for
    // that layout id is cast to this type.
    return (KeyboardViewIntimacyBinding)bind(component, view, R.layout.keyboard_view_intimacy);
  }
}
