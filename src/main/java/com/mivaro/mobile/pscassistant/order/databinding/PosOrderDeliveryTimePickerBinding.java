/*
 * Exposes the delivery-time picker layout as a typed binding with a cancel and a submit text view,
 * three wheel columns and the linear row that holds them. Callers get an instance only through the
 * static bind and inflate methods. Each one fills in the layout resource and, unless one is given,
 * the default binding component, then hands off to the base class and narrows the result to this
 * type. The view fields are final and set once in the constructor, so each binding stays tied to
 * the one tree it was built from.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderDeliveryTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Takes views that a subclass has already looked up. _localFieldCount tells the base class how
   * many observable slots to track, and the picker subclass passes zero.
   */
  protected PosOrderDeliveryTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatTextView btnSubmit,
      WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none was set, and defers to the
   * two-argument overload for the cast.
   */
  public static PosOrderDeliveryTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderDeliveryTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from pos_order_delivery_time_picker. The base method returns a
    // general binding, which the cast narrows to this type.
    return (PosOrderDeliveryTimePickerBinding)bind(component, view, R.layout.pos_order_delivery_time_picker);
  }

  @Deprecated
  @NonNull
  public static PosOrderDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosOrderDeliveryTimePickerBinding)inflateInternal(inflater, R.layout.pos_order_delivery_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderDeliveryTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PosOrderDeliveryTimePickerBinding)inflateInternal(inflater, R.layout.pos_order_delivery_time_picker, null, false, component);
  }
}
