/*
 * Binds return orders to list rows, one row per entry of the order list, and passes row actions to
 * the host through IButtonListener. getView reuses a cached holder and shows the "no more" footer
 * on the entry flagged last. It then calls showOrderInfo to fill text, colours, tags, image and
 * button visibility, and finally attaches click handlers for the refund button, the phone copy
 * area and the row itself. Tapping a row first reports the order to the listener, then opens the
 * return details screen with the order code and state as extras. Whether the return-money button
 * is visible also depends on state outside the row: a stored preference flag and the logged-in
 * account type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnDetailsActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortOrderSearchActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

/**
 * 退单列表适配器
 */
public class MSTReturnOrderListAdapter extends BaseAdapter {

    /**
     * Stored as passed and may be null; getCount then reports zero rows.
     */
    private List<OrderListBean.DataBean.DataListBean> mOrderList;
    private Context mContext;
    /**
     * Receives row actions. The cancel, return-money and row-tap handlers call it without a null
     * check, so those paths need a non-null listener; the refund handler checks it first.
     */
    private IButtonListener iButtonListener;

    public MSTReturnOrderListAdapter(Context context, List<OrderListBean.DataBean.DataListBean> orderList, IButtonListener iButtonListener) {
        super();
        mContext = context;
        mOrderList = orderList;
        this.iButtonListener = iButtonListener;
    }

    /**
     * Callbacks the host implements. Each one receives the order bean of the tapped row, and the
     * refund callback also receives that row's list position.
     */
    public interface IButtonListener {

        void onCancelClicked(OrderListBean.DataBean.DataListBean orderInfoVOBean);

        void onReturnMoneyBtnClicked(OrderListBean.DataBean.DataListBean orderInfoVOBean);

        void getClickedOrderBean(OrderListBean.DataBean.DataListBean orderInfoVOBean);

        void onRefundPayBtnClicked(OrderListBean.DataBean.DataListBean orderInfoVOBean, int position);
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or beyond the list size returns null instead of throwing.
        if (mOrderList != null && mOrderList.size() > position) {
            return mOrderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OrderItemViewHolder orderItemViewHolder;
        // On first use, inflate the row and cache each subview in a holder stored as the tag.
        // Later calls read the holder back from the reused view.
        if (convertView == null) {
            orderItemViewHolder = new OrderItemViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_return_order_list_adapter, parent, false);
            orderItemViewHolder.customerPhoneView = convertView.findViewById(R.id.tv_return_order_customer_phone);//退单签收人或者顾客手机号
            orderItemViewHolder.creatorNameView = convertView.findViewById(R.id.tv_order_create_name);//退单营业人
            orderItemViewHolder.statusView = convertView.findViewById(R.id.tv_return_order_statu);//退单状态
            orderItemViewHolder.priceView = convertView.findViewById(R.id.tv_return_order_price);//订单价格
            orderItemViewHolder.productImage = convertView.findViewById(R.id.iv_return_order_product_pic);//商品图片
            orderItemViewHolder.productNameView = convertView.findViewById(R.id.tv_return_order_product_name);//商品名称
            orderItemViewHolder.productInfoView = convertView.findViewById(R.id.tv_return_order_product_info);//商品的其他属性
            orderItemViewHolder.orderTimeView = convertView.findViewById(R.id.tv_return_order_time);//退单提交时间
            orderItemViewHolder.cancelReturnView = convertView.findViewById(R.id.tv_cancel_return_order);//取消退单按钮
            orderItemViewHolder.returnMoneyView = convertView.findViewById(R.id.tv_order_return_money);//退款按钮
            orderItemViewHolder.bottomButtonLayout = convertView.findViewById(R.id.layout_order_bottom_btn);//底部按钮
            orderItemViewHolder.noMoreView = convertView.findViewById(R.id.tv_return_order_no_more);//footView
            orderItemViewHolder.verifyStatusView = convertView.findViewById(R.id.tv_verify_status);//审核状态
            orderItemViewHolder.vdianFlagView = convertView.findViewById(R.id.tv_order_customer_vdian);//唯点退单标识
            orderItemViewHolder.tuokeFlagView = convertView.findViewById(R.id.tv_tuo_ke_flag);//拓客标签
            orderItemViewHolder.refundView = convertView.findViewById(R.id.tv_refund);//手动退款按钮
            orderItemViewHolder.copyImage = convertView.findViewById(R.id.iv_copy);//复制图标
            orderItemViewHolder.customerPhoneLayout = convertView.findViewById(R.id.ll_return_order_customer_phone);//退单复制项布局

            convertView.setTag(orderItemViewHolder);
        } else {
            orderItemViewHolder = (OrderItemViewHolder) convertView.getTag();
        }

