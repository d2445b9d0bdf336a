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
 * Typed holder for R.layout.cydl_cmmdty_detail_header_layout.
 */
public abstract class CydlCmmdtyDetailHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabDetail;

  @NonNull
  public final View tabDetailLine;

  @NonNull
  public final AppCompatTextView tabParams;

  @NonNull
  public final View tabParamsLine;

  protected CydlCmmdtyDetailHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabDetail,
      View tabDetailLine,
      AppCompatTextView tabParams,
      View tabParamsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabDetail = tabDetail;
    this.tabDetailLine = tabDetailLine;
    this.tabParams = tabParams;
    this.tabParamsLine = tabParamsLine;
  }

  @NonNull
  public static CydlCmmdtyDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlCmmdtyDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.cydl_cmmdty_detail_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlCmmdtyDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlCmmdtyDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.cydl_cmmdty_detail_header_layout, null, false, component);
  }

  public static CydlCmmdtyDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCmmdtyDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlCmmdtyDetailHeaderLayoutBinding)bind(component, view, R.layout.cydl_cmmdty_detail_header_layout);
  }
}
