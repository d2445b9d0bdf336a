/*
 * Shows each sundry order as a row with amount, order number, name, date, status and an optional
 * memo, and offers a cancel action on orders awaiting confirmation. getView binds the order at the
 * given position from the public mData list and picks the status text, color and cancel-button
 * visibility from the order's status code. Tapping cancel passes the row's position to the
 * listener set through setOnCancelListener; while no listener is set, the tap does nothing. The
 * adapter keeps no other state, so the owner changes mData and refreshes the list itself.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SundryOrder;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日用百货订单 Adapter
 */
public class SundryOrderAdapter extends BaseAdapter {


    /**
     * Held by reference from the constructor; positions passed to the cancel listener index into
     * this list.
     */
    public List<SundryOrder> mData;

    /**
     * Optional, and null until setOnCancelListener is called.
     */
    private SundryOrderAdapter.OnCancelListener onCancelListener;

    // 正常订单字体颜色
    private static final int COLOR_NOR = Color.parseColor("#333333");
    // 特殊订单字体颜色
    private static final int COLOR_ORG = Color.parseColor("#FF6600");

    /**
     * Takes no cancel listener; rows can only report cancels once one is set separately.
     */
    public SundryOrderAdapter(List<SundryOrder> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as having no rows.
        return mData == null ? 0 : mData.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Context context = parent.getContext();

        SundryOrderAdapter.ViewHolder viewHolder;
        // Recycled rows reuse the holder stored in their tag instead of looking up the views
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sundry_order, parent, false);
            viewHolder = new SundryOrderAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SundryOrderAdapter.ViewHolder) convertView.getTag();
        }


        // 设置内容
        SundryOrder order = mData.get(position);
        // 金额，单位元
        viewHolder.tvAmount.setText(StringUtil.getDecimalMoney(order.salePrice, context));
        // 订单编号
        viewHolder.tvNumber.setText(order.posOrderId);
        // 品名
        viewHolder.tvName.setText(order.secondName);
        // 交易日期
        Date date = DateUtil.getDateFromString3(order.saleDate);
        // A sale date that can't be parsed shows as two dashes instead of blank text.
        if (null != date) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            viewHolder.tvDate.setText(dateFormat.format(date));
        } else {
            viewHolder.tvDate.setText("--");
        }
        // 状态 10未支付 20待确认 30已支付 40已退货
        if ("10".equals(order.orderStatus)) {
            // Every branch sets the divider and cancel visibility explicitly, because a recycled
            // row may still carry them from the order it showed before; unpaid and
            // awaiting-confirmation orders use the orange color, paid and returned orders the dark
            // gray one.
            viewHolder.tvStatus.setText(R.string.sundry_order_status_forpay);
            viewHolder.tvStatus.setTextColor(COLOR_ORG);
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.btnCancel.setVisibility(View.GONE);
        } else if ("20".equals(order.orderStatus)) {
            viewHolder.tvStatus.setText(R.string.sundry_order_status_paying);
            viewHolder.tvStatus.setTextColor(COLOR_ORG);
            // Status 20 is the only case that makes the cancel button and its divider visible.
            viewHolder.vLine.setVisibility(View.VISIBLE);
            viewHolder.btnCancel.setVisibility(View.VISIBLE);
        } else if ("30".equals(order.orderStatus)) {
            viewHolder.tvStatus.setText(R.string.sundry_order_status_paid);
            viewHolder.tvStatus.setTextColor(COLOR_NOR);
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.btnCancel.setVisibility(View.GONE);
        } else if ("40".equals(order.orderStatus)) {
            viewHolder.tvStatus.setText(R.string.sundry_order_status_refunded);
            viewHolder.tvStatus.setTextColor(COLOR_NOR);
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.btnCancel.setVisibility(View.GONE);
        } else {
            // An unknown or null status code leaves the status text empty and hides the cancel
            // controls.
            viewHolder.tvStatus.setText("");
            viewHolder.vLine.setVisibility(View.GONE);
            viewHolder.btnCancel.setVisibility(View.GONE);
        }

        // 显示或隐藏交易备注信息
        if (TextUtils.isEmpty(order.memo)) {
            // The memo and its label are hidden together when the memo is null or empty, so no
            // label is shown without text.
            viewHolder.tvRemark.setVisibility(View.GONE);
            viewHolder.tvRemarkHint.setVisibility(View.GONE);
        } else {
            viewHolder.tvRemark.setText(order.memo);
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.tvRemarkHint.setVisibility(View.VISIBLE);
        }

        // 取消订单
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCancelListener) {
                    onCancelListener.onCancelOrder(position);
                }
            }
        });


        return convertView;
    }

    /**
     * Can be called after the adapter is attached, since each tap looks the listener up at that
     * moment.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }


    @Override
    public SundryOrder getItem(int position) {
        // Returns null for a null list; an out-of-range position still throws.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @FunctionalInterface
    public interface OnCancelListener {
        void onCancelOrder(int position);
    }

    /**
     * Caches the row's views, which are looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        // 品名
        TextView tvName;

        // 订单编号
        TextView tvNumber;

        // 日期
        TextView tvDate;

        // 金额，单位元
        TextView tvAmount;

        // 订单状态
        TextView tvStatus;

        // 订单取消
        TextView btnCancel;

        // 交易备注提示
        TextView tvRemarkHint;

        // 交易备注
        TextView tvRemark;

        // 取消按钮的分割线
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_order_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            btnCancel = itemView.findViewById(R.id.btn_cancel);
            tvRemarkHint = itemView.findViewById(R.id.tv_remark_hint);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            vLine = itemView.findViewById(R.id.line);
        }

    }
}
