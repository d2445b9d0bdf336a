/*
 * Shows a paged list of coupons in a RecyclerView. Each row shows the granted, used and left
 * amounts, the title, the number, the validity period and an overdue mark. setData replaces the
 * rows with a new page and addData appends the next page; both ignore a null or empty page and
 * keep the current rows. A row tap goes to ExpandedViewClickListener along with the row's holder,
 * whose public fields expose the child list, the open icon and the no-detail text.
 */
package com.mivaro.mobile.lsy.sales.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:优惠券列表适配器
 */
public class CouponUsageListAdapter extends RecyclerView.Adapter<CouponUsageListAdapter.CouponUsageViewHolder> {

    private Context context;
    private ExpandedViewClickListener expandedViewClickListener;
    /**
     * After construction this is the caller's own list, so setData and addData clear and fill that
     * same list.
     */
    private List<CouponUsageModel.DataBean.PagResListBean.DataListBean> dataList = new ArrayList<>();

    public CouponUsageListAdapter(Context context, List<CouponUsageModel.DataBean.PagResListBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * 添加list列表
     *
     * @param dateBean
     */
    public void addData(CouponUsageModel.DataBean dateBean) {

        // Example: a page whose data list is empty leaves the rows unchanged and skips notifying;
        // only a non-empty page is appended.
        if (dateBean != null && dateBean.getPagResList() != null && !GeneralUtils.isNullOrZeroSize(dateBean.getPagResList().getDataList())) {
            dataList.addAll(dateBean.getPagResList().getDataList());
            notifyDataSetChanged();
        }
    }

    /**
     * 根据position获取bean
     *
     * @param position
     */
    public final CouponUsageModel.DataBean.PagResListBean.DataListBean getBeanFromPosition(int position) {
        // Returns null instead of throwing for an empty list or an out-of-range position, so
        // callers must check the result.
        if (GeneralUtils.isNotNullOrZeroSize(dataList) && position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    public ExpandedViewClickListener getExpandedViewClickListener() {
        return expandedViewClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    @Override
    public CouponUsageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.lsy_sales_coupon_usage_group, null);
        final CouponUsageViewHolder holder = new CouponUsageViewHolder(view);
        // The bean is looked up from the current layout position when tapped, because holders are
        // reused across positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                // A position of -1 during a pending layout fails the lower bound, so no callback
                // is made.
                if (GeneralUtils.isNotNullOrZeroSize(dataList) && position >= 0 && position < dataList.size()) {
                    CouponUsageModel.DataBean.PagResListBean.DataListBean bean = dataList.get(position);
                    // If no listener has been set, the tap is ignored.
                    if (expandedViewClickListener != null) {
                        expandedViewClickListener.onExpandedViewClick(v, bean, holder);
                    }
                }
            }
        });
        return holder;
    }

    /**
     * 重置list列表
     *
     * @param dateBean
     */
    public void setData(CouponUsageModel.DataBean dateBean) {
        // The list is cleared only after the new page is known to be non-empty, so an empty
        // response keeps the old rows instead of showing an empty list.
        if (dateBean != null && dateBean.getPagResList() != null && !GeneralUtils.isNullOrZeroSize(dateBean.getPagResList().getDataList())) {
            dataList.clear();
            dataList.addAll(dateBean.getPagResList().getDataList());
            notifyDataSetChanged();
        }
    }

    public void setExpandedViewClickListener(ExpandedViewClickListener expandedViewClickListener) {
        this.expandedViewClickListener = expandedViewClickListener;
    }

    @Override
    public void onBindViewHolder(CouponUsageViewHolder holder, int position) {
        CouponUsageModel.DataBean.PagResListBean.DataListBean bean = dataList.get(position);
        if (bean != null) {
            // Each of the three amounts falls back to the currency-sign resource plus "0.00" when
            // missing; non-empty values go through formatDoubleReservedTwo.
            if (!TextUtils.isEmpty(bean.getGrantAmount())) {
                holder.tvCouponNum.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getGrantAmount()));
            } else {
                holder.tvCouponNum.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            }
            if (!TextUtils.isEmpty(bean.getUsedAmount())) {
                holder.tvCouponUsed.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getUsedAmount()));
            } else {
                holder.tvCouponUsed.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            }
            if (!TextUtils.isEmpty(bean.getLeftAmount())) {
                holder.tvCouponBalance.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.formatDoubleReservedTwo(bean.getLeftAmount()));
            } else {
                holder.tvCouponBalance.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            }
            // Every text field is set, even to an empty string, so a reused holder never keeps the
            // previous coupon's text.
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
            if(!TextUtils.isEmpty(bean.getStartTime())){
                holder.tvCouponExpire.setText(bean.getStartTime());
            }else{
                holder.tvCouponExpire.setText("");
            }
            // Example: an end time T shows as "~T有效", next to the start time shown in
            // tvCouponExpire.
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                holder.tvEndTime.setText("~" + bean.getEndTime() + "有效");
            } else {
                holder.tvEndTime.setText("");
            }
            // Only the value "2" marks a coupon as overdue, which turns the title and balance grey
            // and shows the overdue icon. Any other value, null included, restores the normal
            // color and hides the icon, which reused holders depend on.
            if(TextUtils.equals("2",bean.getIsOverTime())){
                holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.tvCouponBalance.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.ivOverdue.setVisibility(View.VISIBLE);
            }else{
                holder.tvCouponTitle.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.tvCouponBalance.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.ivOverdue.setVisibility(View.GONE);
            }

            //水印加密线
            WaterMarkUtils.setEncryptionLine(holder.watermarkLine, context.getResources().getColor(R.color.pub_color_DDDDDD));
        }
    }

    /**
     * Most view fields are public so that code outside the adapter, such as the click listener
     * that receives the holder, can reach them.
     */
    public static class CouponUsageViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCouponNum;
        public TextView tvCouponUsed;
        public TextView tvCouponState;
        public TextView tvCouponTitle;
        public TextView tvCouponBalance;
        public TextView tvCouponBatch;
        public TextView tvCouponExpire;
        public TextView tvEndTime;
        public TextView tvNoDetail;
        public ImageView ivOpen;
        public ImageView ivOverdue;
        public RecyclerView rvChild;
        /**
         * Private, and used only during binding to draw the watermark line.
         */
        private final View watermarkLine;

        public CouponUsageViewHolder(View view) {
            super(view);
            tvCouponNum = view.findViewById(R.id.tv_coupon_num);
            tvCouponUsed = view.findViewById(R.id.tv_used_grant);
            tvCouponTitle = view.findViewById(R.id.tv_coupon_title);
            tvCouponBalance = view.findViewById(R.id.tv_coupon_balance_num);
            tvCouponBatch = view.findViewById(R.id.tv_batch);
            tvCouponExpire = view.findViewById(R.id.tv_expire);
            tvEndTime = view.findViewById(R.id.tv_end_time);
            tvNoDetail = view.findViewById(R.id.tv_no_detail);
            ivOpen = view.findViewById(R.id.iv_open);
            ivOverdue = view.findViewById(R.id.iv_overdue);
            rvChild = view.findViewById(R.id.rv_child);
            watermarkLine = view.findViewById(R.id.watermarkSplitLine);
        }

    }

    /**
     * onExpandedViewClick receives the tapped view with its bean and holder; onChildClick is not
     * called anywhere in this adapter.
     */
    public interface ExpandedViewClickListener {
        void onExpandedViewClick(View expandedView, CouponUsageModel.DataBean.PagResListBean.DataListBean dataBean, CouponUsageViewHolder holder);

        void onChildClick(CouponUsageDetailModel.DataBean dataBean);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id tracks the position rather than the coupon.
        return position;
    }
}
