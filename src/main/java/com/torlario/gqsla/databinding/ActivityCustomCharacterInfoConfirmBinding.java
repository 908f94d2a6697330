/*
 * Gives typed access to the views of the character info confirm layout: an avatar image, a back
 * image, name, nickname, gender, age, job and hobby text views, a trait list and a save text view.
 * Instances come from the inflate overloads, which inflate the layout and build
 * ActivityCustomCharacterInfoConfirmBindingImpl, or from bind on a root that is already inflated.
 * The ten view fields are final and assigned once in the constructor.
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

/** Binding for R.layout.activity_custom_character_info_confirm. */
public abstract class ActivityCustomCharacterInfoConfirmBinding extends ViewDataBinding {
  /**
   * ivAvatar is taken from slot 2 of the subclass's array even though it is the first parameter;
   * parameter order is alphabetical, not layout order.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * rvTrait comes from slot 9; nothing in the binding configures it.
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

  @NonNull
  public final TextView tvSave;

  /**
   * All ten views must be passed in this order; the subclass supplies them and uses 0 for
   * _localFieldCount.
   */
  public ActivityCustomCharacterInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivBack, RecyclerView rvTrait, TextView tvAge, TextView tvCharacterName, TextView tvGender, TextView tvHobbies, TextView tvJob, TextView tvNickName, TextView tvSave) {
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
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which then inflates
    // activity_custom_character_info_confirm.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCharacterInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_custom_character_info_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityCustomCharacterInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_custom_character_info_confirm, null, false, component);
  }

  public static ActivityCustomCharacterInfoConfirmBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_custom_character_info_confirm layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCharacterInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, which is what
    // makes this cast hold.
    return (ActivityCustomCharacterInfoConfirmBinding)bind(component, view, R.layout.activity_custom_character_info_confirm);
  }
}
