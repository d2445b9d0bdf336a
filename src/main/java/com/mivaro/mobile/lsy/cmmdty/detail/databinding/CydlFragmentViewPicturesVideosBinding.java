package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.newpos.view.photoview.PhotoView;

/**
 * Typed holder for R.layout.cydl_fragment_view_pictures_videos.
 */
public abstract class CydlFragmentViewPicturesVideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imgVideoBackground;

  @NonNull
  public final AppCompatImageView ivVideoShowLable;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final FrameLayout videoPlay;

  protected CydlFragmentViewPicturesVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imgVideoBackground,
      AppCompatImageView ivVideoShowLable,
      PhotoView mPhotoView,
      FrameLayout videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoBackground = imgVideoBackground;
    this.ivVideoShowLable = ivVideoShowLable;
    this.mPhotoView = mPhotoView;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static CydlFragmentViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlFragmentViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlFragmentViewPicturesVideosBinding>inflateInternal(inflater, R.layout.cydl_fragment_view_pictures_videos, root, attachToRoot, component);
  }

  @NonNull
  public static CydlFragmentViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlFragmentViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlFragmentViewPicturesVideosBinding>inflateInternal(inflater, R.layout.cydl_fragment_view_pictures_videos, null, false, component);
  }

  public static CydlFragmentViewPicturesVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlFragmentViewPicturesVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlFragmentViewPicturesVideosBinding)bind(component, view, R.layout.cydl_fragment_view_pictures_videos);
  }
}
