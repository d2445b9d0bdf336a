/*
 * Abstract binding for pos_order_activity_customer_delivery_except_reminder that exposes the
 * layout's ScrollIndicatorView and ViewPager. Its static inflate and bind overloads all target
 * that layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, and those delegate
 * to ViewDataBinding. A subclass supplies both views through the protected constructor.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderActivityCustomerDeliveryExceptReminderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollIndicatorView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected PosOrderActivityCustomerDeliveryExceptReminderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollIndicatorView tabLayout, ViewPager viewPager) {
    // The subclass passes 0 here, because this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PosOrderActivityCustomerDeliveryExceptReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityCustomerDeliveryExceptReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityCustomerDeliveryExceptReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if any, is used
    // only for layout parameters.
    return ViewDataBinding.<PosOrderActivityCustomerDeliveryExceptReminderBinding>inflateInternal(inflater, R.layout.pos_order_activity_customer_delivery_except_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityCustomerDeliveryExceptReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<PosOrderActivityCustomerDeliveryExceptReminderBinding>inflateInternal(inflater, R.layout.pos_order_activity_customer_delivery_except_reminder, null, false, component);
  }

  public static PosOrderActivityCustomerDeliveryExceptReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityCustomerDeliveryExceptReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and narrows the result to this type.
    return (PosOrderActivityCustomerDeliveryExceptReminderBinding)bind(component, view, R.layout.pos_order_activity_customer_delivery_except_reminder);
  }
}
