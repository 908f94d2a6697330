/*
 * Declares the typed binding for the activity_subscribe layout: public final references to the
 * layout's views, plus three bindable variables (showComment, bean, showPayLoading) whose setters
 * a subclass implements. The no-component inflate and bind methods forward to the deprecated
 * overloads with DataBindingUtil's default component, and those hand the layout resource to
 * ViewDataBinding. ActivitySubscribeBindingImpl in the same package locates the views, passes them
 * to this constructor and applies the variables to the views on each rebind. The getters only
 * return the protected fields last stored by those setters.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.base.view.rounded.RoundedLinearLayout;
import com.torlario.gqsla.R;
import com.torlario.gqsla.bean.SubscribeBroadcastBean;
import com.torlario.gqsla.view.CustomCountdownTimeView;
import com.torlario.gqsla.view.EmptyView;

/**
 * Abstract so the concrete subclass can supply the setters and the binding logic. Callers get
 * instances through the static inflate and bind methods rather than the constructor, because the
 * constructor expects views that have already been located.
 */
public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  /**
   * These view references are fixed for the binding's lifetime. The Impl loads the bean's icon
   * into barrageIconImg and puts its title into newTvBarrage.
   */
  @NonNull
  public final AppCompatImageView barrageIconImg;

  @NonNull
  public final RoundedLinearLayout barrageLayout;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomCountdownTimeView ctView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final Group gpCountDown;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivUnlockHint;

  /**
   * Shown or hidden together with recyclerViewComment according to showComment.
   */
  @NonNull
  public final ConstraintLayout llCommentTitle;

  @NonNull
  public final LinearLayout llPayModeContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView newTvBarrage;

  @NonNull
  public final RecyclerView recyclerViewBuyOption;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final TextView tvCountdownFont;

  @NonNull
  public final TextView tvPriceOptionTip;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipUser;

  @NonNull
  public final View viewAgree;

  @NonNull
  public final View vwAssistsLine1;

  @NonNull
  public final View vwPlaceHolder;

  /**
   * Last value passed to setShowComment, and it may be null. The Impl unboxes null as false, which
   * hides the comment views.
   */
  @Bindable
  protected Boolean mShowComment;

  /**
   * Last bean set. On rebind the Impl reads its title and icon, and it observes the bean for
   * whole-object changes.
   */
  @Bindable
  protected SubscribeBroadcastBean mBean;

  /**
   * Last value passed to setShowPayLoading. In the Impl, true shows the pay-loading container, and
   * false or null hides it.
   */
  @Bindable
  protected Boolean mShowPayLoading;

  /**
   * Only stores the views the subclass found. _localFieldCount is the number of observed variable
   * slots, and the Impl passes 1 for the bean.
   */
  public ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView barrageIconImg, RoundedLinearLayout barrageLayout, CheckBox cbAgree,
      ConstraintLayout clContent, CustomCountdownTimeView ctView, EmptyView emptyView,
      Group gpCountDown, AppCompatImageView ivClose, AppCompatImageView ivTop,
      AppCompatImageView ivUnlockHint, ConstraintLayout llCommentTitle,
      LinearLayout llPayModeContainer, NestedScrollView nestedScroll, TextView newTvBarrage,
      RecyclerView recyclerViewBuyOption, RecyclerView recyclerViewComment, RelativeLayout rlAgree,
      RelativeLayout rlContainer, RecyclerView rvPermissions, TextView tvCountdownFont,
      TextView tvPriceOptionTip, TextView tvSubscribe, TextView tvUserComment,
      TextView tvVipAgreement, TextView tvVipDesc, TextView tvVipUser, View viewAgree,
      View vwAssistsLine1, View vwPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageIconImg = barrageIconImg;
    this.barrageLayout = barrageLayout;
    this.cbAgree = cbAgree;
    this.clContent = clContent;
    this.ctView = ctView;
    this.emptyView = emptyView;
    this.gpCountDown = gpCountDown;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.ivUnlockHint = ivUnlockHint;
    this.llCommentTitle = llCommentTitle;
    this.llPayModeContainer = llPayModeContainer;
    this.nestedScroll = nestedScroll;
    this.newTvBarrage = newTvBarrage;
    this.recyclerViewBuyOption = recyclerViewBuyOption;
    this.recyclerViewComment = recyclerViewComment;
    this.rlAgree = rlAgree;
    this.rlContainer = rlContainer;
    this.rvPermissions = rvPermissions;
    this.tvCountdownFont = tvCountdownFont;
    this.tvPriceOptionTip = tvPriceOptionTip;
    this.tvSubscribe = tvSubscribe;
    this.tvUserComment = tvUserComment;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDesc = tvVipDesc;
    this.tvVipUser = tvVipUser;
    this.viewAgree = viewAgree;
    this.vwAssistsLine1 = vwAssistsLine1;
    this.vwPlaceHolder = vwPlaceHolder;
  }

  /**
   * The Impl stores the value, sets its dirty bit and schedules a rebind. getShowComment reads
   * back the stored field, not the state of any view.
   */
  public abstract void setShowComment(@Nullable Boolean showComment);

  @Nullable
  public Boolean getShowComment() {
    return mShowComment;
  }

  /**
   * Besides storing and marking dirty, the Impl moves its change observation from the previous
   * bean to this one.
   */
  public abstract void setBean(@Nullable SubscribeBroadcastBean bean);

  @Nullable
  public SubscribeBroadcastBean getBean() {
    return mBean;
  }

  /**
   * Controls only the visibility of the pay-loading container in the Impl.
   */
  public abstract void setShowPayLoading(@Nullable Boolean showPayLoading);

  @Nullable
  public Boolean getShowPayLoading() {
    return mShowPayLoading;
  }

  /**
   * Inflates activity_subscribe, attaching it to root only when attachToRoot is true. Root may be
   * null, and then the layout is inflated without a parent.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, for example as an activity's content view.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an activity_subscribe layout, since the base
    // bind picks the binding class from the layout ID.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
