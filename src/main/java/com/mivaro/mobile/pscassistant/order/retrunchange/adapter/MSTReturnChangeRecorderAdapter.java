/*
 * Backs a ListView of the return and exchange history for one order. notifyData stores a
 * ReturnRecorderData and refreshes the list. getCount and getItemViewType map positions to one
 * product header row followed by one row per ReturnRecord, and getView inflates or recycles the
 * matching layout and binds it. Row 0 always uses the product layout; a later row uses the return
 * layout when its record's return type is "1" and the exchange layout otherwise. Each layout's
 * views sit in a holder stored as the view tag, so recycled rows skip findViewById. Cancel and
 * refund taps are handed, with the tapped record, to the OnCancelListener given to the
 * constructor.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.PayInfo;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.retrunchange.constant.MSTReturnChangeDetailsConstants;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

/**
 * 退货单记录适配器
 *
 */
public class MSTReturnChangeRecorderAdapter extends BaseAdapter {
    //订单item类型
    public static final int RETURN_ORDER_PRODUCT_INFO_TYPE = 0; //商品信息
    /**
     * Returned by getItemViewType for rows whose ReturnRecord has return type "1"; selects the
     * return layout and ReturnOrderHolder.
     */
    public static final int RETURN_ORDER_LIST_INFO_TYPE = 1; //退货列表信息
    /**
     * Fallback type for every non-header row that is not a return row, so any return type other
     * than "1" gets the exchange layout.
     */
    public static final int CHANGE_ORDER_LIST_INFO_TYPE = 2; //换货列表信息
    /**
     * Must cover every value getItemViewType can return (0, 1 and 2), so that ListView hands
     * getView only a recycled view of the same type and the holder cast in getView matches.
     */
    private static final int DEFAULT_MAX_VIEW_TYPE_COUNT = 3;
    /**
     * Compared with ReturnRecord.getReturnType() in getItemViewType to pick the return layout.
     */
    private String RETURN_ORDER_TYPE = "1";  //退货单
    private String CHANGE_ORDER_TYPE = "2";  //换货单
    /**
     * Null until notifyData receives a non-null value; getCount returns 0 while it is null, so
     * getView and getItemViewType only run once it is set.
     */
    private ReturnRecorderData returnRecorderData;
    /**
     * Used for inflating layouts, reading strings and colours, and the clipboard copy.
     */
    private Context mContext;

    /**
     * Called from the cancel and refund click handlers without a null check, so it must be
     * non-null whenever those buttons can be tapped.
     */
    private OnCancelListener cancelListener;

    public MSTReturnChangeRecorderAdapter(Context context, OnCancelListener cancelListener) {
        mContext = context;
        this.cancelListener = cancelListener;
    }


