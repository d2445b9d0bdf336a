/*
 * Shows a paged list of share-poster activities with pull-down refresh and load-more on scroll,
 * and handles the share, copy and delete actions on each item. Each load sends the current pageNum
 * to the presenter as a string. The result callbacks either replace the list (page 1) or append to
 * it (later pages). On a later page that fails or is empty, showRequestErrorLayout steps pageNum
 * back. pageNum, totalPageCount and shareBillList are shared by the scroll listener, the callbacks
 * and the adapter, which holds the same list instance. Share and item click fetch activity details
 * into a NewShareBillFragment dialog, copy opens CreateShareBillActivity, and delete asks for
 * confirmation before calling the presenter.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ActivityPosterView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.PSCActivityPosterPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts at once as the presenter's view, the adapter's item-action listener and the share dialog's
 * save listener, so most public methods here are callbacks rather than entry points.
 */
public class ActivityPosterFragment extends SuningLsyBaseFragment<PSCActivityPosterPresenter, ActivityPosterView> implements
        NewShareBillFragment.SaveListener, ShareBillListAdapter.OpreationBillListener, ActivityPosterView, View.OnClickListener {
    private PSCCart1ErrorView mEmptyView;
    private PullToRefreshListView vPullToRefreshListView;
    ShareBillListAdapter shareBillListAdapter;
    /**
     * Message code posted to handler; handleMessage ignores the code and always ends the refresh
     * animation.
     */
    private final int RESET_LISTVIEW = 1;
    /**
     * 1-based page of the latest request: reset to 1 on pull-down, after a delete and on a save
     * event, raised by one when the list is scrolled to its end.
     */
    private int pageNum = 1;
    /**
     * Kept as the string received from the last successful response and parsed each time it is
     * compared against pageNum.
     */
    private String totalPageCount = "1";
    /**
     * LOAD_ERROR and NO_DATA select which message showRequestErrorLayout puts in the empty view.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<ActivityInfoBean.ActivityInfo> shareBillList = new ArrayList<ActivityInfoBean.ActivityInfo>();
    private static int REQUEST_CODE = 1;
    private Context mContext;
    private String copyActivityId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext must be set before initView, because the adapter is built with it there.
        View view = inflater.inflate(R.layout.lsy_pos_sales_act_share_bill_list, container, false);
        mContext = getActivity();
        initView(view);
        initListener();
        // First load of page 1 happens while the view is created; requestShareBillList itself
        // checks the network and the presenter.
        requestShareBillList();
        return view;
    }

    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes getShareBillListSuccess replace the list instead of
                // appending.
                pageNum = 1;
                requestShareBillList();
            }

            @Override
            public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more fires only when scrolling has stopped and the last visible row is the
                // adapter's last item, e.g. 20 rows and last visible position 19.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE) {
                    pageNum++;
                    // Example: totalPageCount "3" and pageNum 3 gives 4 > 3, so pageNum goes back
                    // to 3 and no request is sent.
                    if (pageNum > Integer.valueOf(totalPageCount)) {
                        pageNum--;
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

    private void initView(View view) {
        mEmptyView = view.findViewById(R.id.error_view);
        vPullToRefreshListView = view.findViewById(R.id.mining_sales_order_list);
        // Only pull-down refresh is enabled here; further pages come from the scroll listener
        // instead of pull-up.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The empty view stays hidden until loadError, noData or an empty response shows it.
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        shareBillListAdapter = new ShareBillListAdapter(mContext, shareBillList);
        shareBillListAdapter.setOpreationBillListener(this);
        vPullToRefreshListView.getRefreshableView().setAdapter(shareBillListAdapter);
    }

    private void requestShareBillList() {
        // With no network, a toast is shown, and a running pull-down spinner is stopped 100 ms
        // later through handler.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        }
        if (presenter != null) {
            // Page number is sent as text, e.g. pageNum 2 becomes "2".
            presenter.getDataList(pageNum + "");
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public PSCActivityPosterPresenter createPresenter() {
        return new PSCActivityPosterPresenter(this);
    }

    @Override
    public void saveSuccess() {

    }

    @Override
    public void onItemClickListener(String activityId) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_ACTIVITY);
        // Empty or null ids are ignored, so no detail request or dialog follows.
        if (GeneralUtils.isNotNullOrZeroLenght(activityId)) {
            presenter.getHistoryActivityInfo(activityId);
        }
    }
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };

    @Override
    public void copyBill(String activityId) {
        copyActivityId = activityId;
        presenter.copyPlaybillAct(activityId);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_COPY);
    }

    @Override
    public void deleteBill(String activityName, String activityId) {
        // Empty title hides the title row; true shows the left button, which with a null listener
        // only closes the dialog, while the right button records the click and deletes.
        showCustomizeDialog("", "确定要将“" + activityName + "”从分享海报活动中删除？", true, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_DELETE);
                presenter.deleteActivityInfo(activityId);
            }
        });
    }

    private void showCustomizeDialog(String titleStr, String contentStr,
                                     boolean isShowLeftButton, View.OnClickListener onLeftBtnClickListener,
                                     View.OnClickListener onRightBtnClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        // The custom layout is set after show(), once the dialog window exists, and then replaces
        // the dialog's default content.
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show; the width is fixed from a
            // dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }


        TextView titleView = contentView.findViewById(R.id.tv_dialog_customize_title);
        TextView contentView2 = contentView.findViewById(R.id.tv_dialog_customize_content);
        TextView leftView = contentView.findViewById(R.id.tv_dialog_customize_left);
        TextView rightView = contentView.findViewById(R.id.tv_dialog_customize_right);
        View lineView = contentView.findViewById(R.id.view_line_vertical);

        // A visible title also left-aligns the message text; without one the message keeps its
        // layout gravity.
        if (TextUtils.isEmpty(titleStr)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            contentView2.setGravity(Gravity.LEFT);
            titleView.setText(titleStr);
        }
        if (TextUtils.isEmpty(contentStr)) {
            contentView2.setVisibility(View.GONE);
        } else {
            contentView2.setVisibility(View.VISIBLE);
            contentView2.setText(contentStr);
        }
        // One-button mode relabels the right button as an acknowledgement and hides both the left
        // button and the divider.
        if (isShowLeftButton) {
            leftView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            rightView.setText("我知道了");
            leftView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        // Each button runs its callback first and then closes the dialog if it is still showing.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLeftBtnClickListener != null) {
                    onLeftBtnClickListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRightBtnClickListener != null) {
                    onRightBtnClickListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void shareBill(String activityId) {
        // Sharing uses the same detail request as an item click, so both end in
        // getHistoryActivityInfoSuccess opening the share dialog.
        presenter.getHistoryActivityInfo(activityId);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_BILL_LIST_CLICK_SHARE);
    }

    @Override
    public void getHistoryActivityInfoSuccess(ActivityInfoBean bean) {
        // A missing bean or missing data shows no dialog and no message.
        if (bean != null && bean.data != null) {
            showDialog(bean.data);
        }
    }

    @Override
    public void copyShareBillSuccess() {
        Intent intent = new Intent(mContext, CreateShareBillActivity.class);
        // The boolean extra "isCopy" marks the new screen as opened from a copy.
        intent.putExtra("isCopy", true);
        startActivity(intent);
    }

    @Override
    public void getShareBillListSuccess(ShareBillListBean bean) {
        // Stops the refresh animation first, whatever the response holds.
        vPullToRefreshListView.onRefreshComplete();
        List<ActivityInfoBean.ActivityInfo> dataList = null;
        if (GeneralUtils.isNotNull(bean)) {
            dataList = bean.data.dataList;
            // totalPageCount is replaced on every response, so the scroll limit follows the latest
            // page count the server reports.
            totalPageCount = bean.data.totalPageCount;
        }
        // A non-empty page 1 replaces the list, and later pages append. A null or empty list goes
        // to the NO_DATA path, which on page 2 or later only steps pageNum back.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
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
            // Once the last page arrives, the mode is set to pull-from-start only.
            if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(totalPageCount)) {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showRequestErrorLayout(NO_DATA);
        }
    }

    private void showDialog(ActivityInfoBean.ActivityInfo bean) {
        NewShareBillFragment shareBillFragment = new NewShareBillFragment();
        Bundle bundle = new Bundle();
        // Arguments: the activity as "bean", "from" fixed at 1, and "type" parsed from
        // promotionEffect only when that text is non-empty.
        bundle.putSerializable("bean", bean);
        bundle.putInt("from", 1);
        if (GeneralUtils.isNotNullOrZeroLenght(bean.promotionEffect)) {
            bundle.putInt("type", com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(bean.promotionEffect));
        }
        shareBillFragment.setArguments(bundle);
        shareBillFragment.setListener(this);
        shareBillFragment.show(getActivity().getSupportFragmentManager(), NewShareBillFragment.class.getSimpleName());
    }

    private void showRequestErrorLayout(int type) {
        // On page 1 the list is emptied and replaced by the message view. On later pages the rows
        // stay and pageNum drops by one, so the next scroll asks for the same page again.
        if (pageNum == 1) {
            if (type == LOAD_ERROR) {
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
            pageNum--;
        }
    }

    @Override
    public void getShareBillListFail() {

    }

    @Override
    public void deletSuccess(String activityId) {
        // After a delete the whole list is reloaded from page 1 rather than the row being removed
        // locally.
        pageNum = 1;
        requestShareBillList();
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
     * Only events with type 0 reload the list from page 1; other types are ignored.
     */
    public void onSuningEvent(SaveShareBillSuccessEvent event) {
        if (event.type == 0) {
            pageNum = 1;
            requestShareBillList();
        }
    }
}
