/*
 * Feeds a Gallery of advertisement images, one ImageView per cell. Each cell's picture is loaded
 * from the image server base URL plus the entry's picUrl, or filled with a plain color when there
 * is no list or no URL. Callers set the item count and the URL list separately; a count above one
 * makes the gallery look endless by wrapping positions over the list.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.home.util.ImageUrlHelper;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;

import java.util.List;

/**
 * 广告图片适配器
 */
public class ImageAdapter extends BaseAdapter {
    private final Context mContext;
    private final ImageLoader mImageLoader;
    private int mNum;
    private List<PSCFloorModelNew.DataBean.TagBean> mUrlList;

    public ImageAdapter(Context context, ImageLoader pImageLoader) {
        mContext = context;
        mImageLoader = pImageLoader;
    }

    public void setItemNum(int pNum) {
        mNum = pNum;
    }

    public void setImageUrlList(List<PSCFloorModelNew.DataBean.TagBean> urlList) {
        mUrlList = urlList;
    }

    @Override
    public int getCount() {
        // Any count above 1 reports Integer.MAX_VALUE so the gallery can keep scrolling; a count
        // of 0 or 1 gives a single cell.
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
        View view = convertView;
        if (view == null) {
            view = new ImageView(mContext);
        }

        if (mUrlList == null || mUrlList.size() == 0) {
            ((ImageView) view).setImageResource(R.color.pub_color_one);
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Wraps the position onto the list: with 3 entries, position 7 shows entry 1.
            int index = position % mUrlList.size();
            ImageView imageView1 = (ImageView) view;
            String picUrl = mUrlList.get(index).getPicUrl();
            String aUrl = ImageUrlHelper.getImageBaseUrl() + picUrl;
            if (picUrl != null && !"".equals(picUrl.trim())) {
                // The tag records which list entry this view now shows.
                imageView1.setTag(index);
                mImageLoader.loadImage(aUrl.trim(), imageView1, -1);
            } else {
                ((ImageView) view).setImageResource(R.color.pub_color_one);
            }
        }
        // FILL_PARENT in both directions makes each image take the whole gallery cell, and FIT_XY
        // stretches it to that size.
        view.setLayoutParams(new Gallery.LayoutParams(
                Gallery.LayoutParams.FILL_PARENT,
                Gallery.LayoutParams.FILL_PARENT));
        ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

}