    /**
     * 展示京喜支付item
     *
     * @param payInfos
     * @param holder
     */
    private void showJxPayLayout(List<PayInfo> payInfos, ReturnOrderHolder holder) {
        // Sets the refund breakdown for a completed return row. Pay type "6" entries go into
        // payWayJxValueText and all others into payWayValueText, each with a yuan prefix and the
        // amount to two decimals. A later entry of the same kind overwrites the earlier text and
        // flag, so each flag holds the result of the last entry of its kind.
        boolean hasJXPay = false;
        boolean hasOtherPay = false;
        PayInfo info;
        // A null list counts as length 0, so nothing is written and only the final visibility step
        // runs.
        for (int i = 0, length = payInfos == null ? 0 : payInfos.size(); i < length; i++) {
            info = payInfos.get(i);
            try {
                if ("6".equals(info.getPayType())) { //京喜券显示
                    hasJXPay = GeneralUtils.parseDouble(info.getPayAmount()) > 0 ? true : false;
                    holder.payWayJxValueText.setText(mContext.getResources().getString(R.string.pos_order_mst_jx_pay_way) + mContext.getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(info.getPayAmount()));
                    if (hasJXPay) {
                        holder.returnMoneyTypeText.setText(mContext.getString(R.string.pos_order_return_order_list_return_type) + info.getPayTypeText());
                    }
                } else {
                    // Integer.valueOf throws NumberFormatException when the pay type is not
                    // numeric; the catch below prints it and the loop moves on to the next entry.
                    String certPayState = MSTReturnChangeUtil.showStringByPayState_(mContext, Integer.valueOf(info.getPayType()));

                    holder.payWayValueText.setText(mContext.getResources().getString(R.string.pos_order_mst_self_paid_pay_way) + mContext.getResources().getString(R.string.pos_order_global_yuan)
                            + SuningTextUtil.getTwoDecimal(info.getPayAmount()) + "(" + certPayState + ")");
                    hasOtherPay = GeneralUtils.parseDouble(info.getPayAmount()) > 0 ? true : false;
                    if (hasOtherPay) {
                        holder.returnMoneyTypeText.setText(mContext.getString(R.string.pos_order_return_order_list_return_type) + info.getPayTypeText());
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        // Example: entries {type "6", amount 10} and {type "1", amount 5} set both flags, so both
        // breakdown lines show and the single refund type line is hidden. With only {type "1",
        // amount 5} the type line shows the return type label plus that entry's type text.
        if (hasJXPay && hasOtherPay) {
            holder.payWayJxValueText.setVisibility(View.VISIBLE);
            holder.payWayValueText.setVisibility(View.VISIBLE);
            holder.returnMoneyTypeText.setVisibility(View.GONE);
        } else {
            holder.returnMoneyTypeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        // One header row plus one row per record. Example: 3 records give 4 rows, and a null or
        // empty record list gives 1.
        int count = 0;
        if (returnRecorderData != null) {
            count = 1;
            if (GeneralUtils.isNotNullOrZeroSize(returnRecorderData.getReturnRecord())) {
                count += returnRecorderData.getReturnRecord().size();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a record; row data is read from returnRecorderData
        // inside getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return DEFAULT_MAX_VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Records are offset by one because position 0 is the product header. Example: position 2
        // reads record index 1 and is a return row only if that record's return type is "1".
        if (position == 0) {
            return RETURN_ORDER_PRODUCT_INFO_TYPE;
        }
        if (GeneralUtils.isNotNullOrZeroSize(returnRecorderData.getReturnRecord())) {
            if (returnRecorderData.getReturnRecord().size() > position - 1
                    && RETURN_ORDER_TYPE.equals(returnRecorderData.getReturnRecord().get(position - 1).getReturnType())) {
                return RETURN_ORDER_LIST_INFO_TYPE;
            }
        }
        return CHANGE_ORDER_LIST_INFO_TYPE;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        // The type is computed before recycling so that the tag cast below matches the layout the
        // convertView was built with.
        int type = getItemViewType(index);
        ProductHolder productHolder = null;
        ReturnOrderHolder returnOrderHolder = null;
        ChangeOrderHolder changeOrderHolder = null;

        // A new view is inflated with its holder filled in and set as the tag. A recycled view
        // only needs its tag read back, because ListView reuses views only within the same type.
        if (convertView == null) {
            if (type == RETURN_ORDER_PRODUCT_INFO_TYPE) {
                productHolder = new ProductHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_return_order_recorder_productinfo, parent, false);
                productHolder.typeText = convertView.findViewById(R.id.tv_return_order_product_type);
                productHolder.shopNameText = convertView.findViewById(R.id.tv_return_order_product_shop_name);
                productHolder.productImage = convertView.findViewById(R.id.iv_return_order_product_pic);
                productHolder.productNameText = convertView.findViewById(R.id.tv_return_order_product_name);
                productHolder.productInfoText = convertView.findViewById(R.id.tv_return_order_product_info);
                productHolder.productAmountText = convertView.findViewById(R.id.tv_return_product_amount);
                productHolder.productNumText = convertView.findViewById(R.id.tv_return_order_product_num);
                convertView.setTag(productHolder);
            } else if (type == RETURN_ORDER_LIST_INFO_TYPE) {
                returnOrderHolder = new ReturnOrderHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_return_order_recorder_orderinfo, parent, false);

                returnOrderHolder.reviewNameItem = convertView.findViewById(R.id.item_return_order_review_name);
                returnOrderHolder.reviewRemarkItem = convertView.findViewById(R.id.item_return_order_review_remark);
                returnOrderHolder.customerPhoneText = convertView.findViewById(R.id.tv_return_order_customer_phone);
                returnOrderHolder.customerVdianText = convertView.findViewById(R.id.tv_return_order_customer_vdian);
                returnOrderHolder.statusText = convertView.findViewById(R.id.tv_return_order_status);
                returnOrderHolder.recordNumItem = convertView.findViewById(R.id.item_return_order_record_num);
                returnOrderHolder.refundItemIdText = convertView.findViewById(R.id.item_return_order_record_refund_item_id);
                returnOrderHolder.recordVdianText = convertView.findViewById(R.id.item_return_order_record_vdian);
                returnOrderHolder.phoneItem = convertView.findViewById(R.id.item_return_order_record_phone);
                returnOrderHolder.timeItem = convertView.findViewById(R.id.item_return_order_record_time);
                returnOrderHolder.operatorItem = convertView.findViewById(R.id.item_return_order_record_operator);
                returnOrderHolder.returnsNumItem = convertView.findViewById(R.id.item_return_order_record_returns_num);
                returnOrderHolder.returnsAmountItem = convertView.findViewById(R.id.item_return_order_record_returns_amount);
                returnOrderHolder.returnsReasonItem = convertView.findViewById(R.id.item_return_order_record_returns_reason);
                returnOrderHolder.secondSalesItem = convertView.findViewById(R.id.item_return_order_record_second_sales);
                returnOrderHolder.remarksItem = convertView.findViewById(R.id.item_return_order_record_remarks);

                returnOrderHolder.bottomButtonLayout = convertView.findViewById(R.id.layout_order_bottom_btn);
                returnOrderHolder.cancelOrderText = convertView.findViewById(R.id.tv_cancel_order);
                returnOrderHolder.returnMoneyText = convertView.findViewById(R.id.tv_return_money);
                //展示退款金额、退款方式
                returnOrderHolder.returnMoneyNumText = convertView.findViewById(R.id.return_money_num);
                returnOrderHolder.returnMoneyTypeText = convertView.findViewById(R.id.return_money_type);
                returnOrderHolder.payWayValueText = convertView.findViewById(R.id.tv_pay_way_value);
                returnOrderHolder.payWayJxValueText = convertView.findViewById(R.id.tv_pay_way_jx_value);
                convertView.setTag(returnOrderHolder);
            } else if (type == CHANGE_ORDER_LIST_INFO_TYPE) {
                changeOrderHolder = new ChangeOrderHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_change_order_recorder_orderinfo, parent, false);

                changeOrderHolder.customerPhoneText = convertView.findViewById(R.id.tv_change_order_customer_phone);
                changeOrderHolder.recordNumItem = convertView.findViewById(R.id.item_change_order_record_num);
                changeOrderHolder.phoneItem = convertView.findViewById(R.id.item_change_order_record_phone);
                changeOrderHolder.timeItem = convertView.findViewById(R.id.item_change_order_record_time);
                changeOrderHolder.operatorItem = convertView.findViewById(R.id.item_change_order_record_operator);
                changeOrderHolder.returnsNumItem = convertView.findViewById(R.id.item_change_order_record_returns_num);
                changeOrderHolder.returnsReasonItem = convertView.findViewById(R.id.item_change_order_record_returns_reason);
                changeOrderHolder.secondSalesItem = convertView.findViewById(R.id.item_change_order_record_second_sales);
                changeOrderHolder.remarksItem = convertView.findViewById(R.id.item_change_order_record_remarks);

                convertView.setTag(changeOrderHolder);
            }
        } else {
            if (type == RETURN_ORDER_PRODUCT_INFO_TYPE) {
                productHolder = (ProductHolder) convertView.getTag();
            } else if (type == RETURN_ORDER_LIST_INFO_TYPE) {
                returnOrderHolder = (ReturnOrderHolder) convertView.getTag();
            } else if (type == CHANGE_ORDER_LIST_INFO_TYPE) {
                changeOrderHolder = (ChangeOrderHolder) convertView.getTag();
            }
        }

        // Header row: shows order-level data from returnRecorderData, not from any ReturnRecord.
        if (type == RETURN_ORDER_PRODUCT_INFO_TYPE) {
            // Order type "0" selects the pos_order_delivery_by_shop string; every other value,
            // null included, selects pos_order_order_suning_reserved.
            if ("0".equals(returnRecorderData.getOrderType())) {
                productHolder.typeText.setText(mContext.getString(R.string.pos_order_delivery_by_shop));
            } else {
                productHolder.typeText.setText(mContext.getString(R.string.pos_order_order_suning_reserved));
            }

            productHolder.shopNameText.setText(returnRecorderData.getStoreName());
            // When Util's URL check passes, the URL is resized to 400 with a default goods
            // placeholder; otherwise ImageURIBuilder builds a 400 by 400 URL and no placeholder is
            // passed.
            if (Util.isKuaiXiuOrderImgUrl(returnRecorderData.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext,
                        Util.getKuaiXiuOrderImgUrlWithWH(returnRecorderData.getImageUrl(), 400),
                        productHolder.productImage, R.drawable.pos_order_default_goods);
            } else {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(returnRecorderData.getImageUrl(), "400", "400"),
                        productHolder.productImage);
            }

            productHolder.productNameText.setText(returnRecorderData.getCmmdtyName());
            String imei = returnRecorderData.getImei();
            // A non-empty IMEI is shown through the bar code format string; otherwise the
            // product's property text is shown instead.
            if (!TextUtils.isEmpty(imei)) {
                String barCodeText = mContext.getString(R.string.pos_order_goods_bar_code, imei);
                productHolder.productInfoText.setText(barCodeText);
            } else {
                productHolder.productInfoText.setText(returnRecorderData.propertys());
            }
            productHolder.productAmountText.setText(mContext.getString(R.string.pos_order_psc_cart_price_flag,
                    GeneralUtils.formatDoubleReservedTwo(returnRecorderData.getSellPrice())));
            // Example: quantity 2 is shown as "x2".
            productHolder.productNumText.setText("x" + returnRecorderData.getQuantity());
        } else {
            List<ReturnRecord> returnRecord = returnRecorderData.getReturnRecord();
            // Binds only when the list has a record at index - 1; otherwise the row view is
            // returned without binding.
            if (GeneralUtils.isNotNullOrZeroSize(returnRecord) && returnRecord.size() > index - 1) {
                if (index - 1 < 0) {
                    return convertView;
                }
                // Captured as final so that the click handlers below act on this row's record even
                // after the view is recycled.
                final ReturnRecord record = returnRecord.get(index - 1);

                if (type == RETURN_ORDER_LIST_INFO_TYPE) {
                    // Visibility is set in both branches because a recycled view may still carry
                    // the previous row's state; the same applies to every visibility change below.
                    if (TextUtils.equals("1", record.getCanCancelBtn())) {
                        returnOrderHolder.cancelOrderText.setVisibility(View.VISIBLE);
                        returnOrderHolder.cancelOrderText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelListener.cancelOrder(record);
                            }
                        });
                    } else {
                        returnOrderHolder.cancelOrderText.setVisibility(View.GONE);
                    }
                    returnOrderHolder.customerPhoneText.setText(mContext.getString(R.string.pos_order_return_details_returns_order_id) + record.getReturnOrderCode());
                    returnOrderHolder.recordNumItem.setRightText(record.getReturnOrderCode());
                    // The line number label is hidden when the code is empty, and tapping it
                    // copies the code to the clipboard.
                    returnOrderHolder.refundItemIdText.setText("退货单行号: " + record.getReturnItemCode());
                    returnOrderHolder.refundItemIdText.setVisibility(TextUtils.isEmpty(record.getReturnItemCode()) ? View.GONE : View.VISIBLE);
                    returnOrderHolder.refundItemIdText.setOnClickListener(view -> copyReturnItemCode(record,view));
                    returnOrderHolder.statusText.setText(record.getOrderStateDesc());
                    // Order channel "2" shows customerVdianText and recordVdianText; any other
                    // channel hides both.
                    if ("2".equals(returnRecorderData.getOrderChannel())) {
                        returnOrderHolder.customerVdianText.setVisibility(View.VISIBLE);
                        returnOrderHolder.recordVdianText.setVisibility(View.VISIBLE);
                    } else {
                        returnOrderHolder.customerVdianText.setVisibility(View.GONE);
                        returnOrderHolder.recordVdianText.setVisibility(View.GONE);
                    }
                    // Both breakdown lines start hidden on every bind and are shown again only by
                    // showJxPayLayout in the state "7" branch.
                    returnOrderHolder.payWayJxValueText.setVisibility(View.GONE);
                    returnOrderHolder.payWayValueText.setVisibility(View.GONE);
                    // State "5": orange status colour, refund amount and type hidden. The refund
                    // button stays visible only on POS, with account type "1", review state "1"
                    // and an order channel other than "2".
                    if ("5".equals(record.getOrderState())) {
                        returnOrderHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff8533));
                        returnOrderHolder.bottomButtonLayout.setVisibility(View.VISIBLE);
                        returnOrderHolder.returnMoneyText.setVisibility(View.VISIBLE);
                        returnOrderHolder.returnMoneyNumText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyTypeText.setVisibility(View.GONE);

                        if (MSTPayServiceManager.isPos() && "1".equals(MSTLoginManager.getAccountType()) && "1".equals(record.getReviewState()) && !"2".equals(returnRecorderData.getOrderChannel())) {
                            returnOrderHolder.returnMoneyText.setVisibility(View.VISIBLE);
                        } else {
                            returnOrderHolder.returnMoneyText.setVisibility(View.GONE);
                        }

                        boolean toOneself = !TextUtils.isEmpty(record.getUserCode()) && record.getUserCode().equals(MSTLoginManager.getCustNo());
                        // 两个按钮都隐藏时隐藏底部按钮栏
                        if (returnOrderHolder.returnMoneyText.getVisibility() == View.GONE && returnOrderHolder.cancelOrderText.getVisibility() == View.GONE) {
                            returnOrderHolder.bottomButtonLayout.setVisibility(View.GONE);
                        } else {
                            returnOrderHolder.bottomButtonLayout.setVisibility(View.VISIBLE);
                        }

                        // 展示退款金额、退款方式
                    } else if ("7".equals(record.getOrderState())) {
                        returnOrderHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                        List<PayInfo> payInfo = record.getPayInfo();
                        record.getOrderItem();
                        // Requires a non-null first entry; without one the amount and type text
                        // keep whatever the recycled view last showed.
                        if (GeneralUtils.isNotNullOrZeroSize(payInfo) && payInfo.get(0) != null) {
                            returnOrderHolder.returnMoneyNumText.setText(mContext.getString(R.string.pos_order_return_order_list_return_price) + "¥" + GeneralUtils.formatDoubleReservedTwo(record.getPayAmount()));
                            returnOrderHolder.returnMoneyTypeText.setText(mContext.getString(R.string.pos_order_return_order_list_return_type) + payInfo.get(0).getPayTypeText());
                        }
                        returnOrderHolder.bottomButtonLayout.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyNumText.setVisibility(View.VISIBLE);

                        showJxPayLayout(record.getPayInfo(), returnOrderHolder);   //京喜券显示支付item

                    } else if ("-1".equals(record.getOrderState())) {
                        // State "-1": plain status colour with the button bar and both refund
                        // lines hidden.
                        returnOrderHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                        returnOrderHolder.bottomButtonLayout.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyNumText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyTypeText.setVisibility(View.GONE);
                    } else if ("4".equals(record.getOrderState())) {
                        // State "4": orange status colour with the bar visible but the refund
                        // button hidden, so the bar holds only the cancel button if the cancel
                        // flag allowed it.
                        returnOrderHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff8533));
                        returnOrderHolder.bottomButtonLayout.setVisibility(View.VISIBLE);
                        returnOrderHolder.returnMoneyText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyNumText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyTypeText.setVisibility(View.GONE);
                    } else {
                        // Any other state: plain status colour with the bar and all refund views
                        // hidden.
                        returnOrderHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                        returnOrderHolder.bottomButtonLayout.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyNumText.setVisibility(View.GONE);
                        returnOrderHolder.returnMoneyTypeText.setVisibility(View.GONE);
                    }

