/*
 * List adapter for POS groups: each row shows a type label and a nested PosCodeListView of that
 * group's POS entries. Each bind builds a new PosCodeInfoAdapter for the nested list and passes it
 * the current delete flag. setAdapterList replaces the data and refreshes. setDeleteStatus only
 * stores the flag, so rows show the new mode only after the next refresh.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.PosAdapterBean;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.custom.PosCodeListView;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui.POSManagerActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能摘要：POS机管理 展示列表适配器
 */

public class POSListInfoAdapter extends BaseAdapter {

    private POSManagerActivity context;
    /**
     * Owned by the adapter: setAdapterList copies the given elements into it, so later changes to
     * the caller's list do not reach the rows until setAdapterList is called again.
     */
    private List<PosAdapterBean> mDataList = new ArrayList<>();
    private boolean deleteStatus;

    class PosListInfoHolder {
        public PosCodeListView posCodeList;
        public TextView storeName;
    }

    public POSListInfoAdapter(POSManagerActivity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public PosAdapterBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PosListInfoHolder holder;
        // Recycled rows reuse their holder through the view tag; only new rows inflate the layout
        // and look up the views.
        if (convertView == null) {
            holder = new PosListInfoHolder();
            convertView = View.inflate(context, R.layout.lsy_apptools_item_pos_manager_info, null);
            holder.storeName = (TextView) convertView.findViewById(R.id.pos_store_name);
            holder.posCodeList = (PosCodeListView) convertView.findViewById(R.id.pos_list_info_diy);
            convertView.setTag(holder);
        } else {
            holder = (PosListInfoHolder) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            PosAdapterBean posAdapterBean = mDataList.get(position);
            // A type of "1" shows pos_one and "2" shows pos_web; any other value leaves the label
            // unchanged, so a recycled row keeps its previous text.
            if ("1".equals(posAdapterBean.getPosType())) {
                holder.storeName.setText(context.getString(R.string.pos_one));
            } else if ("2".equals(posAdapterBean.getPosType())) {
                holder.storeName.setText(context.getString(R.string.pos_web));
            }

            if (GeneralUtils.isNotNull(posAdapterBean)) {
                // A new child adapter is made on every bind, so the nested list always gets the
                // current group's entries and the delete flag as it is at bind time.
                PosCodeInfoAdapter posCodeListAdapter = new PosCodeInfoAdapter(context, posAdapterBean.getPosList());
                posCodeListAdapter.setDeleteStatus(deleteStatus);
                holder.posCodeList.setAdapter(posCodeListAdapter);
            }
        }
        return convertView;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Clears and refills rather than replacing the reference, then refreshes so every visible row
     * is rebound.
     */
    public void setAdapterList(List<PosAdapterBean> bean) {
        mDataList.clear();
        mDataList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here; call setAdapterList or notifyDataSetChanged afterwards for the
     * checkboxes to appear or hide.
     */
    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
