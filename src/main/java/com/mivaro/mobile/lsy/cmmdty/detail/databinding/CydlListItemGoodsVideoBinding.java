package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_list_item_goods_video.
 */
public abstract class CydlListItemGoodsVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imgVideoBackground;

  @NonNull
  public final AppCompatImageView ivVideoShowLable;

  @NonNull
  public final FrameLayout llMainVideoMainpic;

  @NonNull
  public final SeekBar seekbarVideosProgress;

  protected CydlListItemGoodsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imgVideoBackground,
      AppCompatImageView ivVideoShowLable,
      FrameLayout llMainVideoMainpic,
      SeekBar seekbarVideosProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoBackground = imgVideoBackground;
    this.ivVideoShowLable = ivVideoShowLable;
    this.llMainVideoMainpic = llMainVideoMainpic;
    this.seekbarVideosProgress = seekbarVideosProgress;
  }

  @NonNull
  public static CydlListItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlListItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlListItemGoodsVideoBinding>inflateInternal(inflater, R.layout.cydl_list_item_goods_video, root, attachToRoot, component);
  }

  @NonNull
  public static CydlListItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlListItemGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlListItemGoodsVideoBinding>inflateInternal(inflater, R.layout.cydl_list_item_goods_video, null, false, component);
  }

  public static CydlListItemGoodsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlListItemGoodsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlListItemGoodsVideoBinding)bind(component, view, R.layout.cydl_list_item_goods_video);
  }
}
