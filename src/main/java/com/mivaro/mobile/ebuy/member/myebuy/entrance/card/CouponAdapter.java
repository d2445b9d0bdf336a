/*
 * Adapter that turns a coupon list into rows. Coupons of type "1" use a plain coupon holder and
 * type "2" a holder that is handed the receive callback. A trailing guide row follows the coupons
 * unless the list came through setDefaultQuanList, in which case every row uses the no-coupon
 * layout. Guide and no-coupon rows share one listener that opens a fixed store page and records a
 * click. Each setter replaces the list and redraws the whole adapter.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.holder.QuanItemViewHolder;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.holder.RemQuanViewHolder;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are type-1 coupons, type-2 coupons to receive, a no-coupon row (21) or the guide/other row (22).
 */
public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuanInfo> quanList;
    private final Context context;
    private boolean noMore;
    private OnReceiveQuanCallback receiveCallback;

    public CouponAdapter(Context context) {
        this.context = context;
        this.quanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Example: with 3 coupons and noMore false the count is 4, the fourth row being the guide;
        // with noMore true it is 3. An empty list gives 0, so the guide never shows alone.
        if (getQuanList().size() == 0){
            return 0;
        }else if (noMore){
            return getQuanList().size();
        }
        // one extra trailing guide item
        return getQuanList().size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // In default mode every position becomes a no-coupon row, whatever its coupon type.
        if (noMore) {
            return 21;
        }

        // Only positions before the last look up a coupon, because the last is the guide. Example:
        // a count of 4 maps positions 0 to 2 by qType and position 3 to 22. A qType other than "1"
        // or "2" also falls back to the guide type.
        if (i < getItemCount() - 1) {
            String qType = quanList.get(i).getQType();
            switch (qType) {
                case "1":
                    return 1;
                case "2":
                    return 2;
                default:
                    return 22;
            }
        }
        return 22;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The guide row's index equals the list size, so it has no coupon and is skipped. Guide
        // and no-coupon holders wire their clicks in their constructors and need no bind.
        if (i > quanList.size() - 1) {
            return;
        }
        QuanInfo info = quanList.get(i);
        if (holder instanceof QuanItemViewHolder) {
            ((QuanItemViewHolder) holder).bind(info, i);
        } else if (holder instanceof RemQuanViewHolder) {
            ((RemQuanViewHolder) holder).bind(info, receiveCallback);
        }
    }

    /**
     * Any type other than 1, 2 and 21, including 22, builds the guide holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myebuy_quan2_item, viewGroup, false);
            return new QuanItemViewHolder(inflate);
        } else if (i == 21) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myebuy_no_quan_item, viewGroup, false);
            return new NoQuanViewHolder(inflate);
        } else if (i == 2) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myebuy_quan2_item, viewGroup, false);
            return new RemQuanViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myebuy_quan_guide2_item, viewGroup, false);
            return new GuideViewHolder(inflate);
        }
    }

    public void setReceiveQuanCallback(OnReceiveQuanCallback callback) {
        receiveCallback = callback;
    }

    /**
     * A null list reads as a fresh empty list, so getItemCount gives 0 instead of failing.
     */
    public List getQuanList() {
        if (quanList == null){
            return new ArrayList();
        }
        return quanList;
    }

    /**
     * Shows the given coupons in the no-coupon layout without the trailing guide, for a coupon type
     * that has none of its own.
     */
    public void setDefaultQuanList(List<QuanInfo> quanList) {
        // The mode flag is set before notifying, so the counts and types recomputed next use the
        // new mode.
        noMore = true;
        this.quanList = quanList;
        this.notifyDataSetChanged();
    }

    public void setQuanList(List<QuanInfo> quanList) {
        noMore = false;
        this.quanList = quanList;
        this.notifyDataSetChanged();
    }

    private class GuideViewHolder extends RecyclerView.ViewHolder {
        private View guideView;

        public GuideViewHolder(View itemView) {
            super(itemView);
            guideView = itemView;
            bindClick();
        }

        private void bindClick() {
            guideView.setOnClickListener(moreClickListener);
            // Exposure is recorded when a guide holder is created, not when it is bound, so a
            // recycled guide holder shown again is not counted again.
            StatisticsTracker.trackExposure("36", "139360018");
        }
    }

    private class NoQuanViewHolder extends RecyclerView.ViewHolder {

        public NoQuanViewHolder(View itemView) {
            super(itemView);
            bindView(itemView);
        }

        private void bindView(View view) {
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_no_quan_more);
            relativeLayout.setOnClickListener(moreClickListener);
        }
    }

    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that isRapidClick flags are dropped entirely, so the page does not open and no
            // click is recorded.
            if (!DateUtil2.isRapidClick()) {
                BaseModule.homeBtnForward(context, "https://m.store.example?adTypeCode=1028");
                StatisticsTracker.trackClick("36", "139360018");
            }
        }
    };
}
