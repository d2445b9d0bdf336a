/*
 * Shows one rebate detail record as a list: position 0 is a header, and each later position is one
 * goods entry, so position n shows goods entry n-1. setData replaces the record and updateData
 * merges header fields and appends goods; both then call notifyDataSetChanged. getCount, getItem,
 * getItemLayoutType and getItemLayoutResID all use this header-then-goods split. updateItemView
 * builds the header's ParamListLayout once, fills it through setParamItemValue,
 * setParamItemVisible and setTotalRebateAmount, and binds goods rows through the holder. The
 * rebateType given at construction is compared with "16" to choose an extra header row, the suffix
 * on the total and which amount fills the actual-money field.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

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

/**
 * 预售订单返利详情的适配器
 */

public class SupplierRebatePreSellAdapter extends BaseListAdapter {
    /**
     * View type codes returned by getItemLayoutType; getItemViewTypeCount returns 2 and must stay
     * in step with them.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;

    /**
     * Null until setData is called. While it is null, getCount returns 0 and updateItemView
     * returns at once, so nothing is bound.
     */
    private AppRuleRebateDetailsData.DataBean mData;

    /**
     * Ids given to createTextParamItem for the header rows. The helper methods below address rows
     * by position, not by these ids.
     */
    private static final int PARAM_ITEM_ID_ONE = 1;
    private static final int PARAM_ITEM_ID_TWO = 2;
    private static final int PARAM_ITEM_ID_THREE = 3;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_RULE = 4;
    /**
     * Fixed at construction. Every branch compares it with "16", so the header row count and the
     * goods-row labels stay the same for the adapter's whole life.
     */
    private String rebateType;

    public SupplierRebatePreSellAdapter(Context context, String rebateType) {
        super(context);
        this.rebateType = rebateType;
    }

