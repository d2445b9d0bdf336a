/*
 * Declares the typed binding for the activity_modify_delivery_information layout. It exposes final
 * references to the reminder text, a list, the submit button, a title text and a linear container.
 * It has no bindable variables, so callers use these fields directly. The binding is created
 * through inflate, which ends in ViewDataBinding.inflateInternal, or through bind on an already
 * inflated view, both with this layout's resource id.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class ActivityModifyDeliveryInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deliveryReminderTv;

  /**
   * Despite the m prefix, this is a public final view reference like the others, not a bindable
   * value.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final LinearLayoutCompat view1;

  /**
   * Each view is assigned once here from the views the subclass located in the hierarchy.
   */
  protected ActivityModifyDeliveryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deliveryReminderTv, RecyclerView mRecyclerView,
      AppCompatButton submitBtn, AppCompatTextView title1, LinearLayoutCompat view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryReminderTv = deliveryReminderTv;
    this.mRecyclerView = mRecyclerView;
    this.submitBtn = submitBtn;
    this.title1 = title1;
    this.view1 = view1;
  }

  /**
   * Inflates with the default binding component and no parent view.
   */
  @NonNull
  public static ActivityModifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
   * it.
   */
  @NonNull
  public static ActivityModifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with this layout's resource id.
    return ViewDataBinding.<ActivityModifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.activity_modify_delivery_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.activity_modify_delivery_information, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityModifyDeliveryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyDeliveryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding resolved by layout id is cast down to this class.
    return (ActivityModifyDeliveryInformationBinding)bind(component, view, R.layout.activity_modify_delivery_information);
  }
}
