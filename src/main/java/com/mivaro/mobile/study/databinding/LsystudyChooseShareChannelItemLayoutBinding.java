package com.mivaro.mobile.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.study.R;

/**
 * Binding of lsystudy_choose_share_channel_item_layout: one entry of the share channel list.
 */
public abstract class LsystudyChooseShareChannelItemLayoutBinding extends ViewDataBinding {
  protected LsystudyChooseShareChannelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsystudyChooseShareChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsystudyChooseShareChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsystudyChooseShareChannelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsystudyChooseShareChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsystudyChooseShareChannelItemLayoutBinding>inflateInternal(inflater, R.layout.lsystudy_choose_share_channel_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsystudyChooseShareChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsystudyChooseShareChannelItemLayoutBinding>inflateInternal(inflater, R.layout.lsystudy_choose_share_channel_item_layout, null, false, component);
  }

  @Deprecated
  public static LsystudyChooseShareChannelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsystudyChooseShareChannelItemLayoutBinding)bind(component, view, R.layout.lsystudy_choose_share_channel_item_layout);
  }
}
