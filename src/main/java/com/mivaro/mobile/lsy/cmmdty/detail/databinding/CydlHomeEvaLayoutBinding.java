package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_home_eva_layout.
 */
public abstract class CydlHomeEvaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View icdCmmdty;

  @NonNull
  public final AppCompatTextView tvGoodsdetailEvaluateName;

  @NonNull
  public final AppCompatTextView tvGoodsdetailEvaluateRate;

  protected CydlHomeEvaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icdCmmdty,
      AppCompatTextView tvGoodsdetailEvaluateName,
      AppCompatTextView tvGoodsdetailEvaluateRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icdCmmdty = icdCmmdty;
    this.tvGoodsdetailEvaluateName = tvGoodsdetailEvaluateName;
    this.tvGoodsdetailEvaluateRate = tvGoodsdetailEvaluateRate;
  }

  @NonNull
  public static CydlHomeEvaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHomeEvaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlHomeEvaLayoutBinding>inflateInternal(inflater, R.layout.cydl_home_eva_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlHomeEvaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHomeEvaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlHomeEvaLayoutBinding>inflateInternal(inflater, R.layout.cydl_home_eva_layout, null, false, component);
  }

  public static CydlHomeEvaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlHomeEvaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlHomeEvaLayoutBinding)bind(component, view, R.layout.cydl_home_eva_layout);
  }
}
