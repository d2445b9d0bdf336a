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

import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_shop_commdty_bar.
 */
public abstract class CydlShopCommdtyBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopyCmmdtyCode;

  @NonNull
  public final AppCompatImageView ivCmmdtyClose;

  @NonNull
  public final TagsFlowLayout tfActivityList;

  @NonNull
  public final AppCompatTextView tvCmmdtyName;

  @NonNull
  public final AppCompatImageView tvCmmdtyPic;

  @NonNull
  public final AppCompatTextView tvCmmdtyPrice;

  @NonNull
  public final AppCompatTextView tvHeaderCmmdtyCode;

  @NonNull
  public final AppCompatTextView tvProfitRate;

  protected CydlShopCommdtyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCopyCmmdtyCode,
      AppCompatImageView ivCmmdtyClose,
      TagsFlowLayout tfActivityList,
      AppCompatTextView tvCmmdtyName,
      AppCompatImageView tvCmmdtyPic,
      AppCompatTextView tvCmmdtyPrice,
      AppCompatTextView tvHeaderCmmdtyCode,
      AppCompatTextView tvProfitRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCmmdtyCode = btnCopyCmmdtyCode;
    this.ivCmmdtyClose = ivCmmdtyClose;
    this.tfActivityList = tfActivityList;
    this.tvCmmdtyName = tvCmmdtyName;
    this.tvCmmdtyPic = tvCmmdtyPic;
    this.tvCmmdtyPrice = tvCmmdtyPrice;
    this.tvHeaderCmmdtyCode = tvHeaderCmmdtyCode;
    this.tvProfitRate = tvProfitRate;
  }

  @NonNull
  public static CydlShopCommdtyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlShopCommdtyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlShopCommdtyBarBinding>inflateInternal(inflater, R.layout.cydl_shop_commdty_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CydlShopCommdtyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlShopCommdtyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlShopCommdtyBarBinding>inflateInternal(inflater, R.layout.cydl_shop_commdty_bar, null, false, component);
  }

  public static CydlShopCommdtyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlShopCommdtyBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlShopCommdtyBarBinding)bind(component, view, R.layout.cydl_shop_commdty_bar);
  }
}
