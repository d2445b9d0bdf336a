/*
 * Lists area names in a plain list view, one text row per MSTBaseAreaBean, with rows recycled
 * through a holder kept in the view's tag. Content arrives through notify, which replaces the
 * contents of the held list and redraws, or through setDateBean, which swaps the list reference.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.MSTBaseAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择适配器
 */
public class SelectAddressAdapter<T extends MSTBaseAreaBean> extends BaseAdapter {

    private Context context;
    private List<T> dateBean;
    public int NUMBER_OF_TIMES;

    /**
     * The adapter starts with its own empty list, whatever list is passed in. Rows appear only
     * after notify or setDateBean.
     */
    public SelectAddressAdapter(Context context, List<T> list, int number_of_times) {
        this.context = context;
        dateBean = new ArrayList<>();
        this.NUMBER_OF_TIMES = number_of_times;
    }

    @Override
    public int getCount() {
        return null != dateBean ? dateBean.size() : 0;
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
        AddressViewHolder viewHolder;
        View root = convertView;
        if (null == convertView) {
            viewHolder = new AddressViewHolder();
            root = View.inflate(context, R.layout.gs_select_district_list_item, null);
            viewHolder.districtName = (TextView) root.findViewById(R.id.tv_district_name);
            root.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }

        String districtName = dateBean.get(position).getName();
        viewHolder.districtName.setText(districtName);
        return root;
    }

    /**
     * Clears and refills the held list, so after setDateBean it is the caller's own list that is
     * emptied and refilled. A null or empty argument leaves no rows.
     */
    public void notify(List<T> areaBean, int number) {
        this.NUMBER_OF_TIMES = number;
        dateBean.clear();
        if (null != areaBean && areaBean.size() > 0) {
            dateBean.addAll(areaBean);
        }
        notifyDataSetChanged();
    }

    class AddressViewHolder {
        TextView districtName;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must trigger the redraw.
     */
    public void setDateBean(List<T> dateBean) {
        this.dateBean = dateBean;
    }
}
