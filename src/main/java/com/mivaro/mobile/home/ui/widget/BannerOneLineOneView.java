/*
 * Shows one banner card built from a CardRotationBannerBean: an image with a placeholder, the
 * activity name, an attract title and a region label. The layout is inflated once in the
 * constructor; setData fills it and may be called again to refill the same views.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.databinding.LsyHomeBannerOneLineOneViewBinding;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class BannerOneLineOneView extends ConstraintLayout implements IView {
  private LsyHomeBannerOneLineOneViewBinding binding;

  public BannerOneLineOneView(@NonNull Context context) {
    this(context, null);
  }

  public BannerOneLineOneView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = LsyHomeBannerOneLineOneViewBinding.inflate(LayoutInflater.from(context), this,true);
    setupView();
    setupData();
    setupCode();
  }

  @Override
  public void setupView() {

  }

  @Override
  public void setupData() {

  }

  @Override
  public void setupCode() {

  }

  public void setData(CardRotationBannerBean bean){
    // A null bean returns early and leaves whatever was shown before.
    if (GeneralUtils.isNull(bean)) {
      return;
    }
    ImageLoaderUtil.getInstance().displayImage(getContext(),bean.getImageUrl(),binding.lineBylineImageIV,R.mipmap.default_placeholder_icon);
    binding.lineBylineTitleTv.setText(GeneralUtils.dealNull(bean.getActivityName()));
    // A null or empty attract title falls back to a fixed default string.
    binding.lineBylineFullMinusTv.setText(GeneralUtils.isNotNullOrZeroLenght(bean.getAttractTitle())
      ? bean.getAttractTitle():"精选好货推荐");
    binding.imageRegionalLabel.setText(bean.getRegionName());
    // The region text is always set, but the label is only visible when the area type equals "2";
    // TextUtils.equals treats a null area type as not equal, so the label is then hidden.
    binding.imageRegionalLabel.setVisibility(TextUtils.equals(bean.getAreaType(), "2") ? VISIBLE : GONE);
  }
}
