/*
 * Holds references to the views of the self-pickup details layout, plus static factories that
 * create or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.lsy_sales_activity_self_pickup_details. Each bind overload passes a view to
 * ViewDataBinding.bind with that id, using DataBindingUtil.getDefaultComponent() where no
 * component is given. No variables are declared, so the fields are only handles that callers use
 * to set up the views in code.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.widget.SelfPickupInformationView;
import com.mivaro.mobile.lsy.sales.pickup.widget.SelfPickupStatusView;

public abstract class LsySalesActivitySelfPickupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SelfPickupInformationView selfPickupInformationView;

  @NonNull
  public final SelfPickupStatusView statusView;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass passes views in this parameter order. viewBottom is typed as a plain View, so any
   * view could land there without a cast failing.
   */
  protected LsySalesActivitySelfPickupDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, RecyclerView mRecyclerView,
      SelfPickupInformationView selfPickupInformationView, SelfPickupStatusView statusView,
      AppCompatTextView tvReceipt, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.mRecyclerView = mRecyclerView;
    this.selfPickupInformationView = selfPickupInformationView;
    this.statusView = statusView;
    this.tvReceipt = tvReceipt;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LsySalesActivitySelfPickupDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and not attached, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivitySelfPickupDetailsBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_details, null, false, bindingComponent);
  }

  @NonNull
  public static LsySalesActivitySelfPickupDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivitySelfPickupDetailsBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_details, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static LsySalesActivitySelfPickupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is passed through unchanged to ViewDataBinding.bind along
   * with this layout's id.
   */
  @Deprecated
  public static LsySalesActivitySelfPickupDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LsySalesActivitySelfPickupDetailsBinding)bind(bindingComponent, view, R.layout.lsy_sales_activity_self_pickup_details);
  }
}
