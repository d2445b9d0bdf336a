package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_act_self_pickup_inventory.
 */
public abstract class LsySalesActSelfPickupInventoryBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBatchDelete;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView promptWords;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvBatchDelete;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final View viewBgCommit;

  protected LsySalesActSelfPickupInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBatchDelete,
      AppCompatImageView ivBack,
      AppCompatTextView promptWords,
      RecyclerView rv,
      AppCompatTextView tvBatchDelete,
      AppCompatTextView tvCommit,
      AppCompatTextView tvEdit,
      AppCompatTextView tvSelectAll,
      View viewBgCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBatchDelete = groupBatchDelete;
    this.ivBack = ivBack;
    this.promptWords = promptWords;
    this.rv = rv;
    this.tvBatchDelete = tvBatchDelete;
    this.tvCommit = tvCommit;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.viewBgCommit = viewBgCommit;
  }

  @NonNull
  public static LsySalesActSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActSelfPickupInventoryBinding>inflateInternal(inflater, R.layout.lsy_sales_act_self_pickup_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActSelfPickupInventoryBinding>inflateInternal(inflater, R.layout.lsy_sales_act_self_pickup_inventory, null, false, component);
  }

  public static LsySalesActSelfPickupInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActSelfPickupInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActSelfPickupInventoryBinding)bind(component, view, R.layout.lsy_sales_act_self_pickup_inventory);
  }
}
