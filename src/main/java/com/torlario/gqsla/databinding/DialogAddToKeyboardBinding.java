/*
 * Typed handle on the dialog_add_to_keyboard layout that exposes three ImageViews and five
 * TextViews as public final fields, so dialog code can set text and images on them directly. The
 * constructor is the only place the fields are assigned, from views collected by a subclass. The
 * static inflate and bind overloads create or wrap the layout through ViewDataBinding and return
 * an instance whose fields are already filled. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_add_to_keyboard. */
public abstract class DialogAddToKeyboardBinding extends ViewDataBinding {
  /**
   * All eight view fields are set once in the constructor and never reassigned, so a dialog can
   * keep references to them for as long as it holds the binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The view arguments are matched by position, not by type, so callers must keep this order:
   * ivAvatar, ivClose, ivLock, tvAdd, tvAnswer, tvName, tvPrompt, tvQuestion. Swapping two
   * arguments of the same type would compile but assign the wrong views to the fields.
   */
  public DialogAddToKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivClose, ImageView ivLock, TextView tvAdd, TextView tvAnswer, TextView tvName, TextView tvPrompt, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.tvAdd = tvAdd;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAddToKeyboardBinding>inflateInternal(inflater, R.layout.dialog_add_to_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddToKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the dialog view detached, ready to be passed to a dialog as its content.
    return ViewDataBinding.<DialogAddToKeyboardBinding>inflateInternal(inflater, R.layout.dialog_add_to_keyboard, null, false, component);
  }

  public static DialogAddToKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddToKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view is the root of dialog_add_to_keyboard.
    return (DialogAddToKeyboardBinding)bind(component, view, R.layout.dialog_add_to_keyboard);
  }
}
