/*
 * Supplies banner images for a Gallery from tag items, appending each picture path to the CMS
 * image prefix. A value above one passed to setItemNum makes getCount report Integer.MAX_VALUE,
 * and getView maps positions back onto the list with a modulo so the banner can keep scrolling.
 * The constructor also builds a Glide option set with rounded corners and a placeholder.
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class ImageBannerAdapter extends BaseAdapter {
    private final RequestOptions options;
    private final RoundedCorners roundedCorners;
    /**
     * Default drawable, shown when an item has no picture path and used as the placeholder in
     * options.
     */
    private int defBgId=R.drawable.lsy_home_psc_default;
    private final Context mContext;
    private List<PSCFloorModelNew.DataBean.TagBean> mUrlList;
    private int mNum;

    public ImageBannerAdapter(Context context) {
        mContext = context;
        // RoundedCorners takes its radius in pixels, so the corners are rounded by 40 pixels.
        roundedCorners = new RoundedCorners(40);
        options = RequestOptions.bitmapTransform(roundedCorners).placeholder(defBgId);
    }

    @Override
    public int getCount() {
        // A count of one or less reports a single cell. A higher count reports Integer.MAX_VALUE
        // so the banner can keep scrolling.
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
            // For example, with four items, position 10 maps to item 10 % 4 = 2.
            int currentPosition = position % mUrlList.size();
            ImageView iv = (ImageView) convertView;
            String picUrl = mUrlList.get(currentPosition).getPicUrl();
            String imageUrl = UrlConstants.getCMSImgPrefixURI()+picUrl;
            // A blank path falls back to defBgId here. A missing or empty list uses the
            // empty-banner image instead.
            if (picUrl != null && !"".equals(picUrl.trim())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl.trim(), iv, R.mipmap.lsy_home_banner_empty);
            } else {
                iv.setImageResource(defBgId);
            }
        } else {
            ImageView iv = (ImageView) convertView;
            iv.setImageResource(R.mipmap.lsy_home_banner_empty);
            iv.setScaleType(ScaleType.FIT_XY);

        }
        // Set on every bind, so recycled views also fill the gallery cell with FIT_XY scaling.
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
