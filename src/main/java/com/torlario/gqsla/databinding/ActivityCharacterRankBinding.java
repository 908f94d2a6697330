/*
 * Holds the character-rank layout's emptyView, ivBack, llTop and rvRank as final fields, and
 * provides inflate and bind factories for the layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. Those work through inflateInternal
 * or the static bind with R.layout.activity_character_rank. The concrete subclass locates each
 * view and passes it to the constructor.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.EmptyView;

/** Binding for R.layout.activity_character_rank. */
public abstract class ActivityCharacterRankBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * Parameters follow alphabetical field order, which the subclass must match when it passes views
   * from its id-ordered slots.
   */
  public ActivityCharacterRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ImageView ivBack, RelativeLayout llTop, RecyclerView rvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvRank = rvRank;
  }

  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Backs the three-argument overload; with a null root, the result is detached.
    return ViewDataBinding.<ActivityCharacterRankBinding>inflateInternal(inflater, R.layout.activity_character_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivityCharacterRankBinding>inflateInternal(inflater, R.layout.activity_character_rank, null, false, component);
  }

  public static ActivityCharacterRankBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterRankBinding)bind(component, view, R.layout.activity_character_rank);
  }
}
