/*
 * Shows after-sale return orders in a pull-to-refresh list, filtered by a deal status taken from
 * the fragment arguments and, in search mode, narrowed to one order id. newInstance packs the
 * status, search flag and key into a Bundle, and bindViews unpacks it before building the adapter
 * and choosing the pull mode. loadData sets the status-specific tip above the list and then calls
 * queryData. Pulling and the empty view's retry button also call queryData. Every outcome of
 * queryData ends in showEmpty, which shows a placeholder only while the adapter holds no rows.
 */
package com.mivaro.newpos.fragment.rerurnwarn;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.NetworkUtil;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.returnwarn.ReturnAfterDealAdapter;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.QueryAfterDealListParam;
import com.mivaro.newpos.entity.returnwarn.AfterDealRowData;
import com.mivaro.newpos.entity.returnwarn.QueryAfterDealListData;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReturnAfterDealFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener2<ListView>{

	private PullToRefreshListView refreshListView;
	private TextView mDealTips;
	private ReturnAfterDealAdapter afterDealAdapter;
	private EmptyView mEmpty;
	/**
	 * Bundle key for the deal status, written by newInstance and read back by bindViews.
	 */
	private static String ORDER_DEAL_STATUS = "mOrderDealStatus";

	private String mOrderDealStatus;

	/**
	 * Status values that setTextTips checks; any other status, including null, leaves the tip text
	 * as the layout sets it.
	 */
	public static final String ORDER_DEAL_STATUS_ONE = "1";
	public static final String ORDER_DEAL_STATUS_TWO = "2";

	private RelativeLayout mTopTipsParent;
	private boolean isSearch = false;
	private String mKey;
	public static final String IS_SEARCH = "search";
	public static final String KEY_VALUE = "keyValue";
	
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
		// Without arguments, status and key stay null and search mode stays off.
		if (getArguments() != null) {
			mOrderDealStatus = getArguments().getString(ORDER_DEAL_STATUS);
			isSearch = getArguments().getBoolean(IS_SEARCH);
			mKey = getArguments().getString(KEY_VALUE);
		}
		refreshListView = (PullToRefreshListView) v.findViewById(R.id.refresh_list_view);
		// The adapter takes the status when it is constructed, so the arguments must be read
		// before this line.
		afterDealAdapter = new ReturnAfterDealAdapter(getActivity(), mOrderDealStatus);
		refreshListView.setAdapter(afterDealAdapter);
		mTopTipsParent = (RelativeLayout)v.findViewById(R.id.rl_tips);
		mDealTips = (TextView)v.findViewById(R.id.tv_top_tips);
		mEmpty = (EmptyView) v.findViewById(R.id.empty_view);

		refreshListView.setOnRefreshListener(this);

		// Search mode hides the tip bar and turns pulling off, so a search list loads only through
		// loadData or the retry button. Otherwise only pulling from the top is enabled.
		if (isSearch) {
			mTopTipsParent.setVisibility(View.GONE);
			refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		} else {
			mTopTipsParent.setVisibility(View.VISIBLE);
			refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}

	/**
	 * Builds sample row data with one success, zero failures, a fixed return reason and count
	 * identical sample commodities; a count of zero or less gives an empty commodity list.
	 */
	private AfterDealRowData build(int count) {
		AfterDealRowData data = new AfterDealRowData();
		data.setSucNum(1);
		data.setFailNum(0);
		data.setReturnDescSec("退货原因：7天无理由-未按约定时间发货");
		List<RetrieveCommodity> list = new ArrayList<RetrieveCommodity>();
		for (int i = 0; i < count; i++) {
			list.add(buildRetrieveCommodity());
		}
		data.setRetrieveCommodityList(list);
		return data;
	}

	private RetrieveCommodity buildRetrieveCommodity() {
		RetrieveCommodity data1 = new RetrieveCommodity();
		data1.setCommodityPicUrl("123");
		data1.setCommodityName("飞利浦（Philips） 电动剃须刀 S5078/04 干湿两用三刀头全身水");
		return data1;
	}

	@Override
	protected void loadData() {
		setTextTips();
		queryData();
	}

	/**
	 * Colors the characters from index red up to, but not including, index length, so length is an
	 * end index: 29 and 37 color 8 characters. Both indices must lie within str, or setSpan throws
	 * IndexOutOfBoundsException. Reading the color resource needs an attached activity.
	 */
	private SpannableString getRedSpannableString(String str, int red,
			int length) {
		SpannableString spanStr = new SpannableString(str);
		int color = getActivity().getResources().getColor(R.color.color_FF3300);
		spanStr.setSpan(new ForegroundColorSpan(color), red, length,
				SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanStr;
	}

	/**
	 * These keys must match the ones read in bindViews; key is only sent to the server when
	 * isSearch is true.
	 */
	public static ReturnAfterDealFragment newInstance(String status, boolean isSearch, String key) {
		ReturnAfterDealFragment kp = new ReturnAfterDealFragment();
		Bundle b = new Bundle();
		b.putString(ORDER_DEAL_STATUS, status);
		b.putBoolean(IS_SEARCH, isSearch);
		b.putString(KEY_VALUE, key);
		kp.setArguments(b);
		return kp;
	}

	@Override
	protected void setEventListener() {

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
		// When offline, no request is made, but onRefreshComplete is still called, as on every
		// other exit path. The error placeholder then appears only if no rows are loaded yet.
		if (!NetworkUtil.isConnected(getActivity())) {
			refreshListView.onRefreshComplete();
			showEmpty(true);
			return;
		}

		final QueryAfterDealListParam param = new QueryAfterDealListParam();
		// In search mode the key is sent as the order id alongside the status.
		if (isSearch) {
			param.omsOrderId = mKey;
		}
		param.orderDealStatus = mOrderDealStatus;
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

				// A success with null data keeps the rows already in the adapter, and the no-data
				// placeholder then shows only if the adapter is empty.
				if (result != null && result.success) {
					if (result.data != null) {
						afterDealAdapter.setData(result.data.getRows());
					}
					showEmpty(false);
				} else {
					// A null or unsuccessful result takes its message from YMGResultUtil and is
					// treated like a network failure.
					ToastUtils.showToast(getActivity(), YMGResultUtil.getErrorMsg(getActivity(), result));
					showEmpty(true);
				}
			}
		});
		
	}

	private void setTextTips() {

		// TextUtils.equals accepts a null status, which simply matches neither branch.
		if (TextUtils.equals(mOrderDealStatus, ORDER_DEAL_STATUS_ONE)) {
			mDealTips.setText("挽回失败也可继续跟进，争取顾客复购哦");
		} else if (TextUtils.equals(mOrderDealStatus, ORDER_DEAL_STATUS_TWO)) {
			mDealTips.setText(getRedSpannableString(
					"超时未处理将扣除一定经验值，这会影响您的服务等级，甚至造成工资和提成的损失，请务必及时处理", 29, 37));
		}
	}

	private void showEmpty(boolean show) {
		// Hidden first so each call starts clean. If the adapter already holds rows, neither
		// branch shows the placeholder, and the old list stays visible even after a failure.
		mEmpty.setVisibility(View.GONE);
		if (show) {
			if (afterDealAdapter != null && !afterDealAdapter.hasData()) {
				mEmpty.setVisibility(View.VISIBLE);
				mEmpty.setEmptyMsg("网络开小差了");
				mEmpty.setEmptyViewResoure(R.drawable.common_error_page_unfound);
				mEmpty.setmTvRequestAgainVisable(View.VISIBLE);
				// Retry reruns queryData with the same status and key.
				mEmpty.setRequestAgainClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						queryData();
					}
				});
			}
		} else {
			if (afterDealAdapter != null && !afterDealAdapter.hasData()) {
				mEmpty.setVisibility(View.VISIBLE);
				mEmpty.setmTvRequestAgainVisable(View.GONE);
				if (isSearch) {
					mEmpty.setEmptyMsg("没有符合条件的搜索结果");
					mEmpty.setEmptyViewResoure(R.drawable.bg_search_no_data);
				} else {
					mEmpty.setEmptyMsg("恭喜，没有要处理的退货");
					// Only the non-search placeholder sets its image size: 183 dp square,
					// converted to pixels.
					mEmpty.setEmptyViewResoureSize(FunctionUtils.dp2px(getActivity(), 183), FunctionUtils.dp2px(getActivity(), 183));
					mEmpty.setEmptyViewResoure(R.drawable.bg_empty_no_data);
				}
			}
		}
	}
}
