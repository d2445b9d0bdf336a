package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;

/**
 * Binding of lsy_home_item_home_nice_goods: one goods card of the waterfall list.
 */
public abstract class LsyHomeItemHomeNiceGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyMoreBtn;

  @NonNull
  public final RelativeLayout goodExolosiveRl;

  @NonNull
  public final TextView goodsDesCannotSale;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView goodsPic;

  @NonNull
  public final TagsFixedHorizonLayout lnGooodsTagName;

  @NonNull
  public final LinearLayout lnTagName;

  @NonNull
  public final TextView purchasedTimesTv;

  @NonNull
  public final TextView regionalSalesTv;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvSalePrice;

  protected LsyHomeItemHomeNiceGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyMoreBtn,
      RelativeLayout goodExolosiveRl,
      TextView goodsDesCannotSale,
      TextView goodsName,
      ImageView goodsPic,
      TagsFixedHorizonLayout lnGooodsTagName,
      LinearLayout lnTagName,
      TextView purchasedTimesTv,
      TextView regionalSalesTv,
      RelativeLayout rlImg,
      TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyMoreBtn = buyMoreBtn;
    this.goodExolosiveRl = goodExolosiveRl;
    this.goodsDesCannotSale = goodsDesCannotSale;
    this.goodsName = goodsName;
    this.goodsPic = goodsPic;
    this.lnGooodsTagName = lnGooodsTagName;
    this.lnTagName = lnTagName;
    this.purchasedTimesTv = purchasedTimesTv;
    this.regionalSalesTv = regionalSalesTv;
    this.rlImg = rlImg;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static LsyHomeItemHomeNiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeItemHomeNiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeItemHomeNiceGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeItemHomeNiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeItemHomeNiceGoodsBinding>inflateInternal(inflater, R.layout.lsy_home_item_home_nice_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeItemHomeNiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeItemHomeNiceGoodsBinding>inflateInternal(inflater, R.layout.lsy_home_item_home_nice_goods, null, false, component);
  }

  @Deprecated
  public static LsyHomeItemHomeNiceGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeItemHomeNiceGoodsBinding)bind(component, view, R.layout.lsy_home_item_home_nice_goods);
  }
}
