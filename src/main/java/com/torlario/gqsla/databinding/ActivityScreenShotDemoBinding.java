/*
 * Abstract binding for the screenshot-demo layout. It exposes the custom title bar and three text
 * views as public final fields, and offers static inflate and bind factories. Every factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_screen_shot_demo, so the concrete subclass that fills the fields is chosen
 * from that layout id. The constructor only stores the views it is given; locating them in the
 * tree happens in the subclass.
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

/** Binding for R.layout.activity_screen_shot_demo. */
public abstract class ActivityScreenShotDemoBinding extends ViewDataBinding {
  /**
   * Non-null after construction; the subclass supplies it from slot 1 of its mapped views.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDemoMessage;

  @NonNull
  public final TextView tvStyles;

  @NonNull
  public final TextView tvExperience;

  public ActivityScreenShotDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar,
      TextView tvDemoMessage,
      TextView tvStyles,
      TextView tvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDemoMessage = tvDemoMessage;
    this.tvStyles = tvStyles;
    this.tvExperience = tvExperience;
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a plain call and the deprecated overload give the
    // same binding unless a different component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root's layout params, not added to
    // it.
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params declared on the root element are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ActivityScreenShotDemoBinding>inflateInternal(inflater, R.layout.activity_screen_shot_demo, null, false, component);
  }

  public static ActivityScreenShotDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view did not come from activity_screen_shot_demo, because
    // bind creates the binding for that layout id.
    return (ActivityScreenShotDemoBinding)bind(component, view, R.layout.activity_screen_shot_demo);
  }
}
