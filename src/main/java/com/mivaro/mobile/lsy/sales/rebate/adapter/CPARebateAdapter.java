/*
 * Shows a logistics rebate detail as a list. The first row is a header with three label–value
 * pairs (order number, rebate time, total amount), and every later row is one good of that rebate.
 * setData replaces the held bean. updateData merges later pages into it by copying five summary
 * fields and appending goods, and both methods refresh the list. The base adapter drives the rows
 * through getCount, getItemLayoutType, getItemLayoutResID and updateItemView, and all of them
 * treat position 0 as the header and position n as goods index n-1. The header's param items are
 * created once per header view; after that only their values are rewritten.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

/**
 * 物流返利adapter
 */
public class CPARebateAdapter extends BaseRebateAdapter {
    /* 物流返利明细header布局类型 */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL = 0;
    /* 物流返利商品信息item布局类型 */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO = 1;
    /* 参数名列表项ID:订单号 */
    private static final int PARAM_ITEM_ID_ONE = 1;
    /* 参数名列表项ID:返利时间 */
    private static final int PARAM_ITEM_ID_THREE = 2;
    /* 参数名列表项ID:返利总金额 */
    private static final int PARAM_ITEM_ID_FOUR = 3;

    /**
     * Null until setData is called. While it is null the list has no rows and updateData does
     * nothing.
     */
    private AppRuleRebateDetailsData.DataBean mData;

    public CPARebateAdapter(Context context) {
        super(context);
    }

    /**
     * Out-of-range indexes and non-text items are ignored. An empty value clears the previous text.
     */
    private void setParamItemValue(ParamListLayout paramListLayout, int index, String valueStr) {
        // A null value returns without touching the view, so the earlier text stays; callers pass
        // "" to clear it.
        if (index < 0 || index >= paramListLayout.getParamItemCount()) {
            return;
        }
        AbParamItem abParamItem = paramListLayout.getParamItemByIndex(index);
        if (abParamItem == null || !(abParamItem instanceof TextParamItem)) {
            return;
        }
        if (valueStr != null) {
            ((TextParamItem) abParamItem).getValueTextView().setText(valueStr);
        }
    }

