/*
 * Gives typed access to the single text view quarterYearTv of the lsy_sales_quarter_view layout
 * and holds one bindable QuarterView variable, mQuarterView. The inflate and bind overloads create
 * or wrap the view tree for R.layout.lsy_sales_quarter_view, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent(); setQuarterView is left to a subclass, which schedules the
 * text update.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.widget.QuarterView;

public abstract class LsySalesQuarterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quarterYearTv;

  /**
   * Last QuarterView passed to setQuarterView, or null before the first call; getQuarterView
   * returns it as it is.
   */
  @Bindable
  protected QuarterView mQuarterView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for this layout.
   */
  protected LsySalesQuarterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quarterYearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quarterYearTv = quarterYearTv;
  }

  public abstract void setQuarterView(@Nullable QuarterView quarterView);

  @Nullable
  public QuarterView getQuarterView() {
    return mQuarterView;
  }

  @NonNull
  public static LsySalesQuarterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsySalesQuarterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesQuarterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<LsySalesQuarterViewBinding>inflateInternal(inflater, R.layout.lsy_sales_quarter_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsySalesQuarterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesQuarterViewBinding>inflateInternal(inflater, R.layout.lsy_sales_quarter_view, null, false, component);
  }

  public static LsySalesQuarterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesQuarterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (LsySalesQuarterViewBinding)bind(component, view, R.layout.lsy_sales_quarter_view);
  }
}
