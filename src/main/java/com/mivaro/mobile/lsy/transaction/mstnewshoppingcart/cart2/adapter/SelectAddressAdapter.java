/*
 * Shows a list of area entries in an Android list, one row per entry with the entry's name, for
 * picking part of an address. The adapter keeps its own list: the constructor and notify copy the
 * caller's entries into it, and getView reads from it by position. An int passed with each data
 * load is kept in a public field for callers to read.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTBaseAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter<T extends MSTBaseAreaBean> extends BaseAdapter {

    private Context context;
    /**
     * Filled by copying in the constructor and notify, but setDateBean stores the caller's list
     * itself, after which notify clears and refills that caller list.
     */
    private List<T> dateBean;

    public int NUMBER_OF_TIMES;

    public SelectAddressAdapter(Context context, List<T> dateBean, int mNumberTimes) {
        this.context = context;
        this.dateBean = new ArrayList<>();
        if (dateBean != null) {
            this.dateBean.addAll(dateBean);
        }
        NUMBER_OF_TIMES = mNumberTimes;
    }

    @Override
    public int getCount() {
        return dateBean != null ? dateBean.size() : 0;
    }

    @Override
    public MSTBaseAreaBean getItem(int position) {
        return dateBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Rows are reused: a new row inflates the layout and caches its TextView in a ViewHolder2
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = View.inflate(context, R.layout.lsy_transaction_select_district_list_item, null);
            holder.districtName = (TextView) convertView.findViewById(R.id.tv_district_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        String name = dateBean.get(position).getName();
        holder.districtName.setText(name);
        return convertView;
    }

    class ViewHolder2 {
        TextView districtName;
    }

    public void notify(List<T> dateBean, int mNumberTimes) {
        NUMBER_OF_TIMES = mNumberTimes;
        this.dateBean.clear();
        if (dateBean != null) {
            this.dateBean.addAll(dateBean);
        }
        notifyDataSetChanged();
    }

    public void setDateBean(List<T> dateBean) {
        this.dateBean = dateBean;
    }
}
