/*
 * Gives typed access to the views of the custom history layout: an EmptyView, a tab LinearLayout,
 * a CommonTitleBar, a ViewPager2 and a plain View. The inflate overloads inflate the layout and
 * return ActivityCustomHistoryBindingImpl, and bind wraps a root inflated elsewhere. The
 * constructor sets the five final fields once.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.EmptyView;
import com.torlario.gqsla.view.CommonTitleBar;

/** Binding for R.layout.activity_custom_history. */
public abstract class ActivityCustomHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * vpHistory is a ViewPager2 taken from slot 4; nothing in the binding gives it an adapter.
   */
  @NonNull
  public final ViewPager2 vpHistory;

  /**
   * vwTabLabel is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwTabLabel;

  /**
   * Parameters follow the field order emptyView, llTab, titleBar, vpHistory, vwTabLabel, which the
   * subclass fills from slots 5, 2, 1, 4 and 3.
   */
  public ActivityCustomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, LinearLayout llTab, CommonTitleBar titleBar, ViewPager2 vpHistory,
      View vwTabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llTab = llTab;
    this.titleBar = titleBar;
    this.vpHistory = vpHistory;
    this.vwTabLabel = vwTabLabel;
  }

  @NonNull
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and continues in the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomHistoryBinding>inflateInternal(inflater, R.layout.activity_custom_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityCustomHistoryBinding>inflateInternal(inflater, R.layout.activity_custom_history, null, false, component);
  }

  public static ActivityCustomHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id leads the library to ActivityCustomHistoryBindingImpl.
    return (ActivityCustomHistoryBinding)bind(component, view, R.layout.activity_custom_history);
  }
}
