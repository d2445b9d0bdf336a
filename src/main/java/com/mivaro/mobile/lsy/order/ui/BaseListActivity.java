/*
 * Base activity for a paged pull-to-refresh list. onCreate sets the layout, then initView finds
 * the PullToRefreshRecyclerView and initData wires the listeners and the subclass's adapter and
 * layout manager. Pulling down resets mCurPage to 1 and re-enables load-more before calling
 * request(); pulling up increments mCurPage first, so request() always sees the page to fetch. The
 * remaining helpers let a subclass end the loading indicators, turn load-more off and on, or step
 * mCurPage back.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView, L>
        extends SuningLsyBaseActivity<V, T> implements IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    protected PullToRefreshRecyclerView rvList;

    protected List<L> dataList = new ArrayList<>();
    protected BaseRecyclerViewAdapter<L> adapter;

    /**
     * Page counter starting at 1; only onLoad, onRefresh and the increment, decrement and reset
     * helpers change it.
     */
    protected int mCurPage = 1;


    /**
     * A subclass may override this to supply another layout, which must still contain R.id.rv_list
     * for initView to find.
     */
    protected int getLayoutResID() {
        return R.layout.lsy_order_activity_base_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID(), R.color.pub_color_FFFFFF);
        // initView must run before initData, because initData dereferences rvList.
        initView();
        initData();
    }

    protected void initView() {
        rvList = findViewById(R.id.rv_list);
    }

    protected void initData() {
        rvList.setPullLoadEnabled(true);
        rvList.setPullRefreshEnabled(true);
        rvList.setPullAutoLoadEnabled(false);
        rvList.setOnLoadListener(this);
        rvList.setOnRefreshListener(this);

        // The adapter and the layout manager both receive the application context rather than the
        // activity.
        adapter = getListAdapter(getApplicationContext());

        RecyclerView contentView = rvList.getContentView();
        contentView.setLayoutManager(getLayoutManager(getApplicationContext()));
        contentView.setItemAnimator(null);
        contentView.setAdapter(adapter);
    }

    protected abstract BaseRecyclerViewAdapter<L> getListAdapter(Context context);

    protected abstract RecyclerView.LayoutManager getLayoutManager(Context context);

    protected abstract void request();


    @Override
    public void onLoad(RecyclerView refreshView) {
        // The page is incremented before request(), for example from 1 to 2; if that load fails, a
        // subclass can call curPageMinusMinus to return to 1.
        curPagePlusPlus();
        request();
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Resetting also re-enables load-more, undoing an earlier disableLoadMore.
        resetCurPage();
        request();
    }


    protected void resetCurPage() {
        mCurPage = 1;
        enableLoadMore();
    }

    protected void disableLoadMore() {
        rvList.setPullLoadEnabled(false);
    }

    protected void enableLoadMore() {
        rvList.setPullLoadEnabled(true);
    }


    protected void curPagePlusPlus() {
        mCurPage++;
    }

    protected void curPageMinusMinus() {
        mCurPage--;
    }

    protected void hideLoadingAnimation() {
        // Ends both the refresh and the load indicator, whichever one is active.
        rvList.completeRefresh(true);
        rvList.completeLoad(true);
    }


}
