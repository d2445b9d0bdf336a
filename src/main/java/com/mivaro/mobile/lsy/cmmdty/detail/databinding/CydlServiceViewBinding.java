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
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.ServiceView;

/**
 * Typed holder for R.layout.cydl_service_view.
 */
public abstract class CydlServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView serviceTagTitleTv;

  @Bindable
  protected ServiceView mMService;

  protected CydlServiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      AppCompatTextView serviceTagTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.serviceTagTitleTv = serviceTagTitleTv;
  }

  public abstract void setMService(@Nullable ServiceView mService);

  @Nullable
  public ServiceView getMService() {
    return mMService;
  }

  @NonNull
  public static CydlServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlServiceViewBinding>inflateInternal(inflater, R.layout.cydl_service_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlServiceViewBinding>inflateInternal(inflater, R.layout.cydl_service_view, null, false, component);
  }

  public static CydlServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlServiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlServiceViewBinding)bind(component, view, R.layout.cydl_service_view);
  }
}
