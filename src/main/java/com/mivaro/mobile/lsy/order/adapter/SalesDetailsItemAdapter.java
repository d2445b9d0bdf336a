/*
 * Shows the sub-orders of a sales order, one row per sub-order. Each row has a store header and a
 * nested ListView of that sub-order's goods. getView chooses the header's icon, name and tag from
 * the supplier code and order type. It then gives the nested list a new
 * SalesDetailsItemPartAdapter over the sub-order's items. Finally it resizes that list through
 * Util.setListViewHeight so all goods rows show inside the outer row.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsItemInfo;
import com.mivaro.mobile.lsy.order.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售订单详情
 */
public class SalesDetailsItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with the caller's list as given. It may be null,
     * and getCount and getItem both handle that case.
     */
    private List<SalesDetailsItemInfo> salesDetailsItemList = new ArrayList<>();

    public SalesDetailsItemAdapter(List<SalesDetailsItemInfo> datas, Context context,
                                   LayoutInflater inflater) {
        salesDetailsItemList = datas;
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return salesDetailsItemList == null ? 0 : salesDetailsItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return salesDetailsItemList == null ? null : salesDetailsItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalesDetailsItemHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lsy_order_adapter_item_sales_details, parent, false);
            holder = new SalesDetailsItemHolder();
            holder.storeImage = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.storeName = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.channelTag = (Button) convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.commodityList = (ListView) convertView.findViewById(R.id.lv_order_detail_commodities_list);
            convertView.setTag(holder);
        } else {
            holder = (SalesDetailsItemHolder) convertView.getTag();
        }
        SalesDetailsItemInfo salesItemInfo = salesDetailsItemList.get(position);
        // A null entry skips header and nested-list binding.
        if (salesItemInfo == null) {
            return convertView;
        }
        // Order type "0" always gives the store icon with the name and tag hidden, whatever the
        // supplier code. Other types show the supplier name and tag. The icon depends on whether
        // the supplier code equals this fixed value.
        if ("0000000000".equals(salesItemInfo.getSupplierCode())) {//门店
            if ("0".equals(salesItemInfo.getOrderType())) {//门店自营
                holder.storeImage.setImageResource(R.drawable.lsy_order_sales_details_mendian);
                holder.storeName.setVisibility(View.GONE);
                holder.channelTag.setVisibility(View.GONE);
            } else {//平台自营
                holder.storeName.setVisibility(View.VISIBLE);
                holder.channelTag.setVisibility(View.VISIBLE);
                holder.storeImage.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
                holder.storeName.setText(salesItemInfo.getSupplierName());
                holder.channelTag.setText(R.string.lsy_order_order_sale_suning_tag);
            }
        } else {//店铺
            if ("0".equals(salesItemInfo.getOrderType())) {//门店自营
                holder.storeImage.setImageResource(R.drawable.lsy_order_sales_details_mendian);
                holder.storeName.setVisibility(View.GONE);
                holder.channelTag.setVisibility(View.GONE);
            } else {//子店
                holder.storeName.setVisibility(View.VISIBLE);
                holder.channelTag.setVisibility(View.VISIBLE);
                holder.storeImage.setImageResource(R.mipmap.lsy_order_cstore);
                holder.storeName.setText(salesItemInfo.getSupplierName());
                holder.channelTag.setText(R.string.lsy_order_order_sale_suning_tag);
            }
        }
        // A new part adapter is created on every bind. A recycled row therefore always lists the
        // current sub-order's goods.
        SalesDetailsItemPartAdapter orderidPartAdapter = new SalesDetailsItemPartAdapter(
                salesDetailsItemList.get(position).getOrderItem(), mContext, mInflater);
        holder.commodityList.setAdapter(orderidPartAdapter);
        //更新ListView
        Util.setListViewHeight(holder.commodityList);
        return convertView;
    }

    /**
     * Caches the header views and the nested list of one row.
     */
    class SalesDetailsItemHolder {
        ImageView storeImage;
        TextView storeName;
        Button channelTag;
        ListView commodityList;
    }
}
