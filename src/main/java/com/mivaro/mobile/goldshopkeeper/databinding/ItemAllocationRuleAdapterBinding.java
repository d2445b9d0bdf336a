package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.item_allocation_rule_adapter.
 */
public abstract class ItemAllocationRuleAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  protected ItemAllocationRuleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAllocationRuleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllocationRuleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllocationRuleAdapterBinding>inflateInternal(inflater, R.layout.item_allocation_rule_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllocationRuleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllocationRuleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllocationRuleAdapterBinding>inflateInternal(inflater, R.layout.item_allocation_rule_adapter, null, false, component);
  }

  public static ItemAllocationRuleAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllocationRuleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllocationRuleAdapterBinding)bind(component, view, R.layout.item_allocation_rule_adapter);
  }
}
