/*
 * Shows refund orders whose refund hit an exception, one row per order with the order number,
 * refund time, payment type, discount, exception message and refund amount. The callback comes in
 * through the constructor and the list through setData. Each row's re-refund button passes that
 * row's order to onClickAgainRefund.
 */
package com.mivaro.newpos.adapter.orderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ExpRefundOrderInfo;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.FontUtil;

import java.util.List;

public class RefundExceptionAdapter extends BaseAdapter {

    private Context mContext;

    private List<ExpRefundOrderInfo> expRefundOrderInfoList;

    private OnRefundExceptionAdapterCallBack onRefundExceptionAdapterCallBack;

    public RefundExceptionAdapter(Context context, OnRefundExceptionAdapterCallBack callBack) {
        this.mContext = context;
        this.onRefundExceptionAdapterCallBack = callBack;
    }

    @Override
    public int getCount() {
        return expRefundOrderInfoList != null ? expRefundOrderInfoList.size() : 0;
    }

    @Override
    public ExpRefundOrderInfo getItem(int i) {
        // Returns null when no list has been set, which getView checks before binding.
        return expRefundOrderInfoList != null ? expRefundOrderInfoList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_item_refund_exception, null);
            holder = new ViewHolder();
            holder.orderIdTv = view.findViewById(R.id.textview_orderId);
            holder.expStateTv = view.findViewById(R.id.textview_status);
            holder.refundTimeTv = view.findViewById(R.id.textview_refund_time);
            holder.payTypeTv = view.findViewById(R.id.textview_pay_type);
            holder.discountAmountTv = view.findViewById(R.id.textview_discount_amount);
            holder.refundAmountTv = view.findViewById(R.id.textview_refund_value);
            holder.againRefundTv = view.findViewById(R.id.textview_re_refund);
            // The DIN typeface is applied once, at inflation, because it is the same for every row
            // and recycled views keep it.
            holder.refundAmountTv.setTypeface(FontUtil.getInstance().getDinTypeFace(mContext));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ExpRefundOrderInfo refundOrderInfo = getItem(i);
        // With no data for this position, the view is returned without binding anything.
        if (refundOrderInfo == null) {
            return view;
        }
        // 订单号
        holder.orderIdTv.setText(mContext.getString(R.string.order_oms_num) + refundOrderInfo.getPosNo());
        // 退货时间
        holder.refundTimeTv.setText(mContext.getString(R.string.pos_refund_time) + DateUtil.getDateTime5(refundOrderInfo.getOrderDate()));
        // 支付方式
        holder.payTypeTv.setText(mContext.getString(R.string.pos_pay_kinds) + refundOrderInfo.getOrderType());
        // 优惠金额
        holder.discountAmountTv.setText(mContext.getString(R.string.pos_discount_amount) + StringUtil.getDecimalMoney(refundOrderInfo.getPromotionAmount(), mContext));
        // 退货异常状态
        holder.expStateTv.setText(refundOrderInfo.getExpMsg());
        // The pay amount goes through StringUtil.getDecimalMoney with no label prefix, unlike the
        // fields above, which join a string resource with the value.
        holder.refundAmountTv.setText(StringUtil.getDecimalMoney(refundOrderInfo.getPayAmount(), mContext));
        // 再次退货
        holder.againRefundTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is rebound on every getView and captures this row's order, so a
                // recycled row re-refunds the order it now shows; a null callback makes the tap do
                // nothing.
                if (onRefundExceptionAdapterCallBack != null) {
                    onRefundExceptionAdapterCallBack.onClickAgainRefund(refundOrderInfo);
                }
            }
        });
        return view;
    }

    /**
     * Only stores the list reference; the caller must call notifyDataSetChanged afterwards for the
     * rows to redraw.
     */
    public void setData(List<ExpRefundOrderInfo> refundOrderInfoList) {
        this.expRefundOrderInfoList = refundOrderInfoList;
    }

    /**
     * Holds the row's views, found once at inflation and kept on the view's tag, so rebinding
     * skips findViewById.
     */
    static class ViewHolder {
        TextView orderIdTv;

        TextView expStateTv;

        TextView refundTimeTv;

        TextView payTypeTv;

        TextView discountAmountTv;

        TextView refundAmountTv;

        TextView againRefundTv;
    }

    public interface OnRefundExceptionAdapterCallBack{
        void onClickAgainRefund(ExpRefundOrderInfo refundOrderInfo);
    }
}
