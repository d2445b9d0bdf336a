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
 * Binding for layout pos_order_databinding_header_view: the page header with its back icon and title; no variables.
 */
public abstract class PosOrderDatabindingHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected PosOrderDatabindingHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PosOrderDatabindingHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderDatabindingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderDatabindingHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingHeaderViewBinding>inflateInternal(inflater, R.layout.pos_order_databinding_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingHeaderViewBinding>inflateInternal(inflater, R.layout.pos_order_databinding_header_view, null, false, component);
  }

  @Deprecated
  public static PosOrderDatabindingHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderDatabindingHeaderViewBinding)bind(component, view, R.layout.pos_order_databinding_header_view);
  }
}
