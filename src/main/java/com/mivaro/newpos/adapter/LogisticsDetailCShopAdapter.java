/*
 * Draws a timeline of logistics steps, one row per Step with its formatted status time, status
 * text and a vertical connector to the next row. setCShopLogisticsInfoList supplies both the list
 * and the step to mark as current. A row counts as current when both its status content and its
 * status time equal that step's, and it then gets the current icon and orange text. onDestroy
 * drops the activity reference.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Step;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * CShop 物流详情适配器
 *
 */

public class LogisticsDetailCShopAdapter extends BaseAdapter {

    /**
     * Passed to LogisticsUtil when the address text is made clickable; set to null by onDestroy.
     */
    private BaseActivity context;
    private List<Step> stepList;
    /**
     * The step to highlight. It is matched by equal content and time, not by reference.
     */
    private Step step;

    public LogisticsDetailCShopAdapter(BaseActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(stepList) ? 0 : stepList.size();
    }

    @Override
    public Object getItem(int position) {
        return stepList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_address, null);
            viewHolder.currentIc = view.findViewById(R.id.current_ic);
            viewHolder.currentVerticalIc = view.findViewById(R.id.current_vertical_ic);
            viewHolder.currentAddress = view.findViewById(R.id.current_address);
            viewHolder.deliveryTime = view.findViewById(R.id.delivery_time);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Step cShopLogisticInfo = stepList.get(position);
        // LogisticsUtil formats the raw status time before it is shown.
        String supplierTimeFormat = LogisticsUtil.getInstance().getCShopFormatTime(cShopLogisticInfo.getStatusTime());
        viewHolder.deliveryTime.setText(supplierTimeFormat);

        setShopAddress(cShopLogisticInfo, viewHolder);
        setVerticalIcShow(position, viewHolder);
        return view;
    }

    /**
     * The last row hides its connector so the timeline ends at the final step.
     */
    private void setVerticalIcShow(int position, ViewHolder viewHolder) {
        if (position == stepList.size() - 1) {
            viewHolder.currentVerticalIc.setVisibility(View.GONE);
        } else {
            viewHolder.currentVerticalIc.setVisibility(View.VISIBLE);
        }
    }

    private void setShopAddress(Step cShopLogisticInfo, ViewHolder viewHolder) {
        // Both fields of the current step must be non-null and equal to the row's. Several rows
        // with the same content and time would all be highlighted.
        if (step != null && cShopLogisticInfo != null && step.getStatusContent() != null
                && step.getStatusContent().equals(cShopLogisticInfo.getStatusContent())
                && step.getStatusTime() != null && step.getStatusTime().equals(cShopLogisticInfo.getStatusTime())) {
            viewHolder.currentIc.setBackgroundResource(R.drawable.ic_step_current);
            viewHolder.currentAddress.setTextColor(Color.parseColor("#FFFF6600"));
        } else {
            viewHolder.currentIc.setBackgroundResource(R.drawable.ic_step_nor);
            viewHolder.currentAddress.setTextColor(Color.parseColor("#FF999999"));
        }
        // A null step shows empty text.
        viewHolder.currentAddress.setText(cShopLogisticInfo == null ? "" : StringUtil.nullToString(cShopLogisticInfo.getStatusContent()));
        LogisticsUtil.getInstance().setClickSpannable(viewHolder.currentAddress, context);
    }


    private class ViewHolder {

        ImageView currentIc;
        View currentVerticalIc;
        TextView currentAddress;
        TextView deliveryTime;
    }

    /**
     * Sets the list and the current step together, then redraws.
     */
    public void setCShopLogisticsInfoList(List<Step> stepList, Step step) {
        this.stepList = stepList;
        this.step = step;
        notifyDataSetChanged();
    }

    /**
     * Releases the activity reference that is passed to setClickSpannable.
     */
    public void onDestroy() {
        if (context != null) {
            this.context = null;
        }

    }
}
