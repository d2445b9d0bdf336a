package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Typed holder for R.layout.activity_allocation_rule.
 */
public abstract class ActivityAllocationRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshRecyclerView lv;

  @NonNull
  public final TextView tvRule;

  protected ActivityAllocationRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      PullToRefreshRecyclerView lv,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lv = lv;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityAllocationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllocationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllocationRuleBinding>inflateInternal(inflater, R.layout.activity_allocation_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllocationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllocationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllocationRuleBinding>inflateInternal(inflater, R.layout.activity_allocation_rule, null, false, component);
  }

  public static ActivityAllocationRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllocationRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllocationRuleBinding)bind(component, view, R.layout.activity_allocation_rule);
  }
}
