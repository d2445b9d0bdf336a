/*
 * Renders the order list as one row per order: it shows the order number, member, status and time,
 * totals the item quantity and picks which action buttons appear. getView re-shows each button on
 * a recycled row only when its rule holds, and a later block can override an earlier one. For
 * example, the hot-sale reservation block runs last and can replace the status text and colour.
 * Button clicks go to listeners the host registers through the setters. The send-message button
 * starts a 60-second countdown that is stored per row position in timerHashMap, and removeTimer
 * cancels it. The modify-order button first copies the order, then sends a cancel request flagged
 * as a modification, using the handler set through setHandler.
 */
package com.mivaro.newpos.adapter.orderlist;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OrderDetailsActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.CopyOrderResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.processor.orderlist.CancelOrderProcessor;
import com.mivaro.newpos.utils.CountDownTimer;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OrderDetailUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ListDepositView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the refresh listener for each row's nested goods adapter, so a change inside a row
 * redraws the whole list.
 */
public class AllOrderAdapter extends BaseAdapter implements GoodsSubListAdapter.OnRefeshListener {

    private Context context;
    private List<OrderListResult.Order> dataList;
    private OnCancelOrderListener listener;
    private final GoodsSubListAdapter.OnClickToTransListener onClickListener;
    /**
     * Holds one running resend countdown per row position, keyed by the position that getView saw
     * when the button was clicked; removeTimer uses the same key to stop it.
     */
    private final HashMap<Integer, CountDownTimer> timerHashMap = new HashMap<>();
    private final boolean mergePayByMemberPhone;
    /**
     * Empty until setOrderType is called; getView compares it with "unusual" to decide whether the
     * pay button turns into a detail button, and it is passed on to the detail screen.
     */
    private String mOrderType = "";
    /**
     * Stays false unless the adapter was built with mergePayByMemberPhone set, because only then
     * is the cached switch read in the constructor.
     */
    private boolean mergePaySwitch;
    private OnPayClickListener payClickListener;
    private OnRxydClickListener mOnRxydClickListener;
    private boolean showTickedRes;
    private CancelUnusualListener mCancelUnusualListener;
    /**
     * Filled when copying the order for modification succeeds, and readable by the host through
     * getCopyOrderResult.
     */
    private CopyOrderResult mCopyOrderResult;
    /**
     * Null until setHandler is called; it is passed as-is to the CancelOrderProcessor started by
     * the modify-order button.
     */
    private Handler mHandler;
    private OrderDetailUtil.CopyOrderSuccessListener mCopyOrderSuccessListener;

    /**
     * Reads the merge-pay switch from CacheData only when merging by member phone is on, so with
     * that flag off the merge tick box never shows. The list starts empty, so getCount is 0 until
     * setDataList is called.
     */
    public AllOrderAdapter(GoodsSubListAdapter.OnClickToTransListener onClickListener, boolean showTickedRes, boolean mergePayByMemberPhone, Context context){
        this.onClickListener = onClickListener;
        this.mergePayByMemberPhone = mergePayByMemberPhone;
        this.context = context;
        this.showTickedRes = showTickedRes;
        if(mergePayByMemberPhone){
            this.mergePaySwitch = CacheData.getMergePaySwitch(context);
        }
        dataList =new ArrayList<>();
    }

    /**
     * Returns true when no order body carries any deal-type flag. A null or empty list, or bodies
     * that are all null or have empty flag lists, all give true. For example, two bodies with
     * empty flag lists give true, and one body with a single flag gives false. showModifyOrder
     * needs this to be true.
     */
    private boolean dealTypeItemListEmpty(List<OrderListResult.OrderBody> orderbodyLists) {
        boolean dealTypeItemListEmpty = true;
        if(orderbodyLists!=null&&orderbodyLists.size()>0){
            for (OrderListResult.OrderBody orderBody:orderbodyLists){
                if(orderBody!=null){
                    List<OrderListResult.DealTypeItem> dealTypeFlagList = orderBody.dealTypeFlagList;
                    if(dealTypeFlagList!=null && dealTypeFlagList.size()>0){
                        dealTypeItemListEmpty = false;
                        break;
                    }
                }
            }
        }
        return dealTypeItemListEmpty;
    }

    /**
     * Scans every flag of every body and returns "80" as soon as one pair matches dealType "01"
     * and flag "80"; otherwise it returns "". The result is handed to onPayClick as the business
     * type.
     */
    private String getBusinessType(List<OrderListResult.OrderBody> list) {
        for (OrderListResult.OrderBody orderBody : list) {
            List<OrderListResult.DealTypeItem> dealTypeFlagList = orderBody.dealTypeFlagList;
            if (!CommUtil.isEmpty(dealTypeFlagList)) {
                for (OrderListResult.DealTypeItem dealTypeItem : dealTypeFlagList){
                    if ("01".equals(dealTypeItem.dealType) && "80".equals(dealTypeItem.dealTypeFlag)) {
                        return "80";
                    }
                }
            }
        }
        return "";

    }

