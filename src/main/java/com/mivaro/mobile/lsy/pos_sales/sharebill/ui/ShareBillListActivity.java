/*
 * Shows a paged list of share-bill activities and lets the user view, share, copy or delete them
 * through a ShareBillListPresenter. Requests pass the current pageNum to the presenter, and its
 * callbacks fill the shared shareBillList that backs the adapter. Pulling down resets to page 1.
 * Stopping the scroll at the last row asks for the next page, up to totalPageCount. Item actions
 * either fetch activity details and open a NewShareBillFragment dialog, or confirm and delete, or
 * copy and then open CreateShareBillActivity. pageNum is shared by the listeners, the request
 * method and the result callbacks, so each of them must keep it in step with what is shown.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareBillListAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SaveShareBillSuccessEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.IShareBillListView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.ShareBillListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class ShareBillListActivity extends SuningLsyBaseActivity<ShareBillListPresenter, IShareBillListView> implements IShareBillListView,
        ShareBillListAdapter.OpreationBillListener, NewShareBillFragment.SaveListener {
	/**
	 * The handler ends the refresh animation for any message it gets, so this code only labels the
	 * message.
	 */
	private final int RESET_LISTVIEW = 1;
	private int pageNum = 1;
	/**
	 * Server-supplied page total kept as a string; the scroll listener parses it with
	 * Integer.valueOf, so it must hold a decimal integer before paging past page 1.
	 */
	private String totalPageCount = "1";
	private Button actButtonbtn;
	private PullToRefreshListView vPullToRefreshListView;
	/**
	 * State codes passed to showRequestErrorLayout to choose which message the empty view shows.
	 */
	private int LOAD_ERROR = 0;
	private int NO_DATA = 1;
	private PSCCart1ErrorView mEmptyView;
	private FrameLayout actButtonLayout;

	ShareBillListAdapter shareBillListAdapter;
	/**
	 * The adapter holds this same list instance, so it is changed in place and followed by
	 * notifyDataSetChanged, never reassigned.
	 */
	List<ActivityInfoBean.ActivityInfo> shareBillList = new ArrayList<>();
	private static int REQUEST_CODE = 1;

	private String copyActivityId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lsy_pos_sales_act_share_bill_list, R.color.white);
		// initView must run before initListener, because the listeners are attached to views that
		// initView looks up; the first request then loads page 1.
		initView();
		initListener();
		requestShareBillList();
	}

	private void initView() {
		mEmptyView = (PSCCart1ErrorView) findViewById(R.id.error_view);
		actButtonbtn = (Button) findViewById(R.id.act_button_btn);
		actButtonLayout = (FrameLayout) findViewById(R.id.act_button_layout);
		vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.mining_sales_order_list);
		// Only pull-down is enabled; loading further pages is driven by the scroll listener below
		// instead.
		vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mEmptyView.setVisibility(View.GONE);
		mEmptyView.hideButton();
		mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
		findViewById(R.id.ll_head_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		shareBillListAdapter = new ShareBillListAdapter(this, shareBillList);
		shareBillListAdapter.setOpreationBillListener(this);
		vPullToRefreshListView.getRefreshableView().setAdapter(shareBillListAdapter);
        String maxRoleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode();
        // The create button is shown only when the user's highest role code is "0" or "1"; a null
        // or empty code hides it.
        if (GeneralUtils.isNotNullOrZeroLenght(maxRoleCode) && ("0".equals(maxRoleCode) || "1".equals(maxRoleCode))) {
            actButtonLayout.setVisibility(View.VISIBLE);
        } else {
            actButtonLayout.setVisibility(View.GONE);
        }
	}

	private void initListener() {
		actButtonbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ShareBillListActivity.this, CreateShareBillActivity.class);
				startActivity(intent);
			}
		});

		vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting to page 1 makes the success callback replace the list instead of
				// appending to it.
				pageNum = 1;
				requestShareBillList();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			}
		});

		vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 列表滑到底部时加载更多
				if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// pageNum is raised first and rolled back if it passes the total, e.g. total
					// "3", pageNum 3 becomes 4, 4 > 3, so it returns to 3 and no request is sent.
					pageNum++;
					if (pageNum > Integer.valueOf(totalPageCount)) {
						pageNum --;
						return;
					}
					requestShareBillList();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}

	private void requestShareBillList() {
		// Without a network no request is made; if a pull-down is in progress, a delayed message
		// stops the refresh indicator 100 ms later.
		if (!isNetworkAvailable()) {
			ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
			if (vPullToRefreshListView.isRefreshing()) {
				handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
			}
			return;
		}
		if (presenter != null){
			// The page number is sent as a string; the presenter answers through
			// getShareBillListSuccess, loadError or noData.
			presenter.getDataList("" + pageNum);
		}
	}

	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * creates the activity.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			vPullToRefreshListView.onRefreshComplete();
		}
	};

	@Override
	public void deletSuccess(String activityId) {
		pageNum = 1;
		requestShareBillList();
	}

	@Override
	public void saveSuccess() {

	}

	@Override
	public void getShareBillListSuccess(ShareBillListBean shareBillList1) {
		vPullToRefreshListView.onRefreshComplete();
		List<ActivityInfoBean.ActivityInfo> dataList = null;
		if (GeneralUtils.isNotNull(shareBillList1)) {
			ShareBillListBean.ShareBillBean data = shareBillList1.data;
			dataList = data.dataList;
			totalPageCount = data.totalPageCount;
		}
		if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
			// Page 1 replaces the whole list; later pages append to what is already loaded.
			if (pageNum == 1) {
				mEmptyView.setVisibility(View.GONE);
				vPullToRefreshListView.setVisibility(View.VISIBLE);
				shareBillList.clear();
				shareBillList.addAll(dataList);
				shareBillListAdapter.notifyDataSetChanged();
				vPullToRefreshListView.onRefreshComplete();
			} else {
				shareBillList.addAll(dataList);
				shareBillListAdapter.notifyDataSetChanged();
			}
			// When the last page has arrived, the mode is set to pull-from-start, using the helper
			// parseInt rather than Integer.valueOf.
			if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(totalPageCount)) {
				vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		} else {
			// An empty later page goes through showRequestErrorLayout, which rolls pageNum back.
			showRequestErrorLayout(NO_DATA);
		}
	}

	@Override
	public void loadError() {
		showRequestErrorLayout(LOAD_ERROR);
	}

	@Override
	public void noData() {
		showRequestErrorLayout(NO_DATA);
	}

	/**
	 * Errors on page 1 replace the list with the empty view and clear the data. On a later page
	 * only pageNum is decremented, e.g. page 2 fails and pageNum returns to 1, so the next bottom
	 * scroll asks for page 2 again.
	 */
	private void showRequestErrorLayout(int state) {
		if (pageNum == 1) {
			if (state == LOAD_ERROR) {
				mEmptyView.setErrorContent("获取分享列表数据失败，稍后重试");
				mEmptyView.hideButton();
			} else {
				mEmptyView.setErrorContent("暂无活动");
				mEmptyView.hideButton();
			}
			mEmptyView.setVisibility(View.VISIBLE);
			vPullToRefreshListView.setVisibility(View.GONE);
			vPullToRefreshListView.onRefreshComplete();
			shareBillList.clear();
			shareBillListAdapter.notifyDataSetChanged();
		} else {
			pageNum -= 1;
		}
	}

	/**
	 * Reloads from page 1 when a SaveShareBillSuccessEvent arrives.
	 */
	public void onSuningEvent(SaveShareBillSuccessEvent event) {
		pageNum = 1;
		requestShareBillList();
	}

	private void showCustomizeDialog(String titleContent, String content, boolean isShowLeftBtn,
									 final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
		// The dialog is shown before its content view is set, so the custom layout replaces the
		// one AlertDialog installs when it is first shown.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
		dialog.show();
		dialog.setContentView(dialogView);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			android.view.WindowManager.LayoutParams lp = window.getAttributes();
			// The window width is fixed to a dimension resource, and the background is made
			// transparent so the layout's own background shows.
			lp.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
			window.setAttributes(lp);
		}
		TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_title);
		TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_content);
		TextView tvLeft = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_left);
		TextView tvRight = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_right);
		View viewLine = dialogView.findViewById(R.id.view_line_vertical);
		// An empty title hides the title view. A title also left-aligns the content text.
		if (TextUtils.isEmpty(titleContent)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvContent.setGravity(Gravity.LEFT);
			tvTitle.setText(titleContent);
		}
		if (TextUtils.isEmpty(content)) {
			tvContent.setVisibility(View.GONE);
		} else {
			tvContent.setVisibility(View.VISIBLE);
			tvContent.setText(content);
		}
		// In single-button mode the left button and divider are hidden and the right button's text
		// is replaced.
		if (isShowLeftBtn) {
			tvLeft.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		} else {
			tvRight.setText("我知道了");
			tvLeft.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}
		// Each button runs its listener, when one was given, and then dismisses the dialog if it
		// is still showing.
		tvLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (leftListener != null) {
					leftListener.onClick(v);
				}
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		tvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rightListener != null) {
					rightListener.onClick(v);
				}
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}

	@Override
	public void onItemClickListener(String activityId) {
		StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_ACTIVITY);
		if (GeneralUtils.isNotNullOrZeroLenght(activityId)) {
			presenter.getHistoryActivityInfo(activityId);
		}
	}

	@Override
	public void deleteBill(String activityName, final String activityId) {
		showCustomizeDialog("", "确定要将“" + activityName + "”从分享海报活动中删除？", true, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_DELETE);
				presenter.deleteActivityInfo(activityId);
			}
		});
	}

	@Override
	public void shareBill(String activityId) {
		presenter.getHistoryActivityInfo(activityId);
		StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_SHARE);
	}

	@Override
	public void copyBill(String activityId) {
		this.copyActivityId = activityId;
		presenter.copyPlaybillAct(activityId);
		StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_COPY);
	}

	@Override
	public void copyShareBillSuccess() {
		startActivity(new Intent(ShareBillListActivity.this, CreateShareBillActivity.class));
	}

	@Override
	public void getHistoryActivityInfoSuccess(ActivityInfoBean bean) {
		if (bean != null) {
			ActivityInfoBean.ActivityInfo data = bean.data;
			if (data != null) {
				showDialog(data);
			}
		}
	}

	/**
	 * The fragment gets the activity as "bean" and "from" set to 1. "type" is added only when
	 * promotionEffect is non-empty, parsed to an int. This activity is set as its SaveListener.
	 */
	private void showDialog(ActivityInfoBean.ActivityInfo data) {
		NewShareBillFragment fragment = new NewShareBillFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("bean", data);
		bundle.putInt("from", 1);
		if (GeneralUtils.isNotNullOrZeroLenght(data.promotionEffect)) {
			bundle.putInt("type", com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(data.promotionEffect));
		}
		fragment.setArguments(bundle);
		fragment.setListener(this);
		fragment.show(getSupportFragmentManager(), NewShareBillFragment.class.getSimpleName());
	}

	@Override
	public ShareBillListPresenter createPresenter() {
		return new ShareBillListPresenter(this);
	}

	@Override
	public String getStatisticsTitle() {
		return "pageid:bGlivjAaAa_pgcate:10002_lsysitetp:gj_pgtitle:海报列表页_lsyshopid_roleid_companyid";
	}

	@Override
	public void getShareBillListFail() {

	}
}
