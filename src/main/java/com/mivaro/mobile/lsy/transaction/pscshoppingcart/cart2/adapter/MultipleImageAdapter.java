/*
 * Feeds images to an adapter view. Each item is a string passed to
 * ImageURIBuilder.getSpellImageUrl, and the result is handed to ImageLoaderUtil's displayImage
 * together with the row's ImageView.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.transaction.R;

import java.util.List;

public class MultipleImageAdapter extends BaseAdapter {
    private List<String> imageList;
    private Context mContext;

    public MultipleImageAdapter(List<String> imageList,Context context){
        // Keeps the caller's list reference rather than a copy, so changes to that list show once
        // the adapter is notified.
        this.imageList = imageList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if(imageList != null && imageList.size() > position){
            return imageList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ImageViewHolder holder;
        // A new row is inflated only when none is offered for reuse, and its ImageView is kept in
        // a holder stored as the tag.
        if(v == null){
            holder = new ImageViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.lsy_transation_psc_delivery_info_image_item,parent,false);
            holder.imageView = v.findViewById(R.id.iv_multiple_item_image);
            v.setTag(holder);
        }else{
            holder = (ImageViewHolder)v.getTag();
        }
        // The URL is built from the item string with the two fixed "400" arguments. The load
        // starts on every bind, recycled rows included, so each row is given its current image.
        ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageList.get(position),"400","400"),holder.imageView);
        return v;
    }

    class ImageViewHolder{
        ImageView imageView;
    }
}
