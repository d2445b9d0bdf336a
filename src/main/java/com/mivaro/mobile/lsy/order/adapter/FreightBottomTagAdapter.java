/*
 * Backs a list or grid of bottom tag buttons, showing each IButtonTagBean's button name in one
 * text view per cell. Cells are recycled through a ReportHolder stored as the view's tag.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.IButtonTagBean;

import java.util.ArrayList;
import java.util.List;

public class FreightBottomTagAdapter extends BaseAdapter {
    private Context mContext;
    private List<? extends IButtonTagBean> infos = new ArrayList<>();

    public FreightBottomTagAdapter(Context mContext, List<? extends IButtonTagBean> infos) {
        this.mContext = mContext;
        // Stores the caller's list by reference, replacing the empty default; a null list is
        // allowed and counts as zero entries.
        this.infos = infos;
    }

    @Override
    public int getCount() {
        if (!GeneralUtils.isNotNullOrZeroSize(infos)) {
            return 0;
        }
        return infos.size();
    }


    @Override
    public Object getItem(int i) {
        // Both the item and its id are simply the position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ReportHolder viewHolder;
        // A new cell is inflated and given a holder only when no recycled view is passed in;
        // otherwise the holder comes back from the view's tag.
        if (null == view) {
            viewHolder = new ReportHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_bottom_tag_order, null);
            viewHolder.nameTv = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ReportHolder) view.getTag();
        }
        final IButtonTagBean iButtonTagBean = infos.get(i);
        // A null entry returns the cell without touching its text.
        if (null == iButtonTagBean) return view;
        viewHolder.nameTv.setText(iButtonTagBean.getIButtonName());

        return view;
    }

    /**
     * Caches the name text view so getView does not search the layout on every call.
     */
    public class ReportHolder {
        private TextView nameTv;
    }
}
