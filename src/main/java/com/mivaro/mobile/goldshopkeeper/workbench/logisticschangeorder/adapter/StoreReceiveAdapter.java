/*
 * Binds store purchase orders from LogisticsChangeNotifyListBean to list rows and passes confirm,
 * order and logistics taps to an OnMyShopClickedListener. It uses the same row layout as the buyer
 * adapter but fills it with the OMS order number, creation time, product, amount and quantity. The
 * list can be filled through getList or replaced whole through setList; getCount and getView both
 * read whichever list is current.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.LogisticsChangeNotifyListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils.OnMyShopClickedListener;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreReceiveAdapter extends BaseAdapter {

    /**
     * Starts as an empty list. setList can replace it with any list, including null, which
     * getCount turns into zero rows.
     */
    private List<LogisticsChangeNotifyListBean.DataBean.DataListBean> list;
    private OnMyShopClickedListener listener;

    public StoreReceiveAdapter(OnMyShopClickedListener listener) {
        list = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<LogisticsChangeNotifyListBean.DataBean.DataListBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        StoreReceiveViewHolder holder;
        // A holder is created and tagged only when there is no recycled row; a recycled row
        // already carries its holder as the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_receive, parent, false);
            holder = new StoreReceiveViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (StoreReceiveViewHolder) convertView.getTag();
        }
        // getView runs only for positions below getCount, so a null list never reaches this call.
        final LogisticsChangeNotifyListBean.DataBean.DataListBean item = list.get(position);
        if (item != null) {
            // Java string joining prints a null field as the text null; for example, a missing
            // omsOrderItemNo gives OMS订单号：null.
            holder.nameView.setText("OMS订单号：" + item.getOmsOrderItemNo());
            holder.orderTimeView.setText("下单时间：" + item.getOrderCreateTime());
            holder.titleView.setText(item.getCmmdtyName());
            // imgUrl goes straight to the loader, with the placeholder as the fallback image; this
            // row type holds one URL rather than a list.
            ImageLoaderUtil.getInstance().displayImage(parent.getContext(), item.getImgUrl(), holder.goodsImageView, R.drawable.icon_app_placeholder);
            holder.amountView.setText(item.getTotalAmount());
            holder.quantityView.setText("数量: " + item.getQuantity());
            // Handlers are rebound on every pass so a recycled row does not report the item it
            // showed before. Confirm sends the record's numeric id, order sends the order item
            // number with the OMS order number, and logistics sends the image URL with the order
            // item number.
            holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirmed(item.getId());
                    }
                }
            });
            holder.orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrderShop(item.getOrderItemNo(), item.getOmsOrderNo());
                    }
                }
            });
            holder.logisticsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShopLogistics(item.getImgUrl(), item.getOrderItemNo());
                    }
                }
            });
        }
        return convertView;
    }

    class StoreReceiveViewHolder {
        TextView nameView;
        TextView orderTimeView;
        ImageView goodsImageView;
        TextView titleView;
        TextView amountView;
        TextView quantityView;
        TextView confirmButton;
        TextView logisticsButton;
        TextView orderButton;

        StoreReceiveViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            orderTimeView = (TextView) view.findViewById(R.id.tv_time);
            goodsImageView = (ImageView) view.findViewById(R.id.iv_goods);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            amountView = (TextView) view.findViewById(R.id.tv_amount);
            // The price cover layer is attached once, when the holder is built, so recycled rows
            // keep it without repeating the call.
            WaterMarkUtils.setPriceCoverLayer(amountView);
            quantityView = (TextView) view.findViewById(R.id.tv_num);
            confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
            logisticsButton = (TextView) view.findViewById(R.id.tv_check_logistics);
            orderButton = (TextView) view.findViewById(R.id.tv_check_order);
            // The label is set once per inflated row because the buyer list uses this same layout;
            // every row of this adapter shows the new label.
            orderButton.setText("查看采购单");
        }
    }


    /**
     * Stores the caller's list reference instead of copying its entries. Rows change only after
     * the list view redraws.
     */
    public void setList(List<LogisticsChangeNotifyListBean.DataBean.DataListBean> list) {
        this.list = list;
    }
}
