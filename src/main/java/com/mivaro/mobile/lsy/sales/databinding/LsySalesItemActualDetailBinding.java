package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp.DataBean.DataListBean;
import com.mivaro.mobile.lsy.sales.achievements.widget.OrderDescriptionView;

/**
 * Typed holder for R.layout.lsy_sales_item_actual_detail.
 */
public abstract class LsySalesItemActualDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final OrderDescriptionView orderDescView;

  @NonNull
  public final AppCompatTextView tvCalcStatusDesc;

  @Bindable
  protected DataListBean mItem;

  protected LsySalesItemActualDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goodsNameTv,
      OrderDescriptionView orderDescView,
      AppCompatTextView tvCalcStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameTv = goodsNameTv;
    this.orderDescView = orderDescView;
    this.tvCalcStatusDesc = tvCalcStatusDesc;
  }

  public abstract void setItem(@Nullable DataListBean item);

  @Nullable
  public DataListBean getItem() {
    return mItem;
  }

  @NonNull
  public static LsySalesItemActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemActualDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_item_actual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemActualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemActualDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_item_actual_detail, null, false, component);
  }

  public static LsySalesItemActualDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemActualDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemActualDetailBinding)bind(component, view, R.layout.lsy_sales_item_actual_detail);
  }
}
