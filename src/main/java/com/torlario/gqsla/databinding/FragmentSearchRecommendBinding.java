/*
 * Gives typed access to the six id'd views of fragment_search_recommend. The constructor stores
 * each view passed by the subclass into a final field. The inflate overloads without a component
 * add DataBindingUtil's default component and end in inflateInternal with this layout id. bind
 * wraps a view that already exists and casts the result.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.AutoWrapLayout;
import com.torlario.gqsla.view.EmptyView;

/**
 * Binding for R.layout.fragment_search_recommend: search history, hot words and the hot list.
 */
public abstract class FragmentSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AutoWrapLayout alHistory;

  @NonNull
  public final AutoWrapLayout autoLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters come in field-name order, so the subclass must pass slots 3, 4, 6, 2, 1, 5 in that
   * sequence.
   */
  public FragmentSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapLayout alHistory, AutoWrapLayout autoLayout, EmptyView emptyView,
      ImageView ivDelHistory, LinearLayout llSearchHistory, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alHistory = alHistory;
    this.autoLayout = autoLayout;
    this.emptyView = emptyView;
    this.ivDelHistory = ivDelHistory;
    this.llSearchHistory = llSearchHistory;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the tree is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.fragment_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.fragment_search_recommend, null, false, component);
  }

  public static FragmentSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_recommend; the result is cast to this type.
    return (FragmentSearchRecommendBinding)bind(component, view, R.layout.fragment_search_recommend);
  }
}
