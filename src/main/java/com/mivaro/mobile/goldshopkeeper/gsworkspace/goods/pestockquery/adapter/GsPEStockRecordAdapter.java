/*
 * Shows the stock movement history of one physical item, one row per movement with its business
 * type, signed quantity, time and remaining stock. setData replaces the rows and addData appends
 * later pages, each followed by a redraw. getView picks the sign and colour of the quantity from
 * the movement's direction code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品流水
 */

public class GsPEStockRecordAdapter extends BaseAdapter {
    /**
     * Movement rows in display order; getItem returns these beans directly.
     */
    private List<GsPEStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> takeTheirGoodsInfoList = new ArrayList<>();
    private Context context;

    public GsPEStockRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a following page; the list must be non-null, or addAll throws.
     */
    public void addData(List<GsPEStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> dataListBeanList) {
        takeTheirGoodsInfoList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return takeTheirGoodsInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GsPEStockRecordViewHolder mViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_pe_stock_record, null);
            mViewHolder = new GsPEStockRecordViewHolder();
            mViewHolder.stockTypeTv = (TextView) convertView.findViewById(R.id.tv_stock_type);
            mViewHolder.stockNumTv = (TextView) convertView.findViewById(R.id.tv_stock_num);
            mViewHolder.stockTimeTv = (TextView) convertView.findViewById(R.id.tv_stock_time);
            mViewHolder.stockLeaveTv = (TextView) convertView.findViewById(R.id.tv_stock_lave);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (GsPEStockRecordViewHolder) convertView.getTag();
        }
        // A row whose entry fails this check is not bound at all.
        if (GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position))) {
            GsPEStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO dataListBean = takeTheirGoodsInfoList.get(position);
            //业务类型
            mViewHolder.stockTypeTv.setText(dataListBean.getBusinessType());

            // Direction code "0" shows the formatted quantity after a plus sign and code "1" after
            // a minus sign, each in its own colour; any other code, null included, shows a plain 0
            // in the neutral colour, whatever the quantity.
            if (TextUtils.equals("0", dataListBean.getOutInType())) {
                mViewHolder.stockNumTv.setText("+" + GsGoodsUtils.returnShowStringNoPoint(dataListBean.getOutInNumber()));
                mViewHolder.stockNumTv.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            } else if (TextUtils.equals("1", dataListBean.getOutInType())) {
                mViewHolder.stockNumTv.setText("-" + GsGoodsUtils.returnShowStringNoPoint(dataListBean.getOutInNumber()));
                mViewHolder.stockNumTv.setTextColor(context.getResources().getColor(R.color.pub_color_ff4400));
            } else {
                mViewHolder.stockNumTv.setText("0");
                mViewHolder.stockNumTv.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            }
            // The creation time is shown as received, with no formatting.
            mViewHolder.stockTimeTv.setText(dataListBean.getCreateTime());
            //剩余商品数量
            mViewHolder.stockLeaveTv.setText("剩余库存：" + GsGoodsUtils.returnShowStringNoPoint(dataListBean.getCurrentNumber()));
        }

        return convertView;
    }

    /**
     * Replaces every row; the list must be non-null.
     */
    public void setData(List<GsPEStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> stockRecordList) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(stockRecordList);
        notifyDataSetChanged();
    }

    /**
     * Caches the four row views, found once per inflated view.
     */
    class GsPEStockRecordViewHolder {
        TextView stockTypeTv;
        TextView stockNumTv;
        TextView stockTimeTv;
        TextView stockLeaveTv;
    }
}
