/*
 * Drives a list that shows one rebate document: a header row with bill number, rebate time, total
 * amount tagged with the rebate type name, and rule text, followed by one row per goods item. All
 * methods read the single mData bean, which setData replaces and updateData merges into; both then
 * call notifyDataSetChanged. getCount, getItemLayoutType and getItem agree on the layout: position
 * 0 is the header and position n shows goods entry n - 1. updateItemView builds the header's
 * parameter rows the first time a header view is bound and, on every bind, fills the rows and
 * formats each goods row.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.utils.RoundRectTextSpan;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.DetailParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

public class NewRuleRebateDetailAdapter extends BaseRebateAdapter {

    /**
     * Ids for the four header rows, in display order: bill number, rebate time, total amount (the
     * clickable detail row) and rule text.
     */
    private static final int PARAM_ITEM_ID_ONE = 1;
    private static final int PARAM_ITEM_ID_TWO = 2;
    private static final int PARAM_ITEM_ID_THREE = 3;
    private static final int PARAM_ITEM_ID_FOUR = 4;

    /**
     * View types returned by getItemLayoutType; the header is type 0 and every goods row is type
     * 1, which matches the count of 2 from getItemViewTypeCount.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;

    /**
     * The one data source for the adapter; while it is null, getCount returns 0 and getItem
     * returns null, so nothing is bound.
     */
    private AppRuleRebateDetailsData.DataBean mData;

    public NewRuleRebateDetailAdapter(Context context) {
        super(context);
    }

    // 设置参数列表项的值
    private void setParamItemValue(ParamListLayout paramListLayout, int paramItemIndex, String value) {
        // An out-of-range index or a non-text item is skipped. An empty value clears the row.
        if (paramItemIndex >= 0 && paramItemIndex < paramListLayout.getParamItemCount()) {
            AbParamItem paramItem = paramListLayout.getParamItemByIndex(paramItemIndex);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (!TextUtils.isEmpty(value)) {
                    ((TextParamItem) paramItem).getValueTextView().setText(value);
                } else {
                    ((TextParamItem) paramItem).getValueTextView().setText("");
                }
            }
        }
    }

    // 设置物流返利金额
    private void setTotalRebateAmount(ParamListLayout paramListLayout, String price) {
        setTotalRebateAmount(paramListLayout, price, "");
    }

    /**
     * Writes the formatted total into the second-to-last row, which is index 2 of the four header
     * rows. More than two rows are needed, so a row above the rule row exists. An empty price
     * leaves the row unchanged.
     */
    private void setTotalRebateAmount(ParamListLayout paramListLayout, String price, String type) {
        if (paramListLayout != null && paramListLayout.getParamItemCount() > 2) {
            // 倒数第二项为返利总额
            AbParamItem paramItem = paramListLayout.getParamItemByIndex(paramListLayout.getParamItemCount() - 2);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (!TextUtils.isEmpty(price)) {
                    TextView tvRebateValue = ((TextParamItem) paramItem).getValueTextView();
                    tvRebateValue.setTextColor(Color.parseColor("#FF3300"));
                    if (tvRebateValue != null) {
                        RoundRectTextSpan roundRectTextSpan = new RoundRectTextSpan(Color.parseColor("#FF9810"), appContext.getResources().getDimensionPixelSize(R.dimen.public_space_4px),
                                appContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px), appContext.getResources().getDimensionPixelSize(R.dimen.public_space_1px));
                        SpannableStringBuilder stBuilder = new SpannableStringBuilder();
                        if (!TextUtils.isEmpty(type)) {
                            // The type name is appended after the price and a space. The
                            // rounded-rectangle span then covers the last type.length() characters
                            // of the formatted text: with type "AB", the final two characters get
                            // the badge. They are the type name only when the string resource ends
                            // with its argument.
                            stBuilder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, price + " " + type));
                            stBuilder.setSpan(roundRectTextSpan,
                                    stBuilder.length() - type.length(), stBuilder.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // Without a type name, the price is formatted on its own and no badge
                            // span is added.
                            stBuilder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, price));
                        }
                        tvRebateValue.setText(stBuilder);
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }

        // One slot for the header row, then one per goods entry: three goods give a count of 4. A
        // null goods list still yields 1, so the header shows alone.
        int count = 1;

        if (mData.getAppRuleRebateDetailGoodsList() != null) {
            count += mData.getAppRuleRebateDetailGoodsList().size();
        }

        return count;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Only position 0 is the header; every other position is a goods row.
        return position == 0 ? LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL : LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
    }

    @Override
    protected int getItemLayoutResID(int itemLayoutType, int position) {
        // Header and goods rows inflate different layouts, so a recycled view is reused only for
        // the same kind of row.
        return itemLayoutType == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL ? R.layout.lsy_sales_item_encapsulation_rule_rebate_details : R.layout.lsy_sales_item_encapsulation_rebate_details;
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }

        // The header type returns the whole bean; any other position returns goods entry position
        // - 1, as the header takes slot 0. With three goods, position 3 returns entry 2.
        return getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL ? mData : mData.getAppRuleRebateDetailGoodsList().get(position - 1);
    }

    @Override
    protected void updateItemView(BaseListAdapter.ViewHolder holder, int position, int viewType) {
        if (mData == null) {
            return;
        }
        if (position == 0) {
            // 返利明细头部：返利单号、返利时间、返利总额、返利规则
            ParamListLayout paramListLayout = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            TextView tvToDetails = null;
            // Rows are added only while the layout has no children, so a recycled header view
            // keeps its four rows and is not filled twice.
            if (paramListLayout.getChildCount() == 0) {
                List<AbParamItem> list = new ArrayList<>();
                list.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, appContext.getString(R.string.lsy_sales_supplier_rebate_order_id_key)));
                list.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, appContext.getString(R.string.lsy_sales_rebate_time)));
                // The total row gets a click listener that reads mData at click time, so a quarter
                // changed later by updateData is used in the link.
                list.add(DetailParamItem.createDetailParamItem(PARAM_ITEM_ID_THREE, appContext.getString(R.string.lsy_sales_rebate_total_price), new View.OnClickListener() {
                    // "返利总额"参数项监听器：进入web页面
                    @Override
                    public void onClick(View v) {
                        if (mData != null && !TextUtils.isEmpty(mData.getQuarter())) {
                            String quarter = mData.getQuarter();
                            // Quarter text is expected as "A-B": split[0] goes into the year
                            // parameter and split[1] into the quarter parameter. Text with no "-"
                            // gives one part, and the click does nothing.
                            String[] split = quarter.split("-");
                            if (split != null && split.length >= 2) {
                                String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "rebate/#/rebate/detail?";
                                // The store code comes from the store selected when the row is
                                // clicked, not when it was bound.
                                String storeCode = ShopSelectManager.getCurrentStoreInfo().getStoreCode();
                                String year = split[0];
                                String month = split[1];
                                new SuningIntent(appContext).toWebview(url + "storeCode=" + storeCode + "&year=" + year + "&quarter=" + month, "0");

                            }
                        }

                    }
                }));

                list.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_FOUR, appContext.getString(R.string.lsy_sales_rebate_rebate_rule))); // 默认是“无”
                paramListLayout.addParamItemList(list);

                // The last row added (the rule row) hides its divider line because nothing follows
                // it.
                AbParamItem abParamItem = paramListLayout.getParamItemByIndex(list.size() - 1);
                if (abParamItem != null && abParamItem instanceof TextParamItem) {
                    ((TextParamItem) abParamItem).showDividerLine(false);
                }
            }
            // tvToDetails is looked up on every bind, so the visibility below is always applied.
            AbParamItem item = paramListLayout.getParamItemByIndex(2); //展示查看明细
            if (item != null) {
                tvToDetails = (TextView) item.findViewById(R.id.tv_to_details);
            }

            if (mData != null) {
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    setParamItemValue(paramListLayout, 0, mData.getTicketBillNo());
                } else {
                    setParamItemValue(paramListLayout, 0, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Keeps only the text before the first space, so "A B" shows "A". Text made
                    // only of spaces splits into an empty array, and the raw string is shown
                    // instead.
                    String[] split = mData.getRebateTime().split(" ");
                    if (split != null && split.length >= 1) {
                        setParamItemValue(paramListLayout, 1, split[0]);
                    } else {
                        setParamItemValue(paramListLayout, 1, mData.getRebateTime());
                    }
                } else {
                    setParamItemValue(paramListLayout, 1, "");
                }

                // An empty total shows "0.00" through the two-argument overload, with no type
                // badge.
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    setTotalRebateAmount(paramListLayout, mData.getRebateTotalPrice(), mData.getRebateTypeName()); //rebateTypeName 返利类型名字
                } else {
                    setTotalRebateAmount(paramListLayout, "0.00");
                }

                if (!TextUtils.isEmpty(mData.getRebateRuleContent())) {
                    // The rule text goes into the last row; when it is empty, the "none" string is
                    // shown.
                    setParamItemValue(paramListLayout, paramListLayout.getParamItemCount() - 1, mData.getRebateRuleContent());
                } else {
                    setParamItemValue(paramListLayout, paramListLayout.getParamItemCount() - 1, appContext.getString(R.string.lsy_sales_none));
                }
                if (tvToDetails != null) {
                    // The details link shows only when showDetailBtn is exactly "1"; an empty
                    // value or any other value hides it.
                    if (TextUtils.isEmpty(mData.getShowDetailBtn()) || !"1".equals(mData.getShowDetailBtn())) {
                        tvToDetails.setVisibility(View.GONE);
                    } else {
                        tvToDetails.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                setParamItemValue(paramListLayout, 0, "");
                setParamItemValue(paramListLayout, 1, "");
                setParamItemValue(paramListLayout, 2, "");
                setTotalRebateAmount(paramListLayout, "0.00");
                if (tvToDetails != null) {
                    tvToDetails.setVisibility(View.GONE);
                }
            }

        } else {
            // 返利单中商品的信息
            AppRuleRebateDetailsData.DataBean.ItemBean data = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);

            // 采购订单
            LeftRightTextView tvPurchaseOrder = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (tvPurchaseOrder != null) {
                tvPurchaseOrder.setLeftText("采购订单：");
                if (!TextUtils.isEmpty(data.getOrderId())) {
                    tvPurchaseOrder.setRightText(data.getOrderId());
                } else {
                    tvPurchaseOrder.setRightText("");
                }
            }

            // 订单行号
            LeftRightTextView tvOrderLineNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderLineNum != null) {
                tvOrderLineNum.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(data.getOrderItemId())) {
                    tvOrderLineNum.setRightText(data.getOrderItemId());
                } else {
                    tvOrderLineNum.setRightText("");
                }
            }

            // 支付时间
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(data.getPurchasingTime())) {
                    // The raw purchasing time is parsed into a date and then formatted again for
                    // display.
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(data.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }

            // 返利规则(隐藏)
            holder.setGone(R.id.ll_rebate_rule_desc);

            // 商品图
            holder.loadImage(R.id.iv_goods, data.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);

            // 商品名称
            if (!TextUtils.isEmpty(data.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, data.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }

            // 规格属性（型号）
            StringBuilder attrSb = new StringBuilder();
            if (!TextUtils.isEmpty(data.getColorName())) {
                attrSb.append(data.getColorName());
                attrSb.append("  ");
            }
            if (!TextUtils.isEmpty(data.getVersionName())) {
                attrSb.append(data.getVersionName());
            }
            String attrStr = attrSb.toString();
            if (!TextUtils.isEmpty(attrStr)) {
                holder.setText(R.id.tv_goods_detail, attrStr);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }

            // 返利单价（为空时显示 0.00）
            if (!TextUtils.isEmpty(data.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, data.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }

            // 返利数量
            if (!TextUtils.isEmpty(data.getAmount())) {
                // The quantity is shown as "x" plus the raw text, so "3" displays as "x3".
                holder.setText(R.id.tv_goods_amount, "x" + data.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            // totalRebatePrice holds the parsed unit price; text that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            double totalRebatePrice = 0;
            if (!TextUtils.isEmpty(data.getUnitPrice())) {
                totalRebatePrice = Double.parseDouble(data.getUnitPrice());
            }
            int rebateGoodsCount = 0;
            if (!TextUtils.isEmpty(data.getAmount())) {
                // Integer.parseInt accepts whole numbers only, so "3" parses and "3.0" throws
                // NumberFormatException; with no amount the count stays 0.
                rebateGoodsCount = Integer.parseInt(data.getAmount());
            }

            // 实付金额
            holder.setVisible(R.id.ll_pay_amount);
            if (!TextUtils.isEmpty(data.getUnitPrice())) {
                // Paid amount is unit price times count: 12.5 × 3 = 37.5, passed as "37.5". It is
                // cleared when there is no unit price.
                holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, (totalRebatePrice * rebateGoodsCount) + ""));
            } else {
                holder.setText(R.id.tv_pay_amount_value, "");
            }

            // 物流费用
            double logisticsRebatePrice = 0;
            // The logistics fee comes from amountActuallyPaid. With no value it stays 0 and is
            // passed as "0.0", so this row is always shown with a value, unlike the paid amount.
            if (!TextUtils.isEmpty(data.getAmountActuallyPaid())) {
                logisticsRebatePrice = Double.parseDouble(data.getAmountActuallyPaid());
            }
            holder.setVisible(R.id.ll_logistics_amount);
            holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, logisticsRebatePrice + ""));

            // 返利金额
            holder.setVisible(R.id.ll_rebate_amount);
            if (!TextUtils.isEmpty(data.getOrderItemRebate())) {
                // The row rebate amount is passed as raw text to its own formatter; when it is
                // empty, the text is cleared.
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, data.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "");
            }
        }
    }

    /**
     * Replaces the whole data set; passing null empties the list, because getCount then returns 0.
     */
    public void setData(AppRuleRebateDetailsData.DataBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Merges a later page into the current data and does nothing until setData has supplied a
     * bean. Only rebate time, quarter, step, total price and rebate type are copied from
     * totalData; the other header fields keep their earlier values.
     */
    public void updateData(AppRuleRebateDetailsData.DataBean totalData, List<AppRuleRebateDetailsData.DataBean.ItemBean> goodsList) {
        if (mData != null) {
            if (totalData != null) {
                mData.setRebateTime(totalData.getRebateTime());
                mData.setQuarter(totalData.getQuarter());
                mData.setStep(totalData.getStep());
                mData.setRebateTotalPrice(totalData.getRebateTotalPrice());
                mData.setRebateType(totalData.getRebateType());
            }
            // Goods are appended after the rows already shown, so positions of earlier rows stay
            // the same. A null or empty page changes no goods but still refreshes the list.
            if (goodsList != null && goodsList.size() != 0) {
                if (mData.getAppRuleRebateDetailGoodsList() != null) {
                    mData.getAppRuleRebateDetailGoodsList().addAll(goodsList);
                } else {
                    mData.setAppRuleRebateDetailGoodsList(goodsList);
                }
            }

            notifyDataSetChanged();
        }
    }
}
