/*
 * Renders a list of safekeeping orders, one row per order. Each row shows the order number, a
 * deliverability badge, the product picture, name and quantity, the customer contact with a call
 * action, and a custody-protocol status tag. The list arrives through setData, and a call tap is
 * reported to an optional callback set through setCallBack. Two private helpers adjust a view's
 * left margin and colour refund-close and overdue-day text for a service-exception order.
 */
package com.mivaro.newpos.adapter.orderlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.sdk.utils.DimenUtils;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QueryServiceExceptionOrderListData;
import com.mivaro.newpos.entity.SafeKeepOrderListData;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ServiceOrderExceptionUtil;

import java.util.List;

/**
 * <p>
 * 订单list适配器
 */
public class SafeKeepOrderAdapter extends BaseAdapter {

    private Context context;
    private List<SafeKeepOrderListData.SafeKeepOrder> orderList;
    /**
     * Null until setCallBack runs; the call button then does nothing, because the null check
     * happens at click time.
     */
    private OnSafeKeepOrderAdapterCallBack onSafeKeepOrderAdapterCallBack;


    public interface OnSafeKeepOrderAdapterCallBack {
        /**
         * Receives the order bean itself, so the receiver does not need the list or the position.
         */
        void onCallCustomer(SafeKeepOrderListData.SafeKeepOrder order);
    }

