/*
 * Shows an order's item change records through CommonListAdapter, with every row using one layout
 * and view type 0. Each row gets the update time and a sentence built from string resources that
 * says which quantity and unit price of an order item changed.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderItemChangeRespBean;

import java.util.List;

/**
 *
 * 描述：订单修改记录适配器
 */
public class ModifyRecordsAdapter extends CommonListAdapter<OrderItemChangeRespBean.OrderItemChangeVO> {

    public ModifyRecordsAdapter(Context context, List<OrderItemChangeRespBean.OrderItemChangeVO> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutResID(int position, int type) {
        return R.layout.lsy_order_hnbc_item_modify_record;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected void updateUI(CommonListAdapter.ViewHolder holder, int position, OrderItemChangeRespBean.OrderItemChangeVO item) {
        holder.setText(R.id.tv_modify_time, item.getUpdateTime());
        // The sentence always starts with the goods label and the item number, and a null number
        // is appended as the text "null". Each change clause is added only when both its old and
        // new values are non-empty. Example: quantity "5" changed to "8" with no prices gives
        // label, item number, comma, count-from text, 5, modify-to text, 8.
        StringBuilder sb = new StringBuilder();
        sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_goods));
        sb.append(item.getOrderItemNo());
        if (!TextUtils.isEmpty(item.getQuantity()) && !TextUtils.isEmpty(item.getAuditQuanitity())) {
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_comma));
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_count_from));
            sb.append(item.getQuantity());
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_modify_to));
            sb.append(item.getAuditQuanitity());
        }
        // The price clause comes after any quantity clause and uses its own from and to wording.
        if (!TextUtils.isEmpty(item.getApplyUnitPrice()) && !TextUtils.isEmpty(item.getAuditUnitPrice())) {
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_comma));
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_unit_price_from));
            sb.append(item.getApplyUnitPrice());
            sb.append(appContext.getResources().getString(R.string.lsy_order_modify_record_desc_price_modify_to));
            sb.append(item.getAuditUnitPrice());
        }
        holder.setText(R.id.tv_modify_desc, sb.toString());
    }
}
