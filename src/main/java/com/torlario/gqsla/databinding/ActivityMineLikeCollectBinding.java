/*
 * Holds the CommonTitleBar, RecyclerView and TextView of R.layout.activity_mine_like_collect as
 * final fields and provides the inflate and bind factories. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout, and bind wraps a tree already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torlario.gqsla.view.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_mine_like_collect. */
public abstract class ActivityMineLikeCollectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views are stored in the order given: title bar, RecyclerView, TextView; the subclass passes
   * slots 1, 2 and 3 in that same order.
   */
  public ActivityMineLikeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      RecyclerView rvList,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLikeCollectBinding>inflateInternal(inflater, R.layout.activity_mine_like_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLikeCollectBinding>inflateInternal(inflater, R.layout.activity_mine_like_collect, null, false, component);
  }

  public static ActivityMineLikeCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's binding is cast to this type, so the view must come from
   * R.layout.activity_mine_like_collect.
   */
  @Deprecated
  public static ActivityMineLikeCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineLikeCollectBinding)bind(component, view, R.layout.activity_mine_like_collect);
  }
}
