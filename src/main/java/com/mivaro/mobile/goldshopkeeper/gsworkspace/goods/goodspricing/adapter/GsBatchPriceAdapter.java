/*
 * Shows one row per batch-price entry: the category and brand names and three formatted ratios.
 * Taps on a row's update and delete buttons are reported through a single OnChildClickListener.
 * The listener gets the tapped view, the row position and the adapter's own backing list, so it
 * can tell the two buttons apart by view and read the entry at that position. setData replaces the
 * rows and addData appends them. Both redraw the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量改价
 */

public class GsBatchPriceAdapter extends BaseAdapter {
    private Context context;
    /**
     * This same list object, not a copy, is passed to the listener on every tap.
     */
    private List<GsBatchPriceListResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();

    public GsBatchPriceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the rows and then copies in the given list. list must not be null, because addAll
     * throws on a null collection.
     */
    public void setData(List<GsBatchPriceListResp.DataBean.DataListBean> list) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GsBatchPriceListResp.DataBean.DataListBean> priceBeans) {
        takeTheirGoodsInfoList.addAll(priceBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BatchPriceViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_batch_price, null);
            viewHolder = new BatchPriceViewHolder();
            viewHolder.categoryText = (TextView) convertView.findViewById(R.id.tv_category);
            viewHolder.brandText = (TextView) convertView.findViewById(R.id.tv_brand);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.minPriceText = (TextView) convertView.findViewById(R.id.tv_min_price);
            viewHolder.managerPriceText = (TextView) convertView.findViewById(R.id.tv_manager_price);
            viewHolder.deleteText = (TextView) convertView.findViewById(R.id.tv_del);
            viewHolder.updatePriceText = (TextView) convertView.findViewById(R.id.tv_update_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BatchPriceViewHolder) convertView.getTag();
        }
        final GsBatchPriceListResp.DataBean.DataListBean bean = takeTheirGoodsInfoList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            viewHolder.categoryText.setText(bean.getCategoryName());
            viewHolder.brandText.setText(bean.getBrandName());
            // All three ratio cells use GsGoodsUtils.setTextViewPriceRate with the context, so
            // they share one display format.
            viewHolder.priceText.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getSellingPriceRatio()));
            viewHolder.minPriceText.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getGuideFloorPriceRatio()));
            viewHolder.managerPriceText.setText(GsGoodsUtils.setTextViewPriceRate(context, bean.getStoreFloorPriceRatio()));

            // Both buttons call the same onChildClick. The listener tells update from delete by
            // the view it gets.
            viewHolder.updatePriceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onChildClick(v, position, takeTheirGoodsInfoList);
                    }
                }
            });
            viewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onChildClick(v, position, takeTheirGoodsInfoList);
                    }
                }
            });
        }
        return convertView;
    }

    class BatchPriceViewHolder {
        private TextView categoryText;
        private TextView brandText;
        private TextView priceText;
        private TextView minPriceText;
        private TextView managerPriceText;
        private TextView deleteText;
        private TextView updatePriceText;
    }

    /**
     * Stays null until setonChildClickListener is called. Until then, button taps do nothing.
     */
    private OnChildClickListener onChildClickListener;

    public interface OnChildClickListener {
        void onChildClick(View childView, int position, List<GsBatchPriceListResp.DataBean.DataListBean> list);
    }

    public void setonChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }
}
