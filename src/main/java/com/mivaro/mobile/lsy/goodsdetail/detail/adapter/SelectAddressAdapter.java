/*
 * Lists area names from MSTBaseAreaBean items, one text row per item. The adapter starts with its
 * own empty list and is filled through notify, which clears that list, copies the new items in and
 * redraws. setDateBean instead swaps in the caller's list by reference and does not redraw.
 * NUMBER_OF_TIMES is a public field that the constructor and notify store exactly as given.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTBaseAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter<T extends MSTBaseAreaBean> extends BaseAdapter {
    private List<T> dateBean;
    private Context context;
    public int NUMBER_OF_TIMES;

    public SelectAddressAdapter(Context context, List<T> dateBeans, int NUMBER_OF_TIMES) {
        this.context = context;
        // This list is created here, so the adapter begins with no rows until notify copies items
        // into it.
        this.dateBean = new ArrayList<>();
        this.NUMBER_OF_TIMES = NUMBER_OF_TIMES;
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
        // position must be below getCount, or List.get throws.
        return dateBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder addressViewHolder;
        if (convertView == null) {
            addressViewHolder = new AddressViewHolder();
            convertView = View.inflate(context, R.layout.pos_select_district_list_item, null);
            addressViewHolder.nameView = convertView.findViewById(R.id.tv_district_name);
            convertView.setTag(addressViewHolder);
        } else {
            addressViewHolder = (AddressViewHolder) convertView.getTag();
        }
        String districtName = dateBean.get(position).getName();
        addressViewHolder.nameView.setText(districtName);
        return convertView;
    }

    public void notify(List<T> dataBeans, int NUMBER_OF_TIMES) {
        this.NUMBER_OF_TIMES = NUMBER_OF_TIMES;
        // Clearing and then copying means later changes to the caller's list do not reach the
        // rows, and a null argument leaves the adapter empty. After setDateBean, however, this
        // clears the caller's own list.
        this.dateBean.clear();
        if (dataBeans != null) {
            this.dateBean.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    public void setDateBean(List<T> dateBeans) {
        // No redraw happens here; the new list is read from the next getCount or getView onward.
        this.dateBean = dateBeans;
    }

    class AddressViewHolder {
        TextView nameView;
    }


}
