/*
 * Holds the views of the store operation overview item as public final fields. It also holds two
 * bindable values, a StoreOperationOverviewData item and a plain click listener, exposed through
 * getters and abstract setters that a subclass implements. The static inflate overloads create the
 * view tree from item_floor_club_store_operation_overview through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The views form a card with two images and an info area
 * with a remark, plus label and value text pairs for monthly and total buyer count, buyer revenue
 * and VIP count.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;

public abstract class ItemFloorClubStoreOperationOverviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * getItem returns null until setItem stores a value, so anything reading the item must allow for
   * it being unset.
   */
  @Bindable
  protected StoreOperationOverviewResp.StoreOperationOverviewData mItem;
  /**
   * A plain View.OnClickListener, unlike the typed listener of the search header; it is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view is final and assigned once in the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final androidx.cardview.widget.CardView itemCard;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemClubVipMark;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemClubVipMedal;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemInfo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemInfoRemark;
  /**
   * Each metric has a label view and a matching Value view; the month group and the total group
   * repeat the same three metrics.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthBuyerCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthBuyerCountValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthBuyerRevenue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthBuyerRevenueValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthVipCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMonthVipCountValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalBuyerCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalBuyerCountValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalBuyerRevenue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalBuyerRevenueValue;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalVipCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemTotalVipCountValue;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemV;

  /**
   * A subclass passes the views found in the layout in this parameter order, along with the number
   * of observable fields it watches.
   */
  protected ItemFloorClubStoreOperationOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView itemCard,
      androidx.appcompat.widget.AppCompatImageView itemClubVipMark,
      androidx.appcompat.widget.AppCompatImageView itemClubVipMedal,
      androidx.constraintlayout.widget.ConstraintLayout itemInfo,
      androidx.appcompat.widget.AppCompatTextView itemInfoRemark,
      androidx.appcompat.widget.AppCompatTextView itemMonthBuyerCount,
      androidx.appcompat.widget.AppCompatTextView itemMonthBuyerCountValue,
      androidx.appcompat.widget.AppCompatTextView itemMonthBuyerRevenue,
      androidx.appcompat.widget.AppCompatTextView itemMonthBuyerRevenueValue,
      androidx.appcompat.widget.AppCompatTextView itemMonthVipCount,
      androidx.appcompat.widget.AppCompatTextView itemMonthVipCountValue,
      androidx.appcompat.widget.AppCompatTextView itemTotalBuyerCount,
      androidx.appcompat.widget.AppCompatTextView itemTotalBuyerCountValue,
      androidx.appcompat.widget.AppCompatTextView itemTotalBuyerRevenue,
      androidx.appcompat.widget.AppCompatTextView itemTotalBuyerRevenueValue,
      androidx.appcompat.widget.AppCompatTextView itemTotalVipCount,
      androidx.appcompat.widget.AppCompatTextView itemTotalVipCountValue,
      androidx.constraintlayout.widget.ConstraintLayout itemV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemClubVipMark = itemClubVipMark;
    this.itemClubVipMedal = itemClubVipMedal;
    this.itemInfo = itemInfo;
    this.itemInfoRemark = itemInfoRemark;
    this.itemMonthBuyerCount = itemMonthBuyerCount;
    this.itemMonthBuyerCountValue = itemMonthBuyerCountValue;
    this.itemMonthBuyerRevenue = itemMonthBuyerRevenue;
    this.itemMonthBuyerRevenueValue = itemMonthBuyerRevenueValue;
    this.itemMonthVipCount = itemMonthVipCount;
    this.itemMonthVipCountValue = itemMonthVipCountValue;
    this.itemTotalBuyerCount = itemTotalBuyerCount;
    this.itemTotalBuyerCountValue = itemTotalBuyerCountValue;
    this.itemTotalBuyerRevenue = itemTotalBuyerRevenue;
    this.itemTotalBuyerRevenueValue = itemTotalBuyerRevenueValue;
    this.itemTotalVipCount = itemTotalVipCount;
    this.itemTotalVipCountValue = itemTotalVipCountValue;
    this.itemV = itemV;
  }

  /**
   * Left abstract so the subclass can mark the value dirty and schedule a rebind when storing it,
   * as the search header binding does for its values.
   */
  public abstract void setItem(@Nullable StoreOperationOverviewResp.StoreOperationOverviewData Item);

  @Nullable
  public StoreOperationOverviewResp.StoreOperationOverviewData getItem() {
    return mItem;
  }
  /**
   * A new listener is only stored by the subclass's setter; the getter below returns the last one,
   * or null.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; with attachToRoot true the new views are also added to
   * root.
   */
  @NonNull
  public static ItemFloorClubStoreOperationOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component and lets inflateInternal return the result typed by its generic
   * argument.
   */
  @Deprecated
  @NonNull
  public static ItemFloorClubStoreOperationOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFloorClubStoreOperationOverviewBinding>inflateInternal(inflater, R.layout.item_floor_club_store_operation_overview, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root's layout parameters only take effect once the caller adds
   * it to a parent.
   */
  @NonNull
  public static ItemFloorClubStoreOperationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemFloorClubStoreOperationOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFloorClubStoreOperationOverviewBinding>inflateInternal(inflater, R.layout.item_floor_club_store_operation_overview, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemFloorClubStoreOperationOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the binding returned for this layout id is of this type.
   */
  @Deprecated
  public static ItemFloorClubStoreOperationOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFloorClubStoreOperationOverviewBinding)bind(bindingComponent, view, R.layout.item_floor_club_store_operation_overview);
  }
}
