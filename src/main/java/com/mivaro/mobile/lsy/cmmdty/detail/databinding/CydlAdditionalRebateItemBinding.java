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
 * Typed holder for R.layout.cydl_additional_rebate_item.
 */
public abstract class CydlAdditionalRebateItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView offerContentAppendTv;

  @NonNull
  public final AppCompatTextView offerTitleAppendTv;

  protected CydlAdditionalRebateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView offerContentAppendTv,
      AppCompatTextView offerTitleAppendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerContentAppendTv = offerContentAppendTv;
    this.offerTitleAppendTv = offerTitleAppendTv;
  }

  @NonNull
  public static CydlAdditionalRebateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAdditionalRebateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlAdditionalRebateItemBinding>inflateInternal(inflater, R.layout.cydl_additional_rebate_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlAdditionalRebateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlAdditionalRebateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlAdditionalRebateItemBinding>inflateInternal(inflater, R.layout.cydl_additional_rebate_item, null, false, component);
  }

  public static CydlAdditionalRebateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlAdditionalRebateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlAdditionalRebateItemBinding)bind(component, view, R.layout.cydl_additional_rebate_item);
  }
}
