/*
 * Binds each commodity line of a freight order into one list row. Each row shows an optional
 * expected-arrival time, an optional level header, the image, name, price and quantity, a styled
 * fee line with a refund or return suffix, order line numbers with copy buttons, warehouse notes,
 * a repay button, status text and graying after a sale is returned. Rendering depends on three
 * adapter fields: the order detail from setOrderDetail, posOrder and showMultiLevel. Setting them
 * does not refresh the list, so set them before rows are bound. notifyArrivalTime writes a chosen
 * arrival time into matching items and redraws, and obtainArrivalTime hands back the same list.
 * Row taps are reported through mListener with the view id that was tapped.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;

import java.util.List;
import java.util.Map;

/**
 * Uses a single row layout. Clicks go to mListener.onCommonListClick with the position, view type,
 * clicked view id and item.
 */
public class FreightFreeOrderGoodsInfoAdapter extends CommonListAdapter<FreightFreeRespBean.CmmdtyOrderItemBean> {

    /**
     * Order-level detail. When it is null, the order is treated as not delivered and not a B-shop
     * order.
     */
    private FreightFreeRespBean.FreightOrderRelateDetailBean detail;
    /**
     * When this is "2", the shipping-time row is hidden for every item.
     */
    private String posOrder;

    /**
     * Color resource id used to gray the name, price and delivery flag of lines returned after a
     * sale.
     */
    public static final int colorCancel = R.color.pub_color_999999;

    public FreightFreeOrderGoodsInfoAdapter(Context context) {
        super(context);
        // Keeps the application context, which outlives any Activity, for image loading, colors,
        // dimensions and the clipboard.
        this.context = context.getApplicationContext();
    }

    @Override
    protected int getItemLayoutResID(int type, int position) {
        return R.layout.lsy_order_item_freight_order_goods_info;
    }

    /**
     * Null only when the list constructor was given a null context.
     */
    private Context context;

    public FreightFreeOrderGoodsInfoAdapter(Context context, List<FreightFreeRespBean.CmmdtyOrderItemBean> list) {
        super(context, list);
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Always 0, which matches the single layout returned by getItemLayoutResID.
        return 0;
    }

    public boolean isShowMultiLevel() {
        return showMultiLevel;
    }

    /**
     * Defaults to false. When true, a header appears at the start of each run of rows that share a
     * multi-level type.
     */
    private boolean showMultiLevel = false;

    public void setShowMultiLevel(boolean showMultiLevel) {
        this.showMultiLevel = showMultiLevel;
    }

    @Override
    protected void updateUI(ViewHolder holder, final int position, final FreightFreeRespBean.CmmdtyOrderItemBean item) {
        // A null item leaves the row views as they are.
        if (item != null) {

            FreightFreeRespBean.CmmdtyOrderItemBean preItem = getPreItem(position);

            // The shipping-time row is hidden when the order is delivered, when the item has no
            // shipping-time map, or when posOrder is "2".
            if ((detail != null && detail.isDelivered()) || item.getShippingTimeList() == null || item.getShippingTimeList().isEmpty() || "2".equals(posOrder)) {
                holder.hide(R.id.ship_time);
            } else {
                holder.show(R.id.ship_time);

                Map.Entry entry = null;
                // Takes the first entry of the shipping-time map. Streams need API 24 (N), so
                // older devices use a loop instead. Which entry comes first depends on the map's
                // iteration order.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    for (Map.Entry<String, List<String>> entry2 : item.getShippingTimeList().entrySet() ) {
                        if (entry2 == null) {
                            continue;
                        }
                        entry  = entry2;
                        break;
                    }
                }else {
                    entry   = item.getShippingTimeList().entrySet().stream().findFirst().orElse(null);
                }



                String hours = "";

                // Uses only the first time slot of that entry. For example, key "D" with list
                // ["9-12","14-18"] gives hours "9-12" and text "D 9-12".
                if (entry != null && entry.getValue() != null && !((List)entry.getValue()).isEmpty()) {
                    hours = (String) ((List)entry.getValue()).get(0);
                }

                String selectHopeArrivalTime = "";

                if(entry == null){
                    selectHopeArrivalTime = "";
                } else {
                    selectHopeArrivalTime += entry.getKey() + " " + hours;
                }

                // A time the user chose, written by notifyArrivalTime, takes priority over the
                // default built from the map.
                if (!TextUtils.isEmpty(item.getSelectedHopeArrivalTime())) {
                    selectHopeArrivalTime = item.getSelectedHopeArrivalTime();
                }
                holder.setText(R.id.delivery_select_time, selectHopeArrivalTime);
            }

