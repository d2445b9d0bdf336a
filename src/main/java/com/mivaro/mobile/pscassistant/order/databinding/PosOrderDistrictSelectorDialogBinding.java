/*
 * Exposes the district selector dialog layout as a typed binding over a title text view, a close
 * image, a plain View named line1 and a FrameLayout container. Instances come only from the static
 * bind and inflate methods. Each one fills in the pos_order_district_selector_dialog resource and
 * a binding component, lets the base class do the work, and casts the result to this type. The
 * four view fields are final and set once in the protected constructor.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderDistrictSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectArea;

  @NonNull
  public final AppCompatImageView ivDialogSaClose;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvDialogSaTitle;

  /**
   * Gets the views already looked up by a subclass, and the subclass passes zero for
   * _localFieldCount. The parameter order here decides which array slot feeds each field.
   */
  protected PosOrderDistrictSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelectArea, AppCompatImageView ivDialogSaClose,
      View line1, AppCompatTextView tvDialogSaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectArea = flSelectArea;
    this.ivDialogSaClose = ivDialogSaClose;
    this.line1 = line1;
    this.tvDialogSaTitle = tvDialogSaTitle;
  }

  public static PosOrderDistrictSelectorDialogBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which can be null, and leaves the cast to
    // the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderDistrictSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree inflated from the dialog layout and narrows the general binding from
    // the base class.
    return (PosOrderDistrictSelectorDialogBinding)bind(component, view, R.layout.pos_order_district_selector_dialog);
  }

  @Deprecated
  @NonNull
  public static PosOrderDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosOrderDistrictSelectorDialogBinding)inflateInternal(inflater, R.layout.pos_order_district_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderDistrictSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PosOrderDistrictSelectorDialogBinding)inflateInternal(inflater, R.layout.pos_order_district_selector_dialog, null, false, component);
  }
}