    /**
     * Looks only at the first flag of the first body. A matching pair listed later in that body,
     * or in a later body, does not count.
     */
    private boolean isO2OOrder(List<OrderListResult.OrderBody> list) {
        if (!CommUtil.isEmpty(list)) {
            OrderListResult.OrderBody orderBody = list.get(0);
            if(!CommUtil.isEmpty(orderBody.dealTypeFlagList)){
                OrderListResult.DealTypeItem dealTypeItem = orderBody.dealTypeFlagList.get(0);
                if ("01".equals(dealTypeItem.dealType) && "91".equals(dealTypeItem.dealTypeFlag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans every flag in the given list for the pair "02"/"41"; getView uses it for the second
     * reservation branch, after isReserve2 has said no.
     */
    private boolean isReserve(List<OrderListResult.DealTypeItem> list) {
        for (OrderListResult.DealTypeItem dealTypeItem : list) {
            if ("02".equals(dealTypeItem.dealType) && "41".equals(dealTypeItem.dealTypeFlag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isO2OOrder, it checks every flag of the first body, so the "01"/"258" pair may sit at
     * any position there. It returns false when there are no bodies or the first body has no
     * flags.
     */
    private boolean isShareOrder(List<OrderListResult.OrderBody> list) {
        if (CommUtil.isEmpty(list)) {
            return false;
        }
        OrderListResult.OrderBody orderBody = list.get(0);
        List<OrderListResult.DealTypeItem> dealTypeFlagList = orderBody.dealTypeFlagList;
        if (CommUtil.isEmpty(dealTypeFlagList)) {
            return false;
        }
        for (OrderListResult.DealTypeItem dealTypeItem : dealTypeFlagList) {
            if ("01".equals(dealTypeItem.dealType) && "258".equals(dealTypeItem.dealTypeFlag)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Groups the statuses that get the price colour. It combines both helper groups with further
     * statuses, several of which appear in both simplified and traditional spelling.
     */
    private boolean judgeStatus(String orderStatus) {
        return judgeStatus1(orderStatus) || judgeStatus2(orderStatus) || "冲红完成".equals(orderStatus) || "已预订".equals(orderStatus) || "已發貨".equals(orderStatus) || "退貨處理中".equals(orderStatus) || "沖紅完成".equals(orderStatus) || "已預訂".equals(orderStatus);
    }

    /**
     * Pending-payment and in-payment status strings, including the starred in-payment variant.
     */
    private boolean judgeStatus1(String orderStatus) {
        return "待付款".equals(orderStatus) || "支付中".equals(orderStatus) || "支付中*".equals(orderStatus);
    }

    /**
     * Simplified-spelling statuses for the shipping, paid and return stages.
     */
    private boolean judgeStatus2(String orderStatus) {
        return "未发货".equals(orderStatus) || "已发货".equals(orderStatus) || "已付款".equals(orderStatus) || "退货处理中".equals(orderStatus);
    }

    /**
     * Statuses shown in grey, with one return status in both spellings.
     */
    private boolean judgeStatus01(String orderStatus) {
        return "已取消".equals(orderStatus) || "已退款".equals(orderStatus) || "拒收退货".equals(orderStatus) || "定金已退".equals(orderStatus) || "拒收退貨".equals(orderStatus);
    }

    /**
     * Shows the modify button only when the order allows both edit and cancel and none of its
     * bodies carries deal-type flags. A null order gives false.
     */
    private boolean showModifyOrder(OrderListResult.Order order, List<OrderListResult.OrderBody> orderBodyLists) {
        if(order == null){
            return false;
        }
        return order.isShowEdit && dealTypeItemListEmpty(orderBodyLists) && order.isShowCancel;
    }

    /**
     * Team-group orders never open the detail screen. Other orders pass the member card number,
     * order id, the whole order under its class simple name and the current order type to the
     * plugin activity.
     */
    private void toOrderDetail(OrderListResult.Order order) {
        if (order.isTgOrder()) {
            return;
        }
        PluginIntent intent = new PluginIntent(context, OrderDetailsActivity.class.getName());
        intent.putExtra("memInCardNo", order.memInCardNo);
        intent.putExtra("orderId", order.orderItemId);
        intent.putExtra(OrderListResult.Order.class.getSimpleName(), order);
        intent.putExtra("orderType", mOrderType);
        PluginManger.startActivity(context, intent);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so a host that passes null to setDataList gets an empty
        // list instead of a crash here.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across changes to the data
        // list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches every child view in a ViewHolder stored as the
        // tag. A recycled row reuses those views, so every visibility and listener set below must
        // be set again for each order.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_list_item_order_list, null);
            holder.rlOrderColorTop = (RelativeLayout) convertView.findViewById(R.id.order_color_top);
            holder.rlSelect = (RelativeLayout) convertView.findViewById(R.id.rl_select);
            holder.itemSelect = (ImageView) convertView.findViewById(R.id.item_select);
            holder.tvOrderId = (TextView) convertView.findViewById(R.id.order_id);
            holder.tvOrderIdDes = (TextView) convertView.findViewById(R.id.order_id_desc);
            holder.tvAccountDesc = (TextView) convertView.findViewById(R.id.account_no_desc);
            holder.tvAccountNo = (TextView) convertView.findViewById(R.id.account_no);
            holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.order_status);
            holder.tvOrderTime = (TextView) convertView.findViewById(R.id.order_time);
            holder.lvGoodsList = (ListView) convertView.findViewById(R.id.goods_list);
            holder.tvOrderTotalAmmount = (TextView) convertView.findViewById(R.id.total_ammount);
            holder.tvOrderTotalPrice = (TextView) convertView.findViewById(R.id.total_price);
            holder.twoBtnLayout = (LinearLayout) convertView.findViewById(R.id.two_btn_layout);
            holder.btnCancelOrder = (Button) convertView.findViewById(R.id.cancel_order);
            holder.btnPay = (Button) convertView.findViewById(R.id.pay_order);
            holder.bt_to_sale = convertView.findViewById(R.id.bt_to_sale);
            holder.reserveTv = (TextView) convertView.findViewById(R.id.reserveTv);
            holder.confirmTimeTv = (TextView) convertView.findViewById(R.id.confirmTimeTv);
            holder.ldv = (ListDepositView) convertView.findViewById(R.id.ldv);
            holder.sendMessage = (Button) convertView.findViewById(R.id.sendMessage);
            holder.shybTypeTv = (TextView) convertView.findViewById(R.id.shybTypeTv);
            holder.shareTagTv = (TextView) convertView.findViewById(R.id.shareTAGtV);
            holder.tvModifyOrder = (Button)convertView.findViewById(R.id.tv_modify_order);
            holder.btCommon = convertView.findViewById(R.id.bt_common);
            holder.btActualReturn = convertView.findViewById(R.id.bt_actual_return);
            holder.btPickUpCode = convertView.findViewById(R.id.bt_pick_up_code);
            holder.tgFlagTv = convertView.findViewById(R.id.tgFlagTv);
            holder.rxydFlagTv = convertView.findViewById(R.id.rxydFlagTv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads from dataList directly, so position must be inside the list that getCount
        // reported.
        final OrderListResult.Order order = dataList.get(position);
        final List<OrderListResult.OrderBody> list = order.orderbodyLists;

        // The first body's SAP order type decides the row kind: "ZWA" marks a duty order, which
        // shows the duty label and is passed to the goods adapter, and "JX02" marks a service
        // order, which swaps the order-number caption.
        boolean isService = false;
        boolean isDuty = false;
        if (!CommUtil.isEmpty(list)) {
            OrderListResult.OrderBody tmpBody = list.get(0);
            if("ZWA".equals(tmpBody.sapOrderType)){
                isDuty = true;
            }else if("JX02".equals(tmpBody.sapOrderType)){
                isService = true;
            }
        }
        if(isService){
            holder.tvOrderIdDes.setText(R.string.pos_order_service_list_no);
        }else{
            holder.tvOrderIdDes.setText(R.string.order_list_no);
        }

        holder.shybTypeTv.setVisibility(isDuty ? View.VISIBLE : View.GONE);
        holder.shareTagTv.setVisibility(isShareOrder(list) ? View.VISIBLE : View.GONE);
        // Team-group orders show their merged order number and flag, while other orders show their
        // own item id.
        if (order.isTgOrder()) {
            holder.tgFlagTv.setVisibility(View.VISIBLE);
            holder.tvOrderId.setText(order.newMergeOrder);
        } else {
            holder.tgFlagTv.setVisibility(View.GONE);
            holder.tvOrderId.setText(order.orderItemId);
        }
        String usrNameShow = order.usrNameShow;
        holder.tvAccountDesc.setText(TextUtils.isEmpty(usrNameShow) ? "" : usrNameShow);
        String memOutCardNoShow = order.memOutCardNoShow;
        holder.tvAccountNo.setText(TextUtils.isEmpty(memOutCardNoShow) ? "" : "(" + memOutCardNoShow + ")");
        String orderStatusName = order.orderStatusName;
        //订单状态处理
        if (!TextUtils.isEmpty(orderStatusName)) {
            // Status colour is picked in order: the received status in either spelling is green,
            // the judgeStatus group uses the price colour, the judgeStatus01 group is grey, and
            // any other non-empty status is red. An empty status is yellow.
            if ("已收货".equals(orderStatusName) || "已收貨".equals(orderStatusName)) {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_green));
            } else if (judgeStatus(orderStatusName)) {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.new_price_color));
            } else if (judgeStatus01(orderStatusName)) {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_grey));

            } else if ("异常".equals(orderStatusName) || "異常".equals(orderStatusName)) {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_red));
            } else {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_red));
            }
        } else {
            holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_yellow));
        }
        holder.tvOrderStatus.setText(order.orderStatusName);
        // Cuts the time at its last colon to drop the seconds, so a time ending in 12:30:45 shows
        // as ending in 12:30. A time with no colon is shown unchanged.
        if (order.orderTime.lastIndexOf(":") != -1) {
            holder.tvOrderTime.setText(order.orderTime.substring(0, order.orderTime.lastIndexOf(":")));
        } else {
            holder.tvOrderTime.setText(order.orderTime);
        }

        // Shows the sale total in the DIN typeface, formatted as money by StringUtil.
        holder.tvOrderTotalPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
        holder.tvOrderTotalPrice.setText(StringUtil.getDecimalMoney(order.orderSaleTotal, context));
        //orderlist adapter
        GoodsSubListAdapter listAdapter = new GoodsSubListAdapter(context, isDuty);
        // Builds a fresh nested adapter for each row. Item clicks inside it open the order detail,
        // and its notify callback redraws the whole outer list.
        listAdapter.setDataList(order);
        listAdapter.setOnClickToTansListener(onClickListener);
        listAdapter.setOnRefeshListener(this);
        listAdapter.setOnNotifyListener(new GoodsSubListAdapter.onPackageListener() {
            @Override
            public void onClickList() {
                toOrderDetail(order);
            }

            @Override
            public void onNotifyList() {
                notifyDataSetChanged();
            }
        });
        holder.lvGoodsList.setAdapter(listAdapter);


        //设置订单购买商品总数
        int allCount = 0;
        // Adds up item quantities, truncating each one to an int. A body whose flags include
        // "03"/"GD01" and that has sub-items counts its sub-items' quantities instead of its own.
        // Example: such a body with sub-items "1" and "2.5" adds 1 + 2, and a plain body with "4"
        // adds 4, so the total is 7.
        for(OrderListResult.OrderBody orderBody : list) {
            List<OrderListResult.DealTypeItem> itemList = orderBody.dealTypeFlagList;
            boolean deal = false;
            if (!CommUtil.isEmpty(itemList)) {
                //有子商品时按子商品累计数量
                for (OrderListResult.DealTypeItem item : itemList) {
                    if ("03".equals(item.dealType) && "GD01".equals(item.dealTypeFlag)) {
                        List<OrderListResult.SubCmmdtyForListRespDto> dtoList = orderBody.subCmmdtyForListRespDtos;
                        if (!CommUtil.isEmpty(dtoList)){
                            deal = true;
                        }
                    }
                }
            }
            if(deal){
                List<OrderListResult.SubCmmdtyForListRespDto> dtoList = orderBody.subCmmdtyForListRespDtos;
                for (OrderListResult.SubCmmdtyForListRespDto dto : dtoList) {
                    double itemSaleAmount = Double.valueOf(dto.saleAmount).doubleValue();
                    allCount += (int) itemSaleAmount;
                }
            }else{
                double saleAmount = Double.valueOf(orderBody.saleAmount).doubleValue();
                allCount += (int) saleAmount;
            }
        }
        holder.tvOrderTotalAmmount.setText(""+allCount);

        //设置merge的tickedimage状态及事件的处理
        boolean isTicked = false;
        // isTicked says whether this order may take part in merge pay. It is only computed when
        // the switch is on, and it enables the tick area. The tick box itself needs the switch,
        // showTickedRes and mergePayByMemberPhone all true.
        if(mergePaySwitch){
            isTicked = OrderUtil.getInstance().showOrderMergePayTicked(order);
        }
        holder.itemSelect.setVisibility(mergePaySwitch && showTickedRes && mergePayByMemberPhone ? View.VISIBLE : View.GONE);
        holder.rlSelect.setEnabled(isTicked);
        // The tick image depends on both the order's own ticked state and whether it may be
        // ticked. The click only reports the order to onMergePayTickedClick; the host decides the
        // new state.
        holder.itemSelect.setBackgroundResource(OrderUtil.getInstance().getTickedResId(order.isTicked, isTicked));
        holder.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payClickListener != null){
                    payClickListener.onMergePayTickedClick(order);
                }
            }
        });

        holder.lvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Reports a click event with the same page and module values as the cancel and pay
            // buttons, then opens the detail screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击列表埋点
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "2xxyjvl", "3"});

                toOrderDetail(order);
            }
        });

        //取消订单
        holder.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            // Passes the row position to the host, and reports the click only when a listener is
            // set.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelOrder(position);

                    //取消订单埋点
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "2xxyjvl", "2"});
                }
            }
        });

        //去支付
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            // Hands the order and its business type from getBusinessType to the host. The same
            // listener serves every label this button can take below, including continue-pay,
            // deposit, final payment and detail.
            @Override
            public void onClick(View v) {
                if (payClickListener != null) {
                    payClickListener.onPayClick(order, getBusinessType(list));
                    //去支付埋点
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIL7UGaAAa", "2xxyjvl", "1"});
                }
            }
        });

        //重发短信
        holder.sendMessage.setOnClickListener(new View.OnClickListener() {
            // Asks the host to resend the message, then counts down 60 seconds in one-second
            // ticks. Each tick stores the seconds left on the order and redraws, and getView then
            // shows that number and disables the button. When the countdown finishes, the order's
            // value is reset to 0 and the map entry is removed.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendMessage(position);
                    //重发短信
                    FunctionUtils.setClickEvent("bt重发短信");
                    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            order.sendMessageTimer = millisUntilFinished / 1000;
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onFinish() {
                            order.sendMessageTimer = 0;
                            notifyDataSetChanged();
                            timerHashMap.remove(position);
                        }
                    };
                    timer.start();
                    // Storing the timer under the position lets removeTimer cancel it early. A
                    // second click on the same position replaces the stored timer without
                    // cancelling the first one.
                    timerHashMap.put(position, timer);
                }
            }
        });

        // Hides every optional label and button before the rules below run, because a recycled row
        // may still show buttons from the order it showed before.
        holder.reserveTv.setVisibility(View.GONE);
        holder.confirmTimeTv.setVisibility(View.GONE);
        holder.ldv.setVisibility(View.GONE);
        holder.sendMessage.setVisibility(View.GONE);
        holder.twoBtnLayout.setVisibility(View.GONE);
        holder.btnPay.setVisibility(View.GONE);
        holder.btnCancelOrder.setVisibility(View.GONE);
        holder.btCommon.setVisibility(View.GONE);
        holder.btActualReturn.setVisibility(View.GONE);
        holder.tvModifyOrder.setVisibility(View.GONE);
        holder.btPickUpCode.setVisibility(View.GONE);
        holder.bt_to_sale.setVisibility(View.GONE);

        // isReserve2 decides whether the order is a deposit pre-sale. It is checked first, and the
        // plain reservation check through isReserve only runs when it says no.
        boolean reserveSale = false;
        if (!CommUtil.isEmpty(list)) {
            reserveSale = OrderUtil.getInstance().isReserve2(true, list.get(0).dealTypeFlagList);
        }

        if (!CommUtil.isEmpty(list)) {
            OrderListResult.OrderBody tmpb = list.get(0);
            if (!CommUtil.isEmpty(tmpb.dealTypeFlagList)) {
                // Deposit pre-sale: the two-step deposit view shows the deposit and the remaining
                // amount. The remaining amount comes from getRealPayAmountTotal with the
                // reserve-total flag set.
                if (reserveSale) {
                    holder.reserveTv.setVisibility(View.VISIBLE);
                    holder.reserveTv.setText(context.getString(R.string.order_reserve));
                    holder.confirmTimeTv.setVisibility(View.GONE);
                    holder.ldv.setDepositEndTime("");

                    boolean isReserveTotalStatus = true;
                    double realPayAmount = OrderUtil.getInstance().getRealPayAmountTotal(isReserveTotalStatus, list);

                    // While the deposit is unpaid, step one is highlighted in orange, step two is
                    // faded and no end time is shown.
                    if ("待付款".equals(orderStatusName)) {  //待付定
                        holder.ldv.setVisibility(View.VISIBLE);
                        String depoist = StringUtil.getDecimalMoneyWithoutSpace(tmpb.reserveInfo.subscription, context);

                        holder.ldv.setDepositAmount(String.format(context.getString(R.string.pos_list_depoist_des), depoist));
                        holder.ldv.setDepositAmountTextColor(R.color.color_333333);
                        holder.ldv.setViewStep1Bg(R.drawable.pos_circle_ff6600);
                        String realpay = StringUtil.getDecimalMoneyWithoutSpace(realPayAmount, context);

                        holder.ldv.setDepositEndAmount(String.format(context.getString(R.string.pos_list_final_des), realpay));
                        holder.ldv.setDepositEndAmountTextColor(R.color.color_999999);
                        holder.ldv.setViewStep2Bg(R.drawable.pos_circle_ffd1b2);
                        holder.ldv.setDepositEndTime("");
                    } else if (OrderUtil.getInstance().isReverseFinalStatus(orderStatusName)) {  //待付尾款
                        // In the final-payment stage, step one turns grey, step two is highlighted
                        // and the end-time line shows the balance start time.
                        holder.ldv.setVisibility(View.VISIBLE);
                        String depoist = StringUtil.getDecimalMoneyWithoutSpace(tmpb.reserveInfo.subscription, context);

                        holder.ldv.setDepositAmount(String.format(context.getString(R.string.pos_list_depoist_des1), depoist));
                        holder.ldv.setDepositAmountTextColor(R.color.color_999999);
                        holder.ldv.setViewStep1Bg(R.drawable.shape_label_grey);
                        String realpay = StringUtil.getDecimalMoneyWithoutSpace(realPayAmount, context);

                        holder.ldv.setDepositEndAmount(String.format(context.getString(R.string.pos_list_final_des), realpay));
                        holder.ldv.setDepositEndAmountTextColor(R.color.color_333333);
                        holder.ldv.setViewStep2Bg(R.drawable.pos_circle_ff6600);

                        String dateStart = DateUtil.getDateTime12(tmpb.reserveInfo.balanceStartTime);
                        holder.ldv.setDepositEndTime(String.format(context.getString(R.string.pos_list_final_start_time), dateStart));


                        //未到付尾款时间时不显示重发短信按钮
                        if(!OrderUtil.getInstance().hasDepositFinalEffectTime(order.orderbodyLists)){
                            // The resend button appears only once the final-payment effect time is
                            // present. While a countdown is running, its label shows the seconds
                            // left and it stays disabled.
                            holder.sendMessage.setVisibility(View.GONE);
                        }else{
                            holder.sendMessage.setVisibility(View.VISIBLE);
                            if (order.sendMessageTimer > 0) {
                                holder.sendMessage.setText(order.sendMessageTimer + context.getString(R.string.try_minutes_last));
                                holder.sendMessage.setEnabled(false);
                            } else {
                                holder.sendMessage.setEnabled(true);
                                holder.sendMessage.setText(context.getString(R.string.order_send_msg));
                            }
                        }

                    }else {
                        // Any other pre-sale status keeps the resend button hidden.
                        holder.sendMessage.setVisibility(View.GONE);
                    }

                } else if (isReserve(tmpb.dealTypeFlagList)) {
                    // Plain reservation: the row shows the reservation label but no deposit view.
                    holder.reserveTv.setVisibility(View.VISIBLE);
                    holder.reserveTv.setText(context.getString(R.string.order_reserve));
                    holder.ldv.setVisibility(View.GONE);

                    // While unpaid, the row shows the deposit window from depositStartTime to
                    // depositEndTime.
                    if ("待付款".equals(orderStatusName)) {  //待付定
                        holder.confirmTimeTv.setVisibility(View.VISIBLE);
                        holder.confirmTimeTv.setText(String.format(context.getString(R.string.require_pay_dj), DateUtil.getDateTime8(tmpb.reserveInfo.depositStartTime), DateUtil.getDateTime8(tmpb.reserveInfo.depositEndTime)));
                    } else if ("已预订".equals(orderStatusName) || "已預訂".equals(orderStatusName)) {
                        // Once reserved, the row shows the balance window and the resend button,
                        // with the same countdown handling as the pre-sale branch.
                        holder.confirmTimeTv.setVisibility(View.VISIBLE);
                        holder.confirmTimeTv.setText(String.format(context.getString(R.string.require_sure_date), DateUtil.getDateTime8(tmpb.reserveInfo.balanceStartTime), DateUtil.getDateTime8(tmpb.reserveInfo.balanceEndTime)));

                        holder.sendMessage.setVisibility(View.VISIBLE);
                        if (order.sendMessageTimer > 0) {
                            holder.sendMessage.setText(order.sendMessageTimer + context.getString(R.string.try_minutes_last));
                            holder.sendMessage.setEnabled(false);
                        } else {
                            holder.sendMessage.setEnabled(true);
                            holder.sendMessage.setText(context.getString(R.string.order_send_msg));
                        }
                    } else if ("定金已退".equals(orderStatusName)
                            || "罚没".equals(orderStatusName)
                            || "罰沒".equals(orderStatusName)
                            || "已确认".equals(orderStatusName)
                            || "已確認".equals(orderStatusName)) {
                        //这些状态不显示额外信息
                    }
                }
            }
            // A body with a 10-character serial number gets the sample label. This runs after the
            // reservation branches, so it replaces any reservation text.
            if (tmpb.serialNumber != null && tmpb.serialNumber.length() == 10) {
                holder.reserveTv.setVisibility(View.VISIBLE);
                holder.reserveTv.setText(context.getString(R.string.order_sample));
            }
        }

        // When an order has this payment record, its pay button stays hidden in the branches
        // below.
        boolean hasYjzcqkPayRecord = OrderUtil.getInstance().hasYJZCQKRecord(order);
        boolean isCancelFlag =false;
        //待付款 并且 (线上支付订单 或 非O2O订单)
        if ("待付款".equals(order.orderStatusName) && (OrderUtil.getInstance().isOnlinePayOrder(order) || !isO2OOrder(list))) {
            // Pending orders that are either paid online or not O2O get buttons. Only offline-pay
            // orders can be cancelled here, and for online-pay orders isCancelFlag records that
            // the cancel button stays hidden.
            if(!OrderUtil.getInstance().isOnlinePayOrder(order)){
                holder.btnCancelOrder.setVisibility(View.VISIBLE);
                holder.btnCancelOrder.setText(context.getString(R.string.pos_order_cancel));
            }else{
                isCancelFlag =true;
            }
            //有一車清空扣款记录 不显示支付按钮
            holder.btnPay.setVisibility(hasYjzcqkPayRecord ? View.GONE : View.VISIBLE);
            // Deposit pre-sale orders label the pay button as a deposit, while other orders use
            // the normal pay label.
            holder.btnPay.setText(context.getString(reserveSale ? R.string.pos_deposit_des : R.string.order_pay));

            //取消与支付按钮都不显示时隐藏按钮区域
            holder.twoBtnLayout.setVisibility((isCancelFlag && hasYjzcqkPayRecord) ? View.GONE : View.VISIBLE);
        } else if ("支付中".equals(order.orderStatusName) && !isO2OOrder(list) && !hasYjzcqkPayRecord) {
            // Orders in the in-payment status, if not O2O and without the payment record, can only
            // continue paying.
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btnCancelOrder.setVisibility(View.GONE);
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.btnPay.setText(context.getString(R.string.order_pay_goon));
        } else if ("支付中*".equals(order.orderStatusName) && !isO2OOrder(list) && !hasYjzcqkPayRecord) {  //支付中*
            // The starred in-payment status offers both giving up and continuing payment.
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btnCancelOrder.setVisibility(View.VISIBLE);
            holder.btnCancelOrder.setText(context.getString(R.string.order_pay_giveup));
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.btnPay.setText(context.getString(R.string.order_pay_goon));
        }else if(reserveSale && OrderUtil.getInstance().isReverseFinalStatus(orderStatusName) && OrderUtil.getInstance().hasDepositFinalEffectTime(order.orderbodyLists) ){
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btnCancelOrder.setVisibility(View.GONE);
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.btnPay.setText(context.getString(R.string.pos_finay_pay_des));
        }else {
            // Otherwise, the button area shows only if the resend button is already visible from
            // the reservation logic.
            if(holder.sendMessage.getVisibility()==View.VISIBLE){
                holder.twoBtnLayout.setVisibility(View.VISIBLE);
            }else {
                holder.twoBtnLayout.setVisibility(View.GONE);
            }
            // Refunded or cancelled orders, and every order on the "unusual" tab, keep the pay
            // button but label it as a detail button.
            if("已退款".equals(order.orderStatusName) || "已取消".equals(orderStatusName) || TextUtils.equals(mOrderType, "unusual")){
                holder.twoBtnLayout.setVisibility(View.VISIBLE);
                holder.btnPay.setVisibility(View.VISIBLE);
                holder.btnPay.setText(context.getString(R.string.order_pay_detail));
            }else {
                holder.btnCancelOrder.setVisibility(View.GONE);
                holder.btnPay.setVisibility(View.GONE);
            }
        }

        //异常订单的取消订单 也需要显示 取消按钮
        if(OrderUtil.getInstance().isShowCancelForUnusualOrder(order)){
            // The unusual-order cancel button is filled when it stands alone, and outlined next to
            // a visible pay button. Its click passes the position back so the host can react
            // through onCancelUnusualSuccess.
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btCommon.setVisibility(View.VISIBLE);
            boolean isPayShow = holder.btnPay.getVisibility() == View.VISIBLE;
            holder.btCommon.setBackgroundResource(isPayShow ? R.drawable.btn_common_line_click : R.drawable.pay_button_selector);
            holder.btCommon.setTextColor(isPayShow ? context.getResources().getColor(R.color.color_333333) : context.getResources().getColor(R.color.white));
            holder.btCommon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderUtil.getInstance().cancelUnusualOrder((BaseActivity) context, order, mCancelUnusualListener, position);
                }
            });
        }

        // The context must be a BaseActivity, because it is cast for the return checks and for
        // every OrderUtil and OrderDetailUtil call below.
        boolean isReturnProductFlag = OrderUtil.getInstance().isShowReturnButton((BaseActivity) context, order);

        // 退货
        if (isReturnProductFlag) {
            // The return button reads "return money" or "return product" depending on
            // isShowReturnMoney. Its click asks OrderUtil which parts of the order can be
            // returned.
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btActualReturn.setVisibility(View.VISIBLE);
            holder.btActualReturn.setText(OrderUtil.getInstance().isShowReturnMoney((BaseActivity) context, order) ? R.string.pos_return_money : R.string.return_product);
            holder.btActualReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderUtil.getInstance().queryMultiCanReturn((BaseActivity) context, order);
                }
            });
        }

        boolean isShowModifyOrder = showModifyOrder(order, list);
        // Counts the visible buttons so the modify and pick-up buttons can pick a style. The
        // modify button counts itself as 0 (visible) or 8 (gone). Example: with cancel, pay and
        // modify visible the count is 3.
        int visibleButtonCount = getVisibleCount(
                holder.btnCancelOrder.getVisibility(),
                holder.btnPay.getVisibility(),
                holder.sendMessage.getVisibility(),
                holder.btCommon.getVisibility(),
                holder.btActualReturn.getVisibility(),
                isShowModifyOrder ? 0 : 8
        );

        // 修改订单
        if(isShowModifyOrder){
            // The modify button is outlined when another button is also counted, and filled only
            // when it is the sole button.
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.tvModifyOrder.setVisibility(View.VISIBLE);
            holder.tvModifyOrder.setBackgroundResource(visibleButtonCount > 1 ? R.drawable.btn_common_line_click : R.drawable.pay_button_selector);
            holder.tvModifyOrder.setTextColor(visibleButtonCount > 1 ? context.getResources().getColor(R.color.color_333333) : context.getResources().getColor(R.color.white));
        }
        // The listener is attached on every row, but the button can only be clicked where
        // isShowModifyOrder made it visible.
        holder.tvModifyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the collect code, then asks for a copy of the order. Only after the copy
                // succeeds is the original order cancelled with the modify flag set. Team-group
                // orders are cancelled by their merged order number, and the result goes to
                // mHandler.
                PayUtils.collectCode = null ;
                OrderDetailUtil.CopyOrderRequest((BaseActivity) context, "", order.orderItemId, order.memInCardNo, new OrderDetailUtil.CopyOrderSuccessListener() {
                    @Override
                    public void onCopyOrderSuccess(CopyOrderResult result) {
                        mCopyOrderResult = result;
                        ((BaseActivity) context).displayLoading("");
                        // 调用取消订单接口
                        CancelOrderProcessor pro = new CancelOrderProcessor(mHandler, order.isTgOrder());
                        pro.setIsModifyOrder();
                        pro.sendRequest(order.isTgOrder() ? order.newMergeOrder : order.orderItemId);
                    }
                });
            }
        });

        // 取货码
        boolean isRxydOrder = order.isRxydOrder();
        // Hot-sale reservation orders never show the pick-up code button. The threshold here is 0
        // rather than 1, because the count never includes this button, so any other counted button
        // makes it outlined.
        if("1".equals(order.pickUpCodeFlag) && !isRxydOrder){
            holder.twoBtnLayout.setVisibility(View.VISIBLE);
            holder.btPickUpCode.setVisibility(View.VISIBLE);
            holder.btPickUpCode.setBackgroundResource(visibleButtonCount > 0 ? R.drawable.btn_common_line_click : R.drawable.pay_button_selector);
            holder.btPickUpCode.setTextColor(visibleButtonCount > 0 ? context.getResources().getColor(R.color.color_333333) : context.getResources().getColor(R.color.white));
            holder.btPickUpCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCancelUnusualListener != null) {
                        mCancelUnusualListener.pickUpCode(order);
                    }
                }
            });
        }

        //转化到销售单按钮
        holder.bt_to_sale.setOnClickListener(new View.OnClickListener() {
            // The to-sale listener is always attached, but the button is only visible for a paid
            // hot-sale reservation order that has not yet been converted.
            @Override
            public void onClick(View v) {
                if (mOnRxydClickListener != null) {
                    mOnRxydClickListener.onRxydToSale(order);
                }
            }
        });

        // 热销预定订单
        if (isRxydOrder) {
            // Runs last, so for hot-sale reservation orders it replaces the status text and colour
            // set earlier. Converted and reserved orders show yellow, and only reserved ones get
            // the to-sale button. Refunded orders show grey.
            holder.rxydFlagTv.setVisibility(View.VISIBLE);
            // 已转化
            if (order.isRxydOrderPayed() && order.isRxydOrderToSale()) {
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_yellow));
                holder.tvOrderStatus.setText("已转化");
            }else if(order.isRxydOrderPayed()) { // 已预订
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_yellow));
                holder.tvOrderStatus.setText("已预定");
                holder.bt_to_sale.setVisibility(View.VISIBLE);
                holder.twoBtnLayout.setVisibility(View.VISIBLE);
            } else if(order.isRxydOrderReturn()){   // 已退款
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.order_status_text_grey));
                holder.tvOrderStatus.setText("已退款");
            }
        } else {
            holder.rxydFlagTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 获取list界面显示按钮的数量
     */
    private int getVisibleCount(int ... visibles){
        // Counts arguments equal to 0, which is View.VISIBLE; View.GONE is 8. For example,
        // visibilities 0, 8, 0 give 2.
        int count = 0;
        for(int visible:visibles){
            if(visible == 0){
                count++;
            }
        }
        return count;
    }

    /**
     * Holds the views of one inflated row so recycled rows skip findViewById.
     */
    class ViewHolder {
        RelativeLayout rlOrderColorTop;
        RelativeLayout rlSelect;
        ImageView itemSelect;
        Button btnCancelOrder;
        Button btnPay;
        Button bt_to_sale;
        Button btActualReturn;
        TextView tvOrderId;
        TextView tvOrderIdDes;
        TextView tvAccountDesc;
        TextView tvAccountNo;
        TextView tvOrderStatus;
        TextView tvOrderTime;
        ListView lvGoodsList;
        TextView tvOrderTotalPrice;
        TextView reserveTv;
        TextView confirmTimeTv;
        ListDepositView ldv;
        Button sendMessage;
        TextView shybTypeTv;
        TextView shareTagTv;
        TextView tvOrderTotalAmmount;
        LinearLayout twoBtnLayout;
        Button tvModifyOrder;
        Button btCommon;
        Button btPickUpCode;
        TextView tgFlagTv;
        TextView rxydFlagTv;
    }


    /**
     * onCancelOrder and onSendMessage both get the row position, not the order, so the host looks
     * the order up in its own list.
     */
    public interface OnCancelOrderListener {
        void onCancelOrder(int position);

        void onSendMessage(int position);
    }

    /**
     * Stops the countdown for a position, clears that order's seconds and redraws. Any exception,
     * such as no timer being stored for that position, is caught and printed. The final remove
     * makes sure the entry is gone even then.
     */
    public void removeTimer(int position) {
        try{
            timerHashMap.get(position).cancel();
            dataList.get(position).sendMessageTimer = 0;
            notifyDataSetChanged();
            timerHashMap.remove(position);
        }catch (Exception e){
            e.printStackTrace();
        }

        timerHashMap.remove(position);
    }

    /**
     * Called by nested goods adapters when they change; it redraws the whole outer list.
     */
    @Override
    public void onRefresh() {
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without redrawing, so the caller must call notifyDataSetChanged
     * itself.
     */
    public void setDataList(List<OrderListResult.Order> dataList) {
        this.dataList = dataList;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    public void setOnCancelOrderListener(OnCancelOrderListener listener) {
        this.listener = listener;
    }

    public void setOnPayClickListener(OnPayClickListener payClickListener){
        this.payClickListener = payClickListener;
    }

    public void setOnRxydClickListener(OnRxydClickListener rxydClickListener){
        this.mOnRxydClickListener = rxydClickListener;
    }

    /**
     * 点击付款回调接口
     */
    public interface OnPayClickListener{

        /**
         * 单个支付回调： 付款、重新支付
         */
        void onPayClick(OrderListResult.Order order, String businessType);

        /**
         * 合单支付 勾选 回调
         */
        void onMergePayTickedClick(OrderListResult.Order order);
    }

    /**
     * Receives the order whose to-sale button was clicked.
     */
    public interface OnRxydClickListener{
        void onRxydToSale(OrderListResult.Order order);
    }

    /**
     * onCancelUnusualSuccess gets the row position from cancelUnusualOrder; pickUpCode gets the
     * order whose pick-up button was clicked.
     */
    public interface CancelUnusualListener {
        void onCancelUnusualSuccess(int position);
        void pickUpCode(OrderListResult.Order order);
    }

    public void setCancelUnusualListener(CancelUnusualListener mCancelUnusualListener) {
        this.mCancelUnusualListener = mCancelUnusualListener;
    }

    /**
     * Returns the copy made by the last successful modify click, or null before any. A host can
     * clear it through setCopyOrderResult.
     */
    public CopyOrderResult getCopyOrderResult() {
        return mCopyOrderResult;
    }

    public void setCopyOrderResult(CopyOrderResult mCopyOrderResult) {
        this.mCopyOrderResult = mCopyOrderResult;
    }

    /**
     * Must be called before the modify button is used, since mHandler is read at click time.
     */
    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }
}
