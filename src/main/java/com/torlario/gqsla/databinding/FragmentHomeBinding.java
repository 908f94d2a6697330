/*
 * Holds thirty-two views of the home layout as final fields, plus four nullable Boolean variables
 * read by the layout's binding expressions. Instances come from inflate or bind, which resolve
 * R.layout.fragment_home through ViewDataBinding. The subclass picked for that layout fills the
 * fields through the constructor. The setters are abstract, so that subclass stores each variable
 * and refreshes the views, while the getters here just return the protected fields.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.base.view.rounded.RoundedLinearLayout;
import com.airbnb.base.view.rounded.RoundedTextView;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.CustomCountdownTimeView;
import com.torlario.gqsla.view.GradientTextView;
import com.torlario.gqsla.view.LightingAnimationView;
import com.torlario.gqsla.view.floatview.FloatingViewMagnet;

/**
 * Binding for R.layout.fragment_home. Its four Boolean variables set the visibility of the VIP button, the promotion float, the unpaid banner and the persona-shop entry.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnpaid;

  /**
   * Uses the app's LightingAnimationView type, so callers can use its own methods without a cast.
   */
  @NonNull
  public final LightingAnimationView cvLight;

  @NonNull
  public final FrameLayout flCtShop;

  @NonNull
  public final FrameLayout flIntimacy;

  @NonNull
  public final FrameLayout flLookTutorial;

  @NonNull
  public final FrameLayout flScreenshot;

  /**
   * Uses the app's FloatingViewMagnet type from its floatview package rather than a platform view.
   */
  @NonNull
  public final FloatingViewMagnet floatingMx;

  @NonNull
  public final AppCompatImageView ivBecomeVip;

  @NonNull
  public final AppCompatImageView ivExperienceCard;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMentorBanner;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llFunction;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A rounded layout from an external base view library, not a platform view.
   */
  @NonNull
  public final RoundedLinearLayout rllKb;

  /**
   * rvCtRank and rvKeyboard are both RecyclerView, and each shows items only after the caller sets
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvCtRank;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvAddKeyboard;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvCtRank;

  @NonNull
  public final TextView tvCtShop;

  /**
   * A GradientTextView, although it sits among plain TextView fields.
   */
  @NonNull
  public final GradientTextView tvExperienceKeyboard;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvLookTutorials;

  @NonNull
  public final TextView tvManagerKeyboard;

  @NonNull
  public final TextView tvMineKb;

  @NonNull
  public final TextView tvScreenshot;

  /**
   * Typed as the app's CustomCountdownTimeView despite the tv prefix.
   */
  @NonNull
  public final CustomCountdownTimeView tvUnpaidCountdown;

  @NonNull
  public final TextView tvUnpaidPrice;

  @NonNull
  public final TextView tvUnpaidTitle;

  @NonNull
  public final RoundedTextView tvUse;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSpace;

  @Bindable
  protected Boolean mShowVipEntrance;

  /**
   * A Boolean wrapper, so null is a possible value, distinct from false for code that reads the
   * getter.
   */
  @Bindable
  protected Boolean mIsShowFloat;

  @Bindable
  protected Boolean mIsShowUnpaid;

  @Bindable
  protected Boolean mShowCharacter;

  /**
   * Parameters are sorted by field name, and the subclass must pass views in exactly this order.
   * Many share a type (eleven TextViews, five AppCompatImageViews, four FrameLayouts), so a
   * misordered argument still compiles.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUnpaid, LightingAnimationView cvLight, FrameLayout flCtShop,
      FrameLayout flIntimacy, FrameLayout flLookTutorial, FrameLayout flScreenshot,
      FloatingViewMagnet floatingMx, AppCompatImageView ivBecomeVip,
      AppCompatImageView ivExperienceCard, AppCompatImageView ivGift,
      AppCompatImageView ivMentorBanner, AppCompatImageView ivTitle, LinearLayoutCompat llFunction,
      NestedScrollView nestedScroll, RoundedLinearLayout rllKb, RecyclerView rvCtRank,
      RecyclerView rvKeyboard, TextView tvAddKeyboard, TextView tvCountdownFont, TextView tvCtRank,
      TextView tvCtShop, GradientTextView tvExperienceKeyboard, TextView tvIntimacy,
      TextView tvLookTutorials, TextView tvManagerKeyboard, TextView tvMineKb,
      TextView tvScreenshot, CustomCountdownTimeView tvUnpaidCountdown, TextView tvUnpaidPrice,
      TextView tvUnpaidTitle, RoundedTextView tvUse, View viewSpace) {
    // Passed through unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnpaid = clUnpaid;
    this.cvLight = cvLight;
    this.flCtShop = flCtShop;
    this.flIntimacy = flIntimacy;
    this.flLookTutorial = flLookTutorial;
    this.flScreenshot = flScreenshot;
    this.floatingMx = floatingMx;
    this.ivBecomeVip = ivBecomeVip;
    this.ivExperienceCard = ivExperienceCard;
    this.ivGift = ivGift;
    this.ivMentorBanner = ivMentorBanner;
    this.ivTitle = ivTitle;
    this.llFunction = llFunction;
    this.nestedScroll = nestedScroll;
    this.rllKb = rllKb;
    this.rvCtRank = rvCtRank;
    this.rvKeyboard = rvKeyboard;
    this.tvAddKeyboard = tvAddKeyboard;
    this.tvCountdownFont = tvCountdownFont;
    this.tvCtRank = tvCtRank;
    this.tvCtShop = tvCtShop;
    this.tvExperienceKeyboard = tvExperienceKeyboard;
    this.tvIntimacy = tvIntimacy;
    this.tvLookTutorials = tvLookTutorials;
    this.tvManagerKeyboard = tvManagerKeyboard;
    this.tvMineKb = tvMineKb;
    this.tvScreenshot = tvScreenshot;
    this.tvUnpaidCountdown = tvUnpaidCountdown;
    this.tvUnpaidPrice = tvUnpaidPrice;
    this.tvUnpaidTitle = tvUnpaidTitle;
    this.tvUse = tvUse;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so the layout's concrete subclass decides how the value is stored and which views
   * are refreshed.
   */
  public abstract void setShowVipEntrance(@Nullable Boolean showVipEntrance);

  @Nullable
  public Boolean getShowVipEntrance() {
    // Returns whatever the subclass last stored, or null if nothing was set.
    return mShowVipEntrance;
  }

  /**
   * Implemented by the subclass; this class only declares the property.
   */
  public abstract void setIsShowFloat(@Nullable Boolean isShowFloat);

  @Nullable
  public Boolean getIsShowFloat() {
    // null until a value is stored.
    return mIsShowFloat;
  }

  /**
   * Behavior is defined by the subclass; there is no default here.
   */
  public abstract void setIsShowUnpaid(@Nullable Boolean isShowUnpaid);

  @Nullable
  public Boolean getIsShowUnpaid() {
    // A plain read of the protected field with no unboxing, so null passes through.
    return mIsShowUnpaid;
  }

  /**
   * Same contract as the other three setters: the subclass stores the value.
   */
  public abstract void setShowCharacter(@Nullable Boolean showCharacter);

  @Nullable
  public Boolean getShowCharacter() {
    // May be null, and unboxing it directly would throw NullPointerException.
    return mShowCharacter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to the subclass registered for R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the root's XML layout_ attributes take effect only once a container
    // adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a home root that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
