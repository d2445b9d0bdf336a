/*
 * Lists town names from StreetInfo.DataBean items, one text row per item. The list passed to the
 * constructor or to setDateBean is held by reference, so notify and notifyP clear and refill the
 * caller's own list before redrawing. The two refill methods differ only in the value they store
 * in the public NUMBER_OF_TIMES field: notify sets 2 and notifyP sets 1.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.StreetInfo;

import java.util.List;

public class SelectDistrictAdapter extends BaseAdapter {
    private List<StreetInfo.DataBean> dateBean;
    private Context context;
    public int NUMBER_OF_TIMES;
    public SelectDistrictAdapter(Context context, List<StreetInfo.DataBean> dateBeans,int NUMBER_OF_TIMES) {
        this.context = context;
        this.dateBean = dateBeans;
        this.NUMBER_OF_TIMES = NUMBER_OF_TIMES;
    }

    @Override
    public int getCount() {
        // A null list shows no rows, but notify and notifyP need a non-null list because they call
        // clear on it.
        if (dateBean != null) {
            return dateBean.size();
        }
        return 0;
    }

    @Override
    public StreetInfo.DataBean getItem(int position) {
        // position must be below getCount, or List.get throws.
        return dateBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistrictViewHolder addressViewHolder;
        if (convertView ==null){
            addressViewHolder =new DistrictViewHolder();
            convertView = View.inflate(context, R.layout.pos_select_district_list_item, null);
            addressViewHolder.nameView =  convertView.findViewById(R.id.tv_district_name);
            convertView.setTag(addressViewHolder);
        }else{
            addressViewHolder= (DistrictViewHolder) convertView.getTag();
        }

        // The row text comes from getTownName; a recycled row keeps its holder and only its text
        // changes.
        String districtName = dateBean.get(position).getTownName();
        addressViewHolder.nameView.setText(districtName);

        return convertView;
    }
    public void notify(List<StreetInfo.DataBean> dataBeans) {
        this.NUMBER_OF_TIMES = 2;
        this.dateBean.clear();
        if(dataBeans != null) {
            this.dateBean.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    public void notifyP(List<StreetInfo.DataBean> dataBeans) {
        this.NUMBER_OF_TIMES = 1;
        this.dateBean.clear();
        if(dataBeans != null) {
            this.dateBean.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }



    public void setDateBean(List<StreetInfo.DataBean> dateBeans) {
        // No redraw happens here; the list is used by reference from the next getCount or getView
        // onward.
        this.dateBean = dateBeans;
    }

    class DistrictViewHolder{
        TextView nameView;
    }
}
