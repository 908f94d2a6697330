/*
 * Gives typed, final access to the ten views of R.layout.activity_kb_person_info, among them a
 * DatePickerView and pairs of FrameLayouts and TextViews, and provides the static entry points for
 * building it. inflate inflates the layout through ViewDataBinding.inflateInternal; bind wraps a
 * view tree already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. A
 * subclass calls the constructor with the views it located, and the fields never change
 * afterwards.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.DatePickerView;

/** Binding for R.layout.activity_kb_person_info. */
public abstract class ActivityKbPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final FrameLayout flFemale;

  @NonNull
  public final FrameLayout flMale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout slFemale;

  @NonNull
  public final FrameLayout slMale;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSave;

  /**
   * Views are stored exactly as passed, in this parameter order; a caller that swaps two arguments
   * of the same type, such as slFemale and slMale, gets mismatched fields with no error.
   */
  public ActivityKbPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView datePickerView, FrameLayout flFemale, FrameLayout flMale, ImageView ivBack,
      FrameLayout slFemale, FrameLayout slMale, TextView tvAge, TextView tvFemale, TextView tvMale,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerView = datePickerView;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.ivBack = ivBack;
    this.slFemale = slFemale;
    this.slMale = slMale;
    this.tvAge = tvAge;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way the binding for the
   * layout's root view is returned.
   */
  @NonNull
  public static ActivityKbPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKbPersonInfoBinding>inflateInternal(inflater, R.layout.activity_kb_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKbPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKbPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKbPersonInfoBinding>inflateInternal(inflater, R.layout.activity_kb_person_info, null, false, component);
  }

  public static ActivityKbPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKbPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKbPersonInfoBinding)bind(component, view, R.layout.activity_kb_person_info);
  }
}
