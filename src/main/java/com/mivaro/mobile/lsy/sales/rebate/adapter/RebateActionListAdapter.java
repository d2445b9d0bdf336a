/*
 * Binds rebate-activity records to RecyclerView rows of labelled RebateActionInfoItem fields, with
 * joinAction switching two rows between modes. When joinAction is set, the month row may show and
 * the cycle row shows a stage name; when clear, the month row hides and the cycle row shows a
 * settlement-cycle text. setData replaces the list contents and addData appends, and both refresh
 * every row. The price text and the arrow in each row both send the bound bean to one
 * OnDetailClickListener, resolved from the holder's layout position at click time.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionRespBean;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateActionInfoItem;

import java.util.ArrayList;
import java.util.List;

public class RebateActionListAdapter extends RecyclerView.Adapter<RebateActionListAdapter.ActionViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument; setData and addData then
     * modify that list in place.
     */
    private List<RebateActionRespBean.DataBean.DataListBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Read on every bind; setJoinAction does not refresh rows, so a change shows only when rows
     * are bound again.
     */
    private boolean joinAction;

    public OnDetailClickListener getOnDetailClickListener() {
        return detailClickListener;
    }

    public void setOnDetailClickListener(OnDetailClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    private OnDetailClickListener detailClickListener;

    /**
     * The items argument becomes the backing list that setData and addData later modify in place.
     */
    public RebateActionListAdapter(Context context, List<RebateActionRespBean.DataBean.DataListBean> items) {
        this.context = context;
        this.dataList = items;

    }

    public void addData(List<RebateActionRespBean.DataBean.DataListBean> items) {
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public boolean isJoinAction() {
        return joinAction;
    }

    public void setJoinAction(boolean joinAction) {
        this.joinAction = joinAction;
    }

    public void setData(List<RebateActionRespBean.DataBean.DataListBean> items) {
        // Clears and refills the backing list in place, then redraws every row.
        dataList.clear();
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ActionViewHolder viewHolder, int postion) {
        RebateActionRespBean.DataBean.DataListBean bean = dataList.get(postion);
        // A null entry returns before any view of the row is touched.
        if (bean == null)
            return;
        //供应商名称
        String supplierName = "" + bean.getDistributorName();
        viewHolder.storeName.setText(supplierName);
        //开始时间
        String timeStart = "";
        // The start date gets the localized "to" suffix only when it is present; an empty start
        // date shows empty text.
        if (!TextUtils.isEmpty(bean.getStartDate())) {
            timeStart = bean.getStartDate() + context.getString(R.string.lsy_sales_bgm_to);
        }
        viewHolder.timeStart.setRightText(timeStart);
        //结束时间
        String timeEnd = "" + bean.getEndDate();
        viewHolder.timeEnd.setRightText(timeEnd);

        // The month row is visible only in joined mode with a non-empty month; every other case
        // hides it.
        if (isJoinAction()) {
            String month = bean.getMonth();
            if (!TextUtils.isEmpty(month)) {
                viewHolder.timeMonth.setRightText(month);
                viewHolder.timeMonth.setVisibility(View.VISIBLE);
            } else {
                viewHolder.timeMonth.setVisibility(View.GONE);
            }

        } else {
            viewHolder.timeMonth.setVisibility(View.GONE);
        }

        //活动品牌
        String brandName = bean.getBrandName() + "/" + bean.getBuName();
        // Brand and business-unit names are joined with a slash, so brand A and unit B give "A/B".
        viewHolder.timeBrand.setRightText(brandName);
        //活动分类
        String className = bean.getRebateRuleName();
        viewHolder.timeClass.setRightText(className);
        // The cycle row shares one view between both modes, so its left label and its right value
        // are both rewritten on every bind.
        if (isJoinAction()) {
            //活动状态
            viewHolder.timeCycle.setLeftText(context.getString(R.string.lsy_sales_rebate_expect_action_action_state));
            String stage = "" + bean.getStageName();
            viewHolder.timeCycle.setRightText(stage);
        } else {
            viewHolder.timeCycle.setLeftText(context.getString(R.string.lsy_sales_rebate_expect_action_action_cycle));
            //活动周期
            String cycle = bean.getSettleCycle() + "";
            // Only settle cycles 1 and 2 have text; any other value clears the right text.
            switch (cycle) {
                case "1":
                    viewHolder.timeCycle.setRightText(context.getString(R.string.lsy_sales_rebate_expect_action_action_cycle_1));
                    break;
                case "2":
                    viewHolder.timeCycle.setRightText(context.getString(R.string.lsy_sales_rebate_expect_action_action_cycle_2));
                    break;
                default:
                    viewHolder.timeCycle.setRightText("");
                    break;
            }
        }

        //结算日份
        String day = "" + bean.getSettleDateDesc();
        viewHolder.timeDay.setRightText(day);
        //活动编码
        String actionCode = "" + bean.getActivityId();
        viewHolder.timeCode.setRightText(actionCode);
        //范围
        viewHolder.timeRange.setRightText("范围");

    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        View view = View.inflate(context, R.layout.lsy_sales_item_rebate_action_list, null);
        final ActionViewHolder holder = new ActionViewHolder(view);

        // Listeners are attached once per holder here rather than per bind, so they look up the
        // bean from getLayoutPosition when the click happens instead of capturing a position.
        holder.usePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks are ignored while the list is empty or the position is not valid.
                if (GeneralUtils.isNullOrZeroSize(dataList) || holder.getLayoutPosition() < 0 || holder.getLayoutPosition() >= dataList.size()) {
                    return;
                }

                if (detailClickListener != null) {
                    RebateActionRespBean.DataBean.DataListBean clickBean = dataList.get(holder.getLayoutPosition());

                    detailClickListener.onChildClick(clickBean);
                }
            }
        });

        // The arrow repeats the price-text handler, so either tap delivers the same bean to the
        // detail callback.
        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (GeneralUtils.isNullOrZeroSize(dataList) || holder.getLayoutPosition() < 0 || holder.getLayoutPosition() >= dataList.size()) {
                    return;
                }

                if (detailClickListener != null) {
                    RebateActionRespBean.DataBean.DataListBean clickBean = dataList.get(holder.getLayoutPosition());

                    detailClickListener.onChildClick(clickBean);
                }
            }
        });

        return holder;
    }

    /**
     * Looks up each row view once when the holder is created; the RebateActionInfoItem fields take
     * left and right text during binding.
     */
    class ActionViewHolder extends RecyclerView.ViewHolder {

        TextView storeName, usePrice;
        ImageView arrow;
        RebateActionInfoItem
                timeStart, timeEnd, timeMonth, timeBrand, timeClass, timeCycle, timeRange, timeDay, timeCode;

        public ActionViewHolder(View itemView) {
            super(itemView);

            storeName = (TextView) itemView.findViewById(R.id.tv_store_name);
            usePrice = (TextView) itemView.findViewById(R.id.tv_use_price);
            arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);

            timeStart = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_start);
            timeEnd = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_end);
            timeMonth = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_month);
            timeBrand = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_brand);
            timeClass = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_class);
            timeCycle = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_cycle);
            timeRange = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_range);
            timeDay = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_day);
            timeCode = (RebateActionInfoItem) itemView.findViewById(R.id.tv_action_time_code);

        }

    }

    /**
     * Receives the bean of the tapped row from either the price text or the arrow.
     */
    public interface OnDetailClickListener {
        void onChildClick(RebateActionRespBean.DataBean.DataListBean itemBean);
    }

}
