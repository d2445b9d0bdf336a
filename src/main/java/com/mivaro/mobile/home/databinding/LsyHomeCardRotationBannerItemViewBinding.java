package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_card_rotation_banner_item_view: one card of the rotating banner; the root itself is bannerItemContainer.
 */
public abstract class LsyHomeCardRotationBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerItemContainer;

  @NonNull
  public final ImageFilterView bannerTitleIv;

  @NonNull
  public final AppCompatImageView fullMinus1Iv;

  @NonNull
  public final AppCompatImageView fullMinus2Iv;

  @NonNull
  public final AppCompatTextView fullMinusNumTv;

  @NonNull
  public final AppCompatTextView greatPromotionTv;

  @NonNull
  public final ImageFilterView imageBackIv;

  @NonNull
  public final ImageFilterView imageIv;

  @NonNull
  public final AppCompatTextView imageRegionalLabel;

  protected LsyHomeCardRotationBannerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerItemContainer,
      ImageFilterView bannerTitleIv,
      AppCompatImageView fullMinus1Iv,
      AppCompatImageView fullMinus2Iv,
      AppCompatTextView fullMinusNumTv,
      AppCompatTextView greatPromotionTv,
      ImageFilterView imageBackIv,
      ImageFilterView imageIv,
      AppCompatTextView imageRegionalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemContainer = bannerItemContainer;
    this.bannerTitleIv = bannerTitleIv;
    this.fullMinus1Iv = fullMinus1Iv;
    this.fullMinus2Iv = fullMinus2Iv;
    this.fullMinusNumTv = fullMinusNumTv;
    this.greatPromotionTv = greatPromotionTv;
    this.imageBackIv = imageBackIv;
    this.imageIv = imageIv;
    this.imageRegionalLabel = imageRegionalLabel;
  }

  @NonNull
  public static LsyHomeCardRotationBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeCardRotationBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeCardRotationBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeCardRotationBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeCardRotationBannerItemViewBinding)inflateInternal(inflater, R.layout.lsy_home_card_rotation_banner_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeCardRotationBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeCardRotationBannerItemViewBinding)inflateInternal(inflater, R.layout.lsy_home_card_rotation_banner_item_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeCardRotationBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeCardRotationBannerItemViewBinding)bind(component, view, R.layout.lsy_home_card_rotation_banner_item_view);
  }
}
