/*
 * Supplies full-size images for a Gallery banner from tag items, appending each picture path to
 * the CMS image prefix. When setItemNum is given a value above one, getCount reports
 * Integer.MAX_VALUE and getView wraps positions with a modulo, so the gallery can keep scrolling.
 * Otherwise one cell is reported. The list and the count are set separately, and neither setter
 * calls notifyDataSetChanged.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    
    private final Context mContext;
    private List<PSCFloorModelNew.DataBean.TagBean> mUrlList;
    private int mNum;

    public ImageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // With num 1 or less only one cell is reported, so a single banner does not scroll.
        return mNum > 1 ? Integer.MAX_VALUE : 1;
    }

    @Override
    public Object getItem(int position) {
        return mUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ImageView(mContext);
        }
        if (mUrlList != null && mUrlList.size() != 0) {
            // Maps the virtual position onto the list: with three items, position 7 shows item 7 %
            // 3 = 1.
            int currentPosition = position % mUrlList.size();
            ImageView iv = (ImageView) convertView;
            String picUrl = mUrlList.get(currentPosition).getPicUrl();
            String imageUrl =  UrlConstants.getCMSImgPrefixURI()+picUrl;
            // The URL is the CMS prefix plus the item's path. An empty path shows the fallback.
            if (picUrl != null && !"".equals(picUrl.trim())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl.trim(), iv, R.mipmap.lsy_home_banner_empty);
            } else {
                iv.setImageResource(R.mipmap.lsy_home_banner_empty);
            }
        } else {
            // When there is no list, or it is empty, the empty-banner image is shown.
            ImageView iv = (ImageView) convertView;
            iv.setImageResource(R.mipmap.lsy_home_banner_empty);
            iv.setScaleType(ScaleType.FIT_XY);
        }
        // Applied on every call, so new and recycled views both fill the gallery cell and stretch
        // the image to it.
        Gallery.LayoutParams lp = new Gallery.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        convertView.setLayoutParams(lp);
        ImageView imageView = (ImageView) convertView;
        imageView.setScaleType(ScaleType.FIT_XY);
        return convertView;
    }

    public void setImageUrlList(List<PSCFloorModelNew.DataBean.TagBean> imageUrlList) {
        mUrlList = imageUrlList;
    }

    public void setItemNum(int num) {
        mNum = num;
    }
}
