/*
 * Exposes the eleven views of the preview-monitoring-details layout as typed final fields and
 * creates instances of it. Inflation and binding go through overload pairs: the public form
 * supplies DataBindingUtil's default component, and the deprecated form passes the layout id to
 * ViewDataBinding. That call produces the concrete subclass, which fills the protected constructor
 * with views found in the tree. Containers such as the pager, recycler and bottom bar are exposed
 * alongside the individual buttons, so callers can attach adapters and listeners directly.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityPreviewMonitoringDetailsBinding extends ViewDataBinding {
  /**
   * Typed as a text view, unlike the other switch controls here, which are image views.
   */
  @NonNull
  public final AppCompatTextView definitionSwitchBtn;

  @NonNull
  public final AppCompatImageView fullScreenSwitchBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView monitoringPagesTv;

  @NonNull
  public final AppCompatImageView multiScreenSwitchBtn;

  @NonNull
  public final AppCompatImageView playSwitchBtn;

  /**
   * Exposed as a FrameLayout, so callers can add or remove child views in it at runtime.
   */
  @NonNull
  public final FrameLayout previewOperationDetailLayout;

  @NonNull
  public final AppCompatImageView previewSnapshotRecordSrcIv;

  /**
   * Exposed as a ConstraintLayout holding the switch controls, so the whole bar can be shown or
   * hidden through this one reference.
   */
  @NonNull
  public final ConstraintLayout screenBottomBar;

  /**
   * Typed as ViewPager2, so an adapter and page callbacks are attached through this field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView voiceSwitchBtn;

  /**
   * Parameters follow ASCII order of the field names, which is why mRecyclerView comes before
   * monitoringPagesTv: the uppercase R sorts ahead of the lowercase o. Callers that reorder the
   * arguments would bind views to the wrong fields.
   */
  protected LsyStoreActivityPreviewMonitoringDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView definitionSwitchBtn,
      AppCompatImageView fullScreenSwitchBtn, RecyclerView mRecyclerView,
      AppCompatTextView monitoringPagesTv, AppCompatImageView multiScreenSwitchBtn,
      AppCompatImageView playSwitchBtn, FrameLayout previewOperationDetailLayout,
      AppCompatImageView previewSnapshotRecordSrcIv, ConstraintLayout screenBottomBar,
      ViewPager2 viewPager, AppCompatImageView voiceSwitchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.definitionSwitchBtn = definitionSwitchBtn;
    this.fullScreenSwitchBtn = fullScreenSwitchBtn;
    this.mRecyclerView = mRecyclerView;
    this.monitoringPagesTv = monitoringPagesTv;
    this.multiScreenSwitchBtn = multiScreenSwitchBtn;
    this.playSwitchBtn = playSwitchBtn;
    this.previewOperationDetailLayout = previewOperationDetailLayout;
    this.previewSnapshotRecordSrcIv = previewSnapshotRecordSrcIv;
    this.screenBottomBar = screenBottomBar;
    this.viewPager = viewPager;
    this.voiceSwitchBtn = voiceSwitchBtn;
  }

  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's XML layout
    // parameters are not applied.
    return ViewDataBinding.<LsyStoreActivityPreviewMonitoringDetailsBinding>inflateInternal(inflater, R.layout.lsy_store_activity_preview_monitoring_details, null, false, component);
  }

  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null, it is used to build layout parameters for the inflated root. The tree
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<LsyStoreActivityPreviewMonitoringDetailsBinding>inflateInternal(inflater, R.layout.lsy_store_activity_preview_monitoring_details, root, attachToRoot, component);
  }

  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityPreviewMonitoringDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast depends on the mapper resolving this layout id to a subclass of this class.
    return (LsyStoreActivityPreviewMonitoringDetailsBinding)bind(component, view, R.layout.lsy_store_activity_preview_monitoring_details);
  }
}
