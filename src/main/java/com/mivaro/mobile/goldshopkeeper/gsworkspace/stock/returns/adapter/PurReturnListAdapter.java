/*
 * Shows purchase-return orders as a list, each row holding an order header, a summary block and a
 * nested ListView of the order's goods. getView reuses rows through an OrderHolder and hides rows
 * whose order is missing or has no goods. It then fills the header and calls setOrderChannel and
 * showOrderInfo. showOrderInfo fills the summary, builds a fresh PurReturnCommoditiesAdapter for
 * the nested list with the order's numbers and the shared OrderListItemClick, and colours the
 * status text last. The list, inflater and click callback come from the caller, and the main flag
 * is read from BaseLoginManager once, at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * 描述：采购退货订单列表适配器
 *
 */
public class PurReturnListAdapter extends BaseAdapter {

    /**
     * Context used for string and colour resources here, and handed on to each nested goods
     * adapter.
     */
    private Context mCintext;
    /**
     * Caller's order list, kept by reference; getCount, getItem and getView each treat null as an
     * empty list.
     */
    private List<PurReturnListBean.DataBean.OrderListBean> mOrderList;
    private String userType;
    private String mainFlag;
    private OrderListItemClick itemClick;
    private String orderStatu;
    /**
     * Inflater supplied by the caller rather than derived from the context; getView inflates every
     * new row with it.
     */
    private LayoutInflater mInflater;

    public PurReturnListAdapter(Context context, List<PurReturnListBean.DataBean.OrderListBean> orderList, LayoutInflater inflater,
                                OrderListItemClick itemClick, String orderStatu) {
        this.mCintext = context;
        this.mOrderList = orderList;
        this.itemClick = itemClick;
        this.orderStatu = orderStatu;
        this.mInflater = inflater;
        this.mainFlag = BaseLoginManager.getMainFlag();
    }

