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
 * Binding for layout pos_order_layout_common_header: back icon, title and the returns-record entry; no variables.
 */
public abstract class PosOrderLayoutCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView returnsRecord;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected PosOrderLayoutCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView returnsRecord, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.returnsRecord = returnsRecord;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PosOrderLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderLayoutCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderLayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.pos_order_layout_common_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderLayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderLayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.pos_order_layout_common_header, null, false, component);
  }

  @Deprecated
  public static PosOrderLayoutCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderLayoutCommonHeaderBinding)bind(component, view, R.layout.pos_order_layout_common_header);
  }
}
