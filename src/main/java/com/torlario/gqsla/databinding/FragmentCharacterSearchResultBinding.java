/*
 * Gives typed access to the inflated character search result layout and exposes its RecyclerView
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_character_search_result. bind wraps a view that is already inflated.
 * FragmentCharacterSearchResultBindingImpl fills recyclerView from the view tree.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.fragment_character_search_result.
 */
public abstract class FragmentCharacterSearchResultBinding extends ViewDataBinding {
  /**
   * Non-null as long as the layout contains a view with id recycler_view; the Impl takes it from
   * slot 1 of the mapped array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCharacterSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // receive it as a child.
    return ViewDataBinding.<FragmentCharacterSearchResultBinding>inflateInternal(inflater, R.layout.fragment_character_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout_ attributes on the layout's root are ignored until a container
    // adds it.
    return ViewDataBinding.<FragmentCharacterSearchResultBinding>inflateInternal(inflater, R.layout.fragment_character_search_result, null, false, component);
  }

  public static FragmentCharacterSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the runtime picks the binding class by that
    // layout id and the cast relies on it.
    return (FragmentCharacterSearchResultBinding)bind(component, view, R.layout.fragment_character_search_result);
  }
}
