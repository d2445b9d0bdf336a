/*
 * Shows inventory flow records from GsStockRecordBean, one row per in/out movement with its
 * business type, signed quantity, time and remaining stock. setData replaces the adapter-owned
 * list and addData appends to it, and each then calls notifyDataSetChanged. getView reuses rows
 * through a DecodeHandler tag. It picks the sign and color of the quantity from the record's
 * out/in type code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GsStockRecordAdapter extends BaseAdapter{
    private Context context;
    private List<GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> takeTheirGoodsInfoList;
    public GsStockRecordAdapter(Context context) {
        takeTheirGoodsInfoList = new ArrayList<GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO>();
        this.context = context;
    }

    /**
     * Appends a further page of records. A null argument throws from addAll, and an empty list
     * only redraws.
     */
    public void addData(List<GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> becomeSale) {
        takeTheirGoodsInfoList.addAll(becomeSale);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the record itself, so callers can cast the result to the flow item type.
        // Positions outside the list throw from List.get.
        return takeTheirGoodsInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DecodeHandler decodeHandler = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_stock_record, null);
            decodeHandler = new DecodeHandler();
            decodeHandler.typeText = (TextView) convertView.findViewById(R.id.tv_stock_type);
            decodeHandler.numText = (TextView) convertView.findViewById(R.id.tv_stock_num);
            decodeHandler.timeText = (TextView) convertView.findViewById(R.id.tv_stock_time);
            decodeHandler.remainText = (TextView) convertView.findViewById(R.id.tv_stock_lave);
            convertView.setTag(decodeHandler);
        } else {
            decodeHandler = (DecodeHandler) convertView.getTag();
        }
        // A null record writes nothing, and the row keeps the text of the record it last showed.
        if(GeneralUtils.isNotNull(takeTheirGoodsInfoList.get(position))){
            GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO dataListBean = takeTheirGoodsInfoList.get(position);


               decodeHandler.typeText.setText(dataListBean.getBusinessType());
               // Type "0" prefixes "+" in the 3377FF color and "1" prefixes "-" in ff4400. Any
               // other value, null included, shows a plain "0" in 333333 whatever the number
               // holds. Example: type "1" with number 5 shows "-" followed by
               // returnShowStringNoPoint of 5. The color is set on every path, so recycled rows
               // never keep an old color.
               if(TextUtils.equals("0",dataListBean.getOutInType())){
                   decodeHandler.numText.setText("+"+GsGoodsUtils.returnShowStringNoPoint(dataListBean.getOutInNumber()));
                   decodeHandler.numText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
               } else if(TextUtils.equals("1",dataListBean.getOutInType())){
                   decodeHandler.numText.setText("-"+GsGoodsUtils.returnShowStringNoPoint(dataListBean.getOutInNumber()));
                   decodeHandler.numText.setTextColor(context.getResources().getColor(R.color.pub_color_ff4400));
               }else{
                   decodeHandler.numText.setText("0");
                   decodeHandler.numText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
               }
               decodeHandler.timeText.setText(dataListBean.getCreateTime());
               // The remaining stock follows the fixed label text and is formatted the same way as
               // the movement quantity.
               decodeHandler.remainText.setText("剩余库存："+GsGoodsUtils.returnShowStringNoPoint(dataListBean.getCurrentNumber()));

        }

        return convertView;
    }
    /**
     * Clears before copying. A null argument would throw after the clear, leaving the list empty
     * and no redraw requested.
     */
    public void setData(List<GsStockRecordBean.InventoryFlowFreezeRespVO.InventoryFlowFreezeItemRespVO> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    class DecodeHandler {
        TextView typeText;
        TextView numText;
        TextView timeText;
        TextView remainText;


    }

}
