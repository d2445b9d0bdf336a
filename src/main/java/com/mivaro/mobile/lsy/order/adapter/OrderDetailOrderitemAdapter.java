/*
 * Turns a list of order-line beans into the rows of an order detail list: each row shows one
 * line's name, specs, prices, freight, tags, dates and a row of action buttons. getView reuses
 * rows through a ViewHolder2 stored as the view's tag. On every bind it builds a new list of
 * TextView buttons from the bean's string flags, where "0" mostly means show. It places at most
 * four of them in the row and moves any extra into a popup opened from the more view. Most clicks
 * reach the OrderListItemClick given to the constructor, carrying an operation label, item numbers
 * and the order status code; commodity and freight-order navigation go through
 * LsyOrderSuningIntent instead, and setDateSource swaps the list and order number and refreshes
 * the rows.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.OrderDetailMorePopupWindow;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are order lines. Everything set in the constructor stays fixed except
 * the list and the order number, which setDateSource replaces.
 */
public class OrderDetailOrderitemAdapter extends BaseAdapter {
    /**
     * Rows to show. It may be null; getCount then reports zero and getView binds nothing.
     */
    private List <MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> mDataList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Order status code handed to the click callbacks. The values "9" and "10" also replace the
     * price with a fixed string and hide the freight cells.
     */
    private String orderStatusCode;
    private String returnFlag;
    /**
     * Receives the status, button and insurance clicks. Most listeners below check it for null
     * before calling it.
     */
    private OrderListItemClick itemClick;
    /**
     * Sent together with the commodity code when a tap on the row opens the commodity detail.
     */
    private String mWholesalerCode;

    /**
     * Order number, sent as the first argument by the shared return, logistics or pay button. It
     * is set from orderId in the constructor and replaced by setDateSource.
     */
    private String orderNo;

    public OrderDetailOrderitemAdapter(String orderId,
                                       List <MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> mDataList
                                 , Context context, LayoutInflater mInflater, String orderStatusCode, String returnFlag,
                                       OrderListItemClick itemClick, String wholesalerCode) {
        this.mDataList = mDataList;
        this.mContext = context;
        this.mInflater = mInflater;
        this.orderStatusCode = orderStatusCode;
        this.returnFlag = returnFlag;
        this.itemClick = itemClick;
        this.mWholesalerCode = wholesalerCode;
        this.orderNo = orderId;
    }

