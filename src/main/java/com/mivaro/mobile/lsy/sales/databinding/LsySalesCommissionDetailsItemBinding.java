/*
 * Declares the bound views and the two bindable variables of a commission details list row. The
 * row has a shop icon and name, a goods image and name, an order description, the paid amount and
 * reward, and two divider views. Subclasses implement the setters and the view updates. The static
 * inflate and bind methods all resolve the same item layout and fill in the default binding
 * component where none is given.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO;
import com.mivaro.mobile.lsy.sales.achievements.widget.OrderDescriptionView;

public abstract class LsySalesCommissionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualPaymentTv;

  @NonNull
  public final AppCompatImageView goodsImageIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final OrderDescriptionView orderDescView;

  @NonNull
  public final AppCompatTextView rewardTv;

  @NonNull
  public final AppCompatImageView shopIconIv;

  @NonNull
  public final AppCompatTextView shopNameTv;

  /**
   * Holds the adapter for the layout's use; getAdapter returns whatever setAdapter last stored, or
   * null until then.
   */
  @Bindable
  protected CommissionDetailsAdapter mAdapter;

  /**
   * Holds the row data, which the subclass reads in its bind pass to fill the text and image
   * views.
   */
  @Bindable
  protected CommissionDetailsListVO mItemData;

  /**
   * Each view argument is stored as given and kept final, so the view references stay fixed for
   * the life of the binding.
   */
  protected LsySalesCommissionDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actualPaymentTv, AppCompatImageView goodsImageIv,
      AppCompatTextView goodsNameTv, View line0, View line1,
      OrderDescriptionView orderDescView, AppCompatTextView rewardTv,
      AppCompatImageView shopIconIv, AppCompatTextView shopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPaymentTv = actualPaymentTv;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameTv = goodsNameTv;
    this.line0 = line0;
    this.line1 = line1;
    this.orderDescView = orderDescView;
    this.rewardTv = rewardTv;
    this.shopIconIv = shopIconIv;
    this.shopNameTv = shopNameTv;
  }

  public abstract void setAdapter(@Nullable CommissionDetailsAdapter adapter);

  @Nullable
  public CommissionDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemData(@Nullable CommissionDetailsListVO itemData);

  @Nullable
  public CommissionDetailsListVO getItemData() {
    return mItemData;
  }

  @NonNull
  public static LsySalesCommissionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesCommissionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsySalesCommissionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is inflated detached, so layout parameters from a list container
    // are not applied and the caller attaches the root itself.
    return ViewDataBinding.<LsySalesCommissionDetailsItemBinding>inflateInternal(inflater, R.layout.lsy_sales_commission_details_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LsySalesCommissionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommissionDetailsItemBinding>inflateInternal(inflater, R.layout.lsy_sales_commission_details_item, root, attachToRoot, component);
  }

  public static LsySalesCommissionDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesCommissionDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from the item layout.
    return (LsySalesCommissionDetailsItemBinding)bind(component, view, R.layout.lsy_sales_commission_details_item);
  }
}
