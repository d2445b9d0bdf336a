/*
 * Shows the done settlement list: it inflates a layout holding a pull-to-refresh list and attaches
 * a new SettlementDoneAdapter once the view exists.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter.SettlementDoneAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

    public class SettlementDoneFragment extends SuningLsyBaseFragment {
        private PullToRefreshDeleteListView listView;
        private SettlementDoneAdapter adapter;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
                savedInstanceState) {
            // Shares the frag_settlement_undone layout with SettlementUndoneFragment, so that
            // layout must contain the lv list.
            View contentView = inflater.inflate(R.layout.frag_settlement_undone, container, false);
            return contentView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The list is looked up in onViewCreated because the inflated view is only available
            // after onCreateView returns.
            listView = view.findViewById(R.id.lv);
            adapter=new SettlementDoneAdapter();
            listView.setAdapter(adapter);
        }
    }
