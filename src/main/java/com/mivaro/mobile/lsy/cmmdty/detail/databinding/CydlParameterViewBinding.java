/*
 * Builds a typed holder for the cydl_parameter_view layout, exposing a ConstraintLayout container,
 * an image view and a RecyclerView as public final fields, with no bindable variables. The static
 * inflate and bind overloads fill in the default component when none is given and delegate to
 * ViewDataBinding with R.layout.cydl_parameter_view, which returns the concrete subclass
 * registered for that layout. Callers set up the RecyclerView themselves, since nothing here
 * attaches an adapter or layout manager.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlParameterViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commodityGoodsParameterCl;

  @NonNull
  public final AppCompatImageView commodityViewParametersIv;

  @NonNull
  public final RecyclerView mParameterRecyclerView;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * the bindings array.
   */
  protected CydlParameterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commodityGoodsParameterCl, AppCompatImageView commodityViewParametersIv,
      RecyclerView mParameterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityGoodsParameterCl = commodityGoodsParameterCl;
    this.commodityViewParametersIv = commodityViewParametersIv;
    this.mParameterRecyclerView = mParameterRecyclerView;
  }

  @NonNull
  public static CydlParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so the three-argument and one-argument forms share
    // the deprecated implementations below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlParameterViewBinding>inflateInternal(inflater, R.layout.cydl_parameter_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the tree comes back with no parent or parent
    // layout parameters.
    return ViewDataBinding.<CydlParameterViewBinding>inflateInternal(inflater, R.layout.cydl_parameter_view, null, false, component);
  }

  /**
   * Binds an already inflated view. The view is expected to come from cydl_parameter_view.
   */
  public static CydlParameterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlParameterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlParameterViewBinding)bind(component, view, R.layout.cydl_parameter_view);
  }
}
