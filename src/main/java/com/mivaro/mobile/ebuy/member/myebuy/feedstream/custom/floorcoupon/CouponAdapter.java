package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of the coupon floor, one CouponViewHolder each.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> {
    private List<QuanInfo> coupons = new ArrayList<>();

    public void setData(List<QuanInfo> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myebuy_feed_stream_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        holder.bind(coupons.get(position), position);
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }
}
