/*
 * Holds the three text views of a child row in a self-pickup record: childItemNameTv,
 * childItemNumTv and childItemStatusTv. Static factories inflate the row layout or bind an
 * existing view to it. No bindable variable is declared, so whatever fills the row sets each
 * view's text through these fields. Every factory ends in ViewDataBinding with the same fixed
 * layout resource and returns the result as this type.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesSelfPickupRecordsChildItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView childItemNameTv;

  @NonNull
  public final AppCompatTextView childItemNumTv;

  @NonNull
  public final AppCompatTextView childItemStatusTv;

  /**
   * All three view parameters share one type, so the compiler cannot catch arguments passed in the
   * wrong order. Each is stored once in its final field.
   */
  protected LsySalesSelfPickupRecordsChildItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView childItemNameTv, AppCompatTextView childItemNumTv,
      AppCompatTextView childItemStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childItemNameTv = childItemNameTv;
    this.childItemNumTv = childItemNumTv;
    this.childItemStatusTv = childItemStatusTv;
  }

  /**
   * With attachToRoot false, the parent supplies layout parameters for the row but does not
   * receive it. The default binding component is used.
   */
  @NonNull
  public static LsySalesSelfPickupRecordsChildItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row root has no parent layout parameters until it is added.
   */
  @NonNull
  public static LsySalesSelfPickupRecordsChildItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordsChildItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordsChildItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_records_child_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupRecordsChildItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupRecordsChildItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_records_child_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static LsySalesSelfPickupRecordsChildItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupRecordsChildItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id.
    return (LsySalesSelfPickupRecordsChildItemViewBinding)bind(component, view, R.layout.lsy_sales_self_pickup_records_child_item_view);
  }
}
