/*
 * Lists return orders with deal status "3" under a fixed tip line, in a list the user can pull
 * down to reload. There are no arguments and no search mode. newInstance only creates the
 * fragment, bindViews wires the list, adapter and empty view, and loadData sets the tip and starts
 * queryData. Pulling and the empty view's retry button also call queryData. Every result ends in
 * showEmpty, which shows a placeholder only while the adapter holds no rows.
 */
package com.mivaro.newpos.fragment.rerurnwarn;

import android.content.Loader;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.NetworkUtil;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.returnwarn.ReturnBuyAdapter;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.QueryAfterDealListParam;
import com.mivaro.newpos.entity.returnwarn.QueryAfterDealListData;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class ReturnBuyFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener2<ListView>{

	private PullToRefreshListView refreshListView;
	private TextView mDealTips;
	private EmptyView mEmpty;

	private ReturnBuyAdapter mReturnBuyAdapter;
	
	/**
	 * Reset to 1 on each pull-down refresh.
	 */
	private int currentPage = 1;

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_to_deal;
	}

	@Override
	protected void bindViews(View v) {
		refreshListView = (PullToRefreshListView) v.findViewById(R.id.refresh_list_view);
		refreshListView.setOnRefreshListener(this);
		mDealTips = (TextView)v.findViewById(R.id.tv_top_tips);
		mEmpty = (EmptyView) v.findViewById(R.id.empty_view);
		mReturnBuyAdapter = new ReturnBuyAdapter(getActivity());
		refreshListView.setAdapter(mReturnBuyAdapter);
		// Only pulling from the top is enabled.
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	protected void loadData() {
		// The tip is a fixed text here, unlike the status-dependent tips of
		// ReturnAfterDealFragment.
		mDealTips.setText("质量问题发生的退货，请联系顾客争取复购哦");
		queryData();
	}

	public static ReturnBuyFragment newInstance() {
		ReturnBuyFragment kp = new ReturnBuyFragment();
		return kp;
	}

	@Override
	protected void setEventListener() {

	}

	@Override
	public void onLoadFinished(Loader loader, Object o) {

	}

	@Override
	public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		currentPage = 1;
		queryData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reruns the same query as a pull-down but leaves currentPage unchanged.
		queryData();
	}

	private void queryData() {
		// When offline, no request is made, but onRefreshComplete is still called, as on the other
		// exit paths. The error placeholder shows only if nothing is loaded yet.
		if (!NetworkUtil.isConnected(getActivity())) {
			refreshListView.onRefreshComplete();
			showEmpty(true);
			return;
		}

		final QueryAfterDealListParam param = new QueryAfterDealListParam();
		// The status is fixed at "3" and no order id is set, so every request asks for the same
		// list.
		param.orderDealStatus = "3";
		OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<QueryAfterDealListData>>(getActivity()) {

			@Override
			public void onError(Call call, Response response, Exception e, String msg) {
				super.onError(call, response, e, msg);
				refreshListView.onRefreshComplete();
				ToastUtils.showToast(getActivity(), msg);
				showEmpty(true);
			}

			@Override
			public void onSuccess(CommonResult<QueryAfterDealListData> result, Call call, Response response) {
				super.onSuccess(result, call, response);
				refreshListView.onRefreshComplete();

				// A success with null data keeps the current rows, and the no-data placeholder
				// then appears only if the adapter is empty.
				if (result != null && result.success) {
					if (result.data != null) {
						mReturnBuyAdapter.setData(result.data.getRows());
					}
					showEmpty(false);
				} else {
					// A null or failed result takes its message from YMGResultUtil and gets the
					// same placeholder as a network error.
					ToastUtils.showToast(getActivity(), YMGResultUtil.getErrorMsg(getActivity(), result));
					showEmpty(true);
				}
			}
		});

	}

	private void showEmpty(boolean show) {
		// Hidden first, so when the adapter already holds rows neither branch shows the
		// placeholder, and the list stays on screen even after a failure.
		mEmpty.setVisibility(View.GONE);
		if (show) {
			if (mReturnBuyAdapter != null && !mReturnBuyAdapter.hasData()) {
				mEmpty.setVisibility(View.VISIBLE);
				mEmpty.setEmptyMsg("网络开小差了");
				mEmpty.setEmptyViewResoure(R.drawable.common_error_page_unfound);
				mEmpty.setmTvRequestAgainVisable(View.VISIBLE);
				// The retry button reruns queryData with the same fixed status.
				mEmpty.setRequestAgainClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						queryData();
					}
				});
			}
		} else {
			if (mReturnBuyAdapter != null && !mReturnBuyAdapter.hasData()) {
				mEmpty.setVisibility(View.VISIBLE);
				mEmpty.setmTvRequestAgainVisable(View.GONE);
				mEmpty.setEmptyMsg("暂无可争取复购的商品");
				// The no-data image is sized to 183 dp square, converted to pixels.
				mEmpty.setEmptyViewResoureSize(FunctionUtils.dp2px(getActivity(), 183), FunctionUtils.dp2px(getActivity(), 183));
				mEmpty.setEmptyViewResoure(R.drawable.bg_empty_no_data);
			}
		}
	}
}
