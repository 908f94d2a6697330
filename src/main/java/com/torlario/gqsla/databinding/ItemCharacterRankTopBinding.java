/*
 * Declares the binding type for the item_character_rank_top layout: seven view references set once
 * in the constructor, plus static bind and inflate factories. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_character_rank_top.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.base.view.rounded.RoundedView;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.AppCompatTypefaceTextView;
import com.torlario.gqsla.view.roundedimageview.RoundedImageView;

public abstract class ItemCharacterRankTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddStatus;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RoundedView tvAvatarBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTypefaceTextView tvUseCount;

  @NonNull
  public final TextView tvUsePeople;

  /**
   * The subclass passes views in this exact parameter order; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ItemCharacterRankTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAddStatus, RoundedImageView ivAvatar,
      AppCompatImageView ivBg, RoundedView tvAvatarBg, TextView tvTitle,
      AppCompatTypefaceTextView tvUseCount, TextView tvUsePeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddStatus = ivAddStatus;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvAvatarBg = tvAvatarBg;
    this.tvTitle = tvTitle;
    this.tvUseCount = tvUseCount;
    this.tvUsePeople = tvUsePeople;
  }

  /**
   * Binds an already inflated view, expected to be the root of item_character_rank_top.
   */
  public static ItemCharacterRankTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new layout is added to root; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterRankTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout to this type.
    return (ItemCharacterRankTopBinding)bind(component, view, R.layout.item_character_rank_top);
  }

  @Deprecated
  @NonNull
  public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_character_rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharacterRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mirror the parentless overload.
    return inflateInternal(inflater, R.layout.item_character_rank_top, null, false, component);
  }
}
