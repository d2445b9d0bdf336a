package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean;

/**
 * Typed holder for R.layout.cydl_same_amount_item_view.
 */
public abstract class CydlSameAmountItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sameItemImageIv;

  @NonNull
  public final AppCompatTextView sameItemNameTv;

  @NonNull
  public final AppCompatTextView sameItemPriceTv;

  @NonNull
  public final AppCompatTextView sameItemSeeTv;

  @Bindable
  protected SameCmmdtyBean mBean;

  protected CydlSameAmountItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sameItemImageIv,
      AppCompatTextView sameItemNameTv,
      AppCompatTextView sameItemPriceTv,
      AppCompatTextView sameItemSeeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameItemImageIv = sameItemImageIv;
    this.sameItemNameTv = sameItemNameTv;
    this.sameItemPriceTv = sameItemPriceTv;
    this.sameItemSeeTv = sameItemSeeTv;
  }

  public abstract void setBean(@Nullable SameCmmdtyBean bean);

  @Nullable
  public SameCmmdtyBean getBean() {
    return mBean;
  }

  @NonNull
  public static CydlSameAmountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlSameAmountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlSameAmountItemViewBinding>inflateInternal(inflater, R.layout.cydl_same_amount_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlSameAmountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlSameAmountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlSameAmountItemViewBinding>inflateInternal(inflater, R.layout.cydl_same_amount_item_view, null, false, component);
  }

  public static CydlSameAmountItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlSameAmountItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlSameAmountItemViewBinding)bind(component, view, R.layout.cydl_same_amount_item_view);
  }
}
