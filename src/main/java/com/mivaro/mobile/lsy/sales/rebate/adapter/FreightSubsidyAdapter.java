/*
 * Lays out a freight subsidy rebate screen as one summary row followed by one row per goods entry
 * of the DataBean. Position 0 fills a ParamListLayout of four text param items with the bill
 * number, quarter, rebate date and total. Every later position maps to goods index position - 1
 * and fills order, goods and amount fields through the holder helpers. setData swaps the whole
 * DataBean, while updateData merges header fields and appends goods into the existing one; both
 * trigger a rebind. The class plugs into BaseRebateAdapter by overriding its hooks for layout
 * type, type count, layout resource and binding.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.base.BaseRebateAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.utils.RoundRectTextSpan;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

public class FreightSubsidyAdapter extends BaseRebateAdapter {
    /**
     * Type 0 is used only for the summary at position 0, and type 1 for every goods row.
     * getItemViewTypeCount returns 2 to match these two values.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;

    /**
     * Ids given to the four summary param items; values are later written by index, not by these
     * ids.
     */
    private static final int PARAM_ITEM_ID_ONE = 0x1;
    private static final int PARAM_ITEM_ID_TWO = 0x02;
    private static final int PARAM_ITEM_ID_THREE = 0x03;
    private static final int PARAM_ITEM_ID_FOUR = 0x04;
    /**
     * Null until setData. While it is null, the adapter reports no rows and updateData does
     * nothing.
     */
    private AppRuleRebateDetailsData.DataBean mData;

    public FreightSubsidyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {

        // Counts one summary row plus one row per goods entry: 3 goods give 4 rows, and a null
        // goods list still gives the summary row alone.
        if (mData == null) return 0;
        if (mData.getAppRuleRebateDetailGoodsList() != null) {
            return mData.getAppRuleRebateDetailGoodsList().size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) return null;
        // Position 0 returns the whole DataBean and position n returns goods entry n - 1, so
        // position 1 is goods index 0. This relies on getItemViewType agreeing with
        // getItemLayoutType.
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            return mData;
        } else {
            return mData.getAppRuleRebateDetailGoodsList().get(position - 1);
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

    @Override
    protected int getItemLayoutResID(int type, int position) {
        if (type == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            return R.layout.lsy_sales_item_encapsulation_rule_rebate_details;
        } else {
            return R.layout.lsy_sales_item_encapsulation_rebate_details;
        }
    }

    public void setData(AppRuleRebateDetailsData.DataBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Merges into the current DataBean instead of replacing it. Header fields are copied only when
     * data is non-null, and a non-empty list is appended to the existing goods list or set as the
     * list when there is none. With no current DataBean the call is ignored, so setData has to
     * come first.
     */
    public void updateData(AppRuleRebateDetailsData.DataBean data, List<AppRuleRebateDetailsData.DataBean.ItemBean> list) {
        if (mData != null) {
            if (data != null) {
                mData.setRebateTime(data.getRebateTime());
                mData.setQuarter(data.getQuarter());
                mData.setStep(data.getStep());
                mData.setRebateTotalPrice(data.getRebateTotalPrice());
                mData.setRebateType(data.getRebateType());
            }
            if (list != null && list.size() != 0) {
                if (mData.getAppRuleRebateDetailGoodsList() != null) {
                    mData.getAppRuleRebateDetailGoodsList().addAll(list);
                } else {
                    mData.setAppRuleRebateDetailGoodsList(list);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected void updateItemView(BaseListAdapter.ViewHolder holder, int position, int type) {
        if (mData == null) {
            return;
        }
        if (position == 0) {
            ParamListLayout rebateDetail = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            // The param items are built only while the layout has no children, which happens on
            // the first bind of this summary view. Later binds only rewrite values, so the items
            // are not added twice.
            if (rebateDetail.getChildCount() == 0) {

                List<AbParamItem> paramItemList = new ArrayList<>();
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, appContext.getString(R.string.lsy_sales_supplier_rebate_order_id_key)));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, appContext.getString(R.string.lsy_sales_supplier_rebate_month)));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, appContext.getString(R.string.lsy_sales_rebate_time)));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_FOUR, appContext.getString(R.string.lsy_sales_rebate_total_price)));
                rebateDetail.addParamItemList(paramItemList);

                // The last item, which holds the total, hides its divider line.
                AbParamItem paramItem = rebateDetail.getParamItemByIndex(paramItemList.size() - 1);
                if (paramItem != null && paramItem instanceof TextParamItem) {
                    TextParamItem textParamItem = (TextParamItem) paramItem;
                    textParamItem.showDividerLine(false);
                }
            }

            if (mData != null) {
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    // Values are written by index 0 to 2, in the order the items were added. An
                    // empty string is written rather than skipped, so it clears a value left from
                    // an earlier bind.
                    setParamItemValue(rebateDetail, 0, mData.getTicketBillNo());
                } else {
                    setParamItemValue(rebateDetail, 0, "");
                }
                if (!TextUtils.isEmpty(mData.getQuarter())) {
                    setParamItemValue(rebateDetail, 1, mData.getQuarter());
                } else {
                    setParamItemValue(rebateDetail, 1, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Only the text before the first space is shown, so "X Y" shows "X". An
                    // all-space value splits into an empty array, and the else branch then shows
                    // the raw text.
                    String[] rebateTime = mData.getRebateTime().split(" ");
                    if (rebateTime != null && rebateTime.length >= 1) {
                        setParamItemValue(rebateDetail, 2, rebateTime[0]);
                    } else {
                        setParamItemValue(rebateDetail, 2, mData.getRebateTime());
                    }
                } else {
                    setParamItemValue(rebateDetail, 2, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    // The total goes to the last param item with the rebate type name appended as
                    // a tag. A missing total shows "0.00" without a tag.
                    setTotalRebateAmount(rebateDetail, mData.getRebateTotalPrice(), mData.getRebateTypeName());
                } else {
                    setTotalRebateAmount(rebateDetail, "0.00");
                }
            } else {
                setParamItemValue(rebateDetail, 0, "");
                setParamItemValue(rebateDetail, 1, "");
                setParamItemValue(rebateDetail, 2, "");
                setTotalRebateAmount(rebateDetail, "0.00");
            }
        } else {
            // Goods rows: the cast holds because getItem returns a goods entry for every position
            // other than 0.
            AppRuleRebateDetailsData.DataBean.ItemBean data = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);

            // Each labelled line is null-checked in case the view is absent from the layout, and
            // its left label is rewritten on every bind.
            LeftRightTextView tvOrderId = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (tvOrderId != null) {
                tvOrderId.setLeftText("订单号：");
                if (!TextUtils.isEmpty(data.getOrderId())) {
                    tvOrderId.setRightText(data.getOrderId());
                } else {
                    tvOrderId.setRightText("");
                }
            }
            LeftRightTextView tvOrderLineNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderLineNum != null) {
                tvOrderLineNum.setLeftText("订单行号：");

                if (!TextUtils.isEmpty(data.getOrderItemId())) {
                    tvOrderLineNum.setRightText(data.getOrderItemId());
                } else {
                    tvOrderLineNum.setRightText("");
                }

            }
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(data.getPurchasingTime())) {
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(data.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }

            //订单行商品规则描述
            holder.setGone(R.id.ll_rebate_rule_desc);

            // 商品图片
            holder.loadImage(R.id.iv_goods, data.getImageUrl(),
                    R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
            //商品名称
            if (!TextUtils.isEmpty(data.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, data.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            //商品描述
            StringBuilder desc = new StringBuilder();
            // Colour and version are joined by two spaces. A colour "Red" with no version gives
            // "Red  ", trailing spaces included.
            if (!TextUtils.isEmpty(data.getColorName())) {
                desc.append(data.getColorName());
                desc.append("  ");
            }
            if (!TextUtils.isEmpty(data.getVersionName())) {
                desc.append(data.getVersionName());
            }
            String descp = desc.toString();
            if (!TextUtils.isEmpty(descp)) {
                holder.setText(R.id.tv_goods_detail, descp);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            //单价
            if (!TextUtils.isEmpty(data.getUnitPrice())) {
                // A missing unit price is shown as "0.00" through the same format string, whereas
                // a missing quantity below is left blank.
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, data.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            //数量
            if (!TextUtils.isEmpty(data.getAmount())) {
                // The quantity gets an "x" prefix, so "2" shows as "x2".
                holder.setText(R.id.tv_goods_amount, "x" + data.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            // Each of the three amounts is parsed to double, with an empty value treated as 0.00,
            // and then turned back into text with + "" before formatting. So "5" reaches
            // Utils.formatPrice as "5.0". A non-numeric value throws NumberFormatException here.
            double amountActuallyPaid = TextUtils.isEmpty(data.getAmountActuallyPaid()) ? 0.00 : Double.parseDouble(data.getAmountActuallyPaid());
            // Each amount line is made visible on every bind and its value is given a fixed hex
            // colour.
            holder.setVisible(R.id.ll_logistics_amount);
            holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, amountActuallyPaid + ""));
            holder.setTextColor(R.id.tv_logistics_amount_value, "#FF3300");

            double freightAmount = TextUtils.isEmpty(data.getOrderItemFreightAmount()) ? 0.00 : Double.parseDouble(data.getOrderItemFreightAmount());
            holder.setVisible(R.id.ll_freight_amount);
            holder.setText(R.id.tv_freight_amount_value, Utils.formatPrice(appContext, freightAmount + ""));
            holder.setTextColor(R.id.tv_freight_amount_value, "#FF3300");

            double freightSubsidyAmount = TextUtils.isEmpty(data.getFreightSubsidyAmount()) ? 0.00 : Double.parseDouble(data.getFreightSubsidyAmount());
            holder.setVisible(R.id.ll_freight_subsidy_amount);
            holder.setText(R.id.tv_freight_subsidy_amount_value, Utils.formatPrice(appContext, freightSubsidyAmount + ""));
            holder.setTextColor(R.id.tv_freight_subsidy_amount_value, "#FF3300");

            // The rebate line uses its own formatter and stays blank when no rebate is given.
            holder.setVisible(R.id.ll_rebate_amount);
            if (!TextUtils.isEmpty(data.getOrderItemRebate())) {
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, data.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "");
            }
        }
    }

    /**
     * This writes only when the index exists and the value is non-null. An empty value clears the
     * current text.
     */
    private void setParamItemValue(ParamListLayout paramList, int position, String value) {
        if (position >= 0 && position < paramList.getParamItemCount()) {
            AbParamItem paramItem = paramList.getParamItemByIndex(position);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (value != null) {
                    TextParamItem textParamItem = (TextParamItem) paramItem;
                    textParamItem.getValueTextView().setText(value);
                }
            }
        }
    }

    /**
     * Overload for a total without a type tag, used by the "0.00" fallbacks.
     */
    private void setTotalRebateAmount(ParamListLayout paramList, String value) {
        setTotalRebateAmount(paramList, value, "");
    }

    /**
     * Writes only into the last param item, and only when the list holds more than one item. An
     * empty value leaves the current text unchanged.
     */
    private void setTotalRebateAmount(ParamListLayout paramList, String value, String typeName) {
        if (paramList != null && paramList.getParamItemCount() > 1) {
            AbParamItem paramItem = paramList.getParamItemByIndex(paramList.getParamItemCount() - 1);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (!TextUtils.isEmpty(value)) {
                    TextParamItem textParamItem = (TextParamItem) paramItem;
                    TextView valueTextView = textParamItem.getValueTextView();
                    // The colour is applied to the whole value text; the RoundRectTextSpan built
                    // below styles only the type name.
                    valueTextView.setTextColor(Color.parseColor("#FF3300"));

                    if (valueTextView != null) {
                        Context context = appContext;
                        RoundRectTextSpan nameSpan = new RoundRectTextSpan(Color.parseColor("#FF9810"),
                                context.getResources().getDimensionPixelSize(R.dimen.public_space_4px),
                                context.getResources().getDimensionPixelSize(R.dimen.public_space_8px),
                                context.getResources().getDimensionPixelSize(R.dimen.public_space_1px));
                        SpannableStringBuilder spannable=new SpannableStringBuilder();
                        // With a type name, the formatted text has the value, a space and the name
                        // as its argument. The span covers the last typeName.length() characters,
                        // so with value "10" and name "AB" only "AB" is tagged. This holds only if
                        // the format string places its argument at the end.
                        if (!TextUtils.isEmpty(typeName)) {
                            spannable.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, value + " " + typeName));
                            spannable.setSpan(nameSpan, spannable.length() - typeName.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            spannable.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, value));
                        }
                        valueTextView.setText(spannable);
                    }
                }
            }
        }
    }
}
