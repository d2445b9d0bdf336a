/*
 * Holds typed references to the five views of the item_mass_retail_goods row layout and the
 * ValidAllotGoods item that row shows, and leaves to the subclass that implements setItem how the
 * item reaches the views. Callers get an instance in one of two ways: an inflate overload inflates
 * the layout, or bind wraps a view that is already inflated. The shorter overloads fill in the
 * default binding component and delegate to the longer ones.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;

public abstract class ItemMassRetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemGoodsCode;

  @NonNull
  public final AppCompatTextView itemGoodsFreight;

  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final AppCompatTextView itemGoodsQuantity;

  @NonNull
  public final ConstraintLayout itemV;

  @Bindable
  protected MassRetailResp.ValidAllotGoods mItem;

  protected ItemMassRetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemGoodsCode, AppCompatTextView itemGoodsFreight,
      AppCompatTextView itemGoodsName, AppCompatTextView itemGoodsQuantity,
      ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsCode = itemGoodsCode;
    this.itemGoodsFreight = itemGoodsFreight;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsQuantity = itemGoodsQuantity;
    this.itemV = itemV;
  }

  @Nullable
  public MassRetailResp.ValidAllotGoods getItem() {
    return mItem;
  }

  /**
   * Accepts null; the implementation stores the item and decides when the four text views are
   * refreshed from it.
   */
  public abstract void setItem(
      @Nullable MassRetailResp.ValidAllotGoods item);

  @NonNull
  public static ItemMassRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMassRetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMassRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; the new view is added to root only
    // when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemMassRetailGoodsBinding>inflateInternal(inflater, R.layout.item_mass_retail_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMassRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMassRetailGoodsBinding>inflateInternal(inflater, R.layout.item_mass_retail_goods, null, false, component);
  }

  public static ItemMassRetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMassRetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ItemMassRetailGoodsBinding)bind(component, view, R.layout.item_mass_retail_goods);
  }
}
