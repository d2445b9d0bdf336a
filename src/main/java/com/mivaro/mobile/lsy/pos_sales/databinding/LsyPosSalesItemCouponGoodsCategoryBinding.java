/*
 * Declares the data binding for the coupon goods category list item: two view references, a text
 * view for the goods name and the root ConstraintLayout, plus four bindable variables a row can
 * carry. The inflate methods inflate the layout lsy_pos_sales_item_coupon_goods_category. The bind
 * methods attach to a view already inflated from it. Both return the concrete subclass that the
 * binding library pairs with that layout. Callers store variables through the abstract setters,
 * which the subclass implements, and read them back through the getters.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;

import java.util.ArrayList;

public abstract class LsyPosSalesItemCouponGoodsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * Stored by the subclass setter as the same list reference the caller passed, so later changes
   * to that list are visible through getChosenId.
   */
  @Bindable
  protected ArrayList<String> mChosenId;

  @Bindable
  protected OnItemClickListener<CutPriceDetailResp.CutPriceGoods> mClick;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ActivityStoreGiftBean.DataBean.DataListBean mItem;

  /**
   * The two views arrive in the order the subclass casts them out of its mapped bindings array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LsyPosSalesItemCouponGoodsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemGoodsName, ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsName = itemGoodsName;
    this.itemV = itemV;
  }

  public abstract void setChosenId(@Nullable ArrayList<String> chosenId);

  @Nullable
  public ArrayList<String> getChosenId() {
    return mChosenId;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<CutPriceDetailResp.CutPriceGoods> click);

  @Nullable
  public OnItemClickListener<CutPriceDetailResp.CutPriceGoods> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable ActivityStoreGiftBean.DataBean.DataListBean item);

  @Nullable
  public ActivityStoreGiftBean.DataBean.DataListBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated row.
   */
  @NonNull
  public static LsyPosSalesItemCouponGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCouponGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCouponGoodsCategoryBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_coupon_goods_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LsyPosSalesItemCouponGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCouponGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCouponGoodsCategoryBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_coupon_goods_category, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from lsy_pos_sales_item_coupon_goods_category,
   * using the default component.
   */
  public static LsyPosSalesItemCouponGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCouponGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCouponGoodsCategoryBinding)bind(component, view, R.layout.lsy_pos_sales_item_coupon_goods_category);
  }
}
