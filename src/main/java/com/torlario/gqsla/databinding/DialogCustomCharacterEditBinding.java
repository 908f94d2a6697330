/*
 * Holds the text input, title, cancel and confirm views of the character edit dialog. It creates
 * the binding either by inflating that layout or by wrapping an existing view tree. The short
 * inflate and bind overloads substitute the default component and call the deprecated overloads,
 * which hand the layout id to the base class. A subclass passes the found views into the
 * constructor.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torlario.gqsla.R;

/** Binding for R.layout.dialog_custom_character_edit. */
public abstract class DialogCustomCharacterEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views in final fields, and callers read them directly, for example etContent
   * for the typed text.
   */
  public DialogCustomCharacterEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCharacterEditBinding>inflateInternal(inflater, R.layout.dialog_custom_character_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCharacterEditBinding>inflateInternal(inflater, R.layout.dialog_custom_character_edit, null, false, component);
  }

  public static DialogCustomCharacterEditBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views, so the view must already hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCharacterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type.
    return (DialogCustomCharacterEditBinding)bind(component, view, R.layout.dialog_custom_character_edit);
  }
}
