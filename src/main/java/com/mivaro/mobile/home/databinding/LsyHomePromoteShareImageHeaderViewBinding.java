package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_promote_share_image_header_view: the poster head: background picture, title, subtitle and dates.
 */
public abstract class LsyHomePromoteShareImageHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView promoteActDataTv;

  @NonNull
  public final ImageView promoteShareImageHeaderBg;

  @NonNull
  public final TextView promoteTitleDescTv;

  @NonNull
  public final TextView promoteTitleTv;

  protected LsyHomePromoteShareImageHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promoteActDataTv,
      ImageView promoteShareImageHeaderBg,
      TextView promoteTitleDescTv,
      TextView promoteTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoteActDataTv = promoteActDataTv;
    this.promoteShareImageHeaderBg = promoteShareImageHeaderBg;
    this.promoteTitleDescTv = promoteTitleDescTv;
    this.promoteTitleTv = promoteTitleTv;
  }

  @NonNull
  public static LsyHomePromoteShareImageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePromoteShareImageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomePromoteShareImageHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageHeaderViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageHeaderViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_header_view, null, false, component);
  }

  @Deprecated
  public static LsyHomePromoteShareImageHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomePromoteShareImageHeaderViewBinding)bind(component, view, R.layout.lsy_home_promote_share_image_header_view);
  }
}
