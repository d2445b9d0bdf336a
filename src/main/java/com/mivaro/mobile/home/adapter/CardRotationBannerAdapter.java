/*
 * Fills card carousel items from banner beans: title, attraction text, image and an optional
 * region label. BaseQuickAdapter inflates the layout given in the constructor and calls convert
 * for each item. The card's back image and region label background alternate between two styles
 * according to the item's adapter position.
 */
package com.mivaro.mobile.home.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.ui.widget.CardRotationBannerItemView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

/**
 * @Description 首页卡片式轮播具体说明
 * CardRotationBannerBean
 */
public class CardRotationBannerAdapter extends BaseQuickAdapter<CardRotationBannerBean, CardRotationBannerAdapter.CardRotationBannerViewHolder> {

    public CardRotationBannerAdapter(@Nullable List<CardRotationBannerBean> data) {
        super(R.layout.lsy_home_card_rotation_banner_item, data);
    }

    @Override
    protected void convert(@NonNull CardRotationBannerViewHolder helper, CardRotationBannerBean item) {
        CardRotationBannerItemView bannerContainer = helper.getView(R.id.banner_container);
        bannerContainer.getBinding().greatPromotionTv.setText(item.getActivityName());
        //吸引力文字
        bannerContainer.getBinding().fullMinusNumTv.setText(GeneralUtils.isNotNullOrZeroLenght(item.getAttractTitle()) ? item.getAttractTitle() : "精选好货推荐");
        // Uniform auto-size runs from the 2px dimension up to the 30px dimension, stepping by the
        // 2px dimension in pixel units, so long attraction text shrinks instead of overflowing.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(bannerContainer.getBinding().fullMinusNumTv, (int) mContext.getResources().getDimension(R.dimen.public_text_size_2px), (int) mContext.getResources().getDimension(R.dimen.public_text_size_30px), (int) mContext.getResources().getDimension(R.dimen.public_text_size_2px), TypedValue.COMPLEX_UNIT_PX);
        ImageLoaderUtil.getInstance().displayImage(mContext, item.getImageUrl(), bannerContainer.getBinding().imageIv, R.mipmap.default_placeholder_icon);
        //地理位置标签
        bannerContainer.getBinding().imageRegionalLabel.setText(GeneralUtils.dealNull(item.getRegionName()));
        // The region label is visible only when the area type is exactly "2".
        bannerContainer.getBinding().imageRegionalLabel.setVisibility(TextUtils.equals(item.getAreaType(), "2") ? View.VISIBLE : View.GONE);
        // The low bit picks the style: position 3 gives 3 & 1 = 1 and the red images, while
        // position 4 gives 0 and the orange ones.
        if ((helper.getAdapterPosition() & 1) == 1) {
            bannerContainer.getBinding().imageBackIv.setImageResource(R.mipmap.three_in_one_red_back_icon);
            bannerContainer.getBinding().imageRegionalLabel.setBackgroundResource(R.mipmap.regional_label_red_icon);
        } else {
            bannerContainer.getBinding().imageBackIv.setImageResource(R.mipmap.three_in_one_orange_back_icon);
            bannerContainer.getBinding().imageRegionalLabel.setBackgroundResource(R.mipmap.regional_label_orag_icon);
        }
    }

    static class CardRotationBannerViewHolder extends BaseViewHolder {
        public CardRotationBannerViewHolder(View view) {
            super(view);
        }
    }
}
