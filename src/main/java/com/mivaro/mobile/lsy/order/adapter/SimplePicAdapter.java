/*
 * Shows each image URL of a list as a square, rounded, center-cropped image in an adapter view. A
 * new image view is created on every getView call and never taken from convertView, and the image
 * loader fills it with a default drawable as placeholder. The list is held as given and must not
 * be null, because getCount reads its size directly.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.home.view.SquareImageView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.order.R;

import java.util.List;

class SimplePicAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mImageList;

    public SimplePicAdapter(Context context, List<String> imageList) {
        mContext = context;
        mImageList = imageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new SquareImageView(mContext);
        // CENTER_CROP fills the square view while keeping the image's aspect ratio, cropping
        // whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 重要--让图片充满控件，并保持缩放比例
        ImageLoaderUtil.getInstance().displayRoundImage(mContext, getItem(position), imageView, R.drawable.lsy_base_default, 12); // 显示图片
        return imageView;
    }

    @Override
    public String getItem(int position) {
        return mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
