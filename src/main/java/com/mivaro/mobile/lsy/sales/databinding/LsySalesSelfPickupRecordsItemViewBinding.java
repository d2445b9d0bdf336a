/*
 * Declares the eighteen view fields of a self-pickup record row: nine text views, two image views,
 * two LinearLayoutCompat containers, four plain View fields and a nested RecyclerView. Static
 * factories inflate the row layout or bind an existing view to it. Each one reaches
 * ViewDataBinding with the same fixed layout resource and returns the result as this type. The
 * class declares no bindable variable, so whatever fills the row works directly on these fields.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesSelfPickupRecordsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat allBtnView;

  @NonNull
  public final AppCompatTextView cancelPickupTv;

  @NonNull
  public final AppCompatTextView deliveryReceiptTv;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Holds the list nested inside each row. It shows items only once an adapter and a layout
   * manager have been set on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView pickupDateTv;

  @NonNull
  public final AppCompatTextView pickupDetailsTv;

  @NonNull
  public final AppCompatTextView pickupOrderNumTv;

  @NonNull
  public final AppCompatTextView reservationSelfPickupTv;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatImageView viewAllArrowIv;

  @NonNull
  public final AppCompatTextView viewAllTv;

  @NonNull
  public final LinearLayoutCompat viewAllView;

  @NonNull
  public final AppCompatImageView warehouseIv;

  /**
   * This field holds an AppCompatTextView, not an image view.
   */
  @NonNull
  public final AppCompatTextView warehouseNameIv;

  /**
   * Views are taken by position and each is stored once. The nine text views share a type, and so
   * do the four line views, so passing two of them in swapped order compiles and only shows up as
   * wrong content on screen.
   */
  protected LsySalesSelfPickupRecordsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat allBtnView, AppCompatTextView cancelPickupTv,
      AppCompatTextView deliveryReceiptTv, View line0, View line1, View line2, View line3,
      RecyclerView mRecyclerView, AppCompatTextView pickupDateTv,
      AppCompatTextView pickupDetailsTv, AppCompatTextView pickupOrderNumTv,
      AppCompatTextView reservationSelfPickupTv, AppCompatTextView tvTips,
      AppCompatImageView viewAllArrowIv, AppCompatTextView viewAllTv,
      LinearLayoutCompat viewAllView, AppCompatImageView warehouseIv,
      AppCompatTextView warehouseNameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtnView = allBtnView;
    this.cancelPickupTv = cancelPickupTv;
    this.deliveryReceiptTv = deliveryReceiptTv;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mRecyclerView = mRecyclerView;
    this.pickupDateTv = pickupDateTv;
    this.pickupDetailsTv = pickupDetailsTv;
    this.pickupOrderNumTv = pickupOrderNumTv;
    this.reservationSelfPickupTv = reservationSelfPickupTv;
    this.tvTips = tvTips;
    this.viewAllArrowIv = viewAllArrowIv;
    this.viewAllTv = viewAllTv;
    this.viewAllView = viewAllView;
    this.warehouseIv = warehouseIv;
    this.warehouseNameIv = warehouseNameIv;
  }

  /**
   * When creating rows for a RecyclerView, pass the list as root with attachToRoot false. The list
   * adds the row itself, and a view that already has a parent cannot be added again.
   */
  @NonNull
  public static LsySalesSelfPickupRecordsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row root has no parent layout parameters until it is added.
   */
  @NonNull
  public static LsySalesSelfPickupRecordsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordsItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_records_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordsItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_records_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static LsySalesSelfPickupRecordsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupRecordsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id.
    return (LsySalesSelfPickupRecordsItemViewBinding)bind(component, view, R.layout.lsy_sales_self_pickup_records_item_view);
  }
}
