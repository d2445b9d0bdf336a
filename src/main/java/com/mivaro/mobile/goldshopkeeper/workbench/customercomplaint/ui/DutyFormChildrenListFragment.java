/*
 * Shows one page of duty form entries in a pull-to-refresh list, using the list fields inherited
 * from CommonListFragment. newInstance stores the business type in the arguments under
 * "BUSINESS_TYPE". The presenter made in createPresenter delivers pages through showDutyListData.
 * That method hides the hint view, ends the refresh, and then either replaces the adapter or
 * extends it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.DutyFormListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.DutyFormListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.DutyFormChildrenListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.IDutyFormChildrenListView;

import java.util.List;

public class DutyFormChildrenListFragment extends CommonListFragment<DutyFormChildrenListPresenter, IDutyFormChildrenListView> implements IDutyFormChildrenListView {

    /**
     * Declared to return the base type CommonListFragment, so a caller that needs the concrete
     * fragment must cast.
     */
    public static CommonListFragment newInstance(String businessType) {
        Bundle args = new Bundle();
        args.putString("BUSINESS_TYPE", businessType);
        DutyFormChildrenListFragment fragment = new DutyFormChildrenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getEmptyContent() {
        return getString(R.string.gs_duty_form_list_empty);
    }

    @Override
    public void showDutyListData(List<DutyFormListResp.Data.DataListItem> mDutyFormDataList, boolean hasNextPage, boolean isRefresh) {
        mListPrlv.setVisibility(View.VISIBLE);
        mHintiew.setErrorContentVisibility(false);
        mHintiew.setVisibility(View.GONE);
        // Ends the refresh indicator for both pull-down refresh and pull-up load-more.
        mListPrlv.onRefreshComplete();
        // 刷新或首次加载时新建adapter，加载更多时追加数据
        if(mListAdapter == null || isRefresh) {
            // The adapter takes the presenter's form status once, here. Later appended pages keep
            // that value.
            mListAdapter = new DutyFormListAdapter(getActivity(), mDutyFormDataList, presenter.getmFormStatus());
            mListPrlv.setAdapter((DutyFormListAdapter) mListAdapter);
        } else {
            if (mListAdapter instanceof DutyFormListAdapter) {
                mListAdapter.addDatas(mDutyFormDataList);
            }
        }
        if (!hasNextPage) {
            // 没有下一页时只允许下拉刷新
            mListPrlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // BOTH allows pull-up to load the next page as well as pull-down to refresh.
            mListPrlv.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public DutyFormChildrenListPresenter createPresenter() {
        return new DutyFormChildrenListPresenter(this);
    }
}
