/*
 * Shows a single order-result header row in a RecyclerView. setOrderSubmitSuccessInfoData must be
 * called before the row is bound, because binding reads that data without a null check.
 * notifyPayErrorResult stores an error message and rebinds, which switches the header to the
 * failed icon and text and hides the amount row; an empty message restores the success look. Both
 * back buttons share the one listener passed in, so the caller tells them apart by view, and
 * ViewHolder memoizes view lookups per id.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.bean.PSCOrderSubmitSuccessInfoData;

import java.util.HashMap;
import java.util.Map;

public class PSCOrderSuccessAdapter extends RecyclerView.Adapter<PSCOrderSuccessAdapter.ViewHolder> {

    private Context context;
    private View.OnClickListener clickListener;
    private PSCOrderSubmitSuccessInfoData orderSubmitSuccessInfoData;//四期订单提交返回信息
    public static final int HEAD_INFO_TYPE = 0;//头部
    /**
     * Empty means success, and any non-empty text puts the header into the failed state.
     */
    private String payErrorResult = "";

    public PSCOrderSuccessAdapter(Context mContext, View.OnClickListener listener) {
        this.context = mContext;
        this.clickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position maps to HEAD_INFO_TYPE, which together with getItemCount returning 1
        // makes the list a single header row.
        return getViewType();
    }

    private int getViewType() {
        return HEAD_INFO_TYPE;
    }

    /**
     * The notifyDataSetChanged call is what redraws the header, since
     * setOrderSubmitSuccessInfoData does not notify by itself.
     */
    public void notifyPayErrorResult(String result){
        payErrorResult = result;
        notifyDataSetChanged();
    }
    /**
     * 头部View
     *
     * @param holder
     * @param position
     */
    private void bindHeadView(final ViewHolder holder, int position) {
        LinearLayout payAmountLL, paywayLL, paywayTimeLL, paywayTimeLayout;
        ImageView statusIcon;
        TextView payAmount, paywayText, paywayTimeText, orderSuccessText, msg, backToHome, backToOrderList;

        final LinearLayout orderSuccessHead = (LinearLayout) holder.findViewById(R.id.order_success_head);
        payAmountLL = (LinearLayout) holder.findViewById(R.id.pay_amount_ll);
        paywayLL = (LinearLayout) holder.findViewById(R.id.payway_ll);
        paywayTimeLL = (LinearLayout) holder.findViewById(R.id.payway_time_ll);
        paywayTimeLayout = (LinearLayout) holder.findViewById(R.id.payway_time_ll);
        payAmount = (TextView) holder.findViewById(R.id.pay_amount_num);
        paywayText = (TextView) holder.findViewById(R.id.payway);
        paywayTimeText = (TextView) holder.findViewById(R.id.payway_time);
        statusIcon = (ImageView) holder.findViewById(R.id.status_icon);
        orderSuccessText = (TextView) holder.findViewById(R.id.order_success_text);
        msg = (TextView) holder.findViewById(R.id.msg);
        backToHome = (TextView) holder.findViewById(R.id.back_to_home);
        backToOrderList = (TextView) holder.findViewById(R.id.back_to_order_list);

        backToHome.setOnClickListener(clickListener);
        backToOrderList.setOnClickListener(clickListener);

        orderSuccessText.setText(orderSubmitSuccessInfoData.getReturnMsg());

        if (!TextUtils.isEmpty(payErrorResult)){
            statusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_status_failed));
            orderSuccessText.setText(payErrorResult);
        }else {
            statusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.lsy_transaction_psc_icon_order_success));
            orderSuccessText.setText(orderSubmitSuccessInfoData.getReturnMsg());
        }

        // Every visibility is reset here because the holder is rebound after notifyPayErrorResult.
        // Without the reset, a view hidden on an earlier bind would stay hidden.
        orderSuccessHead.setVisibility(View.VISIBLE);
        paywayLL.setVisibility(View.GONE);
        paywayTimeLL.setVisibility(View.VISIBLE);
        msg.setVisibility(View.VISIBLE);

        // 按订单类型决定支付时间和提示信息的显示
        if ("01".equals(orderSubmitSuccessInfoData.getCart4Type()) || "05".equals(orderSubmitSuccessInfoData.getCart4Type())) {
            paywayTimeLL.setVisibility(View.GONE);
            msg.setVisibility(View.GONE);
        } else if ("02".equals(orderSubmitSuccessInfoData.getCart4Type())) {
            paywayTimeLL.setVisibility(View.GONE);
            msg.setText(context.getString(R.string.lsy_transaction_cart4_prototype_commit_success));
        } else if ("06".equals(orderSubmitSuccessInfoData.getCart4Type())){
            paywayTimeLL.setVisibility(View.GONE);
            msg.setText(context.getString(R.string.lsy_transaction_cart4_hnbc_commit_success));
        } else if("03".equals(orderSubmitSuccessInfoData.getCart4Type())){
            paywayTimeLL.setVisibility(View.GONE);
            msg.setVisibility(View.GONE);
        }else if ("04".equals(orderSubmitSuccessInfoData.getCart4Type())) {
            msg.setVisibility(View.GONE);
        }else {
            paywayTimeLL.setVisibility(View.GONE);
            msg.setVisibility(View.GONE);
        }

        // 账号标记为"1"时隐藏头部
        if ("1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
            orderSuccessHead.setVisibility(View.GONE);
        }

        // The amount counts as fully deducted when it is empty, formats to empty, or parses to
        // zero or less, so "0" hides the amount row.
        boolean totalDeduction = TextUtils.isEmpty(orderSubmitSuccessInfoData.getTotalPayAmount())
                || TextUtils.isEmpty(GeneralUtils.formatDoubleReservedTwo(orderSubmitSuccessInfoData.getTotalPayAmount()))
                || StringUtil.stringToDouble(orderSubmitSuccessInfoData.getTotalPayAmount()) <= 0;

        boolean hidePayInfo = "02".equals(orderSubmitSuccessInfoData.getCart4Type())
                || "06".equals(orderSubmitSuccessInfoData.getCart4Type())
                || !TextUtils.isEmpty(payErrorResult);

        // The amount row shows only for a positive amount on a type other than "02" or "06" and
        // with no pay error.
        payAmountLL.setVisibility(totalDeduction || hidePayInfo ? View.GONE : View.VISIBLE);
        payAmount.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(orderSubmitSuccessInfoData.getTotalPayAmount())));
        paywayText.setText(orderSubmitSuccessInfoData.getPayWay());
        paywayTimeText.setText(orderSubmitSuccessInfoData.getBalanceTime());

        // This is the same view as paywayTimeLL (same id), so it is only adjusted when the type
        // branch left it visible. It is INVISIBLE, keeping its space, when balance time is empty,
        // otherwise VISIBLE.
        if (paywayTimeLayout.getVisibility() == View.VISIBLE) {
            paywayTimeLayout.setVisibility(TextUtils.isEmpty(orderSubmitSuccessInfoData.getBalanceTime()) ? View.INVISIBLE : View.VISIBLE);
        }

    }

    //支付完成的订单信息
    public void setOrderSubmitSuccessInfoData(PSCOrderSubmitSuccessInfoData orderSubmitSuccessInfoData) {
        this.orderSubmitSuccessInfoData = orderSubmitSuccessInfoData;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == HEAD_INFO_TYPE) {//头部信息
            bindHeadView(holder, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = null;
        if (viewType == HEAD_INFO_TYPE) {//头部信息
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart4_head_ordrer_success, null);
        } else {
            convertView = null;
        }
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    //RecyclerView.ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lookups by view id, filled on first use by findViewById below.
         */
        private Map<Integer, View> viewCache;

        public ViewHolder(View itemView) {
            super(itemView);
            viewCache = new HashMap<>();
        }

        public View findViewById(int id) {
            View view;
            // Using containsKey rather than a null check means an id not found in itemView is
            // cached as null and never searched again.
            if (viewCache.containsKey(id)) {
                view = viewCache.get(id);
            } else {
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

    }

}
