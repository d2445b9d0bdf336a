package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_standard_buy_number.
 */
public abstract class CydlStandardBuyNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView limitedRebateTv;

  @NonNull
  public final AppCompatTextView tvCurLimitBuyRemark;

  @NonNull
  public final AppCompatImageView tvCurStandardAdd;

  @NonNull
  public final AppCompatTextView tvCurStandardEdit;

  @NonNull
  public final AppCompatImageView tvCurStandardSub;

  protected CydlStandardBuyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView limitedRebateTv,
      AppCompatTextView tvCurLimitBuyRemark,
      AppCompatImageView tvCurStandardAdd,
      AppCompatTextView tvCurStandardEdit,
      AppCompatImageView tvCurStandardSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitedRebateTv = limitedRebateTv;
    this.tvCurLimitBuyRemark = tvCurLimitBuyRemark;
    this.tvCurStandardAdd = tvCurStandardAdd;
    this.tvCurStandardEdit = tvCurStandardEdit;
    this.tvCurStandardSub = tvCurStandardSub;
  }

  @NonNull
  public static CydlStandardBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlStandardBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlStandardBuyNumberBinding>inflateInternal(inflater, R.layout.cydl_standard_buy_number, root, attachToRoot, component);
  }

  @NonNull
  public static CydlStandardBuyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlStandardBuyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlStandardBuyNumberBinding>inflateInternal(inflater, R.layout.cydl_standard_buy_number, null, false, component);
  }

  public static CydlStandardBuyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlStandardBuyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlStandardBuyNumberBinding)bind(component, view, R.layout.cydl_standard_buy_number);
  }
}
