/*
 * Lists service exception orders, one row per order. Each row shows the order number, an exception
 * or overdue date, a repeat-exception tag, a state line, a deliverability badge, the product and,
 * when a phone number exists, the customer with a call button. setData stores the list and
 * refreshes the list view; setCallBack registers the call-customer handler, which is read at tap
 * time. getView rebinds every view on each call because rows are recycled, so it sets visibility
 * and colors on both sides of each branch. Status, type and flag codes are compared as strings,
 * and order closure, repeat-failure checks and state text come from ServiceOrderExceptionUtil.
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
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ServiceOrderExceptionUtil;

import java.util.List;

public class ServiceExceptionAdapter extends BaseAdapter {

    private Context context;

    private List<QueryServiceExceptionOrderListData.ServiceExceptionOrder> orderList;
    
    private OnServiceExceptionAdapterCallBack onServiceExceptionAdapterCallBack;

    public ServiceExceptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Converts pos from dp to pixels and sets it as the left margin, but only when the view sits
     * in a RelativeLayout; other layout params are left untouched.
     */
    private void setViewLeftMargin(View view, int pos) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = DimenUtils.dip2px(context, pos);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 展示 异常日期 还是 超出的天数 根据类型不同设置颜色及状态
     *
     * @param date         异常日期/超出的天数
     * @param exceedDays   超出天数
     * @param serviceOrder 异常数据源
     */
    private void showDateWithRefundClose(TextView date, TextView exceedDays, QueryServiceExceptionOrderListData.ServiceExceptionOrder serviceOrder) {
        // A closed order hides the overdue-days text and shows the date in gray. An open one shows
        // the days: in red with the refund-close wording when refundCloseFlag is "1", and in gray
        // with the plain label otherwise. Each branch sets both color and text, so a recycled row
        // never keeps the previous row's look.
        if (ServiceOrderExceptionUtil.isOrderClosed(serviceOrder.getOrderStatus())) {
            exceedDays.setVisibility(View.GONE);
            date.setTextColor(context.getResources().getColor(R.color.color_787878));
        } else {
            exceedDays.setVisibility(View.VISIBLE);
            if (TextUtils.equals(serviceOrder.getRefundCloseFlag(), "1")) {
                date.setTextColor(context.getResources().getColor(R.color.pos_color_ff4c4c));
                exceedDays.setTextColor(context.getResources().getColor(R.color.pos_color_ff4c4c));
                exceedDays.setText(String.format(context.getResources().getString(R.string.pos_exceed_days_refund_close), serviceOrder.getOverdueDays()));
            } else {
                date.setTextColor(context.getResources().getColor(R.color.color_787878));
                exceedDays.setTextColor(context.getResources().getColor(R.color.color_787878));
                exceedDays.setText(String.format(context.getResources().getString(R.string.pos_exceed_days_label), serviceOrder.getOverdueDays()));
            }
        }
    }

    @Override
    public int getCount() {
        return orderList != null ? orderList.size() : 0;
    }

    @Override
    public QueryServiceExceptionOrderListData.ServiceExceptionOrder getItem(int position) {
        // Returns null when no list has been set; getView then returns early without binding.
        return orderList != null ? orderList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; recycled rows take the holder
        // from the tag.
        if (contentView == null){
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.pos_item_service_exception, null);
            holder.omsOrderIdTv = contentView.findViewById(R.id.tv_oms_orderId);
            holder.exceptionDateTv = contentView.findViewById(R.id.tv_exception_date);
            holder.exceedDaysTv = contentView.findViewById(R.id.tv_exceed_days);
            holder.reExceptionTagTv = contentView.findViewById(R.id.tv_reexception_tag);
            holder.exceptionStateTv = contentView.findViewById(R.id.tv_exception_state);
            holder.cmmdtyPosterImg = contentView.findViewById(R.id.img_cmmdty_poster);
            holder.cmmdtyNameTv = contentView.findViewById(R.id.tv_cmmdty_name);
            holder.cmmdtyNumTv = contentView.findViewById(R.id.tv_cmmdty_num);
            holder.customInfoTv = contentView.findViewById(R.id.tv_custom_info);
            holder.callCustomerTv = contentView.findViewById(R.id.tv_call_customer);
            holder.detailTv = contentView.findViewById(R.id.tv_detail);
            holder.mStatus = contentView.findViewById(R.id.tv_status);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        final QueryServiceExceptionOrderListData.ServiceExceptionOrder order = getItem(position);
        if (order == null){
            return contentView;
        }
        holder.omsOrderIdTv.setText(String.format(context.getResources().getString(R.string.pos_oms_order_label), order.getOrderItemNo()));
        // Type "04" shows the overdue time and lets showDateWithRefundClose choose the
        // overdue-days text and colors. Every other type shows the exception date in gray and
        // hides the days text, which a recycled "04" row may have left visible.
        if (TextUtils.equals("04", order.getExceType())) { // 逾期退货 修改 异常创建时间标签/时间内容
            holder.exceptionDateTv.setText(String.format(context.getResources().getString(R.string.pos_exceed_time_label), order.getOverdueTime()));
            showDateWithRefundClose(holder.exceptionDateTv, holder.exceedDaysTv, order);
        } else {
            holder.exceptionDateTv.setText(String.format(context.getResources().getString(R.string.pos_exception_date_label), order.getExceDate()));
            holder.exceptionDateTv.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.exceedDaysTv.setVisibility(View.GONE);
        }

        // The repeat-exception tag shows only for orders that are not closed and whose failFlag
        // marks a repeat; a closed order never shows it, whatever failFlag holds.
        if (!ServiceOrderExceptionUtil.isOrderClosed(order.getOrderStatus())
                && ServiceOrderExceptionUtil.isExceptionAgain(order.getFailFlag())) {
            holder.reExceptionTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.reExceptionTagTv.setVisibility(View.GONE);
        }
        // Status "30" draws the state text in gray; any other status, including null, uses the
        // price color.
        if ("30".equals(order.getOrderStatus())) {
            holder.exceptionStateTv.setTextColor(context.getResources().getColor(R.color.color_787878));
        } else {
            holder.exceptionStateTv.setTextColor(context.getResources().getColor(R.color.new_price_color));
        }

        //如果可配送字段为1显示可发货
        if(TextUtils.equals("1",order.getDeliverable())){
            // Each badge case sets its own fixed text, background and text color, so a recycled
            // row never mixes two styles.
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setText("可发货");
            holder.mStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_3377ff_r12_stroke));
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.pos_color_3377ff));
        }else if(TextUtils.equals("0",order.getDeliverable())){
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setText("无现货");
            holder.mStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_ff6600_r12_stroke));
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_FF6010));
        }else{
            holder.mStatus.setVisibility(View.GONE);
        }
        // The state line joins the type text and the state text with no separator; both are looked
        // up from the raw codes.
        String stateText = ServiceOrderExceptionUtil.getExceptionShowType(context, order.getExceType())
                + ServiceOrderExceptionUtil.getExceptionShowState(context, order.getOrderStatus());
        holder.exceptionStateTv.setText(stateText);
        GlideUtil.load(context, order.getCmmdtyPicture(), holder.cmmdtyPosterImg);
        String cmmdtyCode = order.getCmmdtyCode();
        String cmmdtyName = order.getCmmdtyName();
        // For example, code "1001" and name "Fan" give "[1001]Fan".
        holder.cmmdtyNameTv.setText("[" + cmmdtyCode + "]" + cmmdtyName);
        holder.cmmdtyNumTv.setText(String.format(context.getString(R.string.pos_num_label), order.getCmmdtyQty()));
        // Without a phone number, the customer line and call button are hidden and the detail text
        // is shown; with one, it is the reverse.
        if (TextUtils.isEmpty(order.getCustPhoneNo())) {
            holder.customInfoTv.setVisibility(View.GONE);
            holder.callCustomerTv.setVisibility(View.GONE);
            holder.detailTv.setVisibility(View.VISIBLE);
        } else {
            holder.customInfoTv.setVisibility(View.VISIBLE);
            holder.callCustomerTv.setVisibility(View.VISIBLE);
            holder.detailTv.setVisibility(View.GONE);
            // Name and phone are joined by two spaces before being formatted into the label; for
            // example, "A" and "123" give "A  123".
            String custInfo = order.getCustName() + "  " + order.getCustPhoneNo();
            holder.customInfoTv.setText(String.format(context.getString(R.string.pos_custom_label), custInfo));
            // The listener is set only in this branch and captures this row's order. Rows without
            // a phone hide the button, so a listener left on a recycled view cannot be tapped.
            holder.callCustomerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null callback makes the tap do nothing.
                    if (onServiceExceptionAdapterCallBack != null){
                        onServiceExceptionAdapterCallBack.onCallCustomer(order);
                    }
                }
            });
        }
        return contentView;
    }

    public void setCallBack(OnServiceExceptionAdapterCallBack onServiceExceptionAdapterCallBack) {
        this.onServiceExceptionAdapterCallBack = onServiceExceptionAdapterCallBack;
    }

    /**
     * Keeps the list reference, not a copy, then redraws the list view.
     */
    public void setData(List<QueryServiceExceptionOrderListData.ServiceExceptionOrder> serviceExceptions) {
        this.orderList = serviceExceptions;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, found once per inflated row and cached on its tag.
     */
    static class ViewHolder{
        TextView omsOrderIdTv;
        TextView exceptionDateTv;
        TextView exceedDaysTv;
        TextView reExceptionTagTv;
        TextView exceptionStateTv;
        ImageView cmmdtyPosterImg;
        TextView cmmdtyNameTv;
        TextView cmmdtyNumTv;
        TextView customInfoTv;
        TextView callCustomerTv;
        TextView detailTv;
        TextView mStatus;
    }

    public interface OnServiceExceptionAdapterCallBack {
        void onCallCustomer(QueryServiceExceptionOrderListData.ServiceExceptionOrder order);
    }
}
