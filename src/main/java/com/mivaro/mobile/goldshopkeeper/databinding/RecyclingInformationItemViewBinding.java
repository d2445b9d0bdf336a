package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean;

/**
 * Typed holder for R.layout.recycling_information_item_view.
 */
public abstract class RecyclingInformationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyckerView;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected GoodsParamsBean mItem;

  @Bindable
  protected RecyclingInformationBean mParentItem;

  protected RecyclingInformationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyckerView,
      TextView selectNameTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyckerView = mRecyckerView;
    this.selectNameTv = selectNameTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable GoodsParamsBean item);

  @Nullable
  public GoodsParamsBean getItem() {
    return mItem;
  }

  public abstract void setParentItem(@Nullable RecyclingInformationBean parentItem);

  @Nullable
  public RecyclingInformationBean getParentItem() {
    return mParentItem;
  }

  @NonNull
  public static RecyclingInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclingInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclingInformationItemViewBinding>inflateInternal(inflater, R.layout.recycling_information_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclingInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclingInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclingInformationItemViewBinding>inflateInternal(inflater, R.layout.recycling_information_item_view, null, false, component);
  }

  public static RecyclingInformationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclingInformationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclingInformationItemViewBinding)bind(component, view, R.layout.recycling_information_item_view);
  }
}