                    // Both review items are reset to GONE before binding so that a recycled view
                    // never shows another record's review.
                    returnOrderHolder.reviewNameItem.setVisibility(View.GONE);
                    returnOrderHolder.reviewRemarkItem.setVisibility(View.GONE);
                    // Review details are shown only for review state "1" or "-1", each item only
                    // when it has content.
                    if ("1".equals(record.getReviewState()) || "-1".equals(record.getReviewState())) {
                        if (GeneralUtils.isNotNullOrZeroLenght(record.getReviewRemark())) {
                            returnOrderHolder.reviewRemarkItem.setRightText(record.getReviewRemark());
                            returnOrderHolder.reviewRemarkItem.setVisibility(View.VISIBLE);
                        }
                        if (GeneralUtils.isNotNullOrZeroLenght(record.getReviewName()) || GeneralUtils.isNotNullOrZeroLenght(record.getReviewPhone())) {
                            // Example: name "A" and phone "123" give "A(123)", and a phone alone
                            // gives "(123)".
                            StringBuilder sb = new StringBuilder();
                            if (ObjectUtils.isNotEmpty(record.getReviewName())) {
                                sb.append(record.getReviewName());
                            }
                            if (ObjectUtils.isNotEmpty(record.getReviewPhone())) {
                                sb.append("(");
                                sb.append(record.getReviewPhone());
                                sb.append(")");
                            }
                            returnOrderHolder.reviewNameItem.setVisibility(View.VISIBLE);
                            returnOrderHolder.reviewNameItem.setRightText(sb.toString());
                        }
                    }

