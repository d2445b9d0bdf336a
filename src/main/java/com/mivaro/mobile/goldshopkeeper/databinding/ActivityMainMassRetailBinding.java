/*
 * Declares the typed binding for the activity_main_mass_retail layout. It holds final references
 * to that layout's twelve views, including a custom header, a barrier and a list, plus the
 * bindable click listener and five text values the layout reads. Creation always ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * result is cast to this abstract type, whose concrete subclass implements the setters. The
 * getters return whatever is in the protected fields, which stay null until something assigns
 * them.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;

public abstract class ActivityMainMassRetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmJoin;

  @NonNull
  public final AppCompatTextView deliveryAddrName;

  @NonNull
  public final AppCompatTextView deliveryAddrValue;

  @NonNull
  public final AppCompatTextView deliveryTimeName;

  @NonNull
  public final AppCompatTextView deliveryTimeValue;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final CommonHeader header;

  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final AppCompatTextView pointMsg;

  @NonNull
  public final AppCompatTextView retailAmountMsg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView skipToAllocate;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mDeliveryAddr;

  @Bindable
  protected String mDeliveryTime;

  @Bindable
  protected String mStoreCloudEstimateFreight;

  @Bindable
  protected String mTips;

  @Bindable
  protected String mTotalGoodsNum;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final fields;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityMainMassRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmJoin, AppCompatTextView deliveryAddrName,
      AppCompatTextView deliveryAddrValue, AppCompatTextView deliveryTimeName,
      AppCompatTextView deliveryTimeValue, AppCompatTextView error, CommonHeader header,
      Barrier itemBarrier, AppCompatTextView pointMsg, AppCompatTextView retailAmountMsg,
      RecyclerView rvList, AppCompatTextView skipToAllocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmJoin = confirmJoin;
    this.deliveryAddrName = deliveryAddrName;
    this.deliveryAddrValue = deliveryAddrValue;
    this.deliveryTimeName = deliveryTimeName;
    this.deliveryTimeValue = deliveryTimeValue;
    this.error = error;
    this.header = header;
    this.itemBarrier = itemBarrier;
    this.pointMsg = pointMsg;
    this.retailAmountMsg = retailAmountMsg;
    this.rvList = rvList;
    this.skipToAllocate = skipToAllocate;
  }

  /**
   * Each setter is left to the concrete subclass, which decides how storing the value marks the
   * binding dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setDeliveryAddr(@Nullable String deliveryAddr);

  public abstract void setDeliveryTime(@Nullable String deliveryTime);

  public abstract void setStoreCloudEstimateFreight(@Nullable String storeCloudEstimateFreight);

  public abstract void setTips(@Nullable String tips);

  public abstract void setTotalGoodsNum(@Nullable String totalGoodsNum);

  /**
   * A plain read of the stored field that triggers no rebind; it returns null when nothing was set
   * or when null was set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public String getDeliveryAddr() {
    return mDeliveryAddr;
  }

  @Nullable
  public String getDeliveryTime() {
    return mDeliveryTime;
  }

  @Nullable
  public String getStoreCloudEstimateFreight() {
    return mStoreCloudEstimateFreight;
  }

  @Nullable
  public String getTips() {
    return mTips;
  }

  @Nullable
  public String getTotalGoodsNum() {
    return mTotalGoodsNum;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is attached to
   * nothing.
   */
  @NonNull
  public static ActivityMainMassRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters to the inflated view; with attachToRoot true the
   * view is also added to root.
   */
  @NonNull
  public static ActivityMainMassRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainMassRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates by the layout resource id and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityMainMassRetailBinding>inflateInternal(inflater, R.layout.activity_main_mass_retail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainMassRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMassRetailBinding>inflateInternal(inflater, R.layout.activity_main_mass_retail, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default binding
   * component.
   */
  public static ActivityMainMassRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMassRetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the untyped result is
    // cast down to this class.
    return (ActivityMainMassRetailBinding)bind(component, view, R.layout.activity_main_mass_retail);
  }
}
