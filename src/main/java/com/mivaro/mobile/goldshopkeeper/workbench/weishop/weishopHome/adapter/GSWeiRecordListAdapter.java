package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWithdrawalRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 微店收益记录：one row per earning, with its time and amount.
 */
public class GSWeiRecordListAdapter extends BaseAdapter {

    private Context context;
    private List<GsWithdrawalRecordBean.DataBean.DataListBean> list = new ArrayList<>();

    public GSWeiRecordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given records (a null list empties it).
     */
    public void setData(List<GsWithdrawalRecordBean.DataBean.DataListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GsWithdrawalRecordBean.DataBean.DataListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gs_wei_record_list, parent, false);
        }
        GsWithdrawalRecordBean.DataBean.DataListBean item = list.get(position);
        TextView timeText = (TextView) convertView.findViewById(R.id.tv_record_time);
        TextView earningsText = (TextView) convertView.findViewById(R.id.tv_record_earnings);
        timeText.setText(item.getTime());
        earningsText.setText(GsGoodsUtils.setTextViewPrice2(item.getEarnings()));
        return convertView;
    }
}
