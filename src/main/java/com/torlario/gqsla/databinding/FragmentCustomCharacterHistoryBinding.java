/*
 * Holds the custom character history layout's RecyclerView and empty-state TextView as final
 * fields; how they are filled or shown is left to the calling fragment. inflate and bind both
 * resolve through ViewDataBinding with R.layout.fragment_custom_character_history.
 * FragmentCustomCharacterHistoryBindingImpl passes the two views taken from slots 1 and 2.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlario.gqsla.R;

/** Binding for R.layout.fragment_custom_character_history. */
public abstract class FragmentCustomCharacterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Mapped from id tv_empty and non-null as long as the layout contains that id.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Argument order matters: the Impl passes slot 1 as recyclerView and slot 2 as tvEmpty.
   */
  public FragmentCustomCharacterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCustomCharacterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCharacterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached, while root still supplies layout params.
    return ViewDataBinding.<FragmentCustomCharacterHistoryBinding>inflateInternal(inflater, R.layout.fragment_custom_character_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomCharacterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCharacterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from XML are not applied at inflation.
    return ViewDataBinding.<FragmentCustomCharacterHistoryBinding>inflateInternal(inflater, R.layout.fragment_custom_character_history, null, false, component);
  }

  public static FragmentCustomCharacterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomCharacterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root.
    return (FragmentCustomCharacterHistoryBinding)bind(component, view, R.layout.fragment_custom_character_history);
  }
}
