/*
 * Alternative header item that inflates item_top_data, holding rank, sample rate, monthly sales
 * and gross profit views. It shares tag "tagTop", view type 100 and the three exposure events with
 * ScoreTopAdapter, logs them once per construction, and shows one item while visible is true.
 * Binding only attaches a click handler that opens the ranking screen; setScoreBean stores a
 * StoreVSABean and rebinds, and no view is filled from it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.StoreRankingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;

public class TopScoreAdapter extends BaseVAdapter<TopScoreAdapter.TopScoreViewHolder> {
    private Context activityContext;

    /**
     * The context both inflates the item and starts StoreRankingActivity, so it needs to be one
     * that can start activities.
     */
    public TopScoreAdapter(Context context) {
        activityContext = context;
        // visible comes from BaseVAdapter; getItemCount returns 1 while it stays true.
        visible = true;
        // 统计代码
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_1");
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_2");
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_3");
    }

    /**
     * Set through setScoreBean; onBindViewHolder does not read it.
     */
    private StoreVSABean storeVsaBean;

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public String getAdapterTag() {
        return "tagTop";
    }

    @Override
    public int getItemViewType(int position) {
        return 100;
    }

    /**
     * Calling this triggers a rebind, which resets only the click listener.
     */
    public void setScoreBean(StoreVSABean scoreBean) {
        this.storeVsaBean = scoreBean;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull TopScoreViewHolder topScoreViewHolder, int i) {
        // A new listener is attached on each bind, replacing the previous one on the recycled
        // layout.
        topScoreViewHolder.rankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, StoreRankingActivity.class);
                activityContext.startActivity(intent);

            }
        });
    }

    @NonNull
    @Override
    public TopScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike ScoreTopAdapter, no top margin or posted layout work is applied here.
        View root = LayoutInflater.from(activityContext).inflate(R.layout.item_top_data, parent, false);
        return new TopScoreViewHolder(root, activityContext);
    }

    static class TopScoreViewHolder extends RecyclerView.ViewHolder {
        TextView sampleComplianceRate;
        /**
         * Clickable container around the rank; onBindViewHolder attaches the ranking navigation
         * here.
         */
        RelativeLayout rankLayout;
        TextView storeRank;
        TextView monthlySales;
        TextView monthlyGrossProfit;

        TextView storeRankLabel;
        TextView sampleRateLabel;
        TextView salesLabel;
        TextView grossProfitLabel;

        /**
         * The context parameter is not stored by the holder.
         */
        public TopScoreViewHolder(View itemView, Context context) {
            super(itemView);
            sampleComplianceRate = itemView.findViewById(R.id.tv_sample_compliance_rate);
            rankLayout = itemView.findViewById(R.id.rl_rank);
            storeRank = itemView.findViewById(R.id.tv_store_rank);
            monthlySales = itemView.findViewById(R.id.tv_monthly_sales);
            monthlyGrossProfit = itemView.findViewById(R.id.tv_monthly_gross_profit);

            storeRankLabel = itemView.findViewById(R.id.tv_store_rank);
            sampleRateLabel = itemView.findViewById(R.id.tv_sample_compliance_rate);
            salesLabel = itemView.findViewById(R.id.tv_monthly_sales);
            grossProfitLabel = itemView.findViewById(R.id.tv_monthly_gross_profit);
        }
    }
}