    /**
     * Writes the value of the header item at the given position. Out-of-range positions and
     * non-text items are skipped. A null value leaves the text already shown in place, and ""
     * clears it.
     */
    private void setParamItemValue(ParamListLayout paramList, int paramItemIndex, String value) {
        if (paramItemIndex >= 0 && paramItemIndex < paramList.getParamItemCount()) {
            AbParamItem paramItem = paramList.getParamItemByIndex(paramItemIndex);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (value != null) {
                    ((TextParamItem) paramItem).getValueTextView().setText(value);
                }
            }
        }
    }

    /**
     * Has the same bounds check as setParamItemValue, but no null or type check. updateItemView
     * calls it only for position 3, the rule row, and only when rebateType is "16", because that
     * is the only case where the row is created.
     */
    private void setParamItemVisible(ParamListLayout paramList, int paramItemIndex, boolean visible) {
        if (paramItemIndex >= 0 && paramItemIndex < paramList.getParamItemCount()) {
            AbParamItem paramItem = paramList.getParamItemByIndex(paramItemIndex);
            if (visible) {
                paramItem.setVisible();
            } else {
                paramItem.setGone();

            }
        }
    }

    /**
     * Does nothing when price is empty, so callers pass "0.00" instead. PARAM_ITEM_ID_TWO (value
     * 2) is used here as a position. Position 2 is the third row added in updateItemView, the
     * total row.
     */
    private void setTotalRebateAmount(ParamListLayout paramList, String price) {
        AbParamItem paramItem = paramList.getParamItemByIndex(PARAM_ITEM_ID_TWO);
        if (paramItem != null && paramItem instanceof TextParamItem) {
            if (!TextUtils.isEmpty(price)) {
                TextView textview = ((TextParamItem) paramItem).getValueTextView();
                textview.setTextColor(Color.parseColor("#FF3300"));
                if (textview != null) {
                    // The span colour comes from a hex string, and its three size arguments are
                    // dimension resources converted to pixels.
                    RoundRectTextSpan backgroundColorSpan = new RoundRectTextSpan(
                            Color.parseColor("#FF9810"),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_4px),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_1px));

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The price is joined with a type-specific suffix, formatted into the price
                    // resource, and the rounded span is placed over the final characters of the
                    // result.
                    if ("16".equals(rebateType)) {
                        spannableStringBuilder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, price
                                + " \u8d27\u901f\u878d\u8fd4\u606f"));
                        // The start offset 5 matches the five escaped characters appended on the
                        // line above, so only those five characters get the background. For
                        // example, if the formatted text is 14 characters long, the span covers 9
                        // to 14. The suffix and this offset must change together.
                        spannableStringBuilder.setSpan(backgroundColorSpan, spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableStringBuilder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, price
                                + " \u9884\u552e\u8fd4\u5229"));
                        // The same rule with a four-character suffix, so the span starts at length
                        // - 4.
                        spannableStringBuilder.setSpan(backgroundColorSpan, spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textview.setText(spannableStringBuilder);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // One header row plus one row per goods entry. For example, three goods give 4 rows. A
        // null goods list still gives 1, so the header always shows once a record is set.
        if (mData == null) {
            return 0;
        }

        if (mData.getAppRuleRebateDetailGoodsList() != null) {
            return 1 + mData.getAppRuleRebateDetailGoodsList().size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }
        // Position 0 returns the whole record. Later positions index the goods list at position -
        // 1; getCount only counts those rows when that list is non-null.
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            return mData;
        } else {
            return mData.getAppRuleRebateDetailGoodsList().get(position - 1);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // Header layout at position 0 and goods layout elsewhere, the same split getItemLayoutType
        // uses.
        if (position == 0) {
            return R.layout.lsy_sales_item_rule_rebate_details;
        }
        return R.layout.lsy_sales_item_pre_sell_rebate_details;
    }

    public void setData(AppRuleRebateDetailsData.DataBean data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Does nothing until setData has supplied a record. Only four header fields are copied from
     * rebetDetailBean. A null or empty goods list leaves the goods untouched. For example, 10
     * goods plus a page of 10 gives 20 goods and a count of 21.
     */
    public void updateData(AppRuleRebateDetailsData.DataBean rebetDetailBean, List<AppRuleRebateDetailsData.DataBean.ItemBean> goodsInfoList) {
        if (this.mData != null) {
            if (rebetDetailBean != null) {
                this.mData.setRebateTime(rebetDetailBean.getRebateTime());
                this.mData.setQuarter(rebetDetailBean.getQuarter());
                this.mData.setStep(rebetDetailBean.getStep());
                this.mData.setRebateTotalPrice(rebetDetailBean.getRebateTotalPrice());
            }
            if (goodsInfoList != null && goodsInfoList.size() != 0) {
                if (this.mData.getAppRuleRebateDetailGoodsList() != null) {
                    // Appends in place to the list object the record already holds.
                    this.mData.getAppRuleRebateDetailGoodsList().addAll(goodsInfoList);
                } else {
                    // Keeps the caller's list object itself, so later updateData calls grow that
                    // same list.
                    this.mData.setAppRuleRebateDetailGoodsList(goodsInfoList);
                }
            }
            notifyDataSetChanged();

        }
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int type) {
        if (this.mData == null) {
            return;
        }
        if (position == 0) {
            ParamListLayout paramList = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            // The header rows are built only while the layout has no children, so a recycled
            // header view keeps its rows and is only refilled. There are three rows, or four when
            // rebateType is "16".
            if (paramList.getChildCount() == 0) {
                List<AbParamItem> paramItemList = new ArrayList<>();
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, "\u8fd4\u5229\u5355\u53f7\uff1a"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, "\u8fd4\u5229\u65f6\u95f4\uff1a"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, "\u8fd4\u5229\u603b\u989d\uff1a"));
                if ("16".equals(rebateType)) {
                    paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_EXPECT_REBATE_RULE,appContext.getString(R.string.lsy_sales_rebate_rebate_rule)));
                }
                paramList.addParamItemList(paramItemList);
                // Hides the divider under whichever row was added last: the third row, or the
                // fourth under "16".
                AbParamItem abParamItem = paramList.getParamItemByIndex(paramItemList.size() - 1);
                if (abParamItem != null && abParamItem instanceof TextParamItem) {
                    ((TextParamItem) abParamItem).showDividerLine(false);
                }
            }

            if (mData != null) {
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    // Position 0 holds the bill number. An empty value passes "", which clears
                    // text left over from an earlier bind.
                    setParamItemValue(paramList, 0, this.mData.getTicketBillNo());
                } else {
                    setParamItemValue(paramList, 0, "");
                }

                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Keeps only the text before the first space. A value made only of spaces
                    // splits into an empty array and is shown as it is. A leading space makes
                    // split[0] empty, which clears the text.
                    String[] split = mData.getRebateTime().split(" ");
                    if (split != null && split.length >= 1) {
                        setParamItemValue(paramList, 1, split[0]);
                    } else {
                        setParamItemValue(paramList, 1, mData.getRebateTime());
                    }
                } else {
                    setParamItemValue(paramList, 1, "");
                }

                // An empty total is shown as "0.00", because setTotalRebateAmount ignores empty
                // input.
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    setTotalRebateAmount(paramList, mData.getRebateTotalPrice());
                } else {
                    setTotalRebateAmount(paramList, "0.00");
                }

                // Position 3 exists only under "16". It is shown with the rule text, or hidden
                // when that text is empty.
                if ("16".equals(rebateType)) {
                    if(!TextUtils.isEmpty(mData.getRebateRuleContent())) {
                        setParamItemValue(paramList, 3, mData.getRebateRuleContent());
                        setParamItemVisible(paramList,3,true);
                    }else {
                        setParamItemVisible(paramList,3,false);
                    }
                }
            } else {
                setParamItemValue(paramList, 0, "");
                setParamItemValue(paramList, 1, "");
                setTotalRebateAmount(paramList, "0.00");
            }

        } else {
            // Goods row: getItem returns goods entry position - 1.
            AppRuleRebateDetailsData.DataBean.ItemBean goodsDetail = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);
            LeftRightTextView tvPurchaseOrder = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (tvPurchaseOrder != null) {
                tvPurchaseOrder.setLeftText("\u8ba2\u5355\u53f7\uff1a");// 订单号
                if (!TextUtils.isEmpty(goodsDetail.getOrderId())) {
                    tvPurchaseOrder.setRightText(goodsDetail.getOrderId());
                } else {
                    tvPurchaseOrder.setRightText("");
                }
            }
            LeftRightTextView tvOrderLineNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderLineNum != null) {
                tvOrderLineNum.setLeftText("\u8ba2\u5355\u884c\u53f7\uff1a");// 订单行号
                if (!TextUtils.isEmpty(goodsDetail.getOrderItemId())) {
                    tvOrderLineNum.setRightText(goodsDetail.getOrderItemId());
                } else {
                    tvOrderLineNum.setRightText("");
                }
            }
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("\u652f\u4ed8\u65f6\u95f4\uff1a");// 支付时间
                if (!TextUtils.isEmpty(goodsDetail.getPurchasingTime())) {
                    // The purchase time string is parsed to a date and re-formatted by Utils
                    // before it is shown.
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(goodsDetail.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }

            // The text is cleared as well as hidden, so a recycled row never keeps another item's
            // rule text.
            if(!TextUtils.isEmpty(goodsDetail.getRebateRuleContent())){
                holder.setVisible(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc,goodsDetail.getRebateRuleContent());
            }else {
                holder.setGone(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc,"");
            }

            // Loads the goods image, with the default goods drawable as the placeholder.
            holder.loadImage(R.id.iv_goods, goodsDetail.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
            if (!TextUtils.isEmpty(goodsDetail.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, goodsDetail.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }

            // Joins colour and version with two spaces. For example, colour "Red" and version
            // "64G" give "Red  64G". Only a version gives "64G". Only a colour gives "Red"
            // followed by two spaces.
            StringBuilder mGoodsDetail = new StringBuilder();
            if (!TextUtils.isEmpty(goodsDetail.getColorName())) {
                mGoodsDetail.append(goodsDetail.getColorName());
                mGoodsDetail.append("  ");
            }

            if (!TextUtils.isEmpty(goodsDetail.getVersionName())) {
                mGoodsDetail.append(goodsDetail.getVersionName());
            }

            String detailInfo = mGoodsDetail.toString();
            if (!TextUtils.isEmpty(detailInfo)) {
                holder.setText(R.id.tv_goods_detail, detailInfo);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            if (!TextUtils.isEmpty(goodsDetail.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, goodsDetail.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            if (!TextUtils.isEmpty(goodsDetail.getAmount())) {
                holder.setText(R.id.tv_goods_amount, "x" + goodsDetail.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            // Double.parseDouble throws NumberFormatException on a non-empty, non-numeric unit
            // price.
            double price = 0;
            if (!TextUtils.isEmpty(goodsDetail.getUnitPrice())) {
                price = Double.parseDouble(goodsDetail.getUnitPrice());
            }
            double num = 0;
            if (!TextUtils.isEmpty(goodsDetail.getAmount())) {
                // Integer.parseInt requires whole-number text, so an amount such as "2.0" throws.
                num = Integer.parseInt(goodsDetail.getAmount());
            }

            // The total is written only when a unit price is present, and cleared otherwise.
            if (!TextUtils.isEmpty(goodsDetail.getUnitPrice())) {
                // The product is turned into a string by concatenation before formatting. For
                // example, 12.5 × 3 = 37.5 passes "37.5" to formatPrice.
                holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, price * num + ""));
            } else {
                holder.setText(R.id.tv_pay_amount_value, "");
            }
            holder.setTextViewColor(R.id.tv_pay_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));


            // Under "16" the actual-money field shows payAmount; otherwise it shows
            // amountActuallyPaid. A missing value becomes 0.0, which is passed as "0.0".
            if ("16".equals(rebateType)) {
                double actualPrice = 0;
                if (!TextUtils.isEmpty(goodsDetail.getPayAmount())) {
                    actualPrice = Double.parseDouble(goodsDetail.getPayAmount());
                }
                holder.setText(R.id.tv_actual_money, "\u91c7\u8d2d\u91d1\u989d");
                holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, actualPrice + ""));
            } else {
                double actualPrice = 0;
                if (!TextUtils.isEmpty(goodsDetail.getAmountActuallyPaid())) {
                    actualPrice = Double.parseDouble(goodsDetail.getAmountActuallyPaid());
                }
                holder.setText(R.id.tv_actual_money, "\u5b9e\u4ed8\u91d1\u989d");
                holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, actualPrice + ""));
            }

            holder.setTextViewColor(R.id.tv_logistics_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));

            // The rebate is formatted by formatReturnOrderRebatePrice, or cleared when empty so a
            // recycled row shows nothing.
            if(!TextUtils.isEmpty(goodsDetail.getOrderItemRebate())) {
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, goodsDetail.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value,"");
            }
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        if (position == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL;
        } else {
            return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }
}
