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
 * Typed holder for R.layout.cydl_service_dialog_item.
 */
public abstract class CydlServiceDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView serviceContentTv;

  @NonNull
  public final AppCompatTextView serviceRuleDescTv;

  @NonNull
  public final AppCompatTextView serviceTitileTv;

  protected CydlServiceDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView serviceContentTv,
      AppCompatTextView serviceRuleDescTv,
      AppCompatTextView serviceTitileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceContentTv = serviceContentTv;
    this.serviceRuleDescTv = serviceRuleDescTv;
    this.serviceTitileTv = serviceTitileTv;
  }

  @NonNull
  public static CydlServiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlServiceDialogItemBinding>inflateInternal(inflater, R.layout.cydl_service_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlServiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlServiceDialogItemBinding>inflateInternal(inflater, R.layout.cydl_service_dialog_item, null, false, component);
  }

  public static CydlServiceDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlServiceDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlServiceDialogItemBinding)bind(component, view, R.layout.cydl_service_dialog_item);
  }
}
