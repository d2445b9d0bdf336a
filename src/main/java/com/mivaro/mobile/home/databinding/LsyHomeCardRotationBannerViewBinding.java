/*
 * Declares the public view fields of the rotation banner layout binding and the static ways to
 * obtain one. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call inflateInternal with the layout resource. bind does the
 * same for a view that is already inflated. Fields are assigned once in the constructor, which
 * only a subclass can call.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;

public abstract class LsyHomeCardRotationBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and tells it how many observable fields the
   * subclass tracks.
   */
  protected LsyHomeCardRotationBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, View mainLine, RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static LsyHomeCardRotationBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeCardRotationBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is never attached, and no parent layout params are applied
    // to it.
    return ViewDataBinding.<LsyHomeCardRotationBannerViewBinding>inflateInternal(inflater, R.layout.lsy_home_card_rotation_banner_view, null, false, component);
  }

  @NonNull
  public static LsyHomeCardRotationBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeCardRotationBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeCardRotationBannerViewBinding>inflateInternal(inflater, R.layout.lsy_home_card_rotation_banner_view, root, attachToRoot, component);
  }

  public static LsyHomeCardRotationBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomeCardRotationBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (LsyHomeCardRotationBannerViewBinding)bind(component, view, R.layout.lsy_home_card_rotation_banner_view);
  }
}
