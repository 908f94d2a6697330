package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_mine_like_collect. */
public abstract class ActivityMineLikeCollectBinding extends ViewDataBinding {
  public ActivityMineLikeCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLikeCollectBinding>inflateInternal(inflater, R.layout.activity_mine_like_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLikeCollectBinding>inflateInternal(inflater, R.layout.activity_mine_like_collect, null, false, component);
  }

  public static ActivityMineLikeCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineLikeCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineLikeCollectBinding)bind(component, view, R.layout.activity_mine_like_collect);
  }
}
