/*
 * Binds a list of customer return orders to list rows, one row per entry in the list given to the
 * constructor. The adapter keeps that list by reference, not as a copy. getView inflates a new row
 * or reuses a recycled one, keeping its child views in a ViewHolder2 stored as the row's tag. It
 * then passes the order to showOrderInfo, which fills phone, status, price, time and channel from
 * the order, and product fields from its first order item only. solveShineIssue then picks between
 * the return-goods layout and the sunshine layout for that item. Tapping a row opens
 * GSReturnOrderDetailActivity, and the cancel and refund buttons call back into the
 * IButtonListener the caller supplied.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui.GSReturnOrderDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * 客户退货列表Adapter
 */
public class GSReturnOrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller; getCount and getItem read it directly, so changes the caller makes
     * show up once the adapter is notified of them.
     */
    private List<GSSalesOrderListBean.DataBean.DataListBean> mOrderList;
    /**
     * Called for cancel and refund taps without a null check, so the caller must pass a non-null
     * listener whenever rows that have order items are shown.
     */
    private IButtonListener iButtonListener;

    public GSReturnOrderListAdapter(Context context, List<GSSalesOrderListBean.DataBean.DataListBean> orderList, IButtonListener iButtonListener) {
        this.mContext = context;
        this.mOrderList = orderList;
        this.iButtonListener = iButtonListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end gives null instead of an IndexOutOfBoundsException; a
        // negative position is not guarded here.
        if (mOrderList != null && mOrderList.size() > position) {
            return mOrderList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so the same order gets a different id if rows before it
        // are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // Child views are looked up only on a fresh inflate; a recycled row gets its holder back
        // from the tag, which avoids repeated findViewById calls while scrolling.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_return_order_list_adapter, parent,
                    false);
            holder.customerPhone = (TextView) convertView.findViewById(R.id.tv_return_order_customer_phone);
            holder.status = (TextView) convertView.findViewById(R.id.tv_return_order_statu);
            holder.price = (TextView) convertView.findViewById(R.id.tv_return_order_price);
            holder.productPic = (ImageView) convertView.findViewById(R.id.iv_return_order_product_pic);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_return_order_product_name);
            holder.productInfo = (TextView) convertView.findViewById(R.id.tv_return_order_product_info);
            holder.time = (TextView) convertView.findViewById(R.id.tv_return_order_time);

            holder.cancelReturnButton = (TextView) convertView.findViewById(R.id.tv_cancel_return_order);
            holder.returnMoneyButton = (TextView) convertView.findViewById(R.id.tv_order_return_money);
            holder.bottomBtnLayout = (LinearLayout) convertView.findViewById(R.id.layout_order_bottom_btn);
            holder.noMoreText = (TextView) convertView.findViewById(R.id.tv_return_order_no_more);
            holder.verifyStatus = (TextView) convertView.findViewById(R.id.tv_verify_status);
            holder.saleReturnLayout = (RelativeLayout) convertView.findViewById(R.id.rl_sale_return_layout);
            holder.sunshineLayout = (RelativeLayout) convertView.findViewById(R.id.rl_sale_return_sunshine);
            holder.sunProductPic = (ImageView) convertView.findViewById(R.id.iv_return_order_product_sun_pic);
            holder.sunProductName = (TextView) convertView.findViewById(R.id.tv_return_order_product_sun_name);
            holder.productCode = (TextView) convertView.findViewById(R.id.tv_return_order_product_code);
            holder.productNumber = (TextView) convertView.findViewById(R.id.tv_return_order_product_number);
            holder.channel = (TextView) convertView.findViewById(R.id.tv_order_channel);
            // Storing the holder as the tag is what lets the else branch recover it; a convertView
            // from another layout would fail the cast there.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // If the list is empty or this entry is null, binding is skipped, and a recycled row keeps
        // whatever it showed before.
        if (GeneralUtils.isNotNullOrZeroSize(mOrderList) && mOrderList.get(position) != null) {
            final GSSalesOrderListBean.DataBean.DataListBean order = mOrderList.get(position);
            // The footer text sits inside the last order's own row; every other row hides it
            // explicitly, so recycled views do not carry the footer along.
            if (order.isLast()) {
                holder.noMoreText.setVisibility(View.VISIBLE);
            } else {
                holder.noMoreText.setVisibility(View.GONE);
            }
            showOrderInfo(holder, order, position);

            // A new listener is set on every bind so that the captured order always matches the
            // row's current position.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_ORDER_LIST_LOOK_DETAIL_NAME);
                    Intent intent = new Intent(mContext, GSReturnOrderDetailActivity.class);
                    intent.putExtra("order_code", order.getOrderCode());
                    // The status extra is null when the order has no header status, so the detail
                    // screen must handle a missing value.
                    intent.putExtra("order_status", order.getOrderHeaderStatus() == null ? null : order.getOrderHeaderStatus().getCode());
                    mContext.startActivity(intent);
                }
            });
        }

        // This runs after binding for every row, so the bottom button area stays hidden whatever
        // status showOrderInfo handled.
        holder.bottomBtnLayout.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Implemented by the host screen; the adapter only forwards the tapped order and does no
     * requests or list changes itself.
     */
    public interface IButtonListener {

        void onCancelClicked(GSSalesOrderListBean.DataBean.DataListBean order);

        void onReturnMoneyBtnClicked(GSSalesOrderListBean.DataBean.DataListBean order);
    }

    /**
     * 展示订单信息值
     */
    private void showOrderInfo(ViewHolder2 holder, final GSSalesOrderListBean.DataBean.DataListBean order, int position) {
        //订单商品行为空
        GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean orderItem = null;
        //加载加验状态
        if (GeneralUtils.isNotNullOrZeroSize(order.getOrderItem())) {
            //取订单项的第一个
            orderItem = order.getOrderItem().get(0);
            // Only this first item drives the review label, name, quantity, code and images; any
            // further items are not shown.
            GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean.ReviewStatus reviewStatus = orderItem.getReviewStatus();
            if (reviewStatus != null) {
                holder.verifyStatus.setVisibility(View.VISIBLE);
                holder.verifyStatus.setText(reviewStatus.getName());
                // Review state "0" shows in the FF4400 highlight colour; any other state,
                // including null, shows in 333333.
                if ("0".equals(orderItem.getReviewState())) {
                    holder.verifyStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
                } else {
                    holder.verifyStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                }
            } else {
                holder.verifyStatus.setVisibility(View.GONE);
            }
        } else {
            holder.verifyStatus.setVisibility(View.GONE);
        }

        // 客户手机号
        holder.customerPhone.setText(mContext.getString(R.string.order_list_customer_phone) + order.getBuyerPhone());

        //状态 如果订单桥状态为空,就说明下面的所有状态都为空不显示
        if (null != order.getOrderHeaderStatus()) {
            // With a null header status, the status text is cleared and the cancel button hidden.
            holder.status.setText(order.getOrderHeaderStatus().getName());
            // 订单桥状态
            if ("4".equals(order.getOrderHeaderStatus().getCode())
                    || "5".equals(order.getOrderHeaderStatus().getCode())) {
                // Codes "4" and "5" get the highlight colour, and they are the only statuses that
                // can show the cancel button.
                holder.status.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
                //创建人为空或为当前登录用户时展示取消按钮
                if (TextUtils.isEmpty(order.getCreateCode()) || BaseLoginManager.getCustNo().equals(order.getCreateCode())) {
                    // Cancel is offered when the order has no creator code or when the logged-in
                    // customer number created it. For example, an empty createCode shows the
                    // button, and another user's code hides it.
                    holder.cancelReturnButton.setVisibility(View.VISIBLE);
                } else {
                    holder.cancelReturnButton.setVisibility(View.GONE);
                }
            } else if ("6".equals(order.getOrderHeaderStatus().getCode())) {
                // Code "6" uses dark text, while "-1" and every unknown code use grey; all three
                // branches hide the cancel button.
                holder.status.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.cancelReturnButton.setVisibility(View.GONE);
            } else if ("-1".equals(order.getOrderHeaderStatus().getCode())) {
                //已取消订单
                holder.status.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
                holder.cancelReturnButton.setVisibility(View.GONE);
            } else {
                holder.status.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
                holder.cancelReturnButton.setVisibility(View.GONE);
            }
        } else {
            holder.status.setText("");
            holder.cancelReturnButton.setVisibility(View.GONE);
        }
        // Button listeners and product fields are bound only when a first item exists; without
        // one, those views keep what a recycled row showed.
        if (orderItem != null) {
            // 取消退货
            holder.cancelReturnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header status is read again at tap time. Code "0" hands the order to the
                    // listener, "-1" reports it as canceled, and "1" or any other code reports it
                    // as already returned.
                    if ("0".equals(order.getOrderHeaderStatus().getCode())) {
                        iButtonListener.onCancelClicked(order);
                    } else if ("1".equals(order.getOrderHeaderStatus().getCode())) {
                        ToastUtil.showMessage(mContext, mContext.getString(R.string.current_order_has_returned));
                    } else if ("-1".equals(order.getOrderHeaderStatus().getCode())) {
                        ToastUtil.showMessage(mContext, mContext.getString(R.string.current_order_has_canceled));
                    } else {
                        ToastUtil.showMessage(mContext, mContext.getString(R.string.current_order_has_returned));
                    }
                }
            });

            // 退款 按钮
            holder.returnMoneyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards every tap without checking the order status.
                    iButtonListener.onReturnMoneyBtnClicked(order);
                }
            });

            holder.productName.setText(orderItem.getCmmdtyName());
            holder.sunProductName.setText(orderItem.getCmmdtyName());
            // The same quantity text fills both the return layout and the sunshine layout, because
            // solveShineIssue shows only one of them per row.
            holder.productInfo.setText(GSOutOrInStockUtil.returnShowString(mContext.getResources().getString(R.string.audit_return_count) + orderItem.getQuantity()));
            holder.productNumber.setText(GSOutOrInStockUtil.returnShowString(mContext.getResources().getString(R.string.audit_return_count) + orderItem.getQuantity()));
            // With an empty IMEI the code text is cleared.
            if (!StringUtil.isEmpty(orderItem.getImei())) {
                holder.productCode.setText(mContext.getString(R.string.product_code) + orderItem.getImei());
            } else {
                holder.productCode.setText("");
            }
            // 商品图片
            if (!TextUtils.isEmpty(orderItem.getImageUrl())) {

                // Both image views load the same URL, built with 400 by 400 size parameters, and
                // each falls back to its own placeholder.
                ImageLoaderUtil.getInstance().displayImage(mContext,
                        ImageURIBuilder.getSpellImageUrl(orderItem.getImageUrl(), "400", "400"), holder.productPic,
                        R.mipmap.default_backgroud);

                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(orderItem.getImageUrl(), "400", "400"), holder.sunProductPic,
                        R.mipmap.sunshine_icon);

            } else {
                // Both images are reset to their placeholders here.
                holder.productPic.setImageResource(R.mipmap.default_backgroud);
                holder.sunProductPic.setImageResource(R.mipmap.sunshine_icon);
            }
        }

        // The order amount is formatted to two decimals and inserted into the price string
        // resource.
        holder.price.setText(mContext.getString(R.string.mining_sales_order_item_price,
                SuningTextUtil.getTwoDecimal(order.getOrderAmount())));
        holder.time.setText(order.getOrderTime());

        //针对阳光产品的特殊处理
        solveShineIssue(holder, orderItem);

        //渠道
        if (GeneralUtils.isNotNull(order.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(order.getOrderMark().getName())) {
            // The channel shows only when the order mark and its name are both non-empty;
            // otherwise it is hidden, so recycled rows never keep an old channel.
            holder.channel.setVisibility(View.VISIBLE);
            holder.channel.setText(order.getOrderMark().getName());

        } else {
            holder.channel.setVisibility(View.GONE);
        }

    }

    /**
     * 针对退货和阳光看板详情进行展示的补充处理
     *
     * @param holder 使用的持有者
     * @param item   订单项
     */
    private void solveShineIssue(ViewHolder2 holder, GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean item) {
        // A null item returns before any visibility change, so rows without items keep the layouts
        // from an earlier binding.
        if (GeneralUtils.isNull(item)) return;//非空判断
        // Type "1" shows the return-goods layout and type "2" shows the sunshine layout; any other
        // type changes neither.
        if ("1".equals(item.getItemTargetType())) {
            //如果是退货商品，用作展示
            holder.saleReturnLayout.setVisibility(View.VISIBLE);
            holder.sunshineLayout.setVisibility(View.GONE);
        } else if ("2".equals(item.getItemTargetType())) {
            //如果是阳光看板，用作展示
            holder.sunshineLayout.setVisibility(View.VISIBLE);
            holder.saleReturnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one row's child views, found once when the row is inflated and reused through the
     * row's tag.
     */
    private class ViewHolder2 {
        /**
         * 顾客手机号
         */
        private TextView customerPhone;
        /**
         * 状态
         */
        private TextView status;
        /**
         * 价格
         */
        private TextView price;
        /**
         * 商品图片
         */
        private ImageView productPic;
        /**
         * 商品名称
         */
        private TextView productName;
        /**
         * 商品详情
         */
        private TextView productInfo;
        /**
         * 时间
         */
        private TextView time;
        /**
         * 没有更多数据
         */
        private TextView noMoreText;
        /**
         * 加验状态
         */
        private TextView verifyStatus;
        /**
         * 退货商品布局/阳光看板布局
         */
        private RelativeLayout saleReturnLayout,sunshineLayout;
        /**
         * 阳光看板图片
         */
        private ImageView sunProductPic;
        /**
         * 阳光看板名称
         */
        private TextView sunProductName;
        /**
         * 阳光看板商品Code
         */
        private TextView productCode;
        /**
         * 阳光看板数量
         */
        private TextView productNumber;
        /**
         * 下单渠道
         */
        TextView channel;

        /** 取消退货按钮 */
        private TextView cancelReturnButton;
        /** 退款按钮 */
        private TextView returnMoneyButton;
        // 底部按钮区域
        private LinearLayout bottomBtnLayout;
    }

}
