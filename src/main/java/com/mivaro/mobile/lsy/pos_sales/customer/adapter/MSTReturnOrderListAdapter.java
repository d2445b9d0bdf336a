/*
 * Binds return orders to list rows through BaseAdapter, using an inflate-once view holder kept as
 * the row's tag. getView takes the order at the position, toggles the last-row footer, passes the
 * rest of the binding to showOrderInfo and attaches a row listener. showOrderInfo sets the audit
 * and return status with their colors, plus the product name, properties, image, amount and time,
 * and decides whether the cancel-return and refund buttons show. Button taps log a statistics
 * event and go to the IButtonListener; a row tap logs two events, tells the listener and routes to
 * page "2009".
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.Util;

import java.util.List;

/**
 * @Description: 退货订单列表适配器
 */

public class MSTReturnOrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so edits made by the caller appear only after notifyDataSetChanged.
     */
    private List<OrderListBean.DataBean.DataListBean> mOrderList;
    private IButtonListener iButtonListener;

    /**
     * Callbacks the hosting screen implements for cancel-return, refund and row taps. Each
     * receives the order bound to that row.
     */
    public interface IButtonListener {
        void onCancelClicked(OrderListBean.DataBean.DataListBean orderList);//退货取消订单

        void onReturnMoneyBtnClicked(OrderListBean.DataBean.DataListBean order);//退货退款

        void getClickedOrderBean(OrderListBean.DataBean.DataListBean orderList);
    }


    public MSTReturnOrderListAdapter(Context context, List<OrderListBean.DataBean.DataListBean> orderList, IButtonListener listener) {
        mContext = context;
        mOrderList = orderList;
        iButtonListener = listener;
    }

    /**
     * Child views found once per inflated row and stored as the row's tag for reuse.
     */
    private class ReturnOrderViewHolder {
        private LinearLayout bottomButtons;
        private TextView cancelReturnButton;
        private TextView returnMoneyButton;

        private TextView customerPhone;// 客户电话
        private TextView statusText;//退货状态
        private TextView timeText;//退货时间
        private TextView priceText;//退货金额
        private TextView noMoreText;
        private TextView verifyStatus;// 审核状态
        private TextView vdianLabel;// 微店标签
        private TextView createName;// 营业员

        private ImageView productImage;
        private TextView productName, productInfo;// 商品名称，属性


    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int i) {
        // A position at or past the end returns null.
        if (mOrderList != null && mOrderList.size() > i) {
            return mOrderList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ReturnOrderViewHolder holder;
        // Inflates only when there is no view to reuse; otherwise it reads the holder back from
        // the tag.
        if (convertView == null) {
            holder = new ReturnOrderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_return_order_list_adapter, parent, false);

            holder.customerPhone = (TextView) convertView.findViewById(R.id.tv_return_order_customer_phone);
            holder.createName = (TextView) convertView.findViewById(R.id.tv_order_create_name);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_return_order_statu);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_return_order_price);

            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_return_order_product_pic);
            holder.productName = (TextView) convertView.findViewById(R.id.tv_return_order_product_name);
            holder.productInfo = (TextView) convertView.findViewById(R.id.tv_return_order_product_info);

            holder.timeText = (TextView) convertView.findViewById(R.id.tv_return_order_time);
            holder.cancelReturnButton = (TextView) convertView.findViewById(R.id.tv_cancel_return_order);//退货取消
            holder.returnMoneyButton = (TextView) convertView.findViewById(R.id.tv_order_return_money);//退货退款
            holder.bottomButtons = (LinearLayout) convertView.findViewById(R.id.layout_order_bottom_btn);//底部按钮区域
            holder.noMoreText = (TextView) convertView.findViewById(R.id.tv_return_order_no_more);//列表最后没有更多结果
            holder.verifyStatus = (TextView) convertView.findViewById(R.id.tv_verify_status);
            holder.vdianLabel = (TextView) convertView.findViewById(R.id.tv_order_customer_vdian);


            convertView.setTag(holder);

        } else {
            holder = (ReturnOrderViewHolder) convertView.getTag();
        }
        // The list must hold a non-null order at each position up to getCount, because the order
        // is used here without a check.
        final OrderListBean.DataBean.DataListBean order = mOrderList.get(i);
        // The last order shows the no-more-results footer inside its own row.
        if (order.isLast()) {
            holder.noMoreText.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreText.setVisibility(View.GONE);
        }
        showOrderInfo(holder, order, i);
        // A new row listener is bound on every call, so a reused row opens the order it now shows.
        convertView.setOnClickListener(new ReturnOrderItemClickListener(order));
        return convertView;
    }

    /**
     * description：页面赋值
     */
    private void showOrderInfo(ReturnOrderViewHolder holder, final OrderListBean.DataBean.DataListBean order, int i) {

        // 审核状态
        if (!TextUtils.isEmpty(order.getOrderState())) {
            // The audit label shows only for states "4", "5", "6" and "-1". State "4" uses
            // pub_color_ff7b2b and the other three use the dark color, while an empty or any other
            // state hides the label. The text comes from the audit description, but the choice is
            // made on the order state.
            holder.verifyStatus.setVisibility(View.VISIBLE);
            holder.verifyStatus.setText(order.getAuditStateDesc());
            String state = order.getOrderState();
            if ("5".equals(state) || "6".equals(state)) {
                holder.verifyStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            }else if ("4".equals(state)) {
                holder.verifyStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
            }else if ("-1".equals(state)) {// 已取消
                holder.verifyStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            } else {
                holder.verifyStatus.setVisibility(View.GONE);
            }
        } else {
            holder.verifyStatus.setVisibility(View.GONE);
        }

        // 微店标签
        if (order.isWd()) {
            // The isWd label is set both ways so a reused row never keeps it.
            holder.vdianLabel.setVisibility(View.VISIBLE);
        } else {
            holder.vdianLabel.setVisibility(View.GONE);
        }
        // The phone label and number are joined as plain text.
        holder.customerPhone.setText(mContext.getString(R.string.lsy_pos_sales_order_list_customer_phone) + order.getBuyerPhone());
        // A missing clerk name clears the text but leaves the view visible.
        if (TextUtils.isEmpty(order.getUserName())) {
            // 没有营业员 ，不显示
            holder.createName.setText("");
        } else {
            // 显示营业员
            String userName = order.getUserName();
            holder.createName.setText("营业员：" + userName);
        }

        // The status color is orange only for "5". All other states use the dark color, so a
        // recycled row never keeps the previous order's color.
        holder.statusText.setText(order.getOrderStateDesc());
        // Set to 1 only in the state "5" branch. It is one of the conditions for showing the
        // refund button further down.
        int canReturnFlag = 0; //是否可以退货退款标识符
        if ("5".equals(order.getOrderState())) {
            //待退货
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
            canReturnFlag = 1;
        } else if ("6".equals(order.getOrderState())) {
            //已退货
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else if ("-1".equals(order.getOrderState())) {
            //已取消
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else {
            holder.statusText.setTextColor(
                    mContext.getResources().getColor(R.color.pub_color_333333));
        }
        //订单取消按钮 字段来控制
        if ("1".equals(order.getCancelOrderBtn())) {
            // Cancel-return visibility follows only the cancelOrderBtn field being "1", not the
            // order state.
            holder.cancelReturnButton.setVisibility(View.VISIBLE);
        } else {
            holder.cancelReturnButton.setVisibility(View.GONE);
        }

        //退货取消
        holder.cancelReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_CANCEL_RETURN);
                // The click outcome still depends on state. States "4" and "5" go to
                // onCancelClicked, "6" and "-1" show a toast saying the order is already returned
                // or canceled, and any other state does nothing past the statistics event.
                if ("4".equals(order.getOrderState()) || "5".equals(order.getOrderState())) {
                    iButtonListener.onCancelClicked(order);
                } else if ("6".equals(order.getOrderState())) {
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.lsy_pos_sales_current_order_has_returned));
                } else if ("-1".equals(order.getOrderState())) {
                    ToastUtil.showMessage(mContext, mContext.getString(R.string.lsy_pos_sales_current_order_has_canceled));
                }
            }
        });
        //退货退款
        holder.returnMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_RETURN_MONEY);
                // Logs the refund click, then hands the order to the listener.
                iButtonListener.onReturnMoneyBtnClicked(order);
            }
        });
        holder.productName.setText(order.getSingleCmmdtyName());
        // Properties are joined by Util.formatListToString. A missing or empty list clears the
        // text so a reused row does not keep old properties.
        if (GeneralUtils.isNotNullOrZeroSize(order.getSingleCmmdtyProperty())) {
            holder.productInfo.setText(Util.formatListToString(order.getSingleCmmdtyProperty()));
        } else {
            holder.productInfo.setText("");
        }
        if (GeneralUtils.isNotNullOrZeroSize(order.getImageUrl())) {
            // The first image URL is requested at 400 by 400 through ImageURIBuilder, with the
            // default background as placeholder. With no URLs the default is set directly, which
            // replaces any image left from a reused row.
            ImageLoaderUtil.getInstance().displayImage(mContext,
                    ImageURIBuilder.getSpellImageUrl(order.getImageUrl().get(0), "400", "400"),
                    holder.productImage,
                    R.mipmap.default_backgroud);
        } else {
            holder.productImage.setImageResource(R.mipmap.default_backgroud);
        }

        // The amount goes to getTwoDecimal exactly as received, with no null check.
        holder.priceText.setText(SuningTextUtil.getTwoDecimal(order.getOrderAmount()));
        holder.timeText.setText(order.getOrderTime());

        //退货退款按钮
        if (canReturnFlag != 0
                && SuningSP.getInstance().getPreferencesVal("ispos", false)
                && "1".equals(MSTLoginManager.getAccountType())
                && "5".equals(order.getOrderState())
                && !order.isWd()) {// 微店订单 不显示

            // Refund shows only when every condition holds: the flag set for state "5", the
            // "ispos" preference true (false when unset), account type "1", state "5" and not an
            // isWd order. Example: a state "5" order with "ispos" true and account type "1" but
            // isWd true keeps the button hidden.
            holder.returnMoneyButton.setVisibility(View.VISIBLE);
        } else {
            holder.returnMoneyButton.setVisibility(View.GONE);
        }
    }

    /**
     * description：item点击事件回调
     */
    class ReturnOrderItemClickListener implements View.OnClickListener {

        OrderListBean.DataBean.DataListBean orderBean;

        public ReturnOrderItemClickListener(OrderListBean.DataBean.DataListBean bean) {
            orderBean = bean;
        }

        @Override
        public void onClick(View view) {
            // Logs both detail events first, then tells the listener, then routes.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_DETAIL);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_ITEM_TO_DETAIL);
            iButtonListener.getClickedOrderBean(orderBean);

            //结构化跳转
            Bundle bundle = new Bundle();
            bundle.putString("order_code", orderBean.getOrderCode());
            bundle.putString("order_status", orderBean.getOrderState());
            // Routes through the module manager to page "2009". The bundle carries the order code
            // under order_code and the order state under order_status.
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2009", bundle);


        }

    }
}
