/*
 * Binds a list of sales orders to rows of an AdapterView through BaseAdapter. getView inflates a
 * row once and caches its child views in an OrderViewHolder stored as the row's tag. On every call
 * it rebinds text, visibility, colors and click listeners for the order at that position, so a
 * reused row shows only the current order. setOrderStatuDescColor sets the status color, the
 * amount title and which bottom buttons show. Button taps and row taps go to the IButtonListener
 * passed to the constructor; a row tap also logs two statistics events and routes to page "2008"
 * with the order code and state.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.SampleMultipleImageView;

import java.util.List;

/**
 * 描述：订单列表adapter
 */

public class MSTOrderListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied. getCount and getView read it on every call, so after the
     * caller edits the list it has to call notifyDataSetChanged before the rows change.
     */
    private List<OrderListBean.DataBean.DataListBean> mOrderList;
    // 控件回调接口
    private MSTOrderListAdapter.IButtonListener iButtonListener;

    /**
     * Callbacks the hosting screen implements. The cancel button, the pay button and a row tap
     * each pass the order bound to that row.
     */
    public interface IButtonListener {
        void onCancelClicked(OrderListBean.DataBean.DataListBean order);   //点击取消订单
        void getClickedOrderBean(OrderListBean.DataBean.DataListBean order);  //点击当前item
        void onPayBtnClicked(OrderListBean.DataBean.DataListBean order);  //点击立即支付
    }


    public MSTOrderListAdapter(Context context, List<OrderListBean.DataBean.DataListBean> orderList, MSTOrderListAdapter.IButtonListener listener){
        mContext = context;
        mOrderList = orderList;
        iButtonListener = listener;
    }


    /**
     * Holds the row's child views, found once when the row is inflated, so rebinding a reused row
     * does not repeat findViewById.
     */
    private class OrderViewHolder {
        TextView customerPhone;// 客户电话
        TextView createName;// 营业员姓名
        TextView orderTime;// 下单时间

        TextView statusDesc;// 订单状态描述
        TextView cancelButton;// 取消订单
        TextView abnormalDesc;// 订单异常描述
        TextView payName;// 应付/实付金额标题
        TextView payButton;// 去支付

        SampleMultipleImageView goodsImages;
        TextView productNum;// 商品数量
        TextView productPrice;// 商品总金额
        TextView noMoreText;// 没有更多结果
        TextView vdianLabel;// 微店标签
    }


    /**
     * Sets the status text, its color and the amount title from the pay state, then decides
     * whether the abnormal text, the cancel button and the pay button show. The visibility steps
     * run in order and each later step overrides the earlier ones: the exception step shows or
     * hides both buttons, the showCancelBtn and showPayBtn flags then set each button again, and
     * order state "1" hides both last. Example: exception text present, showPayBtn true,
     * showCancelBtn false and order state "2" leave the abnormal text and only the pay button
     * visible.
     */
    private void setOrderStatuDescColor(MSTOrderListAdapter.OrderViewHolder holder, OrderListBean.DataBean.DataListBean orderBean){
        // With a missing or empty pay state, none of this block runs, so the status text, color
        // and title keep the values the row last had.
        if(orderBean != null && GeneralUtils.isNotNullOrZeroLenght(orderBean.getPayState())){
            holder.statusDesc.setText(orderBean.getOrderStateDesc());

            // Pay states "-1" and "0" both title the amount as still to pay and differ only in
            // color, with "0" using pub_color_ff7b2b. State "1" switches the title to the final
            // price. Any other value changes neither the title nor the color.
            if("-1".equals(orderBean.getPayState())){
                holder.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.payName.setText(mContext.getString(R.string.lsy_pos_sales_should_pay_price));
            }else if("0".equals(orderBean.getPayState())){
                holder.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
                holder.payName.setText(mContext.getString(R.string.lsy_pos_sales_should_pay_price));
            }else if("1".equals(orderBean.getPayState())){
                holder.statusDesc.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.payName.setText(mContext.getString(R.string.lsy_pos_sales_order_detail_final_price));
            }
        }

        // 订单异常
        if(!TextUtils.isEmpty(orderBean.getExceptionDesc())){
            // A non-empty exception text takes the place of the buttons. The text view is hidden
            // again when the text is empty, so a reused row drops the last order's message.
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.abnormalDesc.setVisibility(View.VISIBLE);
            holder.abnormalDesc.setText(orderBean.getExceptionDesc());
        }else {
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.abnormalDesc.setVisibility(View.GONE);
        }

        // 是否显示放弃订单
        if(orderBean.showCancelBtn()){
            holder.cancelButton.setVisibility(View.VISIBLE);
        }else {
            holder.cancelButton.setVisibility(View.GONE);
        }

        // 是否显示立即支付
        if(orderBean.showPayBtn()){
            holder.payButton.setVisibility(View.VISIBLE);
        }else {
            holder.payButton.setVisibility(View.GONE);
        }

        // 订单状态为1时，不显示底部按钮
        if(TextUtils.equals(orderBean.getOrderState(), "1")){
            // State "1" is decided last, so it hides both buttons even when showCancelBtn or
            // showPayBtn asked for them.
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
        }



    }


    /**
     * description：显示商品数量
     */
    private void showProductNum(TextView view, OrderListBean.DataBean.DataListBean orderBean){

        // Formats the total quantity into the item-count string resource.
        view.setText(mContext.getString(R.string.lsy_pos_sales_mining_sales_order_item_nums, orderBean.getTotalQuantity()));

    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mOrderList == null? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int i) {

        // A position at or past the end returns null instead of throwing.
        if(mOrderList != null && mOrderList.size() > i){
            return mOrderList.get(i);
        }else {
            return null;
        }

    }

    /**
     * Same lookup as getItem, but typed, so callers need no cast.
     */
    public OrderListBean.DataBean.DataListBean getItemAtPosition(int i) {
        if(mOrderList != null && mOrderList.size() > i){
            return mOrderList.get(i);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // inserted or removed.
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        MSTOrderListAdapter.OrderViewHolder holder;
        final OrderListBean.DataBean.DataListBean order;
        // Inflates only when there is no view to reuse. The holder is attached as the tag and read
        // back when the row is reused.
        if (convertView == null) {
            holder = new MSTOrderListAdapter.OrderViewHolder();
            // Inflated against the parent without attaching it, so the row gets the layout params
            // the list expects.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_mstorder_list_adapter, parent, false);

            LinearLayout bottomButtons = (LinearLayout) convertView.findViewById(R.id.layout_order_bottom_btn);
            holder.customerPhone = (TextView) convertView.findViewById(R.id.tv_order_customer_phone);
            holder.createName = (TextView) convertView.findViewById(R.id.tv_order_list_create_name);
            holder.cancelButton = (TextView) convertView.findViewById(R.id.tv_cancel_order);
            holder.abnormalDesc = (TextView) convertView.findViewById(R.id.tv_abnormal_order);

            holder.goodsImages = (SampleMultipleImageView) convertView.findViewById(R.id.multiple_goods_list);
            holder.statusDesc = (TextView) convertView.findViewById(R.id.mining_order_statu_desc);
            holder.orderTime = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.productNum = (TextView) convertView.findViewById(R.id.tv_order_product_num);
            holder.productPrice = (TextView) convertView.findViewById(R.id.tv_order_product_price);

            holder.payName = (TextView) convertView.findViewById(R.id.tv_order_pay_name);
            holder.noMoreText = (TextView) convertView.findViewById(R.id.tv_order_no_more);
            holder.payButton = (TextView) convertView.findViewById(R.id.tv_order_to_pay);

            holder.vdianLabel = (TextView) convertView.findViewById(R.id.tv_order_customer_vdian);

            convertView.setTag(holder);
        } else {
            holder = (MSTOrderListAdapter.OrderViewHolder) convertView.getTag();
        }

        // Binding runs only when the list and the item exist; otherwise the view is returned with
        // whatever it showed before.
        if ( !GeneralUtils.isNull(mOrderList) && !GeneralUtils.isNull(mOrderList.get(i)) ) {

            order = mOrderList.get(i);

            // The order flagged as last shows the no-more-results footer inside its own row.
            if(order.isLast()){
                holder.noMoreText.setVisibility(View.VISIBLE);
            }else {
                holder.noMoreText.setVisibility(View.GONE);
            }

            if (!GeneralUtils.isNull(order)) {

                holder.orderTime.setText(order.getOrderTime());
                holder.customerPhone.setText(mContext.getString(R.string.lsy_pos_sales_order_list_customer_phone)+ order.getBuyerPhone());
                // An empty clerk name hides the line instead of showing the label alone.
                if(TextUtils.isEmpty(order.getUserName())){
                    holder.createName.setVisibility(View.GONE);
                }else {
                    holder.createName.setVisibility(View.VISIBLE);
                    holder.createName.setText(mContext.getString(R.string.lsy_pos_sales_order_list_create_name) + order.getUserName());
                }
                // A null amount is passed to getTwoDecimal as an empty string.
                holder.productPrice.setText(mContext.getString(R.string.lsy_pos_sales_mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(order.getOrderAmount() == null ? "" : order.getOrderAmount())));

                // 订单状态描述颜色
                setOrderStatuDescColor(holder, order);

                // Both button listeners are replaced on every bind. They capture the final local
                // order, so a reused row reports the order it now shows.
                holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iButtonListener.onCancelClicked(order);
                    }
                });

                holder.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iButtonListener.onPayBtnClicked(order);
                    }
                });

                if(order.isWd()){
                    holder.vdianLabel.setVisibility(View.VISIBLE);
                }else {
                    holder.vdianLabel.setVisibility(View.GONE);
                }

            } else {
                holder.orderTime.setText("");
                holder.customerPhone.setText("");
                holder.createName.setText("");
                holder.productPrice.setText("");
                holder.payButton.setVisibility(View.GONE);
            }

            // One listener instance is set on the row and also handed to the goods image view, so
            // both lead into the same detail flow.
            OrderItemClickListener clickListener = new OrderItemClickListener(order);
            convertView.setOnClickListener(clickListener);

            showProductNum(holder.productNum, order);

            // 显示图片
            if(TextUtils.isEmpty(order.getSingleCmmdtyName())){
                // 没有单品名称时按图片列表显示
                holder.goodsImages.initMultipleData(mContext,order.getImageUrl(), clickListener);
            }else {
                // 有单品名称时按单个商品显示
                OrderItemBean item = new OrderItemBean();
                // With a single product name, the image view gets one item built from the first
                // URL (if there is one), the name and the properties. Without a name, the whole
                // URL list goes to the image view.
                if(GeneralUtils.isNotNullOrZeroSize(order.getImageUrl())){
                    item.setImageUrl(order.getImageUrl().get(0));
                }
                item.setSnCmmdtyName(order.getSingleCmmdtyName());
                item.setProperty(order.getSingleCmmdtyProperty());

                holder.goodsImages.initMultipleData(mContext,item, clickListener);
            }



        }

        return convertView;
    }


    /**
     * description：item点击事件回调
     */
    class OrderItemClickListener implements View.OnClickListener {

        OrderListBean.DataBean.DataListBean orderBean;

        public OrderItemClickListener(OrderListBean.DataBean.DataListBean bean){
            orderBean = bean;
        }

        @Override
        public void onClick(View view) {
            // Both click events are logged before the listener is told and the page is routed, so
            // every row tap records both.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESULT_ITEM);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_ITEM_TO_DETAIL);
            iButtonListener.getClickedOrderBean(orderBean);

            //结构化跳转
            Bundle bundle = new Bundle();
            bundle.putString("order_code",orderBean.getOrderCode());
            bundle.putString("order_status",orderBean.getOrderState());
            // Routes through the module manager to page "2008". The bundle carries the order code
            // under order_code and the order state under order_status.
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2008", bundle);
        }

    }


}
