/*
 * Declares the view-holding half of a data binding for one row layout that shows a
 * CompensatoryPool record. It keeps final references to the row's 22 views and the three bindable
 * variables item, index and click. The setters are left abstract, so a concrete subclass decides
 * how a change becomes view updates. The static inflate overloads build the views and the binding
 * together. The bind overloads attach a binding to a view tree already inflated from the same
 * layout. Both fall back to DataBindingUtil's default component when none is given.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool;

/**
 * The constructor is protected, so instances come from inflate or bind. The view fields are fixed
 * for the life of the binding, while mClick, mIndex and mItem change through the subclass setters.
 */
public abstract class LsySalesItemCompensatoryPoolInfoFloorBinding extends ViewDataBinding {
  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final AppCompatTextView itemDeadLine;

  @NonNull
  public final AppCompatTextView itemGoodsCompensatoryPrice;

  @NonNull
  public final AppCompatTextView itemGoodsCompensatoryPricePrefix;

  @NonNull
  public final AppCompatTextView itemGoodsCount;

  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final AppCompatTextView itemGoodsOriginalPrice;

  @NonNull
  public final AppCompatImageView itemGoodsPhoto;

  @NonNull
  public final ConstraintLayout itemInfo;

  @NonNull
  public final EncryptionLineView itemInfoLineMark;

  @NonNull
  public final AppCompatTextView itemInterestAmount;

  @NonNull
  public final AppCompatTextView itemInterestAmountPrefix;

  @NonNull
  public final AppCompatTextView itemLoanAmount;

  @NonNull
  public final AppCompatTextView itemLoanAmountPrefix;

  @NonNull
  public final ConstraintLayout itemLoanInfo;

  @NonNull
  public final AppCompatTextView itemOmsNumber;

  @NonNull
  public final AppCompatTextView itemRepay;

  @NonNull
  public final AppCompatTextView itemStockFeeAmount;

  @NonNull
  public final AppCompatTextView itemStockFeeAmountPrefix;

  @NonNull
  public final AppCompatTextView itemStorageAddress;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * Row click handler. The subclass reads it when the tap happens rather than at bind time, so
   * replacing it needs no view update.
   */
  @Bindable
  protected OnItemClickListener<CompensatoryPool> mClick;

  /**
   * Boxed, so it can be null before a position is assigned, and getIndex returns it unchanged.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The record this row shows. It is null until set, so getItem can return null.
   */
  @Bindable
  protected CompensatoryPool mItem;

  /**
   * Each argument is stored unchanged in the same-named final field, so a caller must pass the
   * views in exactly this order.
   */
  protected LsySalesItemCompensatoryPoolInfoFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier itemBarrier, CardView itemCard, AppCompatTextView itemDeadLine,
      AppCompatTextView itemGoodsCompensatoryPrice,
      AppCompatTextView itemGoodsCompensatoryPricePrefix, AppCompatTextView itemGoodsCount,
      AppCompatTextView itemGoodsName, AppCompatTextView itemGoodsOriginalPrice,
      AppCompatImageView itemGoodsPhoto, ConstraintLayout itemInfo,
      EncryptionLineView itemInfoLineMark, AppCompatTextView itemInterestAmount,
      AppCompatTextView itemInterestAmountPrefix, AppCompatTextView itemLoanAmount,
      AppCompatTextView itemLoanAmountPrefix, ConstraintLayout itemLoanInfo,
      AppCompatTextView itemOmsNumber, AppCompatTextView itemRepay,
      AppCompatTextView itemStockFeeAmount, AppCompatTextView itemStockFeeAmountPrefix,
      AppCompatTextView itemStorageAddress, ConstraintLayout itemV) {
    // _localFieldCount is the number of observable fields this binding watches, and the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBarrier = itemBarrier;
    this.itemCard = itemCard;
    this.itemDeadLine = itemDeadLine;
    this.itemGoodsCompensatoryPrice = itemGoodsCompensatoryPrice;
    this.itemGoodsCompensatoryPricePrefix = itemGoodsCompensatoryPricePrefix;
    this.itemGoodsCount = itemGoodsCount;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsOriginalPrice = itemGoodsOriginalPrice;
    this.itemGoodsPhoto = itemGoodsPhoto;
    this.itemInfo = itemInfo;
    this.itemInfoLineMark = itemInfoLineMark;
    this.itemInterestAmount = itemInterestAmount;
    this.itemInterestAmountPrefix = itemInterestAmountPrefix;
    this.itemLoanAmount = itemLoanAmount;
    this.itemLoanAmountPrefix = itemLoanAmountPrefix;
    this.itemLoanInfo = itemLoanInfo;
    this.itemOmsNumber = itemOmsNumber;
    this.itemRepay = itemRepay;
    this.itemStockFeeAmount = itemStockFeeAmount;
    this.itemStockFeeAmountPrefix = itemStockFeeAmountPrefix;
    this.itemStorageAddress = itemStorageAddress;
    this.itemV = itemV;
  }

  /**
   * Abstract so the subclass can record its own change state and schedule a rebind along with
   * storing the value, while the getter below only reads the field.
   */
  public abstract void setClick(@Nullable OnItemClickListener<CompensatoryPool> click);

  @Nullable
  public OnItemClickListener<CompensatoryPool> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable CompensatoryPool item);

  @Nullable
  public CompensatoryPool getItem() {
    return mItem;
  }

  /**
   * Uses the default component. When root is non-null and attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static LsySalesItemCompensatoryPoolInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesItemCompensatoryPoolInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryPoolInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed row layout and returns the binding created for it, with component
    // forwarded unchanged even when null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_pool_info_floor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryPoolInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_pool_info_floor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, such as a recycled row, using the default
   * component.
   */
  public static LsySalesItemCompensatoryPoolInfoFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemCompensatoryPoolInfoFloorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (LsySalesItemCompensatoryPoolInfoFloorBinding)ViewDataBinding.bind(component, view, R.layout.lsy_sales_item_compensatory_pool_info_floor);
  }
}
