/*
 * Feeds a list with one header row describing a rebate bill, followed by one row per goods line of
 * that bill, all read from the single DataBean held in mData. The header at position 0 builds a
 * ParamListLayout of label-value rows the first time its view is bound, then fills those rows by
 * index. Every later position maps to goods list entry position minus one and fills a separate
 * goods layout. setData replaces the bean, while updateData merges refreshed header fields and
 * appends more goods into the bean already held, so it only acts after setData has supplied one.
 * The rebateType given at construction switches some labels, values and the rule row between the
 * "16" case and all other types.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.utils.RoundRectTextSpan;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

public class HsrRebateAdapter extends BaseListAdapter {
    /**
     * The rows are created with these ids, but the fill code passes the same constants as
     * zero-based indexes, so each constant reaches the row one below its own id. PARAM_ITEM_ID_ONE
     * (1) addresses the second row, and the first row is reached with a literal 0. The rule row is
     * created as id 5 and addressed at index 4 through PARAM_ITEM_ID_FOUR.
     */
    private static final int PARAM_ITEM_ID_ONE = 1;
    private static final int PARAM_ITEM_ID_TWO = 2;
    private static final int PARAM_ITEM_ID_THREE = 3;
    private static final int PARAM_ITEM_ID_FOUR = 4;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_RULE = 5;
    /**
     * getItemLayoutType returns this type for position 0 only and type 1 for every goods row, so
     * getItemViewTypeCount has to stay at 2 to cover both.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;
    /**
     * Holds both the header fields and the goods list. While it is null, getCount returns 0 and
     * updateData does nothing.
     */
    private AppRuleRebateDetailsData.DataBean mData;
    /**
     * Compared to "16" in the header binding, the goods binding and setTotalRebateAmount. It is
     * fixed for the adapter's life, so a reused row never switches between the two cases.
     */
    private String rebateType;

    public HsrRebateAdapter(Context context, String rebateType) {
        super(context);
        this.rebateType = rebateType;
    }

    /**
     * The id is a zero-based position in the layout, not the id given at creation. An empty value
     * clears whatever text the row already shows.
     */
    private void setParamItemValue(ParamListLayout paramListLayout, int id, String value) {
        // Out-of-range indexes are ignored, so filling a row before addParamItemList has run
        // changes nothing. Items that are not a TextParamItem are skipped as well.
        if (id >= 0 && id < paramListLayout.getParamItemCount()) {
            AbParamItem paramItem = paramListLayout.getParamItemByIndex(id);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                TextParamItem textParamItem = (TextParamItem) paramItem;
                textParamItem.getValueTextView().setText(value);
            }
        }
    }

    /**
     * Uses the same zero-based index rule as setParamItemValue and applies to any AbParamItem, not
     * only text rows.
     */
    private void setParamItemVisible(ParamListLayout paramListLayout, int id, boolean isVisible) {
        if (id >= 0 && id < paramListLayout.getParamItemCount()) {
            AbParamItem paramItem = paramListLayout.getParamItemByIndex(id);
            if (isVisible) {
                paramItem.setVisible();
            } else {
                paramItem.setGone();
            }
        }
    }

    private void setTotalRebateAmount(ParamListLayout paramListLayout, String totalRebatePrice) {
        // Reads the row at index 2, which is the third row. Nothing changes when that row is not a
        // text row or when the price is empty.
        AbParamItem paramItem = paramListLayout.getParamItemByIndex(PARAM_ITEM_ID_TWO);
        if (paramItem != null && paramItem instanceof TextParamItem && !TextUtils.isEmpty(totalRebatePrice)) {
            TextParamItem textParamItem = (TextParamItem) paramItem;
            TextView textView = textParamItem.getValueTextView();
            textView.setTextColor(Color.parseColor("#FF3300"));
            if (null != textView) {
                // The badge span takes a fill colour and three pixel sizes read from dimension
                // resources, and it is attached to the trailing tag of the text built below.
                RoundRectTextSpan span = new RoundRectTextSpan(Color.parseColor("#FF9810"), appContext.getResources()
                        .getDimensionPixelSize(R.dimen.public_space_4px), appContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px), appContext.getResources().getDimensionPixelSize(R.dimen.public_space_1px));
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if ("16".equals(rebateType)) {
                    ssb.append(appContext.getResources().getString(R.string
                            .lsy_sales_rebate_logistics_rebate_price, totalRebatePrice + " 货速融返息"));
                    // The span covers the last five characters, the length of the tag appended
                    // after the space; the other branch covers four for its shorter tag. The badge
                    // lands on the tag only when the formatted resource string ends with its
                    // argument.
                    ssb.setSpan(span, ssb.length() - 5, ssb.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.append(appContext.getResources().getString(R.string
                            .lsy_sales_rebate_logistics_rebate_price, totalRebatePrice + " 预售返利"));
                    ssb.setSpan(span, ssb.length() - 4, ssb.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }
        }
    }

    @Override
    public int getCount() {
        // With a bean present, the header always counts as one row. A bean without a goods list
        // therefore gives 1, and a bean with three goods gives 4.
        if (mData == null) {
            return 0;
        }
        return mData.getAppRuleRebateDetailGoodsList() != null ? (mData.getAppRuleRebateDetailGoodsList().size
                () + 1) : 1;
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }
        // Position 0 is the header and returns the whole bean. Position n returns goods entry n -
        // 1, so position 1 gives the first entry.
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            // 返利单信息 head
            return mData;
        } else {
            return mData.getAppRuleRebateDetailGoodsList().get(position - 1);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // The layout is chosen by position rather than viewType. This agrees with
        // getItemLayoutType because both treat only position 0 as the header.
        if (position == 0) {
            return R.layout.lsy_sales_item_rule_rebate_details;
        } else {
            return R.layout.lsy_sales_item_pre_sell_rebate_details;
        }

    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int viewType) {
        if (mData == null) {
            return;
        }
        if (position == 0) {
            ParamListLayout paramListLayout = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            // Bound views are reused, so the rows are added only while the layout is still empty.
            // Adding them on every bind would stack another five rows each time.
            if (paramListLayout.getChildCount() == 0) {
                List<AbParamItem> paramItemList = new ArrayList<>();
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, "返利单号"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, "返利类型"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, "发放时间"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_FOUR, "返利总额"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_EXPECT_REBATE_RULE, appContext.getString(R.string.lsy_sales_rebate_rebate_rule)));
                paramListLayout.addParamItemList(paramItemList);
                // 隐藏最后一条虚线
                AbParamItem lastParamItem = paramListLayout.getParamItemByIndex(paramItemList.size() - 1);
                // The last row added is index 4, the rule row, and it is the one whose divider is
                // hidden.
                if (lastParamItem != null && lastParamItem instanceof TextParamItem) {
                    TextParamItem textParamItem = (TextParamItem) lastParamItem;
                    textParamItem.showDividerLine(false);
                }
            }
            if (mData != null) {
                // 返利单号
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    // Index 0 is the first row. Empty values are written as "" so that text from a
                    // previously bound bean is cleared.
                    setParamItemValue(paramListLayout, 0, mData.getTicketBillNo());
                } else {
                    setParamItemValue(paramListLayout, 0, "");
                }
                // 返利类型
                if (!TextUtils.isEmpty(mData.getRebateTypeName())) {
                    setParamItemValue(paramListLayout, PARAM_ITEM_ID_ONE, mData.getRebateTypeName());
                } else {
                    setParamItemValue(paramListLayout, PARAM_ITEM_ID_ONE, "");
                }
                // 发放时间
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Keeps the part before the first space, so a date followed by a time shows
                    // only the date. A value made only of spaces splits into an empty array, and
                    // then the raw value is shown instead.
                    String[] splitTime = mData.getRebateTime().split(" ");
                    if (splitTime == null || splitTime.length < 1) {
                        setParamItemValue(paramListLayout, PARAM_ITEM_ID_TWO, mData.getRebateTime());
                    } else {
                        setParamItemValue(paramListLayout, PARAM_ITEM_ID_TWO, splitTime[0]);
                    }
                } else {
                    setParamItemValue(paramListLayout, PARAM_ITEM_ID_TWO, "");
                }
                // 返利总额
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    // Index 3 is the fourth row. An empty total falls back to the fixed text ¥0.00
                    // instead of going through the price formatter.
                    setParamItemValue(paramListLayout, PARAM_ITEM_ID_THREE, "¥" + GeneralUtils.showPriceFormat2(mData.getRebateTotalPrice()));
                } else {
                    setParamItemValue(paramListLayout, PARAM_ITEM_ID_THREE, "¥0.00");
                }
                // Only this branch touches the fifth row. For any other rebate type, that row
                // keeps whatever text and visibility it had when it was created.
                if ("16".equals(rebateType)) {
                    // 预计返利规则
                    if (!TextUtils.isEmpty(mData.getRebateRuleContent())) {
                        setParamItemValue(paramListLayout, PARAM_ITEM_ID_FOUR, mData.getRebateRuleContent());
                        setParamItemVisible(paramListLayout, PARAM_ITEM_ID_FOUR, true);
                    } else {
                        setParamItemVisible(paramListLayout, PARAM_ITEM_ID_FOUR, false);
                    }
                }
            } else {
                setParamItemValue(paramListLayout, 0, "");
                setParamItemValue(paramListLayout, PARAM_ITEM_ID_ONE, "");
                setParamItemValue(paramListLayout, PARAM_ITEM_ID_TWO, "");
                setParamItemValue(paramListLayout, PARAM_ITEM_ID_THREE, "¥0.00");
                setParamItemValue(paramListLayout, PARAM_ITEM_ID_FOUR, "");
            }
        } else {
            // Goods positions start at 1, and getItem maps each one to goods list entry position -
            // 1.
            AppRuleRebateDetailsData.DataBean.ItemBean goodsItemBean = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);
            LeftRightTextView tvPurchaseOrder = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            // Each of these three views is filled only if findViewById returns it. The label is
            // rewritten on every bind, and an empty value clears the text.
            if (tvPurchaseOrder != null) {
                tvPurchaseOrder.setLeftText("订单号：");
                if (!TextUtils.isEmpty(goodsItemBean.getOrderId())) {
                    tvPurchaseOrder.setRightText(goodsItemBean.getOrderId());
                } else {
                    tvPurchaseOrder.setRightText("");
                }
            }
            LeftRightTextView tvOrderLineNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderLineNum != null) {
                tvOrderLineNum.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(goodsItemBean.getOrderItemId())) {
                    tvOrderLineNum.setRightText(goodsItemBean.getOrderItemId());
                } else {
                    tvOrderLineNum.setRightText("");
                }
            }
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(goodsItemBean.getPurchasingTime())) {
                    // The payment time is parsed into a date and then formatted again by Utils, so
                    // its displayed form depends on those two helpers rather than on the raw
                    // string.
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(goodsItemBean.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }
            // With no rule text, the whole description container is hidden and its text is also
            // cleared, so a reused row never keeps an earlier goods line's rule.
            if (!TextUtils.isEmpty(goodsItemBean.getRebateRuleContent())) {
                holder.setVisible(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, goodsItemBean.getRebateRuleContent());
            } else {
                holder.setGone(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, "");
            }
            // 商品图片
            holder.loadImage(R.id.iv_goods, goodsItemBean.getImageUrl(), R.drawable
                    .lsy_sales_bg_default_goods_img_120, appContext);
            // 商品描述
            if (!TextUtils.isEmpty(goodsItemBean.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, goodsItemBean.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            // 商品详情
            StringBuilder builder = new StringBuilder();
            // Colour and version are joined by two spaces, so "Red" and "128G" give "Red  128G". A
            // colour alone keeps the two trailing spaces, and neither value gives an empty string.
            if (!TextUtils.isEmpty(goodsItemBean.getColorName())) {
                builder.append(goodsItemBean.getColorName());
                builder.append("  ");
            }
            if (!TextUtils.isEmpty(goodsItemBean.getVersionName())) {
                builder.append(goodsItemBean.getVersionName());
            }
            String detail = builder.toString();
            if (!TextUtils.isEmpty(detail)) {
                holder.setText(R.id.tv_goods_detail, detail);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            // 单价
            if (!TextUtils.isEmpty(goodsItemBean.getUnitPrice())) {
                // The unit price is formatted through the same price resource that
                // setTotalRebateAmount uses, with "0.00" substituted when it is empty.
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, goodsItemBean.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            // 数量
            if (!TextUtils.isEmpty(goodsItemBean.getAmount())) {
                // The quantity is prefixed with "x", so "3" shows as "x3".
                holder.setText(R.id.tv_goods_amount, "x" + goodsItemBean.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }
            // Both values are parsed from strings, and a non-numeric unit price throws
            // NumberFormatException. A quantity with a decimal part, such as "2.0", also throws,
            // because it goes through Integer.parseInt.
            double unitPrice = TextUtils.isEmpty(goodsItemBean.getUnitPrice()) ? 0 : Double.parseDouble(goodsItemBean
                    .getUnitPrice());
            int amount = TextUtils.isEmpty(goodsItemBean.getAmount()) ? 0 : Integer.parseInt(goodsItemBean.getAmount());
            if (!TextUtils.isEmpty(goodsItemBean.getUnitPrice())) {
                // Total is unit price times quantity, e.g. "12.5" x "3" gives "37.5". When the
                // unit price is empty, the total shows zero.
                holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, "" + (unitPrice * amount)));
            } else {
                holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, "" + 0.0));
            }
            holder.setTextViewColor(R.id.tv_pay_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));
            // For rebate type "16", the second amount is labelled as the purchase amount and read
            // from payAmount. Otherwise it is labelled as the amount actually paid and read from
            // amountActuallyPaid. In both cases an empty value becomes 0 before formatting.
            if ("16".equals(rebateType)) {
                double payAmount = TextUtils.isEmpty(goodsItemBean.getPayAmount()) ? 0 : Double.parseDouble(goodsItemBean.getPayAmount());
                holder.setText(R.id.tv_actual_money, "采购金额");
                holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, "" + payAmount));
            } else {
                double amountActuallyPaid = TextUtils.isEmpty(goodsItemBean.getAmountActuallyPaid()) ? 0 : Double.parseDouble(goodsItemBean.getAmountActuallyPaid());
                holder.setText(R.id.tv_actual_money, "实付金额");
                holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, "" + amountActuallyPaid));
            }
            holder.setTextViewColor(R.id.tv_logistics_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));

            // The rebate uses its own formatting helper, unlike the other amounts, and an empty
            // rebate clears the text instead of showing zero.
            if (!TextUtils.isEmpty(goodsItemBean.getOrderItemRebate())) {
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, goodsItemBean.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "");
            }
        }
    }

    /**
     * Replaces the held bean, including its goods list, and redraws. Passing null empties the
     * list.
     */
    public void setData(AppRuleRebateDetailsData.DataBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void updateData(AppRuleRebateDetailsData.DataBean headItem, List<AppRuleRebateDetailsData.DataBean.ItemBean> addData) {
        // Requires a bean from setData first. With none held, both the header fields and the new
        // goods are dropped and no redraw happens.
        if (mData != null) {
            // 刷新头部节点数据
            if (headItem != null) {
                // Only rebate time, quarter, step and total price are copied. The bill number,
                // type name and rule content keep their earlier values.
                mData.setRebateTime(headItem.getRebateTime());
                mData.setQuarter(headItem.getQuarter());
                mData.setStep(headItem.getStep());
                mData.setRebateTotalPrice(headItem.getRebateTotalPrice());
            }
            // 刷新尾部节点，追加数据
            if (addData != null && addData.size() != 0) {
                // New goods are appended after the existing ones, so repeated calls accumulate
                // pages. When the bean has no list yet, addData itself is handed to the bean as
                // its list.
                if (mData.getAppRuleRebateDetailGoodsList() != null) {
                    mData.getAppRuleRebateDetailGoodsList().addAll(addData);
                } else {
                    mData.setAppRuleRebateDetailGoodsList(addData);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Agrees with getItemLayoutResID: only position 0 gets the header type.
        return position == 0 ? LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL : LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }
}
