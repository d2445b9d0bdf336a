/*
 * Gives typed access to the eight views of the store goods row layout (code, name, photo, price,
 * storage, pick, status and root) and holds the chosen id list, click listener, index and store
 * goods item that a concrete subclass binds to them. Instances come from inflate, which builds the
 * row from its layout, or from bind, which wraps a view already built from it. Both use the
 * default binding component when none is given. Setters are abstract, and getters return the last
 * stored value.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;

import java.util.ArrayList;

/**
 * All view fields are final and fixed by the constructor for the binding's lifetime.
 */
public abstract class LsyPosSalesItemCutPriceStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsCode;

  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final ImageFilterView itemGoodsPhoto;

  @NonNull
  public final AppCompatTextView itemGoodsPrice;

  @NonNull
  public final AppCompatTextView itemGoodsStorage;

  @NonNull
  public final AppCompatTextView itemPick;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * May be null; its use in deciding the row's state belongs to the concrete setter and binding
   * logic.
   */
  @Bindable
  protected ArrayList<String> mChosenId;

  /**
   * Listener typed to store goods items; a null value is allowed.
   */
  @Bindable
  protected OnItemClickListener<StoreGoodsResp.StoreGoods> mClick;

  /**
   * Boxed so the index can be left unset as null.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected StoreGoodsResp.StoreGoods mItem;

  /**
   * The views are passed in a fixed parameter order (code, name, photo, price, storage, pick,
   * status, root), and a caller must keep that order because several of them share the same type.
   */
  protected LsyPosSalesItemCutPriceStoreGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemGoodsCode, AppCompatTextView itemGoodsName,
      ImageFilterView itemGoodsPhoto, AppCompatTextView itemGoodsPrice,
      AppCompatTextView itemGoodsStorage, AppCompatTextView itemPick, AppCompatTextView itemStatus,
      ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsCode = itemGoodsCode;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPhoto = itemGoodsPhoto;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsStorage = itemGoodsStorage;
    this.itemPick = itemPick;
    this.itemStatus = itemStatus;
    this.itemV = itemV;
  }

  public abstract void setChosenId(@Nullable ArrayList<String> chosenId);

  @Nullable
  public ArrayList<String> getChosenId() {
    return mChosenId;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<StoreGoodsResp.StoreGoods> click);

  @Nullable
  public OnItemClickListener<StoreGoodsResp.StoreGoods> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable StoreGoodsResp.StoreGoods item);

  @Nullable
  public StoreGoodsResp.StoreGoods getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the row root's layout params are not applied.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent with attachToRoot false for list rows, so the parent's layout params apply
   * without adding the row to the parent.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the store goods row layout.
    return ViewDataBinding.<LsyPosSalesItemCutPriceStoreGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_store_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceStoreGoodsBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_store_goods, null, false, component);
  }

  /**
   * Wraps an existing view built from the store goods row layout instead of inflating a new one.
   */
  public static LsyPosSalesItemCutPriceStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceStoreGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCutPriceStoreGoodsBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_store_goods);
  }
}
