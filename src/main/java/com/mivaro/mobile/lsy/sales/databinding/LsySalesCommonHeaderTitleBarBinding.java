package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_common_header_title_bar.
 */
public abstract class LsySalesCommonHeaderTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView centerTitleTv;

  @NonNull
  public final AppCompatImageView leftBtn;

  @NonNull
  public final AppCompatTextView rightText;

  protected LsySalesCommonHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView centerTitleTv,
      AppCompatImageView leftBtn,
      AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.leftBtn = leftBtn;
    this.rightText = rightText;
  }

  @NonNull
  public static LsySalesCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_sales_common_header_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_sales_common_header_title_bar, null, false, component);
  }

  public static LsySalesCommonHeaderTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesCommonHeaderTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesCommonHeaderTitleBarBinding)bind(component, view, R.layout.lsy_sales_common_header_title_bar);
  }
}
