/*
 * Feeds a ListView with one row per DetailedListBean from a monthly Cps report, showing name,
 * sales amount and order count in alternately tinted rows. Rows are recycled through a holder kept
 * in the view tag. setData swaps the list and redraws it. A row tap hands the bean's tweeter name
 * and code to the listener registered through setOnItemClickListener, if there is one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;

import java.util.List;

public class CpsMonthListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<CpsMonthReportResp.DataBean.DetailedListBean> orderList;
    private String ordstate;
    /**
     * Stays null until setOnItemClickListener runs; each row reads it at tap time, so a listener
     * set after rows are drawn still receives clicks.
     */
    OnItemClickListener onItemClickListener;
    public CpsMonthListAdapter(Context mContext, List<CpsMonthReportResp.DataBean.DetailedListBean> orderList,
                                        LayoutInflater inflater, String ordstate) {
        this.mContext = mContext;
        this.orderList = orderList;
        this.ordstate = ordstate;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows instead of throwing.
        return null == orderList ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end of the list give null rather than an
        // IndexOutOfBoundsException.
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        // Only a new row is inflated and has its three TextViews looked up; a recycled row reuses
        // the holder stored in its tag, which avoids repeated findViewById calls.
        if (convertView == null) {

            itemHolder = new ItemHolder();
            convertView = inflater.inflate(R.layout.item_cps_month_adapter, parent, false);
            itemHolder.tvName = convertView.findViewById(R.id.tv_name);
            itemHolder.tvValue =convertView.findViewById(R.id.tv_value);
            itemHolder.tvNum = convertView.findViewById(R.id.tv_num);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }

        // Even positions get the light tint and odd ones white, so rows 0, 2 and 4 are tinted. The
        // colour is set on every bind because a recycled view keeps its previous background.
        if (position% 2 == 0) {
            convertView.setBackgroundColor(Color.parseColor("#F5F8FC"));

        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_FFFFFF));
        }

        final CpsMonthReportResp.DataBean.DetailedListBean bean = orderList.get(position);


        itemHolder.tvName.setText(GeneralUtils.isNull(bean)?"":bean.getTweeterName());
        itemHolder.tvValue.setText(GsGoodsUtils.setTextViewPriceLine_(bean.getSalesAmount()));
        itemHolder.tvNum.setText(GeneralUtils.isNull(bean)?"":bean.getOrderNum());

        // A new listener is attached on each bind, so a tap reports the bean at the current
        // position and not the one the recycled view was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClick(bean.getTweeterName(),bean.getTweeterCode());
                }
            }
        });
        return convertView;
    }



    private class ItemHolder {
        private TextView tvName;
        private TextView tvValue;
        private TextView tvNum;

    }

    public void setData(List<CpsMonthReportResp.DataBean.DetailedListBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    public interface  OnItemClickListener{
        void onClick(String name,String code);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener =onItemClickListener;
    }

}
