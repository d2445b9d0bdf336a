/*
 * Lists stock-movement day headers in a plain RecyclerView with no child rows. Each position maps
 * to one entry of flowList, and only its date is drawn, using the same header layout and date view
 * as the expandable adapter's groups. onCreateViewHolder inflates the header layout,
 * onBindViewHolder passes the entry at that position to bindHeader, and getItemCount keeps both in
 * step with the list size.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;

import java.util.List;

/**
 * Description: 库存流水明细适配器 -- 仅头部
 */
public class StorageDetailNewAdapter extends RecyclerView.Adapter<StorageDetailNewAdapter.HeadViewHolder> {

    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList;
    private Context context;

    public StorageDetailNewAdapter(Context context, List<GsStorageDetailResp.DataBean.InventoryFlowListBean> list) {
        this.flowList = list;
        this.context = context;
    }

    private void bindHeader(HeadViewHolder headViewHolder, GsStorageDetailResp.DataBean.InventoryFlowListBean flowBean) {

        if (flowBean == null) {
            return;
        }
        headViewHolder.timeText.setText(flowBean.getDate());
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one. Passing false attaches
        // nothing to the parent and only takes its layout parameters.
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_detail, parent, false);
        return new HeadViewHolder(headView);
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int position) {
        // Mirrors the null check in getItemCount, which reports zero rows for a null list.
        if (flowList != null) {
            bindHeader(holder, flowList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return flowList == null ? 0 : flowList.size();
    }

    /*===========HeadViewHolder============*/
    class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;

        public HeadViewHolder(View headView) {
            super(headView);
            timeText = (TextView) headView.findViewById(R.id.tv_item_storage_detail_head_time);
        }
    }
}
