/*
 * Lists sales details grouped by store. Each row shows a store header and a nested ListView with
 * that store's order items, bound through a new SalesDetailsItemPartAdapter. The supplier code and
 * order type choose which header views are visible, the icon, the channel text and whether the
 * supplier name appears.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.SalesDetailsItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsItemAdapter extends BaseAdapter {

    /**
     * 销售明细数据
     */
    private List<SalesDetailsItemInfo> salesDetailsItemList = new ArrayList<SalesDetailsItemInfo>();
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Stores the list by reference, replacing the empty list made at the field; a null list gives
     * zero rows.
     */
    public SalesDetailsItemAdapter(List<SalesDetailsItemInfo> salesDetailsItemList, Context context, LayoutInflater inflater) {
        this.salesDetailsItemList = salesDetailsItemList;
        mContext = context;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return salesDetailsItemList == null ? 0 : salesDetailsItemList.size();
    }

    /**
     * Returns the element type directly, so getView can read supplier and order data without a
     * cast.
     */
    @Override
    public SalesDetailsItemInfo getItem(int position) {
        return salesDetailsItemList == null ? null : salesDetailsItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreViewHolder holder;
        if (convertView == null) {
            holder = new StoreViewHolder();
            convertView = mInflater.inflate(R.layout.gs_adapter_item_sales_details, parent, false);
            holder.storeImage = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.storeName = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.channelText = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.commodityList = (ListView) convertView.findViewById(R.id.lv_order_detail_commodities_list);
            convertView.setTag(holder);
        } else {
            holder = (StoreViewHolder) convertView.getTag();
        }

        // Entries must not be null, because itemInfo is used below without a check.
        final SalesDetailsItemInfo itemInfo = getItem(position);

        //自营
        if ("0000000000".equals(itemInfo.getSupplierCode())) {
            // For the all-zero supplier code, the icon, name and channel text are all shown. Order
            // type "0" gives the order_shop_stock text, and any other type gives the second
            // channel string.
            holder.storeName.setVisibility(View.VISIBLE);
            holder.channelText.setVisibility(View.VISIBLE);
            holder.storeImage.setVisibility(View.VISIBLE);
            if ("0".equals(itemInfo.getOrderType())) {
                holder.channelText.setText(R.string.order_shop_stock);
            } else {
                holder.channelText.setText(R.string.order_shop_stock_suning_plus);
            }
            holder.storeImage.setImageResource(R.mipmap.icon_self_support_suning_lion);
            // A missing supplier name clears the text, so a recycled row does not keep the
            // previous store's name.
            if (!StringUtil.isEmpty(itemInfo.getSupplierName())) {
                holder.storeName.setText(itemInfo.getSupplierName());
            } else {
                holder.storeName.setText("");
            }
        } else {
            //门店
            if ("0".equals(itemInfo.getOrderType())) {
                // For other suppliers with order type "0", only the channel text shows. The name
                // and icon use GONE, so they take no space.
                holder.storeName.setVisibility(View.GONE);
                holder.channelText.setVisibility(View.VISIBLE);
                holder.storeImage.setVisibility(View.GONE);
                holder.channelText.setText(R.string.order_shop_stock);
            } else {
                // Any other order type shows all three views, with the order_cstore icon, the
                // supplier name or empty text, and the second channel string.
                holder.storeName.setVisibility(View.VISIBLE);
                holder.channelText.setVisibility(View.VISIBLE);
                holder.storeImage.setVisibility(View.VISIBLE);
                holder.storeImage.setImageResource(R.mipmap.order_cstore);
                if (!StringUtil.isEmpty(itemInfo.getSupplierName())) {
                    holder.storeName.setText(itemInfo.getSupplierName());
                } else {
                    holder.storeName.setText("");
                }
                holder.channelText.setText(R.string.order_shop_stock_suning_plus);
            }
        }

        // Each bind builds a new inner adapter over this entry's getOrderItem list, replacing the
        // one a recycled row had.
        SalesDetailsItemPartAdapter orderListGoodsAdapter = new SalesDetailsItemPartAdapter(getItem(position).getOrderItem(), mContext, mInflater);
        holder.commodityList.setAdapter(orderListGoodsAdapter);
        return convertView;
    }

    /**
     * Holds the header views and inner list of one row in its tag.
     */
    class StoreViewHolder {
        ImageView storeImage;
        TextView storeName;
        TextView channelText;
        ListView commodityList;
    }

}
