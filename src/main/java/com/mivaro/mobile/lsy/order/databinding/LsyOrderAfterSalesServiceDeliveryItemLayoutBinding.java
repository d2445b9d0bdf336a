/*
 * Exposes the four views of one entry in the after-sales delivery list: a dot image, a connecting
 * line, a message text and a time text. Static inflate and bind factories produce the binding for
 * R.layout.lsy_order_after_sales_service_delivery_item_layout, going through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. The fields are filled once by the constructor and never
 * reassigned.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

public abstract class LsyOrderAfterSalesServiceDeliveryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deliveryDotImage;

  /**
   * Held as a plain View because the parent constructor receives it as android.view.View, without
   * a more specific type.
   */
  @NonNull
  public final View deliveryLineView;

  @NonNull
  public final AppCompatTextView deliveryMessageTv;

  @NonNull
  public final AppCompatTextView deliveryTimeTv;

  /**
   * Stores the views found by the concrete binding, in the parameter order that its constructor
   * uses when passing them.
   */
  protected LsyOrderAfterSalesServiceDeliveryItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView deliveryDotImage, View deliveryLineView,
      AppCompatTextView deliveryMessageTv, AppCompatTextView deliveryTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryDotImage = deliveryDotImage;
    this.deliveryLineView = deliveryLineView;
    this.deliveryMessageTv = deliveryMessageTv;
    this.deliveryTimeTv = deliveryTimeTv;
  }

  /**
   * Used when the parent is known, for example in a list item holder. attachToRoot controls
   * whether the view is added to the parent.
   */
  @NonNull
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument inflate. The component may be null.
   */
  @Deprecated
  @NonNull
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_order_after_sales_service_delivery_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view has no parent layout parameters.
   */
  @NonNull
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_order_after_sales_service_delivery_item_layout, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this item layout.
   */
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyOrderAfterSalesServiceDeliveryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from lsy_order_after_sales_service_delivery_item_layout.
    return (LsyOrderAfterSalesServiceDeliveryItemLayoutBinding)bind(component, view, R.layout.lsy_order_after_sales_service_delivery_item_layout);
  }
}
