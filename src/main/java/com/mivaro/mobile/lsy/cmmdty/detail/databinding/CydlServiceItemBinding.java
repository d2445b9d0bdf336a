package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList.ServiceTagsVO;

/**
 * Typed holder for R.layout.cydl_service_item.
 */
public abstract class CydlServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView serviceNameTv;

  @Bindable
  protected ServiceTagsVO mDataBean;

  protected CydlServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView serviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceNameTv = serviceNameTv;
  }

  public abstract void setDataBean(@Nullable ServiceTagsVO dataBean);

  @Nullable
  public ServiceTagsVO getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static CydlServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlServiceItemBinding>inflateInternal(inflater, R.layout.cydl_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static CydlServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlServiceItemBinding>inflateInternal(inflater, R.layout.cydl_service_item, null, false, component);
  }

  public static CydlServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlServiceItemBinding)bind(component, view, R.layout.cydl_service_item);
  }
}
