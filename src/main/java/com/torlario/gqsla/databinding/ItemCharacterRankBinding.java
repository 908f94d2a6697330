/*
 * Declares the binding type for the item_character_rank layout: eight view references fixed at
 * construction, plus static bind and inflate factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * bind or inflateInternal with R.layout.item_character_rank and cast the result to this type.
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

import com.airbnb.base.view.rounded.RoundedTextView;
import com.airbnb.base.view.rounded.RoundedView;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.AppCompatTypefaceTextView;
import com.torlario.gqsla.view.roundedimageview.RoundedImageView;

public abstract class ItemCharacterRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPersonal;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTypefaceTextView tvPosition;

  @NonNull
  public final RoundedTextView tvUseCount;

  @NonNull
  public final RoundedView vwAvatarBg;

  @NonNull
  public final View vwPlaceHolder;

  /**
   * The subclass passes the views in this parameter order, so reordering parameters requires
   * reordering its casts. _localFieldCount goes to ViewDataBinding.
   */
  public ItemCharacterRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPersonal, AppCompatImageView ivStatus, TextView tvDesc, TextView tvName,
      AppCompatTypefaceTextView tvPosition, RoundedTextView tvUseCount, RoundedView vwAvatarBg,
      View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonal = ivPersonal;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvUseCount = tvUseCount;
    this.vwAvatarBg = vwAvatarBg;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  /**
   * Binds a view that was already inflated; the view is expected to be the root of
   * item_character_rank.
   */
  public static ItemCharacterRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to this type.
   */
  @Deprecated
  public static ItemCharacterRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCharacterRankBinding)bind(component, view, R.layout.item_character_rank);
  }

  @Deprecated
  @NonNull
  public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_character_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharacterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload above.
    return inflateInternal(inflater, R.layout.item_character_rank, null, false, component);
  }
}
