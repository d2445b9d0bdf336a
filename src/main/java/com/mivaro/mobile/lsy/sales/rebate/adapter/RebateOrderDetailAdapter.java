/*
 * Binds rebate order lines to rows through CommonListAdapter, which asks for a layout type and
 * layout resource and then calls updateItemView with each position's bean. A row shows the order
 * number, pay time, order line number, goods image, name, spec, quantity and price. It also shows
 * optional rebate fields, each only when its text is non-empty. Money values go through
 * GeneralUtils.showPriceFormat2 and get a "¥" prefix. A null bean hides the whole row container.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.List;

public class RebateOrderDetailAdapter extends CommonListAdapter<GetRebateOrderDetailRespBean.RebateOrderItemBean> {

    public RebateOrderDetailAdapter(Context context) {
        super(context);
    }

    public RebateOrderDetailAdapter(Context context, List<GetRebateOrderDetailRespBean.RebateOrderItemBean> data) {
        super(context, data);
    }

    /**
     * There is a single layout type, so any recycled row can be rebound to any position.
     */
    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_rebate_order_detail;
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, final GetRebateOrderDetailRespBean.RebateOrderItemBean itemBean) {
        // The container is made visible on each bind because a recycled row may have been hidden
        // earlier for a null bean.
        if (itemBean != null) {
            holder.setVisible(R.id.ll_item_container);
            // Only the first row shows the tip; the tip is set both ways so a recycled row does
            // not carry it to another position.
            if (position == 0) {
                holder.setVisible(R.id.tv_tips);
            } else {
                holder.setGone(R.id.tv_tips);
            }
            // The label is always written and the value is appended only when non-empty, so a
            // missing order number shows just "订单号：".
            StringBuilder orderNoBuilder = new StringBuilder();
            orderNoBuilder.append("订单号：");
            if (!TextUtils.isEmpty(itemBean.getOrderNumber())) {
                orderNoBuilder.append(itemBean.getOrderNumber());
            }
            holder.setText(R.id.tv_order_no, orderNoBuilder.toString());
            StringBuilder paytimeBuilder = new StringBuilder();
            paytimeBuilder.append("支付时间：");
            if (!TextUtils.isEmpty(itemBean.getPayTime())) {
                paytimeBuilder.append(itemBean.getPayTime());
            }
            holder.setText(R.id.tv_pay_time, paytimeBuilder.toString());
            StringBuilder orderItemBuilder = new StringBuilder();
            orderItemBuilder.append("订单行号：");
            if (!TextUtils.isEmpty(itemBean.getOrderLineNumber())) {
                orderItemBuilder.append(itemBean.getOrderLineNumber());
            }
            holder.setText(R.id.tv_order_item_no, orderItemBuilder.toString());
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_goods);
            // appContext is inherited from CommonListAdapter; the image is requested even when the
            // URL is empty.
            ImageLoaderUtil.getInstance().displayImage(appContext, itemBean.getGoodsPic(), imageView);
            // Empty values write "" instead of skipping, which clears text left by a recycled row.
            if (!TextUtils.isEmpty(itemBean.getGoodsName())) {
                holder.setText(R.id.tv_name, itemBean.getGoodsName());
            } else {
                holder.setText(R.id.tv_name, "");
            }
            // Unlike the fields around it, the unit price is formatted with no emptiness check.
            holder.setText(R.id.tv_price, "¥" + GeneralUtils.showPriceFormat2(itemBean.getPrice()));
            if (!TextUtils.isEmpty(itemBean.getSpecify())) {
                holder.setText(R.id.tv_desc, itemBean.getSpecify());
            } else {
                holder.setText(R.id.tv_desc, "");
            }
            if (!TextUtils.isEmpty(itemBean.getGoodsNumber())) {
                // A goods number of "3" shows as "x3"; an empty one clears the field.
                holder.setText(R.id.tv_num, "x" + itemBean.getGoodsNumber());
            } else {
                holder.setText(R.id.tv_num, "");
            }
            // Each DetailPriceInfoItem below follows one pattern: set the right text and show it
            // when the value is non-empty, otherwise set it to GONE. Visibility is therefore reset
            // on every bind.
            DetailPriceInfoItem tvRebateType = (DetailPriceInfoItem) holder.findViewById(R.id.tv_rebate_type);
            if (!TextUtils.isEmpty(itemBean.getRebateType())) {
                tvRebateType.setRightText(itemBean.getRebateType());
                tvRebateType.setVisibility(View.VISIBLE);
            }else{
                tvRebateType.setVisibility(View.GONE);
            }
            //规则内容
            if(!TextUtils.isEmpty(itemBean.getRebateRules())){
                // The rule block is shown or removed as a whole, label included, based on whether
                // rule text exists.
                holder.setVisible(R.id.ll_rebate_rule);
                holder.setText(R.id.tv_rebate_rule,itemBean.getRebateRules());
            }else{
                holder.setGone(R.id.ll_rebate_rule);
            }
            DetailPriceInfoItem tvSendTime = (DetailPriceInfoItem) holder.findViewById(R.id.tv_send_time);
            if (!TextUtils.isEmpty(itemBean.getRebateTime())) {
                tvSendTime.setRightText(itemBean.getRebateTime());
                tvSendTime.setVisibility(View.VISIBLE);
            }else{
                tvSendTime.setVisibility(View.GONE);
            }
            DetailPriceInfoItem tvTotalPrice = (DetailPriceInfoItem) holder.findViewById(R.id.tv_total_price);
            if (!TextUtils.isEmpty(itemBean.getGoodsTotalMoney())) {
                // The total, paid, freight and rebate amounts all use the same "¥" plus
                // showPriceFormat2 formatting as the unit price.
                tvTotalPrice.setRightText("¥" + GeneralUtils.showPriceFormat2(itemBean.getGoodsTotalMoney()));
                tvTotalPrice.setVisibility(View.VISIBLE);
            }else{
                tvTotalPrice.setVisibility(View.GONE);
            }
            DetailPriceInfoItem tvPayPrice = (DetailPriceInfoItem) holder.findViewById(R.id.tv_pay_price);
            if (!TextUtils.isEmpty(itemBean.getPayMoney())) {
                tvPayPrice.setRightText("¥" + GeneralUtils.showPriceFormat2(itemBean.getPayMoney()));
                tvPayPrice.setVisibility(View.VISIBLE);
            }else{
                tvPayPrice.setVisibility(View.GONE);
            }
            DetailPriceInfoItem tvFreightPrice = (DetailPriceInfoItem) holder.findViewById(R.id.tv_freight_price);
            if (!TextUtils.isEmpty(itemBean.getFreightMoney())) {
                tvFreightPrice.setRightText("¥" + GeneralUtils.showPriceFormat2(itemBean.getFreightMoney()));
                tvFreightPrice.setVisibility(View.VISIBLE);
            }else{
                tvFreightPrice.setVisibility(View.GONE);
            }
            DetailPriceInfoItem tvRebatePrice = (DetailPriceInfoItem) holder.findViewById(R.id.tv_rebate_price);
            if (!TextUtils.isEmpty(itemBean.getRebateMoney())) {
                tvRebatePrice.setRightText("¥" + GeneralUtils.showPriceFormat2(itemBean.getRebateMoney()));
                tvRebatePrice.setVisibility(View.VISIBLE);
            }else{
                tvRebatePrice.setVisibility(View.GONE);
            }
            // Styles the watermark split line through WaterMarkUtils with the pub_color_DDDDDD
            // resource on every bind of a non-null bean.
            WaterMarkUtils.setEncryptionLine(holder.findViewById(R.id.watermarkSplitLine),appContext.getResources().getColor(R.color.pub_color_DDDDDD));
        } else {
            holder.setGone(R.id.ll_item_container);
        }
    }
}