    public SafeKeepOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return orderList != null ? orderList.size() : 0;
    }

    @Override
    public SafeKeepOrderListData.SafeKeepOrder getItem(int position) {
        return orderList != null ? orderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_safe_keep, null);
            holder = new ViewHolder();

            // 订单编号条目
            holder.omsOrderIdTv = (TextView) convertView.findViewById(R.id.tv_oms_orderId);
            // 商品条目
            holder.cmmdtyPosterImg = (ImageView) convertView.findViewById(R.id.img_cmmdty_poster);
            holder.cmmdtyNameTv = (TextView) convertView.findViewById(R.id.tv_cmmdty_name);
            holder.cmmdtyNumTv = (TextView) convertView.findViewById(R.id.tv_cmmdty_num);
            // 客户条目
            holder.customInfoTv = (TextView) convertView.findViewById(R.id.tv_custom_info);
            holder.callCustomerTv = (TextView) convertView.findViewById(R.id.tv_call_customer);
            // 详情条目
            holder.detailTv = (TextView) convertView.findViewById(R.id.tv_detail);
            // 是否可发货条目
            holder.mStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tvProtocolTag = (TextView) convertView.findViewById(R.id.tvProtocolTag);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SafeKeepOrderListData.SafeKeepOrder order = getItem(position);
        // getItem gives null only while no list is set; the row is then returned without being
        // filled.
        if (order == null) {
            return convertView;
        }
        // 订单编号条目
        holder.omsOrderIdTv.setText(String.format("OMS单号：%s", order.orderItemId));
        // deliverable "1" shows a green "可发货" and "0" a red "无现货"; any other value, including
        // null, hides the badge.
        if (TextUtils.equals("1", order.deliverable)) {
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setText("可发货");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_25B341));
        } else if (TextUtils.equals("0", order.deliverable)) {
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setText("无现货");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        } else {
            holder.mStatus.setVisibility(View.GONE);
        }

        // 商品条目
        GlideUtil.load(context, order.cmmdtyPicture, holder.cmmdtyPosterImg);
        String cmmdtyCode = order.cmmdtyCode;
        String cmmdtyName = order.cmmdtyName;
        // Plain concatenation, so a null code or name appears as the text "null", for example
        // "[null]Name".
        holder.cmmdtyNameTv.setText("[" + cmmdtyCode + "]" + cmmdtyName);
        // Formats the quantity after "x ", so 2 renders as "x 2".
        holder.cmmdtyNumTv.setText(String.format("x %s", order.cmmdtyQty));

        // 客户条目
        if (TextUtils.isEmpty(order.custPhoneNo)) {
            holder.customInfoTv.setVisibility(View.GONE);
            holder.callCustomerTv.setVisibility(View.GONE);
            holder.detailTv.setVisibility(View.VISIBLE);
        } else {
            holder.customInfoTv.setVisibility(View.VISIBLE);
            holder.callCustomerTv.setVisibility(View.VISIBLE);
            holder.detailTv.setVisibility(View.GONE);

            // Joins name and phone with two spaces, such as "Name  Phone", and inserts them into
            // the pos_custom_label format string.
            String realPhoneNo = order.custName + "  " + order.custPhoneNo;
            holder.customInfoTv.setText(String.format(context.getString(R.string.pos_custom_label), realPhoneNo));

            // Replaced on every bind so the tap reports the order now shown in this row; a
            // callback set after binding is still used.
            holder.callCustomerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSafeKeepOrderAdapterCallBack != null) {
                        onSafeKeepOrderAdapterCallBack.onCallCustomer(order);
                    }
                }
            });
        }


        // 寄存协议状态
        String custodyStatus = order.custodyStatus;
        // Status "1" to "4" picks the tag text and colour: "1" and "2" share one orange, "3" is
        // grey, "4" is red; any other value, including null, hides the tag.
        if (TextUtils.equals(custodyStatus, "1")) {
            // 待签协议
            holder.tvProtocolTag.setVisibility(View.VISIBLE);
            holder.tvProtocolTag.setText("待签协议");
            holder.tvProtocolTag.setTextColor(context.getResources().getColor(R.color.color_FF6600));
        } else if (TextUtils.equals(custodyStatus, "2")) {
            // 待审协议
            holder.tvProtocolTag.setVisibility(View.VISIBLE);
            holder.tvProtocolTag.setText("待审协议");
            holder.tvProtocolTag.setTextColor(context.getResources().getColor(R.color.color_FF6600));
        } else if (TextUtils.equals(custodyStatus, "3")) {
            // 审核通过
            holder.tvProtocolTag.setVisibility(View.VISIBLE);
            holder.tvProtocolTag.setText("审核通过");
            holder.tvProtocolTag.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else if (TextUtils.equals(custodyStatus, "4")) {
            // 已驳回
            holder.tvProtocolTag.setVisibility(View.VISIBLE);
            holder.tvProtocolTag.setText("已驳回");
            holder.tvProtocolTag.setTextColor(context.getResources().getColor(R.color.color_FF3300));
        } else {
            holder.tvProtocolTag.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setCallBack(OnSafeKeepOrderAdapterCallBack orderAdapterCallBack) {
        onSafeKeepOrderAdapterCallBack = orderAdapterCallBack;
    }

    /**
     * Replaces the list and redraws; null shows an empty list.
     */
    public void setData(List<SafeKeepOrderListData.SafeKeepOrder> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    /**
     * Changes the margin only when the view's params are RelativeLayout ones, otherwise the view
     * is left untouched. The margin value goes through DimenUtils.dip2px before it is applied.
     */
    private void setViewLeftMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.leftMargin = DimenUtils.dip2px(context, margin);
            view.setLayoutParams(lp);
        }
    }

    /**
     * A closed order hides the overdue days, greys the refund text and returns early. Otherwise
     * the overdue days are shown, in red with the refund-close wording when getRefundCloseFlag is
     * "1", or in grey with the plain overdue wording for any other flag.
     */
    private void showDateWithRefundClose(TextView tvRefundClose, TextView tvExceedDays, QueryServiceExceptionOrderListData.ServiceExceptionOrder order) {
        // 判断是否走退款流程
        if (ServiceOrderExceptionUtil.isOrderClosed(order.getOrderStatus())) {
            // 已撤单 超期天数不显示
            tvExceedDays.setVisibility(View.GONE);
            // 已关单 退款关闭提示置灰
            tvRefundClose.setTextColor(context.getResources().getColor(R.color.color_787878));
            return;
        }
        // 待退款流程 超期天数展示
        tvExceedDays.setVisibility(View.VISIBLE);
        if (TextUtils.equals(order.getRefundCloseFlag(), "1")) {
            // 退款关闭
            tvRefundClose.setTextColor(context.getResources().getColor(R.color.pos_color_ff4c4c));
            tvExceedDays.setTextColor(context.getResources().getColor(R.color.pos_color_ff4c4c));
            tvExceedDays.setText(String.format(context.getResources().getString(R.string.pos_exceed_days_refund_close), order.getOverdueDays()));
        } else {
            // 退款未关闭，显示超期天数文案
            tvRefundClose.setTextColor(context.getResources().getColor(R.color.color_787878));
            tvExceedDays.setTextColor(context.getResources().getColor(R.color.color_787878));
            tvExceedDays.setText(String.format(context.getResources().getString(R.string.pos_exceed_days_label), order.getOverdueDays()));
        }
    }

    static class ViewHolder {

        // 订单编号条目
        TextView omsOrderIdTv;
        // 商品条目
        ImageView cmmdtyPosterImg;
        TextView cmmdtyNameTv;
        TextView cmmdtyNumTv;
        // 客户条目
        TextView customInfoTv;
        TextView callCustomerTv;
        TextView detailTv;
        // 是否可发货
        TextView mStatus;
        TextView tvProtocolTag;

    }
}
