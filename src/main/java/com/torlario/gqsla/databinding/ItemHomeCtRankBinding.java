/*
 * Exposes the nine views of item_home_ct_rank as final public fields: the RelativeLayout root,
 * five ImageViews and three TextViews. A concrete subclass fills them from the array its
 * mapBindings call returns, passing them to the constructor in the order its parameters list them.
 * The static inflate and bind overloads route through ViewDataBinding with the layout id, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.item_home_ct_rank: one row of the home persona ranking.
 */
public abstract class ItemHomeCtRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the root view itself, slot 0 of the mapped array, not a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUseCount;

  /**
   * Parameters are positional and share a few types, so swapping two ImageView arguments would
   * compile and silently bind the wrong view. For example, the subclass passes slot 4 as ivAvatar1
   * and slot 2 as ivFire.
   */
  public ItemHomeCtRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivFire,
      ImageView ivStatus, RelativeLayout rlContainer, TextView tvName, TextView tvRankNum,
      TextView tvUseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivFire = ivFire;
    this.ivStatus = ivStatus;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvUseCount = tvUseCount;
  }

  @NonNull
  public static ItemHomeCtRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCtRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false keeps it detached while a non-null
    // root still supplies layout parameters.
    return ViewDataBinding.<ItemHomeCtRankBinding>inflateInternal(inflater, R.layout.item_home_ct_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCtRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCtRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a row without parent layout parameters.
    return ViewDataBinding.<ItemHomeCtRankBinding>inflateInternal(inflater, R.layout.item_home_ct_rank, null, false, component);
  }

  public static ItemHomeCtRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCtRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Fields are filled only if the view was inflated from item_home_ct_rank.
    return (ItemHomeCtRankBinding)bind(component, view, R.layout.item_home_ct_rank);
  }
}
