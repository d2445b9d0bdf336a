/*
 * Shows one row per exception-order statistics record, with a date label and four percentage
 * rates. isToStandard checks each rate against a 90 percent threshold; a rate that falls short is
 * drawn in new_price_color. The status label appears whenever at least one of the four rates falls
 * short. Data arrives through setData, which redraws the list, and tranForDate turns the record's
 * date string into text with the year and month labels from string resources.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ExceOrderStatisData;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class ExceOrderStatisticsAdapter extends BaseAdapter {
    private List<ExceOrderStatisData.ExceStatisDetailInfo> dataList;
    private Context context;

    public ExceOrderStatisticsAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        if(dataList != null){
            return dataList.size();
        }
        return 0;
    }

    @Override
    public ExceOrderStatisData.ExceStatisDetailInfo getItem(int position) {
        if(dataList != null){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // The DIN typeface from FunctionUtils is applied to the four rate views once, when the row
        // is created; recycled rows keep it and do not need it again.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exce_order, null);
            holder = new ViewHolder();
            holder.dateTv = (TextView)convertView.findViewById(R.id.textview_excep_date);
            holder.exceStatusTv = (TextView)convertView.findViewById(R.id.textview_excep_opstatus);
            holder.twiceAppointRateTv = (TextView)convertView.findViewById(R.id.tv_value_twice_appoint_rate);
            holder.opRateTv = (TextView)convertView.findViewById(R.id.tv_value_op_rate);
            holder.completeRateTv = (TextView)convertView.findViewById(R.id.tv_value_complete_rate);
            holder.notPickupRateTv = (TextView)convertView.findViewById(R.id.tv_value_not_pickup_rate);

            Typeface typeface = FunctionUtils.getDinTypeFace(context);
            holder.twiceAppointRateTv.setTypeface(typeface);
            holder.opRateTv.setTypeface(typeface);
            holder.completeRateTv.setTypeface(typeface);
            holder.notPickupRateTv.setTypeface(typeface);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        ExceOrderStatisData.ExceStatisDetailInfo exceDetailInfo = getItem(position);
        // When there is no record, the row is returned without binding.
        if(exceDetailInfo == null){
            return convertView;
        }
        boolean isComplete = isToStandard(exceDetailInfo.getCompleteRate());
        boolean isPerform = isToStandard(exceDetailInfo.getProcessRate());
        boolean isTwicePerform = isToStandard(exceDetailInfo.getSecondPerformRate());
        boolean isPickup = isToStandard(exceDetailInfo.getSoldUnpickingProcessRate());

        holder.dateTv.setText(tranForDate(exceDetailInfo.getExcptMonth(), context));
        holder.completeRateTv.setText(exceDetailInfo.getCompleteRate());
        holder.completeRateTv.setTextColor(context.getResources().getColor(isComplete ? R.color.color_333333 : R.color.new_price_color));
        holder.opRateTv.setText(exceDetailInfo.getProcessRate());
        holder.opRateTv.setTextColor(context.getResources().getColor(isPerform ? R.color.color_333333 : R.color.new_price_color));
        holder.twiceAppointRateTv.setText(exceDetailInfo.getSecondPerformRate());
        holder.twiceAppointRateTv.setTextColor(context.getResources().getColor(isTwicePerform ? R.color.color_333333: R.color.new_price_color));
        holder.notPickupRateTv.setText(exceDetailInfo.getSoldUnpickingProcessRate());
        holder.notPickupRateTv.setTextColor(context.getResources().getColor(isPickup ? R.color.color_333333 : R.color.new_price_color));

        // The status label is hidden only when all four rates reach the threshold. A single rate
        // of 89% is enough to show it.
        if (isComplete && isPerform && isTwicePerform && isPickup) {
            holder.exceStatusTv.setVisibility(View.GONE);
        } else {
            holder.exceStatusTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public boolean isToStandard(String rate) {
        if (TextUtils.isEmpty(rate)) return false;

        double value = StringUtil.toDouble(rate.replace("%", ""));
        return 90f <= value;
    }

    public void setData(List<ExceOrderStatisData.ExceStatisDetailInfo> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private class ViewHolder{
        TextView dateTv;
        TextView exceStatusTv;
        TextView twiceAppointRateTv;
        TextView opRateTv;
        TextView completeRateTv;
        TextView notPickupRateTv;
    }

    /**
     * Splits on '-', uses the first part as the year and the second part, if any, as the month,
     * and appends the year and month labels from resources. Input with no dash, or with an empty
     * part after it, yields only the year and its label. Null or empty input gives an empty
     * string, and any parts after the second are ignored.
     */
    public String tranForDate(String date,Context context) {
        if(TextUtils.isEmpty(date)){
            return "";
        }

        String[] datas = date.split("-");
        String year = datas[0];
        String month = "";
        if(1 < datas.length){
            month = datas[1];
        }

        if(TextUtils.isEmpty(month)){
            return year + context.getString(R.string.year);
        }else{
            return  year + context.getString(R.string.year)
                    + month + context.getString(R.string.month);
        }
    }
}
