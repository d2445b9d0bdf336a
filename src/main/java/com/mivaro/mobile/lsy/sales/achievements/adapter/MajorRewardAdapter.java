/*
 * Shows a major-reward summary as a RecyclerView list of up to three cards (estimate, payable,
 * actual) followed by one placeholder row. notifyDataSet rebuilds the row list and copies the
 * reward rules. getItemViewType asks each row for its type code, onCreateViewHolder inflates the
 * data-binding layout for that code, and onBindViewHolder fills a card only when the binding class
 * and the row class agree. The estimate card holds a nested horizontal rule list, built by
 * MajorRewardRuleAdapter once that list has been laid out and its width is known. The three card
 * types also send exposure events through StsUtils each time they are bound.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.achievements.adapter.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.bridge.ItemViewType;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardActualBinding;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardEstimateBinding;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardPayableBinding;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardPlaceholderBinding;

import java.util.ArrayList;
import java.util.List;

public class MajorRewardAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    /**
     * Rows in display order: estimate, payable, actual (each only when non-null), then the
     * placeholder. notifyDataSet rebuilds it in place, so it is never null after construction.
     */
    private List<ItemViewType> items = new ArrayList<>();
    /**
     * Own copy of the rules, filled by notifyDataSet. It is read only when an estimate card is
     * bound, so rules alone never produce a row.
     */
    private List<MajorRewardResult.RewardRuleVO> rewardRules = new ArrayList<>();
    /**
     * Given to each card binding at bind time, so a listener set later reaches only cards bound
     * after that.
     */
    private OnMajorClickListener clickListener;
    /**
     * Used both to inflate every row layout and to build the nested rule list's layout manager.
     */
    private Context context;

    public MajorRewardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for any position outside 0..getItemCount()-1 instead of throwing.
     */
    public ItemViewType getItem(int position) {
        return items == null || position < 0 || position >= getItemCount() ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type code comes from the row object itself. The placeholder lambda returns 1000,
        // which matches no case in onCreateViewHolder and so gets the placeholder layout.
        return items.get(position).obtainItemViewType();
    }

    /**
     * Example: estimate and actual set, payable null, gives [estimate, actual, placeholder] and a
     * count of 3. If all three are null the list is empty and no placeholder is added, even when
     * rules are given.
     */
    public void notifyDataSet(MajorRewardResult.EstimateVO estimate, List<MajorRewardResult.RewardRuleVO> rules, MajorRewardResult.PayableVO payable, MajorRewardResult.ActualVO actual) {
        items.clear();
        if (estimate != null) {
            items.add(estimate);
        }
        if (payable != null) {
            items.add(payable);
        }
        if (actual != null) {
            items.add(actual);
        }
        if (estimate != null || payable != null || actual != null) {
            //末尾追加占位条目
            items.add(() -> 1000);
        }
        // The rules are copied into this adapter's own list, so later changes to the caller's list
        // are not shown until the next call.
        rewardRules.clear();
        if (rules != null && !rules.isEmpty()) {
            rewardRules.addAll(rules);
        }
        // A full refresh is used because the number and kinds of rows can both change between
        // calls.
        notifyDataSetChanged();
    }

    public void setClickListener(OnMajorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType item = getItem(position);
        if (item == null) {
            return;
        }
        ViewDataBinding binding = holder.binding;
        // Both checks are needed because the binding class follows the view type chosen in
        // onCreateViewHolder. If a row's type code and class disagree, nothing is bound.
        if (binding instanceof LsySalesItemMajorRewardEstimateBinding && item instanceof MajorRewardResult.EstimateVO) {
            LsySalesItemMajorRewardEstimateBinding estimateBinding = (LsySalesItemMajorRewardEstimateBinding) binding;
            estimateBinding.setEstimate((MajorRewardResult.EstimateVO) item);
            estimateBinding.setListener(clickListener);
            // With no rules, the whole rule section is hidden rather than shown empty.
            if (rewardRules != null && !rewardRules.isEmpty()) {
                estimateBinding.rewardRules.setVisibility(View.VISIBLE);
                estimateBinding.ruleList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // The rule list has no width until it has been laid out. The rule adapter is
                // therefore created in the first global-layout callback, and the listener removes
                // itself so that callback runs once per registration.
                estimateBinding.ruleList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Each rule item gets a fifth of the list's width. For example, a 1000 px
                        // list gives 200 px items, so five rules fill the visible row.
                        float width = estimateBinding.ruleList.getWidth() * 0.2f;
                        MajorRewardRuleAdapter ruleAdapter = new MajorRewardRuleAdapter(context, width);
                        estimateBinding.ruleList.setAdapter(ruleAdapter);
                        ruleAdapter.notifyDataSet(rewardRules);
                        estimateBinding.ruleList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                estimateBinding.rewardRules.setVisibility(View.GONE);
            }
            // Four exposure events are sent each time the estimate card is bound, including
            // re-binds while scrolling.
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "2");
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "5");
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "6");
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "7");
        } else if (binding instanceof LsySalesItemMajorRewardPayableBinding && item instanceof MajorRewardResult.PayableVO) {
            LsySalesItemMajorRewardPayableBinding payableBinding = (LsySalesItemMajorRewardPayableBinding) binding;
            payableBinding.setPayable((MajorRewardResult.PayableVO) item);
            payableBinding.setListener(clickListener);
            // Tapping "more" hides that control and shows the extra group. The listener is
            // reattached on every bind so it acts on the current binding.
            payableBinding.more.setOnClickListener(v -> {
                payableBinding.more.setVisibility(View.GONE);
                payableBinding.groupMore.setVisibility(View.VISIBLE);
            });
            // Two exposure events are sent each time the payable card is bound.
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "3");
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "8");
        } else if (binding instanceof LsySalesItemMajorRewardActualBinding && item instanceof MajorRewardResult.ActualVO) {
            LsySalesItemMajorRewardActualBinding actualBinding = (LsySalesItemMajorRewardActualBinding) binding;
            actualBinding.setActual((MajorRewardResult.ActualVO) item);
            actualBinding.setListener(clickListener);
            // Two exposure events are sent each time the actual card is bound.
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "4");
            StsUtils.stsExposureEvent(StatisticsConfig.MAJOR_REWARD, "0uj0gq7", "9");
        } else if (binding instanceof LsySalesItemMajorRewardPlaceholderBinding) {
            // 占位条目
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Codes 1001, 1002 and 1003 give the estimate, payable and actual layouts. Any other code,
        // including the placeholder's 1000, falls to the placeholder layout.
        switch (viewType) {
            case 1001:
                binding = LsySalesItemMajorRewardEstimateBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case 1002:
                binding = LsySalesItemMajorRewardPayableBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case 1003:
                binding = LsySalesItemMajorRewardActualBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            default:
                binding = LsySalesItemMajorRewardPlaceholderBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        return new ViewHolder<>(binding);
    }
}
