/*
 * Declares the typed binding for the activity_subscribe_cold_boot layout: public final references
 * to its views, including an FKerVideoView and a PAGView, and one bindable variable,
 * showPayLoading, whose setter a subclass implements. The static inflate and bind factories mirror
 * those of ActivitySubscribeBinding. They pass DataBindingUtil's default component and the
 * cold-boot layout resource to ViewDataBinding. The constructor only stores the views it is given,
 * so locating them and applying showPayLoading to them is left to the concrete subclass.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.CustomCountdownTimeView;
import com.torlario.gqsla.view.EmptyView;
import com.feo.kpler.FKerVideoView;

import org.libpag.PAGView;

/**
 * Follows the same pattern as ActivitySubscribeBinding, but with a single bindable variable and no
 * observed bean.
 */
public abstract class ActivitySubscribeColdBootBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clCountdownTimer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flUnlockBtn;

  @NonNull
  public final FKerVideoView fvPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llPayModeContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBootContainer;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * A CustomCountdownTimeView, even though its name uses the tv prefix. Its text label is
   * tvCountdownFont.
   */
  @NonNull
  public final CustomCountdownTimeView tvCountdown;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewAgree;

  /**
   * Last value passed to setShowPayLoading. It is null until a value is set, and the subclass
   * reads it when rebinding.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Only assigns the located views. _localFieldCount is whatever the subclass passes for its
   * observed slots.
   */
  public ActivitySubscribeColdBootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, ConstraintLayout clCountdownTimer, EmptyView emptyView,
      FrameLayout flUnlockBtn, FKerVideoView fvPlayer, ImageView ivClose, ImageView ivSoundSwitch,
      LinearLayout llBottomContainer, LinearLayout llPayModeContainer, PAGView pagView,
      RecyclerView recyclerViewBuyOption, RelativeLayout rlAgree, RelativeLayout rlBootContainer,
      RelativeLayout rlClose, CustomCountdownTimeView tvCountdown, TextView tvCountdownFont,
      TextView tvPriceOptionTip, TextView tvSubscribe, TextView tvVipAgreement, View viewAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clCountdownTimer = clCountdownTimer;
    this.emptyView = emptyView;
    this.flUnlockBtn = flUnlockBtn;
    this.fvPlayer = fvPlayer;
    this.ivClose = ivClose;
    this.ivSoundSwitch = ivSoundSwitch;
    this.llBottomContainer = llBottomContainer;
    this.llPayModeContainer = llPayModeContainer;
    this.pagView = pagView;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.rlAgree = rlAgree;
    this.rlBootContainer = rlBootContainer;
    this.rlClose = rlClose;
    this.tvCountdown = tvCountdown;
    this.tvCountdownFont = tvCountdownFont;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvSubscribe = tvSubscribe;
    this.tvVipAgreement = tvVipAgreement;
    this.viewAgree = viewAgree;
  }

  /**
   * The subclass decides how the value reaches the views. getShowPayLoading returns only the
   * stored field.
   */
  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  /**
   * Inflates activity_subscribe_cold_boot, attaching it to root only when attachToRoot is true.
   * Root may be null.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscribeColdBootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies the cold-boot layout ID so ViewDataBinding inflates that layout and creates its
    // binding class.
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeColdBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySubscribeColdBootBinding>inflateInternal(inflater, R.layout.activity_subscribe_cold_boot, null, false, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySubscribeColdBootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_subscribe_cold_boot, since the base
    // bind picks the binding class from that ID.
    return (ActivitySubscribeColdBootBinding)bind(component, view, R.layout.activity_subscribe_cold_boot);
  }
}
