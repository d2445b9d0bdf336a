/*
 * Turns a list of coupon items into list rows and passes button taps back to an optional Listener.
 * On each getView call a row is inflated or recycled, its holder fills the texts, one of three
 * money formats is chosen from the item's codes, and at most one of the share and issue buttons is
 * made visible. The adapter keeps the caller's list rather than a copy, so the caller must call
 * notifyDataSetChanged after editing it. The listener field is read at click time, so it can be
 * attached after rows already exist.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.pos_sales.coupons.utils.CouponsUtils;

import java.util.List;

/**
 * Function : 优惠券列表2Adapter
 */
public class CouponsListAdapter2 extends BaseAdapter {

    /**
     * Shared with the caller; no null check is made anywhere, so it must be non-null before the
     * list asks for its count.
     */
    private List<CouponsItemBean> mCouponsBeans;
    private Listener mListener;

    public CouponsListAdapter2(List<CouponsItemBean> couponsBeans) {
        mCouponsBeans = couponsBeans;
    }

    @Override
    public int getCount() {
        return mCouponsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return mCouponsBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position is reused as the id; ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final Context context = viewGroup.getContext();
        final ViewHolder2 holder;
        // New rows are inflated and parsed once, and the holder is kept in the tag; recycled rows
        // only read it back.
        if (convertView == null) {
            // A null root means the layout's root layout_ attributes are not applied against the
            // list.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_coupons_list_item_layout, null);
            holder = new ViewHolder2();
            holder.parseView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Declared final because both click handlers close over it.
        final CouponsItemBean item = mCouponsBeans.get(position);

        // Order matters: a valueConfirm of "0" selects the random-range text before couponType is
        // looked at. For example, valueConfirm "1" with couponType "5" uses the discount format,
        // and any other type uses the fixed-money format.
        if ("0".equals(item.getValueConfirm())) {
            holder.moneyView.setText("随机\n" + CouponsUtils.setCouponMoneyRandom(context, String.valueOf(item.getCouponValue()), String.valueOf(item.getCouponValueMax())));
        } else if ("5".equals(item.getCouponType())) {
            holder.moneyView.setText(CouponsUtils.setCouponDiscountNoChange(context, item.getCouponValue()));
        } else {
            holder.moneyView.setText(CouponsUtils.setCouponMoneyNoChange(context, item.getCouponValue()));
        }
        holder.conditionsView.setText(item.getCouponsCondition());
        holder.titleView.setText(item.getCouponsName());
        holder.typeView.setText(item.getCouponTypeName());
        holder.expiryDateView.setText(item.getCouponsExpiryDate());
        holder.quantityView.setText(item.getCurrentNumMsg());

        // Each branch sets both buttons, since a reused row would otherwise keep the previous
        // item's visibility. A receiveType of "1" leaves only issue, "2" leaves only share, and
        // anything else hides both.
        if ("1".equals(item.getReceiveType())) {
            holder.issueButton.setVisibility(View.VISIBLE);
            holder.shareButton.setVisibility(View.GONE);
        } else if ("2".equals(item.getReceiveType())) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.issueButton.setVisibility(View.GONE);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.issueButton.setVisibility(View.GONE);
        }

        // Set again on every bind so that taps on a recycled row report the current item.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onShareClicked(item);
                }
            }
        });
        holder.issueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onIssueClicked(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the six text views and two buttons of one row; static, so it keeps no link to the
     * adapter.
     */
    private static class ViewHolder2 {

        private TextView moneyView,
                quantityView, typeView, titleView, conditionsView, expiryDateView;
        private Button shareButton, issueButton;

        /**
         * Must run on each newly inflated row before setTag, or later binds would get null views.
         */
        void parseView(View convertView) {
            moneyView = (TextView) convertView.findViewById(R.id.tv_coupons_money);
            quantityView = (TextView) convertView.findViewById(R.id.tv_coupons_quantity);
            typeView = (TextView) convertView.findViewById(R.id.tv_coupons_type);
            titleView = (TextView) convertView.findViewById(R.id.tv_coupons_title);
            conditionsView = (TextView) convertView.findViewById(R.id.tv_coupons_conditions);
            expiryDateView = (TextView) convertView.findViewById(R.id.tv_coupons_expiry_date);
            shareButton = (Button) convertView.findViewById(R.id.btn_share_coupons);
            issueButton = (Button) convertView.findViewById(R.id.btn_issue_coupons);
        }

    }

    /**
     * Chainable: it returns the same adapter.
     */
    public CouponsListAdapter2 setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Both callbacks receive the item captured when the row was last bound.
     */
    public interface Listener {

        void onShareClicked(CouponsItemBean itemBean);

        void onIssueClicked(CouponsItemBean itemBean);

    }

}
