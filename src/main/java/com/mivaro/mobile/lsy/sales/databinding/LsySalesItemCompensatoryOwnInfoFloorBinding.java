/*
 * Binds one list row of the sales compensatory-own layout to typed view references and four
 * bindable variables: a click listener, a countdown listener, a row index and the row's data item.
 * Every layout view it exposes is stored in a final field during construction, so callers read
 * views directly instead of looking them up by id. The static bind and inflate methods all resolve
 * to the same layout resource and cast the result to this type. The abstract setters leave
 * applying new variable values to a concrete subclass, while the getters return whatever was last
 * stored.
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
import com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn;

public abstract class LsySalesItemCompensatoryOwnInfoFloorBinding extends ViewDataBinding {
  /**
   * Each view field below is non-null and assigned exactly once in the constructor, so it stays
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final AppCompatTextView itemCompensatoryTime;

  @NonNull
  public final AppCompatTextView itemCompensatoryWho;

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
  public final AppCompatTextView itemOmsOrderId;

  @NonNull
  public final AppCompatTextView itemOrderId;

  @NonNull
  public final AppCompatTextView itemRepay;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final CountdownTimerTextView itemStatusDesc;

  @NonNull
  public final EncryptionLineView itemStatusLineMark;

  @NonNull
  public final AppCompatTextView itemStockFeeAmount;

  @NonNull
  public final AppCompatTextView itemStockFeeAmountPrefix;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * Listener for row clicks, typed to the row's data class; it stays null until setClick is
   * called.
   */
  @Bindable
  protected OnItemClickListener<CompensatoryOwn> mClick;

  @Bindable
  protected CountdownTimerTextView.OnCountdownListener mCountdownListener;

  /**
   * Kept as a boxed Integer rather than an int so that "not yet set" can be represented as null.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The data object displayed by this row; null until setItem runs.
   */
  @Bindable
  protected CompensatoryOwn mItem;

  /**
   * Views are matched to fields purely by argument position, so any caller must pass them in
   * exactly this order or fields will point at the wrong views.
   */
  protected LsySalesItemCompensatoryOwnInfoFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier itemBarrier, CardView itemCard,
      AppCompatTextView itemCompensatoryTime, AppCompatTextView itemCompensatoryWho,
      AppCompatTextView itemGoodsCompensatoryPrice,
      AppCompatTextView itemGoodsCompensatoryPricePrefix, AppCompatTextView itemGoodsCount,
      AppCompatTextView itemGoodsName, AppCompatTextView itemGoodsOriginalPrice,
      AppCompatImageView itemGoodsPhoto, ConstraintLayout itemInfo,
      EncryptionLineView itemInfoLineMark, AppCompatTextView itemInterestAmount,
      AppCompatTextView itemInterestAmountPrefix, AppCompatTextView itemLoanAmount,
      AppCompatTextView itemLoanAmountPrefix, ConstraintLayout itemLoanInfo,
      AppCompatTextView itemOmsOrderId, AppCompatTextView itemOrderId, AppCompatTextView itemRepay,
      AppCompatTextView itemStatus, CountdownTimerTextView itemStatusDesc,
      EncryptionLineView itemStatusLineMark, AppCompatTextView itemStockFeeAmount,
      AppCompatTextView itemStockFeeAmountPrefix, ConstraintLayout itemV) {
    // _localFieldCount is handed to the base binding, which uses it to size its tracking of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBarrier = itemBarrier;
    this.itemCard = itemCard;
    this.itemCompensatoryTime = itemCompensatoryTime;
    this.itemCompensatoryWho = itemCompensatoryWho;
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
    this.itemOmsOrderId = itemOmsOrderId;
    this.itemOrderId = itemOrderId;
    this.itemRepay = itemRepay;
    this.itemStatus = itemStatus;
    this.itemStatusDesc = itemStatusDesc;
    this.itemStatusLineMark = itemStatusLineMark;
    this.itemStockFeeAmount = itemStockFeeAmount;
    this.itemStockFeeAmountPrefix = itemStockFeeAmountPrefix;
    this.itemV = itemV;
  }

  /**
   * Uses the default binding component; equivalent to calling the two-argument bind with
   * DataBindingUtil.getDefaultComponent().
   */
  public static LsySalesItemCompensatoryOwnInfoFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with a non-null root, the row gets that parent's layout params,
   * and attachToRoot decides whether it is also added to that parent.
   */
  @NonNull
  public static LsySalesItemCompensatoryOwnInfoFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each getter returns the value from the most recent matching setter call, or null if that
   * setter has not run yet.
   */
  @Nullable
  public OnItemClickListener<CompensatoryOwn> getClick() {
    return mClick;
  }

  @Nullable
  public CountdownTimerTextView.OnCountdownListener getCountdownListener() {
    return mCountdownListener;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public CompensatoryOwn getItem() {
    return mItem;
  }

  @Deprecated
  public static LsySalesItemCompensatoryOwnInfoFloorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view to this layout's resource id; the cast relies on the view having been
    // inflated from that same layout.
    return (LsySalesItemCompensatoryOwnInfoFloorBinding)bind(component, view, R.layout.lsy_sales_item_compensatory_own_info_floor);
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryOwnInfoFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All of the inflate overloads end up here or in the no-parent variant below, each passing
    // this layout's resource id.
    return (LsySalesItemCompensatoryOwnInfoFloorBinding)inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_own_info_floor, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemCompensatoryOwnInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives the row no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCompensatoryOwnInfoFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated row is returned detached and its
    // layout params are not resolved.
    return (LsySalesItemCompensatoryOwnInfoFloorBinding)inflateInternal(inflater, R.layout.lsy_sales_item_compensatory_own_info_floor, null, false, component);
  }

  /**
   * Abstract because applying a new value, and refreshing the views that depend on it, is left to
   * the concrete implementation.
   */
  public abstract void setClick(@Nullable OnItemClickListener<CompensatoryOwn> click);

  public abstract void setCountdownListener(@Nullable CountdownTimerTextView.OnCountdownListener countdownListener);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setItem(@Nullable CompensatoryOwn item);
}
