package com.mivaro.mobile.lsy.goodsdetail.databinding;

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

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;

/**
 * Typed holder for R.layout.posdetail_share_to_item.
 */
public abstract class PosdetailShareToItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shareImageIv;

  @NonNull
  public final AppCompatTextView shareNameTv;

  @Bindable
  protected ShareChannel mBean;

  protected PosdetailShareToItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shareImageIv,
      AppCompatTextView shareNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImageIv = shareImageIv;
    this.shareNameTv = shareNameTv;
  }

  public abstract void setBean(@Nullable ShareChannel bean);

  @Nullable
  public ShareChannel getBean() {
    return mBean;
  }

  @NonNull
  public static PosdetailShareToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailShareToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosdetailShareToItemBinding>inflateInternal(inflater, R.layout.posdetail_share_to_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailShareToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailShareToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosdetailShareToItemBinding>inflateInternal(inflater, R.layout.posdetail_share_to_item, null, false, component);
  }

  public static PosdetailShareToItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailShareToItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosdetailShareToItemBinding)bind(component, view, R.layout.posdetail_share_to_item);
  }
}
