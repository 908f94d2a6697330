/*
 * Holds the view references for one fixed layout resource and offers static factories to inflate
 * that layout or bind an existing view to it. It declares no bindable variables, so a binding of
 * this type carries views only. Every inflate overload ends in inflateInternal with the layout id,
 * and every bind overload ends in the three-argument ViewDataBinding.bind, each cast to this type.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.base.view.rounded.RoundedFrameLayout;
import com.torlario.gqsla.R;
import com.torlario.gqsla.view.EmptyView;
import com.torlario.gqsla.view.HorizontalScrollAutoWrapLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract: instances come from a subclass, which passes all eight views through the constructor
 * below.
 */
public abstract class FragmentPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HorizontalScrollAutoWrapLayout hswAutoLayout;

  @NonNull
  public final AppCompatImageView ivCtRank;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RoundedFrameLayout rflTab;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Views are assigned by position, from appBarLayout to viewPage. A caller's argument order must
   * match exactly, or views of the same type land in each other's fields.
   */
  public FragmentPersonalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, EmptyView emptyView,
      HorizontalScrollAutoWrapLayout hswAutoLayout, AppCompatImageView ivCtRank,
      AppCompatImageView ivSearch, RoundedFrameLayout rflTab, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.hswAutoLayout = hswAutoLayout;
    this.ivCtRank = ivCtRank;
    this.ivSearch = ivSearch;
    this.rflTab = rflTab;
    this.viewPage = viewPage;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component.
   */
  @NonNull
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSettingBinding>inflateInternal(inflater, R.layout.fragment_personal_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalSettingBinding)bind(component, view, R.layout.fragment_personal_setting);
  }
}
