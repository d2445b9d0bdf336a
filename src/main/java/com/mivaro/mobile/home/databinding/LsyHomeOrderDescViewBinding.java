/*
 * Defines the typed view holder for lsy_home_order_desc_view, with references to copyTv and
 * orderDescTv and one bindable OrderDescParams variable. The factories match the other bindings:
 * overloads without a component use DataBindingUtil's default component and fix the layout id to
 * lsy_home_order_desc_view. The concrete subclass implements setOrderBean. That setter is how a
 * caller hands over the bean whose data later fills the text and sets the copy button's
 * visibility.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.OrderDescParams;

public abstract class LsyHomeOrderDescViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copyTv;

  @NonNull
  public final AppCompatTextView orderDescTv;

  /**
   * Holds the bean last passed to setOrderBean. It may be null, and getOrderBean returns it
   * unchanged.
   */
  @Bindable
  protected OrderDescParams mOrderBean;

  protected LsyHomeOrderDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView copyTv, AppCompatTextView orderDescTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.orderDescTv = orderDescTv;
  }

  public static LsyHomeOrderDescViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeOrderDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OrderDescParams getOrderBean() {
    return mOrderBean;
  }

  /**
   * Callers must use this setter rather than write the field directly, because only the setter
   * marks the binding dirty and schedules a rebind.
   */
  public abstract void setOrderBean(@Nullable OrderDescParams orderBean);

  @Deprecated
  public static LsyHomeOrderDescViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from lsy_home_order_desc_view, since the layout id is fixed.
    return (LsyHomeOrderDescViewBinding)bind(component, view, R.layout.lsy_home_order_desc_view);
  }

  @Deprecated
  @NonNull
  public static LsyHomeOrderDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return (LsyHomeOrderDescViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_order_desc_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsyHomeOrderDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeOrderDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters and is not
    // attached.
    return (LsyHomeOrderDescViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_home_order_desc_view, null, false, component);
  }
}
