/*
 * Holds the views of the network-error layout lsy_base_databinding_psc_net_error: the LinearLayout
 * container mainErrorLl and the text tvRefresh. The binding carries no variables, so callers work
 * with the two public fields. All inflate and bind methods pass this layout id to ViewDataBinding,
 * with DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public abstract class LsyBaseDatabindingPscNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainErrorLl;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Both final fields are set only here, from views already located in the layout.
   */
  protected LsyBaseDatabindingPscNetErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainErrorLl, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainErrorLl = mainErrorLl;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static LsyBaseDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller must add mainErrorLl to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_databinding_psc_net_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_databinding_psc_net_error, root, attachToRoot, component);
  }

  public static LsyBaseDatabindingPscNetErrorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated net-error layout, because the layout id decides the
    // binding's type and makes the cast valid.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseDatabindingPscNetErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyBaseDatabindingPscNetErrorBinding)ViewDataBinding.bind(component, view, R.layout.lsy_base_databinding_psc_net_error);
  }
}
