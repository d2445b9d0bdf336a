/*
 * Fills coupon rows in a list with value, title, scope, rule, validity and a type label, and
 * forwards share taps to an optional callback. getView recycles rows through a holder stored as
 * the view tag, and sets a fresh share listener on each call so a tap always refers to the coupon
 * now shown. The coupon type code chooses both the label text and whether the discount or the
 * amount unit is visible.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;

import java.util.ArrayList;
import java.util.List;

/*
 *商品详情淘券界面list内容适配器
 * */
public class CouponListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CmmdtyCoupon> cmmdtyCoupons;

    /**
     * May stay null; share taps are then ignored.
     */
    private CallBack callBack;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it are read by
     * getCount and getView.
     */
    public CouponListAdapter(Context mContext, ArrayList<CmmdtyCoupon> cmmdtyCoupons) {
        this.mContext = mContext;
        this.cmmdtyCoupons = cmmdtyCoupons;
    }

    @Override
    public int getCount() {
        return cmmdtyCoupons.size();
    }

    @Override
    public Object getItem(int i) {
        return cmmdtyCoupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder couponHolder;
        // A recycled row reuses the holder cached in its tag; a new row is inflated and its holder
        // stored for later reuse.
        if (convertView != null) {
            couponHolder = (CouponViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.posdetail_item_coupon, parent, false);
            couponHolder = new CouponViewHolder(convertView);
            convertView.setTag(couponHolder);
        }
        final CmmdtyCoupon coupon = cmmdtyCoupons.get(position);
        // A null entry is not bound and gets no share listener.
        if (coupon != null) {
            couponHolder.amountTv.setText(coupon.getCouponValue());
            couponHolder.titleTv.setText(coupon.getCouponTitle());
            // Scope, rule and validity lines each get a fixed Chinese label in front of the value.
            couponHolder.rangeTv.setText("适用范围：" + coupon.getCouponScope());
            couponHolder.ruleTv.setText("使用规则：" + coupon.getUsageRule());
            couponHolder.timeTv.setText("使用时间：" + coupon.getCouponLimitDateMsg());
            couponHolder.shareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callBack is read at tap time, so a callback set after binding still receives
                    // taps.
                    if (callBack != null) callBack.share(coupon);
                }
            });
            if (coupon.getCouponType() != null) {
                // Codes 0 to 5 and 20 each map to their own label; any other code leaves the label
                // text unchanged.
                if (coupon.getCouponType().equals("0")) {//代金券
                    couponHolder.typeTv.setText("代金券");
                } else if (coupon.getCouponType().equals("1")) {//预存券
                    couponHolder.typeTv.setText("预存券");
                } else if (coupon.getCouponType().equals("2")) {//满减券
                    couponHolder.typeTv.setText("满减券");
                } else if (coupon.getCouponType().equals("3")) {//抽奖券
                    couponHolder.typeTv.setText("抽奖券");
                } else if (coupon.getCouponType().equals("4")) {//无敌券
                    couponHolder.typeTv.setText("无敌券");
                } else if (coupon.getCouponType().equals("5")) {//折扣券
                    couponHolder.typeTv.setText("折扣券");
                } else if (coupon.getCouponType().equals("20")) {//折旧券
                    couponHolder.typeTv.setText("折旧券");
                }
                // Only type "5", the discount coupon, shows the discount unit and hides the amount
                // unit; every other non-null type shows the amount unit. A null type changes
                // neither.
                if ("5".equals(coupon.getCouponType())) {
                    couponHolder.unitDiscountTv.setVisibility(View.VISIBLE);
                    couponHolder.unitAmountTv.setVisibility(View.GONE);
                } else {
                    couponHolder.unitDiscountTv.setVisibility(View.GONE);
                    couponHolder.unitAmountTv.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Can be called at any time, before or after rows are bound.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void share(CmmdtyCoupon coupon);
    }

    /**
     * Extends the RecyclerView holder but serves here only to cache the row's view lookups for
     * this list adapter.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {


        TextView amountTv,
                titleTv,
                rangeTv,
                ruleTv,
                timeTv,
                shareTv,
                typeTv, unitAmountTv, unitDiscountTv;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            amountTv = itemView.findViewById(R.id.coupon_amount_tv);
            titleTv = (TextView) itemView.findViewById(R.id.coupon_title_tv);
            rangeTv = (TextView) itemView.findViewById(R.id.coupon_range_tv);
            ruleTv = (TextView) itemView.findViewById(R.id.coupon_rule_tv);
            timeTv = (TextView) itemView.findViewById(R.id.coupon_time_tv);
            shareTv = (TextView) itemView.findViewById(R.id.share_tv);
            typeTv = (TextView) itemView.findViewById(R.id.tv_coupon_type);
            unitAmountTv = (TextView) itemView.findViewById(R.id.tv_unit_amount);
            unitDiscountTv = (TextView) itemView.findViewById(R.id.tv_unit_discount);
        }
    }
}
