/*
 * Binds one fixed row layout per goods item of a logistics rebate quarter, reading items from the
 * data list of the bean passed to setData. updateData can later append more items to that list.
 * The rebateStatus string given to the constructor is compared on every bind to choose which
 * rebate rows (rebate amount, bill number, expected and actual rebate dates, pickup time,
 * estimated amount, bottom note) are shown or hidden. Dates go through one shared yyyy-MM-dd
 * formatter. Money values are inserted into one price string resource, with "0.00" when the value
 * is empty.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogisticsRebateAdapter extends BaseListAdapter {

    /**
     * The only view type; getItemLayoutType returns it for every position, which matches the count
     * of 1 reported by getItemViewTypeCount.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_DETAIL = 1;
    private OnBaseListItemClickListener mListener;
    private NewLogisticsRebateListRespBean.FreightExpectedRebateQuarterVO mData;
    private boolean isCurQuarter = false;//是否是本季度,默认为其它季度

    /**
     * Fixed at construction and compared on every bind with "1", "2", "4", "5" and "6"; any other
     * value hides every status-dependent row.
     */
    private String rebateStatus;
    /**
     * One formatter both parses and formats every date field. parse(String) reads only the leading
     * yyyy-MM-dd part and ignores any trailing time, and format writes the date alone, so
     * displayed dates lose their time of day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public LogisticsRebateAdapter(Context context,String rebateStatus) {
        super(context);
        this.rebateStatus = rebateStatus;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_DETAIL;
    }

    @Override
    protected int getItemLayoutResID(int position, int itemType) {
        return R.layout.lsy_sales_item_logistics_rebate_goods_detail;
    }

    /**
     * Counts only the current bean's list, with no header row; the result is zero when no bean is
     * set or its list is null.
     */
    @Override
    public int getCount() {
        if (mData != null && mData.getDataList() != null) {
            return mData.getDataList().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions map straight onto list indexes, with no offset.
        if (mData == null) {
            return null;
        } else {

            return mData.getDataList().get(position);
        }
    }

    /**
     * Replaces the bean outright, so rows from the previous quarter are gone after the refresh.
     */
    public void setData(NewLogisticsRebateListRespBean.FreightExpectedRebateQuarterVO bean, boolean isCurQuarter) {
        mData = bean;
        notifyDataSetChanged();
    }

    public void setOnBaseListItemClickListener(OnBaseListItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Appends a further page of items to the list the bean returns, or installs dataList as the
     * list when the bean has none. A null bean or an empty or null page leaves the data untouched,
     * but the adapter still refreshes.
     */
    public void updateData(List<NewLogisticsRebateListRespBean.ExpectRebateCmmdtyListVO> dataList, boolean isCurQuarter) {

        if (mData != null && dataList != null && dataList.size() != 0) {
            if (mData.getDataList() != null) {
                mData.getDataList().addAll(dataList);
            } else {
                mData.setDataList(dataList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int itemType) {
        // Nothing is bound until setData has supplied a bean.
        if (mData == null) {
            return;
        }
        // Each element of the data list is expected to be an ExpectRebateCmmdtyListVO; the cast
        // relies on that.
        NewLogisticsRebateListRespBean.ExpectRebateCmmdtyListVO logisticsRebate = (NewLogisticsRebateListRespBean.ExpectRebateCmmdtyListVO) getItem(position);
        //采购订单
        LeftRightTextView purchaseOrderTv = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
        // Each labelled row may be absent from the layout. When it is, the field is skipped
        // instead of causing a null dereference.
        if (purchaseOrderTv != null) {
            purchaseOrderTv.setLeftText("采购订单：");
            if (!TextUtils.isEmpty(logisticsRebate.omsOrder)) {
                purchaseOrderTv.setRightText(logisticsRebate.omsOrder);
            } else {
                purchaseOrderTv.setRightText("");
            }
        }

        //订单行号
        LeftRightTextView orderLineNumTv = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
        if (orderLineNumTv != null) {
            orderLineNumTv.setLeftText("订单行号：");
            if (!TextUtils.isEmpty(logisticsRebate.omsOrderItem)) {
                orderLineNumTv.setRightText(logisticsRebate.omsOrderItem);
            } else {
                orderLineNumTv.setRightText("");
            }
        }
        //支付时间
        LeftRightTextView payTimeTv = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
        if (payTimeTv != null) {
            payTimeTv.setLeftText("支付时间：");
            // The payment time is reformatted to its date part. An empty value gives a blank.
            if (!TextUtils.isEmpty(logisticsRebate.payTime)) {
                // If payTime cannot be parsed, the right text is cleared.
                try {
                    Date date = dateFormat.parse(logisticsRebate.payTime);
                    payTimeTv.setRightText(dateFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                    payTimeTv.setRightText("");
                }

            } else {
                payTimeTv.setRightText("");
            }
        }
        //商品类型
        LeftRightTextView goodsTypeTv = (LeftRightTextView) holder.findViewById(R.id.tv_goods_type);
        if (goodsTypeTv != null) {
            goodsTypeTv.setLeftText("商品类型：");
            if (!TextUtils.isEmpty(logisticsRebate.channel)) {
                goodsTypeTv.setVisibility(View.VISIBLE);
                // The channel value "1" maps to the first label, and any other non-empty value
                // maps to the second label.
                goodsTypeTv.setRightText("1".equals(logisticsRebate.channel) ? "线上" : "线下");
            } else {
                // INVISIBLE keeps the row's space, so neighbouring rows do not shift when the
                // channel is empty.
                goodsTypeTv.setVisibility(View.INVISIBLE);
                goodsTypeTv.setRightText("");
            }
        }
        //商品名称
        if (!TextUtils.isEmpty(logisticsRebate.cmmdtyName)) {
            holder.setText(R.id.tv_goods_name, logisticsRebate.cmmdtyName);
        } else {
            holder.setText(R.id.tv_goods_name, "");
        }
        //商品图片
        holder.loadImage(R.id.iv_goods, logisticsRebate.imageUrl, R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
        //商品详情--颜色 版本
        StringBuilder goodsAttrs = new StringBuilder();
        // Attributes are joined with two spaces before the spec label. With both present the text
        // is "颜色：X  规格：Y". With only the version present, the text starts with those two spaces.
        if (!TextUtils.isEmpty(logisticsRebate.colorName)) {
            goodsAttrs.append("颜色：" + logisticsRebate.colorName);
        }
        if (!TextUtils.isEmpty(logisticsRebate.versionName)) {
            goodsAttrs.append("  规格：" + logisticsRebate.versionName);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(goodsAttrs.toString())) {
            holder.setText(R.id.tv_goods_detail, goodsAttrs.toString());
        } else {
            holder.setText(R.id.tv_goods_detail, "");
        }

        //商品数量
        if (!TextUtils.isEmpty(logisticsRebate.purchaseNum)) {
            // The quantity is shown with an "x" prefix, for example "3" becomes "x3".
            holder.setText(R.id.tv_goods_amount, "x" + logisticsRebate.purchaseNum);
        } else {
            holder.setText(R.id.tv_goods_amount, "");
        }
        //商品单价---每件返利价格
        if (!TextUtils.isEmpty(logisticsRebate.unitPrice)) {
            // The unit price fills the single argument of the shared price resource. The money
            // rows below use the same pattern.
            holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, logisticsRebate.unitPrice));
        } else {
            holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
        }

        //实付金额
        if (!TextUtils.isEmpty(logisticsRebate.actualPayAmount)) {
            holder.setText(R.id.tv_pay_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, logisticsRebate.actualPayAmount));
        } else {
            holder.setText(R.id.tv_pay_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
        }
        //返利金额
        if ("1".equals(rebateStatus)) {
            if (!TextUtils.isEmpty(logisticsRebate.rebateAmount)) {
                holder.setVisible(R.id.ll_rebate_amount);
                holder.setText(R.id.tv_rebate_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, logisticsRebate.rebateAmount));
            } else {
                holder.setGone(R.id.ll_rebate_amount);
                // The value is still set to "0.00" even though the row is gone, so a recycled view
                // does not keep an older amount.
                holder.setText(R.id.tv_rebate_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
        }else{
            holder.setGone(R.id.ll_rebate_amount);
        }
        //物流费金额
        if (!TextUtils.isEmpty(logisticsRebate.freight)) {
            holder.setText(R.id.tv_logistics_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, logisticsRebate.freight));
        } else {
            holder.setText(R.id.tv_logistics_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
        }
        // The rebate bill number row likewise shows only for status "1", and only when the bill
        // number is non-empty.
        if ("1".equals(rebateStatus)) {
            //返利单号
            if (!TextUtils.isEmpty(logisticsRebate.ticketBillNo)) {
                holder.setVisible(R.id.ll_rebate_order_number);
                holder.setText(R.id.tv_rebate_order_number, logisticsRebate.ticketBillNo);
            } else {
                holder.setGone(R.id.ll_rebate_order_number);
            }
        }else{
            holder.setGone(R.id.ll_rebate_order_number);
        }
        //预计返利时间
        if ("2".equals(rebateStatus)) {
            if (TextUtils.isEmpty(logisticsRebate.expectRebateDate)) {
                holder.setGone(R.id.ll_rebate_time);
            } else {
                holder.setVisible(R.id.ll_rebate_time);
                try {
                    Date date = dateFormat.parse(logisticsRebate.expectRebateDate);
                    String strDate = dateFormat.format(date);
                    holder.setText(R.id.tv_rebate_time_value, strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.setText(R.id.tv_rebate_time_value, "");
                }
            }
        }else{
            holder.setGone(R.id.ll_rebate_time);
        }

        //实际返利时间 返利到账时间
        if ("1".equals(rebateStatus)) {
            if (TextUtils.isEmpty(logisticsRebate.actualRebateDate)) {
                holder.setGone(R.id.ll_rebate_send_time);
            } else {
                holder.setVisible(R.id.ll_rebate_send_time);
                try {
                    Date date = dateFormat.parse(logisticsRebate.actualRebateDate);
                    String strDate = dateFormat.format(date);
                    holder.setText(R.id.tv_rebate_send_time_value, strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.setText(R.id.tv_rebate_send_time_value, "");
                }
            }
        }else{
            holder.setGone(R.id.ll_rebate_send_time);
        }
        //确认收货时间
        if("4".equals(rebateStatus) || "2".equals(rebateStatus) || "1".equals(rebateStatus)){
            if (!TextUtils.isEmpty(logisticsRebate.pickUpTime)) {
                holder.setVisible(R.id.ll_confirm_receiver_time);
                try {
                    Date date = dateFormat.parse(logisticsRebate.pickUpTime);
                    String strDate = dateFormat.format(date);
                    holder.setText(R.id.tv_confirm_receiver_time, strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparsable pickup time shows "--", unlike the blank used by the other
                    // date rows.
                    holder.setText(R.id.tv_confirm_receiver_time, "--");
                }

            } else {
                holder.setGone(R.id.ll_confirm_receiver_time);
                holder.setText(R.id.tv_confirm_receiver_time, "--");// 默认展示--
            }
        }else{
            holder.setGone(R.id.ll_confirm_receiver_time);
        }

        //预估返利金额
        if ("4".equals(rebateStatus) || "2".equals(rebateStatus) || "5".equals(rebateStatus)||"6".equals(rebateStatus)) {
            // The estimated rebate row, for statuses "2", "4", "5" and "6", is hidden as a whole
            // when the amount is empty.
            if (TextUtils.isEmpty(logisticsRebate.expectRebateAmount)) {
                holder.setGone(R.id.ll_pre_rebate_amount);
            } else {
                holder.setVisible(R.id.ll_pre_rebate_amount);
                holder.setText(R.id.tv_pre_rebate_amount_desc,"预估返利金额");
            }
            // The value view inside the row is toggled separately, so it stays in step with its
            // parent row.
            if (TextUtils.isEmpty(logisticsRebate.expectRebateAmount)) {
                holder.setGone(R.id.tv_pre_rebate_amount_value);
                holder.setText(R.id.tv_pre_rebate_amount_value, "");
            } else {
                holder.setVisible(R.id.tv_pre_rebate_amount_value);
                holder.setText(R.id.tv_pre_rebate_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, logisticsRebate.expectRebateAmount));
            }
        } else{
            holder.setGone(R.id.ll_pre_rebate_amount);
        }
        // The bottom note appears only for status "5".
        if("5".equals(rebateStatus)){
            holder.setVisible(R.id.tv_bottom_des);
        }else{
            holder.setGone(R.id.tv_bottom_des);
        }
    }
}
