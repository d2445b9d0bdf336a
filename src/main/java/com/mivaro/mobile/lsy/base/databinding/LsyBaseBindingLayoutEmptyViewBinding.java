/*
 * Holds the views of the empty-state layout lsy_base_binding_layout_empty_view: a LinearLayout
 * container, an image and a description text. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The binding exposes no
 * variables, so callers fill the image and text through the public fields.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public abstract class LsyBaseBindingLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyDesc;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final LinearLayout emptyV;

  /**
   * The fields are final and set only here, from views the concrete binding has already located in
   * the inflated layout.
   */
  protected LsyBaseBindingLayoutEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emptyDesc, AppCompatImageView emptyImg,
      LinearLayout emptyV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDesc = emptyDesc;
    this.emptyImg = emptyImg;
    this.emptyV = emptyV;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static LsyBaseBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_binding_layout_empty_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_binding_layout_empty_view, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated empty-view layout, because the layout id
   * passed to ViewDataBinding.bind selects the binding type.
   */
  public static LsyBaseBindingLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseBindingLayoutEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is asked for this layout id.
    return (LsyBaseBindingLayoutEmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.lsy_base_binding_layout_empty_view);
  }
}
