package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_activity_view_pictures_videos.
 */
public abstract class CydlActivityViewPicturesVideosBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final AppCompatImageView picCloseBtn;

  @NonNull
  public final AppCompatTextView picImageNumTv;

  protected CydlActivityViewPicturesVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager2,
      AppCompatImageView picCloseBtn,
      AppCompatTextView picImageNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager2 = mViewPager2;
    this.picCloseBtn = picCloseBtn;
    this.picImageNumTv = picImageNumTv;
  }

  @NonNull
  public static CydlActivityViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlActivityViewPicturesVideosBinding>inflateInternal(inflater, R.layout.cydl_activity_view_pictures_videos, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityViewPicturesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlActivityViewPicturesVideosBinding>inflateInternal(inflater, R.layout.cydl_activity_view_pictures_videos, null, false, component);
  }

  public static CydlActivityViewPicturesVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityViewPicturesVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlActivityViewPicturesVideosBinding)bind(component, view, R.layout.cydl_activity_view_pictures_videos);
  }
}
