/*
 * Binds layout lsy_pos_sales_item_cut_price_detail_goods_add to a typed holder for its two views,
 * the text view itemAddGoods and the root ConstraintLayout itemV, plus two bindable variables: a
 * CutPriceDetail item and a View.OnClickListener. Callers get an instance from inflate, which
 * builds the views from the layout, or from bind, which wraps a view that is already inflated.
 * Both paths reach ViewDataBinding with this layout id. The setters are abstract, so the concrete
 * subclass decides whether a new value marks the binding dirty and schedules a rebind.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;

public abstract class LsyPosSalesItemCutPriceDetailGoodsAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAddGoods;

  @NonNull
  public final ConstraintLayout itemV;

  @Bindable
  protected CutPriceDetailResp.CutPriceDetail mItem;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass resolves the views from the inflated hierarchy before passing them in. The local
   * field count tells the base class how many observable fields it must track.
   */
  protected LsyPosSalesItemCutPriceDetailGoodsAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemAddGoods, ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddGoods = itemAddGoods;
    this.itemV = itemV;
  }

  /**
   * Implementations store the value in mItem; whether that causes a rebind depends on the
   * subclass.
   */
  public abstract void setItem(@Nullable CutPriceDetailResp.CutPriceDetail item);

  @Nullable
  public CutPriceDetailResp.CutPriceDetail getItem() {
    // Returns the value the last setItem call stored, or null if setItem has never been called.
    return mItem;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the listener the last setClick call stored, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit-component overload; the non-deprecated overloads pass the default component
    // down to it.
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailGoodsAddBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_goods_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailGoodsAddBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_goods_add, null, false, component);
  }

  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceDetailGoodsAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is declared to return a general ViewDataBinding.
    return (LsyPosSalesItemCutPriceDetailGoodsAddBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_detail_goods_add);
  }
}
