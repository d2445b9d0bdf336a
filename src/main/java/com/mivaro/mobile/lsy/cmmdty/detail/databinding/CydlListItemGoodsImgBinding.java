package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_list_item_goods_img.
 */
public abstract class CydlListItemGoodsImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goodsImg;

  @NonNull
  public final AppCompatImageView ivPopLableFour;

  @NonNull
  public final AppCompatImageView ivPopLableOne;

  @NonNull
  public final AppCompatImageView ivPopLableThree;

  @NonNull
  public final AppCompatImageView ivPopLableTwo;

  protected CydlListItemGoodsImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goodsImg,
      AppCompatImageView ivPopLableFour,
      AppCompatImageView ivPopLableOne,
      AppCompatImageView ivPopLableThree,
      AppCompatImageView ivPopLableTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.ivPopLableFour = ivPopLableFour;
    this.ivPopLableOne = ivPopLableOne;
    this.ivPopLableThree = ivPopLableThree;
    this.ivPopLableTwo = ivPopLableTwo;
  }

  @NonNull
  public static CydlListItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlListItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlListItemGoodsImgBinding>inflateInternal(inflater, R.layout.cydl_list_item_goods_img, root, attachToRoot, component);
  }

  @NonNull
  public static CydlListItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlListItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlListItemGoodsImgBinding>inflateInternal(inflater, R.layout.cydl_list_item_goods_img, null, false, component);
  }

  public static CydlListItemGoodsImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlListItemGoodsImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlListItemGoodsImgBinding)bind(component, view, R.layout.cydl_list_item_goods_img);
  }
}
