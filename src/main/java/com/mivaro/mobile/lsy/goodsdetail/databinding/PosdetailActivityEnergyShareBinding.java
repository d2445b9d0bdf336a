/*
 * Gives non-null typed access to the eight id'd views of posdetail_activity_energy_share. It also
 * holds a bindable EnergyShareViewModel slot, read through getMViewModel and written through the
 * abstract setMViewModel that the concrete binding implements. The static inflate and bind
 * overloads all end in ViewDataBinding, which returns the concrete binding created for that layout
 * id; the overloads without a component argument pass DataBindingUtil's default component. The
 * views are fixed at construction, while the view model can be replaced through the setter.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergyShareViewModel;

public abstract class PosdetailActivityEnergyShareBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete setter can write it directly; it stays null until a view model
   * is set.
   */
  @Bindable
  protected EnergyShareViewModel mMViewModel;

  @NonNull
  public final RecyclerView mShopRecyclerView;

  @NonNull
  public final AppCompatTextView shareGoodsPrice;

  @NonNull
  public final AppCompatTextView shareGoodsPriceName;

  @NonNull
  public final AppCompatTextView shareGoodsTitle;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final AppCompatTextView shareShopTitle;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView shareToTv;

  /**
   * Views arrive in field-name order. The two RecyclerViews share a type, as do the six text
   * views, so a swapped position would compile and bind the wrong view.
   */
  protected PosdetailActivityEnergyShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mShopRecyclerView,
      AppCompatTextView shareGoodsPrice, AppCompatTextView shareGoodsPriceName,
      AppCompatTextView shareGoodsTitle, RecyclerView shareRecyclerView,
      AppCompatTextView shareShopTitle, AppCompatTextView shareTitle, AppCompatTextView shareToTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShopRecyclerView = mShopRecyclerView;
    this.shareGoodsPrice = shareGoodsPrice;
    this.shareGoodsPriceName = shareGoodsPriceName;
    this.shareGoodsTitle = shareGoodsTitle;
    this.shareRecyclerView = shareRecyclerView;
    this.shareShopTitle = shareShopTitle;
    this.shareTitle = shareTitle;
    this.shareToTv = shareToTv;
  }

  /**
   * With attachToRoot true, the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PosdetailActivityEnergyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static PosdetailActivityEnergyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever setMViewModel last stored, or null if it was never called.
   */
  @Nullable
  public EnergyShareViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * The concrete binding implements this, and its setVariable also routes BR.mViewModel here.
   */
  public abstract void setMViewModel(@Nullable EnergyShareViewModel mViewModel);

  @Deprecated
  @NonNull
  public static PosdetailActivityEnergyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailActivityEnergyShareBinding>inflateInternal(inflater, R.layout.posdetail_activity_energy_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityEnergyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailActivityEnergyShareBinding>inflateInternal(inflater, R.layout.posdetail_activity_energy_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated posdetail_activity_energy_share; the default
   * component is used.
   */
  public static PosdetailActivityEnergyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the bind helper returns the base type.
   */
  @Deprecated
  public static PosdetailActivityEnergyShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailActivityEnergyShareBinding)bind(component, view, R.layout.posdetail_activity_energy_share);
  }
}
