/*
 * Exposes the AutoLinearLayout, ConstraintLayout Group, close icon, RecyclerView and save text
 * view of the dialog_tutorials_channel layout. The binding is created by inflating the layout or
 * by binding an existing root. Inflate overloads funnel into ViewDataBinding.inflateInternal with
 * the layout id, and bind overloads into the inherited bind lookup. The component-free variants
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.AutoLinearLayout;

/** Binding for R.layout.dialog_tutorials_channel. */
public abstract class DialogTutorialsChannelBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allRecommendChannel;

  /**
   * As a ConstraintLayout Group, this view draws nothing itself; changing its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores each view by parameter position; the subclass passes its slots in this same order.
   */
  public DialogTutorialsChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allRecommendChannel, Group group, ImageView ivClose,
      RecyclerView recyclerView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecommendChannel = allRecommendChannel;
    this.group = group;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached. Its layout_* attributes are
    // not resolved against a parent until the caller adds it.
    return ViewDataBinding.<DialogTutorialsChannelBinding>inflateInternal(inflater, R.layout.dialog_tutorials_channel, null, false, component);
  }

  public static DialogTutorialsChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialsChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_tutorials_channel id, so the view should be a root inflated from
    // that layout.
    return (DialogTutorialsChannelBinding)bind(component, view, R.layout.dialog_tutorials_channel);
  }
}
