/*
 * Shows distributed-coupon records as list rows. For each record, getView shows the amount block
 * and a return link only for some coupon types and states, and hides the seller block when the
 * list is the user's own. It also highlights one status and adds a no-more footer on records
 * flagged as last. Tapping the return link opens MSTCouponReturnActivity with the record as an
 * extra. The record list is held by reference and may be null, which the count and item methods
 * treat as empty.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.MSTCouponReturnActivity;
import com.mivaro.mobile.lsy.pos_sales.coupons.utils.AlignedTextUtils;

import java.util.List;

public class MSTCouponListAdapter extends BaseAdapter {

    private List<GetDistributeCouponRecordListResp.DataBean.DataListBean> mRecordBeanList;
    private Context mContext;
    /**
     * Fixed at construction; when true every row hides the seller block, when false every row
     * shows it.
     */
    private boolean isMine;

    public MSTCouponListAdapter(Context context, List<GetDistributeCouponRecordListResp.DataBean.DataListBean> recordBeanList, boolean isMyCoupon) {
        mContext = context;
        mRecordBeanList = recordBeanList;
        isMine = isMyCoupon;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not called for it.
        return mRecordBeanList == null ? 0 : mRecordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing; a negative position is not checked
        // here.
        if (mRecordBeanList != null && mRecordBeanList.size() > position) {
            return mRecordBeanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is also the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        if (convertView == null) {
            holder = new RecordViewHolder();
            // Inflated against the parent with attachToRoot false, so the root's layout params
            // come from the list while the ListView still attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_coupon_record_list, parent, false);
            holder.noMoreView = (TextView) convertView.findViewById(R.id.tv_order_no_more);
            holder.clientIdView = (TextView) convertView.findViewById(R.id.tv_client_id);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_coupon_state);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_coupon_name);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_coupon_amount);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_coupon_date);
            holder.returnView = (TextView) convertView.findViewById(R.id.tv_return_coupon);
            holder.preAmountLayout = (LinearLayout) convertView.findViewById(R.id.ll_coupon_preamount);
            holder.salerLayout = (LinearLayout) convertView.findViewById(R.id.ll_coupon_saler);
            holder.salerView = (TextView) convertView.findViewById(R.id.tv_coupon_saler);
            holder.nameKeyView = (TextView) convertView.findViewById(R.id.tv_coupon_name_key);
            holder.salerKeyView = (TextView) convertView.findViewById(R.id.tv_coupon_saler_key);
            // The holder is stored in the tag so recycled rows skip the twelve findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        // When the record at this position is null, no view is updated and the row keeps what it
        // showed before.
        if (GeneralUtils.isNotNull(mRecordBeanList) && GeneralUtils.isNotNull(mRecordBeanList.get(position))) {
            final GetDistributeCouponRecordListResp.DataBean.DataListBean record = mRecordBeanList.get(position);

            // couponType "1" shows the amount block, and the return link only when couponStatus is
            // "0" or "4". For example, type "1" with status "4" shows both, type "1" with status
            // "2" shows only the amount, and any other type hides both. Every branch sets both
            // views because rows are recycled.
            if ("1".equals(record.getCouponType())) {
                holder.preAmountLayout.setVisibility(View.VISIBLE);
                if ("0".equals(record.getCouponStatus()) || "4".equals(record.getCouponStatus())) {
                    holder.returnView.setVisibility(View.VISIBLE);
                } else {
                    holder.returnView.setVisibility(View.GONE);
                }
            } else {
                holder.preAmountLayout.setVisibility(View.GONE);
                holder.returnView.setVisibility(View.GONE);
            }

            if (isMine) {
                holder.salerLayout.setVisibility(View.GONE);
            } else {
                holder.salerLayout.setVisibility(View.VISIBLE);
            }
            // Bound even when the link is GONE, which is harmless because a GONE view receives no
            // taps; record is final so the handler sends this row's record.
            holder.returnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MSTCouponReturnActivity.class);
                    // putExtra only compiles here because the record type is Serializable or
                    // Parcelable; the target screen reads it under the key "dataListBean".
                    intent.putExtra("dataListBean", record);
                    mContext.startActivity(intent);
                }
            });

            // A non-empty guest name gives "name phone", otherwise only the phone number is shown.
            if (GeneralUtils.isNotNullOrZeroLenght(mRecordBeanList.get(position).getGuestName())) {
                holder.clientIdView.setText(mRecordBeanList.get(position).getGuestName() + " " + mRecordBeanList.get(position).getTelephoneNum());
            } else {
                holder.clientIdView.setText(mRecordBeanList.get(position).getTelephoneNum());
            }

            // The status is matched against a localized string resource, so the highlight colour
            // applies only when the server's status name equals that text in the current locale.
            if (mContext.getString(R.string.lsy_pos_sales_coupon_list_not_use).equals(mRecordBeanList.get(position).getCouponStatusName())) {
                holder.stateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_f23800));
            } else {
                holder.stateView.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            }
            holder.stateView.setText(mRecordBeanList.get(position).getCouponStatusName());
            // Produces text such as "：  [type]title", with a full-width colon and two spaces to
            // follow the key label.
            holder.nameView.setText("：  [" + mRecordBeanList.get(position).getCouponTypeName() + "]" + mRecordBeanList.get(position).getCouponTitle());
            holder.amountView.setText("  " + StringUtil.formatPrice2(mRecordBeanList.get(position).getCouponPreValue()));
            holder.dateView.setText("  " + mRecordBeanList.get(position).getGetCouponDate());

            holder.salerView.setText("：  " + mRecordBeanList.get(position).getOperateUserName());
            // Key labels are run through AlignedTextUtils on every bind so that the two labels
            // share the same alignment.
            holder.nameKeyView.setText(AlignedTextUtils.formatText(mContext.getString(R.string.lsy_pos_sales_coupon_name)));
            holder.salerKeyView.setText(AlignedTextUtils.formatText(mContext.getString(R.string.lsy_pos_sales_coupon_saler)));

            // Only records flagged as last show the footer; every other row hides it, which resets
            // recycled rows.
            if (mRecordBeanList.get(position).isLast()) {
                holder.noMoreView.setVisibility(View.VISIBLE);
            } else {
                holder.noMoreView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    private class RecordViewHolder {
        TextView clientIdView;
        TextView stateView;
        TextView nameView;
        TextView amountView;
        TextView dateView;
        TextView returnView;
        TextView noMoreView;
        TextView nameKeyView;
        TextView salerKeyView;
        TextView salerView;
        LinearLayout preAmountLayout;
        LinearLayout salerLayout;
    }
}
