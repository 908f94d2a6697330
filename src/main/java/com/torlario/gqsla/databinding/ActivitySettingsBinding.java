/*
 * Abstract binding for the settings layout. It exposes the title bar and five text views as public
 * final fields, and offers static inflate and bind factories. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_settings, which
 * builds the concrete subclass for that id. That subclass finds the six views in the tree and
 * passes them to this constructor in the order its parameters are declared.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torlario.gqsla.view.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.activity_settings. */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor and never reassigned, so it is non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Like the other text views, just a reference to the layout view; any click handling is set up
   * elsewhere.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvCloseAccount;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      TextView tvAbout,
      TextView tvUserAgreement,
      TextView tvPrivacyAgreement,
      TextView tvLogout,
      TextView tvCloseAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvLogout = tvLogout;
    this.tvCloseAccount = tvCloseAccount;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, giving the same result as the four-argument overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps activity_settings
    // regardless of the inflater's context.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller decides where the root is attached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException for a view that was not inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
