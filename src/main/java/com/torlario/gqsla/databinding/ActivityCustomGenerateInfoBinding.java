/*
 * Provides typed access to the views of the generate info layout. It has the same avatar, back,
 * name, nickname, gender, age, job, hobby and trait views as the confirm layout, but no save view.
 * Instances come from the inflate overloads, which build ActivityCustomGenerateInfoBindingImpl, or
 * from bind on an already inflated root. The nine fields are final and set only by the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_custom_generate_info. */
public abstract class ActivityCustomGenerateInfoBinding extends ViewDataBinding {
  /**
   * ivAvatar is bound from slot 2; ivBack, declared next, comes from slot 1.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * rvTrait comes from slot 9, the last id of the layout.
   */
  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHobbies;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickName;

  /**
   * Takes nine views in alphabetical field order; the subclass passes 0 for _localFieldCount
   * because it registers no observable fields.
   */
  public ActivityCustomGenerateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBack, RecyclerView rvTrait, TextView tvAge,
      TextView tvCharacterName, TextView tvGender, TextView tvHobbies, TextView tvJob,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvTrait = rvTrait;
    this.tvAge = tvAge;
    this.tvCharacterName = tvCharacterName;
    this.tvGender = tvGender;
    this.tvHobbies = tvHobbies;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root, if one is given, only to
    // create layout parameters.
    return ViewDataBinding.<ActivityCustomGenerateInfoBinding>inflateInternal(inflater, R.layout.activity_custom_generate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomGenerateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomGenerateInfoBinding>inflateInternal(inflater, R.layout.activity_custom_generate_info, null, false, component);
  }

  public static ActivityCustomGenerateInfoBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_custom_generate_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomGenerateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to ActivityCustomGenerateInfoBindingImpl.
    return (ActivityCustomGenerateInfoBinding)bind(component, view, R.layout.activity_custom_generate_info);
  }
}
