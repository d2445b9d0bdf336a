package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_dialog_self_pickup_screen.
 */
public abstract class LsySalesDialogSelfPickupScreenBinding extends ViewDataBinding {
  @NonNull
  public final View blackView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView resettingBtn;

  @NonNull
  public final AppCompatTextView sureBtn;

  protected LsySalesDialogSelfPickupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackView,
      RecyclerView mRecyclerView,
      AppCompatTextView resettingBtn,
      AppCompatTextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackView = blackView;
    this.mRecyclerView = mRecyclerView;
    this.resettingBtn = resettingBtn;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static LsySalesDialogSelfPickupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogSelfPickupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogSelfPickupScreenBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_self_pickup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesDialogSelfPickupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDialogSelfPickupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesDialogSelfPickupScreenBinding>inflateInternal(inflater, R.layout.lsy_sales_dialog_self_pickup_screen, null, false, component);
  }

  public static LsySalesDialogSelfPickupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesDialogSelfPickupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesDialogSelfPickupScreenBinding)bind(component, view, R.layout.lsy_sales_dialog_self_pickup_screen);
  }
}
