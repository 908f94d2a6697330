/*
 * Exposes six views of the character-search layout, from etSearch to tvSearch, as final fields,
 * with inflate and bind factories around them. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated variants. Those call inflateInternal or the
 * static bind with R.layout.activity_character_search. The subclass finds the six views and
 * supplies them in the constructor.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlario.gqsla.R;

/** Binding for R.layout.activity_character_search. */
public abstract class ActivityCharacterSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvSearch;

  /**
   * Six view parameters in alphabetical field order; each is stored once and never reassigned.
   */
  public ActivityCharacterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, FrameLayout flContainer, ImageView ivBack, LinearLayout llRecommend, RecyclerView rvHot, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llRecommend = llRecommend;
    this.rvHot = rvHot;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, and both name
    // R.layout.activity_character_search.
    return ViewDataBinding.<ActivityCharacterSearchBinding>inflateInternal(inflater, R.layout.activity_character_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterSearchBinding>inflateInternal(inflater, R.layout.activity_character_search, null, false, component);
  }

  public static ActivityCharacterSearchBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the static bind result to this layout's type.
    return (ActivityCharacterSearchBinding)bind(component, view, R.layout.activity_character_search);
  }
}
