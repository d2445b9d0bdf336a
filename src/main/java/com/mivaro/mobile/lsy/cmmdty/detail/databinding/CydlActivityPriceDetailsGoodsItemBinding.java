/*
 * Declares the goods item binding: four views for the image, price symbol, price and title, plus
 * one bindable variable holding the PriceDetailsActivity the views read from. The static inflate
 * and bind overloads mirror each other. Those without a component forward with DataBindingUtil's
 * default component, and the rest hand the goods item layout id to ViewDataBinding. The variable
 * is written through the abstract setMActivity so the subclass can flag it dirty and schedule a
 * rebind; getMActivity only returns the stored value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.PriceDetailsActivity;

public abstract class CydlActivityPriceDetailsGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView detailItemImageIv;

  @NonNull
  public final AppCompatTextView detailItemPriceSymTv;

  @NonNull
  public final AppCompatTextView detailItemPriceTv;

  @NonNull
  public final AppCompatTextView detailItemTitleTv;

  /**
   * May be null, in which case the subclass binds a null image URL and title. The subclass writes
   * it only in setMActivity.
   */
  @Bindable
  protected PriceDetailsActivity mMActivity;

  protected CydlActivityPriceDetailsGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView detailItemImageIv,
      AppCompatTextView detailItemPriceSymTv, AppCompatTextView detailItemPriceTv,
      AppCompatTextView detailItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailItemImageIv = detailItemImageIv;
    this.detailItemPriceSymTv = detailItemPriceSymTv;
    this.detailItemPriceTv = detailItemPriceTv;
    this.detailItemTitleTv = detailItemTitleTv;
  }

  @NonNull
  public static CydlActivityPriceDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this and also marks the variable dirty and requests a rebind;
   * assigning mMActivity directly would skip both steps.
   */
  public abstract void setMActivity(@Nullable PriceDetailsActivity mActivity);

  @Nullable
  public PriceDetailsActivity getMActivity() {
    return mMActivity;
  }

  @Deprecated
  @NonNull
  public static CydlActivityPriceDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new views.
    return ViewDataBinding.<CydlActivityPriceDetailsGoodsItemBinding>inflateInternal(inflater, R.layout.cydl_activity_price_details_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityPriceDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityPriceDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<CydlActivityPriceDetailsGoodsItemBinding>inflateInternal(inflater, R.layout.cydl_activity_price_details_goods_item, null, false, component);
  }

  public static CydlActivityPriceDetailsGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityPriceDetailsGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a goods item layout.
    return (CydlActivityPriceDetailsGoodsItemBinding)bind(component, view, R.layout.cydl_activity_price_details_goods_item);
  }
}
