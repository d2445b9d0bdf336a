package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Binding for layout pos_order_databinding_layout_empty_view: the empty-list hint text; no variables.
 */
public abstract class PosOrderDatabindingLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmpty;

  protected PosOrderDatabindingLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PosOrderDatabindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderDatabindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderDatabindingLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.pos_order_databinding_layout_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.pos_order_databinding_layout_empty_view, null, false, component);
  }

  @Deprecated
  public static PosOrderDatabindingLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderDatabindingLayoutEmptyViewBinding)bind(component, view, R.layout.pos_order_databinding_layout_empty_view);
  }
}