    private void setTotalRebateAmount(ParamListLayout paramListLayout, String totalRebateAmountStr) {
        // Passes an empty type name, so the amount is shown without the highlighted type tag.
        setTotalRebateAmount(paramListLayout, totalRebateAmountStr, "");
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        // One header row plus one row per good, so 3 goods give 4 rows. With no goods list, only
        // the header is shown.
        return mData.getAppRuleRebateDetailGoodsList() != null ? mData.getAppRuleRebateDetailGoodsList().size() + 1 : 1;
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL) {
            return mData;
        }
        // Row n maps to goods index n-1, so position 1 is the first good.
        return mData.getAppRuleRebateDetailGoodsList().get(position - 1);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        // Must agree with getItemLayoutType: position 0 uses the header layout and every other
        // position uses the goods layout.
        if (position == 0) {
            return R.layout.lsy_sales_item_encapsulation_rule_rebate_details;
        } else {
            return R.layout.lsy_sales_item_encapsulation_rebate_details;
        }
    }

    public void setData(AppRuleRebateDetailsData.DataBean data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void updateData(AppRuleRebateDetailsData.DataBean data, List<AppRuleRebateDetailsData.DataBean.ItemBean> itemlist) {
        // setData must run first; without a held bean the update is dropped silently.
        if (mData == null) return;
        /** 更新特定字段信息*/
        if (data != null) {
            mData.setRebateTime(data.getRebateTime());
            mData.setQuarter(data.getQuarter());
            mData.setStep(data.getStep());
            mData.setRebateTotalPrice(data.getRebateTotalPrice());
            mData.setRebateType(data.getRebateType());
        }
        // A non-empty page is added after the goods already held, so earlier rows keep their
        // positions. If no list exists yet, the page itself becomes the list. An empty or null
        // page only refreshes.
        if (itemlist != null && itemlist.size() != 0) {
            if (mData.getAppRuleRebateDetailGoodsList() != null) {
                mData.getAppRuleRebateDetailGoodsList().addAll(itemlist);
            } else {
                mData.setAppRuleRebateDetailGoodsList(itemlist);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(BaseListAdapter.ViewHolder holder, int position, int viewType) {
        if (mData == null) {
            return;
        }
        if (position == 0) {
            // 返利明细
            ParamListLayout plDetail = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);
            // A recycled header view already holds its three items, so they are built only when
            // the layout is empty; otherwise only the values below are rewritten. The indexes 0, 1
            // and 2 used later follow the order in which the items are added here.
            if (plDetail.getChildCount() == 0) {
                // 初始化内容
                List<AbParamItem> abParamItemList = new ArrayList<AbParamItem>();
                TextParamItem orderNoParamItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_ONE, appContext.getString(R.string.lsy_sales_supplier_rebate_order_id_key));
                TextParamItem dateParamItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_THREE, appContext.getString(R.string.lsy_sales_rebate_time));
                TextParamItem totalRebateAmountParamItem = TextParamItem.createTextParamItem(PARAM_ITEM_ID_FOUR, appContext.getString(R.string.lsy_sales_rebate_total_price));
                abParamItemList.add(orderNoParamItem);
                abParamItemList.add(dateParamItem);
                abParamItemList.add(totalRebateAmountParamItem);
                plDetail.addParamItemList(abParamItemList);
                // The last item, the total amount, has its divider line hidden.
                AbParamItem abParamItem = plDetail.getParamItemByIndex(abParamItemList.size() - 1);
                if (abParamItem != null && (abParamItem instanceof TextParamItem)) {
                    ((TextParamItem) abParamItem).showDividerLine(false);
                }
            }
            if (mData != null) {
                // 更新布局
                if (!TextUtils.isEmpty(mData.getTicketBillNo())) {
                    setParamItemValue(plDetail, 0, mData.getTicketBillNo());
                } else {
                    setParamItemValue(plDetail, 0, "");
                }
                if (!TextUtils.isEmpty(mData.getRebateTime())) {
                    // Only the text before the first space is shown. A value made only of spaces
                    // splits into an empty array, so the raw value is used instead.
                    String[] rebateTimes = mData.getRebateTime().split(" ");
                    if (rebateTimes != null && rebateTimes.length >= 1) {
                        setParamItemValue(plDetail, 1, rebateTimes[0]);
                    } else {
                        setParamItemValue(plDetail, 1, mData.getRebateTime());
                    }
                } else {
                    setParamItemValue(plDetail, 1, "");
                }
                // When a type name is present, the amount is followed by a highlighted tag. A
                // missing amount shows "0.00" with no tag.
                if (!TextUtils.isEmpty(mData.getRebateTotalPrice())) {
                    this.setTotalRebateAmount(plDetail, mData.getRebateTotalPrice(), mData.getRebateTypeName());
                } else {
                    this.setTotalRebateAmount(plDetail, "0.00");
                }
            } else {
                setParamItemValue(plDetail, 0, "");
                setParamItemValue(plDetail, 1, "");
                setParamItemValue(plDetail, 2, "");
                this.setTotalRebateAmount(plDetail, "0.00");
            }
        } else {
            // 商品信息列表
            AppRuleRebateDetailsData.DataBean.ItemBean itemBean = (AppRuleRebateDetailsData.DataBean.ItemBean) getItem(position);
            //采购订单
            LeftRightTextView tvPurchaseOrder = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            // Each LeftRightTextView is optional in the layout, and a missing one is skipped.
            // Missing values are written as "" so that a recycled row does not keep the previous
            // good's text.
            if (tvPurchaseOrder != null) {
                tvPurchaseOrder.setLeftText("采购订单：");
                if (!TextUtils.isEmpty(itemBean.getOrderId())) {
                    tvPurchaseOrder.setRightText(itemBean.getOrderId());
                } else {
                    tvPurchaseOrder.setRightText("");
                }
            }
            //订单行号
            LeftRightTextView tvOrderNum = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (tvOrderNum != null) {
                tvOrderNum.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(itemBean.getOrderItemId())) {
                    tvOrderNum.setRightText(itemBean.getOrderItemId());
                } else {
                    tvOrderNum.setRightText("");
                }
            }
            //支付时间
            LeftRightTextView tvPayTime = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (tvPayTime != null) {
                tvPayTime.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(itemBean.getPurchasingTime())) {
                    // The value is parsed and then reformatted through Utils, so the shown text
                    // follows Utils.formatDate rather than the raw server string.
                    tvPayTime.setRightText(Utils.formatDate(Utils.parseToDate(itemBean.getPurchasingTime())));
                } else {
                    tvPayTime.setRightText("");
                }
            }
            /** 明细行返利材料说明*/
            if (!TextUtils.isEmpty(itemBean.getRebateRuleContent())) {
                // The rule description block is set to GONE when empty, so it takes no space in
                // the row.
                holder.setVisible(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, itemBean.getRebateRuleContent());
            } else {
                holder.setGone(R.id.ll_rebate_rule_desc);
                holder.setText(R.id.rebate_rule_desc, "");
            }
            //商品图片
            holder.loadImage(R.id.iv_goods, itemBean.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);
            //商品描述
            if (!TextUtils.isEmpty(itemBean.getGoodsName())) {
                holder.setText(R.id.tv_goods_name, itemBean.getGoodsName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            // Color and version are joined with two spaces, so color "A" and version "B" give "A
            // B". With only a color, the trailing spaces remain.
            StringBuilder tips = new StringBuilder();
            if (!TextUtils.isEmpty(itemBean.getColorName())) {
                tips.append(itemBean.getColorName());
                tips.append("  ");
            }
            if (!TextUtils.isEmpty(itemBean.getVersionName())) {
                tips.append(itemBean.getVersionName());
            }
            String sku = tips.toString();
            if (!TextUtils.isEmpty(sku)) {
                holder.setText(R.id.tv_goods_detail, sku);
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }
            // An empty unit price falls back to "0.00" inside the same price resource.
            if (!TextUtils.isEmpty(itemBean.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, itemBean.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }
            //商品数量
            if (!TextUtils.isEmpty(itemBean.getAmount())) {
                holder.setText(R.id.tv_goods_amount, "x" + itemBean.getAmount());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }
            //实际付款金额
            double actualPayMoney = TextUtils.isEmpty(itemBean.getAmountActuallyPaid()) ? 0 : Double.parseDouble(itemBean.getAmountActuallyPaid());
            // All three amount rows are always made visible, even when their value is 0.
            holder.setVisible(R.id.ll_logistics_amount);
            holder.setText(R.id.tv_logistics_amount_value, com.mivaro.mobile.lsy.sales.common.utils.Utils.formatPrice(appContext, actualPayMoney + ""));
            //运费：
            double freightMoney = TextUtils.isEmpty(itemBean.getOrderItemFreightAmount()) ? 0 : Double.parseDouble(itemBean.getOrderItemFreightAmount());
            holder.setVisible(R.id.ll_freight_amount);
            holder.setText(R.id.tv_freight_amount_value, com.mivaro.mobile.lsy.sales.common.utils.Utils.formatPrice(appContext, freightMoney + ""));
            //运费补贴：
            double freightSubsidyMoney = !TextUtils.isEmpty(itemBean.getFreightSubsidyAmount()) ? Double.parseDouble(itemBean.getFreightSubsidyAmount()) : 0;
            holder.setVisible(R.id.ll_freight_subsidy_amount);
            holder.setText(R.id.tv_freight_subsidy_amount_value, com.mivaro.mobile.lsy.sales.common.utils.Utils.formatPrice(appContext, freightSubsidyMoney + ""));
        }
    }

    private void setTotalRebateAmount(ParamListLayout paramListLayout, String totalRebateAmountStr, String typeName) {
        // The amount goes into the last param item, which is the total amount item once the header
        // holds its three items. Layouts with one item or none are left alone.
        if (paramListLayout == null || paramListLayout.getParamItemCount() <= 1) {
            return;
        }
        AbParamItem abParamItem = paramListLayout.getParamItemByIndex(paramListLayout.getParamItemCount() - 1);
        if (abParamItem == null || !(abParamItem instanceof TextParamItem)) {
            return;
        }
        if (!TextUtils.isEmpty(totalRebateAmountStr)) {
            TextView textView = ((TextParamItem) abParamItem).getValueTextView();
            textView.setTextColor(Color.parseColor("#FF3300"));
            if (textView != null) {
                RoundRectTextSpan redRoundSpan = new RoundRectTextSpan(Color.parseColor("#FF9810"), appContext.getResources().
                        getDimensionPixelSize(R.dimen.public_space_4px), appContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px),
                        appContext.getResources().getDimensionPixelSize(R.dimen.public_space_1px));
                // The tag span covers the last typeName.length() characters of the formatted text.
                // For a 10-character result and a 2-character type name it spans characters 8 to
                // 10, which is the type name when the resource text ends with its argument.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(typeName)) {
                    builder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, totalRebateAmountStr + " " + typeName));
                    builder.setSpan(redRoundSpan, builder.length() - typeName.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.append(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, totalRebateAmountStr));
                }
                textView.setText(builder);
            }
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        // Two layouts are used: the header and the goods row.
        return 2;
    }

    @Override
    protected int getItemLayoutType(int position) {
        if (position == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_DETAIL;
        }
        return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_INFO;
    }

}
