/*
 * Exposes the views of R.layout.activity_kb_ct_manager as final fields and offers static ways to
 * get an instance. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The forms without a component pass DataBindingUtil.getDefaultComponent(). The constructor fills
 * the fields once, and a subclass calls it with the views it has found.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_kb_ct_manager. */
public abstract class ActivityKbCtManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToMarketOfEdit;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields it
   * tracks; the view arguments are stored as given, with no null check.
   */
  public ActivityKbCtManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLoading, ImageView ivBack, RecyclerView recyclerView, TextView tvSave,
      TextView tvToMarketOfEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvToMarketOfEdit = tvToMarketOfEdit;
  }

  @NonNull
  public static ActivityKbCtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbCtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKbCtManagerBinding>inflateInternal(inflater, R.layout.activity_kb_ct_manager, root, attachToRoot, component);
  }

  /**
   * A null parent and false are passed, so the root is inflated without a parent to take layout
   * parameters from and is not attached anywhere.
   */
  @NonNull
  public static ActivityKbCtManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbCtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKbCtManagerBinding>inflateInternal(inflater, R.layout.activity_kb_ct_manager, null, false, component);
  }

  public static ActivityKbCtManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from R.layout.activity_kb_ct_manager.
   */
  @Deprecated
  public static ActivityKbCtManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKbCtManagerBinding)bind(component, view, R.layout.activity_kb_ct_manager);
  }
}
