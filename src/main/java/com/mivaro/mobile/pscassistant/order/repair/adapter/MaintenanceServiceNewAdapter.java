/*
 * Backs a flat list of repair service orders. setDataInfo replaces the adapter's own list and
 * triggers a redraw, getView binds five text fields from each RepairOrderInfo, and tapping a row
 * opens the fault service detail screen for that row's service code. setOrderItemCode supplies a
 * second value that is sent with each tap. That value is read when the tap happens, so setting it
 * after the data still reaches rows already on screen.
 */
package com.mivaro.mobile.pscassistant.order.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;
import com.mivaro.mobile.pscassistant.order.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceServiceNewAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setDataInfo copies entries into it, so later changes to the caller's
     * list show only after setDataInfo is called again.
     */
    private List<RepairOrderListBean.RepairOrder.RepairOrderInfo> infos = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until setOrderItemCode runs, and is passed along unchanged on each row tap.
     */
    private String orderItemCode;

    public MaintenanceServiceNewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return GeneralUtils.isNotNullOrZeroSize(infos) ? infos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_maintenance_service, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_service_type);
            viewHolder.tvOneValue = (TextView) convertView.findViewById(R.id.tv_one_value);
            viewHolder.tvTwoValue = (TextView) convertView.findViewById(R.id.tv_two_value);
            viewHolder.tvThreeValue = (TextView) convertView.findViewById(R.id.tv_three_value);
            viewHolder.tvFourValue = (TextView) convertView.findViewById(R.id.tv_four_value);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        final RepairOrderListBean.RepairOrder.RepairOrderInfo info = infos.get(position);
        // Returning early leaves a recycled row with its previous text and click listener.
        if (info == null) {
            return convertView;
        }
        // An exception while setting the texts is caught and dropped, so any fields after the
        // failing one keep their previous text.
        try {
            viewHolder.name.setText(info.getServiceDescription());
            viewHolder.tvOneValue.setText(info.getServiceCode());
            viewHolder.tvTwoValue.setText(info.getServiceStatusDesc());
            viewHolder.tvThreeValue.setText(info.getCreateTime());
            viewHolder.tvFourValue.setText(info.getServiceTime());
        } catch (Exception e) {
        }

        // Each bind sets a new listener, replacing the one on a recycled view, so a tap always
        // uses the info bound to that row most recently.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when TimesUtils.isFastDoubleClick reports a rapid repeat, so a
                // double tap does not open the detail screen twice.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                new PosOrderSuningIntent(mContext).toFaultServiceDetailActivity(info.getServiceCode(), orderItemCode);
            }
        });
        return convertView;
    }

    /**
     * The list must not be null, because ArrayList.addAll throws on a null argument; an empty list
     * clears the rows.
     */
    public void setDataInfo(List<RepairOrderListBean.RepairOrder.RepairOrderInfo> list) {
        this.infos.clear();
        this.infos.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder {
        public TextView name;
        public TextView tvOneValue;
        public TextView tvTwoValue;
        public TextView tvThreeValue;
        public TextView tvFourValue;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }
}
