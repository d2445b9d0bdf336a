/*
 * Binds each coupon package to a card that holds its own nested list of coupons. That nested list
 * uses CouponListNewAdapter with the package's couponTemplateVOList and the same ordstate. The
 * ordstate branches switch the header actions and the card background. Share and record taps are
 * passed to a Listener that must be supplied through setListener.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.PkgCouponTemplateVOSBean;

import java.util.List;

public class CouponListNewParentAdapter extends BaseQuickAdapter<PkgCouponTemplateVOSBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Supplied through setListener. While it is null, share taps do nothing.
     */
    private Listener mListener;
    /**
     * Passed unchanged to each child adapter, so the card and its coupon rows follow the same
     * status branch.
     */
    private String ordstate;

    public CouponListNewParentAdapter(Context mContext, @Nullable List<PkgCouponTemplateVOSBean> mList, String ordstate) {
        super(R.layout.lsy_pos_sales_item_coupon_record, mList);
        this.mContext = mContext;
        this.ordstate = ordstate;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PkgCouponTemplateVOSBean listBean) {
        // For "0" the card's padding and background are removed as well, so the child rows sit
        // flush.
        if (ordstate.equals("0")) {
            helper.setGone(R.id.coupon_share, true);
            helper.setGone(R.id.ll_operation, false);
            helper.getView(R.id.ll_parent).setPadding(0, 0, 0, 0);
            helper.getView(R.id.ll_parent).setBackground(null);
        } else if (ordstate.equals("1")) {
            helper.setGone(R.id.coupon_share, true);
            helper.setGone(R.id.ll_operation, true);
            helper.setGone(R.id.voucher_record, true);
            helper.getView(R.id.ll_parent).setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_16px_f2f2f2);
        } else {
            //已结束
            helper.setGone(R.id.coupon_share, false);
            helper.setGone(R.id.ll_operation, true);
            helper.setGone(R.id.voucher_record, true);
            helper.getView(R.id.ll_parent).setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_16px_f2f2f2);
        }

        // receiveType 为 2 时显示分享，否则显示发券
        if ("2".equals(listBean.receiveType)) {
            helper.setText(R.id.coupon_share, "分享");
        } else {
            helper.setText(R.id.coupon_share, "发券");
        }

        // A layout manager can belong to only one RecyclerView, so a new one is made on every
        // bind, together with a child adapter for the current package.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView childRecyclerView = helper.getView(R.id.child_recycleview);
        TextView couponShare = helper.getView(R.id.coupon_share);
        TextView couponRecord = helper.getView(R.id.voucher_record);

        childRecyclerView.setLayoutManager(linearLayoutManager);
        CouponListNewAdapter adapter = new CouponListNewAdapter(mContext, listBean.couponTemplateVOList, ordstate);
        childRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list moves with the outer one instead of
        // scrolling by itself.
        childRecyclerView.setNestedScrollingEnabled(false);
        childRecyclerView.setAdapter(adapter);

        // The listener is set again on each bind so that it captures this row's listBean rather
        // than the bean of a recycled row.
        couponShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onShareClicked(listBean);
                }
            }
        });
        // This is skipped when the layout holds no voucher_record view.
        if (couponRecord != null) {
            couponRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onVoucherRecordClicked(listBean);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so the same package gets a different id once it moves.
        return position;
    }


    /**
     * The callbacks receive the package bean of the card that was tapped.
     */
    public interface Listener {
        void onShareClicked(PkgCouponTemplateVOSBean bean);

        void onVoucherRecordClicked(PkgCouponTemplateVOSBean bean);
    }
}
