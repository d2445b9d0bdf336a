package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * Typed holder for R.layout.posdetail_share_view.
 */
public abstract class PosdetailShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autarkyIv;

  @NonNull
  public final ImageView freeShipIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvYuan;

  protected PosdetailShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autarkyIv,
      ImageView freeShipIv,
      ImageView iv,
      ImageView ivBottom,
      ImageView ivQr,
      RelativeLayout rlContent,
      TextView tvGoodsName,
      TextView tvGoodsPrice,
      TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autarkyIv = autarkyIv;
    this.freeShipIv = freeShipIv;
    this.iv = iv;
    this.ivBottom = ivBottom;
    this.ivQr = ivQr;
    this.rlContent = rlContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static PosdetailShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailShareViewBinding>inflateInternal(inflater, R.layout.posdetail_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailShareViewBinding>inflateInternal(inflater, R.layout.posdetail_share_view, null, false, component);
  }

  public static PosdetailShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailShareViewBinding)bind(component, view, R.layout.posdetail_share_view);
  }
}
