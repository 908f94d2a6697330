/*
 * Gives a typed handle to include_article_bottom_vip_shadow without exposing views.
 * ItemArticleDetailBinding holds one as includeContentVipShadow. The overloads without a component
 * add DataBindingUtil's default component. The component-taking overloads call inflateInternal or
 * bind with this layout id.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.include_article_bottom_vip_shadow. No code reads its views yet, so it holds none.
 */
public abstract class IncludeArticleBottomVipShadowBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observable fields.
   */
  public IncludeArticleBottomVipShadowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeArticleBottomVipShadowBinding>inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeArticleBottomVipShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment.
    return ViewDataBinding.<IncludeArticleBottomVipShadowBinding>inflateInternal(inflater, R.layout.include_article_bottom_vip_shadow, null, false, component);
  }

  public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleBottomVipShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_article_bottom_vip_shadow for this cast to hold.
    return (IncludeArticleBottomVipShadowBinding)bind(component, view, R.layout.include_article_bottom_vip_shadow);
  }
}
