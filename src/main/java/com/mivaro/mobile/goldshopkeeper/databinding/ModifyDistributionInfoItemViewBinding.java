package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.modify_distribution_info_item_view.
 */
public abstract class ModifyDistributionInfoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final TextView titleTv;

  protected ModifyDistributionInfoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ModifyDistributionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyDistributionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModifyDistributionInfoItemViewBinding>inflateInternal(inflater, R.layout.modify_distribution_info_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyDistributionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyDistributionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModifyDistributionInfoItemViewBinding>inflateInternal(inflater, R.layout.modify_distribution_info_item_view, null, false, component);
  }

  public static ModifyDistributionInfoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyDistributionInfoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyDistributionInfoItemViewBinding)bind(component, view, R.layout.modify_distribution_info_item_view);
  }
}
