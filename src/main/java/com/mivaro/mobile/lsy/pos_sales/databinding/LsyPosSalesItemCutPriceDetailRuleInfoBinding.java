/*
 * Declares the typed handle for the cut-price rule row. It keeps references to the rule text
 * field, the rule count view and the root layout, holds four @Bindable variables, and leaves their
 * setters abstract for the implementation to fill in. The static inflate and bind methods resolve
 * the row's layout resource through ViewDataBinding, using DataBindingUtil's default component
 * unless a component is passed.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;

public abstract class LsyPosSalesItemCutPriceDetailRuleInfoBinding extends ViewDataBinding {
  @NonNull
  public final WatcherEditText itemRule;

  @NonNull
  public final AppCompatTextView itemRuleCount;

  @NonNull
  public final ConstraintLayout v;

  @Bindable
  protected String mActionFlag;

  @Bindable
  protected CutPriceDetailAdapter mEnv;

  @Bindable
  protected CutPriceDetailResp.CutPriceDetail mItem;

  @Bindable
  protected WatcherEditText.OnWatchValueListener mWatcher;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected LsyPosSalesItemCutPriceDetailRuleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WatcherEditText itemRule, AppCompatTextView itemRuleCount,
      ConstraintLayout v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRule = itemRule;
    this.itemRuleCount = itemRuleCount;
    this.v = v;
  }

  /**
   * Each implemented setter decides whether the new value marks views for a rebind.
   */
  public abstract void setActionFlag(@Nullable String actionFlag);

  public abstract void setEnv(@Nullable CutPriceDetailAdapter env);

  public abstract void setItem(@Nullable CutPriceDetailResp.CutPriceDetail item);

  public abstract void setWatcher(@Nullable WatcherEditText.OnWatchValueListener watcher);

  @Nullable
  public String getActionFlag() {
    return mActionFlag;
  }

  @Nullable
  public CutPriceDetailAdapter getEnv() {
    return mEnv;
  }

  @Nullable
  public CutPriceDetailResp.CutPriceDetail getItem() {
    return mItem;
  }

  @Nullable
  public WatcherEditText.OnWatchValueListener getWatcher() {
    return mWatcher;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with a null root it gets no layout
   * params from a parent.
   */
  @NonNull
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads that take a component do the work; the forms above call them with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailRuleInfoBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_rule_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyPosSalesItemCutPriceDetailRuleInfoBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_cut_price_detail_rule_info, null, false, component);
  }

  @Deprecated
  public static LsyPosSalesItemCutPriceDetailRuleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from lsy_pos_sales_item_cut_price_detail_rule_info,
    // the layout id passed to the lookup.
    return (LsyPosSalesItemCutPriceDetailRuleInfoBinding)bind(component, view, R.layout.lsy_pos_sales_item_cut_price_detail_rule_info);
  }
}