            // Because && binds tighter than ||, this reads as: position 0, or a previous item
            // whose level type differs. With types A, A, B, headers appear on rows 0 and 2.
            if (showMultiLevel && (position == 0 || preItem != null && !TextUtils.equals(preItem.getMultiLevelType(), item.getMultiLevelType()))) {
                holder.show(R.id.tv_level_desc);
                holder.setText(R.id.tv_level_desc, item.getMultiLevelTypeDesc());
            } else {
                holder.hide(R.id.tv_level_desc);
                // Clears the text so a recycled row does not keep an old header.
                holder.setText(R.id.tv_level_desc, "");
            }

            ImageView giftImg = (ImageView) holder.findViewById(R.id.iv_goods);
            if (giftImg != null) {
                ImageLoaderUtil.getInstance().displayImage(context, item.getImgUrl(), giftImg, R.mipmap.lsy_order_lsy_icon_120_120);
            }

            // A non-empty fee description is placed in 【】 brackets before the commodity name.
            String prefixFeePlan = "";
            if (!TextUtils.isEmpty(item.getFeeDescription())) {
                prefixFeePlan = "【" + item.getFeeDescription() + "】";
            }
            holder.setText(R.id.tv_goods_name, prefixFeePlan + item.getCmmdtyName());
            holder.setText(R.id.tv_goods_price, "¥" + GeneralUtils.formatDoubleReservedTwo(item.getUnitPrice()));
            holder.setText(R.id.tv_goods_num, "x" + item.getQuantity());
            // The order counts as a B-shop order only when the detail's bshopOrder is "2".
            boolean isbshopOrder = TextUtils.equals("2", detail == null ?  "" : detail.getBshopOrder());
            holder.show(R.id.tv_goods_freight_price);
            // Suffix for the fee line. A non-B-shop line flagged "1" gets " 已退货" (returned). A
            // B-shop line gets its refund status description in parentheses.
            String str = "";
            if (TextUtils.equals("1", item.getShowReturnedFlag()) && !isbshopOrder) {
                str = " 已退货";
            } else if (isbshopOrder && ObjectUtils.isNotEmpty(item.getRefundYPStatusDesc())) {
                str = "(" + item.getRefundYPStatusDesc() + ")";
            }
            // Each setForegroundColor or setFontSize call styles the text appended just before it.
            SpanUtils sp = SpanUtils.with((AppCompatTextView) holder.findViewById(R.id.tv_goods_freight_price));
            if (isbshopOrder) {
                // 仓储服务费
                if (!TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(item.getStorageFee())) && 0 != GeneralUtils.parseDouble(item.getStorageFee())) {
                    // The amount is shown only when the storage fee formats to non-empty text and
                    // parses to a nonzero value. Otherwise the label is followed by 月结 (monthly
                    // settlement).
                    sp.append("仓储费：").setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                            .append(String.format("¥%s", GeneralUtils.formatDoubleReservedTwo(item.getStorageFee())))
                            .setBold();
                } else {
                    sp.append("仓储费：").setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                            .append("月结")
                            .setBold();
                }
                // 已退货商品的金额灰显
                if ("1".equals(item.getItemAdviseDeliveryFlag()) || !"1".equals(item.getB2cReturnedFlag())) {
                    // Colors the bold amount just appended. It is dark unless the line was
                    // returned after a sale and is not flagged for delivery, the same condition
                    // that grays the row below.
                    sp.setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515));
                } else {
                    sp.setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999));
                }
                sp.setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px));
                // 配送费
                if (!TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(item.getFreightFee())) && 0 != GeneralUtils.parseDouble(item.getFreightFee())) {
                    //两个短运费有间距
                    if (sp.get().length() > 0) {
                        sp.append("   ");
                    }
                    sp.append("配送费：").setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                            .append(String.format("¥%s", GeneralUtils.formatDoubleReservedTwo(item.getFreightFee())))
                            .setBold()
                            .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515))
                            .setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px));
                }
            } else {
                // Non-B-shop orders show only a per-piece freight amount (/件), and only when it is
                // nonzero.
                if (!TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(item.getFreight())) && 0 != GeneralUtils.parseDouble(item.getFreight())) {
                    sp.append("运费：").setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                            .append(String.format("¥%s/件", GeneralUtils.formatDoubleReservedTwo(item.getFreight())))
                            .setBold()
                            .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515))
                            .setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px));
                }
            }
            // Three spaces separate the fee text from the suffix, and only when both are present.
            if (sp.get().length() > 0 && !TextUtils.isEmpty(str)) {
                sp.append("   ");
            }
            if (isbshopOrder) {
                // Refund status "0" and "1" color the suffix in two different reds. Status "2"
                // drops the suffix entirely. Any other status appends it in the default color.
                // Each branch ends with create(), which writes the spans into the text view.
                if (ObjectUtils.equals("0", item.getRefundYPStatus())) {
                    sp.append(str)
                            .setForegroundColor(context.getResources().getColor(R.color.pub_color_FF2C22))
                            .create();
                } else if (ObjectUtils.equals("1", item.getRefundYPStatus())) {
                    sp.append(str)
                            .setForegroundColor(context.getResources().getColor(R.color.pub_color_FF5722))
                            .create();
                } else if (ObjectUtils.equals("2", item.getRefundYPStatus())) {
                    sp.create();
                } else {
                    sp.append(str)
                            .create();
                }
            } else {
                sp.append(str)
                        .create();
            }
            // The purchase order line number is always rendered, with a gray label and a bold dark
            // value.
            SpanUtils.with((AppCompatTextView) holder.findViewById(R.id.tv_order_line_no)).append("采购订单行号：")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                    .append(GeneralUtils.dealNull(item.getOmsOrderItemNo())).setBold().setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515))
                    .setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px)).create();
            // The business order line number and its copy button are shown or hidden together.
            if (TextUtils.isEmpty(item.getPosOrderItemNo())) {
                holder.hide(R.id.delivery_order_line_no);
                holder.hide(R.id.delivery_order_line_no_copy);
            } else {
                holder.show(R.id.delivery_order_line_no);
                holder.show(R.id.delivery_order_line_no_copy);
                SpanUtils.with((AppCompatTextView) holder.findViewById(R.id.delivery_order_line_no)).append("业务订单行号：")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999)).setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px))
                        .append(GeneralUtils.dealNull(item.getPosOrderItemNo())).setBold().setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515))
                        .setFontSize((int) context.getResources().getDimension(R.dimen.public_text_size_22px)).create();
            }

            // The role code is read on every bind. The repay button is hidden first, so a recycled
            // row shows it only if the checks below pass again.
            String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            holder.hide(R.id.tv_order_line_repay);

            if (TextUtils.isEmpty(item.getWarehouseName())) {
                holder.hide(R.id.delivery_warehouse_tv);
            } else {
                holder.show(R.id.delivery_warehouse_tv);
                holder.setText(R.id.delivery_warehouse_tv, "发货仓库：" + item.getWarehouseName());
            }

            if (TextUtils.isEmpty(item.getYunMarketTransWarehouseDesc())) {
                holder.hide(R.id.delivery_describe_tv);
            } else {
                holder.show(R.id.delivery_describe_tv);
                holder.setText(R.id.delivery_describe_tv, item.getYunMarketTransWarehouseDesc());
            }


            // The button appears only when the role code is non-empty and contains the text
            // "null", and either repay flag is "0". The credit-pay flag decides the label: when it
            // is "0" the label is 支付尾款 (pay balance), even if both flags are "0". Otherwise the
            // label is 去还款 (repay).
            if (!TextUtils.isEmpty(roleCode)) {
                if (roleCode.contains("null")) {
                    if (TextUtils.equals("0", item.getCloudItemGoRepayBtn()) || TextUtils.equals("0", item.getCloudItemCreditPayGoRepayBtn())) {
                        holder.show(R.id.tv_order_line_repay);
                        holder.setText(R.id.tv_order_line_repay, TextUtils.equals("0", item.getCloudItemCreditPayGoRepayBtn()) ? "支付尾款" : "去还款");
                        holder.setOnClickListener(R.id.tv_order_line_repay, view -> onRepayClick(position, item, view));
                    }
                }
            }

            if (!TextUtils.isEmpty(item.getItemStatusDesc())){
                holder.show(R.id.tv_item_status_desc);
                holder.setText(R.id.tv_item_status_desc, item.getItemStatusDesc());
            }else {
                holder.hide(R.id.tv_item_status_desc);
            }

            if (!TextUtils.isEmpty(item.getChangeResultTips())){
                holder.show(R.id.iv_modify_fail);
                holder.show(R.id.tv_modify_fail);
                holder.setText(R.id.tv_modify_fail, item.getChangeResultTips());
            }else {
                holder.hide(R.id.iv_modify_fail);
                holder.hide(R.id.tv_modify_fail);
                holder.setText(R.id.tv_modify_fail, "");
            }

            // This text is replaced by the returned-flag description when the row is grayed below.
            holder.setText(R.id.tv_delivery_flag, item.getAdviseDeliveryDesc());

            // The purchase line copy button is always visible. The business line copy button
            // follows the visibility set above.
            holder.show(R.id.order_line_no_copy);
            holder.setOnClickListener(R.id.order_line_no_copy, view -> copyOmsOrderItemNo(item, view));
            holder.setOnClickListener(R.id.delivery_order_line_no_copy, view -> copyPosOrderItemNo(item, view));

            // The position and item are captured when the row is bound and passed to the listener
            // with the clicked view id.
            holder.setOnClickListener(R.id.ll_goods, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommonListClick(position, getItemViewType(position), R.id.ll_goods, item);
                    }
                }
            });

            holder.setOnClickListener(R.id.ship_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommonListClick(position, getItemViewType(position), R.id.ship_time, item);
                    }
                }
            });



            //因售后导致的商品状态灰显
            if(isbshopOrder && (!"1".equals(item.getItemAdviseDeliveryFlag()) && "1".equals(item.getB2cReturnedFlag()))) {
                // Same condition as the gray fee amount: a B-shop order, not flagged for delivery,
                // and returned flag "1". Both branches set colors explicitly so recycled rows do
                // not keep the gray.
                holder.hide(R.id.ship_time);
                holder.setText(R.id.tv_delivery_flag,item.getB2cReturnedFlagDesc());
                holder.setColor(R.id.tv_delivery_flag, context.getResources().getColor(colorCancel));
                holder.setColor(R.id.tv_goods_name, context.getResources().getColor(colorCancel));
                holder.setColor(R.id.tv_goods_price, context.getResources().getColor(colorCancel));
            } else{
                holder.setColor(R.id.tv_delivery_flag, context.getResources().getColor(R.color.pub_color_3377FF));
                holder.setColor(R.id.tv_goods_name, context.getResources().getColor(R.color.pub_color_444444));
                holder.setColor(R.id.tv_goods_price, context.getResources().getColor(R.color.pub_color_333333));
            }
        }
    }

    /**
     * Forwards the repay tap to mListener with the tv_order_line_repay id. The view argument is
     * not read.
     */
    private void onRepayClick(int position, FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItemBean, View view) {
        if (mListener != null) {
            mListener.onCommonListClick(position, getItemViewType(position), R.id.tv_order_line_repay, cmmdtyOrderItemBean);
        }
    }

    private void copyOmsOrderItemNo(FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItemBean, View v) {
        // Copies under the label "oms_order_line_no". Whether the copy succeeded (复制成功) or failed
        // (复制失败) depends on the result of setClipboard.
        boolean result = FunctionUtil.setClipboard(context, "oms_order_line_no", cmmdtyOrderItemBean.getOmsOrderItemNo());
        if (result) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }

    private void copyPosOrderItemNo(FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItemBean, View v) {
        // Same as the purchase line copy, but uses the business line number and the label
        // "pos_order_line_no".
        boolean result = FunctionUtil.setClipboard(context, "pos_order_line_no", cmmdtyOrderItemBean.getPosOrderItemNo());
        if (result) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }

    /**
     * Returns the item before the given position, or null when there is none. The check preIndex +
     * 1 < size means position < size, so position 0, or position 3 in a list of 3, gives null.
     */
    private FreightFreeRespBean.CmmdtyOrderItemBean getPreItem(int position) {
        FreightFreeRespBean.CmmdtyOrderItemBean preItem = null;
        int preIndex = position - 1;
        if (GeneralUtils.isNotNullOrZeroSize(dataList) && preIndex >= 0 && preIndex + 1 < dataList.size()) {
            preItem = dataList.get(preIndex);
        }
        return preItem;
    }

    /**
     * Takes effect the next time rows are bound. Nothing is refreshed here.
     */
    public void setPosOrder(String posOrder) {
        this.posOrder = posOrder;
    }


    /**
     * Every item whose deliveryItemNo equals the given one receives "Date Hours". TextUtils.equals
     * treats two nulls as equal. The whole list is then redrawn.
     */
    public void notifyArrivalTime(String deliveryItemNo,String Date,String Hours) {
        for (FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItemBean : dataList) {
            if (TextUtils.equals(deliveryItemNo,cmmdtyOrderItemBean.getDeliveryItemNo())) {
                cmmdtyOrderItemBean.setSelectedHopeArrivalTime(Date + " " + Hours);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, including the arrival times set through
     * notifyArrivalTime, not a copy.
     */
    public List<FreightFreeRespBean.CmmdtyOrderItemBean> obtainArrivalTime() {
        return dataList;
    }


    /**
     * Stores the detail without redrawing, so call it before binding or notify the adapter
     * afterwards.
     */
    public void setOrderDetail(FreightFreeRespBean.FreightOrderRelateDetailBean bean) {
        this.detail = bean;
    }
}
