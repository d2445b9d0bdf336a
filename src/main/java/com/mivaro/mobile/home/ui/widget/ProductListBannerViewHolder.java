/*
 * Builds one banner page per call for TagBean items. Each call inflates a fresh layout and loads
 * the tag's picture into it with rounded corners.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.databinding.LsyHomeProductListBannerViewBinding;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.view.banner.holder.BannerViewHolder;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

public class ProductListBannerViewHolder implements BannerViewHolder<PSCFloorModelNew.DataBean.TagBean> {
    @Override
    public View createView(Context context, int position, PSCFloorModelNew.DataBean.TagBean data) {
        LsyHomeProductListBannerViewBinding viewBinding = LsyHomeProductListBannerViewBinding.inflate(LayoutInflater.from(context), null, false);
        // The image address is the CMS image prefix followed by the tag's picUrl. A default
        // placeholder icon is passed, and the corner radius is the 18px dimension converted to
        // whole pixels.
        ImageLoaderUtil.getInstance().displayRoundImage(context,
                UrlConstants.getCMSImgPrefixURI() + data.getPicUrl(), viewBinding.imageBannerView,
                R.mipmap.default_placeholder_icon, (int) context.getResources().getDimension(R.dimen.public_space_18px));
        return viewBinding.getRoot();
    }
}
