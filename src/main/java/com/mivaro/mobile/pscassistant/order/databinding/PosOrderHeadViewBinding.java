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
 * Binding for layout pos_order_head_view: back icon and the store selector (name, switch icon); no variables.
 */
public abstract class PosOrderHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headerIvBack;

  @NonNull
  public final android.widget.ImageView miningSalesIvCut;

  @NonNull
  public final android.widget.LinearLayout miningSalesLlLayout;

  @NonNull
  public final android.widget.TextView miningSalesResultTvTitle;

  protected PosOrderHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headerIvBack, android.widget.ImageView miningSalesIvCut, android.widget.LinearLayout miningSalesLlLayout, android.widget.TextView miningSalesResultTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIvBack = headerIvBack;
    this.miningSalesIvCut = miningSalesIvCut;
    this.miningSalesLlLayout = miningSalesLlLayout;
    this.miningSalesResultTvTitle = miningSalesResultTvTitle;
  }

  @NonNull
  public static PosOrderHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderHeadViewBinding>inflateInternal(inflater, R.layout.pos_order_head_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderHeadViewBinding>inflateInternal(inflater, R.layout.pos_order_head_view, null, false, component);
  }

  @Deprecated
  public static PosOrderHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderHeadViewBinding)bind(component, view, R.layout.pos_order_head_view);
  }
}
