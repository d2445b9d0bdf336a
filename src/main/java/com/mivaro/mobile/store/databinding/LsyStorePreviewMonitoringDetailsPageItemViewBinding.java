package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_preview_monitoring_details_page_item_view; the row shows the layout as inflated.
 */
public abstract class LsyStorePreviewMonitoringDetailsPageItemViewBinding extends ViewDataBinding {
  protected LsyStorePreviewMonitoringDetailsPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStorePreviewMonitoringDetailsPageItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_preview_monitoring_details_page_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStorePreviewMonitoringDetailsPageItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_preview_monitoring_details_page_item_view, null, false, component);
  }

  @Deprecated
  public static LsyStorePreviewMonitoringDetailsPageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStorePreviewMonitoringDetailsPageItemViewBinding)bind(component, view, R.layout.lsy_store_preview_monitoring_details_page_item_view);
  }
}
