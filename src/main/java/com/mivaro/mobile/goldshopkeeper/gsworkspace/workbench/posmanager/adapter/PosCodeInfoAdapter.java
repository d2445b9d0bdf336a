/*
 * Shows the POS entries of one group, each with its add time, its name and a delete checkbox. The
 * checkbox is visible only while deleteStatus is on, and then it reflects the entry's flag. A tap
 * writes the checked state back into the entry and reports +1 or -1 to the activity's
 * addSelectedCount. As a result, the activity keeps a running count of the entries currently
 * marked.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui.POSManagerActivity;

import java.util.List;

public class PosCodeInfoAdapter extends BaseAdapter {

    POSManagerActivity context;
    /**
     * Held by reference, not copied, so setFlag calls change the same beans the outer adapter
     * holds.
     */
    List<POSListInfoResp.DataBean.WebPosBean> posList;
    /**
     * All row listeners share this field, and it only carries the last +1 or -1 passed on.
     */
    int num = 0;

    public PosCodeInfoAdapter(POSManagerActivity context, List<POSListInfoResp.DataBean.WebPosBean> posList) {
        this.context = context;
        this.posList = posList;
    }

    @Override
    public int getCount() {
        // posList must be non-null, because size() is called on it directly.
        return posList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so no state from an
        // earlier row carries over.
        View view = View.inflate(context, R.layout.item_pos_code_diy, null);
        final POSListInfoResp.DataBean.WebPosBean webPosBean = posList.get(position);
        TextView webPosTime = (TextView) view.findViewById(R.id.pos_add_time);
        webPosTime.setText(webPosBean.getPosTime());
        TextView webName = (TextView) view.findViewById(R.id.tv_pos_name);
        webName.setText(webPosBean.getPosName());
        final CheckBox iv_delete_pos = (CheckBox) view.findViewById(R.id.iv_delete_pos);
        if (deleteStatus) {
            iv_delete_pos.setVisibility(View.VISIBLE);
            iv_delete_pos.setChecked(webPosBean.getFlag());
        } else {
            iv_delete_pos.setVisibility(View.GONE);
        }
        // The listener is attached even when the checkbox is hidden. Example: ticking two entries
        // sends +1 twice and unticking one sends -1, which leaves the activity's count at 1.
        iv_delete_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webPosBean.setFlag(iv_delete_pos.isChecked());
                if (webPosBean.getFlag()) {
                    num = 1;
                } else {
                    num = -1;
                }
                context.addSelectedCount(num);
            }
        });
        return view;
    }

    private boolean deleteStatus;

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
