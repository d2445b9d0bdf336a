/*
 * Base fragment for paged lists with pull-to-refresh: it inflates a layout holding the list and
 * two status views, wires the pull gestures to a page counter, and leaves the actual fetch to
 * subclasses through requestByPresenter. onViewCreated runs initView before initData, because
 * initData configures the views that initView looks up. A refresh resets mCurPage to 1 and
 * re-enables load-more, while a pull-up load increments it. Subclasses call hideLoadingAnimation
 * and the show methods to stop the spinners and choose which of the three views is visible.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView, L> extends SuningLsyBaseFragment<V,T> implements IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    /**
     * 1-based number of the page the next request asks for; onLoad raises it before requesting and
     * onRefresh sets it back to 1.
     */
    protected int mCurPage = 1;
    protected PullToRefreshRecyclerView rvList;
    protected CustomsEmptyView viewNetError;
    protected CustomsEmptyView viewDataEmpty;
    protected BaseRecyclerViewAdapter<L> adapter;
    protected List<L> dataList = new ArrayList<>();

    protected abstract RecyclerView.LayoutManager getLayoutManager(Context context);

    protected abstract BaseRecyclerViewAdapter<L> getListAdapter(Context context);

    protected abstract void requestByPresenter();

    protected int getLayoutResID() {
        return R.layout.lsy_order_fragment_base_list;
    }

    protected void initData() {
        rvList.setPullLoadEnabled(true);
        rvList.setPullRefreshEnabled(true);
        // With auto-load off, the next page is fetched only when the user actively pulls up.
        rvList.setPullAutoLoadEnabled(false);
        rvList.setOnLoadListener(this);
        rvList.setOnRefreshListener(this);

        // Needs a non-null activity, which holds here because initData is only reached from
        // onViewCreated.
        adapter = getListAdapter(getActivity().getApplicationContext());
        RecyclerView recyclerView = rvList.getContentView();
        recyclerView.setLayoutManager(getLayoutManager(getActivity().getApplicationContext()));
        // With no item animator, adapter updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Retry calls request with the current mCurPage, so after an offline first-page failure it
        // asks for page 1 again.
        viewNetError.showRetryBetton();
        viewNetError.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                request();
            }
        });
    }

    protected void initView(View root, Bundle savedInstanceState) {
        rvList = root.findViewById(R.id.rv_list);
        viewNetError = root.findViewById(R.id.view_net_error);
        viewDataEmpty = root.findViewById(R.id.view_data_empty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onLoad(RecyclerView view) {
        // Incrementing first means requestByPresenter already sees the new page, e.g. 1 becomes 2
        // before the call.
        curPagePlusPlus();
        request();
    }

    @Override
    public void onRefresh(RecyclerView view) {
        resetCurPage();
        request();
    }

    protected void hideLoadingAnimation() {
        // Both are completed because the caller does not know whether a refresh or a load started
        // the request.
        rvList.completeRefresh(true);
        rvList.completeLoad(true);
    }

    protected void enableLoadMore() {
        rvList.setPullLoadEnabled(true);
    }

    protected void disableLoadMore() {
        rvList.setPullLoadEnabled(false);
    }

    protected void curPagePlusPlus() {
        mCurPage++;
    }

    protected void curPageMinusMinus() {
        mCurPage--;
    }

    protected void resetCurPage() {
        mCurPage = 1;
        // Starting over from page 1 also undoes any earlier disableLoadMore.
        enableLoadMore();
    }

    protected void request() {
        // Only the first page checks connectivity and falls back to the error view; later pages go
        // straight to the presenter, so their failures are left to the subclass.
        if(mCurPage == 1) {
            if(isNetworkAvailable()) {
                requestByPresenter();
            }else {
                showNetError();
            }
        } else {
            requestByPresenter();
        }
    }

    /**
     * Each show method makes exactly one of the list, empty view and error view visible and hides
     * the other two.
     */
    protected void showDataEmpty() {
        viewDataEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
    }

    protected void showDataList() {
        rvList.setVisibility(View.VISIBLE);
        viewDataEmpty.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
    }

    protected void showNetError() {
        viewNetError.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        viewDataEmpty.setVisibility(View.GONE);
    }

}
