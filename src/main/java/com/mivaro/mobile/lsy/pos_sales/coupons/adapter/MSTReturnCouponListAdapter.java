/*
 * Shows refund-coupon records as list rows, one row per record, with the seller block hidden when
 * the list is the user's own. Each bind fills the customer, status, name, amount, refund date and
 * seller texts, and shows a no-more footer on records flagged as last. Unlike the distribution
 * list, there is no return action or status colouring. The record list is held by reference and
 * may be null, in which case the adapter reports no rows.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetRefundCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.coupons.utils.AlignedTextUtils;

import java.util.List;

public class MSTReturnCouponListAdapter extends BaseAdapter {

    private List<GetRefundCouponRecordListResp.DataBean.DataListBean> mRecordBeanList;
    private Context mContext;
    /**
     * Set once in the constructor; true hides the seller block on every row.
     */
    private boolean isMine;

    public MSTReturnCouponListAdapter(Context context, List<GetRefundCouponRecordListResp.DataBean.DataListBean> recordBeanList, boolean isMyCoupon) {
        mContext = context;
        mRecordBeanList = recordBeanList;
        isMine = isMyCoupon;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mRecordBeanList == null ? 0 : mRecordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null; negatives are not checked.
        if (mRecordBeanList != null && mRecordBeanList.size() > position) {
            return mRecordBeanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        if (convertView == null) {
            holder = new RecordViewHolder();
            // Uses the refund-record layout, with attachToRoot false so the ListView attaches the
            // row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_return_coupon_record_list, parent, false);
            holder.noMoreView = (TextView) convertView.findViewById(R.id.tv_order_no_more);
            holder.clientIdView = (TextView) convertView.findViewById(R.id.tv_client_id);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_coupon_state);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_coupon_name);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_coupon_amount);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_coupon_date);
            holder.nameKeyView = (TextView) convertView.findViewById(R.id.tv_coupon_name_key);
            holder.salerLayout = (LinearLayout) convertView.findViewById(R.id.ll_coupon_saler);
            holder.salerKeyView = (TextView) convertView.findViewById(R.id.tv_coupon_saler_key);
            holder.salerView = (TextView) convertView.findViewById(R.id.tv_coupon_saler);
            // Tagging the holder lets recycled rows skip the ten lookups.
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        // A null record leaves every view as it was, so a recycled row keeps its earlier content.
        if (GeneralUtils.isNotNull(mRecordBeanList) && GeneralUtils.isNotNull(mRecordBeanList.get(position))) {

            // Both states are set explicitly because a recycled row could carry the other state.
            if (isMine) {
                holder.salerLayout.setVisibility(View.GONE);
            } else {
                holder.salerLayout.setVisibility(View.VISIBLE);
            }
            // A guest name, if present and non-empty, is put before the phone number with a space
            // between them.
            if (GeneralUtils.isNotNullOrZeroLenght(mRecordBeanList.get(position).getGuestName())) {
                holder.clientIdView.setText(mRecordBeanList.get(position).getGuestName() + " " + mRecordBeanList.get(position).getTelephoneNum());
            } else {
                holder.clientIdView.setText(mRecordBeanList.get(position).getTelephoneNum());
            }
            holder.stateView.setText(mRecordBeanList.get(position).getCouponStatusName());
            // For example, type name "A" and title "B" give "：  [A]B".
            holder.nameView.setText("：  [" + mRecordBeanList.get(position).getCouponTypeName() + "]" + mRecordBeanList.get(position).getCouponTitle());
            // Unlike the distribution list, the formatted amount has no leading spaces.
            holder.amountView.setText(StringUtil.formatPrice2(mRecordBeanList.get(position).getCouponPreValue()));
            // Shows the refund date from the record, not the date the coupon was received.
            holder.dateView.setText("  " + mRecordBeanList.get(position).getRefundCouponDate());
            holder.nameKeyView.setText(AlignedTextUtils.formatText(mContext.getString(R.string.lsy_pos_sales_coupon_name)));
            holder.salerKeyView.setText(AlignedTextUtils.formatText(mContext.getString(R.string.lsy_pos_sales_coupon_saler)));
            holder.salerView.setText("：  " + mRecordBeanList.get(position).getOperateUserName());
            // The footer is cleared on every other row so that recycled rows do not keep it.
            if (mRecordBeanList.get(position).isLast()) {
                holder.noMoreView.setVisibility(View.VISIBLE);
            } else {
                holder.noMoreView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Inner holder for the ten views looked up when a row is first inflated.
     */
    private class RecordViewHolder {
        TextView clientIdView;
        TextView stateView;
        TextView nameView;
        TextView amountView;
        TextView dateView;
        TextView noMoreView;
        TextView salerView;
        TextView nameKeyView;
        TextView salerKeyView;
        LinearLayout salerLayout;
    }
}
