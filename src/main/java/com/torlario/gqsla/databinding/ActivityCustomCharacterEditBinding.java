/*
 * Exposes typed references to the views of the character edit layout and the static ways to obtain
 * them. A caller gets an instance by inflating the layout through one of the inflate overloads, or
 * by wrapping an already inflated root with bind. Both paths end in ViewDataBinding, which builds
 * the concrete ActivityCustomCharacterEditBindingImpl that fills these fields. The fields are
 * final and set once in the constructor, so they point at the same view objects for the life of
 * the binding. No binding variables are declared; the class only hands out views.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torlario.gqsla.R;
import com.torlario.gqsla.view.EmptyView;

/** Binding for R.layout.activity_custom_character_edit. */
public abstract class ActivityCustomCharacterEditBinding extends ViewDataBinding {
  /**
   * Each view field below is filled by the constructor from the subclass's lookup array;
   * clBaseInfo, for example, comes from slot 4 and vpTrait from slot 15.
   */
  @NonNull
  public final LinearLayout clBaseInfo;

  @NonNull
  public final LinearLayout clStepThree;

  @NonNull
  public final LinearLayout clStepTwo;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llIndicatorHobby;

  @NonNull
  public final LinearLayout llIndicatorTrait;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager vpHobby;

  @NonNull
  public final ViewPager vpTrait;

  /**
   * Takes the views in alphabetical field order rather than layout order, so callers must pass
   * them positionally in exactly this sequence; ActivityCustomCharacterEditBindingImpl passes 0
   * for _localFieldCount because it registers no observable fields.
   */
  public ActivityCustomCharacterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBaseInfo, LinearLayout clStepThree, LinearLayout clStepTwo,
      EmptyView emptyView, EditText etJob, EditText etName, EditText etNickName, ImageView ivAvatar,
      ImageView ivBack, ImageView ivChange, LinearLayout llIndicatorHobby,
      LinearLayout llIndicatorTrait, NestedScrollView nsvContent, TextView tvCustom,
      TextView tvGoOn, TextView tvHistory, ViewPager vpHobby, ViewPager vpTrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBaseInfo = clBaseInfo;
    this.clStepThree = clStepThree;
    this.clStepTwo = clStepTwo;
    this.emptyView = emptyView;
    this.etJob = etJob;
    this.etName = etName;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.llIndicatorHobby = llIndicatorHobby;
    this.llIndicatorTrait = llIndicatorTrait;
    this.nsvContent = nsvContent;
    this.tvCustom = tvCustom;
    this.tvGoOn = tvGoOn;
    this.tvHistory = tvHistory;
    this.vpHobby = vpHobby;
    this.vpTrait = vpTrait;
  }

  @NonNull
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so this is the overload to call when no custom
    // DataBindingComponent is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityCustomCharacterEditBinding>inflateInternal(inflater, R.layout.activity_custom_character_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCharacterEditBinding>inflateInternal(inflater, R.layout.activity_custom_character_edit, null, false, component);
  }

  public static ActivityCustomCharacterEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_custom_character_edit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCharacterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here makes the library build
    // ActivityCustomCharacterEditBindingImpl for this view.
    return (ActivityCustomCharacterEditBinding)bind(component, view, R.layout.activity_custom_character_edit);
  }
}
