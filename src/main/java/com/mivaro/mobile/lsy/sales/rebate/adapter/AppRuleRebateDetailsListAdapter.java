/*
 * Feeds a list of rebate detail order lines into an AdapterView, one inflated row per line.
 * setDataInfo replaces the whole backing list and asks the view to redraw. getView reuses rows
 * through ViewHolder2, clears or resets each field, fills the common order, goods and price fields
 * from the item, then relabels and shows or hides rows according to the rebate type string fixed
 * at construction. The four-argument constructor is the one that supplies the context and inflater
 * getView relies on; row clicks go to the optional RebateDetailsListItemClick.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.RebateDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one order line item; which price rows appear and what the labels say are chosen
 * by the rebate type string.
 */
public class AppRuleRebateDetailsListAdapter extends BaseAdapter {
    private Context mContext;
    private RebateDetailsListItemClick itemClick;
    private LayoutInflater mInflater;

    /**
     * Starts empty and is never replaced, only cleared and refilled, so getCount and getItem see a
     * non-null list.
     */
    private List<AppRuleRebateDetailsData.DataBean.ItemBean> mList = new ArrayList<>();
    private final String mRebateType;

    /**
     * This constructor sets only the rebate type; context, inflater and click handler stay null,
     * and getView reads the context and inflater.
     */
    public AppRuleRebateDetailsListAdapter(String rebateType) {
        mRebateType = rebateType;
    }

