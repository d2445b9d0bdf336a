/*
 * Declares the typed handle for the cut-price detail basic-info row layout. It holds a final
 * reference to each view the row uses and the five bindable variables the row reads. Callers get
 * an instance from the static inflate or bind factories, all of which use the same layout
 * resource. They then push data in through setItem, setActionFlag, setWatcher, setClick and
 * setEnv. The setters are abstract here; the subclass in the next file stores each value, marks
 * what changed and schedules a rebind, while the getters here only return the stored fields.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;

/**
 * Abstract because the subclass decides how each variable change becomes a view update.
 */
public abstract class LsyPosSalesItemCutPriceDetailBasicInfoBinding extends ViewDataBinding {
  public final Barrier itemBarrier;

  /**
   * The itemKey* views are the row labels; the subclass never writes to them, so they are exposed
   * only for direct access.
   */
  public final AppCompatTextView itemKeyArea;

  public final AppCompatTextView itemKeyCountLimit;

  public final AppCompatTextView itemKeyCutAmount;

  public final AppCompatTextView itemKeyEndTime;

  public final AppCompatTextView itemKeyEventName;

  public final AppCompatTextView itemKeyRemark;

  public final AppCompatTextView itemKeyStartTime;

  public final AppCompatTextView itemKeyTimeLimit;

  public final ConstraintLayout itemV;

  /**
   * The itemValue* views show the values. Of these, the four WatcherEditText fields (count limit,
   * event name, remark, time limit) are the only ones that get the watcher attached by the
   * subclass.
   */
  public final AppCompatTextView itemValueArea;

  public final WatcherEditText itemValueCountLimit;

  public final AppCompatTextView itemValueCountLimitUnit;

  public final AppCompatTextView itemValueCutAmount;

  public final AppCompatTextView itemValueEndTime;

  public final WatcherEditText itemValueEventName;

  public final WatcherEditText itemValueRemark;

  public final AppCompatTextView itemValueStartTime;

  public final WatcherEditText itemValueTimeLimit;

  public final AppCompatTextView itemValueTimeLimitUnit;

  /**
   * The subclass compares this with the text "0": only then do a missing area or remark show a
   * placeholder instead of an empty string. It is also passed to the adapter's drawable and
   * watcher helpers.
   */
  @Bindable
  protected String mActionFlag;

  /**
   * One listener is shared by the start time, end time, cut amount and area views. The subclass
   * reads it at click time, so replacing it needs no rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass's setter stores this field without marking it dirty or rebinding, and no binding
   * step reads it.
   */
  @Bindable
  protected CutPriceDetailAdapter mEnv;

  /**
   * Every displayed value and the activity status come from this item; when it is null, every
   * derived text is null.
   */
  @Bindable
  protected CutPriceDetailResp.CutPriceDetail mItem;

  @Bindable
  protected WatcherEditText.OnWatchValueListener mWatcher;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The view references
   * are assigned once here and never change afterwards.
   */
  protected LsyPosSalesItemCutPriceDetailBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier itemBarrier, AppCompatTextView itemKeyArea,
      AppCompatTextView itemKeyCountLimit, AppCompatTextView itemKeyCutAmount,
      AppCompatTextView itemKeyEndTime, AppCompatTextView itemKeyEventName,
      AppCompatTextView itemKeyRemark, AppCompatTextView itemKeyStartTime,
      AppCompatTextView itemKeyTimeLimit, ConstraintLayout itemV, AppCompatTextView itemValueArea,
      WatcherEditText itemValueCountLimit, AppCompatTextView itemValueCountLimitUnit,
      AppCompatTextView itemValueCutAmount, AppCompatTextView itemValueEndTime,
      WatcherEditText itemValueEventName, WatcherEditText itemValueRemark,
      AppCompatTextView itemValueStartTime, WatcherEditText itemValueTimeLimit,
      AppCompatTextView itemValueTimeLimitUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBarrier = itemBarrier;
    this.itemKeyArea = itemKeyArea;
    this.itemKeyCountLimit = itemKeyCountLimit;
    this.itemKeyCutAmount = itemKeyCutAmount;
    this.itemKeyEndTime = itemKeyEndTime;
    this.itemKeyEventName = itemKeyEventName;
    this.itemKeyRemark = itemKeyRemark;
    this.itemKeyStartTime = itemKeyStartTime;
    this.itemKeyTimeLimit = itemKeyTimeLimit;
    this.itemV = itemV;
    this.itemValueArea = itemValueArea;
    this.itemValueCountLimit = itemValueCountLimit;
    this.itemValueCountLimitUnit = itemValueCountLimitUnit;
    this.itemValueCutAmount = itemValueCutAmount;
    this.itemValueEndTime = itemValueEndTime;
    this.itemValueEventName = itemValueEventName;
    this.itemValueRemark = itemValueRemark;
    this.itemValueStartTime = itemValueStartTime;
    this.itemValueTimeLimit = itemValueTimeLimit;
    this.itemValueTimeLimitUnit = itemValueTimeLimitUnit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public String getActionFlag() {
    return mActionFlag;
  }

  public abstract void setItem(@Nullable CutPriceDetailResp.CutPriceDetail item);

  public abstract void setActionFlag(@Nullable String actionFlag);

  public abstract void setWatcher(@Nullable WatcherEditText.OnWatchValueListener watcher);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public WatcherEditText.OnWatchValueListener getWatcher() {
    return mWatcher;
  }

  @Nullable
  public CutPriceDetailResp.CutPriceDetail getItem() {
    return mItem;
  }

  public abstract void setEnv(@Nullable CutPriceDetailAdapter env);

  @Nullable
  public CutPriceDetailAdapter getEnv() {
    return mEnv;
  }

  /**
   * Uses the default component set on DataBindingUtil; the other overloads follow the same
   * pattern.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_basic_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailBasicInfoBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_basic_info, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of this same layout, because the lookup is made against
   * that layout resource.
   */
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceDetailBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCutPriceDetailBasicInfoBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_detail_basic_info);
  }
}
