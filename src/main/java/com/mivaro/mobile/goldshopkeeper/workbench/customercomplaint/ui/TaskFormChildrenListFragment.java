/*
 * Shows one page of task form entries in a pull-to-refresh list. newInstance stores the business
 * type and a search keyword in the arguments under "BUSINESS_TYPE" and "FILTER_CONTENT". Pages
 * from the presenter arrive in showTaskListData. That method hides the hint view, ends the
 * refresh, builds a new adapter on refresh or first load, and appends to the existing one
 * otherwise.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.TaskFormListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.TaskFormListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.TaskFormChildrenListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ITaskFormChildrenListView;

import java.util.List;

public class TaskFormChildrenListFragment extends CommonListFragment<TaskFormChildrenListPresenter, ITaskFormChildrenListView> implements ITaskFormChildrenListView {

    public static TaskFormChildrenListFragment newInstance(String businessType, String keyword) {
        Bundle args = new Bundle();
        args.putString("BUSINESS_TYPE", businessType);
        args.putString("FILTER_CONTENT", keyword);
        TaskFormChildrenListFragment fragment = new TaskFormChildrenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getEmptyContent() {
        return getString(R.string.gs_task_form_list_empty);
    }

    @Override
    public void showTaskListData(List<TaskFormListResp.Data.DataListItem> mTaskFormDataList, boolean hasNextPage, boolean isRefresh) {
        mListPrlv.setVisibility(View.VISIBLE);
        mHintiew.setErrorContentVisibility(false);
        mHintiew.setVisibility(View.GONE);
        // Ends the refresh indicator for both pull-down refresh and pull-up load-more.
        mListPrlv.onRefreshComplete();
        // 刷新或首次加载时新建adapter，加载更多时追加数据
        if (mListAdapter == null || isRefresh) {
            // The form status is read from the presenter only when the adapter is built. Appended
            // pages keep that value.
            mListAdapter = new TaskFormListAdapter(getActivity(), mTaskFormDataList, presenter.getmFormStatus());
            mListPrlv.setAdapter((TaskFormListAdapter) mListAdapter);
        } else {
            if (mListAdapter instanceof TaskFormListAdapter) {
                mListAdapter.addDatas(mTaskFormDataList);
            }
        }
        // On the last page, pull-up is turned off and only pull-down refresh is left. BOTH turns
        // loading more back on.
        if (!hasNextPage) {
            // 没有下一页时只允许下拉刷新
            mListPrlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mListPrlv.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public TaskFormChildrenListPresenter createPresenter() {
        return new TaskFormChildrenListPresenter(this);
    }
}
