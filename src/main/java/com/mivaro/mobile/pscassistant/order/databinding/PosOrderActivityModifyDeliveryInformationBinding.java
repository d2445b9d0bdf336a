/*
 * Abstract binding for pos_order_activity_modify_delivery_information that exposes six included
 * PosOrderItemViewBinding rows, a back icon, six plain View lines and a submit button. The static
 * inflate and bind overloads all target that one layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to those with one, which
 * delegate to ViewDataBinding. The subclass locates every view and included binding and passes
 * them to the protected constructor in the constructor's parameter order.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderActivityModifyDeliveryInformationBinding extends ViewDataBinding {
  /**
   * Each PosOrderItemViewBinding field is the binding of an included pos_order_item_view row, not
   * a View, so the row's views are reached through that binding.
   */
  @NonNull
  public final PosOrderItemViewBinding addressTv;

  @NonNull
  public final PosOrderItemViewBinding areaTv;

  @NonNull
  public final View backIcon;

  @NonNull
  public final PosOrderItemViewBinding consigneeTv;

  @NonNull
  public final PosOrderItemViewBinding deliveryTimeTv;

  /**
   * line0 to line6 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final PosOrderItemViewBinding notesTv;

  @NonNull
  public final PosOrderItemViewBinding phoneNumTv;

  @NonNull
  public final AppCompatButton submitBtn;

  protected PosOrderActivityModifyDeliveryInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PosOrderItemViewBinding addressTv,
      PosOrderItemViewBinding areaTv, View backIcon, PosOrderItemViewBinding consigneeTv,
      PosOrderItemViewBinding deliveryTimeTv, View line0, View line1, View line2, View line3,
      View line5, View line6, PosOrderItemViewBinding notesTv, PosOrderItemViewBinding phoneNumTv,
      AppCompatButton submitBtn) {
    // The subclass passes 6 here, one observed field for each included row binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.backIcon = backIcon;
    this.consigneeTv = consigneeTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.notesTv = notesTv;
    this.phoneNumTv = phoneNumTv;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static PosOrderActivityModifyDeliveryInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityModifyDeliveryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityModifyDeliveryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root, if any, only supplies
    // layout parameters.
    return ViewDataBinding.<PosOrderActivityModifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.pos_order_activity_modify_delivery_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityModifyDeliveryInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, which leaves the result detached.
    return ViewDataBinding.<PosOrderActivityModifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.pos_order_activity_modify_delivery_information, null, false, component);
  }

  public static PosOrderActivityModifyDeliveryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityModifyDeliveryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and narrows the result to this type.
    return (PosOrderActivityModifyDeliveryInformationBinding)bind(component, view, R.layout.pos_order_activity_modify_delivery_information);
  }
}
