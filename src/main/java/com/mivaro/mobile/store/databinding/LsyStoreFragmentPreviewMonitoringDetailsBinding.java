/*
 * Gives typed access to the grid and the two side buttons of the
 * lsy_store_fragment_preview_monitoring_details layout, plus static factories that inflate that
 * layout or bind to an existing root. Each overload passes the default component to the next one
 * until a call reaches bind or inflateInternal with the layout id, and the result is then cast to
 * this type.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreFragmentPreviewMonitoringDetailsBinding extends ViewDataBinding {

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageView monitorLeftBtn;

  @NonNull
  public final AppCompatImageView monitorRightBtn;

  /**
   * Fields are assigned once here from views the subclass resolved. The two image-view parameters
   * share a type, so their order decides which view becomes the left button and which the right.
   */
  protected LsyStoreFragmentPreviewMonitoringDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout gridLayout, AppCompatImageView monitorLeftBtn,
      AppCompatImageView monitorRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.monitorLeftBtn = monitorLeftBtn;
    this.monitorRightBtn = monitorRightBtn;
  }

  public static LsyStoreFragmentPreviewMonitoringDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LsyStoreFragmentPreviewMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyStoreFragmentPreviewMonitoringDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyStoreFragmentPreviewMonitoringDetailsBinding)bind(component, view, R.layout.lsy_store_fragment_preview_monitoring_details);
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentPreviewMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFragmentPreviewMonitoringDetailsBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_preview_monitoring_details, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static LsyStoreFragmentPreviewMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentPreviewMonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFragmentPreviewMonitoringDetailsBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_preview_monitoring_details, null, false, component);
  }
}
