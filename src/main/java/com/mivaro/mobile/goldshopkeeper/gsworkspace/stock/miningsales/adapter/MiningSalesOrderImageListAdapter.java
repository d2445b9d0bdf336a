/*
 * Shows a row of order image thumbnails, one for each LogisticList entry, and marks the ones
 * flagged as selected. The owner fills the adapter's own list through setData and then has to
 * refresh the view itself. getView reads that list to bind each recycled row through a small
 * holder kept in the view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.LogisticList;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MiningSalesOrderImageListAdapter extends BaseAdapter {
    /**数据*/
    private List<LogisticList> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public MiningSalesOrderImageListAdapter(Context context, LayoutInflater inflater){
        mContext = context;
        mInflater = inflater;
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData==null? 0:mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData==null? null:mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageViewHolder holder;
        // The row is inflated once and its two image views are cached in the tag, so recycled rows
        // reuse that holder instead of searching the view tree again.
        if(convertView==null){
            holder = new ImageViewHolder();
            convertView = mInflater.inflate(R.layout.item_gs_center_order_image_list, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.triangle = (ImageView) convertView.findViewById(R.id.triangle);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // Each branch sets both the image and, below, the triangle, so a recycled row never keeps
        // the picture or marker of the item it showed before. A null entry or an empty URL shows
        // the imageview_selected_bg drawable instead of a loaded image, with
        // default_backgroud_cloud as the placeholder while loading.
        if (mData.get(position) != null && !TextUtils.isEmpty(mData.get(position).getImageUrl())){
            ImageLoaderUtil.getInstance().displayImage(mContext,ImageURIBuilder.getSpellImageUrl(mData.get(position).getImageUrl(),"400","400"),
                    holder.image, R.mipmap.default_backgroud_cloud);
        }else{
            holder.image.setImageResource(R.drawable.imageview_selected_bg);
        }
        // Unselected rows hide the triangle with INVISIBLE rather than GONE, so it still takes its
        // space and the row size does not change when the selection moves.
        if (mData.get(position) != null && mData.get(position).isSelect()){
            holder.triangle.setVisibility(View.VISIBLE);
            holder.image.setBackgroundResource(R.drawable.imageview_selected_bg);
        }else{
            holder.triangle.setVisibility(View.INVISIBLE);
            holder.image.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    /**
     * A null or empty list is ignored and the previous images stay; otherwise the content is
     * copied into the adapter's own list. No notifyDataSetChanged is sent here, so the caller must
     * request it for the change to show.
     */
    public void setData(List<LogisticList> datas) {
        if (GeneralUtils.isNotNullOrZeroSize(datas)) {
            this.mData.clear();
            this.mData.addAll(datas);
        }
    }

    class ImageViewHolder{
        ImageView image, triangle;
    }
}
