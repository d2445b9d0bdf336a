/*
 * Shows a single-choice list of service reasons, with each row holding the reason text and a
 * selected or unselected icon. The adapter tracks one checked index, which starts at 0. setChecked
 * moves the index and makes the list rebuild, so only the row at that index shows the selected
 * icon. setData swaps the reasons but keeps the index, so after a shorter list it can point past
 * the end, and then no row shows as selected.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceReasonInfo;

import java.util.List;

/**
 * 拆除原因
 *
 */

public class MSTHorizontalRadioAdapter extends BaseAdapter {
    private List<ServiceReasonInfo> serviceReasonInfoList;
    private Context ctx;
    /**
     * Any value outside 0 to count-1, such as -1, leaves every row unselected.
     */
    private int checked = 0;//默认第一项选中

    public MSTHorizontalRadioAdapter(List<ServiceReasonInfo> serviceReasonInfoList, Context ctx) {
        this.serviceReasonInfoList = serviceReasonInfoList;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return serviceReasonInfoList == null ? 0 : serviceReasonInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or for a position at or past the end, instead of throwing.
        return serviceReasonInfoList == null ? null : serviceReasonInfoList.size() > position ?
                serviceReasonInfoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioItemHolder holder = null;
        if (convertView == null) {
            holder = new RadioItemHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.pos_order_item_horizontl_radio, parent, false);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_uninstall_select);
            holder.reasonDesc = (TextView) convertView.findViewById(R.id.tv_reason_desc);
            convertView.setTag(holder);
        } else {
            holder = (RadioItemHolder) convertView.getTag();
        }
        // Unlike getItem, this indexes without a bounds check and relies on the list asking only
        // for positions below getCount.
        holder.reasonDesc.setText(serviceReasonInfoList.get(position).getReasonDesc());
        if (checked == position) {
            holder.selectIcon.setImageResource(R.drawable.pos_order_uninstall_select);
        } else {
            holder.selectIcon.setImageResource(R.drawable.pos_order_uninstall_unselect);
        }
        return convertView;
    }

    /**
     * notifyDataSetInvalidated, rather than notifyDataSetChanged, makes the list drop its current
     * views and rebuild them, so both the old and the new row repaint their icons.
     */
    public void setChecked(int position) {
        checked = position;
        notifyDataSetInvalidated();
    }

    public void setData(List<ServiceReasonInfo> serviceReasonInfoList) {
        this.serviceReasonInfoList = serviceReasonInfoList;
        notifyDataSetChanged();
    }

    /**
     * 单选radiobutton
     */
    class RadioItemHolder {
        ImageView selectIcon;
        TextView reasonDesc;
    }
}
