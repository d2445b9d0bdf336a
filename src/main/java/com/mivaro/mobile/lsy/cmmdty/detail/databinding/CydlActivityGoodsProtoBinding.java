package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_activity_goods_proto.
 */
public abstract class CydlActivityGoodsProtoBinding extends ViewDataBinding {
  protected CydlActivityGoodsProtoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CydlActivityGoodsProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityGoodsProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlActivityGoodsProtoBinding>inflateInternal(inflater, R.layout.cydl_activity_goods_proto, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityGoodsProtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityGoodsProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlActivityGoodsProtoBinding>inflateInternal(inflater, R.layout.cydl_activity_goods_proto, null, false, component);
  }

  public static CydlActivityGoodsProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityGoodsProtoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlActivityGoodsProtoBinding)bind(component, view, R.layout.cydl_activity_goods_proto);
  }
}
