/*
 * Binds CPS order items into list rows: promoter, status, product image and name, order code,
 * quantity, amounts, times, and exception and promotion notes. Most fields go through getValue, so
 * null and the literal "null" show as empty. Optional views are shown or hidden on every bind
 * because recycled rows keep their previous visibility. The copy button reports clicks through
 * commonClickListener, passing tv_copy as the type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsOrderListRespBean;

/**
 * Name: CpsOrderStateTabListAdapter
 * <p>
 * Description: 各个状态列表适配器
 */
public class CpsOrderStateTabListAdapter extends BaseListAdapter<CpsOrderListRespBean.CpsOrderItemBean> {

    public CpsOrderStateTabListAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * For example, null and "null" both become "", while "12" stays "12".
     */
    private String getValue(String value) {
        if (value == null || TextUtils.equals(value, "null")) {
            return "";
        }
        return value;
    }
    @Override
    protected void convert(ViewHolder holder, int position) {
        // getItem returns the raw element. A null element binds nothing.
        final CpsOrderListRespBean.CpsOrderItemBean item = (CpsOrderListRespBean.CpsOrderItemBean) getItem(position);
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_promoter_name,getValue(item.getPromoterName()));
        holder.setText(R.id.tv_status, getValue(item.getStatusDesc()));
        ImageView iv_goods = (ImageView) holder.findViewById(R.id.iv_goods);
        // An empty URL sets the default drawable directly. Otherwise the same drawable is passed
        // to the loader along with the URL.
        if (TextUtils.isEmpty(getValue(item.getImgUrl()))){
            iv_goods.setImageResource(R.drawable.pos_order_default_img_160);
        }else{
            ImageLoaderUtil.getInstance().displayImage(context,  item.getImgUrl(), iv_goods, R.drawable.pos_order_default_img_160);

        }
        holder.setText(R.id.tv_goods_name, getValue(item.getCmmdtyName()));
        holder.setText(R.id.tv_order_no_value, getValue(item.getB2cOrderCode()));

        // A new listener is set on each bind, capturing the final item and position, so a click
        // reports the data bound to that row most recently.
        holder.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commonClickListener != null) {
                    commonClickListener.onListItemClick(position,R.id.tv_copy,item);
                }
            }
        });

        // A null quantity shows as just "x".
        holder.setText(R.id.tv_num,"x"+ getValue(item.getQuantity()));

        holder.setText(R.id.tv_pay_amount1,GeneralUtils.showNormalPrice(getValue(item.getPayAmount())));
        holder.setText(R.id.tv_predict_commission,GeneralUtils.showNormalPrice(getValue(item.getFactStateAmt())));

        holder.setText(R.id.tv_rebate_amount1,GeneralUtils.showNormalPrice(getValue(item.getRebateAmount())));
        // The label and the value are shown or hidden together. The value text was already set
        // above either way.
        if (!TextUtils.isEmpty(getValue(item.getRebateAmount()))){
            holder.show(R.id.tv_rebate_amount1_desc);
            holder.show(R.id.tv_rebate_amount1);
        }else {
            holder.hide(R.id.tv_rebate_amount1_desc);
            holder.hide(R.id.tv_rebate_amount1);

        }

        // The text is set even when the time is empty (giving " 创建"), but the view is then hidden.
        holder.setText(R.id.tv_pay_time,getValue(item.getPayTime())+" 创建");
        if (!TextUtils.isEmpty(getValue(item.getPayTime()))){
            holder.show(R.id.tv_pay_time);
        }else {
            holder.hide(R.id.tv_pay_time);

        }

        holder.setText(R.id.tv_confirm_time,getValue(item.getConfirmTime())+" 结算");
        if (!TextUtils.isEmpty(getValue(item.getConfirmTime()))){
            holder.show(R.id.tv_confirm_time);
        }else {
            holder.hide(R.id.tv_confirm_time);

        }

        // Status "r", the same code the pager's fourth tab filters by, greys three texts. Every
        // other status sets #333333 explicitly so a recycled grey row does not carry over.
        if (TextUtils.equals(getValue(item.getStatus()),"r")){
            holder.setTextColor(R.id.tv_goods_name,"#999999");
            holder.setTextColor(R.id.tv_pay_amount1,"#999999");
            holder.setTextColor(R.id.tv_rebate_amount1,"#999999");
        }else {
            holder.setTextColor(R.id.tv_goods_name,"#333333");
            holder.setTextColor(R.id.tv_pay_amount1,"#333333");
            holder.setTextColor(R.id.tv_rebate_amount1,"#333333");

        }

        // Checked raw, without getValue, so only null or empty hides the view.
        if (!TextUtils.isEmpty(item.getCommExceptionType())) {
            holder.show(R.id.tv_exception_type);
            holder.setText(R.id.tv_exception_type, item.getCommExceptionType());
        } else {
            holder.hide(R.id.tv_exception_type);
        }

        // Same raw show-or-hide rule as the exception type above.
        if (!TextUtils.isEmpty(item.getPromotionDesc())) {
            holder.show(R.id.tv_rm_exception_type);
            holder.setText(R.id.tv_rm_exception_type, item.getPromotionDesc());
        } else {
            holder.hide(R.id.tv_rm_exception_type);
        }
    }


    @Override
    protected int getItemLayoutResID(int version , int viewType) {
        return R.layout.pos_order_item_cps_order_state_tab_list;
    }

}
