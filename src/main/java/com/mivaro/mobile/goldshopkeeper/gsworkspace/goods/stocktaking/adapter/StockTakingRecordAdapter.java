/*
 * Binds one stock-taking record per list row for a BaseListAdapter subclass; every row uses the
 * item_stock_taking_record layout, and convert fills the time, status, type, order number and
 * operator from the record at that position. The status code decides the label, its color and
 * whether the bottom button row stays visible. A tap on the detail view goes back through the
 * inherited commonClickListener together with the position and the record.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;

/**
 * 盘点记录
 */
public class StockTakingRecordAdapter extends BaseListAdapter<StockTakingRecordsRespBean.StockTakingRecordsBean> {

    public StockTakingRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position, int type) {
        return R.layout.item_stock_taking_record;
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        final StockTakingRecordsRespBean.StockTakingRecordsBean record = dataList.get(position);
        // A null entry hides the whole container instead of being bound.
        if (record != null) {

            holder.show(R.id.ll_container);

            holder.setText(R.id.tv_time, "盘点时间：" + record.getTakeTime());

            //处理中，成功，失败 的UI显示
            holder.show(R.id.ll_btn_bottom);
            // The button row and status label are shown first so that only the status branches
            // below decide what gets hidden; for example status "1" ends with a grey label and
            // hidden buttons, while "2" keeps both visible.
            holder.show(R.id.tv_status);
            if (!TextUtils.isEmpty(record.getTakeStatus())) {
                if (TextUtils.equals("2", record.getTakeStatus())) {
                    //全部成功,样式:蓝字
                    holder.setText(R.id.tv_status, "全部成功");
                    holder.setTextColor(R.id.tv_status, "#3377ff");
                } else if (TextUtils.equals("4", record.getTakeStatus())) {
                    //部分成功,样式:红字
                    holder.setText(R.id.tv_status, "部分成功");
                    holder.setTextColor(R.id.tv_status, "#ff3300");
                } else if (TextUtils.equals("3", record.getTakeStatus())) {
                    //全部失败,样式:红字
                    holder.setText(R.id.tv_status, "全部失败");
                    holder.setTextColor(R.id.tv_status, "#ff3300");
                } else if (TextUtils.equals("1", record.getTakeStatus())) {
                    //处理中,样式:灰字,隐藏底部按钮
                    holder.setText(R.id.tv_status, "处理中");
                    holder.setTextColor(R.id.tv_status, "#999999");
                    holder.hide(R.id.ll_btn_bottom);
                } else {
                    holder.hide(R.id.tv_status);
                }
            } else {
                holder.hide(R.id.tv_status);
            }

            // Only codes "1" and "2" add a type name; any other value leaves just the label
            // prefix.
            StringBuilder type = new StringBuilder();
            type.append("盘点类型：");
            if (TextUtils.equals("1", record.getTakeType())) {
                type.append("全部盘点");
            } else if (TextUtils.equals("2", record.getTakeType())) {
                type.append("部分盘点");
            }
            holder.setText(R.id.tv_type, type.toString());
            holder.setText(R.id.tv_no, "盘点单号：" + record.getTakeId());
            holder.setText(R.id.tv_people, "操作人员：" + record.getTakeUser());

            holder.setOnClickListener(R.id.tv_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and without one the tap does nothing; the record
                    // captured here is the one bound at this position.
                    if (null != commonClickListener) {
                        commonClickListener.onListItemClick(position, R.id.tv_detail, record);
                    }
                }
            });
        } else {
            holder.hide(R.id.ll_container);
        }
    }
}
