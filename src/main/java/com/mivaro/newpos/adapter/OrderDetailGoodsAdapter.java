/*
 * Binds order-detail line items (dataList entries) into list rows, using one of three layouts
 * chosen for the whole adapter by the washService and isShybOrder flags passed to the constructor.
 * The default row carries more than the other two: delivery and install dates, refunded amount,
 * memo strip, resend-card-code button, rental and presale tags, trade-in recovery data, machine
 * codes and a button bar. Each row's deal activities are scanned once into flags that decide its
 * title, which dates can be edited and which extra blocks appear. Package items hand their
 * sub-orders to an inner adapter that draws a smaller row with the same date and status rules.
 * Taps go to an OnBtnClickListener set by the host; the only state the adapter keeps is resend
 * countdowns in a map keyed by orderItemId, which removeTimer cancels and resets.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.OmsRspOrderExtendInfo;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderMomoDetail;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.TradeInRelevanceInfo;
import com.mivaro.newpos.utils.CountDownTimer;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OrderDetailUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.utils.WarrantyCartUtil;
import com.mivaro.newpos.view.AfterReturnView;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.OrderDetailButtons;

import java.util.HashMap;
import java.util.List;

/**
 * Generic list adapter over order bodies; rows are read from the inherited dataList by position,
 * and every getView branch rebuilds the row from the item, so a host that changes an item's fields
 * must call notifyDataSetChanged to see them.
 */
public class OrderDetailGoodsAdapter<K extends OrderDetailResult.OMSOrderBody> extends AbsListViewAdapter<OrderDetailResult.OMSOrderBody, K> {
    /**
     * Used to inflate layouts and read strings, colors and drawables; getView also casts it to
     * BaseActivity for the button bar, so it must be a BaseActivity instance.
     */
    private Context context;
    /**
     * When true and washService is false, every row uses the compact layout that shows only name,
     * quantity and price.
     */
    private boolean isShybOrder;
    private OnBtnClickListener listener;
    /**
     * Live resend countdowns, keyed by orderItemId; shared by top-level rows and package sub-rows,
     * filled on a resend tap and emptied by a timer's onFinish or by removeTimer.
     */
    private HashMap<String, CountDownTimer> timerHashMap = new HashMap<>();
    /**
     * Supplies the order-level memo that getView parses for the remark strip; when null the memo
     * is treated as an empty string.
     */
    private OrderDetailResult.OrderDetail orderDetail;
    private String mFrom;
    private String mOrderItemNo;
    /**
     * Set through setRxyd; when true the delivery-type label and the remark strip are hidden in
     * default rows.
     */
    private boolean isRxyd;
    private boolean clickModifTrans;
    /**
     * Takes priority over isShybOrder: when true every row uses the service layout and nothing
     * else in getView runs.
     */
    private boolean washService;
    public interface OnBtnClickListener {
        /**
         * Called from the transport-info link, which is only visible when the item's
         * tranportQueryFlg is set and the delivery row is shown.
         */
        void onClickTransInfo(OrderDetailResult.OMSOrderBody item);
        /**
         * 安装信息
         * @param item
         */
        void onClickInstallInfo(OrderDetailResult.OMSOrderBody item);
        void onClickModifTrans(OrderDetailResult.OMSOrderBody item);
        void onClickModifInstall(OrderDetailResult.OMSOrderBody item);
        /**
         * canEdit is true only when the delivery row is visible and its text contains one of the
         * four time-slot words that getTimeZone can append.
         */
        void onClickModifyOldForNew(OrderDetailResult.OMSOrderBody item, boolean canEdit);
        /**
         * 重发卡密
         * @param item
         */
        void onClickSendCamilo(Object item);
        /**
         * 货好修
         * @param item
         */
        void onClickHhx(OrderDetailResult.OMSOrderBody item);
        /**
         * 租赁说明
         */
        void onClickZulinDes();
        /**
         * 查看勇保机器信息
         * @param item
         */
        void goYbMachineInfo(OrderDetailResult.OMSOrderBody item);
        /**
         * 复制
         * @param type
         * @param copyStr
         */
        void goCopyTextInfo(String type, String copyStr);
        /**
         * Receives the raw order-level memo and the detail object parsed from it, so the host can
         * show the full remark behind the truncated strip.
         */
        void showOrderMemoDe(String orderMemo, OrderMomoDetail orderMomo);
    }
    /**
     * Returns true only for sapOrderType ZS02 or ZS12; the constant-first equals keeps a null type
     * from throwing and simply yields false.
     */
    private boolean isServerProduct(OrderDetailResult.OMSOrderBody cmmdtyItem) {
        if("ZS02".equals(cmmdtyItem.sapOrderType) || "ZS12".equals(cmmdtyItem.sapOrderType)){
            return true;
        }
        return false;
    }
    /**
     * One holder type serves all three layouts; each layout fills only the fields it finds, so the
     * rest stay null and must not be touched in a branch that did not set them.
     */
    class ViewHolder {
        ImageView ivGoodsImg;
        DrawableTextView tvIdAndName;
        TextView tvOldToNewFlag;
        AfterReturnView afterReturnView;
        TextView tvPrice;
        TextView tvAmmount;
        TextView tvCommission;
        TextView tvTransType;
        TextView tvStatus;
        TextView tvTransDate;
        TextView tvInstallDate;
        TextView tvTransInfo;
        TextView tvInstallInfo;
        RelativeLayout rlInstallDate;
        RelativeLayout rlTransDate;
        RelativeLayout rlOldRecoveryDate;
        RelativeLayout rlOldRecoveryAddress;
        TextView tvOldRecoveryDate;
        TextView oldRecoveryLogisticInfo;
        TextView tvOldRecoveryAddress;
        RelativeLayout rlMemoLayout;
        ScrollView scroll;
        TextView tvMemo;
        ImageView scrollUp;
        ImageView scrollDown;
        View midDivider;
        RelativeLayout rlSeftTake;//自提商品信息栏
        TextView tvSeftTakeDate; //自提商品自提时间
        TextView tvInstallDate2; //自提商品安装时间
        TextView tvSeftTakePoint;//自提商品自提点
        View timeLine;           //时间轴颜色线条

        LinearLayout packageLl;         //存放包机套餐明细
        MeasuredListView subOrderLv;    //包机套餐明细列表
        TextView reSendCamiloTv;        //重发卡密文本

        RelativeLayout hhxRl;//货好修提示语
        RelativeLayout rlZulin;//租赁说明
        TextView mhhxTv;//货好修提示文本
        TextView mbtbhTv;    //卖出退保换提示文本
        TextView tvMachineNumber;//机器识别码
        RelativeLayout rlYbMachineNumber;//勇保机器识别码
        TextView tvYbMachineNumber;
        TextView tvCopyYbMachineNumber;
        RelativeLayout rlAppleCareInfo;
        TextView tvAgreementNumber;
        TextView tvCopyAgreementNumber;
        LinearLayout llACOrderDescription;
        TextView tvOrderDescription;
        TextView tvLookYbMachine;

        TextView tvKuadianName;//可调货门店名称
        TextView tvKuadianAddr;//可调货门店地址

        TextView numTv;//序号
        View huohaoView;
        TextView huohaoTitleTv;
        RelativeLayout huohaoRL;
        TextView huohaoTV;
        ImageView toMemoDetail;
        TextView warrantyName;
        TextView warrantyPrice;
        TextView warrantyQty;

        //洗服务商品明细
        ImageView washCmmdtyPic;
        TextView washCmmdtyName;
        TextView washCmmdtyPrice;
        TextView washCmmdtyQty;
        TextView washDAOrder;
        OrderDetailButtons orderDetailButtons;
    }
    /**
     * Lists the sub-orders of a package item inside the parent row's MeasuredListView; a fresh
     * instance is created every time the parent row is bound, so it keeps no state of its own
     * beyond the list reference.
     */
    class OrderDetailPackageAdapter extends BaseAdapter {
        private List<OrderDetailResult.SubOmsRspOrder> mSubOmsRspOrderDetail;
        public OrderDetailPackageAdapter(List<OrderDetailResult.SubOmsRspOrder> subOmsRspOrderDetail){
            mSubOmsRspOrderDetail = subOmsRspOrderDetail;
        }
        @Override
        public int getCount() {
            // An empty or null sub-order list gives zero rows, so getView is never reached with a
            // null list.
            return CommUtil.isEmpty(mSubOmsRspOrderDetail) ? 0 : mSubOmsRspOrderDetail.size();
        }

