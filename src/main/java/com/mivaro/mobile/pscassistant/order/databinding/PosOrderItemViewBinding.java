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
 * Binding for layout pos_order_item_view: one form row (the root itemCommon) with its title and editable content; no variables.
 */
public abstract class PosOrderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemCommon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText itemContentTv;

  @NonNull
  public final android.widget.TextView itemTitleTv;

  protected PosOrderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemCommon, androidx.appcompat.widget.AppCompatEditText itemContentTv, android.widget.TextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommon = itemCommon;
    this.itemContentTv = itemContentTv;
    this.itemTitleTv = itemTitleTv;
  }

  @NonNull
  public static PosOrderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderItemViewBinding>inflateInternal(inflater, R.layout.pos_order_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderItemViewBinding>inflateInternal(inflater, R.layout.pos_order_item_view, null, false, component);
  }

  @Deprecated
  public static PosOrderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderItemViewBinding)bind(component, view, R.layout.pos_order_item_view);
  }
}
