/*
 * Fragment version of the pull-to-refresh list screen. onCreateView inflates a fixed layout, and
 * onViewCreated calls initView. initView wires pull-down refresh, a scroll listener that calls
 * loadMore at the bottom, and an empty-state panel with a retry button. It then installs the
 * subclass adapter with this fragment as its item-click listener and sends the first request.
 * Pull-down and retry both reset pageNum to 1 before calling request, and subclasses read and
 * advance it. showEmptyView and hideEmptyView always switch the list and the empty panel together.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public abstract class BaseListFragment<V extends PSCBaseFragmentPresenter, T extends PSCIMvpView, L>
		extends SuningLsyBaseFragment<V, T> implements BaseListAdapter.OnListItemClickListener<L> {
	protected PullToRefreshListView vPullToRefreshListView;
	protected BaseListAdapter adapter;
	/**
	 * A one-based page index. It is reset to 1 by pull-down and by retry, and advanced only by
	 * subclasses.
	 */
	protected int pageNum = 1;
	protected TextView tvEmptyDesc;
	protected TextView tvRetry;
	protected ImageView ivEmpty;
	/**
	 * Assigned only in initView. showEmptyView and hideEmptyView use it without a null check, so
	 * they must not run before the view has been created.
	 */
	protected LinearLayout llEmpty;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_base_list, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are looked up only here, once the view exists, so every view field stays null
		// until this method runs.
		initView(view);
	}

	protected void initView(View view) {
		vPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
		vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				pageNum = 1;
				request();
			}

			// This callback is left empty because the mode is set to PULL_FROM_START; later pages
			// are loaded by the scroll listener.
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
					// Runs on every stop with the last row visible. There is no in-flight guard
					// here, so loadMore can run several times for the same bottom position.
					loadMore();
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
		ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
		tvEmptyDesc = (TextView) view.findViewById(R.id.tv_empty_desc);
		tvRetry = (TextView) view.findViewById(R.id.tv_retry);
		tvRetry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Retry starts again from the first page, the same as a pull-down.
				pageNum = 1;
				request();
			}
		});

		adapter = getListAdapter();
		adapter.setOnCommonClickListener(this);
		vPullToRefreshListView.getRefreshableView().setAdapter(adapter);

		vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		// The first load starts as soon as the view is created. There is no later data hook, so
		// any inputs the subclass needs for request must be ready before onViewCreated.
		request();
	}

	protected abstract void request();

	protected abstract void loadMore();

	protected abstract BaseListAdapter<L> getListAdapter();

	protected void refreshComplete() {
		if (vPullToRefreshListView != null) {
			vPullToRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * Both views are switched together, so after either method runs exactly one of the list and
	 * the empty panel is visible.
	 */
	protected void showEmptyView() {
		vPullToRefreshListView.setVisibility(View.GONE);
		llEmpty.setVisibility(View.VISIBLE);
	}

	protected void hideEmptyView() {
		vPullToRefreshListView.setVisibility(View.VISIBLE);
		llEmpty.setVisibility(View.GONE);
	}
}
