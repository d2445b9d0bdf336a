/*
 * Shows the not-yet-issued and overdue settlement lists with one fragment class: getInstance
 * stores the requested type in the arguments bundle, and onViewCreated attaches a new
 * SettlementUndoneAdapter to the pull-to-refresh list from the inflated layout.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter.SettlementUndoneAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

    public class SettlementUndoneFragment extends SuningLsyBaseFragment {
        /**
         * The type values equal the pager positions that use them in
         * SettlementRecordFragmentAdapter: 0 for not issued and 2 for overdue, with position 1
         * going to SettlementDoneFragment.
         */
        public static final int TYPE_UNDONE = 0;
        public static final int TYPE_OVERTIME = 2;

        private PullToRefreshDeleteListView listView;
        private SettlementUndoneAdapter adapter;

        /**
         * The type is passed through setArguments rather than a constructor, so it survives when
         * the system recreates the fragment.
         */
        public static SettlementUndoneFragment getInstance(int type) {
            SettlementUndoneFragment fragment = new SettlementUndoneFragment();
            Bundle bundle=new Bundle();
            // The value is stored under the key "type", and any reader must use that same key.
            bundle.putInt("type",type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
                savedInstanceState) {
            // Only inflates. Views are looked up in onViewCreated once this returns.
            View contentView = inflater.inflate(R.layout.frag_settlement_undone, container, false);
            return contentView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            listView = view.findViewById(R.id.lv);
            adapter=new SettlementUndoneAdapter();
            listView.setAdapter(adapter);
        }
    }
