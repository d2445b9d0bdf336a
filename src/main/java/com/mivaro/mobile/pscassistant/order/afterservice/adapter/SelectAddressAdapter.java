/*
 * Lists area names for an address picker from a private copy of the area beans. It also holds an
 * int flag that callers set through the constructor or through notify. notify refills the copy and
 * refreshes the list, and getView shows each bean's getName. NUMBER_OF_TIMES is only stored by the
 * shown code and is public for callers to read.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter<T extends MSTBaseAreaBean> extends BaseAdapter {
    private Context context;
    private List<T> dateBean;
    public int NUMBER_OF_TIMES;

    public SelectAddressAdapter(Context context, List<T> dateBean,int flag) {
        this.context = context;
        // Copies the given list, so later changes to the caller's list do not alter the rows; a
        // null list gives an empty adapter.
        this.dateBean = new ArrayList<>();
        if (dateBean != null) {
            this.dateBean.addAll(dateBean);
        }
        NUMBER_OF_TIMES = flag;
    }

    /**
     * Unlike the constructor and notify, this keeps the caller's list itself and sends no change
     * notification. A later notify then clears that caller's list in place.
     */
    public void setDateBean(List<T> dateBean) {
        this.dateBean = dateBean;
    }

    @Override
    public int getCount() {
        if (dateBean != null) {
            return dateBean.size();
        }
        return 0;
    }

    @Override
    public MSTBaseAreaBean getItem(int position) {
        // There is no bounds check here; it relies on the list asking only for positions below
        // getCount.
        return dateBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictItemHolder districtItemHolder = null;
        View view;
        if (convertView == null) {
            districtItemHolder = new DistrictItemHolder();
            view = View.inflate(context, R.layout.pos_order_select_district_list_item, null);
            districtItemHolder.nameView = (TextView) view
                    .findViewById(R.id.tv_district_name);
            view.setTag(districtItemHolder);
        } else {
            view = convertView;
            districtItemHolder = (DistrictItemHolder) view
                    .getTag();
        }
        String bean = dateBean.get(position).getName();
        districtItemHolder.nameView.setText(bean);
        return view;
    }

    /**
     * 保存数据并刷新界面
     *
     * @param dateBeanList
     */
    public void notify(List<T> dateBeanList, int flag) {
        NUMBER_OF_TIMES = flag;
        dateBean.clear();
        if (dateBeanList != null) {
            dateBean.addAll(dateBeanList);
        }
        notifyDataSetChanged();
    }

    class DistrictItemHolder {
        TextView nameView;
    }
}
