/*
 * Feeds a list with one summary row followed by one row per goods entry of a rebate details bean.
 * Position 0 inflates the rule rebate summary layout: four parameter rows are built once and then
 * filled with rebate time, quarter, rating and a highlighted total. Positions from 1 bind the
 * order, payment, freight and rebate figures of the goods entry at position minus one. setData
 * replaces the bean held in mData and refreshes; updateData merges further header values and goods
 * into that bean, and only works after setData has supplied a non-null bean. The summary's fourth
 * row opens a web page built from the store code and the quarter value.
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
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.utils.RoundRectTextSpan;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.DetailParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * getCount, getItem and both layout methods treat position 0 as the summary, so goods entries are
 * always offset by one position.
 */
public class SupplierRebateLogisticsDetailsAdapter extends BaseListAdapter {
    /**
     * Layout type of the summary row; getItemLayoutType returns it only for position 0, and every
     * other position gets the goods type below.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;

    /**
     * Holds both the summary fields and the goods list. While null the list is empty, because
     * getCount returns 0 and updateItemView returns at once.
     */
    private AppRuleRebateDetailsData.DataBean mData;

    /**
     * IDs given to the four summary rows when they are created. setTotalRebateAmount also passes
     * PARAM_ITEM_ID_THREE as an index, and index 3 is the fourth row.
     */
    private static final int PARAM_ITEM_ID_ONE = 1;
    private static final int PARAM_ITEM_ID_TWO = 2;
    private static final int PARAM_ITEM_ID_THREE = 3;
    private static final int PARAM_ITEM_ID_FOUR = 4;

    public SupplierRebateLogisticsDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        // Goods count plus one for the summary row: three goods give 4 rows, and a null goods list
        // still yields the summary row alone.
        return (mData.getAppRuleRebateDetailGoodsList() != null) ? mData.getAppRuleRebateDetailGoodsList().size() + 1 : 1;
    }

    @Override
    public Object getItem(int i) {
        if (mData == null) {
            return null;
        }
        // View type 0 is the summary and returns the whole bean; any other position maps to the
        // goods entry at i - 1, so position 1 reads list index 0.
        if (getItemViewType(i) == 0) {
            return mData;
        }
        return mData.getAppRuleRebateDetailGoodsList().get(i - 1);
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    @Override
    protected int getItemLayoutType(int i) {
        if (i == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL;
        } else {
            return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int layoutType) {
        // Chooses by position rather than layoutType, using the same split as getItemLayoutType.
        if (position == 0) {
            return R.layout.lsy_sales_item_rule_rebate_details;
        }
        return R.layout.lsy_sales_item_logistics_rebate_details;
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int layoutType) {
        if (mData == null) {
            return;
        }
        if (position == 0) {
            ParamListLayout paramListLayout = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            // The rows are created only when the layout has no children. A recycled summary view
            // already holds them, and adding them again would stack duplicate rows.
            if (paramListLayout.getChildCount() == 0) {
                List<AbParamItem> paramItemList = new ArrayList<>();
                TextParamItem paramOneItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, "返还时间：");
                paramItemList.add(paramOneItem);
                TextParamItem paramTwoItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_TWO, appContext.getResources().getString(R.string.lsy_sales_quarter_desc));
                paramItemList.add(paramTwoItem);
                TextParamItem paramThreeItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, "绩效评级：");
                paramItemList.add(paramThreeItem);
                // The fourth row carries a click handler. It reads mData at click time, so it sees
                // the current bean rather than the one bound when the row was built.
                DetailParamItem paramFourItem = DetailParamItem.createDetailParamItem(PARAM_ITEM_ID_FOUR, "返还总额：",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mData != null && !TextUtils.isEmpty(mData.getQuarter())) {
                                    // The quarter must hold at least two dash-separated parts. For
                                    // "A-B", the year is "A" and the quarter is "B"; a value
                                    // without a dash opens nothing.
                                    String[] quarterArray = mData.getQuarter().split("-");
                                    if (quarterArray != null && quarterArray.length >= 2) {
                                        String detailUrl = SuningUrl.PSC_BASE_SRCFEWSH5 + "rebate/#/rebate/detail?";
                                        String storeCode = ShopSelectManager.getCurrentStoreInfo().getStoreCode();
                                        String year = quarterArray[0];
                                        String quarter = quarterArray[1];
                                        // The store code comes from the currently selected store
                                        // at click time and is appended unencoded, together with
                                        // year and quarter, as query parameters.
                                        new SuningIntent(appContext).toWebview(detailUrl + "storeCode=" + storeCode + "&year=" + year + "&quarter=" + quarter, "0");
                                    }
                                }
                            }
                        });
                paramItemList.add(paramFourItem);
                paramListLayout.addParamItemList(paramItemList);
                // Only the last added row has its divider hidden, and only if that row is a
                // TextParamItem.
                AbParamItem paramItem = paramListLayout.getParamItemByIndex(paramItemList.size() - 1);
                if (paramItem != null && paramItem instanceof TextParamItem) {
                    ((TextParamItem) paramItem).showDividerLine(false);
                }
            }
            // Index 3 is the fourth row. The tv_to_details view found inside it is shown or hidden
            // by the show-detail flag further down.
            AbParamItem paramItem = paramListLayout.getParamItemByIndex(3);
            TextView toDetailsView = null;
            if (paramItem != null) {
                toDetailsView = (TextView) paramItem.findViewById(R.id.tv_to_details);
            }
            if (mData != null) {
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Only the text before the first space is kept, so "A B" shows "A". A value
                    // made only of spaces splits to an empty array, and the else branch then shows
                    // the raw value.
                    String[] rebateTimeArray = mData.getRebateTime().split(" ");
                    if (rebateTimeArray != null && rebateTimeArray.length >= 1) {
                        setParamItemValue(paramListLayout, 0, rebateTimeArray[0]);
                    } else {
                        setParamItemValue(paramListLayout, 0, mData.getRebateTime());
                    }
                } else {
                    // An empty value clears the field, so no earlier text stays displayed.
                    setParamItemValue(paramListLayout, 0, "");
                }
                if (!TextUtils.isEmpty(mData.getQuarter())) {
                    setParamItemValue(paramListLayout, 1, mData.getQuarter());
                } else {
                    setParamItemValue(paramListLayout, 1, "");
                }
                if (!TextUtils.isEmpty(mData.getStep())) {
                    setParamItemValue(paramListLayout, 2, mData.getStep());
                } else {
                    setParamItemValue(paramListLayout, 2, "");
                }
                // An empty total still goes through setTotalRebateAmount as "0.00", so the styled
                // tag is drawn in every case.
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    setTotalRebateAmount(paramListLayout, mData.getRebateTotalPrice());
                } else {
                    setTotalRebateAmount(paramListLayout, "0.00");
                }
                if (toDetailsView != null) {
                    // The detail link is visible only when the flag is exactly "1"; empty or any
                    // other value hides it, so a recycled view does not keep a stale link.
                    if (!TextUtils.isEmpty(mData.getShowDetailBtn()) && "1".equals(mData.getShowDetailBtn())) {
                        toDetailsView.setVisibility(View.VISIBLE);
                    } else {
                        toDetailsView.setVisibility(View.GONE);
                    }
                }
            } else {
                setParamItemValue(paramListLayout, 0, "");
                setParamItemValue(paramListLayout, 1, "");
                setParamItemValue(paramListLayout, 2, "");
                setTotalRebateAmount(paramListLayout, "0.00");
                if (toDetailsView != null) {
                    toDetailsView.setVisibility(View.GONE);
                }
            }
        } else {
            // getItem has already shifted the position by one. Each text field below is reset to
            // an empty string when its value is missing, so recycled rows never show another
            // order's data.
            AppRuleRebateDetailsData.DataBean.ItemBean itemBean = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);
            LeftRightTextView tvPurchaseOrder = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (tvPurchaseOrder != null) {
                tvPurchaseOrder.setLeftText("订单号：");
                if (!TextUtils.isEmpty(itemBean.getOrderId())) {
                    tvPurchaseOrder.setRightText(itemBean.getOrderId());
                } else {
                    tvPurchaseOrder.setRightText("");
                }
            }
            LeftRightTextView tvOrderLineNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderLineNum != null) {
                tvOrderLineNum.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(itemBean.getOrderItemId())) {
                    tvOrderLineNum.setRightText(itemBean.getOrderItemId());
                } else {
                    tvOrderLineNum.setRightText("");
                }
            }
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(itemBean.getPurchasingTime())) {
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(itemBean.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }
            LeftRightTextView tvGoodsType = (LeftRightTextView) holder.findViewById(R.id.tv_goods_type);
            if (tvGoodsType != null) {
                tvGoodsType.setLeftText("商品类型：");
                // The row starts hidden and ends visible or INVISIBLE. With no channel name it
                // keeps its space but shows nothing, so the layout does not shift between rows.
                tvGoodsType.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(itemBean.getChannelName())) {
                    tvGoodsType.setVisibility(View.VISIBLE);
                    tvGoodsType.setRightText(itemBean.getChannelName());
                } else {
                    tvGoodsType.setVisibility(View.INVISIBLE);
                    tvGoodsType.setRightText("");
                }
            }
            if (!TextUtils.isEmpty(itemBean.getRebateRuleContent())) {
                holder.setVisible(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, itemBean.getRebateRuleContent());
            } else {
                holder.setGone(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, "");
            }
            holder.loadImage(R.id.iv_goods, itemBean.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
            if (!TextUtils.isEmpty(itemBean.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, itemBean.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            // Color and version are joined by two spaces: "Red" and "128G" give "Red  128G". A
            // color alone keeps its trailing two spaces; with neither value the field is cleared.
            StringBuilder goodsDetail = new StringBuilder();
            if (!TextUtils.isEmpty(itemBean.getColorName())) {
                goodsDetail.append(itemBean.getColorName()).append("  ");
            }
            if (!TextUtils.isEmpty(itemBean.getVersionName())) {
                goodsDetail.append(itemBean.getVersionName());
            }
            String goods = goodsDetail.toString();
            if (!TextUtils.isEmpty(goods)) {
                holder.setText(R.id.tv_goods_detail, goods);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            // The price goes through the shared price format resource, with "0.00" standing in
            // when the unit price is empty.
            if (!TextUtils.isEmpty(itemBean.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(
                        R.string.lsy_sales_rebate_logistics_rebate_price, itemBean.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(
                        R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            if (!TextUtils.isEmpty(itemBean.getAmount())) {
                // The quantity is prefixed with "x", so an amount of "3" shows "x3".
                holder.setText(R.id.tv_goods_amount, "x" + itemBean.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }
            // The paid amount is parsed to a double and turned back into a string before
            // formatting, so "12.50" reaches formatPrice as "12.5". Text that is not a number
            // makes Double.parseDouble throw NumberFormatException, which is not caught here.
            double tmpValue = 0.0;
            if (!TextUtils.isEmpty(itemBean.getAmountActuallyPaid())) {
                tmpValue = Double.parseDouble(itemBean.getAmountActuallyPaid());
            }
            holder.setText(R.id.tv_pay_amount_value, Utils.formatPrice(appContext, tmpValue + ""));
            holder.setTextViewColor(R.id.tv_pay_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));
            // tmpValue is reset before each parse so an empty freight value shows 0.0 instead of
            // the paid amount.
            tmpValue = 0.0;
            if (!TextUtils.isEmpty(itemBean.getOrderItemFreightAmount())) {
                tmpValue = Double.parseDouble(itemBean.getOrderItemFreightAmount());
            }
            holder.setText(R.id.tv_logistics_amount_value, Utils.formatPrice(appContext, tmpValue + ""));
            holder.setTextViewColor(R.id.tv_logistics_amount_value, appContext.getResources().getColor(R.color.pub_color_FF3300));
            // The freight subsidy row is shown only when a subsidy value exists and is hidden
            // otherwise; its value gets the same parse, format and color as the amounts above.
            if (!TextUtils.isEmpty(itemBean.getFreightSubsidyAmount())) {
                holder.setVisible(R.id.ll_rebate_freight_subsidies);
                tmpValue = 0.0;
                if (!TextUtils.isEmpty(itemBean.getFreightSubsidyAmount())) {
                    tmpValue = Double.parseDouble(itemBean.getFreightSubsidyAmount());
                }
                holder.setText(R.id.tv_rebate_freight_subsidies_value, Utils.formatPrice(appContext, tmpValue + ""));
                holder.setTextViewColor(R.id.tv_rebate_freight_subsidies_value, appContext.getResources().getColor(R.color.pub_color_FF3300));
            } else {
                holder.setGone(R.id.ll_rebate_freight_subsidies);
            }
            // With no rebate value, the text falls back to "+" followed by the formatted "0.00"
            // price.
            if (!TextUtils.isEmpty(itemBean.getOrderItemRebate())) {
                holder.setText(R.id.tv_rebate_amount_value, Utils.formatReturnOrderRebatePrice(appContext, itemBean.getOrderItemRebate()));
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
        }
    }

    /**
     * Replaces the whole bean, including the goods list and the show-detail flag, then refreshes
     * every row.
     */
    public void setData(AppRuleRebateDetailsData.DataBean dataBean) {
        this.mData = dataBean;
        notifyDataSetChanged();
    }

    public void updateData(AppRuleRebateDetailsData.DataBean dataBean,
                           List<AppRuleRebateDetailsData.DataBean.ItemBean> itemBeanList) {
        // Nothing happens while mData is null, not even a refresh, so setData must have run first.
        if (mData != null) {
            if (dataBean != null) {
                // Only these four summary fields are copied; the show-detail flag keeps its
                // earlier value.
                mData.setRebateTime(dataBean.getRebateTime());
                mData.setQuarter(dataBean.getQuarter());
                mData.setStep(dataBean.getStep());
                mData.setRebateTotalPrice(dataBean.getRebateTotalPrice());
            }
            // New goods are appended after the existing ones. When the bean has no list yet, the
            // caller's list object itself is stored, so later appends modify that same list. A
            // null or empty list leaves the goods unchanged.
            if (itemBeanList != null && itemBeanList.size() != 0) {
                if (mData.getAppRuleRebateDetailGoodsList() != null) {
                    mData.getAppRuleRebateDetailGoodsList().addAll(itemBeanList);
                } else {
                    mData.setAppRuleRebateDetailGoodsList(itemBeanList);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range indexes and items that are not TextParamItem are ignored, leaving the current
     * text in place; an empty value clears the field.
     */
    private void setParamItemValue(ParamListLayout paramListLayout, int itemIndex, String itemValue) {
        if (itemIndex >= 0 && itemIndex < paramListLayout.getParamItemCount()) {
            AbParamItem abParamItem = paramListLayout.getParamItemByIndex(itemIndex);
            if (abParamItem != null && abParamItem instanceof TextParamItem) {
                // A null value also leaves the current text in place.
                if (itemValue != null) {
                    ((TextParamItem) abParamItem).getValueTextView().setText(itemValue);
                }
            }
        }
    }

    private void setTotalRebateAmount(ParamListLayout paramListLayout, String rebateTotalPrice) {
        // Index 3 addresses the fourth row, the total amount row created by updateItemView. The
        // text is set only when that row is a TextParamItem.
        AbParamItem abParamItem = paramListLayout.getParamItemByIndex(PARAM_ITEM_ID_THREE);
        if (abParamItem != null && abParamItem instanceof TextParamItem) {
            // An empty total returns without touching the view, so any earlier text stays.
            if (!TextUtils.isEmpty(rebateTotalPrice)) {
                TextView tvValue = ((TextParamItem) abParamItem).getValueTextView();
                tvValue.setTextColor(Color.parseColor("#FF3300"));
                if (tvValue != null) {
                    RoundRectTextSpan colorSpan = new RoundRectTextSpan(Color.parseColor("#FF9810"),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_4px),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px),
                            appContext.getResources().getDimensionPixelSize(R.dimen.public_space_1px));
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The label is appended to the price before formatting. The tag lands on those
                    // last three characters only if the format resource places its argument at the
                    // very end; trailing text in that format would shift the tag onto other
                    // characters.
                    builder.append(appContext.getResources().getString(
                            R.string.lsy_sales_rebate_logistics_rebate_price, rebateTotalPrice + " 运费返"));
                    // The rounded tag covers the trailing three-character label
                    builder.setSpan(colorSpan, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvValue.setText(builder);
                }
            }
        }
    }
}
