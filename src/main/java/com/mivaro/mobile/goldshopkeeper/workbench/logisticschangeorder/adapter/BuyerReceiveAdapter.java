/*
 * Binds a list of buyer delivery orders to rows of a list view and passes button taps on each row
 * to an OnMyClickedListener. The adapter owns its list and starts it empty; callers fill it
 * through getList, and getCount and getView read that same list, so the row count and the bound
 * data stay in step. getView inflates the item_store_receive row only when no recycled row is
 * available and keeps the row's child views in a holder. It then writes the order's fields into
 * those views and rebinds three click handlers to the current item.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.bean.DeliveryDealListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.utils.OnMyClickedListener;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerReceiveAdapter extends BaseAdapter {

    /**
     * Created empty in the constructor, and this class has no setter, so the field keeps that same
     * non-null list; getList hands it out for callers to fill.
     */
    private List<DeliveryDealListBean.DataBean.DataListBean> list;
    /**
     * May be null; each click handler checks it before calling.
     */
    private OnMyClickedListener listener;

    public BuyerReceiveAdapter(OnMyClickedListener listener) {
        list = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries changes what the adapter
     * shows once the list view redraws, for instance after notifyDataSetChanged.
     */
    public List<DeliveryDealListBean.DataBean.DataListBean> getList() {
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
        BuyerReceiveViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder stored as the tag. Otherwise the stored holder is fetched, which avoids repeating
        // the findViewById lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_receive, parent, false);
            holder = new BuyerReceiveViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BuyerReceiveViewHolder) convertView.getTag();
        }
        // The list view asks only for positions below getCount, which is the list size, so the
        // index is in range.
        final DeliveryDealListBean.DataBean.DataListBean item = list.get(position);
        if (item != null) {
            // An empty name and the literal text "null" both count as missing. With name "A" and
            // phone "P" the label reads 顾客：A(P); a missing name leaves only the phone in brackets.
            if (!TextUtils.isEmpty(item.getBuyerName()) && !"null".equals(item.getBuyerName())) {
                holder.buyerNameView.setText("顾客：" + item.getBuyerName() + "(" + item.getBuyerPhone() + ")");
            } else {
                holder.buyerNameView.setText("顾客：：" + "(" + item.getBuyerPhone() + ")");
            }
            holder.orderTimeView.setText("下单时间：" + item.getOrderTime());
            holder.titleView.setText(item.getCmmdtyName());
            // image has no default in the bean and may be null or empty. Only the first URL is
            // shown, and the placeholder is used both while loading and when there is no URL.
            if (item.getImage() != null && item.getImage().size() > 0) {
                ImageLoaderUtil.getInstance().displayImage(parent.getContext(), item.getImage().get(0), holder.goodsImageView, R.drawable.icon_app_placeholder);
            } else {
                ImageLoaderUtil.getInstance().displayImage(parent.getContext(), R.drawable.icon_app_placeholder, holder.goodsImageView);
            }
            holder.amountView.setText(item.getOrderAmount());
            holder.quantityView.setText("数量: " + item.getQuantity());
            // Handlers are set again on every bind because a recycled row still holds the previous
            // item's listeners. Replacing them makes each tap report the item that row now shows,
            // which the anonymous classes capture through the final local.
            holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Confirm reports the B2C order item code, logistics the whole item and
                        // order the B2C order code.
                        listener.onConfirmed(item.getB2cOrderItemCode());
                    }
                }
            });
            holder.logisticsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLogistics(item);
                    }
                }
            });
            holder.orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrder(item.getB2cOrderCode());
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Holds one inflated row's child views so getView can reach them through the row's tag.
     */
    class BuyerReceiveViewHolder {
        TextView buyerNameView;
        TextView orderTimeView;
        ImageView goodsImageView;
        TextView titleView;
        TextView amountView;
        TextView quantityView;
        TextView confirmButton;
        TextView logisticsButton;
        TextView orderButton;

        BuyerReceiveViewHolder(View view) {
            buyerNameView = (TextView) view.findViewById(R.id.tv_name);
            orderTimeView = (TextView) view.findViewById(R.id.tv_time);
            goodsImageView = (ImageView) view.findViewById(R.id.iv_goods);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            amountView = (TextView) view.findViewById(R.id.tv_amount);
            quantityView = (TextView) view.findViewById(R.id.tv_num);
            confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
            logisticsButton = (TextView) view.findViewById(R.id.tv_check_logistics);
            orderButton = (TextView) view.findViewById(R.id.tv_check_order);
        }
    }
}