    /**
     * The clicked row is not used; the handler always receives four empty strings, and any
     * exception it throws is printed and swallowed.
     */
    private void onItemClicked(View convertView) {
        try {
            if (itemClick != null) {
                itemClick.itemClicked("", "", "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or beyond the list size returns null instead of throwing.
        if (mList == null || (mList.size() <= position)) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 holder = null;
        // A new row is inflated and its views are looked up once, then stored as the tag so
        // recycled rows skip the findViewById calls.
        if (convertView == null) {

            holder = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.lsy_sales_item_app_rule_rebate_details_product, parent, false);

            holder.procurementCodeTv = (TextView) convertView.findViewById(R.id.tv_procurement_code);
            holder.procurementTv = (TextView) convertView.findViewById(R.id.tv_procurement);
            holder.orderLineCodeTv = (TextView) convertView.findViewById(R.id.tv_order_line_code);
            holder.orderLineTv = (TextView) convertView.findViewById(R.id.tv_order_line);
            holder.payTimeCodeTv = (TextView) convertView.findViewById(R.id.tv_pay_time_code);
            holder.payTimeTv = (TextView) convertView.findViewById(R.id.tv_pay_time);
            holder.goodsImageIv = (ImageView) convertView.findViewById(R.id.im_goods_iv);
            holder.goodsNameTv = (TextView) convertView.findViewById(R.id.goods_name_tv);
            holder.goodsPriceTv = (TextView) convertView.findViewById(R.id.goods_price_tv);
            holder.goodsNumTv = (TextView) convertView.findViewById(R.id.goods_num_tv);
            holder.desc1KeyTv = convertView.findViewById(R.id.desc1_key_tv);
            holder.desc1ValueTv = convertView.findViewById(R.id.desc1_value_tv);
            holder.desc2KeyTv = convertView.findViewById(R.id.desc2_key_tv);
            holder.desc2ValueTv = convertView.findViewById(R.id.desc2_value_tv);
            holder.rebateRuleContentTv = ((TextView) convertView.findViewById(R.id.tv_rebate_rule_content));
            holder.rebateRuleLayout = ((RelativeLayout) convertView.findViewById(R.id.rl_rebate_rule));
            holder.productTotalPrice = ((DetailPriceInfoItem) convertView.findViewById(R.id.product_total_price));
            holder.deductionAmountPaid = ((DetailPriceInfoItem) convertView.findViewById(R.id.deduction_amount_paid));
            holder.freightAmount = ((DetailPriceInfoItem) convertView.findViewById(R.id.freight_amount));
            holder.actualAmount = ((DetailPriceInfoItem) convertView.findViewById(R.id.actual_amount));
            holder.rebateDeductionDetail = ((DetailPriceInfoItem) convertView.findViewById(R.id.rebate_deduction_detail));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // These labels are reset on every bind because type 31 changes the paid label and types 38
        // and 40 change the actual amount label; a recycled row would otherwise keep them.
        holder.deductionAmountPaid.setLeftText("实付金额");
        holder.productTotalPrice.setRightTextColor(Color.parseColor("#FF3300"));
        holder.deductionAmountPaid.setRightTextColor(Color.parseColor("#FF3300"));
        holder.actualAmount.setLeftText(mContext.getResources().getString(R.string.lsy_sales_rebate_actual_amount));
        // Type "3" shows freight and actual amount instead of the product total and the paid rows;
        // every other type starts from the opposite visibility, which the branches below may
        // change again.
        if (TextUtils.equals("3", mRebateType)) {
            holder.freightAmount.setVisibility(View.VISIBLE);
            holder.actualAmount.setVisibility(View.VISIBLE);
            holder.productTotalPrice.setVisibility(View.GONE);
            holder.deductionAmountPaid.setVisibility(View.GONE);
        } else {
            holder.freightAmount.setVisibility(View.GONE);
            holder.actualAmount.setVisibility(View.GONE);
            holder.productTotalPrice.setVisibility(View.VISIBLE);
            holder.deductionAmountPaid.setVisibility(View.VISIBLE);
        }
        AppRuleRebateDetailsData.DataBean.ItemBean item = mList.get(position);
        String time;
        if (item != null) {
            // Recycled rows keep the previous item's texts and image, so they are cleared before
            // the fields below are written.
            holder.procurementCodeTv.setText("");
            holder.orderLineCodeTv.setText("");
            holder.payTimeCodeTv.setText("");
            holder.goodsImageIv.setImageDrawable(null);
            holder.goodsNameTv.setText("");
            holder.goodsPriceTv.setText("");
            holder.goodsNumTv.setText("");
            holder.desc1ValueTv.setText("");
            holder.desc2ValueTv.setText("");
            holder.productTotalPrice.setRightText("");
            holder.rebateDeductionDetail.setRightText("");
            holder.deductionAmountPaid.setRightText("");
            // Each field is written only when its source value is non-empty, so empty values leave
            // the blank text set above.
            if (!TextUtils.isEmpty(item.getOrderId())) {
                holder.procurementCodeTv.setText(item.getOrderId());
            }
            if (!TextUtils.isEmpty(item.getOrderItemId())) {
                holder.orderLineCodeTv.setText(item.getOrderItemId());
            }
            if (!TextUtils.isEmpty(item.getRebateRuleContent())) {
                holder.rebateRuleLayout.setVisibility(View.VISIBLE);
                holder.rebateRuleContentTv.setText(item.getRebateRuleContent());
            } else {
                holder.rebateRuleLayout.setVisibility(View.GONE);
            }
            // The purchase time string is parsed and formatted again by Utils before it is shown.
            if (!TextUtils.isEmpty(item.getPurchasingTime())) {
                time = Utils.formatDate(Utils.parseToDate(item.getPurchasingTime()));
                holder.payTimeCodeTv.setText(time);
            }
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getImageUrl(item.getImageUrl(), "400", "400"), holder.goodsImageIv);
            }
            if (!TextUtils.isEmpty(item.getGoodsName())) {
                holder.goodsNameTv.setText(item.getGoodsName());
            }
            if (!TextUtils.isEmpty(item.getUnitPrice())) {
                holder.goodsPriceTv.setText(Utils.formatPrice(mContext, item.getUnitPrice()));
            }
            if (!TextUtils.isEmpty(item.getAmount())) {
                holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getAmount()));
            }

            if (!TextUtils.isEmpty(item.getVersionName())) {
                holder.desc2ValueTv.setText(item.getVersionName());
            }
            if (!TextUtils.isEmpty(item.getColorName())) {
                holder.desc1ValueTv.setText(item.getColorName());
            }

            // An empty unit price or quantity counts as 0; a non-numeric value throws
            // NumberFormatException out of getView.
            double amount = TextUtils.isEmpty(item.getUnitPrice()) ? 0 : Double.parseDouble(item.getUnitPrice());
            int num = TextUtils.isEmpty(item.getAmount()) ? 0 : Integer.parseInt(item.getAmount());
            if (!TextUtils.isEmpty(item.getUnitPrice())) {
                // Example: unit price "12.5" and quantity "4" give 12.5 * 4 = 50.0, passed to
                // formatPrice as "50.0".
                holder.productTotalPrice.setRightText(Utils.formatPrice(mContext, amount * num + ""));
            }

            // An empty paid amount becomes 0.0 and is still shown, so this row is never blank.
            double actualToPayPrice = TextUtils.isEmpty(item.getAmountActuallyPaid()) ? 0 : Double.parseDouble(item.getAmountActuallyPaid());
            holder.actualAmount.setRightText(Utils.formatPrice(mContext, actualToPayPrice + ""));

            // Freight follows the same rule: empty becomes 0.0, and the formatted value is always
            // written.
            double freightAll = TextUtils.isEmpty(item.getOrderItemFreightAmount()) ? 0 : Double.parseDouble(item.getOrderItemFreightAmount());
            holder.freightAmount.setRightText(Utils.formatPrice(mContext, freightAll + ""));
            if (!TextUtils.isEmpty(item.getOrderItemRebate())) {
                holder.rebateDeductionDetail.setRightText(Utils.formatReturnOrderRebatePrice(mContext, item.getOrderItemRebate()));
            }
            if (!TextUtils.isEmpty(item.getPayAmount())) {
                holder.deductionAmountPaid.setRightText(Utils.formatPrice(mContext, item.getPayAmount()));
            }

            //    B2B返利红包类型
            if ("30".equals(mRebateType)) {
                // Type 30 replaces the labels and overwrites the line number, unit price,
                // quantity, total and paid values written above with the B2B fields; the pay time
                // row shows the pick-up date or is hidden when there is none.
                holder.procurementTv.setText("来源单行号：");
                holder.payTimeTv.setText("签收时间：");
                holder.orderLineTv.setText("采购单行号：");
                holder.procurementCodeTv.setText(item.getB2cOrderItemNo());
                if (!TextUtils.isEmpty(item.getB2bUnitPrice())) {
                    holder.goodsPriceTv.setText(Utils.formatPrice(mContext, item.getB2bUnitPrice()));
                }
                if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                    holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getReceiveQuantity()));
                }

                double cmmdtyTotalPrice = TextUtils.isEmpty(item.getCmmdtyTotalPrice()) ? 0 : Double.parseDouble(item.getCmmdtyTotalPrice());
                if (!TextUtils.isEmpty(item.getCmmdtyTotalPrice())) {
                    holder.productTotalPrice.setRightText(Utils.formatPrice(mContext, cmmdtyTotalPrice + ""));
                }
                if (!TextUtils.isEmpty(item.getCmmdtyProcurementPrice())) {
                    holder.deductionAmountPaid.setRightText(Utils.formatPrice(mContext, item.getCmmdtyProcurementPrice()));
                }
                if (!TextUtils.isEmpty(item.getPickUpDate())) {
                    holder.payTimeTv.setVisibility(View.VISIBLE);
                    holder.payTimeCodeTv.setVisibility(View.VISIBLE);
                    time = Utils.formatDate(Utils.parseToDate(item.getPickUpDate()));
                    holder.payTimeCodeTv.setText(time);
                } else {
                    holder.payTimeTv.setVisibility(View.GONE);
                    holder.payTimeCodeTv.setVisibility(View.GONE);
                }
