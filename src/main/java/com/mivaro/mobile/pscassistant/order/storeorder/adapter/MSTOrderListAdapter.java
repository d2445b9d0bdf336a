/*
 * Binds a list of store orders to reusable rows for a list view. Each row shows the customer,
 * creator, order time, amount, status colour, cancel and pay buttons, and the order's goods.
 * getView inflates a row only when no recycled view is passed in, and caches its child views in
 * OrderViewHolder through the view tag. It then fills the row from the order at that position.
 * Cancel, pay and row taps are reported to IButtonListener, and a row tap also opens
 * MSTOrderDetailActivity. The queryBorder string picks the goods display: setData fills the
 * multi-image strip, and setDataNew fills a nested RecyclerView that can expand and collapse.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SampleMultipleImageView;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

public class MSTOrderListAdapter extends BaseAdapter {

    /**
     * This is the caller's list reference, not a copy. getCount and getItem treat null as an empty
     * list.
     */
    private List<OrderListBean.DataBean.DataListBean> mOrderList;
    private Context mContext;
    /**
     * Receives the cancel, pay and row-tap callbacks. The click handlers call it without a null
     * check, so it must be set before any of those taps.
     */
    private IButtonListener iButtonListener;
    /**
     * Compared with "5" in getView to choose which goods layout every row of this adapter uses.
     * Only the constructor assigns it.
     */
    private String queryBorder;

    /**
     * Caches a row's child views so that a recycled convertView can be bound without repeated
     * findViewById calls. itemAdapter belongs to the row and is reused with it, including its
     * expand state.
     */
    private class OrderViewHolder {
        AppCompatTextView customerPhoneText;
        AppCompatTextView createNameText;
        AppCompatTextView orderTimeText;
        AppCompatTextView statusDescText;
        SampleMultipleImageView goodsImageView;
        AppCompatTextView cancelButton;
        AppCompatTextView exceptionText;
        AppCompatTextView productNumText;
        AppCompatTextView priceText;
        AppCompatTextView payNameText;
        AppCompatTextView noMoreText;
        AppCompatTextView payButton;
        AppCompatTextView vdianText;
        AppCompatTextView tuoKeFlagText;
        LinearLayout customerPhoneLayout;
        RecyclerView itemRecyclerView;
        AppCompatTextView expandButton;
        MSTOrderListItemAdapter itemAdapter;
    }

    public MSTOrderListAdapter(Context context, List<OrderListBean.DataBean.DataListBean> orderList, IButtonListener iButtonListener,String border) {
        this.mContext = context;
        this.mOrderList = orderList;
        this.iButtonListener = iButtonListener;
        this.queryBorder=border;
    }

    @Override
    public int getCount() {
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the size return null instead of throwing. For example, with three
        // orders, position 3 gives null.
        return mOrderList != null && mOrderList.size() > position ? mOrderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so the same order can get a different id after the list
        // changes.
        return position;
    }

    /**
     * Typed version of getItem with the same bounds rule.
     */
    public OrderListBean.DataBean.DataListBean getItemAtPosition(int position) {
        return mOrderList != null && mOrderList.size() > position ? mOrderList.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder = null;
        View view = null;
        // This branch runs only the first time a row is built. It inflates the layout and wires
        // the nested RecyclerView once; recycled rows skip it and take the holder back from the
        // tag.
        if (null == convertView) {
            holder = new OrderViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_mstorder_list_adapter, parent, false);
            LinearLayout orderOptLayout = (LinearLayout) view.findViewById(R.id.layout_order_bottom_btn);

            holder.customerPhoneText =
                    (AppCompatTextView) view.findViewById(R.id.tv_order_customer_phone);
            holder.createNameText = (AppCompatTextView) view.findViewById(R.id.tv_order_list_create_name);
            holder.cancelButton = (AppCompatTextView) view.findViewById(R.id.tv_cancel_order);
            holder.exceptionText = (AppCompatTextView) view.findViewById(R.id.tv_abnormal_order);
            holder.goodsImageView =
                    (SampleMultipleImageView) view.findViewById(R.id.multiple_goods_list);
            holder.itemRecyclerView = view.findViewById(R.id.rv);
            holder.expandButton = view.findViewById(R.id.tv_help);
            holder.statusDescText =
                    (AppCompatTextView) view.findViewById(R.id.mining_order_statu_desc);
            holder.orderTimeText = (AppCompatTextView) view.findViewById(R.id.tv_order_time);
            holder.productNumText = (AppCompatTextView) view.findViewById(R.id.tv_order_product_num);
            holder.priceText = (AppCompatTextView) view.findViewById(R.id.tv_order_product_price);
            holder.payNameText = (AppCompatTextView) view.findViewById(R.id.tv_order_pay_name);
            holder.noMoreText = (AppCompatTextView) view.findViewById(R.id.tv_order_no_more);
            holder.payButton = (AppCompatTextView) view.findViewById(R.id.tv_order_to_pay);
            holder.vdianText = view.findViewById(R.id.tv_order_customer_vdian);
            holder.tuoKeFlagText = view.findViewById(R.id.tv_tuo_ke_flag);

            ImageView iv_copy = view.findViewById(R.id.iv_copy);
            holder.customerPhoneLayout = view.findViewById(R.id.ll_order_customer_phone);
            // Each inflated row owns one item adapter with a vertical LinearLayoutManager.
            // setDataNew refills this adapter on every bind.
            holder.itemAdapter = new MSTOrderListItemAdapter(parent.getContext());
            holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            holder.itemRecyclerView.setAdapter(holder.itemAdapter);
            // Stores the holder so the else branch can recover it when this view comes back as
            // convertView.
            view.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
            view = convertView;
        }
        // A null list or null entry returns the view unchanged, so a recycled view keeps whatever
        // it showed last.
        if (GeneralUtils.isNull(mOrderList) || GeneralUtils.isNull(mOrderList.get(position))) {
            return view;
        }
        final OrderListBean.DataBean.DataListBean order = mOrderList.get(position);

        // The listeners are set again on every bind so that they capture the current order, not
        // the one the recycled view showed before.
        holder.customerPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(order.getBuyerPhone())) {
                    ToastUtil.showMessage("顾客手机号复制失败");
                    return;
                }
                // A clipboard error is caught and shows the same failure toast as an empty phone
                // number.
                try {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("orderId", order.getBuyerPhone()));
                    ToastUtil.showMessage("顾客手机号复制成功");
                } catch (Exception e) {
                    ToastUtil.showMessage("顾客手机号复制失败");
                }
            }
        });
        // The end-of-list footer is shown only for the isLast order. It is hidden explicitly on
        // other rows so that a recycled footer row does not carry it over.
        if (order.isLast()) {
            holder.noMoreText.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreText.setVisibility(View.GONE);
        }
        if (!GeneralUtils.isNull(order)) {
            holder.orderTimeText.setText(order.getOrderTime());

            // Only the exact string "1" shows the flag; null or any other value hides it.
            if (TextUtils.equals(order.getTokerOrderFlag(), "1")) {
                holder.tuoKeFlagText.setVisibility(View.VISIBLE);
            } else {
                holder.tuoKeFlagText.setVisibility(View.GONE);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("顾客：");
            // If the name is null or empty, the label is followed directly by the parenthesised
            // phone. A null phone is appended as the text "null" by StringBuilder.
            if (!TextUtils.isEmpty(order.getBuyerName())) {
                // 最多显示前5个字符
                if (order.getBuyerName().length() > 5) {
                    sb.append(order.getBuyerName().substring(0, 5));
                } else {
                    sb.append(order.getBuyerName());
                }
            }
            sb.append("(").append(order.getBuyerPhone()).append(")");
            holder.customerPhoneText.setText(sb.toString());

            if (TextUtils.isEmpty(order.getUserName())) {
                holder.createNameText.setVisibility(View.GONE);
            } else {
                holder.createNameText.setVisibility(View.VISIBLE);
                holder.createNameText.setText(mContext.getString(R.string.pos_order_order_list_create_name) + order.getUserName());
            }
            // A null amount is passed to getTwoDecimal as an empty string. The result is then
            // formatted into the price string resource.
            holder.priceText.setText(mContext.getString(R.string.pos_order_mining_sales_order_item_price,
                    SuningTextUtil.getTwoDecimal(order.getOrderAmount() != null ? order.getOrderAmount() : ""))
            );
            // Sets the status text and colour and the pay label. It also decides whether the
            // cancel button, pay button and exception text are visible.
            setOrderStatuDescColor(holder, order);
            holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iButtonListener.onCancelClicked(order);
                }
            });
            holder.payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iButtonListener.onPayBtnClicked(order);
                }
            });
            holder.vdianText.setVisibility(order.isWd() ? View.VISIBLE : View.GONE);
        } else {
            holder.orderTimeText.setText("");
            holder.customerPhoneText.setText("");
            holder.createNameText.setText("");
            holder.priceText.setText("");
            holder.payButton.setVisibility(View.GONE);
        }
        // One listener serves the whole row and is also passed to the goods views, so tapping the
        // row or any goods entry opens the same detail screen.
        OrderItemClickListener orderItemClickListener = new OrderItemClickListener(order);
        view.setOnClickListener(orderItemClickListener);
        showProductNum(holder.productNumText, order);

        // A queryBorder of "5" shows the multi-image strip. Any other value, including null, shows
        // the nested item list with its expand button. Both branches set all three visibilities,
        // so a reused row never keeps a stale mode.
        if ("5".equals(queryBorder)) {
            holder.expandButton.setVisibility(View.GONE);
            holder.itemRecyclerView.setVisibility(View.GONE);
            holder.goodsImageView.setVisibility(View.VISIBLE);

            setData(holder, order, orderItemClickListener);
        } else {
            holder.expandButton.setVisibility(View.VISIBLE);
            holder.itemRecyclerView.setVisibility(View.VISIBLE);
            holder.goodsImageView.setVisibility(View.GONE);
            setDataNew(holder, order, orderItemClickListener);
        }
        return view;
    }

    /**
     * Callbacks for row actions. getClickedOrderBean is called just before the detail screen is
     * started.
     */
    public interface IButtonListener {

        void onCancelClicked(OrderListBean.DataBean.DataListBean listBean);

        void onPayBtnClicked(OrderListBean.DataBean.DataListBean listBean);

        void getClickedOrderBean(OrderListBean.DataBean.DataListBean listBean);
    }

    /**
     * When the order has no single commodity name, the whole image URL list goes to the
     * multi-image view. Otherwise a single OrderItemBean is built from the first URL, the name and
     * the property, and shown alone.
     */
    private void setData(OrderViewHolder holder, OrderListBean.DataBean.DataListBean order, OrderItemClickListener listener) {
        if (TextUtils.isEmpty(order.getSingleCmmdtyName())) {
            holder.goodsImageView.initMultipleData(mContext, order.getImageUrl(), listener);
        } else {
            OrderItemBean orderItemBean = new OrderItemBean();
            // A null or empty URL list leaves the bean's image URL unset.
            if (GeneralUtils.isNotNullOrZeroSize(order.getImageUrl())) {
                orderItemBean.setImageUrl(order.getImageUrl().get(0));
            }
            orderItemBean.setSnCmmdtyName(order.getSingleCmmdtyName());
            orderItemBean.setProperty(order.getSingleCmmdtyProperty());
            holder.goodsImageView.initMultipleData(mContext, orderItemBean, listener);
        }
    }

    /**
     * Refills the row's reused item adapter with this order's goods lines. It shows the expand
     * toggle only when there are more lines than the collapsed view holds.
     */
    private void setDataNew(OrderViewHolder holder, final OrderListBean.DataBean.DataListBean order, OrderItemClickListener listener) {
        // When the order's item list is null, the adapter's existing contents are left unchanged.
        // Only a non-null list replaces them.
        if (order.getOrderItemList() != null) {
            holder.itemAdapter.getList().clear();
            holder.itemAdapter.getList().addAll(order.getOrderItemList());
        }
        holder.itemAdapter.notifyDataSetChanged();
        // Goods rows use the row's detail listener, so tapping any goods line opens the order
        // detail.
        holder.itemAdapter.setListener(listener);
        // The toggle is needed only above three items, to match the item adapter's three-row cap
        // while shrunk. For example, four items show three rows until the user expands them.
        if (order.getOrderItemList() != null && order.getOrderItemList().size() > 3) {
            holder.expandButton.setVisibility(View.VISIBLE);
            // The label reads the shrink state that the reused item adapter already holds, because
            // that state survives when the row is recycled.
            if (holder.itemAdapter.isShrink()) {
                holder.expandButton.setText("展开");
            } else {
                holder.expandButton.setText("收起");
            }
            // A tap flips the adapter's state, which also refreshes its rows. The button's
            // selected flag follows the expanded state.
            holder.expandButton.setOnClickListener(v -> {
                holder.itemAdapter.setShrink();
                if (holder.itemAdapter.isShrink()) {
                    holder.expandButton.setText("展开");
                    holder.expandButton.setSelected(false);
                } else {
                    holder.expandButton.setText("收起");
                    holder.expandButton.setSelected(true);
                }
            });
        }else {
            holder.expandButton.setVisibility(View.GONE);
        }

    }

    /**
     * Status text, pay label and colour change only when the pay state is non-empty; otherwise
     * they keep their earlier values. Pay states "-1" and "0" both use the should-pay label and
     * "1" uses the final-price label. Any other pay state leaves the label unchanged.
     */
    private void setOrderStatuDescColor(OrderViewHolder holder, OrderListBean.DataBean.DataListBean order) {
        if (order != null && GeneralUtils.isNotNullOrZeroLenght(order.getPayState())) {
            holder.statusDescText.setText(order.getOrderStateDesc());

            if ("-1".equals(order.getPayState())) {
                holder.payNameText.setText(mContext.getString(R.string.pos_order_should_pay_price));
            } else if ("0".equals(order.getPayState())) {
                //未支付
                holder.payNameText.setText(mContext.getString(R.string.pos_order_should_pay_price));
            } else if ("1".equals(order.getPayState())) {
                //已支付
                holder.payNameText.setText(mContext.getString(R.string.pos_order_order_detail_final_price));
            }
            // Order states 1, 2, 4, 5 and 10 get the blue 3377FF colour. States 3, 6, 7 and any
            // unlisted state get 333333, and only "-1" gets 999999.
            if (TextUtils.equals("1", order.getOrderState())
                    || TextUtils.equals("2", order.getOrderState())
                    || TextUtils.equals("4", order.getOrderState())
                    || TextUtils.equals("5", order.getOrderState())
                    || TextUtils.equals("10", order.getOrderState()))
            {
                holder.statusDescText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            } else if (TextUtils.equals("3", order.getOrderState())
                    || TextUtils.equals("6", order.getOrderState())
                    || TextUtils.equals("7", order.getOrderState()))
            {
                holder.statusDescText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            } else if (TextUtils.equals("-1", order.getOrderState())) {
                holder.statusDescText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            } else {
                holder.statusDescText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            }
        }
        // An exception description hides both buttons and shows its text. The showCancelBtn and
        // showPayBtn checks below still run afterwards and set the final visibility of both
        // buttons.
        if (!TextUtils.isEmpty(order.getExceptionDesc())) {
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.exceptionText.setVisibility(View.VISIBLE);
            holder.exceptionText.setText(order.getExceptionDesc());
        } else {
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.exceptionText.setVisibility(View.GONE);
        }
        if (order.showCancelBtn()) {
            holder.cancelButton.setVisibility(View.VISIBLE);
        } else {
            holder.cancelButton.setVisibility(View.GONE);
        }
        if (order.showPayBtn()) {
            holder.payButton.setVisibility(View.VISIBLE);
        } else {
            holder.payButton.setVisibility(View.GONE);
        }
    }

    private void showProductNum(AppCompatTextView productNumText, OrderListBean.DataBean.DataListBean order) {
        // Builds the product-count line as HTML, with the total quantity shown in #3377FF between
        // the two fixed text parts.
        productNumText.setText(Html.fromHtml("共" + "<font color='#3377FF'>" + order.getTotalQuantity() + "</font>" + "件商品"));
    }

    /**
     * Keeps the order it was created for, so a tap always refers to the order bound when the
     * listener was made.
     */
    class OrderItemClickListener implements View.OnClickListener {

        OrderListBean.DataBean.DataListBean order;

        public OrderItemClickListener(OrderListBean.DataBean.DataListBean item) {
            order = item;
        }

        @Override
        public void onClick(View v) {
            // Each tap records two statistics events, then notifies the listener. It then starts
            // the detail activity with the extras "order_code" and "order_status".
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESULT_ITEM);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_ITEM_TO_DETAIL);
            iButtonListener.getClickedOrderBean(order);
            Intent intentOrderInfo = new Intent(mContext, MSTOrderDetailActivity.class);
            intentOrderInfo.putExtra("order_code", order.getOrderCode());
            intentOrderInfo.putExtra("order_status", order.getOrderState());
            mContext.startActivity(intentOrderInfo);
        }
    }

}
