/*
 * Adapter for one group's POS entries in the nested list: each row shows the add time and the
 * name. In delete mode, a checkbox mirrors the bean's flag. A checkbox click writes its state back
 * to the bean and reports +1 or -1 to the activity's allChecked.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui.POSManagerActivity;

import java.util.List;

/**
 * 功能摘要：POS机管理 底部展示列表适配器
 */


public class PosCodeInfoAdapter extends BaseAdapter {
    /**
     * Holds the last change reported to the activity: 1 after a tick, -1 after an untick.
     */
    int num = 0;
    POSManagerActivity context;
    /**
     * The list given to the constructor is used as is, so flag changes land in the caller's beans.
     */
    List<POSListInfoResp.DataBean.WebPosBean> posList;
    private boolean deleteStatus;

    public PosCodeInfoAdapter(POSManagerActivity context, List<POSListInfoResp.DataBean.WebPosBean> mData) {
        this.context = context;
        this.posList = mData;
    }


    @Override
    public int getCount() {

        return posList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through the adapter; getView reads posList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated on every call, so no checkbox state
        // or listener carries over from a recycled row.
        convertView = View.inflate(context, R.layout.item_pos_code_diy, null);

        final POSListInfoResp.DataBean.WebPosBean posBean = posList.get(position);

        TextView addTime = (TextView) convertView.findViewById(R.id.pos_add_time);
        addTime.setText(posBean.getPosTime());

        TextView posCode = (TextView) convertView.findViewById(R.id.tv_pos_name);
        posCode.setText(posBean.getPosName());
        final CheckBox deleteCheckBox = (CheckBox) convertView.findViewById(R.id.iv_delete_pos);
        if (deleteStatus) {
            deleteCheckBox.setVisibility(View.VISIBLE);
            // The checked state comes from the bean, so it survives rebinding and scrolling.
            deleteCheckBox.setChecked(posBean.getFlag());
        } else {
            deleteCheckBox.setVisibility(View.GONE);
        }

        deleteCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: ticking a box sets the flag to true and calls allChecked(1), and
                // unticking it calls allChecked(-1), so the activity receives a change rather than
                // a total.
                posBean.setFlag(deleteCheckBox.isChecked());
                if(posBean.getFlag())
                    num = 1;
                else
                    num = -1;
                context.allChecked(num);
            }
        });
        return convertView;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
