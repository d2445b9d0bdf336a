/*
 * Declares the typed view fields of the community video screen's layout and the static factories
 * that build a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil's default component. Every inflate path ends in inflateInternal with
 * R.layout.posdetail_activity_cmmdty_community_video, while bind wraps a view already inflated
 * from that layout. A subclass supplies the views through the protected constructor, which sets
 * every field once. The fields are final, so the view references stay the same for the binding's
 * life.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.image.VideoFoldTextView;

public abstract class PosdetailActivityCmmdtyCommunityVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundImageView ivPhoto1;

  @NonNull
  public final ProgressBar seekbarVideosProgress;

  @NonNull
  public final VideoFoldTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvLike1;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvProductName1;

  @NonNull
  public final AppCompatTextView tvShare1;

  @NonNull
  public final AppCompatTextView tvStore1;

  @NonNull
  public final SuningVideoView videoView;

  /**
   * Parameters after _localFieldCount arrive in alphabetical field order, so a caller must match
   * them by name, not by their place in the layout. Several share the AppCompatTextView type, so
   * swapping two of them would still compile and bind the wrong text views.
   */
  protected PosdetailActivityCmmdtyCommunityVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backView, AppCompatImageView ivBack, RoundImageView ivPhoto1,
      ProgressBar seekbarVideosProgress, VideoFoldTextView tvContent1, AppCompatTextView tvLike1,
      AppCompatTextView tvName1, AppCompatTextView tvProductName1, AppCompatTextView tvShare1,
      AppCompatTextView tvStore1, SuningVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.ivBack = ivBack;
    this.ivPhoto1 = ivPhoto1;
    this.seekbarVideosProgress = seekbarVideosProgress;
    this.tvContent1 = tvContent1;
    this.tvLike1 = tvLike1;
    this.tvName1 = tvName1;
    this.tvProductName1 = tvProductName1;
    this.tvShare1 = tvShare1;
    this.tvStore1 = tvStore1;
    this.videoView = videoView;
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosdetailActivityCmmdtyCommunityVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the view is added.
    return androidx.databinding.ViewDataBinding.<PosdetailActivityCmmdtyCommunityVideoBinding>inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosdetailActivityCmmdtyCommunityVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view tree has no parent and takes no layout
    // parameters from one until the caller adds it.
    return androidx.databinding.ViewDataBinding.<PosdetailActivityCmmdtyCommunityVideoBinding>inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_video, null, false, component);
  }

  public static PosdetailActivityCmmdtyCommunityVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailActivityCmmdtyCommunityVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id around the existing view rather than inflating a new
    // one.
    return (PosdetailActivityCmmdtyCommunityVideoBinding)bind(component, view, R.layout.posdetail_activity_cmmdty_community_video);
  }
}
