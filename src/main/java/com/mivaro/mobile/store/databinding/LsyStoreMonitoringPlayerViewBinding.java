package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_monitoring_player_view: video holder, cover, status texts and groups, PTZ arrow and recording marks of one player tile.
 */
public abstract class LsyStoreMonitoringPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final View itemClickView;

  @NonNull
  public final AppCompatImageView previewCoverIv;

  @NonNull
  public final AppCompatTextView previewFishEyeOsdTv;

  @NonNull
  public final AppCompatTextView previewPlayerStatusFailTipsTv;

  @NonNull
  public final AppCompatTextView previewPlayerStatusLoadingTv;

  @NonNull
  public final AppCompatTextView previewPlayerStatusRetryBtn;

  @NonNull
  public final Group previewPlayerStatusRetryGroup;

  @NonNull
  public final Group previewPlayerStatusWakeupGruop;

  @NonNull
  public final FrameLayout previewVideoViewHolder;

  @NonNull
  public final AppCompatImageView ptzDirectionIv;

  @NonNull
  public final AppCompatImageView recordDotsIv;

  @NonNull
  public final Group recordShowView;

  @NonNull
  public final AppCompatTextView recordTimeTv;

  protected LsyStoreMonitoringPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemClickView,
      AppCompatImageView previewCoverIv,
      AppCompatTextView previewFishEyeOsdTv,
      AppCompatTextView previewPlayerStatusFailTipsTv,
      AppCompatTextView previewPlayerStatusLoadingTv,
      AppCompatTextView previewPlayerStatusRetryBtn,
      Group previewPlayerStatusRetryGroup,
      Group previewPlayerStatusWakeupGruop,
      FrameLayout previewVideoViewHolder,
      AppCompatImageView ptzDirectionIv,
      AppCompatImageView recordDotsIv,
      Group recordShowView,
      AppCompatTextView recordTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickView = itemClickView;
    this.previewCoverIv = previewCoverIv;
    this.previewFishEyeOsdTv = previewFishEyeOsdTv;
    this.previewPlayerStatusFailTipsTv = previewPlayerStatusFailTipsTv;
    this.previewPlayerStatusLoadingTv = previewPlayerStatusLoadingTv;
    this.previewPlayerStatusRetryBtn = previewPlayerStatusRetryBtn;
    this.previewPlayerStatusRetryGroup = previewPlayerStatusRetryGroup;
    this.previewPlayerStatusWakeupGruop = previewPlayerStatusWakeupGruop;
    this.previewVideoViewHolder = previewVideoViewHolder;
    this.ptzDirectionIv = ptzDirectionIv;
    this.recordDotsIv = recordDotsIv;
    this.recordShowView = recordShowView;
    this.recordTimeTv = recordTimeTv;
  }

  @NonNull
  public static LsyStoreMonitoringPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreMonitoringPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreMonitoringPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreMonitoringPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreMonitoringPlayerViewBinding)inflateInternal(inflater, R.layout.lsy_store_monitoring_player_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreMonitoringPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreMonitoringPlayerViewBinding)inflateInternal(inflater, R.layout.lsy_store_monitoring_player_view, null, false, component);
  }

  @Deprecated
  public static LsyStoreMonitoringPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreMonitoringPlayerViewBinding)bind(component, view, R.layout.lsy_store_monitoring_player_view);
  }
}
