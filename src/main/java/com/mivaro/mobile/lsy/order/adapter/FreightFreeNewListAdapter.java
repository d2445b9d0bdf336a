/*
 * Binds a list of freight-free delivery orders into a ListView, one card per order. Each card
 * shows the creator, a source label, coloured tag chips, a waiting or shipped state taken from the
 * adapter-wide orderStatus, an order number chosen by freight amount, a freight message, the total
 * quantity and freight, and a nested commodity list. showOrderInfo builds a new
 * FreightFreeCommoditiesAdapter on every bind using the order bean's expanded flag. Its expand
 * link toggles that flag and rebinds the whole outer list, then the nested ListView is sized and
 * the bottom button bar is filled. Orders that are null or have no delivery items are bound as
 * hidden rows.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.custom.FreightFreeOrderBottomTagView;
import com.mivaro.mobile.lsy.order.interfaces.FreightOrderListItemClick;
import com.mivaro.mobile.lsy.order.interfaces.OrderListPayChecked;
import com.mivaro.mobile.lsy.order.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class FreightFreeNewListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<FreightFreeListBean.DataBean.OrderListBean> mOrderList;
    private FreightOrderListItemClick itemClick;
    private OrderListPayChecked payChecked;
    private FreightFreeOrderBottomTagView.OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Account flag read once from the user service when the adapter is built.
     */
    private String mainFlag;
    /**
     * One status for every row: "0" means waiting for shipment, and any other value shows shipped.
     */
    private String orderStatus;

    public FreightFreeNewListAdapter(Context context,
                                     List<FreightFreeListBean.DataBean.OrderListBean> orderList,
                                     FreightOrderListItemClick itemClick,
                                     OrderListPayChecked payChecked,
                                     FreightFreeOrderBottomTagView.OnItemSelectedListener onItemSelectedListener,
                                     String orderstatus) {
        this.mContext = context;
        this.mOrderList = orderList;
        this.itemClick = itemClick;
        this.mInflater = LayoutInflater.from(context);
        this.payChecked = payChecked;
        this.mOnItemSelectedListener = onItemSelectedListener;
        this.mainFlag = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag();
        this.orderStatus = orderstatus;
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (mOrderList == null || mOrderList.size() <= position) {
            return null;
        }
        return mOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder;
        if (convertView == null) {
            holder = new OrderItemHolder();
            // Inflated against the parent without attaching, so the root's layout parameters take
            // effect.
            convertView = mInflater.inflate(R.layout.lsy_order_item_freight_list, parent, false);
            holder.creatorText = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            holder.timeText = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            holder.stateText = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            holder.storeNameText = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.ll_expand_sub_list);
            holder.expandText = (TextView) convertView.findViewById(R.id.tv_expand_sub_list);
            holder.tipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_order_common_tips);
            holder.tipsText = (TextView) convertView.findViewById(R.id.tv_order_common_tips);
            holder.changeResultTipsText = (TextView) convertView.findViewById(R.id.tv_change_result_tips);
            holder.channelTagText = convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.commodityListView = (ListView) convertView.findViewById(R.id.order_commodities_list);
            // item 的主内容
            holder.centerNameText = (TextView) convertView.findViewById(R.id.order_list_center_name_tv);
            holder.quantityText = (TextView) convertView.findViewById(R.id.order_list_center_num_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.order_list_center_price_tv);
            WaterMarkUtils.setPriceCoverLayer(holder.priceText);
            holder.fareText = (TextView) convertView.findViewById(R.id.order_list_center_fare_tv);
            holder.centerNameIdText = (TextView) convertView.findViewById(R.id.tv_order_list_center_name_id);
            holder.reservePriceText = (TextView) convertView.findViewById(R.id.tv_order_reserve_price);
            holder.reserveFareText = (TextView) convertView.findViewById(R.id.tv_order_reserve_fare);
            RelativeLayout rlOrderReserve = (RelativeLayout) convertView.findViewById(R.id.rl_order_reserve);
            holder.bottomTagView = (FreightFreeOrderBottomTagView) convertView.findViewById(R.id.order_list_btn_tag);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }
        // A row is shown only when the list is non-empty, its entry is non-null and the entry has
        // delivery items; otherwise the row is hidden but still takes a position.
        if (GeneralUtils.isNotNullOrZeroSize(mOrderList) && mOrderList.get(position) != null && GeneralUtils.isNotNullOrZeroSize(mOrderList.get(position).getDeliveryItems())) {
            convertView.setVisibility(View.VISIBLE);
            final FreightFreeListBean.DataBean.OrderListBean orderBean = mOrderList.get(position);
            if (!TextUtils.isEmpty(orderBean.getCreator())) {
                holder.creatorText.setText(orderBean.getCreator());
            } else {
                holder.creatorText.setText("");
            }
            // "2" marks a store-cloud order. An empty flag falls through to the merchant flag,
            // where "1" means platform merchant and anything else means self-operated. Any other
            // non-empty flag clears the text.
            if (TextUtils.equals("2", orderBean.getBshopOrder())) {
                holder.storeNameText.setText("门店云仓");
            } else if (TextUtils.isEmpty(orderBean.getBshopOrder())) {
                if (TextUtils.equals("1", orderBean.getCshopOrder())) {
                    holder.storeNameText.setText("平台商户");
                } else {
                    holder.storeNameText.setText("官方自营");
                }
            } else {
                holder.storeNameText.setText("");
            }

            // A null tag list is treated as empty, so the loop and the visibility check below need
            // no null case.
            List<String> tagList = (orderBean.getTagList() == null) ? new ArrayList<>() : orderBean.getTagList();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Each tag is appended as a leading space, the tag and two trailing spaces, and the
            // chip span covers the leading space, the tag and one trailing space. The last space
            // separates the chips.
            for (int i = 0; i < tagList.size(); i++) {
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(tagList.get(i));
                spannableStringBuilder.append("  ");
                int totalLength = spannableStringBuilder.length();
                int tagLength = tagList.get(i).length();
                // Example with an empty builder and tag "AB": the text is " AB  " with length 5,
                // so start is 5-2-1-2 = 0 and end is 4. The span then covers " AB ".
                int start = totalLength - tagLength - 1 - 2;
                int end = totalLength - 1;
                RadiusBgSpan radiusBgSpan = new RadiusBgSpan(mContext.getResources().getColor(R.color.pub_color_3377FF)
                        , mContext.getResources().getColor(R.color.pub_color_3377FF)
                        , mContext.getResources().getDimensionPixelSize(R.dimen.public_space_8px)
                        , 1);
                spannableStringBuilder.setSpan(radiusBgSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            //订单打标
            holder.channelTagText.setText(spannableStringBuilder);
            // The tag view is hidden when there are no tags.
            holder.channelTagText.setVisibility((tagList == null || tagList.isEmpty()) ? View.GONE : View.VISIBLE);
            boolean isWaitSend = TextUtils.equals("0", orderStatus);
            holder.stateText.setText(isWaitSend ? "待发货" : "已发货");
            // Cleared first so a recycled row does not keep an old number when no OMS number is
            // found below.
            holder.orderNoText.setText("");
            // With no or zero total freight, or for a store-cloud order, the delivery number is
            // shown. Otherwise the first non-empty freight OMS order number among the delivery
            // items is shown, e.g. items with "" and "A1" show "A1".
            if (TextUtils.isEmpty(orderBean.getTotalFreight()) || 0 == GeneralUtils.parseDouble(orderBean.getTotalFreight()) || TextUtils.equals("2", orderBean.getBshopOrder())) {
                holder.orderNoText.setText(TextUtils.isEmpty(orderBean.getDeliveryNo()) ? "" : orderBean.getDeliveryNo());
            } else {
                for (int i = 0; i < orderBean.getDeliveryItems().size(); i++) {
                    String oms = orderBean.getDeliveryItems().get(i).getFreightOmsOrderNo();
                    if (!TextUtils.isEmpty(oms)) {
                        holder.orderNoText.setText(oms);
                        break;
                    }
                }
            }
            holder.timeText.setText(orderBean.getCreateTime());
            // The tips area appears only when a freight message exists.
            if (!TextUtils.isEmpty(orderBean.getFreightMsg())) {
                holder.tipsLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderBean.getFreightMsg())) {
                    holder.tipsText.setVisibility(View.VISIBLE);
                    holder.tipsText.setText(orderBean.getFreightMsg());
                } else {
                    holder.tipsText.setVisibility(View.GONE);
                }
            } else {
                holder.tipsLayout.setVisibility(View.GONE);
            }

            // Quantity, price, nested commodities, the expand link and the bottom buttons are
            // bound separately.
            showOrderInfo(holder, orderBean);

            // 订单条目点击事件
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (itemClick != null) {
                            // The delivery number, not an order number, is passed as the first
                            // argument.
                            itemClick.clicked(orderBean.getDeliveryNo(), "", "", "", "", orderBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void showOrderInfo(final OrderItemHolder holder, final FreightFreeListBean.DataBean.OrderListBean orderBean) {
        // Leaves the views as previously bound when there are no delivery items.
        if (!GeneralUtils.isNotNullOrZeroSize(orderBean.getDeliveryItems())) {
            return;
        }
        // Only the count is wrapped in the dark font colour; the surrounding words keep the view's
        // colour.
        Spanned str = Html.fromHtml("共 <font color='#151515'>"
                + orderBean.getQuantity() + "</font> 件商品");
        holder.quantityText.setText(str);
        holder.fareText.setVisibility(View.VISIBLE);
        holder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price,
                GeneralUtils.showPriceFormat2(orderBean.getTotalFreight())));
        // A new nested adapter is made on each bind; the expanded state lives in the order bean,
        // so it survives recycling and rebinds.
        FreightFreeCommoditiesAdapter commoditiesAdapter = new FreightFreeCommoditiesAdapter(mContext, orderBean.getDeliveryItems(), itemClick, orderBean.getDeliveryNo(),
                "", orderBean, orderStatus, orderBean.isExpanded());
        holder.commodityListView.setAdapter(commoditiesAdapter);
        // Example: 5 items collapsed show 3 rows and "剩余2件商品", and expanded show all 5 and "收起".
        // Three or fewer items hide the link.
        if (orderBean.getDeliveryItems() != null && orderBean.getDeliveryItems().size() > 3) {
            int delta = orderBean.getDeliveryItems().size() - 3;
            holder.expandLayout.setVisibility(View.VISIBLE);
            if (orderBean.isExpanded()) {
                holder.expandText.setText("收起");
                holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_bottom_to_top, 0);
            } else {
                holder.expandText.setText("剩余" + delta + "件商品");
                holder.expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lsy_order_icon_arrow_top_to_bottom, 0);
            }
            holder.expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the bean's flag and refreshes the outer list, which rebuilds the
                    // nested adapter with the new row cap.
                    orderBean.setExpanded(!orderBean.isExpanded());
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.expandLayout.setVisibility(View.GONE);
        }
        // Runs after setAdapter so it works from the row count the new nested adapter returns.
        Util.setListViewHeight(holder.commodityListView);
        // Buttons are driven by the order's showButtonList, with the same view passed as the
        // container.
        holder.bottomTagView.dealAndShowBtn(orderBean, null,
                orderBean.getShowButtonList(),
                "", "", holder.bottomTagView);
        // The same selection listener is shared by every row.
        holder.bottomTagView.setOnItemSelectedListener(mOnItemSelectedListener);
    }

    private class OrderItemHolder {
        // order_list_top
        TextView creatorText, orderNoText, timeText, stateText, storeNameText;
        ListView commodityListView;
        // order_list_center
        TextView centerNameText, quantityText, priceText, fareText, centerNameIdText, reservePriceText, reserveFareText;
        FreightFreeOrderBottomTagView bottomTagView;
        LinearLayout expandLayout;
        TextView expandText;
        LinearLayout tipsLayout;
        TextView tipsText, changeResultTipsText;
        AppCompatTextView channelTagText;// 订单标签
    }

}
