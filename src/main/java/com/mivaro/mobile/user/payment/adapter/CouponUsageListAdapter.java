/*
 * Shows a paged list of coupons, each row with granted, used and remaining amounts, description,
 * coupon number and end time, plus an arrow that expands the row into its usage records. The
 * expanded state is kept in each bean's flag rather than in the holder, so it follows the coupon
 * when holders are recycled. A row click toggles that flag through setExpanded and then calls
 * ExpandedViewClickListener.onExpandedViewClick. The click handler does not rebind the row, so the
 * new state appears the next time that position is bound. Expanded rows with details host a nested
 * CouponUsageDetailListAdapter whose clicks reach the same listener's onChildClick.
 */
package com.mivaro.mobile.user.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.model.CouponUsageDetailModel;
import com.mivaro.mobile.user.payment.model.CouponUsageModel;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 优惠券使用详情
 */
public class CouponUsageListAdapter extends RecyclerView.Adapter<CouponUsageListAdapter.CouponUsageViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor's list, which is held by reference; addData and setData add to
     * and clear that same list.
     */
    private List<CouponUsageModel.DataBean.PagResListBean.DataListBean> dataList = new ArrayList<>();
    private ExpandedViewClickListener expandedViewClickListener;

    public CouponUsageListAdapter(Context context, List<CouponUsageModel.DataBean.PagResListBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ExpandedViewClickListener {
        /**
         * Receives the tapped row view, its bean with the expanded flag already toggled, and its
         * holder.
         */
        void onExpandedViewClick(View view, CouponUsageModel.DataBean.PagResListBean.DataListBean bean, CouponUsageViewHolder holder);

        /**
         * Called with a usage record tapped inside an expanded row's nested list; null records are
         * filtered out before this call.
         */
        void onChildClick(CouponUsageDetailModel.DataBean bean);
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public static class CouponUsageViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCouponNum, tvCouponUsed, tvCouponTitle, tvCouponBalance, tvCouponExpire, tvCouponBatch, tvCouponState;

        public TextView tvNoDetail;

        public ImageView ivOpen;

        public RecyclerView rvChild;

        public CouponUsageViewHolder(View itemView) {
            super(itemView);
            tvCouponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            tvCouponUsed = (TextView) itemView.findViewById(R.id.tv_used_grant);
            tvCouponTitle = (TextView) itemView.findViewById(R.id.tv_coupon_title);
            tvCouponBalance = (TextView) itemView.findViewById(R.id.tv_coupon_balance);
            tvCouponBatch = (TextView) itemView.findViewById(R.id.tv_batch);
            tvCouponExpire = (TextView) itemView.findViewById(R.id.tv_expire);
            tvNoDetail = (TextView) itemView.findViewById(R.id.tv_no_detail);
            ivOpen = (ImageView) itemView.findViewById(R.id.iv_open);
            rvChild = (RecyclerView) itemView.findViewById(R.id.rv_child);
        }
    }


    /**
     * Appends one page of results; a null bean, a missing page object or an empty data list leaves
     * the list and the display unchanged.
     */
    public void addData(CouponUsageModel.DataBean bean) {
        if (bean != null && bean.getPagResList() != null && !GeneralUtils.isNullOrZeroSize(bean.getPagResList().getDataList())) {
            dataList.addAll(bean.getPagResList().getDataList());
            notifyDataSetChanged();
        }
    }

    /**
     * Clears only after the same checks pass, so a null or empty page keeps the rows already shown
     * instead of emptying the list.
     */
    public void setData(CouponUsageModel.DataBean bean) {
        if (bean != null && bean.getPagResList() != null && !GeneralUtils.isNullOrZeroSize(bean.getPagResList().getDataList())) {
            dataList.clear();
            dataList.addAll(bean.getPagResList().getDataList());
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for an empty list or an out-of-range index; with three rows, for example,
     * positions -1 and 3 both give null.
     */
    public final CouponUsageModel.DataBean.PagResListBean.DataListBean getBeanFromPosition(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            if (position >= 0 && position < dataList.size()) {
                return dataList.get(position);
            }
        }
        return null;
    }

    /**
     * Flips the bean's expanded flag for a valid position and does nothing for an out-of-range
     * index or a null bean. It does not notify the adapter, so a rebind has to be triggered
     * elsewhere for the change to show.
     */
    public void setExpanded(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            if (position >= 0 && position < dataList.size()) {
                CouponUsageModel.DataBean.PagResListBean.DataListBean bean = dataList.get(position);
                if (bean != null) {
                    if (bean.isExpanded()) {
                        bean.setExpanded(false);
                    } else {
                        bean.setExpanded(true);
                    }
                }
            }
        }
    }

    public void setExpandedViewClickListener(ExpandedViewClickListener expandedViewClickListener) {
        this.expandedViewClickListener = expandedViewClickListener;
    }

    public ExpandedViewClickListener getExpandedViewClickListener() {
        return expandedViewClickListener;
    }

    @Override
    public void onBindViewHolder(CouponUsageViewHolder holder, int position) {
        CouponUsageModel.DataBean.PagResListBean.DataListBean bean = dataList.get(position);
        if (bean != null) {
            // Each amount shows the user_renmingbi string before the value formatted by
            // GeneralUtils.formatDoubleReservedTwo, or before 0.00 when the value is empty, so a
            // recycled holder never keeps another coupon's figure.
            if (!TextUtils.isEmpty(bean.getGrantAmount())) {
                holder.tvCouponNum.setText(context.getString(R.string.user_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getGrantAmount()));
            } else {
                holder.tvCouponNum.setText(context.getString(R.string.user_renmingbi) + "0.00");
            }

            if (!TextUtils.isEmpty(bean.getUsedAmount())) {
                holder.tvCouponUsed.setText(context.getString(R.string.user_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getUsedAmount()));
            } else {
                holder.tvCouponUsed.setText(context.getString(R.string.user_renmingbi) + "0.00");
            }

            if (!TextUtils.isEmpty(bean.getLeftAmount())) {
                holder.tvCouponBalance.setText(context.getString(R.string.user_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getLeftAmount()));
            } else {
                holder.tvCouponBalance.setText(context.getString(R.string.user_renmingbi) + "0.00");
            }

            // Missing texts are reset to empty so that text left from a recycled holder is
            // overwritten.
            if (!TextUtils.isEmpty(bean.getVoucherDesc())) {
                holder.tvCouponTitle.setText(bean.getVoucherDesc());
            } else {
                holder.tvCouponTitle.setText("");
            }

            if (!TextUtils.isEmpty(bean.getVoucherNo())) {
                holder.tvCouponBatch.setText(bean.getVoucherNo());
            } else {
                holder.tvCouponBatch.setText("");
            }


            if (!TextUtils.isEmpty(bean.getEndTime())) {
                holder.tvCouponExpire.setText(TimesUtils.changeDate(bean.getEndTime()));
            } else {
                holder.tvCouponExpire.setText("");
            }

            // The arrow image and both child views are set on every bind from the bean's flag,
            // because the holder may last have shown a coupon in the opposite state.
            if (bean.isExpanded()) {
                holder.ivOpen.setImageResource(R.drawable.user_coupon_up);
                // Only a hasDetail value of exactly 1 shows the nested list; any other value shows
                // the no-detail text instead.
                if (bean.getHasDetail() == 1) {
                    holder.rvChild.setVisibility(View.VISIBLE);
                    holder.tvNoDetail.setVisibility(View.GONE);
                    // A new nested adapter is attached on each bind, so a reused holder shows
                    // this coupon's details.
                    if (GeneralUtils.isNotNullOrZeroSize(bean.getUseDetails())) {
                        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        CouponUsageDetailListAdapter adapter = new CouponUsageDetailListAdapter(context, bean.getUseDetails());
                        // Child clicks are forwarded only when the record is non-null and a
                        // listener is set; the listener field is read when the tap happens, not
                        // when this nested adapter is built.
                        adapter.setOnChildClickListener(new CouponUsageDetailListAdapter.OnChildClickListener() {
                            @Override
                            public void onChildClick(CouponUsageDetailModel.DataBean bean) {
                                if (bean != null && expandedViewClickListener != null) {
                                    expandedViewClickListener.onChildClick(bean);
                                }
                            }
                        });
                        holder.rvChild.setLayoutManager(manager);
                        holder.rvChild.setAdapter(adapter);
                    }
                } else {
                    holder.tvNoDetail.setVisibility(View.VISIBLE);
                    holder.rvChild.setVisibility(View.GONE);
                }
            } else {
                // A collapsed row shows the down arrow and hides both the nested list and the
                // no-detail text.
                holder.ivOpen.setImageResource(R.drawable.user_coupon_down);
                holder.rvChild.setVisibility(View.GONE);
                holder.tvNoDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public CouponUsageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.user_coupon_usage_group, null);
        CouponUsageViewHolder holder = new CouponUsageViewHolder(view);
        // The position is read when the click happens, and clicks at -1 or outside the list are
        // ignored; setExpanded runs before the callback, so onExpandedViewClick already sees the
        // new value of isExpanded.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (GeneralUtils.isNotNullOrZeroSize(dataList) && position >= 0 && position < dataList.size()) {
                    setExpanded(position);
                    CouponUsageModel.DataBean.PagResListBean.DataListBean bean = dataList.get(position);
                    if (expandedViewClickListener != null) {
                        expandedViewClickListener.onExpandedViewClick(v, bean, holder);
                    }
                }
            }
        });

        return holder;
    }

}
