/*
 * Shows a rebate detail screen as one header row followed by one row per goods item, all backed by
 * a single DataBean set through setData. Position 0 binds the header: a ParamListLayout of five
 * labelled text rows, built on first bind and then filled by index through setParamItemValue.
 * Every later position binds goods item position − 1 from the bean's goods list. updateData
 * refreshes five header fields and appends further goods items, and it works only after setData
 * has supplied a bean.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

public class MultiSingleItemDetailAdapter extends BaseRebateAdapter {

    /**
     * Position 0 uses the header type and every later position uses the goods type, matching the
     * count of 2.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;

    /**
     * These ids go to the five header rows in creation order. The bind code addresses the rows by
     * index 0 to 4, not by these ids.
     */
    private static final int PARAM_ITEM_ID_ONE = 1;
    private static final int PARAM_ITEM_ID_TWO = 2;
    private static final int PARAM_ITEM_ID_THREE = 3;
    private static final int PARAM_ITEM_ID_FOUR = 4;
    private static final int PARAM_ITEM_ID_FIVE = 5;

    private AppRuleRebateDetailsData.DataBean mData;

    public MultiSingleItemDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Writes a value into the text row at this index. Out-of-range indexes and non-text rows are
     * ignored. Passing an empty value clears the text the row already had.
     */
    private void setParamItemValue(ParamListLayout paramLayout, int position, String value) {
        if (position < 0 || position >= paramLayout.getParamItemCount()) {
            return;
        }
        AbParamItem paramItem = paramLayout.getParamItemByIndex(position);
        if (paramItem == null || !(paramItem instanceof TextParamItem)) {
            return;
        }
        TextParamItem textParamItem = (TextParamItem) paramItem;
        if (TextUtils.isEmpty(value)) {
            textParamItem.getValueTextView().setText("");
            return;
        }
        textParamItem.getValueTextView().setText(value);
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Only the first position is the header, whatever data is loaded.
        if (position == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL;
        }
        return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
    }

    @Override
    protected int getItemLayoutResID(int position, int itemType) {
        if (position == 0) {
            return R.layout.lsy_sales_item_encapsulation_rule_rebate_details;
        }
        return R.layout.lsy_sales_item_encapsulation_rebate_details;
    }

    /**
     * The count is the goods list size plus one for the header. For example, four goods give 5,
     * and a bean with a null list still gives 1, for the header alone.
     */
    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        if (mData.getAppRuleRebateDetailGoodsList() != null) {
            return mData.getAppRuleRebateDetailGoodsList().size() + 1;
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }
        // The header receives the whole bean. Goods rows are offset by one, so position 3 reads
        // goods index 2.
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            return mData;
        }
        return mData.getAppRuleRebateDetailGoodsList().get(position - 1);
    }

    /**
     * Replaces the bean outright, including its goods list.
     */
    public void setData(AppRuleRebateDetailsData.DataBean data) {
        mData = data;
        notifyDataSetChanged();
    }
    /**
     * Ignored until setData has run. When a new bean is given, only its rebate time, quarter,
     * step, total price and type are copied onto the current bean, and other header fields such as
     * the bill number keep their old values. A non-empty list is appended to the existing goods
     * list, or becomes the list when none exists.
     */
    public void updateData(AppRuleRebateDetailsData.DataBean data, List<AppRuleRebateDetailsData.DataBean.ItemBean> dataList) {
        if (mData == null){
            return;
        }
        if (data != null) {
            mData.setRebateTime(data.getRebateTime());
            mData.setQuarter(data.getQuarter());
            mData.setStep(data.getStep());
            mData.setRebateTotalPrice(data.getRebateTotalPrice());
            mData.setRebateType(data.getRebateType());
        }
        if (dataList != null && dataList.size() != 0) {
            if (mData.getAppRuleRebateDetailGoodsList() != null) {
                mData.getAppRuleRebateDetailGoodsList().addAll(dataList);
            } else {
                mData.setAppRuleRebateDetailGoodsList(dataList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int itemType) {
        if (mData == null) {
            return;
        }
        if (position == 0) {//订单详情
            ParamListLayout encapsulationDetailParamListLayout = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            TextView tvToDetails = null;
            // The param rows are built only on the first bind of this view. tvToDetails is looked
            // up on every bind, so the detail button follows the current data.
            if (encapsulationDetailParamListLayout.getChildCount() == 0) {
                List<AbParamItem> paramItemList = new ArrayList<AbParamItem>();
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, "返利单号"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, "返利类型"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, "发放时间"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_FOUR, "返利总额"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_FIVE, "返利规则"));
                encapsulationDetailParamListLayout.addParamItemList(paramItemList);
                // The last row is the rule row; its divider line is hidden.
                AbParamItem groupItem = encapsulationDetailParamListLayout.getParamItemByIndex(paramItemList.size() - 1);
                if (groupItem != null && groupItem instanceof TextParamItem) {
                    ((TextParamItem) groupItem).showDividerLine(false);
                }
                //发放时间 这一行有详情按钮
                AbParamItem paramItem = encapsulationDetailParamListLayout.getParamItemByIndex(2);
                if (paramItem != null) {
                    tvToDetails = (TextView) paramItem.findViewById(R.id.tv_to_details);
                }
            }
            if (tvToDetails == null) {
                AbParamItem detailItem = encapsulationDetailParamListLayout.getParamItemByIndex(2);
                if (detailItem != null) {
                    tvToDetails = (TextView) detailItem.findViewById(R.id.tv_to_details);
                }
            }
            if (mData != null) {
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    setParamItemValue(encapsulationDetailParamListLayout, 0, mData.getTicketBillNo());
                } else {
                    setParamItemValue(encapsulationDetailParamListLayout, 0, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTypeName())) {
                    setParamItemValue(encapsulationDetailParamListLayout, 1, mData.getRebateTypeName());
                } else {
                    setParamItemValue(encapsulationDetailParamListLayout, 1, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    String rebateTime = mData.getRebateTime();
                    // Only the text before the first space is kept, so a value holding a date and
                    // a time shows the date alone. A value without a space is shown whole.
                    String[] arry = rebateTime.split(" ");
                    if (arry != null && arry.length >= 1) {
                        setParamItemValue(encapsulationDetailParamListLayout, 2, arry[0]);
                    } else {
                        setParamItemValue(encapsulationDetailParamListLayout, 2, mData.getRebateTime());
                    }
                } else {
                    setParamItemValue(encapsulationDetailParamListLayout, 2, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    // The total gets a ¥ prefix around the GeneralUtils.showPriceFormat2 result.
                    // An empty total leaves the row blank.
                    setParamItemValue(encapsulationDetailParamListLayout, 3, "¥" + GeneralUtils.showPriceFormat2(mData.getRebateTotalPrice()));
                } else {
                    setParamItemValue(encapsulationDetailParamListLayout, 3, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateRuleContent())) {
                    // The rule text goes to the last row, found through the row count rather than
                    // a fixed index. An empty rule shows the lsy_sales_none string instead.
                    setParamItemValue(encapsulationDetailParamListLayout, encapsulationDetailParamListLayout.getParamItemCount() - 1, mData.getRebateRuleContent());
                } else {
                    setParamItemValue(encapsulationDetailParamListLayout, encapsulationDetailParamListLayout.getParamItemCount() - 1,  appContext.getString(R.string.lsy_sales_none));
                }
                if (tvToDetails != null) {
                    // The detail button is shown only when the flag is exactly "1"; any other
                    // value hides it.
                    if (!TextUtils.isEmpty(mData.getShowDetailBtn()) && "1".equals(mData.getShowDetailBtn())) {
                        tvToDetails.setVisibility(View.VISIBLE);
                    } else {
                        tvToDetails.setVisibility(View.GONE);
                    }
                }
            } else {
                setParamItemValue(encapsulationDetailParamListLayout, 0, "");
                setParamItemValue(encapsulationDetailParamListLayout, 1, "");
                setParamItemValue(encapsulationDetailParamListLayout, 2, "");
                setParamItemValue(encapsulationDetailParamListLayout, 3, "¥0.00");
                setParamItemValue(encapsulationDetailParamListLayout, 4, "");
                if (tvToDetails != null) {
                    tvToDetails.setVisibility(View.GONE);
                }
            }
        } else {//商品明细
            // Goods rows cast their item from getItem, which has already applied the one-row
            // offset.
            final AppRuleRebateDetailsData.DataBean.ItemBean mItemData = ((AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position));
            //订单号
            LeftRightTextView purchaseOrderTv = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (purchaseOrderTv != null) {
                purchaseOrderTv.setLeftText("订单号：");
                if (!TextUtils.isEmpty(mItemData.getOrderId())) {
                    purchaseOrderTv.setRightText(mItemData.getOrderId());
                } else {
                    purchaseOrderTv.setRightText("");
                }
            }
            //订单行号
            LeftRightTextView orderLineNumTv = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (orderLineNumTv != null) {
                orderLineNumTv.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(mItemData.getOrderItemId())) {
                    orderLineNumTv.setRightText(mItemData.getOrderItemId());
                } else {
                    orderLineNumTv.setRightText("");
                }
            }
            //支付时间  采购时间
            LeftRightTextView payTimeTv = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (payTimeTv != null) {
                payTimeTv.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(mItemData.getPurchasingTime())) {
                    // The purchasing time is converted through Utils.parseToDate, then
                    // Utils.formatDate.
                    payTimeTv.setRightText(Utils.formatDate(Utils.parseToDate(mItemData.getPurchasingTime())));
                } else {
                    payTimeTv.setRightText("");
                }
            }
            //返利规则  返利规则描述 隐藏
            holder.setGone(R.id.ll_rebate_rule_desc);
            //商品图片
            holder.loadImage(R.id.iv_goods, mItemData.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
            //商品名称
            if (!TextUtils.isEmpty(mItemData.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, mItemData.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            //商品详情--颜色 版本
            StringBuilder goodsAttrs = new StringBuilder();
            // Color and version are joined by two spaces. A color without a version leaves two
            // trailing spaces.
            if (!TextUtils.isEmpty(mItemData.getColorName())) {
                goodsAttrs.append(mItemData.getColorName());
                goodsAttrs.append("  ");
            }
            if (!TextUtils.isEmpty(mItemData.getVersionName())) {
                goodsAttrs.append(mItemData.getVersionName());
            }
            String detailStr = goodsAttrs.toString();
            if (!TextUtils.isEmpty(detailStr)) {
                holder.setText(R.id.tv_goods_detail, detailStr);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            //商品单价--每件返利价格
            if (!TextUtils.isEmpty(mItemData.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, mItemData.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            //商品数量
            if (!TextUtils.isEmpty(mItemData.getAmount())) {
                holder.setText(R.id.tv_goods_amount, "x" + mItemData.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            //单价
            double unitPriceDouble = TextUtils.isEmpty(mItemData.getUnitPrice()) ? 0 : Double.parseDouble(mItemData.getUnitPrice());
            //数量
            int amountInt = TextUtils.isEmpty(mItemData.getAmount()) ? 0 : Integer.parseInt(mItemData.getAmount());
            //应付金额栏
            holder.setVisible(R.id.ll_pay_amount);
            // For example, unit price "12.50" and quantity "3" give 37.5 before Utils.formatPrice.
            // With an empty unit price, the payable text shows blank.
            if (!TextUtils.isEmpty(mItemData.getUnitPrice())) {
                holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, unitPriceDouble * amountInt + ""));
            } else {
                holder.setText(R.id.tv_pay_amount_value, "");
            }
            holder.setTextColor(R.id.tv_pay_amount_value, "#FF3300");
            //物流实付金额（物流费)
            double logisticsDouble = TextUtils.isEmpty(mItemData.getAmountActuallyPaid()) ? 0 : Double.parseDouble(mItemData.getAmountActuallyPaid());
            holder.setVisible(R.id.ll_logistics_amount);
            holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, logisticsDouble + ""));
            holder.setTextColor(R.id.tv_logistics_amount_value, "#FF3300");
            //物流返利金额
            holder.setVisible(R.id.ll_rebate_amount);
            if (!TextUtils.isEmpty(mItemData.getOrderItemRebate())) {
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, mItemData.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "");
            }
            // All three money values on a goods row use the same "#FF3300" text color.
            holder.setTextColor(R.id.tv_rebate_amount_value, "#FF3300");
        }
    }
}
