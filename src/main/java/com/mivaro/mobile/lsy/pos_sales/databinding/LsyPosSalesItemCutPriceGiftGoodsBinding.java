/*
 * Gives typed access to the four views of the gift goods row layout and holds the four bindable
 * variables (chosen id list, click listener, index and item) that a concrete subclass turns into
 * view state. Callers get an instance through inflate, which builds the row from the layout, or
 * through bind, which wraps a view already built from it. Both paths use the default binding
 * component when none is passed. Setters are abstract, and getters return whatever value the last
 * setter call stored.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;

import java.util.ArrayList;

/**
 * Views are final and set once in the constructor, so they always refer to the same inflated
 * hierarchy for the life of the binding.
 */
public abstract class LsyPosSalesItemCutPriceGiftGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final ImageFilterView itemGoodsPhoto;

  @NonNull
  public final AppCompatTextView itemPick;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * The subclass checks this list for the item's gift code on each rebind to decide whether the
   * pick view is shown. A null list counts as nothing chosen.
   */
  @Bindable
  protected ArrayList<String> mChosenId;

  /**
   * A click on the pick view calls this listener with the clicked view, the current item and the
   * current index. A null listener means clicks do nothing.
   */
  @Bindable
  protected OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> mClick;

  /**
   * Boxed so it may be null; it is handed to the listener unchanged.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Source of the gift name, gift code and picture address shown in the row; null leaves those
   * values null.
   */
  @Bindable
  protected ActivityStoreGiftBean.DataBean.DataListBean mItem;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is passed on to
   * ViewDataBinding for observable field tracking.
   */
  protected LsyPosSalesItemCutPriceGiftGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemGoodsName, ImageFilterView itemGoodsPhoto,
      AppCompatTextView itemPick, ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPhoto = itemGoodsPhoto;
    this.itemPick = itemPick;
    this.itemV = itemV;
  }

  public abstract void setChosenId(@Nullable ArrayList<String> chosenId);

  @Nullable
  public ArrayList<String> getChosenId() {
    return mChosenId;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> click);

  @Nullable
  public OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> getClick() {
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
   * Inflates with no parent, so the layout params of the row's root element are not applied.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceGiftGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
   * params without being added to it yet.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceGiftGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceGiftGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the same layout resource, so every instance is built from
    // that one layout.
    return ViewDataBinding.<LsyPosSalesItemCutPriceGiftGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_gift_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceGiftGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceGiftGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_gift_goods, null, false, component);
  }

  /**
   * Wraps an existing view built from the gift goods row layout instead of inflating a new one.
   */
  public static LsyPosSalesItemCutPriceGiftGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceGiftGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCutPriceGiftGoodsBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_gift_goods);
  }
}