//           B2C返利红包类型
            } else if ("31".equals(mRebateType)) {
                // Type 31 uses the B2C and OMS line numbers, hides the product total, and labels
                // the paid row as a per-item amount when that value is present.
                holder.procurementTv.setText("订单行号：");
                holder.payTimeTv.setText("支付时间：");
                holder.orderLineTv.setText("来源单行号：");

                if (!TextUtils.isEmpty(item.getB2cOrderItemNo())) {
                    holder.orderLineCodeTv.setText(item.getB2cOrderItemNo());
                } else {
                    holder.orderLineCodeTv.setText("");
                }
                // Written without an empty check, so whatever the getter returns replaces the
                // order id set above.
                holder.procurementCodeTv.setText(item.getOmsOrderItem());
                if (!TextUtils.isEmpty(item.getUnitPrice())) {
                    holder.goodsPriceTv.setText(Utils.formatPrice(mContext, item.getUnitPrice()));
                }
                if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                    holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getReceiveQuantity()));
                }

                holder.productTotalPrice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getCmmdtyProcurementPrice())) {
                    holder.deductionAmountPaid.setLeftText("实付金额(单件)");
                    holder.deductionAmountPaid.setRightText(Utils.formatPrice(mContext, item.getCmmdtyProcurementPrice()));
                }
                if (!TextUtils.isEmpty(item.getPurchasingTime())) {
                    holder.payTimeTv.setVisibility(View.VISIBLE);
                    holder.payTimeCodeTv.setVisibility(View.VISIBLE);
                    time = Utils.formatDate(Utils.parseToDate(item.getPurchasingTime()));
                    holder.payTimeCodeTv.setText(time);
                } else {
                    holder.payTimeTv.setVisibility(View.GONE);
                    holder.payTimeCodeTv.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals("32", mRebateType) || TextUtils.equals("34", mRebateType) || TextUtils.equals("39", mRebateType)) {
                holder.procurementTv.setText("销售单号：");
                holder.payTimeTv.setText("支付时间：");
                holder.orderLineTv.setText("销售单行号：");

                holder.procurementCodeTv.setText(GeneralUtils.dealNull(item.getB2cOrderNo()));
                holder.orderLineCodeTv.setText(GeneralUtils.dealNull(item.getB2cOrderItemNo()));
                holder.rebateRuleLayout.setVisibility(View.GONE);
                holder.goodsPriceTv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                    holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getReceiveQuantity()));
                }
                holder.productTotalPrice.setVisibility(View.GONE);
                holder.deductionAmountPaid.setVisibility(View.GONE);
                holder.actualAmount.setVisibility(View.GONE);
                holder.freightAmount.setVisibility(View.GONE);
                //  电商返利（电脑专卖店）
            } else if (TextUtils.equals("38", mRebateType)) {
                //订单单号：
                holder.procurementTv.setText("订单号：");
                // Type 38 uses order number labels and shows the product total and actual amount
                // rows, hiding the rule, unit price, paid and freight rows.
                holder.payTimeTv.setText("下单时间：");
                holder.orderLineTv.setText("订单行号：");

                holder.rebateRuleLayout.setVisibility(View.GONE);
                holder.goodsPriceTv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                    holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getReceiveQuantity()));
                }
                holder.productTotalPrice.setVisibility(View.VISIBLE);
                holder.deductionAmountPaid.setVisibility(View.GONE);
                holder.actualAmount.setVisibility(View.VISIBLE);
                holder.actualAmount.setLeftText("实付金额");
                holder.freightAmount.setVisibility(View.GONE);
                //  40   PSD贵金属返利（黄金毛发租赁）
            } else if (TextUtils.equals("40", mRebateType)) {
                //订单单号：
                holder.procurementTv.setText("订单号：");
                // Type 40 shows the unit price, product total, actual amount and rebate amount
                // rows under their own labels and hides the rule, paid and freight rows.
                holder.payTimeTv.setText("下单时间：");
                holder.orderLineTv.setText("订单行号：");

                holder.rebateRuleLayout.setVisibility(View.GONE);
                holder.goodsPriceTv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                    holder.goodsNumTv.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, item.getReceiveQuantity()));
                }
                holder.productTotalPrice.setVisibility(View.VISIBLE);
                holder.productTotalPrice.setLeftText("商品总额");
                holder.deductionAmountPaid.setVisibility(View.GONE);
                holder.actualAmount.setVisibility(View.VISIBLE);
                holder.actualAmount.setLeftText("实付金额");
                holder.freightAmount.setVisibility(View.GONE);
                holder.rebateDeductionDetail.setVisibility(View.VISIBLE);
                holder.rebateDeductionDetail.setLeftText("返利金额");
            }
        }
        // A new listener is set on every bind, replacing the one left on a recycled row.
        convertView.setOnClickListener(v -> onItemClicked(v));
        return convertView;
    }


    /**
     * Holds the looked-up child views of one row so binding only sets text, images and visibility.
     */
    private class ViewHolder2 {
        TextView procurementCodeTv;
        TextView procurementTv;
        TextView orderLineCodeTv;
        TextView orderLineTv;
        TextView payTimeCodeTv, payTimeTv;
        ImageView goodsImageIv;
        TextView goodsNameTv;
        TextView goodsPriceTv;
        TextView goodsNumTv;
        TextView desc1KeyTv;
        TextView desc1ValueTv;
        TextView desc2KeyTv;
        TextView desc2ValueTv;
        TextView rebateRuleContentTv;
        RelativeLayout rebateRuleLayout;
        public DetailPriceInfoItem productTotalPrice, rebateDeductionDetail;
        public DetailPriceInfoItem deductionAmountPaid;
        public DetailPriceInfoItem freightAmount;
        public DetailPriceInfoItem actualAmount;
    }

    /**
     * Supplies the context used for strings, prices and image loading, and the inflater used to
     * create rows.
     */
    public AppRuleRebateDetailsListAdapter(Context context, LayoutInflater mInflater, RebateDetailsListItemClick itemclick, String rebateType) {
        mContext = context;
        this.itemClick = itemclick;
        this.mInflater = mInflater;
        mRebateType = rebateType;
    }

    /**
     * The given items are copied into the adapter's own list, so later changes to the caller's
     * list are not seen; a null list throws from addAll.
     */
    public void setDataInfo(List<AppRuleRebateDetailsData.DataBean.ItemBean> dataBeanList) {
        mList.clear();
        mList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
}
