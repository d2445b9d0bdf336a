/*
 * Lists purchase records in a ListView, one row per SunpackageRecordVO, each showing its order
 * time, a view-order link and a nested RecyclerView of that record's child items. A row view gets
 * its child adapter, layout manager and divider only once. When the ListView recycles the view,
 * only the child data is swapped through setDatas. Tapping the view-order link passes the record's
 * order code, and a status code taken from its first child item, to the OnItemOrderClickListener.
 * initDataSetChanged replaces the whole record list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PurchaseHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取购买记录适配器
 */

public class MSTPurchaseHistoryListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter's own list, refilled by copying in initDataSetChanged.
     */
    private List<PurchaseHistoryBean.SunpackageRecordVO> list = new ArrayList<>();
    private OnItemOrderClickListener onItemOrderClickListener;

    public MSTPurchaseHistoryListAdapter(Context mContext,OnItemOrderClickListener onItemOrderClickListener) {
        this.mContext = mContext;
        this.onItemOrderClickListener = onItemOrderClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PurchaseHistoryBean.SunpackageRecordVO getItem(int position) {
        // Positions at or past the end yield null.
        if (list.size() > position) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        OrderGroupViewHolder holder;
        if (convertView == null) {
            holder = new OrderGroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_delay_purchase_history_list, parent, false);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.viewOrderText = (TextView) convertView.findViewById(R.id.tv_view_order);
            holder.childRecyclerView = (RecyclerView) convertView.findViewById(R.id.child_recycleview);
            convertView.setTag(holder);
        } else {
            holder = (OrderGroupViewHolder) convertView.getTag();
        }
        final PurchaseHistoryBean.SunpackageRecordVO info = getItem(position);
        holder.orderTimeText.setText(info.getOrderTime());

        // Setup runs only on a freshly inflated row, because repeating addItemDecoration on a
        // recycled row would add another divider each time.
        if (holder.childRecyclerView.getAdapter() == null) {
            MSTPurchaseHistoryChildListAdapter childListAdapter = new MSTPurchaseHistoryChildListAdapter(mContext, info.getSunpackageItemList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.childRecyclerView.setLayoutManager(layoutManager);
            holder.childRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            holder.childRecyclerView.setAdapter(childListAdapter);
        } else {
            ((MSTPurchaseHistoryChildListAdapter) holder.childRecyclerView.getAdapter()).setDatas(info.getSunpackageItemList());
        }

        // The listener is replaced on every bind so it captures this position's record rather than
        // the one the recycled view showed before.
        holder.viewOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemOrderClickListener != null) {
                    String orderStatus = getOrderStatus(info.getSunpackageItemList());
                    onItemOrderClickListener.onItemOrderClick(info.getOrderCode(), orderStatus);
                }
            }
        });
        return convertView;
    }

    /**
     * 获取购买记录子项订单状态
     *
     * @param list 购买记录子项
     * @return 已完成 "1"，已取消 "-1"，待支付 "0"，其他为空串
     */
    private String getOrderStatus(List<PurchaseHistoryBean.SunpackageRecordVO.SunpackageItemRecordVO> list) {
        // Only the first child's order type is read: a list whose first item says "已取消" yields
        // "-1" whatever later items say, and a null or empty list yields "".
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            String orderStatus = list.get(0).getOrderType();
            if ("已完成".equals(orderStatus)) {
                return "1";
            } else if ("已取消".equals(orderStatus)) {
                return "-1";
            } else if ("待支付".equals(orderStatus)) {
                return "0";
            }
        }
        return "";
    }

    private class OrderGroupViewHolder {
        TextView orderTimeText;
        TextView viewOrderText;
        RecyclerView childRecyclerView;
    }


    /**
     * Copies the given entries instead of keeping the caller's list, then rebinds.
     */
    public void initDataSetChanged(List<PurchaseHistoryBean.SunpackageRecordVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * orderId receives the record's order code; orderStatus is one of "1", "-1", "0" or "".
     */
    public interface OnItemOrderClickListener {
        void onItemOrderClick(String orderId, String orderStatus);
    }
}
