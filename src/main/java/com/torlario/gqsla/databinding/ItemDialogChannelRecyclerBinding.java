/*
 * Gives callers a typed handle on R.layout.item_dialog_channel_recycler. It exposes the delete/add
 * icon, the tag container, the name text and a bindable name string. The subclass locates the
 * three views and passes them into the constructor, and it also implements setName. getName reads
 * mName back without locking. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which use this
 * layout's id.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/**
 * Binding for R.layout.item_dialog_channel_recycler: one channel tag; the name variable is its text.
 */
public abstract class ItemDialogChannelRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAdd;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * The views arrive already found and cast by the subclass from its slot array.
   */
  public ItemDialogChannelRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAdd, RelativeLayout rlTag, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAdd = ivDeleteAdd;
    this.rlTag = rlTag;
    this.tvName = tvName;
  }

  /**
   * Abstract because only the subclass knows which dirty bit marks name and how the rebind is
   * scheduled.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns the last value given to setName, or null before any call. This may differ from the
    // text on screen, which changes only at the next executeBindings.
    return mName;
  }

  @NonNull
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflater untouched.
    return ViewDataBinding.<ItemDialogChannelRecyclerBinding>inflateInternal(inflater, R.layout.item_dialog_channel_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogChannelRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the item view comes back detached.
    return ViewDataBinding.<ItemDialogChannelRecyclerBinding>inflateInternal(inflater, R.layout.item_dialog_channel_recycler, null, false, component);
  }

  public static ItemDialogChannelRecyclerBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogChannelRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (ItemDialogChannelRecyclerBinding)bind(component, view, R.layout.item_dialog_channel_recycler);
  }
}
