/*
 * Shows historical purchase prices, one row per entry, each with a creation time, the creating
 * user and a formatted price. The adapter keeps the caller's list reference, so a null list shows
 * zero rows and any change to that list appears once the owner calls notifyDataSetChanged. Rows
 * are recycled through a view holder stored in each row's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

import java.util.List;

/**
 * 历史进货价列表适配器
 */

public class GsGoodsHistoreyPriceAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller and may be null, which getCount and getItem treat as an empty list.
     */
    List<GsHistoryPriceResp.DataBean> productList;

    public GsGoodsHistoreyPriceAdapter(Context context,List<GsHistoryPriceResp.DataBean> productList) {
        super();
        mContext = context;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList == null ? null : productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryPriceViewHolder holder;
        if (convertView == null) {
            holder = new HistoryPriceViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_goods_historey_price,
                    parent, false);
            holder.time = (TextView) convertView.findViewById(R.id.historey_time);
            holder.phone = (TextView) convertView.findViewById(R.id.historey_phone);
            holder.price = (TextView) convertView.findViewById(R.id.historey_price);
            holder.line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (HistoryPriceViewHolder) convertView.getTag();
        }
        GsHistoryPriceResp.DataBean item = productList.get(position);

        // The line view is visible only on the last row: with three entries, position 2 shows it
        // and positions 0 and 1 set it GONE, which also clears it from a recycled row.
        if (position==productList.size()-1){
            holder.line.setVisibility(View.VISIBLE);
        }else {
            holder.line.setVisibility(View.GONE);
        }

        if (GeneralUtils.isNotNull(item)){
            holder.time.setText(item.getCreateTime());
            holder.phone.setText(item.getCreateUser());
            if (!TextUtils.isEmpty(item.getPurchasePrice())) {
                holder.price.setText("¥"+ GsStockGoodsUtils.formatPrice(item.getPurchasePrice()));
            }
        }
        return convertView;
    }

    /**
     * Holds the four child views found once at inflation, so later binds of a recycled row skip
     * findViewById.
     */
    private class HistoryPriceViewHolder {
        private View line;
        public TextView time;
        public TextView phone;
        public TextView price;
    }
}
