/*
 * Shows one image per CollectionPoliteBody entry in an AdapterView. Recycled views are reused
 * through a one-field holder, and pictures are loaded with MeteorManager. getView decides for each
 * position whether its picture loads.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.collect.CollectionPoliteBody;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;

import java.util.List;

public class ShopRecommendAdapter extends BaseAdapter {
    private List<CollectionPoliteBody> mGoodsEntityList;
    private LayoutInflater mInflater;
    private Activity mActivity;

    public ShopRecommendAdapter(Activity activity, List<CollectionPoliteBody> goodsEntityList) {
        mGoodsEntityList = goodsEntityList;
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows nothing instead of failing.
        if (mGoodsEntityList != null) {
            return mGoodsEntityList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mGoodsEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to an entry only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder holder;
        View view = convertView;

        // The entry is read before the view is prepared. A null entry is allowed and takes the
        // clearing branch below.
        final CollectionPoliteBody goodsEntity = mGoodsEntityList.get(position);
        if (convertView == null) {
            holder = new ShopViewHolder();
            view = mInflater.inflate(R.layout.cshop_item_shop_recommend, parent, false);
            holder.photoView = (ImageView) view.findViewById(R.id.iv_shop_photo);
            view.setTag(holder);
        } else {
            holder = (ShopViewHolder) view.getTag();
        }

        // The image loads only for an entry whose relation is "0" and whose pcode is not "*". For
        // any other entry the image view is cleared.
        if (goodsEntity != null && ("0").equals(goodsEntity.getRelation()) && !"*".equals(goodsEntity.getPcode())) {
            MeteorManager.loadImage(mActivity, goodsEntity.getPimg(), holder.photoView);
        } else {
            // Clearing matters because a recycled view would otherwise keep the picture of the
            // entry it showed before.
            holder.photoView.setImageDrawable(null);
        }
        return view;
    }

    class ShopViewHolder {
        private ImageView photoView;
    }
}
