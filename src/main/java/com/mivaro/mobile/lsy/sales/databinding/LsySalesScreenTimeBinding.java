/*
 * Holds typed references to nine views of the lsy_sales_screen_time layout: one plain View,
 * division, and eight text views. It declares no bindable variable, so callers set texts, states
 * and click handling on these fields directly. The inflate overloads create the tree from
 * R.layout.lsy_sales_screen_time and bind wraps an existing one, each shorter overload adding
 * DataBindingUtil.getDefaultComponent() and passing on to a longer one.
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

public abstract class LsySalesScreenTimeBinding extends ViewDataBinding {
  @NonNull
  public final View division;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFifteenDays;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSevenDays;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvThirtyDays;

  @NonNull
  public final AppCompatTextView tvThreeDays;

  /**
   * Stores each located view once; the fields are final, so a binding always points at the views
   * of the tree it was made for.
   */
  protected LsySalesScreenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View division, AppCompatTextView tvConfirm, AppCompatTextView tvEndTime,
      AppCompatTextView tvFifteenDays, AppCompatTextView tvReset, AppCompatTextView tvSevenDays,
      AppCompatTextView tvStartTime, AppCompatTextView tvThirtyDays,
      AppCompatTextView tvThreeDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.division = division;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvFifteenDays = tvFifteenDays;
    this.tvReset = tvReset;
    this.tvSevenDays = tvSevenDays;
    this.tvStartTime = tvStartTime;
    this.tvThirtyDays = tvThirtyDays;
    this.tvThreeDays = tvThreeDays;
  }

  @NonNull
  public static LsySalesScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to root.
    return ViewDataBinding.<LsySalesScreenTimeBinding>inflateInternal(inflater, R.layout.lsy_sales_screen_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent layout parameters until
    // it is added to a parent.
    return ViewDataBinding.<LsySalesScreenTimeBinding>inflateInternal(inflater, R.layout.lsy_sales_screen_time, null, false, component);
  }

  public static LsySalesScreenTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesScreenTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (LsySalesScreenTimeBinding)bind(component, view, R.layout.lsy_sales_screen_time);
  }
}
