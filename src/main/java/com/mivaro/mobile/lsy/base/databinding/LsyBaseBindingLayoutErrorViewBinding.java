/*
 * Holds the views of the error layout lsy_base_binding_layout_error_view (a container, an image, a
 * description and a retry text) plus one bindable click listener. getClick reads the listener from
 * mClick. setClick is left to the concrete binding, which marks the binding dirty and notifies
 * observers. Inflation and binding go through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public abstract class LsyBaseBindingLayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorDesc;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final AppCompatTextView errorRetry;

  @NonNull
  public final LinearLayout errorV;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located in the inflated layout and are stored once in the final
   * fields.
   */
  protected LsyBaseBindingLayoutErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView errorDesc, AppCompatImageView errorImg,
      AppCompatTextView errorRetry, LinearLayout errorV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDesc = errorDesc;
    this.errorImg = errorImg;
    this.errorRetry = errorRetry;
    this.errorV = errorV;
  }

  @NonNull
  public static LsyBaseBindingLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: the layout is attached when true, and otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseBindingLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add errorV to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseBindingLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_binding_layout_error_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseBindingLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_binding_layout_error_view, root, attachToRoot, component);
  }

  public static LsyBaseBindingLayoutErrorViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated error layout for the cast in the two-argument bind
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseBindingLayoutErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyBaseBindingLayoutErrorViewBinding)ViewDataBinding.bind(component, view, R.layout.lsy_base_binding_layout_error_view);
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick stores a listener.
    return mClick;
  }

  /**
   * Implementations store the listener in mClick and trigger a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
