/*
 * Shows coupon beans in a RecyclerView, one inflated lsy_transaction_cloud_coupon row per bean.
 * onBindViewHolder chooses between an amount display and a discount display by show type. It also
 * shows or hides a received count, and sets the receive button's text and enabled state from the
 * receive flag. Taps on that button go to an optional OnReceiveListener as the bound position, and
 * the host looks up the coupon through getResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryCouponsResp;

import java.util.ArrayList;
import java.util.List;

public class CloudCouponAdapter extends RecyclerView.Adapter<CloudCouponAdapter.ViewHolder> {
    /**
     * Starts empty. setResp may replace it with any list, including null, which getItemCount
     * reports as zero items.
     */
    private List<MSTQueryCouponsResp.DataBean> coupons = new ArrayList<>();
    private OnReceiveListener receiveListener;
    /**
     * onReceive gets the position captured at bind time, which the host uses as an index into
     * getResp.
     */
    public interface OnReceiveListener{
        void onReceive(int pos);
    }

    public void setListener(OnReceiveListener listener) {
        receiveListener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }


    public List<MSTQueryCouponsResp.DataBean> getResp() {
        return coupons;
    }


    /**
     * Swaps the list reference only. Nothing here notifies the RecyclerView, so the caller has to
     * request a refresh after calling it.
     */
    public void setResp(List<MSTQueryCouponsResp.DataBean> resp) {
        this.coupons = resp;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView balanceText;
        TextView bonusRulesText;
        TextView receiveText;
        TextView amountSymbolText;
        TextView discountSymbolText;
        TextView usedTimeText;
        TextView receivedText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            balanceText = itemView.findViewById(R.id.tv_balance);
            bonusRulesText = itemView.findViewById(R.id.tv_bonus_rules_desc);
            receiveText = itemView.findViewById(R.id.tv_receive);
            usedTimeText = itemView.findViewById(R.id.tv_used_time_range);
            receivedText = itemView.findViewById(R.id.tv_received);
            amountSymbolText = itemView.findViewById(R.id.tv_amount_symbol);
            discountSymbolText = itemView.findViewById(R.id.tv_discount_symbol);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MSTQueryCouponsResp.DataBean couponBean = coupons.get(position);
        // A null entry returns early, leaving the recycled row's views as they were.
        if (couponBean == null) {
            return;
        }
        // Show type "2" displays getBounsAmount with the discount symbol. Any other value,
        // including null, displays getCouponValue with the amount symbol.
        if ("2".equals(couponBean.getCouponShowType())) {
            holder.balanceText.setText(couponBean.getBounsAmount());
            holder.amountSymbolText.setVisibility(View.GONE);
            holder.discountSymbolText.setVisibility(View.VISIBLE);
        } else {
            holder.amountSymbolText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(couponBean.getCouponValue());
            holder.discountSymbolText.setVisibility(View.GONE);
        }
        holder.bonusRulesText.setText(couponBean.getCouponPromotionLabel());
        holder.usedTimeText.setText(couponBean.getEffectiveTImeMsg());
        // A receive count of "3" shows "已领3张". An empty or "0" count hides the label.
        if (!TextUtils.isEmpty(couponBean.getReceiveTimes()) && !"0".equals(couponBean.getReceiveTimes())) {
            holder.receivedText.setText("已领"+couponBean.getReceiveTimes()+"张");
            holder.receivedText.setVisibility(View.VISIBLE);
        } else {
            holder.receivedText.setVisibility(View.GONE);
        }

        // A null flag becomes "" so the string switch does not throw. "1" and "2" enable the
        // button with different texts, and "3" disables it.
        switch (couponBean.getIsReceive() == null ? "" : couponBean.getIsReceive()) {
            case "1":
                holder.receiveText.setEnabled(true);
                holder.receiveText.setText("点击领取");
                break;
            case "2":
                holder.receiveText.setEnabled(true);
                holder.receiveText.setText("再领一张");
                break;
            case "3":
                holder.receiveText.setEnabled(false);
                holder.receiveText.setText("已领完");
                break;
            default:break;
        }

        // A fresh click listener is set on each bind and captures this bind's position.
        holder.receiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveListener != null)
                    receiveListener.onReceive(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_cloud_coupon, parent, false);
        return new ViewHolder(view);
    }
}