                    returnOrderHolder.phoneItem.setRightText(record.getBuyerPhone());
                    returnOrderHolder.timeItem.setRightText(record.getCreateTime());
                    // The operator is formatted the same way: the name, then the phone in
                    // parentheses, each part only when non-empty; both empty gives "".
                    StringBuilder s = new StringBuilder();
                    if (ObjectUtils.isNotEmpty(record.getUserName())) {
                        s.append(record.getUserName());
                    }
                    if (ObjectUtils.isNotEmpty(record.getUserPhone())) {
                        s.append("(");
                        s.append(record.getUserPhone());
                        s.append(")");
                    }
                    returnOrderHolder.operatorItem.setRightText(s.toString());
                    returnOrderHolder.returnsNumItem.setRightText(record.getQuantity());
                    returnOrderHolder.returnsAmountItem.setRightText(mContext.getString(R.string.pos_order_return_chanage_record_amount, GeneralUtils.formatDoubleReservedTwo(record.getPayAmount())));
                    // The reason code is used as the key into
                    // MSTReturnChangeDetailsConstants.returnStoresReasons to get the text shown.
                    returnOrderHolder.returnsReasonItem.setRightText(MSTReturnChangeDetailsConstants.returnStoresReasons.get(record.getReason()));
                    // Return repo "1" shows "是"; any other value, null included, shows "否".
                    if ("1".equals(record.getReturnRepo())) {
                        returnOrderHolder.secondSalesItem.setRightText("是");
                    } else {
                        returnOrderHolder.secondSalesItem.setRightText("否");
                    }
                    returnOrderHolder.remarksItem.setRightText(record.getRemark());

