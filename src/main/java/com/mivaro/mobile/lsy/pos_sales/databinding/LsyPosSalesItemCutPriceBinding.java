/*
 * Declares the data binding for one cut-price event row. It holds references to the row's views:
 * text views for title, time, census, share, modify, stop and a detail link, plus two containers.
 * It also holds the event item, its list index and a click listener as bindable variables. The
 * subclass fills the views from the inflated layout lsy_pos_sales_item_cut_price and decides per
 * item which actions show. The static inflate and bind methods create or attach a binding for that
 * layout, and the getters read back what the setters stored.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;

public abstract class LsyPosSalesItemCutPriceBinding extends ViewDataBinding {
  /**
   * Found by id only: the subclass never sets text, visibility or listeners on this container.
   */
  @NonNull
  public final ConstraintLayout itemAction;

  @NonNull
  public final AppCompatTextView itemCensus;

  @NonNull
  public final AppCompatTextView itemEventName;

  @NonNull
  public final AppCompatTextView itemModify;

  @NonNull
  public final AppCompatTextView itemShare;

  @NonNull
  public final AppCompatTextView itemStop;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatTextView itemToDetail;

  @NonNull
  public final ConstraintLayout itemV;

  /**
   * Receives every click on the row and on its action views. The subclass passes the clicked view
   * along, so the listener tells the actions apart by that view.
   */
  @Bindable
  protected OnItemClickListener<CutPriceListResp.CutPriceEvent> mClick;

  /**
   * Row position, handed to the listener together with the item on each click.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected CutPriceListResp.CutPriceEvent mItem;

  /**
   * Takes the nine views in the fixed order the subclass casts them from its bindings array.
   * Reordering the parameters here needs the same change in those casts, or views land in the
   * wrong fields.
   */
  protected LsyPosSalesItemCutPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemAction, AppCompatTextView itemCensus,
      AppCompatTextView itemEventName, AppCompatTextView itemModify, AppCompatTextView itemShare,
      AppCompatTextView itemStop, AppCompatTextView itemTime, AppCompatTextView itemToDetail,
      ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemCensus = itemCensus;
    this.itemEventName = itemEventName;
    this.itemModify = itemModify;
    this.itemShare = itemShare;
    this.itemStop = itemStop;
    this.itemTime = itemTime;
    this.itemToDetail = itemToDetail;
    this.itemV = itemV;
  }

  public abstract void setClick(
      @Nullable OnItemClickListener<CutPriceListResp.CutPriceEvent> click);

  @Nullable
  public OnItemClickListener<CutPriceListResp.CutPriceEvent> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable CutPriceListResp.CutPriceEvent item);

  @Nullable
  public CutPriceListResp.CutPriceEvent getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price, null, false, component);
  }

  /**
   * Attaches to a row already inflated from lsy_pos_sales_item_cut_price, using the default
   * component.
   */
  public static LsyPosSalesItemCutPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesItemCutPriceBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price);
  }
}
