/*
 * Binds CardRotationBannerBean items to rows that show a rounded image loaded from the bean's URL
 * and the product name below it.
 */
package com.mivaro.mobile.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

public class PromoteShareImageAdapter extends BaseQuickAdapter<CardRotationBannerBean, BaseViewHolder> {
    public PromoteShareImageAdapter(@Nullable List<CardRotationBannerBean> data) {
        super(R.layout.lsy_home_promote_share_image_item_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardRotationBannerBean item) {
        // The corner radius is the public_space_12px dimension in pixels, truncated to int, and
        // default_placeholder_icon is passed as the placeholder.
        ImageLoaderUtil.getInstance().displayRoundImage(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.promote_image_iv)
                , R.mipmap.default_placeholder_icon, (int) (mContext.getResources().getDimension(R.dimen.public_space_12px)));
        // dealNull is applied to the name before it reaches the TextView.
        helper.setText(R.id.promote_name_tv, GeneralUtils.dealNull( item.getCmmdtyName()));
    }
}