        @Override
        public Object getItem(int position) {
            // Nothing reads items through getItem; rows are taken straight from the list by
            // position in getView.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses the holder stored in the tag of a recycled view, so the findViewById lookups
            // run only when a new sub-row is inflated.
            final ViewHolder holder;
            View v;
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(context).inflate(R.layout.list_item_order_detail_goods_sub, null);
                holder.tvIdAndName = (DrawableTextView) v.findViewById(R.id.tv_goods_id_name);
                holder.tvPrice = (TextView) v.findViewById(R.id.tv_goods_price);
                holder.tvAmmount = (TextView) v.findViewById(R.id.tv_goods_ammount);
                holder.tvCommission = (TextView) v.findViewById(R.id.tv_goods_commission);
                holder.tvTransType = (TextView) v.findViewById(R.id.tv_goods_type);
                holder.tvStatus = (TextView) v.findViewById(R.id.tv_goods_status);

                holder.tvTransDate = (TextView) v.findViewById(R.id.tv_trans_date);
                holder.tvInstallDate = (TextView) v.findViewById(R.id.tv_install_date);
                holder.rlTransDate = (RelativeLayout) v.findViewById(R.id.rl_trans_date);
                holder.rlInstallDate = (RelativeLayout) v.findViewById(R.id.rl_install_date);
                holder.rlZulin=(RelativeLayout) v.findViewById(R.id.rl_zulin);
                holder.tvTransInfo = (TextView) v.findViewById(R.id.trans_info_tv);
                holder.tvInstallInfo = (TextView) v.findViewById(R.id.install_info_tv);
                holder.rlMemoLayout = (RelativeLayout) v.findViewById(R.id.rl_memo);
                holder.scroll = (ScrollView) v.findViewById(R.id.scroll_view);
                holder.tvMemo = (TextView) v.findViewById(R.id.tv_memo);
                holder.scrollUp = (ImageView) v.findViewById(R.id.scroll_up);
                holder.scrollDown = (ImageView) v.findViewById(R.id.scroll_down);

                holder.midDivider = v.findViewById(R.id.goods_list_divider);
                holder.rlSeftTake = (RelativeLayout) v.findViewById(R.id.self_take_layout);
                holder.tvSeftTakeDate = (TextView) v.findViewById(R.id.self_take_date);
                holder.tvInstallDate2 = (TextView) v.findViewById(R.id.install_date);
                holder.tvSeftTakePoint = (TextView) v.findViewById(R.id.tv_self_take_point);
                holder.timeLine = v.findViewById(R.id.timeLine);
                holder.numTv = (TextView)v.findViewById(R.id.numTv);
                holder.reSendCamiloTv = (TextView)v.findViewById(R.id.reSendCamiloTv);
                holder.hhxRl = (RelativeLayout)v.findViewById(R.id.hhxRl);
                holder.mhhxTv = (TextView)v.findViewById(R.id.hhxTv);
                holder.mbtbhTv = (TextView)v.findViewById(R.id.btbhTv);

                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                v = convertView;
            }
            // cmmdtyItem is the list's own sub-order and receives the countdown value, while
            // status is a new wrapper built each bind, so flags written to status do not outlive
            // this call.
            final OrderDetailResult.SubOmsRspOrder cmmdtyItem = mSubOmsRspOrderDetail.get(position);
            final OrderDetailResult.OMSOrderBody status = new OrderDetailResult.OMSOrderBody(mSubOmsRspOrderDetail.get(position));
            // The title tag is chosen in this order: rental first, then presale, else a plain
            // code-and-name title; only the rental case shows the rental-description row.
            if (ProductUtil.isZulinProduct(status)) {
                String normalCode = ProductController.getInstance()
                        .getNormalCode( status.cmmdtyCode);
                holder.tvIdAndName.setText("     "+context.getString(R.string.goods_zhulin) + "[" + normalCode
                        + "]" + status.cmmdtyName);
                holder.rlZulin.setVisibility(View.VISIBLE);
            }
            else if(ProductUtil.isBookProduct(status)){
                String normalCode = ProductController.getInstance()
                        .getNormalCode(status.cmmdtyCode);
                holder.tvIdAndName.setText("     "+context.getString(R.string.goods_reserve_sale) + "[" + normalCode
                        + "]" + status.cmmdtyName);
                holder.rlZulin.setVisibility(View.GONE);
            }else {
                String normalCode = ProductController.getInstance()
                        .getNormalCode(status.cmmdtyCode);
                holder.tvIdAndName.setText("      [" + normalCode+"]"+ status.cmmdtyName);
                holder.rlZulin.setVisibility(View.GONE);
            }
            // The sequence number is 1-based: position 0 shows 1.
            holder.numTv.setText(""+(position+1));
            holder.tvPrice.setText(StringUtil.getDecimalMoney(status.itemRealPayAmount, context));
            // saleAmount is parsed as a double and cut to an int, so "2.0" shows as ×2; empty text
            // or the literal text "null" leaves the quantity view unchanged.
            if (!TextUtils.isEmpty(status.saleAmount) && !"null".equals(status.saleAmount)) {
                holder.tvAmmount.setText("\u00d7" + (int)Double.parseDouble(status.saleAmount));
            }
            holder.tvPrice.setVisibility(View.VISIBLE);

