/*
 * Provides a pull-to-refresh list screen that subclasses complete with a title, an adapter, and
 * request and load-more logic. onCreate sets the layout and calls initView. initView wires the
 * back button, the title, pull-down refresh and a scroll listener, installs the adapter with this
 * activity as its item-click listener, and sends the first request. initData runs only after that,
 * as an empty hook. pageNum is the paging state shared with subclasses: a pull-down resets it to 1
 * before calling request, and subclasses decide how it advances in loadMore.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseListActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView, L>
		extends SuningLsyBaseActivity<V, T> implements BaseListAdapter.OnListItemClickListener<L> {

	protected PullToRefreshListView vPullToRefreshListView;
	protected BaseListAdapter adapter;
	/**
	 * A one-based page index. Pull-down resets it to 1, and subclasses are responsible for moving
	 * it forward.
	 */
	protected int pageNum = 1;

	protected int getLayoutResID() {
		return R.layout.activity_base_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResID(), R.color.pub_color_FFFFFF);
		// initView already calls request, so any state a subclass sets up in initData is not yet
		// available to that first request.
		initView();
		initData();
	}

	protected void initData() {

	}

	protected void initView() {
		findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.tv_header_title)).setText(getTitleText());

		vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.list_view);
		vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				pageNum = 1;
				request();
			}

			// This callback is left empty because the mode set below allows pulling only from the
			// start; further pages come from the scroll listener instead.
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			}
		});

		vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				//当前页面显示的最后一条数据的index == ListView的总条数-1 && 当前屏幕停止滚动
				//代表当前屏幕停止滚动
				if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() ==
						(vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1)
						&& scrollState == SCROLL_STATE_IDLE) {
					// Runs each time scrolling stops with the last row visible. Nothing in this
					// class records whether a load is already in progress, so the same bottom
					// position can trigger loadMore more than once.
					loadMore();
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		adapter = getListAdapter();
		adapter.setOnCommonClickListener(this);
		// The adapter is attached before the first request, so results from request have a list to
		// go into.
		vPullToRefreshListView.getRefreshableView().setAdapter(adapter);

		vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		request();
	}

	protected abstract void request();

	protected abstract void loadMore();

	protected abstract CharSequence getTitleText();

	protected abstract BaseListAdapter<L> getListAdapter();

	/**
	 * The null check makes this harmless if it is called before initView has assigned the list
	 * view.
	 */
	protected void refreshComplete() {
		if (vPullToRefreshListView != null) {
			vPullToRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * Only the list is hidden here; this class does not show any other view in its place.
	 */
	protected void showEmptyView() {
		vPullToRefreshListView.setVisibility(View.GONE);
	}

	protected void hideEmptyView() {
		vPullToRefreshListView.setVisibility(View.VISIBLE);
	}

}