    /**
     * 显示来源
     *
     * @param channel
     */
    private void setOrderChannel(TextView tv, String channel) {
        if (!StringUtil.isEmpty(channel)) {
            tv.setVisibility(View.VISIBLE);
            // Only channels "3", "4" and "5" have a label. Another non-empty value hides the
            // view. An empty channel hides it too.
            if (channel.equals("3")) {
                tv.setText(R.string.order_channel_store);
            } else if (channel.equals("4")) {
                tv.setText(R.string.order_channel_customer);
            } else if (channel.equals("5")) {
                tv.setText(R.string.order_channel_prototype);
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置订单状态文字颜色
     *
     * @param holder
     * @param info
     */
    private void setOrderStatuDescColor(OrderHolder holder, PurReturnListBean.DataBean.OrderListBean info) {
        // Only status "5" gets the dark 333333 colour; "8" and every other value, null included,
        // get FF4400. A new status needing its own colour needs a branch before the final else.
        if ("8".equals(info.getStatus())) {
            holder.statusDescTv.setTextColor(mCintext.getResources().getColor(R.color.pub_color_FF4400));
        } else if ("5".equals(info.getStatus())) {
            holder.statusDescTv.setTextColor(mCintext.getResources().getColor(R.color.pub_color_333333));
        } else {
            holder.statusDescTv.setTextColor(mCintext.getResources().getColor(R.color.pub_color_FF4400));
        }
    }

    private void showOrderInfo(OrderHolder holder, PurReturnListBean.DataBean.OrderListBean orderInfo) {
        // Repeats getView's goods check. On an early return nothing in the summary, the nested
        // list or the status colour is updated.
        if (!GeneralUtils.isNotNullOrZeroSize(orderInfo.getOrderItemList())) {
            return;
        }

        //设置创建人相关信息
        if (!StringUtil.isEmpty(orderInfo.getCreator())) {
            holder.creatorLabelTv.setVisibility(View.VISIBLE);
            holder.creatorNameTv.setText(orderInfo.getCreator());
        } else {
            holder.creatorLabelTv.setVisibility(View.GONE);
            holder.creatorNameTv.setText("");
        }

        // Count and total price go into their string resources as received, without the formatting
        // freight gets. An empty value blanks the view so a recycled row does not show the
        // previous order's figure.
        if (!StringUtil.isEmpty(orderInfo.getCount())) {
            holder.countTv.setText(mCintext.getString(R.string.mining_sales_order_item_num, orderInfo.getCount()));
        } else {
            holder.countTv.setText("");
        }
        if (!StringUtil.isEmpty(orderInfo.getTotalPrice())) {
            holder.totalPriceTv.setText(mCintext.getString(R.string.mining_sales_order_item_price, orderInfo.getTotalPrice()));
        } else {
            holder.totalPriceTv.setText("");
        }
        String freight = orderInfo.getFreight();
        if (!StringUtil.isEmpty(freight)) {
            freight = GeneralUtils.retained2SignificantFigures(freight);
            // The free-freight check compares the formatted value with "0.00".
            // The fee text shows the formatted value.
            if ("0.00".equals(freight)) {
                holder.freightTv.setText(mCintext.getString(R.string.mining_sales_order_item_unfeight));
            } else {
                holder.freightTv.setText(mCintext.getString(R.string.mining_sales_order_item_feight, freight));
            }
        }
        //商品列表
        PurReturnCommoditiesAdapter goodsAdapter = new PurReturnCommoditiesAdapter(mCintext, orderInfo.getOrderItemList(), itemClick, orderInfo.getOrderNo(),
                orderInfo.getB2cOrderNo(), orderInfo.getStatus());
        // A new goods adapter is made on every bind, so the nested list never keeps a previous
        // order's items. It receives the order-level orderNo, b2cOrderNo and status that its rows
        // report on a tap.
        holder.commodityList.setAdapter(goodsAdapter);

        // Runs after the nested list is set; the status text itself was already set by getView
        // before this method was called.
        setOrderStatuDescColor(holder, orderInfo);
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the order bean for a valid position, and null when the list is null or the
        // position is past its end.
        if (mOrderList != null && mOrderList.size() > position) {
            return mOrderList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHolder holder;
        if (convertView == null) {
            holder = new OrderHolder();
            // Inflated against parent without attaching, so the layout's own parameters apply; the
            // views are then found once and stored in the holder tag.
            convertView = mInflater.inflate(R.layout.item_gs_purchase_return_order_list, parent, false);
            holder.shopNameTv = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            holder.orderNoTv = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            holder.storeIcon = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.storeNameTv = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.createTimeTv = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            holder.statusDescTv = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            holder.channelTv = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.commodityList = (ListView) convertView.findViewById(R.id.order_commodities_list);
            CheckBox checkOderDetialCb = (CheckBox) convertView.findViewById(R.id.order_list_top_cb);

            holder.creatorNameTv = (TextView) convertView.findViewById(R.id.order_list_center_name_tv);
            holder.countTv = (TextView) convertView.findViewById(R.id.order_list_center_num_tv);
            holder.totalPriceTv = (TextView) convertView.findViewById(R.id.order_list_center_price_tv);
            holder.freightTv = (TextView) convertView.findViewById(R.id.order_list_center_fare_tv);
            holder.creatorLabelTv = (TextView) convertView.findViewById(R.id.tv_order_list_center_name_id);
            LinearLayout ll_finnish = (LinearLayout) convertView.findViewById(R.id.order_finish_ll);
            holder.finishViewTv = (TextView) convertView.findViewById(R.id.tv_order_finish_view);
            holder.finishInputCodeTv = (TextView) convertView.findViewById(R.id.order_finish_ll_inputcode_tv);
            holder.finishReturnTv = (TextView) convertView.findViewById(R.id.order_finish_ll_return_tv);
            holder.finishRebuyTv = (TextView) convertView.findViewById(R.id.order_finish_ll_rebuy_tv);

            LinearLayout ll_waitpay = (LinearLayout) convertView.findViewById(R.id.order_send_ll);
            holder.sendInputStoreTv = (TextView) convertView.findViewById(R.id.tv_order_send_inputstore);
            holder.sendTrackTv = (TextView) convertView.findViewById(R.id.order_send_ll_track_tv);
            holder.sendConfirmTv = (TextView) convertView.findViewById(R.id.order_send_ll_confirm_tv);
            holder.sendViewTv = (TextView) convertView.findViewById(R.id.tv_order_send_view);

            LinearLayout ll_waitdeliver = (LinearLayout) convertView.findViewById(R.id.order_over_ll);
            holder.overViewTv = (TextView) convertView.findViewById(R.id.tv_order_over_view);
            holder.overRebuyTv = (TextView) convertView.findViewById(R.id.order_over_ll_rebuy_tv);

            LinearLayout ll_over = (LinearLayout) convertView.findViewById(R.id.order_pay_ll);
            holder.payCancelTv = (TextView) convertView.findViewById(R.id.order_pay_ll_cancle_tv);
            holder.payViewTv = (TextView) convertView.findViewById(R.id.tv_order_pay_view);
            holder.payNowTv = (TextView) convertView.findViewById(R.id.order_pay_ll_topay_tv);

            LinearLayout ll_payLock = (LinearLayout) convertView.findViewById(R.id.ll_order_pay_lock);

            convertView.setTag(holder);
        } else {
            holder = (OrderHolder) convertView.getTag();
        }
        // 数据越界或订单无商品时隐藏该项
        if (mOrderList == null || mOrderList.size() <= position || mOrderList.get(position) == null
                || mOrderList.get(position).getOrderItemList() == null
                || mOrderList.get(position).getOrderItemList().size() <= 0) {
            // The hidden row is still returned, because getView must return a view. It stays GONE
            // until a later bind of a valid order, which is why the next step sets VISIBLE on
            // every valid bind.
            convertView.setVisibility(View.GONE);
            return convertView;
        }
        convertView.setVisibility(View.VISIBLE);
        final PurReturnListBean.DataBean.OrderListBean orderInfo = mOrderList.get(position);

        // Each header text is blanked when its value is empty, so a recycled row never shows the
        // previous order's header.
        if (!StringUtil.isEmpty(orderInfo.getShopName())) {
            holder.shopNameTv.setText(orderInfo.getShopName());
        } else {
            holder.shopNameTv.setText("");
        }
        //订单号
        holder.orderNoTv.setText(GSCommonUtil.showSecondString(orderInfo.getOmsOrderNo(), orderInfo.getOrderNo()));
        if (!StringUtil.isEmpty(orderInfo.getCreateTime())) {
            holder.createTimeTv.setText(orderInfo.getCreateTime());
        } else {
            holder.createTimeTv.setText("");
        }
        //状态
        if (!StringUtil.isEmpty(orderInfo.getStatusDesc())) {
            holder.statusDescTv.setText(orderInfo.getStatusDesc());
        } else {
            holder.statusDescTv.setText("");
        }
        //设置店铺信息
        String wholesalerName = orderInfo.getWholesalerName();
        if (!StringUtil.isEmpty(wholesalerName)) {
            // The one wholesaler name in this literal gets the self-support icon. Any other name
            // gets the generic store icon, and so does an empty name, which also blanks the text.
            if (wholesalerName.equals("苏宁自营")) {
                holder.storeIcon.setImageResource(R.mipmap.icon_self_support_suning_lion);
                holder.storeNameTv.setText(wholesalerName);
            } else {
                holder.storeIcon.setImageResource(R.mipmap.order_cstore);
                holder.storeNameTv.setText(wholesalerName);
            }
        } else {
            holder.storeIcon.setImageResource(R.mipmap.order_cstore);
            holder.storeNameTv.setText("");
        }
        // The channel is set before showOrderInfo, so it is updated even when showOrderInfo
        // returns early.
        setOrderChannel(holder.channelTv, orderInfo.getOrderChannel());
        showOrderInfo(holder, orderInfo);
        return convertView;
    }

    /**
     * Views found once per inflated row and reached on later binds through the row's tag.
     */
    private class OrderHolder {
        TextView shopNameTv;//商店信息
        TextView orderNoTv;//订单号
        TextView createTimeTv;//创建时间
        TextView statusDescTv;//订单状态
        ListView commodityList;//订单商品
        ImageView storeIcon; //品牌店头像
        TextView storeNameTv; //品牌店名称
        TextView creatorNameTv;//创建人名称
        TextView countTv;//订单数量
        TextView totalPriceTv;//订单金额
        TextView freightTv;//运费
        TextView creatorLabelTv;// 创建人label
        //订单完成相关操作
        TextView finishViewTv;
        TextView finishInputCodeTv;
        TextView finishReturnTv;
        TextView finishRebuyTv;
        //待发货
        TextView sendInputStoreTv;
        TextView overViewTv;
        TextView overRebuyTv;
        TextView sendTrackTv;
        TextView sendConfirmTv;
        TextView sendViewTv;
        //待付款
        TextView payCancelTv;
        TextView payViewTv;
        TextView payNowTv;

        TextView channelTv;//订单渠道
    }

}
