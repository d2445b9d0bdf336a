/*
 * Binds one row per POS group (a type label plus a nested code list) from an internally held copy
 * of PosAdapterBean data. setAdapterList copies the caller's list into mDataList and triggers a
 * rebind. On every bind, getView builds a new PosCodeInfoAdapter for that row's POS list and hands
 * it the adapter-wide deleteStatus, so the delete mode reaches the nested checkboxes only through
 * a rebind.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean.PosAdapterBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.custom.PosCodeListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui.POSManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class POSListInfoAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and read strings, and passed to each nested adapter so checkbox changes
     * report back to the activity.
     */
    private POSManagerActivity context;

    /**
     * The adapter owns this list: setAdapterList replaces its contents, so later changes to the
     * caller's list show only after another setAdapterList call.
     */
    private List<PosAdapterBean> mDataList = new ArrayList<>();

    public POSListInfoAdapter(POSManagerActivity context) {
        this.context = context;
    }

    public void setAdapterList(List<PosAdapterBean> bean) {
        this.mDataList.clear();
        this.mDataList.addAll(bean);
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Rows are recycled through the ViewHolder tag, so every field set below overwrites
            // values left over from a previously shown row.
            convertView = View.inflate(context, R.layout.item_pos_manager_info, null);
            viewHolder.storeName = (TextView) convertView.findViewById(R.id.pos_store_name);
            viewHolder.posCodeList = (PosCodeListView) convertView.findViewById(R.id.pos_list_info_diy);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            return convertView;
        }
        PosAdapterBean posAdapter = mDataList.get(position);
        // Only posType "1" or "2" sets a label; any other value keeps whatever text the recycled
        // row last showed.
        if ("1".equals(posAdapter.getPosType())) {
            viewHolder.storeName.setText(context.getString(R.string.pos_one));
        } else if ("2".equals(posAdapter.getPosType())) {
            viewHolder.storeName.setText(context.getString(R.string.pos_web));
        }
        if (GeneralUtils.isNotNull(posAdapter)) {
            // A new nested adapter is created on each bind with the current deleteStatus, which is
            // how a mode change reaches the checkboxes of every visible row.
            PosCodeInfoAdapter adapter = new PosCodeInfoAdapter(context, posAdapter.getPosList());
            adapter.setDeleteStatus(deleteStatus);
            viewHolder.posCodeList.setAdapter(adapter);
        }
        return convertView;
    }

    private boolean deleteStatus;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Only stores the flag; call notifyDataSetChanged afterwards so getView rebuilds the nested
     * adapters in the new mode.
     */
    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    class ViewHolder {
        TextView storeName;
        PosCodeListView posCodeList;
    }
}
