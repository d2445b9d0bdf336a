/*
 * Builds a typed holder for the cydl_parameter_item layout. Public final fields hold the child
 * views, and one bindable VisibleParamBean variable supplies their data. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.cydl_parameter_item,
 * so the object returned is the concrete subclass the data-binding runtime maps to that layout.
 * Storing the bean and scheduling a rebind is left to that subclass through the abstract
 * setMVisibleParamBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;

public abstract class CydlParameterItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier01;

  @NonNull
  public final View line0;

  @NonNull
  public final AppCompatTextView paramDescTv;

  @NonNull
  public final AppCompatImageView paramIconIv;

  @NonNull
  public final AppCompatTextView paramNameTv;

  /**
   * Holds the bound bean. The subclass setter writes it and getMVisibleParamBean reads it back.
   * Null is allowed and leaves every bound value null.
   */
  @Bindable
  protected VisibleParamBean mMVisibleParamBean;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount tells the
   * superclass how many observable fields it tracks.
   */
  protected CydlParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier01, View line0, AppCompatTextView paramDescTv,
      AppCompatImageView paramIconIv, AppCompatTextView paramNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier01 = barrier01;
    this.line0 = line0;
    this.paramDescTv = paramDescTv;
    this.paramIconIv = paramIconIv;
    this.paramNameTv = paramNameTv;
  }

  /**
   * Implementations must both store the bean and mark the binding dirty, or the views keep their
   * old values.
   */
  public abstract void setMVisibleParamBean(@Nullable VisibleParamBean mVisibleParamBean);

  @Nullable
  public VisibleParamBean getMVisibleParamBean() {
    return mMVisibleParamBean;
  }

  @NonNull
  public static CydlParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every path
    // reaches the same four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned detached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<CydlParameterItemBinding>inflateInternal(inflater, R.layout.cydl_parameter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlParameterItemBinding>inflateInternal(inflater, R.layout.cydl_parameter_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, again using the default
   * component.
   */
  public static CydlParameterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlParameterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlParameterItemBinding)bind(component, view, R.layout.cydl_parameter_item);
  }
}
