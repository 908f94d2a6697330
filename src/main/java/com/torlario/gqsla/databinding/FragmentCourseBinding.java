/*
 * Exposes ten views of the course layout as final fields so fragment code reaches them without
 * findViewById. Callers get an instance from inflate or bind, and each passes
 * R.layout.fragment_course to ViewDataBinding. FragmentCourseBindingImpl then supplies the views
 * through the constructor, whose parameters run in field-name order rather than layout order.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.AutoLinearLayout;
import com.torlario.gqsla.view.EmptyView;
import com.torlario.gqsla.view.TabLayoutWrap;

/**
 * Binding for R.layout.fragment_course: the course tab with hot searches, the hot-rank pager, the tab strip (clTab sits in the AppBarLayout) and the pages.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  /**
   * Holds slot 3 (id all_hot_search) and is non-null as long as the layout has that id.
   */
  @NonNull
  public final AutoLinearLayout allHotSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * The app's own EmptyView type, mapped from slot 10, the highest id slot.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivTabMore;

  @NonNull
  public final LinearLayout llRankIndicator;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayoutWrap tabLayoutWrap;

  /**
   * viewPage and vpHotRank share the ViewPager type, so only argument position tells them apart.
   * The Impl passes slot 9 for viewPage and slot 4 for vpHotRank. Swapping those casts would still
   * compile but would bind the wrong pager.
   */
  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final ViewPager vpHotRank;

  /**
   * _localFieldCount is the number of observables the subclass tracks; FragmentCourseBindingImpl
   * passes 0.
   */
  public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allHotSearch, AppBarLayout appBarLayout, ConstraintLayout clTab,
      EmptyView emptyView, ImageView ivTabMore, LinearLayout llRankIndicator,
      RelativeLayout rlSearch, TabLayoutWrap tabLayoutWrap, ViewPager viewPage, ViewPager vpHotRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allHotSearch = allHotSearch;
    this.appBarLayout = appBarLayout;
    this.clTab = clTab;
    this.emptyView = emptyView;
    this.ivTabMore = ivTabMore;
    this.llRankIndicator = llRankIndicator;
    this.rlSearch = rlSearch;
    this.tabLayoutWrap = tabLayoutWrap;
    this.viewPage = viewPage;
    this.vpHotRank = vpHotRank;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through DataBindingUtil, which creates FragmentCourseBindingImpl for this layout id.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout unattached, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.fragment_course.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
