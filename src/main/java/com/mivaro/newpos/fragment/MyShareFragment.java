/*
 * Shows the user's shared products as a paged list and lets each row be opened, re-shared,
 * continued or cancelled. bindViews runs initView to wire the list, its footer and its empty view,
 * and loadData runs initData to attach the adapter over rowDataList and start the first query.
 * queryData resets to page 1 and clears the rows; sendRequestQueryData then fetches one page from
 * OfflineShareController and appends it, and a pull from the list end fetches the next page. A
 * cancelled share or a RefreshMyShareEvent reloads from page 1, and a Handler redraws the rows
 * every 60 seconds until onDestroy.
 */
package com.mivaro.newpos.fragment;

import android.content.Context;
import android.content.Loader;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.MyShareCmmdtyDetailActivity;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.adapter.MyShareAdapter;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.RefreshMyShareEvent;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;
import com.mivaro.newpos.utils.MyShareUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享赚钱我的分享商品
 */
public class MyShareFragment extends BaseShelfFragment implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * Rows requested per page; a reply of exactly this many rows is taken to mean more pages may
     * follow.
     */
    private final int PAGE_SIZE = 10;
    /***刷新列表*/
    public PullToRefreshListView mRefreshListView;
    /***刷新控件*/
    public RelativeLayout mSwipeRefreshLayout;
    /***没有商品的*/
    private TextView mEmptyTv;
    /**
     * 没有更多商品的
     */
    private TextView mNoMoreView;
    private MyShareAdapter myShareAdapter;
    /**
     * One-based page requested next; it advances only after a full page arrives and queryData
     * resets it to 1.
     */
    private int mCurrPage = 1;
    /**
     * The same list instance is handed to the adapter in initData, so rows added here appear after
     * notifyDataSetChanged; it must stay an ArrayList because of the cast in initData.
     */
    private List<QueryMyShareProductsResult.RowData> rowDataList = new ArrayList<>();
    private Context mContext;

    /**
     * 设置界面UI
     *
     * @param view
     */
    private void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        mRefreshListView = view.findViewById(R.id.refresh_listview);
        // Registers this list with the home activity's pull layout; if that throws, the error is
        // reported, the host is finished and the rest of the view setup is skipped.
        try {
            if (getActivity() instanceof PosHomeActivity) {
                ((PosHomeActivity) getActivity()).pullToShowLayout.setCurrentListView(mRefreshListView);
            }
        } catch (Exception e) {
            CloudytraceStatisticsProcessor.setCustomData("biz", "error", e.toString());
            getActivity().finish();
            return;
        }
        // 设置不允许手动下拉刷新
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRefreshListView.setOnRefreshListener(this);
        mEmptyTv = view.findViewById(R.id.tv_no_content);
        // The footer is inflated without a parent and added below the rows; its text view becomes
        // the "no more" marker that sendRequestQueryData shows or hides.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.pos_footer, null);
        mRefreshListView.getRefreshableView().addFooterView(footerView);
        mNoMoreView = footerView.findViewById(R.id.tv_footer);
        String text = this.getString(R.string.no_share);
        mEmptyTv.setText(text);
        mRefreshListView.setEmptyView(mEmptyTv);
    }

    private void initData() {
        myShareAdapter = new MyShareAdapter(getActivity());
        // queryData later clears this list in place instead of replacing it, so the adapter and
        // the fragment keep sharing one instance.
        rowDataList = new ArrayList<>();
        myShareAdapter.setDatas((ArrayList<QueryMyShareProductsResult.RowData>) rowDataList);
        mRefreshListView.getRefreshableView().setAdapter(myShareAdapter);
        myShareAdapter.setListView(mRefreshListView.getRefreshableView());
        // Each action casts the host to BaseActivity; cancelling goes through a confirmation
        // dialog before any request is sent.
        myShareAdapter.setCallBack(new MyShareAdapter.OnMyShareCallBack() {
            @Override
            public void onClickCmmdtyDetail(QueryMyShareProductsResult.RowData rowData) {
                MyShareCmmdtyDetailActivity.toMyShareCmmdtyDetailPage((BaseActivity) getActivity(), rowData);
            }

            @Override
            public void onClickReShare(QueryMyShareProductsResult.RowData rowData) {
                MyShareUtil.reShare(rowData, (BaseActivity) getActivity());
            }

            @Override
            public void onClickContinueShare(QueryMyShareProductsResult.RowData rowData) {
                MyShareUtil.continueShare(rowData, (BaseActivity) getActivity());

            }

            @Override
            public void onClickCancelShare(QueryMyShareProductsResult.RowData rowData) {
                showConfirmShareDialog(rowData);
            }
        });
        // queryData returns early unless both the list view and the adapter exist, so it must run
        // after initView and the adapter setup above.
        queryData();
    }

    public static MyShareFragment newInstance(Context context) {
        MyShareFragment recordFragment = new MyShareFragment();
        recordFragment.mContext = context;
        return recordFragment;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.shelf_fragment;
    }

    @Override
    protected void bindViews(View view) {
        initView(view);
    }

    @Override
    protected void loadData() {
        initData();
    }

    /**
     * 取消分享确认弹框
     */
    private void showConfirmShareDialog(final QueryMyShareProductsResult.RowData rowData) {
        final CommonDialog commonDialog = new CommonDialog(getActivity(), getString(R.string.confirm_share_title), getString(R.string.confirm_share_msg),
                getString(R.string.let_me_see_see), getString(R.string.cancel_share));
        // The OK button starts the cancel request, then dismisses the dialog without waiting for
        // the reply.
        commonDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancelShare(rowData);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    @Override
    public void onRefresh() {
        // Swipe refresh reloads from page 1 rather than appending.
        queryData();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public PullToRefreshListView getPullToRefreshListView() {
        return mRefreshListView;
    }

    @Override
    public void onRefreshList() {
        // Redraws the current rows and restarts the 60-second redraw cycle only when at least one
        // row is shown.
        if (myShareAdapter != null) {
            myShareAdapter.notifyDataSetChanged();
            if (myShareAdapter.getCount() > 0) {
                startRefreshTask();
            }
        }
    }

    @Override
    public void queryData() {
        // Before initView and initData have run, a reload request is ignored.
        if (null == mRefreshListView || myShareAdapter == null) {
            return;
        }
        mCurrPage = 1;
        // Emptying the list on screen before the request means the reply replaces the old rows
        // instead of being appended to them.
        rowDataList.clear();
        myShareAdapter.notifyDataSetChanged();
        sendRequestQueryData();
    }

    /**
     * 列出我的分享商品清单
     */
    private void sendRequestQueryData() {
        displayLoading("");
        // Both callbacks end the loading indicator and the pull animation, whatever the outcome.
        OfflineShareController.getInstance().queryMyShareRequest(getActivity(), PAGE_SIZE, mCurrPage, new OfflineShareController.QueryMyShareListener() {
            @Override
            public void onGetDataSuccess(QueryMyShareProductsResult queryMyShareProductsResult) {
                mRefreshListView.onRefreshComplete();
                cancelLoading();
                // An empty or missing page returns here, leaving the mode and footer as they were;
                // on a first page the list then shows its empty view.
                if (queryMyShareProductsResult == null || queryMyShareProductsResult.getData() == null || CommUtil.isEmpty(queryMyShareProductsResult.getData().getRows())) {
                    return;
                }
                // A full page advances the page and enables pulling from the end. Example: 10 rows
                // on page 1 set mCurrPage to 2 and the mode to PULL_FROM_END.
                if (queryMyShareProductsResult.getData().getRows().size() == PAGE_SIZE) {
                    mCurrPage++;
                    mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    mNoMoreView.setVisibility(View.GONE);
                    rowDataList.addAll(queryMyShareProductsResult.getData().getRows());
                } else {
                    // 设置不允许手动下拉刷新
                    mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    rowDataList.addAll(queryMyShareProductsResult.getData().getRows());
                    // A short page ends paging; the footer shows only when the total exceeds
                    // PAGE_SIZE / 3, which is 3 by integer division. Example: 10 + 3 = 13 rows
                    // show it, while 3 rows in total hide it.
                    mNoMoreView.setVisibility(rowDataList.size() > PAGE_SIZE / 3 ? View.VISIBLE : View.GONE);
                }
                myShareAdapter.notifyDataSetChanged();
                startRefreshTask();
            }

            @Override
            public void onGetFail() {
                mRefreshListView.onRefreshComplete();
                cancelLoading();
            }
        });
    }

    /**
     * 监听上拉事件
     *
     * @param refreshView
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling from the end requests mCurrPage without clearing, so the next page is appended
        // to the rows already shown.
        sendRequestQueryData();
    }

    final Handler mHandler = new Handler();
    /**
     * Reposts itself after each run, so once started it redraws the rows every 60 seconds until
     * onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            //更新列表
            if (myShareAdapter != null) {
                myShareAdapter.notifyDataSetChanged();
            }
            //60秒后再次执行，循环
            mHandler.postDelayed(this, 60 * 1000);
        }
    };

    private void startRefreshTask() {
        if (mHandler != null) {
            // Removing any pending run first keeps at most one queued, so repeated loads do not
            // stack timers.
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 60 * 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Stops the self-reposting redraw so it does not keep running after the fragment is
            // destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }

    private void onClickCancelShare(final QueryMyShareProductsResult.RowData rowData) {
        displayLoading("");
        // On success the list reloads from page 1 to drop the cancelled row; on failure only a
        // non-empty message is shown.
        OfflineShareController.getInstance().cancelShareRequest(getActivity(), rowData.getActId(), new OfflineShareController.CancelShareListener() {
            @Override
            public void onCancelShareSuccess(BaseResult baseResult) {
                cancelLoading();
                showSuccess(getString(R.string.cancel_success));
                queryData();
            }

            @Override
            public void onCancelShareGetFail(String baseResult) {
                cancelLoading();
                if (!TextUtils.isEmpty(baseResult)) {
                    showError(baseResult);
                }
            }
        });
    }

    /**
     * 刷新分享列表
     * @param refreshMyShareEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage (RefreshMyShareEvent refreshMyShareEvent){
        if (mRefreshListView != null && myShareAdapter != null){
            // The reload waits one second after the event; the null checks above skip it when the
            // views or adapter were never set up.
            mRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryData();
                }
            }, 1000);
        }
    }
}
