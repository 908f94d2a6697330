/*
 * Holds typed references to the four named views of the custom character launcher layout: a Banner
 * from the com.youth.banner library, a back image, a RelativeLayout and a history text view. The
 * inflate overloads inflate the layout and return ActivityCustomCharacterLauncherBindingImpl,
 * while bind wraps a root that already exists. Either way, the fields are set once in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;
import com.youth.banner.Banner;

/** Binding for R.layout.activity_custom_character_launcher. */
public abstract class ActivityCustomCharacterLauncherBinding extends ViewDataBinding {
  /**
   * banner comes from slot 3 of the subclass array; nothing here configures or starts it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlStartCustom;

  @NonNull
  public final TextView tvHistory;

  /**
   * Parameters follow the field order banner, ivBack, rlStartCustom, tvHistory, which the subclass
   * fills from slots 3, 1, 4 and 2.
   */
  public ActivityCustomCharacterLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBack, RelativeLayout rlStartCustom, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.rlStartCustom = rlStartCustom;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ActivityCustomCharacterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pick one through the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCharacterLauncherBinding>inflateInternal(inflater, R.layout.activity_custom_character_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCharacterLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomCharacterLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout parameters are not yet resolved.
    return ViewDataBinding.<ActivityCustomCharacterLauncherBinding>inflateInternal(inflater, R.layout.activity_custom_character_launcher, null, false, component);
  }

  public static ActivityCustomCharacterLauncherBinding bind(@NonNull View view) {
    // The given view has to be the root of an activity_custom_character_launcher layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCharacterLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only because the layout id makes the library build
    // ActivityCustomCharacterLauncherBindingImpl, which this cast expects.
    return (ActivityCustomCharacterLauncherBinding)bind(component, view, R.layout.activity_custom_character_launcher);
  }
}