        final OrderListBean.DataBean.DataListBean orderInfoVO = mOrderList.get(position);
        // Only the entry marked last shows the footer. Both branches set visibility because rows
        // are reused and may carry the footer from a previous binding.
        if (orderInfoVO.isLast()) {
            orderItemViewHolder.noMoreView.setVisibility(View.VISIBLE);
        } else {
            orderItemViewHolder.noMoreView.setVisibility(View.GONE);
        }
        // Fills the row before the listeners are attached. showOrderInfo reads the bean without
        // its own null check.
        showOrderInfo(orderItemViewHolder, orderInfoVO, position);
        if (orderInfoVO != null) {

            // The refund button appears only when the refund flag is "1". Its listener captures
            // this row's bean and position, and a new one is set on every bind.
            if (TextUtils.equals("1", orderInfoVO.getRefundPayBtn())) {
                orderItemViewHolder.refundView.setVisibility(View.VISIBLE);
                orderItemViewHolder.refundView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iButtonListener != null) {
                            iButtonListener.onRefundPayBtnClicked(orderInfoVO, position);
                        }
                    }
                });
            } else {
                orderItemViewHolder.refundView.setVisibility(View.GONE);
            }
            // Tapping the phone area copies the buyer phone to the clipboard as plain text. An
            // empty phone returns early with the failure toast, and any exception from the
            // clipboard calls shows the same toast.
            orderItemViewHolder.customerPhoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(orderInfoVO.getBuyerPhone())) {
                        ToastUtil.showMessage("顾客手机号复制失败");
                        return;
                    }
                    try {
                        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("orderId", orderInfoVO.getBuyerPhone());
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtil.showMessage("顾客手机号复制成功");
                    } catch (Exception e1) {
                        ToastUtil.showMessage("顾客手机号复制失败");
                    }
                }
            });
        } else {
            // For a null entry, the refund button is hidden and the phone area gets a listener
            // that does nothing. This replaces whatever listener a reused view still carried.
            orderItemViewHolder.refundView.setVisibility(View.GONE);
            orderItemViewHolder.customerPhoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // Each bind installs a new listener bound to the current entry, so a reused row never
        // opens the order it showed before.
        convertView.setOnClickListener(new OrderItemClickListener(orderInfoVO));

        return convertView;
    }

    /**
     * Row tap handler that holds the bean it was created for, not a position, so it does not
     * depend on later list changes.
     */
    class OrderItemClickListener implements View.OnClickListener {
        OrderListBean.DataBean.DataListBean orderInfoVOBean;

        public OrderItemClickListener(OrderListBean.DataBean.DataListBean orderInfoVOBean) {
            this.orderInfoVOBean = orderInfoVOBean;
        }

        @Override
        public void onClick(View view) {
            // When the host is the search screen, an extra search-result click event is logged
            // before the two detail click events.
            if(mContext!=null&&mContext instanceof MSTSortOrderSearchActivity){
                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESULT_ITEM);
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_DETAIL);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ITEM_TO_DETAIL);//圈点事件
            // The listener is notified before the details screen starts. The extras use the keys
            // "order_code" and "order_status", which the receiving screen must read under the same
            // names.
            iButtonListener.getClickedOrderBean(orderInfoVOBean);
            Intent intent = new Intent(mContext, MSTReturnDetailsActivity.class);
            intent.putExtra("order_code", orderInfoVOBean.getOrderCode());
            intent.putExtra("order_status", orderInfoVOBean.getOrderState());
            mContext.startActivity(intent);
        }
    }

    private class OrderItemViewHolder {
        private LinearLayout bottomButtonLayout;
        private TextView cancelReturnView, returnMoneyView, customerPhoneView, statusView, priceView, productNameView;
        private ImageView productImage;
        private TextView productInfoView, orderTimeView, noMoreView, verifyStatusView, vdianFlagView, creatorNameView, tuokeFlagView, refundView;
        private ImageView copyImage;
        private LinearLayout customerPhoneLayout;
    }

    /**
     * 设置视图数据
     *
     * @param orderItemViewHolder 子条目ViewHolder
     * @param orderInfoBean       订单列表bean
     * @param position            列表item数据索引
     */
    private void showOrderInfo(OrderItemViewHolder orderItemViewHolder, final OrderListBean.DataBean.DataListBean orderInfoBean, final int position) {

        // The audit label shows the audit description only for states "5", "6", "4" and "-1", each
        // in the same text colour. Any other state, or an empty one, hides the label.
        if (!TextUtils.isEmpty(orderInfoBean.getOrderState())) {
            orderItemViewHolder.verifyStatusView.setVisibility(View.VISIBLE);
            orderItemViewHolder.verifyStatusView.setText(orderInfoBean.getAuditStateDesc());
            String returnOrderStatu = orderInfoBean.getOrderState();
            if ("5".equals(returnOrderStatu) || "6".equals(returnOrderStatu)) {
                orderItemViewHolder.verifyStatusView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            } else if ("4".equals(returnOrderStatu)) {
                orderItemViewHolder.verifyStatusView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            } else if ("-1".equals(returnOrderStatu)) {
                orderItemViewHolder.verifyStatusView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            } else {
                orderItemViewHolder.verifyStatusView.setVisibility(View.GONE);
            }
        } else {
            orderItemViewHolder.verifyStatusView.setVisibility(View.GONE);
        }
        //唯点退单标识
        boolean isWdPhoneOrder = orderInfoBean.isWd();
        if (isWdPhoneOrder) {
            orderItemViewHolder.vdianFlagView.setVisibility(View.VISIBLE);
        } else {
            orderItemViewHolder.vdianFlagView.setVisibility(View.GONE);
        }
        //拓客标签
        if (TextUtils.equals(orderInfoBean.getTokerOrderFlag(), "1")) {
            orderItemViewHolder.tuokeFlagView.setVisibility(View.VISIBLE);
        } else {
            orderItemViewHolder.tuokeFlagView.setVisibility(View.GONE);
        }
        StringBuilder orderBuyTel = new StringBuilder();//拼接顾客信息
        orderBuyTel.append("顾客：");
        //如果名字过长则截断显示前5位
        if (!TextUtils.isEmpty(orderInfoBean.getBuyerName())) {
            // Names longer than five characters are cut to their first five. The phone is appended
            // in brackets even when null, so name "Alexander" with phone "12345" gives
            // "顾客：Alexa(12345)", and a null phone gives "(null)".
            if (orderInfoBean.getBuyerName().length() > 5) {
                orderBuyTel.append(orderInfoBean.getBuyerName().substring(0, 5));
            } else {
                orderBuyTel.append(orderInfoBean.getBuyerName());
            }
        }
        orderBuyTel.append("(").append(orderInfoBean.getBuyerPhone()).append(")");
        orderItemViewHolder.customerPhoneView.setText(orderBuyTel.toString());
        // The salesperson line is hidden and cleared when there is no user name; otherwise it
        // shows the name with a label prefix.
        if (TextUtils.isEmpty(orderInfoBean.getUserName())) {
            orderItemViewHolder.creatorNameView.setVisibility(View.GONE);
            orderItemViewHolder.creatorNameView.setText("");
        } else {
            orderItemViewHolder.creatorNameView.setVisibility(View.VISIBLE);
            String userName = orderInfoBean.getUserName();
            orderItemViewHolder.creatorNameView.setText("营业员：" + userName);
        }
        orderItemViewHolder.statusView.setText(orderInfoBean.getOrderStateDesc());

        boolean showReturnButton = false;
        String returnOrderStatu = orderInfoBean.getOrderState();
        // True only for state "5". It feeds the return-money visibility check at the end of this
        // method.
        if ("5".equals(returnOrderStatu)) {
            showReturnButton = true;
        } else {
            showReturnButton = false;
        }
        // Status colours: blue for "5" and "4", red for "8", grey for "-1", dark grey for anything
        // else. Every state sets a colour, so a reused row never keeps an old one.
        if (TextUtils.equals("5", orderInfoBean.getOrderState()) || TextUtils.equals("4", orderInfoBean.getOrderState())) {//显示为蓝色
            orderItemViewHolder.statusView.setTextColor(Color.parseColor("#3377FF"));
        } else if (TextUtils.equals("8", orderInfoBean.getOrderState())) {
            orderItemViewHolder.statusView.setTextColor(Color.parseColor("#FF0000"));
        } else if (TextUtils.equals("-1", orderInfoBean.getOrderState())) {
            orderItemViewHolder.statusView.setTextColor(Color.parseColor("#999999"));
        } else {
            orderItemViewHolder.statusView.setTextColor(Color.parseColor("#333333"));
        }

        //按接口标识显示撤销按钮
        if ("1".equals(orderInfoBean.getCancelOrderBtn())) {
            orderItemViewHolder.cancelReturnView.setVisibility(View.VISIBLE);
        } else {
            orderItemViewHolder.cancelReturnView.setVisibility(View.GONE);
        }
        orderItemViewHolder.cancelReturnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_CANCEL_RETURN);
                String orderState = orderInfoBean.getOrderState();
                if ("4".equals(orderState) || "5".equals(orderState)) {
                    iButtonListener.onCancelClicked(orderInfoBean);
                } else if ("6".equals(orderState)) {
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.pos_order_current_order_has_returned));
                } else if ("-1".equals(orderState)) {//已撤销
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.pos_order_current_order_has_canceled));
                }
            }
        });
        // The return-money listener is attached on every bind. Whether the button can be seen is
        // decided at the end of this method.
        orderItemViewHolder.returnMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_RETURN_MONEY);
                iButtonListener.onReturnMoneyBtnClicked(orderInfoBean);
            }
        });

        orderItemViewHolder.productNameView.setText(orderInfoBean.getSingleCmmdtyName());
        // A non-empty property list is formatted by Util.formatListToString. A null or empty list
        // clears the text so a reused row does not keep old properties.
        if (GeneralUtils.isNotNullOrZeroSize(orderInfoBean.getSingleCmmdtyProperty())) {
            orderItemViewHolder.productInfoView.setText(Util.formatListToString(orderInfoBean.getSingleCmmdtyProperty()));
        } else {
            orderItemViewHolder.productInfoView.setText("");
        }
        // Only the first image URL is used. URLs recognised by Util.isKuaiXiuOrderImgUrl are sized
        // through its own helper at 400, and all others through the URL builder at 400 by 400.
        // With no URL, the default goods picture is shown.
        if (GeneralUtils.isNotNullOrZeroSize(orderInfoBean.getImageUrl())) {

            if (Util.isKuaiXiuOrderImgUrl(orderInfoBean.getImageUrl().get(0))) {
                String imageUrl = Util.getKuaiXiuOrderImgUrlWithWH(orderInfoBean.getImageUrl().get(0), 400);
                ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl, orderItemViewHolder.productImage, R.drawable.pos_order_default_goods);
            } else {
                String imageUrl = ImageURIBuilder.getSpellImageUrl(orderInfoBean.getImageUrl().get(0), "400", "400");
                ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl, orderItemViewHolder.productImage, R.drawable.pos_order_default_goods);
            }
        } else {
            orderItemViewHolder.productImage.setImageResource(R.drawable.pos_order_default_goods);
        }
        // The order amount is shown through the two-decimal formatter; the time string is shown as
        // received.
        orderItemViewHolder.priceView.setText(SuningTextUtil.getTwoDecimal(orderInfoBean.getOrderAmount()));
        orderItemViewHolder.orderTimeView.setText(orderInfoBean.getOrderTime());
        //条件：ispos为真、账号类型为1、订单状态为5，且不是唯点退单
        if (!showReturnButton || !SuningSP.getInstance().getPreferencesVal("ispos", false) || !"1".equals(MSTLoginManager.getAccountType()) || !"5".equals(orderInfoBean.getOrderState())
                || orderInfoBean.isWd()) {
            orderItemViewHolder.returnMoneyView.setVisibility(View.GONE);
        } else {
            orderItemViewHolder.returnMoneyView.setVisibility(View.VISIBLE);
        }
    }

}
