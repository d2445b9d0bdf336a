package com.mivaro.mobile.home.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.view.banner.holder.BannerViewHolder;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

/**
 * One recommendation card per tag: the picture (relative to the CMS image prefix), name and
 * description, as the single card of floor 39 shows them.
 */
public class CustomViewHolderClassLive implements BannerViewHolder<PSCFloorModelNew.DataBean.TagBean> {

    @Override
    public View createView(Context context, int position, PSCFloorModelNew.DataBean.TagBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_home_item_banner_recommend, null);
        ImageView image = view.findViewById(R.id.img);
        TextView name = view.findViewById(R.id.tv_name);
        TextView info = view.findViewById(R.id.tv_info);
        ImageLoaderUtil.getInstance().displayImage(context, UrlConstants.getCMSImgPrefixURI() + data.getPicUrl(), image);
        name.setText(data.getElementName());
        info.setText(data.getElementDesc());
        return view;
    }
}
