/*
 * Binds layout lsy_pos_sales_item_cut_price_detail_goods_info, a goods row made of key labels, a
 * read-only goods-name value, a constraint Barrier, and four WatcherEditText values each paired
 * with a unit label. Six bindable variables feed it: the CutPriceGoods item, its index, the
 * enclosing CutPriceDetail, an action flag string, a click listener typed to CutPriceGoods, and a
 * value watcher for the edit fields. Instances come from inflate or bind, both tied to this layout
 * id through ViewDataBinding. The abstract setters leave storage and rebinding to the concrete
 * subclass.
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
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;

public abstract class LsyPosSalesItemCutPriceDetailGoodsInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions against the views it references; it draws nothing
   * itself.
   */
  @NonNull
  public final Barrier itemGoodsBarrier;

  /**
   * The AppCompatTextView fields named itemKey* are the labels for the rows whose values are held
   * in the matching itemValue* fields.
   */
  @NonNull
  public final AppCompatTextView itemKeyGoodsName;

  @NonNull
  public final AppCompatTextView itemKeyGoodsTitle;

  @NonNull
  public final AppCompatTextView itemKeyLowestPrice;

  @NonNull
  public final AppCompatTextView itemKeyOriginPrice;

  @NonNull
  public final AppCompatTextView itemKeyPerson;

  @NonNull
  public final AppCompatTextView itemKeyStorage;

  /**
   * Root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout itemV;

  @NonNull
  public final AppCompatTextView itemValueGoodsName;

  /**
   * The four WatcherEditText fields (lowest price, origin price, person, storage) are the editable
   * values; each has a matching *Unit label.
   */
  @NonNull
  public final WatcherEditText itemValueLowestPrice;

  @NonNull
  public final AppCompatTextView itemValueLowestPriceUnit;

  @NonNull
  public final WatcherEditText itemValueOriginPrice;

  @NonNull
  public final AppCompatTextView itemValueOriginPriceUnit;

  @NonNull
  public final WatcherEditText itemValuePerson;

  @NonNull
  public final AppCompatTextView itemValuePersonUnit;

  @NonNull
  public final WatcherEditText itemValueStorage;

  @NonNull
  public final AppCompatTextView itemValueStorageUnit;

  /**
   * The goods row itself, unlike mDetail, which holds the enclosing CutPriceDetail; the two types
   * come from the same response class.
   */
  @Bindable
  protected CutPriceDetailResp.CutPriceGoods mItem;

  /**
   * A boxed Integer, so it is null until setIndex is called; a caller that unboxes getIndex must
   * handle null.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected CutPriceDetailResp.CutPriceDetail mDetail;

  /**
   * Stored exactly as given; it is null until setActionFlag is called.
   */
  @Bindable
  protected String mActionFlag;

  /**
   * The listener's type parameter is CutPriceGoods, the same type as mItem.
   */
  @Bindable
  protected OnItemClickListener<CutPriceDetailResp.CutPriceGoods> mClick;

  /**
   * A listener type nested in WatcherEditText, the class of the four editable value fields.
   */
  @Bindable
  protected WatcherEditText.OnWatchValueListener mWatcher;

  /**
   * Many parameters share the type AppCompatTextView, so views passed in the wrong order would
   * still compile but land in the wrong fields. Each argument must match the field of the same
   * name.
   */
  protected LsyPosSalesItemCutPriceDetailGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier itemGoodsBarrier, AppCompatTextView itemKeyGoodsName,
      AppCompatTextView itemKeyGoodsTitle, AppCompatTextView itemKeyLowestPrice,
      AppCompatTextView itemKeyOriginPrice, AppCompatTextView itemKeyPerson,
      AppCompatTextView itemKeyStorage, ConstraintLayout itemV,
      AppCompatTextView itemValueGoodsName, WatcherEditText itemValueLowestPrice,
      AppCompatTextView itemValueLowestPriceUnit, WatcherEditText itemValueOriginPrice,
      AppCompatTextView itemValueOriginPriceUnit, WatcherEditText itemValuePerson,
      AppCompatTextView itemValuePersonUnit, WatcherEditText itemValueStorage,
      AppCompatTextView itemValueStorageUnit) {
    // Each view field is final and is assigned exactly once, below.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsBarrier = itemGoodsBarrier;
    this.itemKeyGoodsName = itemKeyGoodsName;
    this.itemKeyGoodsTitle = itemKeyGoodsTitle;
    this.itemKeyLowestPrice = itemKeyLowestPrice;
    this.itemKeyOriginPrice = itemKeyOriginPrice;
    this.itemKeyPerson = itemKeyPerson;
    this.itemKeyStorage = itemKeyStorage;
    this.itemV = itemV;
    this.itemValueGoodsName = itemValueGoodsName;
    this.itemValueLowestPrice = itemValueLowestPrice;
    this.itemValueLowestPriceUnit = itemValueLowestPriceUnit;
    this.itemValueOriginPrice = itemValueOriginPrice;
    this.itemValueOriginPriceUnit = itemValueOriginPriceUnit;
    this.itemValuePerson = itemValuePerson;
    this.itemValuePersonUnit = itemValuePersonUnit;
    this.itemValueStorage = itemValueStorage;
    this.itemValueStorageUnit = itemValueStorageUnit;
  }

  /**
   * Implementations are expected to store into mItem, which getItem returns.
   */
  public abstract void setItem(@Nullable CutPriceDetailResp.CutPriceGoods item);

  @Nullable
  public CutPriceDetailResp.CutPriceGoods getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    // Returns the last stored index without unboxing it, so null passes through.
    return mIndex;
  }

  public abstract void setDetail(@Nullable CutPriceDetailResp.CutPriceDetail detail);

  @Nullable
  public CutPriceDetailResp.CutPriceDetail getDetail() {
    return mDetail;
  }

  /**
   * The abstract setters below follow the same pattern: the subclass stores the value in the
   * matching protected field.
   */
  public abstract void setActionFlag(@Nullable String actionFlag);

  @Nullable
  public String getActionFlag() {
    return mActionFlag;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<CutPriceDetailResp.CutPriceGoods> click);

  @Nullable
  public OnItemClickListener<CutPriceDetailResp.CutPriceGoods> getClick() {
    return mClick;
  }

  public abstract void setWatcher(@Nullable WatcherEditText.OnWatchValueListener watcher);

  @Nullable
  public WatcherEditText.OnWatchValueListener getWatcher() {
    return mWatcher;
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit-component overload that the non-deprecated overloads delegate to.
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_goods_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag return the view hierarchy detached.
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_goods_info, null, false, component);
  }

  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this layout's binding type.
    return (LsyPosSalesItemCutPriceDetailGoodsInfoBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_detail_goods_info);
  }
}
