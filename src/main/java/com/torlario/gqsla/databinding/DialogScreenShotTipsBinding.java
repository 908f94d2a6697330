/*
 * Holds the tvSure view of the dialog_screen_shot_tips layout and static factories to inflate it
 * or attach to an existing view. The inflate overloads fill in the default component from
 * DataBindingUtil when none is given. All of them reach ViewDataBinding.inflateInternal with this
 * layout id. bind does the equivalent lookup for an already inflated root. The subclass
 * constructor resolves tvSure and passes it through the constructor here.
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

import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_screen_shot_tips. */
public abstract class DialogScreenShotTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  public DialogScreenShotTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenShotTipsBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<DialogScreenShotTipsBinding>inflateInternal(inflater, R.layout.dialog_screen_shot_tips, null, false, component);
  }

  public static DialogScreenShotTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (DialogScreenShotTipsBinding)bind(component, view, R.layout.dialog_screen_shot_tips);
  }
}
