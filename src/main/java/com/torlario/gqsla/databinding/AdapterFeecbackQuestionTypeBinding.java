/*
 * Provides typed inflate and bind entry points for the adapter_feecback_question_type layout. The
 * inflate overloads without a component add DataBindingUtil's default and forward to overloads
 * that call inflateInternal with this layout id. The two bind overloads wrap a view tree that
 * already exists through the base class's bind. The binding exposes no child views, so callers
 * work with its root.
 */
package com.torlario.gqsla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlario.gqsla.R;

/** Binding for R.layout.adapter_feecback_question_type. */
public abstract class AdapterFeecbackQuestionTypeBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts watched observables; the concrete subclass passes 0.
   */
  public AdapterFeecbackQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false uses root only for layout params, as
    // adapters usually need.
    return ViewDataBinding.<AdapterFeecbackQuestionTypeBinding>inflateInternal(inflater, R.layout.adapter_feecback_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent params, so the caller must attach the root itself.
    return ViewDataBinding.<AdapterFeecbackQuestionTypeBinding>inflateInternal(inflater, R.layout.adapter_feecback_question_type, null, false, component);
  }

  public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeecbackQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here; a view from another layout
    // fails.
    return (AdapterFeecbackQuestionTypeBinding)bind(component, view, R.layout.adapter_feecback_question_type);
  }
}