    /**
     * Converts dp to pixels using the screen density, and the int cast drops the fraction. For
     * example, at density 3.0 dp2px(10) returns 30 and dp2px(4) returns 12; these are the button
     * margin and padding used below.
     */
    private int dp2px(int dp) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }

    /**
     * 设置字符串的颜色
     */
    private SpannableStringBuilder getTextContent(String prefix, String tagStr, String suffix) {
        // Builds prefix + tagStr + suffix and colours only the tagStr part #3377FF. The span runs
        // from prefix.length() to prefix.length() + tagStr.length(): with a 4-character prefix and
        // a 10-character date, indices 4 to 14 are coloured. Both callers pass a non-empty prefix
        // and tagStr.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(tagStr)) {
            ssb.append(prefix).append(suffix);
        }
        ssb.append(prefix).append(tagStr).append(suffix);
        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#3377FF"));
        ssb.setSpan(fSpan, prefix.length(), prefix.length() + tagStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks for a view.
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw bean at that position, or null when no list is set.
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions and do not identify a bean after
        // setDateSource.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Created anew on each bind. It gathers the dynamic action buttons in the order their
        // flags are tested below, and that order decides which four appear in the row. The more
        // listener captures it, so the popup shows the buttons built for the item this row last
        // bound.
        final List<TextView> buttons = new ArrayList<>();
        final ViewHolder2 holder2;
        // Inflates and looks up the views only when no recycled view is given, then keeps the
        // lookups in a holder stored as the view's tag. Because recycled rows reuse that holder,
        // each section below sets both its shown and hidden state; a skipped branch would leave
        // the previous item's text, visibility or listener in place.
        if (convertView == null) {
            holder2 = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.lsy_order_item_miningsales_detail_product_new, parent, false);
            holder2.productImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder2.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder2.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder2.realPayPrice = (TextView) convertView.findViewById(R.id.tv_real_pay_price);
            holder2.realPayPriceLayout = (LinearLayout) convertView.findViewById(R.id.ll_real_pay_price);
            holder2.tipsLayout = convertView.findViewById(R.id.ll_tips);
            holder2.tips = convertView.findViewById(R.id.tv_tips);
            // The price cover layer is applied once per inflated row, to both the list price and
            // the real-pay price views.
            WaterMarkUtils.setPriceCoverLayer(holder2.goodsPrice);
            WaterMarkUtils.setPriceCoverLayer(holder2.realPayPrice);
            holder2.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder2.buttonListLayout = (LinearLayout) convertView.findViewById(R.id.ll_button_list);
            holder2.allButtonLayout = (LinearLayout) convertView.findViewById(R.id.ll_all_button);
            holder2.more = (TextView) convertView.findViewById(R.id.tv_more);
            holder2.property = (TextView) convertView.findViewById(R.id.property_tv);
            holder2.color = (TextView) convertView.findViewById(R.id.color_tv);
            holder2.stockValue = (TextView) convertView.findViewById(R.id.tv_order_statu_stock_value);
            holder2.stockKey = (TextView) convertView.findViewById(R.id.tv_order_statu_stock_key);
            holder2.statusDesc = convertView.findViewById(R.id.tv_order_status_desc);
            holder2.detailOrderReturn = convertView.findViewById(R.id.tv_detail_order_return);
            holder2.cloudRepay = convertView.findViewById(R.id.tv_cloud_repay);
            FlowLayout itemTagFlowlayout = (FlowLayout) convertView.findViewById(R.id.item_tag_flowlayout);
            holder2.cmmdtyTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_cmmdty_tag);
            holder2.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_activity_tag);
            holder2.freightKey = (TextView) convertView.findViewById(R.id.tv_freight_key);
            holder2.freightValue = (TextView) convertView.findViewById(R.id.tv_freight_value);
            holder2.freightUnit = convertView.findViewById(R.id.tv_freight_unit);
            holder2.commissionLabel = convertView.findViewById(R.id.tv_commission_lable);
            holder2.insuranceReturn = convertView.findViewById(R.id.tv_insurance_return);
            holder2.divideLine = convertView.findViewById(R.id.view_devide_line);
            holder2.topDivider = convertView.findViewById(R.id.view_top_divider);
            holder2.orderLineNoLayout = convertView.findViewById(R.id.ll_order_line_no);
            holder2.orderLineNo = convertView.findViewById(R.id.tv_order_line_no);
            holder2.copyOrderLineNo = convertView.findViewById(R.id.tv_copy_order_line_no);
            holder2.toFreightOrderDetail = convertView.findViewById(R.id.tv_to_freight_order_detail);
            holder2.freightStatus = convertView.findViewById(R.id.tv_freight_status);
            holder2.urgeDelivery = convertView.findViewById(R.id.tv_urge_delivery);
            holder2.toRebate = convertView.findViewById(R.id.tv_to_rebate);
            holder2.predictSendTimeLayout = convertView.findViewById(R.id.ll_predict_send_time);
            holder2.predictSendTime = convertView.findViewById(R.id.tv_predict_send_time);
            holder2.predictSendTimeDesc = convertView.findViewById(R.id.tv_predict_send_time_desc);
            holder2.hopeInStockDateLayout = convertView.findViewById(R.id.ll_hope_in_stock_date);
            holder2.hopeInStockDateDesc = convertView.findViewById(R.id.tv_hope_in_stock_date_desc);
            holder2.hopeInStockDate = convertView.findViewById(R.id.tv_hope_in_stock_date);
            holder2.balanceAmountDeadlineLayout = convertView.findViewById(R.id.ll_balance_amount_deadline);
            holder2.balanceAmountDeadlineDesc = convertView.findViewById(R.id.tv_balance_amount_deadline_desc);
            holder2.promise = convertView.findViewById(R.id.tv_promise);
            holder2.saleOrderDesc = convertView.findViewById(R.id.tv_show_item_sale_order_desc);
            holder2.saleOrderBtn = convertView.findViewById(R.id.tv_show_item_sale_order_btn);
            holder2.reparationDesc = convertView.findViewById(R.id.tv_yjh_reparation_desc);
            holder2.factorySendDesc = convertView.findViewById(R.id.tv_yjh_factory_send_desc);

            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // Binds only when the position still lies inside the current list. A null list or a stale
        // position returns the view without binding it.
        if (null != mDataList && mDataList.size() > position) {
            final MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean itemListBean = mDataList.get(position);

            // A null bean skips most of the binding; the reparation, factory-send and divider
            // sections after this block still run.
            if (itemListBean != null) {
                //商品名称
                holder2.goodsName.setText(itemListBean.getCommdtyName());
                //属性
                holder2.property.setText(itemListBean.getDesc1());
                //颜色
                holder2.color.setText(itemListBean.getDesc2());
                //数量
                if (!TextUtils.isEmpty(itemListBean.getAmount())) {
                    holder2.goodsNum.setText(mContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x));
                    holder2.goodsNum.append(itemListBean.getAmount());
                } else {
                    holder2.goodsNum.setText("");
                }

                // The real-pay amount is always written but shown only when the order has more
                // than one line.
                holder2.realPayPrice.setText(Utils.formatPrice(mContext, itemListBean.getUnitItemRealPayAmount()));
                // For example, two lines show the real-pay row and grey the list price #999999; a
                // single line hides the real-pay row and prints the list price in darker #333333.
                if (mDataList != null && mDataList.size() > 1) {
                    holder2.realPayPriceLayout.setVisibility(View.VISIBLE);
                    holder2.goodsPrice.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder2.realPayPriceLayout.setVisibility(View.GONE);
                    holder2.goodsPrice.setTextColor(Color.parseColor("#333333"));
                }
                //提示
                if (TextUtils.isEmpty(itemListBean.getOrderItemTip())) {
                    holder2.tipsLayout.setVisibility(View.GONE);
                } else {
                    holder2.tipsLayout.setVisibility(View.VISIBLE);
                    holder2.tips.setText(itemListBean.getOrderItemTip());
                }


                //商品的已还款显示
                if (TextUtils.isEmpty(itemListBean.getStatusDesc()) && !TextUtils.equals("0", itemListBean.getRepayDetailShowFlag())) {
                    holder2.statusDesc.setVisibility(View.GONE);
                    holder2.statusDesc.setText("");
                } else {
                    holder2.statusDesc.setVisibility(View.VISIBLE);
                    holder2.statusDesc.setText(itemListBean.getStatusDesc());
                    // With flag "0", the icon goes on the right with 5px padding. Repay status "1"
                    // reports "已还款", and "2" reports "支付尾款" or "未还款" depending on the credit-pay
                    // flag. Any other status removes the listener and the icon again.
                    if(TextUtils.equals("0", itemListBean.getRepayDetailShowFlag())){
                        holder2.statusDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_wenhao, 0);
                        holder2.statusDesc.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.public_space_5px));
                        if(TextUtils.equals("1", itemListBean.getRepayStatusCode())){
                            holder2.statusDesc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(itemClick != null){
                                        itemClick.clicked(itemListBean.getOrderItemNo(), "", "", orderStatusCode, "已还款");
                                    }
                                }
                            });
                        }else if(TextUtils.equals("2", itemListBean.getRepayStatusCode())){
                            holder2.statusDesc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The credit-pay flag is read when the view is clicked, not
                                    // when it is bound. Flag "0" sends the OMS item number and
                                    // return URL with "支付尾款"; any other value sends empty strings
                                    // with "未还款".
                                    if(TextUtils.equals("0", itemListBean.getShowItemCreditPayGoRepayBtn())){
                                        //次单品是否需要展示支付信用支付尾款信息
                                        if(itemClick != null){
                                            itemClick.clicked(itemListBean.getOrderItemNo(), itemListBean.getOmsItemNo(), itemListBean.getReturnURL(), orderStatusCode, "支付尾款", null);
                                        }
                                    }else {
                                        if(itemClick != null){
                                            itemClick.clicked(itemListBean.getOrderItemNo(), "", "", orderStatusCode, "未还款");
                                        }
                                    }
                                }
                            });
                        }else {
                            // Clearing the listener and icon here and in the next else stops a
                            // recycled row from keeping the previous item's clickable icon.
                            holder2.statusDesc.setOnClickListener(null);
                            holder2.statusDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            holder2.statusDesc.setCompoundDrawablePadding(0);
                        }
                    }else {
                        holder2.statusDesc.setOnClickListener(null);
                        holder2.statusDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder2.statusDesc.setCompoundDrawablePadding(0);
                    }
                }

                // The sale/transfer button appears only for target type "1" with its flag "0".
                // When it is off, only the layout's own static view is hidden; the dynamic
                // TextView replaces that view in the button row.
                if ("1".equals(itemListBean.getOrderItemTargetType()) && TextUtils.equals("0", itemListBean.getShowItemSaleOrderBtn())) {
                    //查看销售/调拨
                    final TextView button = new TextView(mContext);
                    button.setText("查看销售/调拨");
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_24px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_cccccc));
                    buttons.add(button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clicks that follow the previous one too quickly are dropped, so one
                            // tap cannot start two callbacks.
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }
                            if(itemClick != null) {
                                // Reports the order item number and delivery item number with
                                // operation "销售调拨"; the status code is sent empty.
                                itemClick.clicked(itemListBean.getOrderItemNo(), itemListBean.getDeliveryItemNo(), "", "","销售调拨", null);
                            }
                        }
                    });
                } else {
                    holder2.saleOrderBtn.setVisibility(View.GONE);
                }
                // The rebate button reports the OMS item number as its first argument, not the
                // order item number used by most other buttons.
                if (TextUtils.equals("0", itemListBean.getShowItemRebateBtn())) {
                    //查看返利
                    final TextView button = new TextView(mContext);
                    button.setText("查看返利");
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_24px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_cccccc));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }
                            //查看返利
                            if(itemClick != null) {
                                itemClick.clicked(itemListBean.getOmsItemNo(),"","","", "查看返利", null);
                            }

                        }
                    });
                    buttons.add(button);
                } else {
                    holder2.toRebate.setVisibility(View.GONE);
                }

                // A "0" in either the cloud-repay flag or the credit-pay flag adds one blue button
                // with larger text. The credit flag wins the label. For example, cloud "0" and
                // credit "1" give "去还款", reported as "云仓还款", while credit "0" gives "支付尾款" for
                // both label and report.
                if (TextUtils.equals(itemListBean.getShowItemCloudGoRepayBtn(), "0") ||
                        TextUtils.equals("0", itemListBean.getShowItemCreditPayGoRepayBtn())) {
                    //去还款
                    final TextView button = new TextView(mContext);
                    button.setText( TextUtils.equals("0", itemListBean.getShowItemCreditPayGoRepayBtn()) ? "支付尾款" : "去还款");
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_26px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_3377ff));
                    buttons.add(button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }

                            // The label is decided again at click time from the same credit-pay
                            // flag. The callback gets the order item number, OMS item number and
                            // return URL.
                            if (TextUtils.equals("0", itemListBean.getShowItemCreditPayGoRepayBtn())) {
                              //支付尾款
                                itemClick.clicked(itemListBean.getOrderItemNo(), itemListBean.getOmsItemNo(), itemListBean.getReturnURL(), orderStatusCode, "支付尾款", null);
                            }else {
                                itemClick.clicked(itemListBean.getOrderItemNo(), itemListBean.getOmsItemNo(), itemListBean.getReturnURL(), orderStatusCode, "云仓还款", null);
                            }
                        }
                    });
                } else {
                    holder2.cloudRepay.setVisibility(View.GONE);
                }

                // For every target type except "2", one shared TextView is used. Each flag equal
                // to "0" overwrites its text, and contains() keeps it in the list only once, so
                // the last matching flag sets the label. For example, finished-return "0" and
                // logistics "0" give a single button with the logistics string.
                if (!"2".equals(itemListBean.getOrderItemTargetType())) {
                    final TextView button = new TextView(mContext);
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_24px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_cccccc));
                    if ("0".equals(itemListBean.getFinishedReturnFlag())) {
                        button.setText(R.string.lsy_order_mining_sales_finish_return_bottom);
                        buttons.add(button);
                    }
                    if ("0".equals(itemListBean.getReturnDetailFlag())) {
                        button.setText(R.string.lsy_order_mining_sales_send_return_detail);
                        if (!buttons.contains(button)) buttons.add(button);
                    }
                    if ("0".equals(itemListBean.getShowItemLogisticsBtn())) {
                        button.setText(R.string.lsy_order_mining_sales_send_select_bottom);
                        if (!buttons.contains(button)) buttons.add(button);
                    }
                    if ("0".equals(itemListBean.getShowItemGoRepayBtn())) {
                        button.setText(R.string.lsy_order_mining_sales_send_go_to_pay);
                        if (!buttons.contains(button)) buttons.add(button);
                    }

                    // The listener is attached even when no flag matched; in that case the button
                    // is never added to the row and cannot be tapped.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }
                            try {
                                if (itemClick != null) {
                                    // The operation is read from the button's current text, so it
                                    // is the label written by the last matching flag above.
                                    String operation = button.getText().toString();
                                    // Wraps this line in a one-item list bean holding its order
                                    // item number and image URLs. The wrapper goes to the callback
                                    // as the last argument, together with orderNo and the return
                                    // URL.
                                    List <MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> listBeanList = new ArrayList <>();
                                    MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean orderItemListBean = new MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean();
                                    orderItemListBean.setOrderItemNo(itemListBean.getOrderItemNo());
                                    orderItemListBean.setImageUrlList(itemListBean.getImageUrlList());
                                    listBeanList.add(orderItemListBean);
                                    MiningSalesListBean.DataBean.OrderListBean orderListBean = new MiningSalesListBean.DataBean.OrderListBean();
                                    orderListBean.setOrderItemList(listBeanList);
                                    itemClick.clicked(orderNo, itemListBean.getOrderItemNo(), itemListBean.getReturnURL(), orderStatusCode, operation, orderListBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }


                // The freight-note button does not go through itemClick. It opens the freight
                // order detail directly, and only when the freight header number is non-empty;
                // otherwise the tap does nothing.
                if (TextUtils.equals("0", itemListBean.getFreightNoteBtn())) {
                    //查看运费单
                    final TextView button = new TextView(mContext);
                    button.setText("查看运费单");
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_24px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_cccccc));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }
                            //查看运费单
                            if(!TextUtils.isEmpty(itemListBean.getFreightHeaderNo())){
                                new LsyOrderSuningIntent(mContext).toFreightOrderDetailActivity(itemListBean.getFreightHeaderNo());
                            }
                        }
                    });
                    buttons.add(button);
                }


                // The urge-delivery button reports only the order item number with "催发货"; the
                // other string arguments are empty.
                if (TextUtils.equals("0", itemListBean.getShowItemUrgeDeliveryBtn())) {
                    //催发货
                    final TextView button = new TextView(mContext);
                    button.setText("催发货");
                    button.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.public_text_size_24px));
                    button.setBackground(mContext.getResources().getDrawable(R.drawable.lsy_order_shape_r_18_border_1_cccccc));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimesUtils.isFastDoubleClick()) {
                                return;
                            }
                            //催发货
                            if(itemClick != null) {
                                itemClick.clicked(itemListBean.getOrderItemNo(), "","", "","催发货", null);
                            }

                        }
                    });
                    buttons.add(button);
                }




                // With more than four buttons, indices 3 down to 0 fill the row, so index 0 is
                // added last and takes the final position, and the rest go to the popup. For
                // example, six buttons put 0 to 3 in the row and 4 and 5 behind more.
                if (buttons.size() > 4) {
                    holder2.allButtonLayout.setVisibility(View.VISIBLE);
                    holder2.buttonListLayout.setVisibility(View.VISIBLE);
                    holder2.more.setVisibility(View.VISIBLE);
                    holder2.buttonListLayout.removeAllViews();
                    for (int i = 3; i >= 0; i--) {
                        // Row weights are 0.9 for sale/transfer, 1.1 for "去还款" and 1.0 for
                        // everything else, including the "支付尾款" label.
                        float weight = 1.0f;
                        if (GeneralUtils.isNotNullOrZeroLenght(buttons.get(i).getText().toString())) {
                            if ("查看销售/调拨".equals(buttons.get(i).getText().toString())) {
                                weight = 0.9f;
                            } else if ("去还款".equals(buttons.get(i).getText().toString())) {
                                weight = 1.1f;
                            } else {
                                weight = 1.0f;
                            }
                        }

                        // Each slot fills the row height with its share set by the weight, a 10dp
                        // leading margin, 4dp top and bottom padding and centred text.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, weight);
                        layoutParams.setMargins(dp2px(10), 0, 0, 0);
                        buttons.get(i).setPadding(0, (dp2px(4)), 0, (dp2px(4)));
                        buttons.get(i).setGravity(Gravity.CENTER);
                        buttons.get(i).setLayoutParams(layoutParams);
                        holder2.buttonListLayout.addView(buttons.get(i));
                    }
                    // A final copy of the holder so the anonymous listener can reach the more
                    // view.
                    final ViewHolder2 finalHolder = holder2;
                    holder2.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup receives a subList view of the buttons from index 4 onward
                            // and is created anew on each tap. The filter listener given to it has
                            // no methods of its own.
                            OrderDetailMorePopupWindow orderMorePopupWindow = new OrderDetailMorePopupWindow(mContext, buttons.subList(4, buttons.size()));
                            orderMorePopupWindow.setmOnFilterItemClickListener(new OrderDetailMorePopupWindow.OnFilterItemClickListener() {


                            });
                            orderMorePopupWindow.showPopupWindow(finalHolder.more);
                        }
                    });
                } else if (buttons.size() > 0) {
                    holder2.allButtonLayout.setVisibility(View.VISIBLE);
                    holder2.buttonListLayout.setVisibility(View.VISIBLE);
                    // The size is tested before padding. Exactly three buttons remove the more
                    // view, while one, two or four leave it invisible, so it still holds its
                    // space.
                    if (buttons.size() == 3) {
                        holder2.more.setVisibility(View.GONE);
                    } else {
                        holder2.more.setVisibility(View.INVISIBLE);
                    }
                    if (buttons.size() != 4) {
                        int missing = 4 - buttons.size();
                        for (int i = 0; i < missing; i++) {
                            buttons.add(new TextView(mContext));
                        }
                    }
                    holder2.buttonListLayout.removeAllViews();
                    for (int i = buttons.size() - 1; i >= 0; i--) {


                        // Blank slots and most buttons get weight 1.2, and sale/transfer gets 1.1,
                        // so the padded four slots stay nearly equal.
                        float weight = 1.2f;
                        if (GeneralUtils.isNotNullOrZeroLenght(buttons.get(i).getText().toString())) {
                            if ("查看销售/调拨".equals(buttons.get(i).getText().toString())) {
                                weight = 1.1f;
                            } else if ("去还款".equals(buttons.get(i).getText().toString())) {
                                weight = 1.2f;
                            } else {
                                weight = 1.2f;
                            }
                        }

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, weight);
                        layoutParams.setMargins(dp2px(10), 0, 0, 0);
                        buttons.get(i).setPadding(0, (dp2px(4)), 0, (dp2px(4)));
                        buttons.get(i).setGravity(Gravity.CENTER);
                        buttons.get(i).setLayoutParams(layoutParams);
                        holder2.buttonListLayout.addView(buttons.get(i));
                    }

                } else {
                    // With no buttons, the whole button area is hidden; its old children stay but
                    // are not shown.
                    holder2.allButtonLayout.setVisibility(View.GONE);
                }


                // The stock key and value show together only when an inventory count is present.
                if (TextUtils.isEmpty(itemListBean.getInventoryCount())) {
                    holder2.stockKey.setVisibility(View.GONE);
                    holder2.stockValue.setVisibility(View.GONE);
                } else {
                    holder2.stockKey.setVisibility(View.VISIBLE);
                    holder2.stockValue.setVisibility(View.VISIBLE);
                    holder2.stockKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_stock));
                    holder2.stockValue.setText(itemListBean.getInventoryCount());
                }
                // Target type "2", or order status "9" or "10", hides the freight key, value and
                // unit and the commission label. Type "2" still shows the original price; the two
                // statuses replace it with a fixed string resource.
                if ("2".equals(itemListBean.getOrderItemTargetType()) || "9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
                    holder2.freightUnit.setVisibility(View.GONE);
                    holder2.commissionLabel.setVisibility(View.GONE);
                    holder2.freightKey.setVisibility(View.GONE);
                    holder2.freightValue.setVisibility(View.GONE);
                    if ("2".equals(itemListBean.getOrderItemTargetType())) {
                        holder2.goodsPrice.setText(Utils.formatPrice(mContext, itemListBean.getOriginalPrice()));
                    } else {
                        holder2.goodsPrice.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
                    }
                } else {
                    // Otherwise the original price is shown, and freight follows the order unit
                    // freight above zero, then freight description, then hidden.
                    holder2.goodsPrice.setText(Utils.formatPrice(mContext, itemListBean.getOriginalPrice()));
                    String freight = itemListBean.getUnitFreight();//运费
                    String freightDesc = itemListBean.getFreightDesc();//运费描述
                    if (TextUtils.isEmpty(freight) && TextUtils.isEmpty(freightDesc)) {
                        holder2.freightKey.setVisibility(View.GONE);
                        holder2.freightValue.setVisibility(View.GONE);
                        holder2.freightUnit.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(freight)) {
                        double d = 0;
                        try {
                            // If parsing fails, d stays 0. So "abc", "0" or "-1" all fall back to
                            // the description, while "12.5" gives 12.5 > 0 and shows the value
                            // through retained2SignificantFigures inside the price string.
                            d = Double.parseDouble(freight);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (d > 0) {
                            holder2.freightKey.setVisibility(View.VISIBLE);
                            holder2.freightValue.setVisibility(View.VISIBLE);
                            holder2.freightUnit.setVisibility(View.VISIBLE);
                            holder2.freightKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_freight));
                            String fre = GeneralUtils.retained2SignificantFigures(freight);
                            holder2.freightValue.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, fre));
                        } else if (!TextUtils.isEmpty(freightDesc)) {
                            holder2.freightKey.setVisibility(View.VISIBLE);
                            holder2.freightValue.setVisibility(View.VISIBLE);
                            holder2.freightUnit.setVisibility(View.VISIBLE);
                            holder2.freightKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_freight));
                            holder2.freightValue.setText(freightDesc);
                        } else {
                            holder2.freightKey.setVisibility(View.GONE);
                            holder2.freightValue.setVisibility(View.GONE);
                            holder2.freightUnit.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(freightDesc)) {
                        holder2.freightKey.setVisibility(View.VISIBLE);
                        holder2.freightValue.setVisibility(View.VISIBLE);
                        holder2.freightUnit.setVisibility(View.VISIBLE);
                        holder2.freightKey.setText(mContext.getString(R.string.lsy_order_mining_sales_detail_freight));
                        holder2.freightValue.setText(freightDesc);
                    } else {
                        holder2.freightKey.setVisibility(View.GONE);
                        holder2.freightValue.setVisibility(View.GONE);
                        holder2.freightUnit.setVisibility(View.GONE);
                    }
                }

                // The first image URL is requested at 400 by 400. Target type "2" uses the
                // insurance placeholder and other types the product placeholder, both when loading
                // and when no URL exists.
                if ("2".equals(itemListBean.getOrderItemTargetType())) {
                    if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getImageUrlList())) {
                        ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(itemListBean.getImageUrlList().get(0), "400", "400"), holder2.productImage, R.mipmap.lsy_order_insurance_new_img);
                    } else {
                        holder2.productImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                    }
                } else {
                    if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getImageUrlList())) {
                        ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(itemListBean.getImageUrlList().get(0), "400", "400"), holder2.productImage, R.mipmap.lsy_order_detail_product_icon);
                    } else {
                        holder2.productImage.setImageResource(R.mipmap.lsy_order_detail_product_icon);
                    }
                }

                // Set again on every bind so the listener captures the current bean. It reports
                // the B2C item number, OMS item number and return URL with "延保".
                holder2.insuranceReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TimesUtils.isFastDoubleClick()) {
                            return;
                        }
                        try {
                            if (itemClick != null) {
                                itemClick.clicked(itemListBean.getB2cItemNo(), itemListBean.getOmsItemNo(), itemListBean.getReturnURL(), orderStatusCode, "延保", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                // A tap on the row records a statistics event for every item, but opens the
                // commodity detail only when the target type is not "2".
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimesUtils.isFastDoubleClick()) {
                            return;
                        }
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERDETAIL_BUTTON_ACTION_GOODS_DETAIL_STATS);
                        if (!"2".equals(itemListBean.getOrderItemTargetType())) {
                            new LsyOrderSuningIntent(mContext).toCommodityDetail(mWholesalerCode, itemListBean.getCommdtyCode());
                        }


                    }
                });


                //商品优惠标签
                if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getCmmdtyTagList())) {
                    holder2.cmmdtyTagGroup.setVisibility(View.VISIBLE);
                    if (holder2.cmmdtyTagGroup.isExpanded()) {
                        holder2.cmmdtyTagGroup.setDisplayModeExpand();
                    }

                    AbFlowGroupAdapter tagAdapter = holder2.cmmdtyTagGroup.getItemAdapter();
                    if (tagAdapter == null) {
                        tagAdapter = new CmmdtyTagAdapter(itemListBean.getCmmdtyTagList());
                        holder2.cmmdtyTagGroup.setItemAdapter(tagAdapter);
                    } else {
                        tagAdapter.setData(itemListBean.getCmmdtyTagList());
                    }
                } else {
                    holder2.cmmdtyTagGroup.setVisibility(View.GONE);
                }

                //商品活动标签
                if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getActivityTagList())) {
                    holder2.activityTagGroup.setVisibility(View.VISIBLE);
                    if (holder2.activityTagGroup.isExpanded()) {
                        holder2.activityTagGroup.setDisplayModeExpand();
                    }

                    final AbFlowGroupAdapter tagAdapter = holder2.activityTagGroup.getItemAdapter();
                    if (tagAdapter == null) {
                        ActivityTagAdapter tagAdapter1 = new ActivityTagAdapter(itemListBean.getActivityTagList());
                        holder2.activityTagGroup.setItemAdapter(tagAdapter1);
                    } else {
                        tagAdapter.setData(itemListBean.getActivityTagList());
                    }
                } else {
                    holder2.activityTagGroup.setVisibility(View.GONE);
                }

                // The order line number row shows only when the OMS item number is present. Copy
                // puts it on the clipboard as plain text labelled "orderId" and records a
                // statistics event.
                if (!TextUtils.isEmpty(itemListBean.getOmsItemNo())) {
                    // 订单行号
                    holder2.orderLineNoLayout.setVisibility(View.VISIBLE);
                    holder2.orderLineNo.setVisibility(View.VISIBLE);
                    holder2.copyOrderLineNo.setVisibility(View.VISIBLE);
                    holder2.orderLineNo.setText(itemListBean.getOmsItemNo());
                    // 复制
                    holder2.copyOrderLineNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Emptiness is checked again at click time. Any exception from the
                            // clipboard call shows the same failure toast instead of crashing.
                            if (TextUtils.isEmpty(itemListBean.getOmsItemNo())) {
                                ToastUtil.showMessage("复制失败");
                            } else {
                                try {
                                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("orderId", itemListBean.getOmsItemNo());
                                    clipboardManager.setPrimaryClip(clipData);
                                    ToastUtil.showMessage("复制成功");
                                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDERLIST_STORE_NEW_ORDER_DETAIL_COPY);
                                } catch (Exception e) {
                                    ToastUtil.showMessage("复制失败");
                                }
                            }
                        }
                    });
                } else {
                    holder2.orderLineNoLayout.setVisibility(View.GONE);
                    holder2.orderLineNo.setVisibility(View.GONE);
                    holder2.copyOrderLineNo.setVisibility(View.GONE);
                }


                // 去售后
                if (!TextUtils.isEmpty(itemListBean.getShowItemSaleOrderDesc())) {
                    holder2.saleOrderDesc.setVisibility(View.VISIBLE);
                    holder2.saleOrderDesc.setText(itemListBean.getShowItemSaleOrderDesc());
                } else {
                    holder2.saleOrderDesc.setVisibility(View.GONE);
                }

                // 预计发货时间或者预计送达时间
                if (!TextUtils.isEmpty(itemListBean.getPlanDeliveryTime())) {
                    holder2.predictSendTime.setText(itemListBean.getPlanDeliveryTime());
                    if (TextUtils.equals("1", itemListBean.getDeliveryType())) {
                        holder2.predictSendTimeLayout.setVisibility(View.VISIBLE);
                        holder2.predictSendTimeDesc.setText("预计发货时间：");
                    } else if (TextUtils.equals("2", itemListBean.getDeliveryType())) {
                        holder2.predictSendTimeLayout.setVisibility(View.VISIBLE);
                        holder2.predictSendTimeDesc.setText("预计送达时间：");
                    } else {
                        holder2.predictSendTimeLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder2.predictSendTimeLayout.setVisibility(View.GONE);
                }
                // The in-stock date row needs both its description and its date; missing either
                // hides it.
                if (!TextUtils.isEmpty(itemListBean.getHopeInstockDateDesc()) && !TextUtils.isEmpty(itemListBean.getHopeInstockDate())) {
                    holder2.hopeInStockDateLayout.setVisibility(View.VISIBLE);
                    holder2.hopeInStockDateDesc.setText(itemListBean.getHopeInstockDateDesc());
                    holder2.hopeInStockDate.setText(itemListBean.getHopeInstockDate());
                } else {
                    holder2.hopeInStockDateLayout.setVisibility(View.GONE);
                }
                // The balance deadline line colours the date between its two description parts
                // through getTextContent, and appears only when the first part and the date are
                // both present.
                if (!TextUtils.isEmpty(itemListBean.getBalanceAmountEndDateDesc()) && !TextUtils.isEmpty(itemListBean.getBalanceAmountEndDate())) {
                    holder2.balanceAmountDeadlineLayout.setVisibility(View.VISIBLE);
                    holder2.balanceAmountDeadlineDesc.setText(getTextContent(itemListBean.getBalanceAmountEndDateDesc(), itemListBean.getBalanceAmountEndDate(), itemListBean.getBalanceAmountEndDateDesc2()));

                } else {
                    holder2.balanceAmountDeadlineLayout.setVisibility(View.GONE);
                }
                // The repayment promise line follows the same rule: it needs a description and a
                // date, and the date is coloured.
                if (!TextUtils.isEmpty(itemListBean.getPromiseRepayDesc()) && !TextUtils.isEmpty(itemListBean.getPromiseRepayDate())) {
                    holder2.promise.setVisibility(View.VISIBLE);
                    holder2.promise.setText(getTextContent(itemListBean.getPromiseRepayDesc(), itemListBean.getPromiseRepayDate(), itemListBean.getPromiseRepayDesc2()));
                } else {
                    holder2.promise.setVisibility(View.GONE);
                }
            }

            // This check and the next run even for a null bean, and hide their views in that case.
            if (itemListBean != null
                    && !TextUtils.isEmpty(itemListBean.getYunMarketOverDayReparationDesc())) {
                holder2.reparationDesc.setVisibility(View.VISIBLE);
                holder2.reparationDesc.setText(itemListBean.getYunMarketOverDayReparationDesc());
            } else {
                holder2.reparationDesc.setVisibility(View.GONE);
            }

            if (itemListBean != null
                    && !TextUtils.isEmpty(itemListBean.getYunMarkerFactorySendOverDayDesc())) {
                holder2.factorySendDesc.setVisibility(View.VISIBLE);
                holder2.factorySendDesc.setText(itemListBean.getYunMarkerFactorySendOverDayDesc());
            } else {
                holder2.factorySendDesc.setVisibility(View.GONE);
            }

            // The first row hides its top divider and the last row hides its bottom one; a single
            // row hides both.
            if (position == 0) {
                holder2.topDivider.setVisibility(View.GONE);
            } else {
                holder2.topDivider.setVisibility(View.VISIBLE);
            }

            // mDataList is non-null here because of the guard around this block.
            if (position == mDataList.size() - 1) {
                holder2.divideLine.setVisibility(View.GONE);
            } else {
                holder2.divideLine.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * View references looked up once per inflated row and reused through the row's tag. The
     * dynamic buttons are not kept here; they are rebuilt on every bind.
     */
    class ViewHolder2 {

        ImageView productImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView tips;
        TextView realPayPrice;
        LinearLayout realPayPriceLayout;
        LinearLayout tipsLayout;
        TextView goodsNum;
        TextView stockValue;
        TextView property;
        TextView color;
        TextView stockKey;
        TextView statusDesc;
        TextView detailOrderReturn;
        TextView cloudRepay;
        FlowGroup cmmdtyTagGroup;
        FlowGroup activityTagGroup;
        TextView freightKey;
        TextView freightValue;
        TextView freightUnit;
        TextView commissionLabel;
        TextView insuranceReturn;
        View divideLine;
        View topDivider;
        LinearLayout orderLineNoLayout;
        TextView orderLineNo;
        TextView copyOrderLineNo;
        TextView toFreightOrderDetail;
        TextView freightStatus;
        TextView urgeDelivery;
        TextView toRebate;
        LinearLayout predictSendTimeLayout;
        TextView predictSendTime;
        TextView predictSendTimeDesc;
        LinearLayout hopeInStockDateLayout;
        AppCompatTextView hopeInStockDateDesc;
        AppCompatTextView hopeInStockDate;
        LinearLayout balanceAmountDeadlineLayout;
        AppCompatTextView balanceAmountDeadlineDesc;
        AppCompatTextView promise;
        TextView saleOrderDesc;
        TextView saleOrderBtn;
        LinearLayout buttonListLayout;
        LinearLayout allButtonLayout;
        TextView more;
        AppCompatTextView reparationDesc;
        AppCompatTextView factorySendDesc;
    }

    /**
     * Replaces the list reference and order number, then asks the list to rebind every visible
     * row. The given list is held, not copied, so later changes to it appear on the next refresh.
     */
    public void setDateSource(String orderId, List <MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> dataList) {
        this.mDataList = dataList;
        this.orderNo = orderId;
        notifyDataSetChanged();
    }
}