            holder.tvStatus.setText(status.orderItemStatusName);
            final String statusFlag = status.orderItemStatusName;
            holder.midDivider.setVisibility(View.GONE);
            holder.rlSeftTake.setVisibility(View.GONE);
            // Shipping condition 01 is the delivery case; orderFlag 01 or 02 shows the delivery
            // row with the not-set text and no transport link, 03 shows the estimated out time
            // when present, and any other flag falls back to the hoped arrival time.
            if ("01".equals(status.shippingCondition)) {
                holder.tvTransType.setText(context.getString(R.string.order_goods_express));
                if ("01".equals(status.orderFlag) || "02".equals(status.orderFlag)) {
                    holder.rlTransDate.setVisibility(View.VISIBLE);
                    setTransEnabled(holder, false);
                    holder.tvTransDate.setText(context.getString(R.string.order_delivery_date) +
                            context.getString(R.string.order_no_set_deliverytime));
                } else if ("03".equals(status.orderFlag)) {
                    holder.rlTransDate.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(status.estimateOutTime)) {
                        holder.tvTransDate.setText(context.getString(R.string.order_delivery_date) +
                                context.getString(R.string.order_no_set_deliverytime));
                    } else {
                        holder.tvTransDate.setText(context.getString(R.string.order_delivery_date) +
                                String.format(context.getString(R.string.order_set_deliveretime),
                                        DateUtil.getDateFromString5(status.estimateOutTime)));
                    }

                } else {
                    // With a hoped arrival time the row is shown and the transport-info link
                    // follows tranportQueryFlg; without one the whole delivery row is hidden.
                    if (!TextUtils.isEmpty(status.hopeArrivalTime)) {
                        holder.rlTransDate.setVisibility(View.VISIBLE);

                        if (status.tranportQueryFlg) {
                            setTransEnabled(holder, true);
                        } else {
                            setTransEnabled(holder, false);
                        }
                        // Only the first 10 characters are kept, so a "yyyy-MM-dd HH:mm" value
                        // shows as "yyyy-MM-dd", and getTimeZone then appends the slot word read
                        // from the full value.
                        holder.tvTransDate.setText(context.getString(R.string.order_delivery_date) +
                                (status.hopeArrivalTime.length() > 10 ?
                                        status.hopeArrivalTime.substring(0, 10) :
                                        status.hopeArrivalTime) +
                                getTimeZone(status.hopeArrivalTime));
                    } else {

                        holder.rlTransDate.setVisibility(View.GONE);
                    }
                }
            } else {

                // Any non-01 shipping condition hides the delivery row; condition 14 opens the
                // self-pickup block instead, and 20 or 02 only change the delivery-type label.
                holder.rlTransDate.setVisibility(View.GONE);
                if ("14".equals(status.shippingCondition)) {
                    holder.tvTransType.setText(context.getString(R.string.order_plan_express));
                    holder.midDivider.setVisibility(View.VISIBLE);
                    holder.rlSeftTake.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(status.hopeArrivalTime)) {
                        holder.tvSeftTakeDate.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvSeftTakeDate.setVisibility(View.VISIBLE);
                        holder.tvSeftTakeDate.setText(context.getString(R.string.order_ziti_time) +
                                (status.hopeArrivalTime.length() > 10 ?
                                        status.hopeArrivalTime.substring(0, 10) :
                                        status.hopeArrivalTime));
                    }
                    String ITimeStr = status.srvTime;
                    if (TextUtils.isEmpty(ITimeStr)) {
                        holder.tvInstallDate2.setVisibility(View.GONE);
                    } else {
                        holder.tvInstallDate2.setVisibility(View.VISIBLE);
                        holder.tvInstallDate2.setText(context.getString(R.string.order_az_time) +
                                (ITimeStr.length() > 10 ? ITimeStr.substring(0, 10) : ITimeStr));
                    }
                    // Visibility of the pickup point depends on pickupAddress, while the text
                    // shown is deliveryAddrMain.
                    if (TextUtils.isEmpty(status.pickupAddress)) {
                        holder.tvSeftTakePoint.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvSeftTakePoint.setVisibility(View.VISIBLE);
                        holder.tvSeftTakePoint.setText(context.getString(R.string.order_ziti_ads) +
                                status.deliveryAddrMain);
                    }
                } else if ("20".equals(status.shippingCondition) || "02".equals(status.shippingCondition)) {
                    holder.tvTransType.setText(context.getString(R.string.order_express_my));
                }
            }
            // The install row is driven only by srvTime; the install-info link also needs
            // asomQueryFlg and a status name accepted by judgeStatus02.
            if (!TextUtils.isEmpty(status.srvTime)) {
                holder.rlInstallDate.setVisibility(View.VISIBLE);
                String installTime = status.srvTime.length() > 10 ? status.srvTime.substring(0, 10) :
                        status.srvTime;
                if (status.asomQueryFlg && judgeStatus02(statusFlag)) {
                    setInstallEnabled(holder, true);
                } else {
                    setInstallEnabled(holder, false);
                }
                holder.tvInstallDate.setText(context.getString(R.string.order_install_date) + installTime +
                        getTimeZone(status.srvTime));
            } else {
                holder.rlInstallDate.setVisibility(View.GONE);
            }

           // For the paid and unshipped names both dates may be editable; delivery editing is
           // ruled out for shipping 02 or 20, sapOrderType ZC or Z01, or when ParamUtil reports
           // the Hhr model.
           if ("已付款".equals(statusFlag) || "未发货".equals(statusFlag)) {
               boolean isShowModifTrans = (!"02".equals(status.shippingCondition) && !"20".equals(status.shippingCondition) &&
                              !"ZC".equals(status.sapOrderType) && !"Z01".equals(status.sapOrderType));
               final boolean isHhrModel = ParamUtil.isHhrModel(context);
               setModifTrans(holder, isShowModifTrans && !isHhrModel);
               // Install editing needs a non-empty service commodity code other than FW99 and a
               // sapOrderType other than ZC.
               boolean isShowModifInstall = ("ZC".equals(status.sapOrderType) || TextUtils.isEmpty(status.srvCommodityCode) ||
                       "FW99".equals(status.srvCommodityCode)) ? false:true;
               setModifInstall(holder, isShowModifInstall && !isHhrModel);

            } else if ("已发货".equals(statusFlag) || "已收货".equals(statusFlag) || "已發貨".equals(statusFlag) || "已收貨".equals(statusFlag)) {
                final boolean isHhrModel = ParamUtil.isHhrModel(context);
                setModifTrans(holder, false);
                boolean isShowModifInstall = ("ZC".equals(status.sapOrderType) || TextUtils.isEmpty(status.srvCommodityCode) ||
                        "FW99".equals(status.srvCommodityCode)) ? false:true;
                        setModifInstall(holder, isShowModifInstall && !isHhrModel);
            } else {

                setModifTrans(holder, false);

                setModifInstall(holder, false);
            }
            // For a server product in item status 20, 40, 50 or 70 with a visible delivery row,
            // the install row reuses the delivery text: the segment between the first and second
            // colon of tvTransDate becomes the install date and editing is turned on; any
            // exception from this parsing is caught and ignored.
            if (isServerProduct(status) && ("20".equals(status.orderItemStatus) || "40".equals(status.orderItemStatus)
                    || "50".equals(status.orderItemStatus) || "70".equals(status.orderItemStatus))
                    && holder.rlTransDate.getVisibility() == View.VISIBLE) {
                try {
                    holder.rlInstallDate.setVisibility(View.VISIBLE);
                    holder.tvInstallDate.setText(context.getString(R.string.order_install_date)
                            + holder.tvTransDate.getText().toString().split(":")[1]);//用送货时间作为安装时间
                    setModifInstall(holder, true);
                } catch (Exception e) { }
            }
            // Every click handler captures the per-bind wrapper status, so the listener sees the
            // sub-order's values as a top-level body.
            holder.tvTransInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickTransInfo(status);
                    }
                }
            });
            holder.tvInstallInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickInstallInfo(status);
                    }
                }
            });
            holder.tvTransDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickModifTrans(status);
                    }
                }
            });

            holder.tvInstallDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickModifInstall(status);
                    }
                }
            });
            holder.rlZulin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickZulinDes();
                    }
                }
            });
            // A tap reports the resend, logs the click event and starts a 60,000 ms countdown with
            // 1,000 ms steps, storing it in timerHashMap under the wrapper's orderItemId so
            // removeTimer can stop it.
            holder.reSendCamiloTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickSendCamilo(cmmdtyItem);
                        FunctionUtils.setClickEvent("bt重发卡密");
                        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Remaining milliseconds become whole seconds on the sub-order,
                                // for example 42,500 ms gives 42; each tick rebinds this inner
                                // list so the button shows the count.
                                cmmdtyItem.sendMessageTimer = (int) (millisUntilFinished / 1000);
                                notifyDataSetChanged();
                            }
                            @Override
                            public void onFinish() {
                                // Finishing resets the counter to zero, which the binding below
                                // turns back into an enabled resend button, and drops the map
                                // entry.
                                cmmdtyItem.sendMessageTimer = 0;
                                notifyDataSetChanged();
                                timerHashMap.remove(status.orderItemId);
                            }
                        };
                        timer.start();
                        timerHashMap.put(status.orderItemId, timer);
                    }
                }
            });
            holder.hhxRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickHhx(status);
                    }
                }
            });
            // The per-item memo box appears only when orderMemo is non-empty; the arrows below
            // scroll it 30 pixels per tap.
            if (TextUtils.isEmpty(status.orderMemo)) {
                holder.rlMemoLayout.setVisibility(View.GONE);
            } else {
                holder.rlMemoLayout.setVisibility(View.VISIBLE);
                holder.tvMemo.setText(status.orderMemo);
            }
            holder.scrollUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.scroll.scrollBy(0, -30);
                }
            });
            holder.scrollDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.scroll.scrollBy(0, 30);
                }
            });
            //如果配送和安装都有则显示时间轴线条
            if(holder.rlTransDate.getVisibility() == View.VISIBLE && holder.rlInstallDate.getVisibility() == View.VISIBLE ){
                // The timeline line joining the two dates is drawn only when both the delivery and
                // install rows ended up visible after all the rules above.
                holder.timeLine.setVisibility(View.VISIBLE);
            }else {
                holder.timeLine.setVisibility(View.GONE);
            }
            // Only orderItemType 28 offers resending: cardStatus 180 shows the button, disabled
            // while a countdown is positive; 190 shows a disabled in-progress text; any other
            // status hides it.
            if("28".equals(status.orderItemType)){
                 holder.reSendCamiloTv.setVisibility(View.VISIBLE);
                if ("180".equals(status.cardStatus)) {
                    if (cmmdtyItem.sendMessageTimer > 0) {
                        holder.reSendCamiloTv.setEnabled(false);
                        holder.reSendCamiloTv.setText(String.format(context.getString(R.string.order_reply_camilo), cmmdtyItem.sendMessageTimer));
                    } else {
                        holder.reSendCamiloTv.setEnabled(true);
                        holder.reSendCamiloTv.setText(context.getString(R.string.order_goods_camilo));
                    }
                } else if ("190".equals(status.cardStatus)) {
                    holder.reSendCamiloTv.setEnabled(false);
                    holder.reSendCamiloTv.setText(context.getString(R.string.order_camilo_doing));
                } else {
                    holder.reSendCamiloTv.setVisibility(View.GONE);
                }
            }else {
                holder.reSendCamiloTv.setVisibility(View.GONE);
            }

            //货好修、卖出退保换提示
            boolean isHHX = status.isHHX;//货好修
            // Flags 1, 2 and 3 from getBTBHStatus pick one of three texts; any non-zero flag or
            // the isHHX flag shows the shared hint row.
            int btbhFlag = getBTBHStatus(status);//卖出退保，卖出换保标识
            if (isHHX || btbhFlag != 0) {
                holder.hhxRl.setVisibility(View.VISIBLE);
                //货好修
                if (isHHX) {
                    holder.mhhxTv.setVisibility(View.VISIBLE);
                    // hhxStatus and btbhStatus are written onto the item being bound, recording
                    // which hints this bind made visible.
                    status.hhxStatus = true;
                } else {
                    holder.mhhxTv.setVisibility(View.GONE);
                    status.hhxStatus = false;
                }
                if (btbhFlag == 0) {
                    holder.mbtbhTv.setVisibility(View.GONE);
                    status.btbhStatus = false;
                } else {
                    holder.mbtbhTv.setVisibility(View.VISIBLE);
                    status.btbhStatus = true;
                    if (1 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_month_return));
                    } else if (2 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_year_change));
                    } else if (3 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.order_goods_changedesc));
                    }
                }
            } else {
                holder.hhxRl.setVisibility(View.GONE);
            }

            return v;
        }
    }

    /**
     * Stores the layout flags and order detail once; the layout branch in getView depends on
     * washService and isShybOrder never changing after construction.
     */
    public OrderDetailGoodsAdapter(Context context,boolean isShybOrder,boolean washService,OrderDetailResult.OrderDetail orderDetail,String mFrom,String mOrderItemNo) {
        this.context = context;
        this.isShybOrder = isShybOrder;
        this.washService = washService;
        this.orderDetail = orderDetail;
        this.mFrom = mFrom;
        this.mOrderItemNo = mOrderItemNo;
    }

    /**
     * A null listener is allowed; every click handler checks for null and then does nothing.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a slot word by testing the raw time for 09:00, 15:00, 18:00 and 20:00 in that order,
     * first match wins; for example a value containing "15:00" gives the afternoon string, and a
     * value with none of them, or an empty one, gives "".
     */
    private String getTimeZone(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.contains("09:00")) {
            return context.getString(R.string.morning);
        } else if (time.contains("15:00")) {
            return context.getString(R.string.afternoon);
        } else if (time.contains("18:00")) {
            return context.getString(R.string.all_day);
        } else if (time.contains("20:00")) {
            return context.getString(R.string.night);
        }
        return "";
    }

    //从修改履约时间入口进入时自动打开配送时间选择
    private void setAutoClickModifTrans(ViewHolder holder, String orderItemNo) {
        if (TextUtils.equals(mFrom, "MODIF_TRANS_TIME") && TextUtils.equals(orderItemNo, mOrderItemNo) && !clickModifTrans) {
            clickModifTrans = true;
            if (holder.rlTransDate.getVisibility() == View.VISIBLE && holder.tvTransDate.isEnabled()) {
                holder.tvTransDate.performClick();
            } else {
                ((BaseActivity) context).finish();
                ((BaseActivity) context).displayErrorToast("无法选择履约时间");
            }
        }
    }

    /**
     * Enabled means green text, the edit icon drawn on the right side and clicks accepted;
     * disabled means grey text, no icon and no clicks. setBounds is required because
     * setCompoundDrawables uses the drawable's bounds as given.
     */
    private void setModifTrans(ViewHolder holder, boolean isEnabled) {
        if (isEnabled) {
            Drawable drawableLeft = context.getResources().getDrawable(
                    R.drawable.edit_time);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                    drawableLeft.getMinimumHeight());
            holder.tvTransDate.setCompoundDrawables(null, null, drawableLeft,
                    null);
            holder.tvTransDate.setTextColor(context.getResources()
                    .getColor(R.color.common_green));
            holder.tvTransDate.setEnabled(true);
        } else {
            holder.tvTransDate
                    .setCompoundDrawables(null, null, null, null);
            holder.tvTransDate.setTextColor(context.getResources()
                    .getColor(R.color.common_grey));
            holder.tvTransDate.setEnabled(false);
        }
    }

    /**
     * Same enabled and disabled styling as setModifTrans, applied to the install date text.
     */
    private void setModifInstall(ViewHolder holder, boolean isEnabled) {
        if (isEnabled) {
            Drawable drawableLeft = context.getResources().getDrawable(
                    R.drawable.edit_time);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                    drawableLeft.getMinimumHeight());
            holder.tvInstallDate.setCompoundDrawables(null, null, drawableLeft,
                    null);
            holder.tvInstallDate.setTextColor(context.getResources()
                    .getColor(R.color.common_green));
            holder.tvInstallDate.setEnabled(true);
        } else {
            holder.tvInstallDate.setCompoundDrawables(null, null, null,
                    null);
            holder.tvInstallDate.setTextColor(context.getResources()
                    .getColor(R.color.common_grey));
            holder.tvInstallDate.setEnabled(false);
        }
    }

    /**
     * Only toggles the transport-info link; the delivery date text's own enabled state is set by
     * setModifTrans.
     */
    private void setTransEnabled(ViewHolder holder, boolean isEnabled) {
        holder.tvTransInfo.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Only toggles the install-info link next to the install date.
     */
    private void setInstallEnabled(ViewHolder holder, boolean isEnabled) {
        holder.tvInstallInfo.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Accepts either a sub-order or a top-level body; any other type leaves the key as "" and no
     * timer is found.
     */
    public void removeTimer(Object item) {
        String key = "";
        if (item instanceof OrderDetailResult.SubOmsRspOrder) {
            key = ((OrderDetailResult.SubOmsRspOrder) item).orderItemId;
        } else if (item instanceof OrderDetailResult.OMSOrderBody) {
            key = ((OrderDetailResult.OMSOrderBody) item).orderItemId;
        }
        try {
            // A key with no timer makes get return null; the exception is caught and printed, and
            // the entry is still removed after the try.
            timerHashMap.get(key).cancel();
            // Resets the matching row's counter so the resend button is enabled again; the inner
            // break ends only the sub-order loop, so the outer scan continues to later bodies.
            for (OrderDetailResult.OMSOrderBody omsOrderBody : dataList) {
                if (omsOrderBody.orderItemId.equals(key)) {
                    omsOrderBody.sendMessageTimer = 0;
                    break;
                } else if (!CommUtil.isEmpty(omsOrderBody.subOmsRspOrderDetail)) {
                    for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : omsOrderBody.subOmsRspOrderDetail) {
                        if (subOmsRspOrder.orderItemId.equals(key)) {
                            subOmsRspOrder.sendMessageTimer = 0;
                            break;
                        }
                    }
                }
            }
            notifyDataSetChanged();
            timerHashMap.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        timerHashMap.remove(key);
    }

    /**
     * Accepts every name that judgeStatusPayed accepts plus shipped, received, rejected-return and
     * return-in-progress names in both scripts; used to allow the install-info link.
     */
    private boolean judgeStatus02(String statusFlag) {
        if (judgeStatusPayed(statusFlag)) {
            return true;
        } else if ("已發貨".equals(statusFlag) || "已收货".equals(statusFlag) || "已收貨".equals(statusFlag) || "拒收退货".equals(statusFlag) || "拒收退貨".equals(statusFlag) || "退货处理中".equals(statusFlag) || "退貨處理中".equals(statusFlag)) {
            return true;
        }
        return false;
    }

    /**
     * An empty or null status name counts as accepted here, as do the unshipped, shipped and paid
     * names.
     */
    private boolean judgeStatusPayed(String statusFlag) {
        return TextUtils.isEmpty(statusFlag) || "未发货".equals(statusFlag) || "已发货".equals(statusFlag) || "已付款".equals(statusFlag);
    }

    /**
     * The adapter's flags select one of three layouts. Because they stay fixed, all rows share one
     * layout, and a recycled view always carries the matching holder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Service rows show picture, code-and-name, paid amount and an integer quantity, and
        // return before any activity scanning.
        if(washService){
           final ViewHolder holder;
           View v;
           if(convertView == null){
               holder = new ViewHolder();
               v = LayoutInflater.from(context).inflate(R.layout.pos_list_item_sub_goods_wash, null);
               holder.washCmmdtyPic = (ImageView)v.findViewById(R.id.wash_cmmdty_pic);
               holder.washCmmdtyName = (TextView)v.findViewById(R.id.wash_cmmdty_name);
               holder.washCmmdtyPrice = (TextView)v.findViewById(R.id.wash_cmmdty_price);
               holder.washCmmdtyQty = (TextView)v.findViewById(R.id.wash_cmmdty_qty);
               holder.washDAOrder = (TextView)v.findViewById(R.id.wash_da_order);
               v.setTag(holder);
           }else {
               holder = (ViewHolder)convertView.getTag();
               v = convertView;
           }
           final OrderDetailResult.OMSOrderBody washItem = dataList.get(position);
           GlideUtil.load(context,washItem.pictureLink,holder.washCmmdtyPic);
            // The code bracket is added only when cmmdtyCode is non-empty and the name only when
            // cmmdtyName is non-empty, so a row with neither shows an empty title.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(washItem.cmmdtyCode)) {
                buffer.append("[");
                buffer.append(ProductController.getInstance().getNormalCode(washItem.cmmdtyCode));
                buffer.append("]");
            }
            if (!TextUtils.isEmpty(washItem.cmmdtyName)) {
                buffer.append(washItem.cmmdtyName);
            }
           holder.washCmmdtyName.setText(buffer.toString());//洗服务商品名
           holder.washCmmdtyPrice.setText(StringUtil.getDecimalMoney(washItem.itemRealPayAmount, context));//价格
           holder.washCmmdtyQty.setText(String.format("x%s", WarrantyCartUtil.getIntWarrantyQty(washItem.saleAmount)));//数量
           return v;
       }
       // Compact rows show only name, quantity and paid amount; nullToString keeps a missing name
       // from being set as null text.
       if (isShybOrder) {
           final ViewHolder holder;
           View v;
           if (convertView == null) {
               holder = new ViewHolder();
               v = LayoutInflater.from(context).inflate(R.layout.list_item_sub_goods_shyb, null);
               holder.warrantyName = (TextView) v.findViewById(R.id.warranty_name);
               holder.warrantyQty = (TextView) v.findViewById(R.id.warranty_qty);
               holder.warrantyPrice = (TextView) v.findViewById(R.id.warranty_price);
               v.setTag(holder);
           } else {
               holder = (ViewHolder) convertView.getTag();
               v = convertView;
           }
           final OrderDetailResult.OMSOrderBody cmmdtyItem = dataList.get(position);
           holder.warrantyName.setText(StringUtil.nullToString(cmmdtyItem.cmmdtyName));
           holder.warrantyQty.setText(String.format("x%s", WarrantyCartUtil.getIntWarrantyQty(cmmdtyItem.saleAmount)));//数量
           holder.warrantyPrice.setText(StringUtil.getDecimalMoney(cmmdtyItem.itemRealPayAmount, context));
           return v;
       }
        // Default layout: the holder is filled once per inflated view and reused from the tag for
        // recycled ones.
        final ViewHolder holder;
        View v;
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.list_item_order_detail_goods, null);

            holder.ivGoodsImg = (ImageView) v.findViewById(R.id.iv_goods_img);
            holder.tvOldToNewFlag = (TextView) v.findViewById(R.id.tv_old_to_new_flag);
            holder.tvIdAndName = (DrawableTextView) v.findViewById(R.id.tv_goods_id_name);
            holder.afterReturnView = (AfterReturnView)v.findViewById(R.id.tv_av);
            holder.tvPrice = (TextView) v.findViewById(R.id.tv_goods_price);
            holder.tvAmmount = (TextView) v.findViewById(R.id.tv_goods_ammount);
            holder.tvCommission = (TextView) v.findViewById(R.id.tv_goods_commission);
            holder.tvTransType = (TextView) v.findViewById(R.id.tv_goods_type);
            holder.tvStatus = (TextView) v.findViewById(R.id.tv_goods_status);
            holder.rlOldRecoveryDate = (RelativeLayout)v.findViewById(R.id.rl_old_recovery_date);
            holder.rlOldRecoveryAddress = (RelativeLayout)v.findViewById(R.id.rl_old_recovery_address);
            holder.tvOldRecoveryDate = (TextView)v.findViewById(R.id.tv_old_recovery_date);
            holder.oldRecoveryLogisticInfo = (TextView)v.findViewById(R.id.old_recovery_logistic_info);
            holder.tvOldRecoveryAddress = (TextView)v.findViewById(R.id.tv_old_recovery_address);

            holder.tvTransDate = (TextView) v.findViewById(R.id.tv_trans_date);
            holder.tvInstallDate = (TextView) v.findViewById(R.id.tv_install_date);
            holder.rlTransDate = (RelativeLayout) v.findViewById(R.id.rl_trans_date);
            holder.rlInstallDate = (RelativeLayout) v.findViewById(R.id.rl_install_date);
            holder.tvTransInfo = (TextView) v.findViewById(R.id.trans_info_tv);
            holder.tvInstallInfo = (TextView) v.findViewById(R.id.install_info_tv);
            holder.rlMemoLayout = (RelativeLayout) v.findViewById(R.id.rl_memo);
            holder.scroll = (ScrollView) v.findViewById(R.id.scroll_view);
            holder.tvMemo = (TextView) v.findViewById(R.id.tv_memo);
            holder.scrollUp = (ImageView) v.findViewById(R.id.scroll_up);
            holder.scrollDown = (ImageView) v.findViewById(R.id.scroll_down);
            holder.midDivider = v.findViewById(R.id.goods_list_divider);
            holder.rlSeftTake = (RelativeLayout) v.findViewById(R.id.self_take_layout);
            holder.tvSeftTakeDate = (TextView) v.findViewById(R.id.self_take_date);
            holder.tvInstallDate2 = (TextView) v.findViewById(R.id.install_date);
            holder.tvSeftTakePoint = (TextView) v.findViewById(R.id.tv_self_take_point);
            holder.timeLine = v.findViewById(R.id.timeLine);
            holder.packageLl = (LinearLayout)v.findViewById(R.id.packageLl);
            holder.subOrderLv = (MeasuredListView)v.findViewById(R.id.subOrderLv);
            holder.reSendCamiloTv = (TextView)v.findViewById(R.id.reSendCamiloTv);

            holder.hhxRl = (RelativeLayout)v.findViewById(R.id.hhxRl);
            holder.rlZulin = (RelativeLayout)v.findViewById(R.id.rl_zulin);
            holder.mhhxTv = (TextView)v.findViewById(R.id.hhxTv);
            holder.mbtbhTv = (TextView)v.findViewById(R.id.btbhTv);
            holder.tvMachineNumber = (TextView)v.findViewById(R.id.tv_machine_number);
            holder.tvKuadianName = (TextView)v.findViewById(R.id.kuadian_store_name_tv);
            holder.tvKuadianAddr = (TextView)v.findViewById(R.id.kuadian_store_addr_tv);
            holder.rlYbMachineNumber = (RelativeLayout)v.findViewById(R.id.rl_yb_machine_number);
            holder.tvYbMachineNumber = (TextView)v.findViewById(R.id.tv_yb_machine_number);
            holder.tvCopyYbMachineNumber = (TextView)v.findViewById(R.id.tv_copy_yb_machine_number);
            holder.rlAppleCareInfo =  (RelativeLayout)v.findViewById(R.id.rl_apple_care_info);
            holder.tvAgreementNumber = (TextView)v.findViewById(R.id.tv_agreement_number);
            holder.tvCopyAgreementNumber = (TextView)v.findViewById(R.id.tv_copy_agreement_number);
            holder.llACOrderDescription = (LinearLayout)v.findViewById(R.id.ll_ac_order_description);
            holder.tvOrderDescription = (TextView)v.findViewById(R.id.tv_order_description);
            holder.tvLookYbMachine = (TextView)v.findViewById(R.id.tv_look_yb_machine);
            holder.huohaoRL = (RelativeLayout)v.findViewById(R.id.huohaoRL);
            holder.huohaoTitleTv = (TextView)v.findViewById(R.id.huohaoTitleTV);
            holder.huohaoTV = (TextView)v.findViewById(R.id.huohaoTV);
            holder.huohaoView = v.findViewById(R.id.huohaoView);
            holder.toMemoDetail = (ImageView) v.findViewById(R.id.tv_to_memo_detail);
            holder.orderDetailButtons = (OrderDetailButtons) v.findViewById(R.id.order_detail_buttons);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        final OrderDetailResult.OMSOrderBody item = dataList.get(position);
        GlideUtil.load(context, item.pictureLink, holder.ivGoodsImg);

        if (!TextUtils.isEmpty(item.saleAmount) && !"null".equals(item.saleAmount)) {
            holder.tvAmmount.setText("\u00d7" + (int)Double.parseDouble(item.saleAmount));
        }

        // Each activity sets at most one flag through the else-if chain, matched by dealType and
        // dealTypeFlag2; the package flag also needs a non-empty sub-order list.
        final List<OrderListResult.DealTypeItem> activitys = item.activitys;
        List<OrderDetailResult.SubOmsRspOrder> subOmsRspOrderDetail = item.subOmsRspOrderDetail;
        boolean isGroupPackage = false;       //包机套餐标识位
        boolean isKindOfRemark = false;  //区分是否是备注，true：备注；false：说明
        boolean isZulinProduct = false;       //租赁标识位
        boolean isReserveSale = false;        //预售标识位
        boolean isOldToNewProduct = false;    //部分好机以旧换新
        boolean isFullAmountOldToNew = false; //全款以旧换新
        boolean isAppleCare = false;          //AppleCare+
        if (!CommUtil.isEmpty(activitys)) {
            for (OrderListResult.DealTypeItem activity : activitys) {
                if ("03".equals(activity.dealType) && "GD01".equals(activity.dealTypeFlag2) && !CommUtil.isEmpty(subOmsRspOrderDetail)) {
                    isGroupPackage = true;
                } else if ("01".equals(activity.dealType) && "80".equals(activity.dealTypeFlag2)) {
                    isZulinProduct = true;
                } else if ("02".equals(activity.dealType) && "41".equals(activity.dealTypeFlag2) || TextUtils.equals("02",activity.dealType)&& TextUtils.equals("124",activity.dealTypeFlag2)) {
                    isReserveSale = true;
                } else if ("01".equals(activity.dealType) && "258".equals(activity.dealTypeFlag2)) {
                    isKindOfRemark = true;
                } else if ("01".equals(activity.dealType) && "434".equals(activity.dealTypeFlag2)) {
                    isOldToNewProduct = true;
                } else if ("01".equals(activity.dealType) && "432".equals(activity.dealTypeFlag2)) {
                    isFullAmountOldToNew = true;
                }else if ("01".equals(activity.dealType) && "452".equals(activity.dealTypeFlag2)) {
                    isAppleCare = true;
                    // Finding flag 452 stops the scan, so activities listed after it cannot set
                    // any other flag for this row.
                    break;
                }
            }
        }
        // The order-level memo is parsed into a detail object for the remark strip; when the row
        // has no flag-258 activity the strip shows the item's own memo instead.
        String orderMemo = "";
        if(orderDetail!=null){
            orderMemo = orderDetail.orderMemo;
        }
        final OrderMomoDetail orderMomoDetail = OrderDetailUtil.getOrderMomoDetail(orderMemo);
        String shareOrderMemo = OrderDetailUtil.getShowOrderMemo(orderMomoDetail,true);
        if (!isKindOfRemark) shareOrderMemo = item.memo;
        // The strip appears only with non-empty text and when isRxyd is false; its title and the
        // arrow to the full memo depend on whether this is the remark variant.
        if (!TextUtils.isEmpty(shareOrderMemo) && !isRxyd) {
            holder.huohaoView.setVisibility(View.VISIBLE);
            holder.huohaoTitleTv.setText(isKindOfRemark? context.getString(R.string.shopcar_remark) + ": " :context.getString(R.string.huohao));
            holder.huohaoRL.setVisibility(View.VISIBLE);
            holder.huohaoTV.setText(shareOrderMemo);
            holder.toMemoDetail.setVisibility(isKindOfRemark?View.VISIBLE:View.GONE);
        }else {
            holder.huohaoView.setVisibility(View.GONE);
            holder.huohaoRL.setVisibility(View.GONE);
            holder.toMemoDetail.setVisibility(View.GONE);
        }
        // Package rows show only the title and the sub-order list, hiding price, refund, status,
        // dates, memo and timeline; server products get the service prefix and others the package
        // prefix.
        if (isGroupPackage) {
            holder.packageLl.setVisibility(View.VISIBLE);
            //套餐主商品
            if(isServerProduct(item)){
                String normalCode = ProductController.getInstance()
                        .getNormalCode(item.cmmdtyCode);
                String cmmdtyName = context.getString(R.string.goodsub_serve) + "[" + normalCode
                        + "]" + item.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
            }else {
                String normalCode = ProductController.getInstance()
                        .getNormalCode(item.cmmdtyCode);
                String cmmdtyName = context.getString(R.string.goodsub_groups) + "[" + normalCode
                        + "]" + item.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
            }
            holder.tvPrice.setVisibility(View.GONE);
            holder.afterReturnView.setVisibility(View.GONE);
            holder.rlZulin.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvCommission.setVisibility(View.GONE);
            holder.tvTransType.setVisibility(View.GONE);
            holder.rlTransDate.setVisibility(View.GONE);
            holder.rlInstallDate.setVisibility(View.GONE);
            holder.midDivider.setVisibility(View.GONE);
            holder.rlSeftTake.setVisibility(View.GONE);
            holder.rlMemoLayout.setVisibility(View.GONE);
            holder.timeLine.setVisibility(View.GONE);

            //子商品列表
            OrderDetailPackageAdapter packageAdapter = new OrderDetailPackageAdapter(subOmsRspOrderDetail);
            // Sub-rows are drawn by a fresh inner adapter on every bind of this row.
            holder.subOrderLv.setAdapter(packageAdapter);

            holder.reSendCamiloTv.setVisibility(View.GONE);
            holder.hhxRl.setVisibility(View.GONE);
        } else {
            // Non-package rows always show the status and, unless isRxyd is set, the delivery-type
            // label.
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (!isRxyd){//日日优达订单不显示配送方式
                holder.tvTransType.setVisibility(View.VISIBLE);
            }else {
                holder.tvTransType.setVisibility(View.GONE);
            }
            holder.packageLl.setVisibility(View.GONE);
            if (isServerProduct(item)) {
                String normalCode = ProductController.getInstance()
                        .getNormalCode(item.cmmdtyCode);
                String cmmdtyName = context.getString(R.string.goodsub_serve) + "[" + normalCode
                        + "]" + item.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
            }else {
                String serialNumber = item.serialNumber;
                // A serial number of exactly 10 characters adds the sample-machine tag before the
                // code; a null or other-length serial uses the plain code-and-name title.
                if(serialNumber!=null&&serialNumber.length()==10){
                    String normalCode = ProductController.getInstance()
                            .getNormalCode(item.cmmdtyCode);
                    String cmmdtyName = "["+context.getString(R.string.sample_mac)+"]"+"[" + normalCode+"]"+ item.cmmdtyName;
                    OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
                }else {
                    String normalCode = ProductController.getInstance()
                            .getNormalCode(item.cmmdtyCode);
                    String cmmdtyName = "["+normalCode+"]" +item.cmmdtyName;
                    OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
                }
            }

            // The refund view starts hidden and appears only when the extend info reports a back
            // money greater than zero, formatted without spaces.
            holder.tvPrice.setText(StringUtil.getDecimalMoney(item.itemRealPayAmount, context));
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.afterReturnView.setVisibility(View.GONE);
            //添加商品已退明细
            OmsRspOrderExtendInfo omsRspOrderExtendInfo = item.omsRspOrderExtendInfo;
            if(omsRspOrderExtendInfo != null && StringUtil.toDouble(omsRspOrderExtendInfo.getBackMoney())>0){
                holder.afterReturnView.setVisibility(View.VISIBLE);
                String returnMoney = StringUtil.getDecimalMoneyWithoutSpace(omsRspOrderExtendInfo.getBackMoney(),context);
                holder.afterReturnView.setReturnMoney(returnMoney);
            }

            holder.tvStatus.setText(item.orderItemStatusName);
            final String statusFlag = item.orderItemStatusName;
            holder.midDivider.setVisibility(View.GONE);
            holder.rlSeftTake.setVisibility(View.GONE);
            // Unlike sub-rows, this branch ignores orderFlag: with shipping 01 the delivery row
            // depends only on hopeArrivalTime, and the label comes from OrderDetailUtil using the
            // Z01 and trade-in flags.
            if ("01".equals(item.shippingCondition)) {
                holder.tvTransType.setText(context.getString(R.string.order_goods_express));
                if (!TextUtils.isEmpty(item.hopeArrivalTime)) {
                    holder.rlTransDate.setVisibility(View.VISIBLE);
                    boolean isZ01 = TextUtils.equals("Z01",item.sapOrderType);
                    if (item.tranportQueryFlg) {
                        setTransEnabled(holder, true);
                    } else {
                        setTransEnabled(holder, false);
                    }
                    String deliveryDateStr = OrderDetailUtil.getDeliveryDateStr(context, isZ01, isOldToNewProduct, isFullAmountOldToNew);
                    holder.tvTransDate.setText(deliveryDateStr +
                            (item.hopeArrivalTime.length() > 10 ?
                                    item.hopeArrivalTime.substring(0, 10) :
                                    item.hopeArrivalTime) +
                            getTimeZone(item.hopeArrivalTime));
                } else {

                    holder.rlTransDate.setVisibility(View.GONE);
                }
            } else {

                holder.rlTransDate.setVisibility(View.GONE);
                // Shipping 14 shows the self-pickup block with pickup date, install date and
                // point, each hidden or invisible when its source field is empty.
                if ("14".equals(item.shippingCondition)) {
                    holder.tvTransType.setText(context.getString(R.string.order_plan_express));
                    holder.midDivider.setVisibility(View.VISIBLE);
                    holder.rlSeftTake.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.hopeArrivalTime)) {
                        holder.tvSeftTakeDate.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvSeftTakeDate.setVisibility(View.VISIBLE);
                        holder.tvSeftTakeDate.setText(context.getString(R.string.order_ziti_time) +
                                (item.hopeArrivalTime.length() > 10 ?
                                        item.hopeArrivalTime.substring(0, 10) :
                                        item.hopeArrivalTime));
                    }
                    String ITimeStr = item.srvTime;
                    if (TextUtils.isEmpty(ITimeStr)) {
                        holder.tvInstallDate2.setVisibility(View.GONE);
                    } else {
                        holder.tvInstallDate2.setVisibility(View.VISIBLE);
                        holder.tvInstallDate2.setText(context.getString(R.string.order_az_time) +
                                (ITimeStr.length() > 10 ? ITimeStr.substring(0, 10) : ITimeStr));
                    }
                    if (TextUtils.isEmpty(item.pickupAddress)) {
                        holder.tvSeftTakePoint.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvSeftTakePoint.setVisibility(View.VISIBLE);
                        holder.tvSeftTakePoint.setText(context.getString(R.string.order_ziti_ads) +
                                item.deliveryAddrMain);
                    }
                } else if ("20".equals(item.shippingCondition) || "02".equals(item.shippingCondition)) {
                    holder.tvTransType.setText(context.getString(R.string.order_express_my));
                }
            }
            // Same install rule as sub-rows: the row follows srvTime, and the info link also needs
            // asomQueryFlg and a status accepted by judgeStatus02.
            if (!TextUtils.isEmpty(item.srvTime)) {
                holder.rlInstallDate.setVisibility(View.VISIBLE);
                String installTime = item.srvTime.length() > 10 ? item.srvTime.substring(0, 10) :
                        item.srvTime;
                if (item.asomQueryFlg && judgeStatus02(statusFlag)) {
                    setInstallEnabled(holder, true);
                } else {
                    setInstallEnabled(holder, false);
                }
                holder.tvInstallDate.setText(context.getString(R.string.order_install_date) + installTime +
                        getTimeZone(item.srvTime));
            } else {
                holder.rlInstallDate.setVisibility(View.GONE);
            }

            // Paid or unshipped names allow editing subject to shipping condition, sapOrderType
            // ZC, the Hhr model check and the trade-in rule from oldToNewEnableTime; Z01 is not
            // excluded here.
            if ("已付款".equals(statusFlag) || "未发货".equals(statusFlag)) {
            boolean isShowModifTrans = (!"02".equals(item.shippingCondition) && !"20".equals(item.shippingCondition) &&
                           !"ZC".equals(item.sapOrderType));
           final boolean isHhrModel = ParamUtil.isHhrModel(context);
            boolean oldToNewEnableTime = oldToNewEnableTime(isOldToNewProduct,isFullAmountOldToNew,item);
            setModifTrans(holder, isShowModifTrans && oldToNewEnableTime&& !isHhrModel);
            boolean isShowModifInstall = ("ZC".equals(item.sapOrderType) || TextUtils.isEmpty(item.srvCommodityCode)
                    || "FW99".equals(item.srvCommodityCode)) ? false:true;
            setModifInstall(holder, isShowModifInstall && oldToNewEnableTime && !isHhrModel);

            } else if ("已发货".equals(statusFlag) || "已收货".equals(statusFlag)|| "已發貨".equals(statusFlag)|| "已收貨".equals(statusFlag)) {
                // Shipped or received names lock the delivery date and apply the install rule,
                // still gated by the trade-in rule and the Hhr model check.
                final boolean isHhrModel = ParamUtil.isHhrModel(context);
                setModifTrans(holder, false);
                boolean oldToNewEnableTime = oldToNewEnableTime(isOldToNewProduct,isFullAmountOldToNew,item);
                boolean isShowModifInstall = ("ZC".equals(item.sapOrderType) || TextUtils.isEmpty(item.srvCommodityCode) ||
                        "FW99".equals(item.srvCommodityCode)) ? false:true;
                setModifInstall(holder, isShowModifInstall && oldToNewEnableTime && !isHhrModel);
            } else {
                setModifTrans(holder, false);
                setModifInstall(holder, false);
            }
            // Server products offer resending only for orderItemType 28 in item status 60, without
            // looking at cardStatus; a positive countdown keeps the button disabled and shows the
            // remaining seconds.
            if(isServerProduct(item)){//自营服务商品,重发卡密,根据 orderItemType   orderItemStatus  判断
                if("28".equals(item.orderItemType) && "60".equals(item.orderItemStatus)){
                    holder.reSendCamiloTv.setVisibility(View.VISIBLE);
                    if (item.sendMessageTimer > 0) {
                        holder.reSendCamiloTv.setEnabled(false);
                        holder.reSendCamiloTv.setText(String.format(context.getString(R.string.order_reply_camilo), item.sendMessageTimer));
                    } else {
                        holder.reSendCamiloTv.setEnabled(true);
                        holder.reSendCamiloTv.setText(context.getString(R.string.order_goods_camilo));
                    }
                }else {
                    holder.reSendCamiloTv.setVisibility(View.GONE);
                }
                // Same delivery-to-install reuse as in sub-rows: status 20, 40, 50 or 70 with a
                // visible delivery row copies the delivery text segment after the first colon into
                // the install row and enables editing.
                if(("20".equals(item.orderItemStatus) || "40".equals(item.orderItemStatus)||
                        "50".equals(item.orderItemStatus) || "70".equals(item.orderItemStatus)) && holder.rlTransDate.getVisibility() == View.VISIBLE  ){
                    try {
                        holder.rlInstallDate.setVisibility(View.VISIBLE);
                        holder.tvInstallDate.setText(context.getString(R.string.order_install_date)
                                +holder.tvTransDate.getText().toString().split(":")[1]);//用送货时间作为安装时间
                        setModifInstall(holder, true);
                    }catch (Exception e){ }
                }
            }else{//第三方卡密,重发卡密
                // Other items with orderItemType 28 are governed by cardStatus: 180 offers
                // resending unless counting down, 190 shows a disabled in-progress text, anything
                // else hides the button.
                if("28".equals(item.orderItemType)){
                    holder.reSendCamiloTv.setVisibility(View.VISIBLE);
                    if ("180".equals(item.cardStatus)) {
                        if (item.sendMessageTimer > 0) {
                            holder.reSendCamiloTv.setEnabled(false);
                            holder.reSendCamiloTv.setText(String.format(context.getString(R.string.order_reply_camilo), item.sendMessageTimer));
                        } else {
                            holder.reSendCamiloTv.setEnabled(true);
                            holder.reSendCamiloTv.setText(context.getString(R.string.order_goods_camilo));
                        }
                    } else if ("190".equals(item.cardStatus)) {
                        holder.reSendCamiloTv.setEnabled(false);
                        holder.reSendCamiloTv.setText(context.getString(R.string.order_camilo_doing));
                    } else {
                        holder.reSendCamiloTv.setVisibility(View.GONE);
                    }
                }else {
                    holder.reSendCamiloTv.setVisibility(View.GONE);
                }
            }

            //货好修、卖出退保换提示
            final boolean isHHX = item.isHHX;//货好修
            // Hint rules match the sub-rows: the shared row shows for isHHX or any non-zero flag,
            // and the item's hhxStatus and btbhStatus record which parts were shown.
            int btbhFlag = getBTBHStatus(item);//卖出退保，卖出换保标识
            if (isHHX || btbhFlag != 0) {
                holder.hhxRl.setVisibility(View.VISIBLE);
                //货好修
                if (isHHX) {
                    holder.mhhxTv.setVisibility(View.VISIBLE);
                    item.hhxStatus = true;
                } else {
                    holder.mhhxTv.setVisibility(View.GONE);
                    item.hhxStatus = false;
                }
                if (btbhFlag == 0) {
                    holder.mbtbhTv.setVisibility(View.GONE);
                    item.btbhStatus = false;
                } else {
                    holder.mbtbhTv.setVisibility(View.VISIBLE);
                    item.btbhStatus = true;
                    if (1 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_month_return));
                    } else if (2 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.goods_year_change));
                    } else if (3 == btbhFlag) {
                        holder.mbtbhTv.setText(context.getString(R.string.order_goods_changedesc));
                    }
                }
            } else {
                holder.hhxRl.setVisibility(View.GONE);
            }

            //租赁、预售标识
            if (isZulinProduct) {
                // Rental and presale titles are set after the earlier naming step and replace it,
                // so these tags win over the service or sample prefix; only rental shows the
                // rental-description row.
                String normalCode = ProductController.getInstance()
                        .getNormalCode( item.cmmdtyCode);
                String cmmdtyName =context.getString(R.string.goods_zhulin) + "[" + normalCode
                        + "]" + item.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
                holder.rlZulin.setVisibility(View.VISIBLE);
            }else if(isReserveSale){
                String normalCode = ProductController.getInstance()
                        .getNormalCode(item.cmmdtyCode);
                String cmmdtyName = context.getString(R.string.goods_reserve_sale) + "[" + normalCode
                        + "]" + item.cmmdtyName;
                OrderUtil.getInstance().setOrderCmmdtyNameWithTag(context, item.orderItemType,cmmdtyName,holder.tvIdAndName);
                holder.rlZulin.setVisibility(View.GONE);
            }else {
                holder.rlZulin.setVisibility(View.GONE);
            }
            // The arrow passes the unparsed order-level memo along with its parsed detail, not the
            // possibly shortened strip text.
            final String originalShareOrderMemo = orderMemo;
            holder.toMemoDetail.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (listener != null) {
                      listener.showOrderMemoDe(originalShareOrderMemo,orderMomoDetail);
                  }
              }
          });
            holder.hhxRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickHhx(item);
                    }
                }
            });
            holder.rlZulin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickZulinDes();
                    }
                }
            });
            holder.tvTransInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickTransInfo(item);
                    }
                }
            });
            holder.tvInstallInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickInstallInfo(item);
                    }
                }
            });
            holder.tvTransDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickModifTrans(item);
                    }
                }
            });
            holder.tvInstallDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickModifInstall(item);
                    }
                }
            });
            holder.reSendCamiloTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickSendCamilo(item);
                        FunctionUtils.setClickEvent("bt重发卡密");
                        // Same 60-second countdown as sub-rows: ticks store whole seconds on the
                        // item and rebind the list, finishing resets to zero and removes the map
                        // entry; the timer is stored under the item's orderItemId.
                        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                item.sendMessageTimer = (int) (millisUntilFinished / 1000);
                                notifyDataSetChanged();
                            }
                            @Override
                            public void onFinish() {
                                item.sendMessageTimer = 0;
                                notifyDataSetChanged();
                                timerHashMap.remove(item.orderItemId);
                            }
                        };
                        timer.start();
                        timerHashMap.put(item.orderItemId, timer);
                    }
                }
            });
            // Per-item memo box, shown only for a non-empty orderMemo and scrolled 30 pixels per
            // arrow tap.
            if (TextUtils.isEmpty(item.orderMemo)) {
                holder.rlMemoLayout.setVisibility(View.GONE);
            } else {
                holder.rlMemoLayout.setVisibility(View.VISIBLE);
                holder.tvMemo.setText(item.orderMemo);
            }
            holder.scrollUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.scroll.scrollBy(0, -30);
                }

            });
            holder.scrollDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.scroll.scrollBy(0, 30);
                }
            });
            //如果配送和安装都有则显示时间轴线条
            if(holder.rlTransDate.getVisibility() == View.VISIBLE && holder.rlInstallDate.getVisibility() == View.VISIBLE ){
                // The timeline appears only when both date rows are visible at this point; the
                // package branch always hides it.
                holder.timeLine.setVisibility(View.VISIBLE);
            }else {
                holder.timeLine.setVisibility(View.GONE);
            }
        }
        // These blocks run for package and non-package rows alike; the trade-in block receives the
        // full-amount flag as its third argument.
        setKuadianInfo(holder,item);
        setOldToNewInfo(holder,item,isFullAmountOldToNew);
        setHKMachineCode(holder, activitys);
        setOldToNewMachineCode(isAppleCare,holder,item);
        // Rebinds the button bar on every bind with the current cancel-return listener, so a
        // listener set after rows were drawn reaches them only on the next rebind.
        holder.orderDetailButtons.setData((BaseActivity) context, item, mCancelReturnListener);
        return v;
    }
    /**
     * Shows the store name and address only for shipping condition 20 or 02 with a non-null
     * selectShop; every other path hides both lines.
     */
    private void setKuadianInfo(ViewHolder holder, OrderDetailResult.OMSOrderBody item) {
        // Returns without changes when holder or item is null; a null selectShop hides the store line.
        if( holder == null || item == null) {
            return;
        }
        if (item.selectShop == null) {
            UIUtils.showWidget(holder.tvKuadianName, false);
            UIUtils.showWidget(holder.tvKuadianAddr, false);
            return;
        }
        //仅"20"、"02"配送方式显示可调货门店
        if (!("20".equals(item.shippingCondition)) && !("02".equals(item.shippingCondition))) {
            UIUtils.showWidget(holder.tvKuadianName, false);
            UIUtils.showWidget(holder.tvKuadianAddr, false);
            return;
        }
        // The address joins city, area and street with nullToString, so missing parts drop out; an
        // empty name or empty joined address hides both lines.
        String kuadianName = StringUtil.nullToString(item.selectShop.getStoreName());//门店名称
        String addr = StringUtil.nullToString(item.selectShop.getCityName()) + StringUtil.nullToString(item.selectShop.getCityAreaName()) + StringUtil.nullToString(item.selectShop.getAddress());//门店地址
        if (TextUtils.isEmpty(kuadianName) || TextUtils.isEmpty(addr)) {
            UIUtils.showWidget(holder.tvKuadianName, false);
            UIUtils.showWidget(holder.tvKuadianAddr, false);
            return;
        }
        UIUtils.showWidget(holder.tvKuadianName, true);
        UIUtils.showWidget(holder.tvKuadianAddr, true);
        // Label prefixes are added only when context is non-null; otherwise the bare name and
        // address are shown.
        if(context != null){
            kuadianName = context.getString(R.string.txt_kuadian_name)+kuadianName;
            addr = context.getString(R.string.pay_kuadian_addr) + addr;
        }
        UIUtils.setText(holder.tvKuadianName, kuadianName);
        UIUtils.setText(holder.tvKuadianAddr, addr);
    }
    /**
     * The third parameter receives isFullAmountOldToNew from getView, so the recovery block below
     * is shown for full-amount trade-in items.
     */
    private void setOldToNewInfo(ViewHolder viewHolder,final OrderDetailResult.OMSOrderBody item,boolean isOldToNewProduct){
        // The trade-in flag shows for oldToNewSign 01, 03 or 11, independently of the boolean
        // parameter.
        boolean isOldToNew = "01".equals(item.oldToNewSign) || "03".equals(item.oldToNewSign) || "11".equals(item.oldToNewSign);
        viewHolder.tvOldToNewFlag.setVisibility(isOldToNew ? View.VISIBLE : View.GONE);
        // Both recovery rows are hidden first so a recycled view never keeps the previous row's
        // recovery data.
        viewHolder.rlOldRecoveryDate.setVisibility(View.GONE);
        viewHolder.rlOldRecoveryAddress.setVisibility(View.GONE);
        viewHolder.tvOldRecoveryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    //配送时间带有时段时返回true
                    boolean canEdit = false;
                    // Editing is offered with a time slot only if the delivery row is visible and
                    // its text carries one of the slot words that getTimeZone appends.
                    if(viewHolder.rlTransDate.getVisibility() == View.VISIBLE) {
                        String transDateStr = viewHolder.tvTransDate.getText().toString();
                        if(transDateStr != null &&
                                (transDateStr.contains(context.getString(R.string.morning)) || transDateStr.contains(context.getString(R.string.afternoon))
                                        || transDateStr.contains(context.getString(R.string.all_day)) || transDateStr.contains(context.getString(R.string.night)))){
                            canEdit = true;
                        }
                    }
                    listener.onClickModifyOldForNew(item,canEdit);
                }
            }
        });
        // Recovery date starts locked and both recovery rows start with empty values; status and
        // address are filled only when tradeInServiceInfo and its parts are present.
        if(isOldToNewProduct) {//是以旧换新商品时显示回收相关内容
            setModifyTextStyle(viewHolder.tvOldRecoveryDate ,false);
            OrderResult.AddressInfo tradeInCustInfo = null;
            TradeInRelevanceInfo tradeInRelevanceInfo = null;
            String oldRecoveryQueryOrderItemStatus = "";
            if (item.tradeInServiceInfo != null) {
                tradeInCustInfo = item.tradeInServiceInfo.getTradeInCustInfo();
                tradeInRelevanceInfo = item.tradeInServiceInfo.getTradeInRelevanceInfo();
                if (tradeInRelevanceInfo != null) {
                    oldRecoveryQueryOrderItemStatus = tradeInRelevanceInfo.getQueryOrderItemStatus();//旧机回收状态
                }
            }
            viewHolder.rlOldRecoveryDate.setVisibility(View.VISIBLE);
            viewHolder.tvOldRecoveryDate.setText(String.format(context.getString(R.string.pos_old_recovery_date),""));
            String orderItemStatusName = item.orderItemStatusName;
            // The logistics status line is hidden for pending-payment, cancelled and abnormal
            // names, and otherwise shows the text OrderDetailUtil maps from the recovery status.
            if (!"待付款".equals(orderItemStatusName) && !"已取消".equals(orderItemStatusName)&& !"异常".equals(orderItemStatusName)&&
                    !"異常".equals(orderItemStatusName)) {
                viewHolder.oldRecoveryLogisticInfo.setVisibility(View.VISIBLE);
                //设置旧机回收物流状态
                viewHolder.oldRecoveryLogisticInfo.setText(OrderDetailUtil.getOldToNewStatus(context, oldRecoveryQueryOrderItemStatus));//状态转换
            } else {
                viewHolder.oldRecoveryLogisticInfo.setVisibility(View.GONE);
            }
            viewHolder.rlOldRecoveryAddress.setVisibility(View.VISIBLE);
            viewHolder.tvOldRecoveryAddress.setText(String.format(context.getString(R.string.pos_old_recovery_address),""));
            // The address joins province, city, district, town and detail; missing parts become
            // empty strings rather than null text.
            if (tradeInCustInfo != null) {//回收地址
                String province = StringUtil.nullToString(tradeInCustInfo.provinceName);
                String city = StringUtil.nullToString(tradeInCustInfo.cityName);
                String district = StringUtil.nullToString(tradeInCustInfo.districtName);
                String town = StringUtil.nullToString(tradeInCustInfo.townName);
                String detailAddress = StringUtil.nullToString(tradeInCustInfo.detailAddress);
                String address = province + city + district + town + detailAddress;
                String finalOldRecoveryAddress = String.format(context.getString(R.string.pos_old_recovery_address), address);
                viewHolder.tvOldRecoveryAddress.setText(finalOldRecoveryAddress);
            }
            if (tradeInRelevanceInfo != null) {
                // The reserve time is formatted by DateUtil, cut to 10 characters for the date,
                // and the slot word is read from the full formatted value.
                String reserveDateTime = DateUtil.getDateTime4(StringUtil.nullToString(tradeInRelevanceInfo.getReserveTime()));//预约时间
                String reserveTime = reserveDateTime;
                if (reserveTime.length() > 10) {
                    reserveTime = reserveTime.substring(0, 10);
                }
                String finalOldRecoveryDate = String.format(context.getString(R.string.pos_old_recovery_date), reserveTime + getTimeZone(reserveDateTime));
                viewHolder.tvOldRecoveryDate.setText(finalOldRecoveryDate);
            }
            // The recovery date becomes editable only for the unshipped, shipped or paid names and
            // when the recovery status is exactly "1".
            boolean showModifTrans = false;
            if ("未发货".equals(orderItemStatusName) || "已发货".equals(orderItemStatusName)) {
                showModifTrans = true;
            }
            if (!showModifTrans) {
                showModifTrans = "已付款".equals(orderItemStatusName);
            }
            if (showModifTrans && "1".equals(oldRecoveryQueryOrderItemStatus)) {//是否允许修改回收预约时间
                setModifyTextStyle(viewHolder.tvOldRecoveryDate, true);
            }
        }
    }
    /**
     * Same green-with-icon versus grey-without-icon styling as setModifTrans, applicable to any
     * TextView; disabling also stops clicks.
     */
    private void setModifyTextStyle(TextView tv, boolean canModify) {
        if (canModify) {
            Drawable drawableLeft = context.getResources().getDrawable(
                    R.drawable.edit_time);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                    drawableLeft.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawableLeft,
                    null);
            tv.setTextColor(context.getResources()
                    .getColor(R.color.common_green));
            tv.setEnabled(true);
        } else {
            tv.setCompoundDrawables(null, null, null,
                    null);
            tv.setTextColor(context.getResources()
                    .getColor(R.color.common_grey));
            tv.setEnabled(false);
        }
    }
    private void setTextVisibility(TextView tv, boolean show) {
        tv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Gates date editing for trade-in items; non-trade-in items always return true.
     */
    private boolean oldToNewEnableTime(boolean isOldToNewProduct, boolean isFullAmountOldToNew, OrderDetailResult.OMSOrderBody item){
        if (isOldToNewProduct) {//如果是以旧换新商品
            String orderItemStatusName = item.orderItemStatusName;//商品状态
            String oldRecoveryQueryOrderItemStatus = "";//关联调的状态
            if (item.tradeInServiceInfo != null) {
                TradeInRelevanceInfo tradeInRelevanceInfo_1 = item.tradeInServiceInfo.getTradeInRelevanceInfo();
                if (tradeInRelevanceInfo_1 != null) {
                    oldRecoveryQueryOrderItemStatus = tradeInRelevanceInfo_1.getQueryOrderItemStatus();//旧机回收状态
                }
            }
            boolean showModifTrans = false;
            if ("未发货".equals(orderItemStatusName) || "已发货".equals(orderItemStatusName)) {
                showModifTrans = true;
            }
            if (!showModifTrans) {
                "已付款".equals(orderItemStatusName);
            }
            // For partial trade-in items, editing is allowed only when the status name is
            // unshipped or shipped and the recovery status is exactly "1"; a missing
            // tradeInServiceInfo gives "" and so false.
            return showModifTrans && "1".equals(oldRecoveryQueryOrderItemStatus);
        }else if(isFullAmountOldToNew){//是否是全款以旧换新商品
            String oldRecoveryQueryOrderItemStatus = "";//关联调的状态
            if (item.tradeInServiceInfo != null) {
                TradeInRelevanceInfo tradeInRelevanceInfo_1 = item.tradeInServiceInfo.getTradeInRelevanceInfo();
                if (tradeInRelevanceInfo_1 != null) {
                    oldRecoveryQueryOrderItemStatus = tradeInRelevanceInfo_1.getQueryOrderItemStatus();//旧机回收状态
                }
            }
            // Full-amount trade-in items allow editing only for recovery status 3, 7, 70 or 8; any
            // other value, including a missing one, returns false.
            return "3".equals(oldRecoveryQueryOrderItemStatus) || "7".equals(oldRecoveryQueryOrderItemStatus)
                    || "70".equals(oldRecoveryQueryOrderItemStatus) || "8".equals(oldRecoveryQueryOrderItemStatus);
        }
        return true;
    }
    /**
     * Fills the bound-machine row from addCmmdtySequenceCode and, for isAppleCare items outside
     * the pending, cancelled and paying names, the agreement block; listeners are rebound every
     * time.
     */
    private void setOldToNewMachineCode(boolean isAppleCare,ViewHolder viewHolder,final OrderDetailResult.OMSOrderBody item){
        String orderAddCmmdtySequenceCode = item.addCmmdtySequenceCode;//绑定的勇保机器识别码
        viewHolder.rlYbMachineNumber.setVisibility(View.GONE);
        // The bound-machine row is hidden first and shown only for a non-empty sequence code.
        if(!TextUtils.isEmpty(orderAddCmmdtySequenceCode)) {
            String finalYbMachineNumberDesc1 = String.format(context.getString(R.string.machine_number_des1), orderAddCmmdtySequenceCode);
            viewHolder.tvYbMachineNumber.setText(finalYbMachineNumberDesc1);
            viewHolder.rlYbMachineNumber.setVisibility(View.VISIBLE);
        }
        viewHolder.rlAppleCareInfo.setVisibility(View.GONE);
        viewHolder.tvLookYbMachine.setVisibility(View.GONE);
        String orderItemStatusName = item.orderItemStatusName;
        // AppleCare+商品在待付款、已取消、支付中以外的状态显示相关内容
        if(isAppleCare && !"待付款".equals(orderItemStatusName) && !"已取消".equals(orderItemStatusName) &&
                !"支付中".equals(orderItemStatusName) && !"支付中*".equals(orderItemStatusName)) {
            viewHolder.rlAppleCareInfo.setVisibility(View.VISIBLE);
            // The underline flag is set on the view's Paint, combined with anti-aliasing, so the
            // lookup link is drawn underlined.
            viewHolder.tvLookYbMachine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
            // With lookup data present the agreement number, copy button and description are shown
            // and the lookup link hidden; without it only the lookup link is shown.
            if (item.appleCareLookUpResq != null) {//如果有AppleCare+协议号
                viewHolder.tvLookYbMachine.setVisibility(View.GONE);
                viewHolder.tvAgreementNumber.setVisibility(View.VISIBLE);
                viewHolder.tvCopyAgreementNumber.setVisibility(View.VISIBLE);
                String agreementNumber = StringUtil.nullToString(item.appleCareLookUpResq.getAgreementNumber());
                String finalAgreementNumber = String.format(context.getString(R.string.pos_agreement_number), agreementNumber);
                viewHolder.tvAgreementNumber.setText(finalAgreementNumber);
                viewHolder.tvOrderDescription.setText(StringUtil.nullToString(item.appleCareLookUpResq.getOrderDescription()));
                viewHolder.llACOrderDescription.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvLookYbMachine.setVisibility(View.VISIBLE);
                viewHolder.llACOrderDescription.setVisibility(View.GONE);
                viewHolder.tvAgreementNumber.setVisibility(View.GONE);
                viewHolder.tvCopyAgreementNumber.setVisibility(View.GONE);
            }
        }
        viewHolder.tvLookYbMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goYbMachineInfo(item);
                }
            }
        });
        viewHolder.tvCopyYbMachineNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String ybMachineNumber = viewHolder.tvYbMachineNumber.getText().toString();
                    // The copy button sends only the part after the label: the text is split on an
                    // ASCII colon if present, else on the full-width one, and element 1 is used,
                    // so "Label：X1" copies "X1"; text with no colon is copied whole.
                    if (!TextUtils.isEmpty(ybMachineNumber) && (ybMachineNumber.contains(":") || ybMachineNumber.contains("："))) {
                        String[] ybMachineNumberDesc = null;
                        if (ybMachineNumber.contains(":")) {
                            ybMachineNumberDesc = ybMachineNumber.split(":");
                        } else if (ybMachineNumber.contains("：")) {
                            ybMachineNumberDesc = ybMachineNumber.split("：");
                        }
                        if(ybMachineNumberDesc != null && ybMachineNumberDesc.length > 1) {
                            ybMachineNumber = ybMachineNumberDesc[1];
                        }
                    }
                    String title = "tvCopyYbMachineNumber";//勇保机器识别码
                    listener.goCopyTextInfo(title,ybMachineNumber);
                }
            }
        });
        // Same label-stripping rule as the machine-number copy, applied to the agreement number
        // text.
        viewHolder.tvCopyAgreementNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String agreementNumber = viewHolder.tvAgreementNumber.getText().toString();
                    if (!TextUtils.isEmpty(agreementNumber) && (agreementNumber.contains(":") || agreementNumber.contains("："))) {
                        String[] agreementNumberDesc = null;
                        if (agreementNumber.contains(":")) {
                            agreementNumberDesc = agreementNumber.split(":");
                        } else if (agreementNumber.contains("：")) {
                            agreementNumberDesc = agreementNumber.split("：");
                        }
                        if(agreementNumberDesc != null && agreementNumberDesc.length > 1) {
                            agreementNumber = agreementNumberDesc[1];
                        }
                    }
                    String title = "tvCopyAgreementNumber";//AppleCare+协议号
                    listener.goCopyTextInfo(title,agreementNumber);
                }
            }
        });
    }
    /**
     * True when any activity has dealType 01 with flag 147; null or empty lists give false.
     */
    private boolean showMachineNumber(List<OrderListResult.DealTypeItem> activitys){
        if (!CommUtil.isEmpty(activitys)) {
            for (OrderListResult.DealTypeItem activity : activitys) {
                if ("01".equals(activity.dealType) && "147".equals(activity.dealTypeFlag2)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Shows the machine line only when such an activity exists, context is set and its
     * promotionNum is non-empty.
     */
    private void setHKMachineCode(ViewHolder viewHolder,List<OrderListResult.DealTypeItem> activitys){
        if(showMachineNumber(activitys) && !CommUtil.isEmpty(activitys)) {
            // The number is read from the first activity with dealType 01 and flag 147.
            String machineNumber = null;
            for (OrderListResult.DealTypeItem activity : activitys) {
                if ("01".equals(activity.dealType) && "147".equals(activity.dealTypeFlag2)) {
                    machineNumber = activity.promotionNum;
                    break;
                }
            }
            if(!TextUtils.isEmpty(machineNumber) && context!=null) {
                String finalMachineNumberDesc = String.format(context.getString(R.string.machine_number_des), machineNumber);
                viewHolder.tvMachineNumber.setVisibility(View.VISIBLE);
                viewHolder.tvMachineNumber.setText(finalMachineNumberDesc);
            } else {
                viewHolder.tvMachineNumber.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tvMachineNumber.setVisibility(View.GONE);
        }
    }
    /**
     * 获取卖出退保换保的状态
     *
     * @return 1:表示卖出退保  2：表示卖出换保  3:表示2个功能都有   0: 表示2个功能都没有
     */
    private int getBTBHStatus(OrderDetailResult.OMSOrderBody oOMSOrderBody) {
        // Flags 60 and 61 from dealType 02 activities are appended to one string and then
        // searched; for example flags 60 then 61 give "6061", which contains both, so the result
        // is 3, while only 61 gives 2.
        List<OrderListResult.DealTypeItem> activitys = oOMSOrderBody.activitys;
        String list = "";
        if (!CommUtil.isEmpty(activitys)) {
            for (OrderListResult.DealTypeItem activity : activitys) {
                if ("02".equals(activity.dealType)) {
                    if ("60".equals(activity.dealTypeFlag2)) {
                        list += "60";
                    }
                    if ("61".equals(activity.dealTypeFlag2)) {
                        list += "61";
                    }
                }
            }
        }
        // Both flags are checked before each single flag, so 3 wins over 1 and 2; an empty string
        // matches nothing and returns 0.
        if (-1 != list.indexOf("60") && -1 != list.indexOf("61")) {
            return 3;
        }
        if (-1 != list.indexOf("60")) {
            return 1;
        }
        if (-1 != list.indexOf("61")) {
            return 2;
        }
        return 0;
    }

    /**
     * Stored for getView, which passes it to each row's button bar; rows bound before this call
     * received the previous value, possibly null.
     */
    public void setCancelReturnListener(OrderDetailButtons.CancelReturnListener listener){
        mCancelReturnListener = listener;
    }
    private OrderDetailButtons.CancelReturnListener mCancelReturnListener;

    /**
     * Takes effect on the next bind; call notifyDataSetChanged after it so rows already on screen
     * hide or show the delivery label and remark strip.
     */
    public void setRxyd(boolean rxyd){
        isRxyd = rxyd;
    }
}
