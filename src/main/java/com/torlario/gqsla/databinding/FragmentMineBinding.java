/*
 * Declares the view references and two nullable Boolean variables for one fixed layout resource,
 * plus static factories that inflate that layout or bind an existing view to it. Every inflate
 * overload ends in inflateInternal with the layout id, and every bind overload ends in the
 * three-argument ViewDataBinding.bind; each result is cast to this type. A subclass supplies the
 * views through the constructor and implements the two setters, while the getters here return the
 * stored fields.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.base.view.rounded.RoundedConstraintLayout;
import com.airbnb.base.view.rounded.RoundedRelativeLayout;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come from a subclass that passes every view into the constructor and
 * decides what each setter triggers.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final RoundedConstraintLayout rclBecomeVip;

  @NonNull
  public final RoundedRelativeLayout rlNotification;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvOpenVipTitle;

  @NonNull
  public final TextView tvPrivacyInfo;

  @NonNull
  public final TextView tvUseTutorial;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVipExp;

  @NonNull
  public final View vwNotification;

  /**
   * Both variables may be null, and their getters return whatever a subclass setter last stored.
   */
  @Bindable
  protected Boolean mShowVipEntrance;

  @Bindable
  protected Boolean mShowCourse;

  /**
   * Views are assigned by position. A caller's argument order must match this parameter list, or
   * views of the same type end up in each other's fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSetting, AppCompatImageView ivTopBg, RoundedImageView ivUserAvatar,
      AppCompatImageView ivVipBg, RoundedConstraintLayout rclBecomeVip,
      RoundedRelativeLayout rlNotification, SwitchCompat switchNotification, TextView tvFeedback,
      TextView tvMineCollect, TextView tvMineLike, TextView tvMineTitle, TextView tvOnlineService,
      TextView tvOpenVip, AppCompatTextView tvOpenVipTitle, TextView tvPrivacyInfo,
      TextView tvUseTutorial, TextView tvUserName, AppCompatTextView tvVipExp, View vwNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipBg = ivVipBg;
    this.rclBecomeVip = rclBecomeVip;
    this.rlNotification = rlNotification;
    this.switchNotification = switchNotification;
    this.tvFeedback = tvFeedback;
    this.tvMineCollect = tvMineCollect;
    this.tvMineLike = tvMineLike;
    this.tvMineTitle = tvMineTitle;
    this.tvOnlineService = tvOnlineService;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTitle = tvOpenVipTitle;
    this.tvPrivacyInfo = tvPrivacyInfo;
    this.tvUseTutorial = tvUseTutorial;
    this.tvUserName = tvUserName;
    this.tvVipExp = tvVipExp;
    this.vwNotification = vwNotification;
  }

  /**
   * Abstract, so the subclass decides whether setting this value schedules any view update.
   */
  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  @Nullable
  public Boolean getShowVipEntrance() {
    return mShowVipEntrance;
  }

  public abstract void setShowCourse(@Nullable Boolean showCourse);

  @Nullable
  public Boolean getShowCourse() {
    return mShowCourse;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
