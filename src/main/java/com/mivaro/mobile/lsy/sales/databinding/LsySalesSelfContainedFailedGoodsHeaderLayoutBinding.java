package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_self_contained_failed_goods_header_layout.
 */
public abstract class LsySalesSelfContainedFailedGoodsHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clearObsoleteGoods;

  @NonNull
  public final AppCompatTextView goodsCodeTv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  protected LsySalesSelfContainedFailedGoodsHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearObsoleteGoods,
      AppCompatTextView goodsCodeTv,
      AppCompatTextView goodsNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearObsoleteGoods = clearObsoleteGoods;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsNameTv = goodsNameTv;
  }

  @NonNull
  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfContainedFailedGoodsHeaderLayoutBinding>inflateInternal(inflater, R.layout.lsy_sales_self_contained_failed_goods_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfContainedFailedGoodsHeaderLayoutBinding>inflateInternal(inflater, R.layout.lsy_sales_self_contained_failed_goods_header_layout, null, false, component);
  }

  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfContainedFailedGoodsHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesSelfContainedFailedGoodsHeaderLayoutBinding)bind(component, view, R.layout.lsy_sales_self_contained_failed_goods_header_layout);
  }
}
