package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_banner_one_line_one_view: picture, title, full-minus text and region label of a one-per-line banner.
 */
public abstract class LsyHomeBannerOneLineOneViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageRegionalLabel;

  @NonNull
  public final AppCompatTextView lineBylineFullMinusTv;

  @NonNull
  public final AppCompatImageView lineBylineImageIV;

  @NonNull
  public final AppCompatTextView lineBylineTitleTv;

  protected LsyHomeBannerOneLineOneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imageRegionalLabel,
      AppCompatTextView lineBylineFullMinusTv,
      AppCompatImageView lineBylineImageIV,
      AppCompatTextView lineBylineTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRegionalLabel = imageRegionalLabel;
    this.lineBylineFullMinusTv = lineBylineFullMinusTv;
    this.lineBylineImageIV = lineBylineImageIV;
    this.lineBylineTitleTv = lineBylineTitleTv;
  }

  @NonNull
  public static LsyHomeBannerOneLineOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeBannerOneLineOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeBannerOneLineOneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeBannerOneLineOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeBannerOneLineOneViewBinding)inflateInternal(inflater, R.layout.lsy_home_banner_one_line_one_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeBannerOneLineOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeBannerOneLineOneViewBinding)inflateInternal(inflater, R.layout.lsy_home_banner_one_line_one_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeBannerOneLineOneViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeBannerOneLineOneViewBinding)bind(component, view, R.layout.lsy_home_banner_one_line_one_view);
  }
}