                    // Set on every bind whatever the button's visibility, so a tap always reports
                    // this row's record.
                    returnOrderHolder.returnMoneyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelListener.onRefundClicked(record);
                        }
                    });
                } else if (type == CHANGE_ORDER_LIST_INFO_TYPE) {
                    // Exchange rows show the return record code, where return rows show the return
                    // order code.
                    changeOrderHolder.customerPhoneText.setText(mContext.getString(R.string.pos_order_change_details_returns_order_id) + record.getReturnRecordCode());
                    changeOrderHolder.recordNumItem.setRightText(record.getReturnRecordCode());
                    changeOrderHolder.phoneItem.setRightText(record.getBuyerPhone());
                    changeOrderHolder.timeItem.setRightText(record.getCreateTime());
                    StringBuilder s = new StringBuilder();
                    if (ObjectUtils.isNotEmpty(record.getUserName())) {
                        s.append(record.getUserName());
                    }
                    if (ObjectUtils.isNotEmpty(record.getUserPhone())) {
                        s.append("(");
                        s.append(record.getUserPhone());
                        s.append(")");
                    }
                    changeOrderHolder.operatorItem.setRightText(s.toString());
                    changeOrderHolder.returnsNumItem.setRightText(record.getQuantity());
                    changeOrderHolder.returnsReasonItem.setRightText(MSTReturnChangeDetailsConstants.returnStoresReasons.get(record.getReason()));
                    if ("1".equals(record.getReturnRepo())) {
                        changeOrderHolder.secondSalesItem.setRightText("是");
                    } else {
                        changeOrderHolder.secondSalesItem.setRightText("否");
                    }
                    changeOrderHolder.remarksItem.setRightText(record.getRemark());
                }
            }
        }
        return convertView;
    }

    /**
     * A null argument is ignored and the previous data stays shown; a non-null one replaces it and
     * triggers a full rebind.
     */
    public void notifyData(ReturnRecorderData returnRecorderData) {
        if (returnRecorderData != null) {
            this.returnRecorderData = returnRecorderData;
            notifyDataSetChanged();
        }
    }

    private void copyReturnItemCode(ReturnRecord returnRecord, View view) {
        // Shows a toast whose text depends on the boolean FunctionUtil.setClipboard returns for
        // the copy under the "refund_order_line_no" label.
        if (FunctionUtil.setClipboard(mContext, "refund_order_line_no", returnRecord.getReturnItemCode())) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }

    /**
     * Views of the header row, cached as the tag of the product layout.
     */
    private class ProductHolder {
        private TextView typeText;
        private TextView shopNameText;
        private ImageView productImage;
        private TextView productNameText;
        private TextView productInfoText;
        private TextView productAmountText;
        private TextView productNumText;
    }

    /**
     * Views of a return row, including the button bar and the refund amount, type and breakdown
     * lines that getView and showJxPayLayout toggle.
     */
    private class ReturnOrderHolder {
        private OrderDetailOrderInfoItem reviewNameItem;
        private OrderDetailOrderInfoItem reviewRemarkItem;
        private TextView customerPhoneText;
        private TextView customerVdianText;
        private TextView statusText;
        private OrderDetailOrderInfoItem recordNumItem;
        private AppCompatTextView refundItemIdText;
        private TextView recordVdianText;
        private OrderDetailOrderInfoItem phoneItem;
        private OrderDetailOrderInfoItem timeItem;
        private OrderDetailOrderInfoItem operatorItem;
        private OrderDetailOrderInfoItem returnsNumItem;
        private OrderDetailOrderInfoItem returnsAmountItem;
        private OrderDetailOrderInfoItem returnsReasonItem;
        private OrderDetailOrderInfoItem secondSalesItem;
        private OrderDetailOrderInfoItem remarksItem;

        private LinearLayout bottomButtonLayout;
        private TextView cancelOrderText;
        private TextView returnMoneyText;
        //展示退款金额和退款方式
        private TextView returnMoneyNumText;
        private TextView returnMoneyTypeText;
        private TextView payWayValueText;
        private TextView payWayJxValueText;
    }

    /**
     * Views of an exchange row, a subset of the return row's fields with no buttons or refund
     * lines.
     */
    private class ChangeOrderHolder {
        private TextView customerPhoneText;
        private OrderDetailOrderInfoItem recordNumItem;
        private OrderDetailOrderInfoItem phoneItem;
        private OrderDetailOrderInfoItem timeItem;
        private OrderDetailOrderInfoItem operatorItem;
        private OrderDetailOrderInfoItem returnsNumItem;
        private OrderDetailOrderInfoItem returnsReasonItem;
        private OrderDetailOrderInfoItem secondSalesItem;
        private OrderDetailOrderInfoItem remarksItem;
    }

    /**
     * Receives the record of the tapped row: cancelOrder from the cancel button, which shows only
     * when the record's cancel flag is "1", and onRefundClicked from the refund button.
     */
    public interface OnCancelListener {
        void cancelOrder(ReturnRecord record);
        void onRefundClicked(ReturnRecord record);
    }
}
