/*
 * A RecyclerView adapter that lists exception orders. Each row shows the order number, the
 * formatted exception time, the real paid amount and a continue-pay button. setExceptionData
 * replaces the whole list and redraws it. The one listener given to the constructor handles every
 * button and finds its order in the button's tag.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ExceptionOrderInfo;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class PreRechargeExceptionAdapter
        extends RecyclerView.Adapter<PreRechargeExceptionAdapter.PreRechargeExceptionHolder> {
    private List<ExceptionOrderInfo> exceptionData;
    /**
     * Shared by every row. The tapped order is read from the clicked view's tag.
     */
    private final View.OnClickListener onClickListener;

    public PreRechargeExceptionAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list, as judged by CommUtil.isEmpty, gives zero rows, so onBindViewHolder never
        // reads it.
        return CommUtil.isEmpty(exceptionData) ? 0 : exceptionData.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setExceptionData(List<ExceptionOrderInfo> exceptionData) {
        // Stores the caller's reference. Later edits to that list show only after another notify.
        this.exceptionData = exceptionData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PreRechargeExceptionHolder holder, int position) {
        ExceptionOrderInfo orderInfo = exceptionData.get(position);
        Context context = holder.tvXsdh.getContext();
        // Each string resource is a format pattern, filled with String.format using the default
        // locale.
        holder.tvXsdh.setText(String.format(context.getString(R.string.pos_xsdh_f), orderInfo.getMergeNo()));
        holder.tvExceptionTime.setText(String.format(context.getString(R.string.pos_exception_time_f),
                DateUtil.getDateTime5(orderInfo.getOrderTime())));
        holder.tvPay.setText(String.format(context.getString(R.string.pos_pay_money_f),
                StringUtil.getDecimalMoneyWithoutSpace(orderInfo.getRealPayAmount(), context)));
        // The tag and listener are set on every bind because holders are recycled. Without this, a
        // reused button would carry the previous row's order.
        holder.tvContinuePay.setTag(orderInfo);
        holder.tvContinuePay.setOnClickListener(onClickListener);
    }

    @Override
    public PreRechargeExceptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_pre_recharge_exception, parent, false);
        return new PreRechargeExceptionHolder(itemView);
    }

    /**
     * Looks up the four TextViews once, when the row is created, so binds do no view searches.
     */
    public static class PreRechargeExceptionHolder extends RecyclerView.ViewHolder {
        private final TextView tvXsdh;
        private final TextView tvExceptionTime;
        private final TextView tvPay;
        private final TextView tvContinuePay;

        public PreRechargeExceptionHolder(View itemView) {
            super(itemView);
            tvXsdh = itemView.findViewById(R.id.tv_xsdh);
            tvExceptionTime = itemView.findViewById(R.id.tv_exception_time);
            tvPay = itemView.findViewById(R.id.tv_pay);
            tvContinuePay = itemView.findViewById(R.id.tv_continue_pay);
        }
    }
}
