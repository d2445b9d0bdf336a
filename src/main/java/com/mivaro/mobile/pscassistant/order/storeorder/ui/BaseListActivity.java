/*
 * Base screen for a paged list shown in a pull-to-refresh RecyclerView, generic over presenter,
 * view and item type L. onCreate sets the layout, then calls initView and then initData; initView
 * must run first because initData uses rvList. Subclasses supply the adapter, the layout manager
 * and request(), which reads mCurPage to decide what to fetch. A pull-down resets the page to 1
 * and disables load-more before calling request; a pull-up increments the page first. The
 * protected helpers let subclasses re-enable load-more, step the page back and stop the loading
 * indicators.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView + PullToRefreshView ListActivity基类
 */
public abstract class BaseListActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView, L> extends SuningLsyBaseActivity<V, T> implements IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    /**
     * One-based number of the page that request() should fetch next; set to 1 on refresh and
     * incremented on each pull-up.
     */
    protected int mCurPage = 1;
    protected PullToRefreshRecyclerView rvList;
    protected BaseRecyclerViewAdapter<L> adapter;
    protected List<L> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID(), R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    /**
     * 获取布局文件id
     */
    protected int getLayoutResID() {
        return R.layout.pos_order_activity_base_list;
    }

    protected void initView() {
        rvList = (PullToRefreshRecyclerView) findViewById(R.id.rv_list);
    }

    protected void initData() {
        // Load-more starts enabled, but every refresh turns it off through resetCurPage. Auto-load
        // is off, so loading the next page needs an explicit pull-up.
        rvList.setPullLoadEnabled(true);
        rvList.setPullRefreshEnabled(true);
        rvList.setPullAutoLoadEnabled(false);
        rvList.setOnLoadListener(this);
        rvList.setOnRefreshListener(this);

        adapter = getListAdapter(getApplicationContext());

        RecyclerView recyclerview = rvList.getContentView();
        recyclerview.setLayoutManager(getLayoutManager(getApplicationContext()));
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 获取Adapter实现类
     */
    protected abstract BaseRecyclerViewAdapter<L> getListAdapter(Context context);

    /**
     * 获取LayoutManager实现类
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager(Context context);

    /**
     * 发起请求获取数据列表
     */
    protected abstract void request();

    /**
     * 重置页码
     */
    protected void resetCurPage() {
        mCurPage = 1;
        // After a refresh, a pull-up cannot advance the page until a subclass calls enableLoadMore
        // again.
        disableLoadMore();
    }

    /**
     * 页码加加
     */
    protected void curPagePlusPlus() {
        mCurPage++;
    }

    /**
     * 页码减减
     */
    protected void curPageMinusMinus() {
        // Undoes the increment made in onLoad so the next pull-up asks for the same page again,
        // e.g. page 2 → 3, then back to 2, then the next pull requests 3 again.
        mCurPage--;
    }

    /**
     * 设置上拉加载可用
     */
    protected void enableLoadMore() {
        rvList.setPullLoadEnabled(true);
    }

    /**
     * 设置上拉加载不可用
     */
    protected void disableLoadMore() {
        rvList.setPullLoadEnabled(false);
    }

    /**
     * 隐藏加载动画
     */
    protected void hideLoadingAnimation() {
        // Both indicators are completed because either a refresh or a load may have started the
        // request being finished.
        rvList.completeRefresh(true);
        rvList.completeLoad(true);
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // The page advances before request() runs, so the first pull-up after a refresh fetches
        // page 2.
        curPagePlusPlus();
        request();
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        resetCurPage();
        request();
    }
}
