/*
 * Binds rebate detail items into rows through the base class's updateUI hook. A null item hides
 * the whole row container. The value "--" in the type or amount is shown as a placeholder instead
 * of being looked up or formatted. The rule line is hidden for certain rebate types, and the
 * overdue note is hidden when empty. The time is cut down to its first space-separated part by
 * getYMD.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.RebateOrderInfoRespBean;

import java.util.List;

/**
 * 返利单详情列表的adapter
 */
public class RebateOrderInfoAdapter extends CommonListAdapter<RebateOrderInfoRespBean.RebateOrderInfoItemBean> {

    public RebateOrderInfoAdapter(Context context) {
        super(context);
    }

    public RebateOrderInfoAdapter(Context context, List<RebateOrderInfoRespBean.RebateOrderInfoItemBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutResID(int position, int layoutType) {
        return R.layout.lsy_order_item_rebate_order_info;
    }

    @Override
    protected void updateUI(ViewHolder viewHolder, int positon, RebateOrderInfoRespBean.RebateOrderInfoItemBean obj) {
        if (obj != null) {
            viewHolder.show(R.id.ll_rebate_item_container);
            // When the type is "--", the literal "--" is shown instead of getRebateTypeMsg.
            if(TextUtils.equals("--",obj.getRebateType())){
                viewHolder.setText(R.id.tv_rebate_type,"--");
            }else {
                viewHolder.setText(R.id.tv_rebate_type, obj.getRebateTypeMsg());
            }
            // When the amount is "--", "¥--" is shown. Otherwise the amount is formatted by
            // showPriceFormat2 and prefixed with ¥.
            if(TextUtils.equals("--",obj.getRebateAmount())){
                viewHolder.setText(R.id.tv_rebate_price,"¥--");
            }else {
                viewHolder.setText(R.id.tv_rebate_price,"¥" + GeneralUtils.showPriceFormat2(obj.getRebateAmount()));
            }

            //返利类型为5、14、38的时候，不显示此条内容
            if( TextUtils.equals(obj.getRebateType(),"5") ||
                    TextUtils.equals(obj.getRebateType(),"14") ||
                    TextUtils.equals("38", obj.getRebateType())){
                viewHolder.hide(R.id.ll_rebate_rule);
            }else {
                // For the other rebate types, the rule text is set and the rule line is made
                // visible again, since a recycled row may have hidden it.
                viewHolder.setText(R.id.tv_rebate_rule,obj.getRuleDesc());
                viewHolder.show(R.id.ll_rebate_rule);
            }
            viewHolder.setText(R.id.tv_rebate_time, getYMD(obj.getRebateDate()));
            //滞纳规则描述，为空时不显示
            viewHolder.setText(R.id.rebate_order_info_overdue_desc, obj.getOverdueTips());
            if(TextUtils.isEmpty(obj.getOverdueTips())) {
                viewHolder.hide(R.id.rebate_order_info_overdue_desc);
            } else {
                viewHolder.show(R.id.rebate_order_info_overdue_desc);
            }

        }else{
            // Null items hide the container instead of showing empty fields.
            viewHolder.hide(R.id.ll_rebate_item_container);
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        // All rows share one layout, so the layout type is always 0.
        return 0;
    }

    /**
     * Keeps the text before the first space: "a b" gives "a", and " a" gives "". A null or empty
     * value gives "". For a value made only of spaces, such as " ", split returns an empty array,
     * so the input is returned unchanged.
     */
    public String getYMD(String date){
        if(TextUtils.isEmpty(date)){
            return "";
        }else {
            String[] split = date.split(" ");
            if(split.length>0){
                return split[0];
            }else {
                return date;
            }
        }
    }
}
