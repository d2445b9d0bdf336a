/*
 * Supplies product thumbnails for an order's goods, one image per LogisticGoodsBean, and marks a
 * selected bean with a highlighted background and a triangle marker. The list is the caller's own
 * instance, held by reference and not copied, so the caller can change entries or selection flags
 * and then call notifyDataSetChanged to redraw.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;

import java.util.ArrayList;

/**
 * @Description: 云矿订单列表商品图
 */
public class MiningSalesOrderImageListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<LogisticGoodsBean> mData;

    public MiningSalesOrderImageListAdapter(Context mContext,ArrayList<LogisticGoodsBean> mData, LayoutInflater mInflater) {
        this.mContext = mContext;
        this.mData = mData;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        return mData == null?0:mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null?null:mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItemViewHolder holder = null;
        // The holder is kept in the view's tag and reused; image and selection state are both set
        // on every call so a recycled row loses the previous item's look.
        if (null == convertView){
            holder = new ImageItemViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_center_order_image_list,parent,false);
            holder.imageView = convertView.findViewById(R.id.image);
            holder.triangleView = convertView.findViewById(R.id.triangle);

            convertView.setTag(holder);
        }else{
            holder = (ImageItemViewHolder) convertView.getTag();
        }

        // Loads the URL rewritten by ImageURIBuilder.getSpellImageUrl with "400" for both size
        // arguments, with the product icon as placeholder; a null bean or empty URL shows that
        // icon directly.
        if (null != mData.get(position) && !TextUtils.isEmpty(mData.get(position).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(mData.get(position).getImageUrlList(),"400","400")
                    , holder.imageView
                    , R.mipmap.lsy_order_detail_product_icon);
        }else{
            holder.imageView.setImageResource(R.mipmap.lsy_order_detail_product_icon);
        }

        // Unselected rows keep the triangle INVISIBLE rather than GONE, so the image does not
        // shift when the selection moves.
        if (null != mData.get(position) && mData.get(position).isSelected()) {
            holder.triangleView.setVisibility(View.VISIBLE);
            holder.imageView.setBackgroundResource(R.drawable.lsy_order_imageview_selected_bg);
        }else{
            holder.triangleView.setVisibility(View.INVISIBLE);
            holder.imageView.setBackgroundResource(R.color.transparent);
        }

        return convertView;
    }

    class ImageItemViewHolder{
        ImageView imageView;  //商品图
        ImageView triangleView;  //倒三角
    }
}
