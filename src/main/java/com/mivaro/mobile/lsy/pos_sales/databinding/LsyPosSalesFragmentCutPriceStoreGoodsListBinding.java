/*
 * Typed view holder for the cut-price store goods list layout. It exposes the included empty-state
 * and network-error layouts, a search bar with its input box, cancel and keyword views, and the
 * pull-to-refresh list. It carries two bindable variables, a click listener and a
 * CutPriceStoreGoodsListFragment, whose setters are abstract. Every static inflate and bind
 * overload resolves through ViewDataBinding with this layout's resource id, and DataBindingUtil's
 * default component is used when none is given.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceStoreGoodsListFragment;

@SuppressWarnings("unchecked")
public abstract class LsyPosSalesFragmentCutPriceStoreGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LsyPosSalesBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding error;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final AppCompatEditText searchBox;

  @NonNull
  public final AppCompatTextView searchCancel;

  @NonNull
  public final AppCompatTextView searchKeyword;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  /**
   * This is the single listener that both the cancel and keyword views report to. The subclass
   * reads it when a click happens, so replacing it takes effect without reattaching anything.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Its empty and error fields drive the two state layouts; it stays null until setContext is
   * called.
   */
  @Bindable
  protected CutPriceStoreGoodsListFragment mContext;

  /**
   * _localFieldCount sizes the observer slots; the view arguments come already located in the
   * inflated tree.
   */
  protected LsyPosSalesFragmentCutPriceStoreGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyPosSalesBindingLayoutEmptyViewBinding empty,
      LsyBaseDatabindingPscNetErrorBinding error, ConstraintLayout search,
      AppCompatEditText searchBox, AppCompatTextView searchCancel, AppCompatTextView searchKeyword,
      PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.search = search;
    this.searchBox = searchBox;
    this.searchCancel = searchCancel;
    this.searchKeyword = searchKeyword;
    this.viewList = viewList;
  }

  /**
   * The subclass stores the listener and notifies BR.click; the views keep delegating to whatever
   * listener is stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass stores the fragment and schedules a rebind; null hides both state layouts.
   */
  public abstract void setContext(@Nullable CutPriceStoreGoodsListFragment context);

  @Nullable
  public CutPriceStoreGoodsListFragment getContext() {
    return mContext;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesFragmentCutPriceStoreGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_store_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent; the caller adds the returned root view.
   */
  @NonNull
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesFragmentCutPriceStoreGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_store_goods_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesFragmentCutPriceStoreGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesFragmentCutPriceStoreGoodsListBinding)bind(component, view, R.layout.lsy_pos_sales_fragment_cut_price_store_goods_list);
  }
}
