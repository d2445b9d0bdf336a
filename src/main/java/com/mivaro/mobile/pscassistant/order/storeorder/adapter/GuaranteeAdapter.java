/*
 * Renders the guarantee entries of an order item as rows. Each row has a delivery tag in blue
 * followed by the guarantee name in a darker colour, then the subtotal, then the unit price with a
 * fixed quantity of one.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;
import com.mivaro.mobile.pscassistant.order.utils.recyclerviewadapter.baseadapter.CommonAdapter;
import com.mivaro.mobile.pscassistant.order.utils.recyclerviewadapter.baseadapter.ViewHolder;

import java.util.List;

public class GuaranteeAdapter extends CommonAdapter<MSTShareTicketsBean.OrderItemGuaranteeVO> {

    public GuaranteeAdapter(Context context, int layoutId, List<MSTShareTicketsBean.OrderItemGuaranteeVO> datas,
                            String orderCode, String goodsName) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MSTShareTicketsBean.OrderItemGuaranteeVO guaranteeVO, int position) {
        holder.setGone(R.id.guaranteeRecyclerView, false);
        // SpanUtils builds one styled string from two spans, with each setForegroundColor applying
        // to the text appended just before it, and create() writes the result into shop_name_tv.
        SpanUtils.with((TextView) holder.getView(R.id.shop_name_tv))
                .append("【配送】")
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_3377FF))
                .append(GeneralUtils.dealNull(guaranteeVO.getGuaranteeName()))
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_110C00))
                .create();
        // The subtotal text is written only when the unit price is non-empty; otherwise the view
        // is cleared.
        if (!TextUtils.isEmpty(guaranteeVO.getGuaranteePrice())) {
            holder.setText(R.id.subtotal_amount_tv, "￥" + GeneralUtils.dealNull(guaranteeVO.getGuaranteeAmountPrice()));
        } else {
            holder.setText(R.id.subtotal_amount_tv, "");
        }
        // The quantity is always written as x1, and this line runs whatever the price is, so an
        // empty price still shows the currency sign, then the dealNull result, then x1.
        holder.setText(R.id.price_quantity_tv, "￥" + GeneralUtils.dealNull(guaranteeVO.getGuaranteePrice()) + "x1");
    }

}
