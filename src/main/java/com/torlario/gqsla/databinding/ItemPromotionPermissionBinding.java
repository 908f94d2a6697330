/*
 * Exposes the icon and title views of R.layout.item_promotion_permission for callers to fill.
 * Callers get an instance from an inflate overload, which resolves a component and calls
 * inflateInternal, or from bind on an existing view. The concrete subclass maps the tree and
 * passes the two views into this constructor. ivIcon and tvName are final and set once, so they
 * stay tied to the views of the inflated layout.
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

/**
 * Binding for R.layout.item_promotion_permission: one permission (icon and title) of the promotion dialog.
 */
public abstract class ItemPromotionPermissionBinding extends ViewDataBinding {
  /**
   * Non-null by contract: the subclass fills it from slot 1 of the mapped views, so the layout
   * must keep a view with id iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Filled from slot 2, the view with id tv_name; text is never set by the binding itself.
   */
  @NonNull
  public final TextView tvName;

  public ItemPromotionPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionPermissionBinding>inflateInternal(inflater, R.layout.item_promotion_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params, so a list adapter or dialog can add it
    // later.
    return ViewDataBinding.<ItemPromotionPermissionBinding>inflateInternal(inflater, R.layout.item_promotion_permission, null, false, component);
  }

  public static ItemPromotionPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionPermissionBinding)bind(component, view, R.layout.item_promotion_permission);
  }
}
