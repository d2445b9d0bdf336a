/*
 * Adapter for a ListView of InsuranceBean rows. Each row shows the first character of the name as
 * an icon, the full name, and warrantyTotalAmount formatted as money. Callers set the data with
 * setDatas and then call notifyDataSetChanged, which also resizes the ListView to the height of
 * its children.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.InsuranceBean;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class OutSideInsuranceAdapter extends BaseAdapter {


    private ListView yanBaoListView;
    private Context context;
    private List<InsuranceBean> datas;

    public OutSideInsuranceAdapter(Context context, ListView yanBaoListView) {
        this.context = context;
        this.yanBaoListView = yanBaoListView;
    }

    @Override
    public int getCount() {
        // A list that has not been set, or is null, yields zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutSideInsuranceViewHolder holder;
        // The row views are inflated once and kept in a holder on the view tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new OutSideInsuranceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_outside, parent, false);
            holder.titleIconTV = (TextView) convertView.findViewById(R.id.titleIconTV);
            holder.titleTV = (TextView) convertView.findViewById(R.id.titleTV);
            holder.priceTV = (TextView) convertView.findViewById(R.id.priceTV);
            convertView.setTag(holder);
        } else {
            holder = (OutSideInsuranceViewHolder) convertView.getTag();
        }

        InsuranceBean insuranceBean = datas.get(position);
        String iconText = "";
        // A null or empty name leaves the icon blank; for a name "Ab" the icon shows "A".
        if (!TextUtils.isEmpty(insuranceBean.name)) {
            iconText = insuranceBean.name.substring(0, 1);
        }
        holder.titleIconTV.setText(iconText);
        holder.titleTV.setText(StringUtil.nullToString(insuranceBean.name));
        holder.priceTV.setText(StringUtil.getDecimalMoney(insuranceBean.warrantyTotalAmount,context));

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after every data change, so the list height always matches its current rows.
        FunctionUtils.setListViewHeightBasedOnChildren(yanBaoListView); //子项数据更新时动态调整LISTVIEW高度
    }

    /**
     * Only stores the reference; call notifyDataSetChanged afterwards to redraw and resize.
     */
    public void setDatas(List<InsuranceBean> datas) {
        this.datas = datas;
    }

    private class OutSideInsuranceViewHolder {
        TextView titleIconTV;
        TextView titleTV;
        TextView priceTV;
    }
}
