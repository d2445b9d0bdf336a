/*
 * Banner item whose container width comes from a static width shared by all instances. The static
 * init computes that width from the screen width and must run before any item is constructed;
 * until then the width is 0 when the constructor sizes the container. The binding is exposed so
 * callers fill the item's views themselves.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomeCardRotationBannerItemViewBinding;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class CardRotationBannerItemView extends ConstraintLayout {
  /**
   * Shared by every instance and written only by init.
   */
  private static int itemWidth;
  private ConstraintLayout bannerContainer;
  private LsyHomeCardRotationBannerItemViewBinding binding;
  ViewGroup.LayoutParams[] layoutParamsCache = new ViewGroup.LayoutParams[2];

  public CardRotationBannerItemView(@NonNull Context context) {
    this(context, null);
  }

  public static void init(Context context) {
    if (GeneralUtils.isNull(context)) {
      return;
    }
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The dimension cancels out of dimension * (screenRatio / dimension), so the result is about
    // 0.269 of the screen width whatever the dimension is, apart from float rounding.
    double viewRatio = 0.269;
    double screenRatio = displayMetrics.widthPixels * viewRatio;
    float dimension = context.getResources().getDimension(R.dimen.public_space_224px);
    // The ratio scales the dimension to the screen share. For a 1080px-wide screen,
    // screenRatio = 290.52; with a 224px dimension, ratio = 290.52 / 224 ≈ 1.297 and
    // itemWidth = (int) (224 × 1.297) = 290.
    float ratio = (float) (screenRatio / dimension);
    itemWidth =  (int) (dimension * ratio);
  }

  public LsyHomeCardRotationBannerItemViewBinding getBinding(){
    return binding;
  }



  public CardRotationBannerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    binding = LsyHomeCardRotationBannerItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    // On a new instance bannerContainer is still null, so this block always runs here: the
    // inflated container's own layout params get their width set to itemWidth.
    if (GeneralUtils.isNull(bannerContainer) || !binding.bannerItemContainer.equals(bannerContainer)) {
      if (layoutParamsCache[0] == null) {
        ViewGroup.LayoutParams layoutParams = binding.bannerItemContainer.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParamsCache[0] = layoutParams;
      }
      // Re-setting the params makes the container lay out again with the new width.
      binding.bannerItemContainer.setLayoutParams(layoutParamsCache[0]);
    }
    bannerContainer = binding.bannerItemContainer;
  }


}
