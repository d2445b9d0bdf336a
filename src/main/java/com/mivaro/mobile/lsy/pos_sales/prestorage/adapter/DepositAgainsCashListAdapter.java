/*
 * ListView adapter that draws one row per DepositAgainstCashInfo and reuses rows through a
 * ViewHolder kept as the row's tag. ordstate, fixed at construction, decides which action buttons
 * show: "2" hides the code, stop and share buttons. Any other value shows them, except that stop
 * is hidden for items whose ascription is "2". Tapping a row opens ViewActActivity for that
 * activity. Taps on the coupon, stop, share and code buttons record a statistics event and then
 * call the ClickDepositAgainsCashItem given through setClickDepositAgainsCashItem.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.DepositAgainstCashBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.ui.ViewActActivity;

import java.util.List;

public class DepositAgainsCashListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference, and getCount reads its size on each call, so the caller's changes appear
     * after the adapter is told the data changed.
     */
    private List<DepositAgainstCashBean.DepositAgainstCashInfo> orderList;
    /**
     * Compared with equals against "2", so null behaves like any other value that is not "2".
     */
    private String ordstate;

    public DepositAgainsCashListAdapter(Context mContext, List<DepositAgainstCashBean.DepositAgainstCashInfo> orderList, LayoutInflater inflater, String ordstate) {
        this.mContext = mContext;
        this.orderList = orderList;
        this.ordstate = ordstate;
        this.inflater = inflater;
    }


    @Override
    public int getCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        if (null != orderList && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than identifying an item.
        return position;
    }

    private class ViewHolder {
        TextView tvActivityTitle, tvActivityTime,tvType, tvAoupon,tvStopActivity, tvShareActivity,tvActivityCode, tvFooterLast;
        LinearLayout llOperation, llItem;
        View empty, empty1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DepositAgainstCashBean.DepositAgainstCashInfo listBean;
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params. A recycled row reuses the holder saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.lsy_pos_sales_item_deposit_against_cash, parent, false);
            holder.tvActivityTitle = (TextView) convertView.findViewById(R.id.tv_activity_title);
            holder.tvActivityTime = (TextView) convertView.findViewById(R.id.tv_activity_time);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tvAoupon = convertView.findViewById(R.id.tv_coupon);
            holder.tvStopActivity = convertView.findViewById(R.id.tv_stop_activity);
            holder.tvShareActivity = convertView.findViewById(R.id.tv_share_activity);
            holder.tvActivityCode = convertView.findViewById(R.id.tv_activity_code);
            holder.tvFooterLast = (TextView) convertView.findViewById(R.id.tv_footer_last);
            holder.llOperation = (LinearLayout) convertView.findViewById(R.id.ll_operation);
            holder.llItem = convertView.findViewById(R.id.ll_item);
            holder.empty = convertView.findViewById(R.id.empty);
            holder.empty1 = convertView.findViewById(R.id.empty1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            listBean = orderList.get(position);
            setParams(holder, listBean);
        }
        return convertView;
    }

    private void setParams(final ViewHolder holder, final DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        holder.tvActivityTitle.setText(listBean.getActivityTitle());
        // Ascription "1" gets one background drawable; any other value, null included, gets the
        // other.
        if ("1".equals(listBean.getActivityAscription())) {
            holder.tvType.setBackgroundResource(R.drawable.bg_btn_radius_10px_solid_3377ff);
        } else {
            holder.tvType.setBackgroundResource(R.drawable.bg_btn_radius_10px_solid_ff8a00);
        }
        holder.tvType.setText(listBean.getActivityAscriptionDesc());
        //已终止活动都没有显示
        if ("2".equals(ordstate)) {
            holder.tvActivityCode.setVisibility(View.GONE);
            holder.tvStopActivity.setVisibility(View.GONE);
            holder.tvShareActivity.setVisibility(View.GONE);
            holder.empty.setVisibility(View.VISIBLE);
        } else {
            holder.tvActivityCode.setVisibility(View.VISIBLE);
            // Ascription "2" hides stop and shows empty1 in its place; any other value shows stop
            // and hides empty1.
            if ("2".equals(listBean.getActivityAscription())){
                holder.tvStopActivity.setVisibility(View.GONE);
                holder.empty1.setVisibility(View.VISIBLE);
            } else {
                holder.empty1.setVisibility(View.GONE);
                holder.tvStopActivity.setVisibility(View.VISIBLE);
            }
            holder.tvShareActivity.setVisibility(View.VISIBLE);
            holder.empty.setVisibility(View.GONE);
        }
        // The text is built by string concatenation, so a null start or end time shows as "null".
        holder.tvActivityTime.setText("活动时间：" + listBean.getStartTime() + "-" + listBean.getEndTime());
        // The footer shows only under items whose isLast flag is set.
        if (listBean.isLast()) {
            holder.tvFooterLast.setVisibility(View.VISIBLE);
        } else {
            holder.tvFooterLast.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind, so they capture this row's current listBean.
        // setOnClickListener replaces the listener left by the row's previous item rather than
        // adding another.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_VIEW_ACTIVITY);
                Intent intent = new Intent(mContext, ViewActActivity.class);
                intent.putExtra("actId", listBean.getActivityId());
                mContext.startActivity(intent);
            }
        });

        holder.tvAoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_COUPON);
                // The callback field is read at tap time, so it may be set after the rows are
                // bound. If it is never set, this tap throws NullPointerException after the
                // statistics event. The same holds for the stop, share and code buttons.
                clickDepositAgainsCashItem.toCoupon(listBean);
            }
        });
        holder.tvStopActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_TERMINATION);
                clickDepositAgainsCashItem.stopDepositAgainsCash(listBean);
            }
        });
        holder.tvShareActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_SHARE);
                clickDepositAgainsCashItem.shareDepositAgainsCash(listBean);
            }
        });
        holder.tvActivityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_ACTIVITY_CODE);
                clickDepositAgainsCashItem.showCode(listBean);
            }
        });

    }

    private ClickDepositAgainsCashItem clickDepositAgainsCashItem;

    public void setClickDepositAgainsCashItem(ClickDepositAgainsCashItem clickDepositAgainsCashItem) {
        this.clickDepositAgainsCashItem = clickDepositAgainsCashItem;
    }

    /**
     * Each method receives the tapped row's DepositAgainstCashInfo, after that button's statistics
     * event has been recorded.
     */
    public interface ClickDepositAgainsCashItem {

        void toCoupon(DepositAgainstCashBean.DepositAgainstCashInfo depositAgainstCashInfo);

        void stopDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo depositAgainstCashInfo);

        void shareDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo depositAgainstCashInfo);

        void showCode(DepositAgainstCashBean.DepositAgainstCashInfo depositAgainstCashInfo);
    }


}
