/*
 * Lists payment records through a pull-to-refresh list, with a paged request built in an
 * ICBCQueryPayWater parameter and sent by OkHttpManager. The "type" argument picks the mode.
 * "current" queries today's server date as soon as data loads, while "search" waits for
 * setRequestData to supply a receipt or merge number. Results arrive in doSuccess, which resets
 * the list on page 1 and appends on later pages. On error, currentPage is rolled back. Row actions
 * and activity results go to a lazily created RevokeCheckManage, which reloads page 1 through
 * refreshListener when it reports a result.
 */
package com.mivaro.newpos.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.BaseFragment;
import com.mivaro.payment.adapter.QueryMissAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.ICBCQueryPayWater;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.payment.entity.QueryMisWaterResult;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.utils.ParamUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查询漏单
 */
public class QueryMissFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Argument key read in bindViews; SEARCH and CURRENT are the two values it checks.
     */
    public static final String TYPE = "type";
    public static final String SEARCH = "search";
    public static final String CURRENT = "current";
    public PullToRefreshListView mRefreshListView;
    private TextView mEmptyTv;
    private TextView mNoMoreView;
    private QueryMissAdapter mMissAdapter;
    private String mType;
    private List<ICBCQueryWaterResultBean> waterList;
    /**
     * One-based page number, sent as the request's start field.
     */
    private int currentPage = 1;
    /**
     * Parsed from the response's totalSize and compared in onPullUpToRefresh to stop paging.
     */
    private int totalPage;
    private static final int PAGE_SIZE = 10;
    private ICBCQueryPayWater param;
    private RevokeCheckManage revokeCheckManage;
    /**
     * Called by RevokeCheckManage after a revoke result, to show loading and fetch page 1 again.
     */
    private RevokeCheckManage.NoticeResultRefreshListener refreshListener = new RevokeCheckManage.NoticeResultRefreshListener() {
        @Override
        public void refreshAfterNoticeResult() {
            displayLoading("");
            onRefresh();
        }
    };
    private static final int DELAY_CLOSE_PULL_REFRESH = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DELAY_CLOSE_PULL_REFRESH) {
                overRefresh();
            }
        }

    };

    /**
     * Stores the mode in the arguments, where bindViews reads it.
     */
    public static QueryMissFragment getNewInstance(String type) {
        QueryMissFragment instance = new QueryMissFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Creates the manager on first use and wires the refresh listener. Every caller goes through
     * here, so whichever entry point comes first still gets a working instance.
     */
    private void checkNull() {
        if (revokeCheckManage == null) {
            revokeCheckManage = new RevokeCheckManage(ac);
            revokeCheckManage.setNoticeResultRefreshListener(refreshListener);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_miss_current_layout;
    }

    /**
     * Pull is enabled in both directions; the empty text and footer are attached before the
     * adapter is set. The empty-state message depends on the mode read from the arguments.
     */
    @Override
    protected void bindViews(View contentView) {
        mRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.refresh_listview);
        mRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mRefreshListView.setOnRefreshListener(this);
        mEmptyTv = (TextView) contentView.findViewById(R.id.tv_no_content);
        View foot = LayoutInflater.from(getActivity()).inflate(R.layout.pos_footer, null);
        mRefreshListView.getRefreshableView().addFooterView(foot);
        mNoMoreView = (TextView) foot.findViewById(R.id.tv_footer);
        mRefreshListView.setEmptyView(mEmptyTv);
        mMissAdapter = new QueryMissAdapter(getActivity());
        mMissAdapter.setMissFromType(QueryMissAdapter.MissFromType.FROM_CANCEL);
        mRefreshListView.setAdapter(mMissAdapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString(TYPE);
        }
        if (TextUtils.equals(mType, SEARCH)) {
            mEmptyTv.setText(getResources().getString(R.string.pos_search_result_null));
        } else if (TextUtils.equals(mType, CURRENT)) {
            mEmptyTv.setText(getResources().getString(R.string.search_result_empty));
        }
        param = new ICBCQueryPayWater();
        checkNull();
    }

    /**
     * Only "current" mode queries on load, for page 1 at the current server date. Other modes hide
     * the empty text, so the search screen starts blank.
     */
    @Override
    protected void loadData() {
        if (TextUtils.equals(mType, CURRENT)) {//查询当前交易，否则查询交易记录
            currentPage = 1;
            displayLoading("");
            if (param == null) {
                param = new ICBCQueryPayWater();
            }
            param.transDate = DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime()));
            queryICBCPayWater();
        } else if (mEmptyTv.getVisibility() == View.VISIBLE) {
            mEmptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setEventListener() {
        // Only records whose operationType is "1" open the cancel dialog. The revoke check starts
        // after OK is pressed and the dialog is dismissed.
        mMissAdapter.setBackVoidListener(new QueryMissAdapter.BackVoidListener() {
            @Override
            public void onBackVoidClick(final CheckBankCancelStatusParam param, final ICBCQueryWaterResultBean bean, final boolean isRefund) {

                if (bean != null) {
                    if (TextUtils.equals("1", bean.operationType)) {
                        final UnionCancelDialog cancelDialog = new UnionCancelDialog(getActivity(), param.posTrace, param.transCardNo, param.transAmount, isRefund, 0);
                        cancelDialog.show();
                        cancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelDialog.dismiss();
                                checkNull();
                                revokeCheckManage.revokeCheck(isRefund, bean);
                            }
                        });
                    }
                }
            }


            // Manual refund requests are ignored on this screen.
            @Override
            public void onApplyManualRefund(ICBCQueryWaterResultBean beanInfo) {
            }
        });
    }

    /**
     * Fills the shared fields into param and sends it. The caller must have set currentPage and
     * the trace, merge and date fields first. It re-enables pulling, which setRequestData may have
     * turned off.
     */
    private void queryICBCPayWater() {
        mRefreshListView.setEnabled(true);
        // The user id is sent as both the cashier id and the cashier number.
        param.cashierId = ParamUtil.getUserId(getActivity());
        param.cashierNo = ParamUtil.getUserId(getActivity());
        param.size = PAGE_SIZE;
        param.start = currentPage;
        param.systemSource = ParamUtil.getSystemSource(getActivity());
        param.storeCode = ParamUtil.getStoreCode(getActivity());
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMisWaterResult>>(getActivity()) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                overRefresh();
                displayErrorToast(errorMsg);
                // Steps the page back, so the next pull-up asks for the same page again.
                if (currentPage > 1) currentPage--;
            }

            @Override
            public void onSuccess(BaseResultT<QueryMisWaterResult> t, Call call, Response response) {
                overRefresh();
                cancelLoading();
                // A null result clears the adapter's list.
                if (t == null) {
                    mMissAdapter.setDataList(null);
                    return;
                }
                if (t.isOK) {
                    doSuccess(t);
                } else {
                    // A rejected request also rolls back the page, then shows the server's message
                    // when one is present.
                    if (currentPage > 1) currentPage--;
                    BaseResultT.Error error = t.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }

            }
        });
    }

    /**
     * A non-empty result is added to waterList; page 1 clears it first, so a refresh replaces the
     * old rows instead of appending. An empty later page keeps what is already shown, while an
     * empty first page shows the empty state.
     */
    private void doSuccess(BaseResultT<QueryMisWaterResult> t) {
        QueryMisWaterResult result = t.data;
        if (result != null && !CommUtil.isEmpty(result.results)) {
            if (waterList == null) waterList = new ArrayList<>();
            if (currentPage == 1) waterList.clear();
            QueryMisWaterResult data = t.data;
            //设置总页数
            try {
                // A missing or non-numeric totalSize throws, the exception is swallowed, and
                // totalPage keeps its previous value.
                totalPage = (int) Math.ceil(Integer.parseInt(data.totalSize) / PAGE_SIZE);
            } catch (Exception e) {
            }
            waterList.addAll(data.results);
            mMissAdapter.setDataList(waterList);
        } else if (currentPage == 1) {
            showEmpty();
        }
    }

    /**
     * Gives the adapter a fresh empty list and shows the empty text.
     */
    private void showEmpty() {
        waterList = new ArrayList<>();
        mEmptyTv.setVisibility(View.VISIBLE);
        mMissAdapter.setDataList(waterList);
    }

    /**
     * Passes results from activities that the revoke flow started on to the manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkNull();
        revokeCheckManage.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        onRefresh();
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * Resets paging to the first page, so doSuccess clears the list before adding rows.
     */
    public void onRefresh() {
        currentPage = 1;
        totalPage = 1;
        queryICBCPayWater();
    }

    /**
     * Requests the next page while currentPage is not greater than totalPage; otherwise it only
     * schedules the delayed close.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (currentPage > totalPage) {
            Message msg = Message.obtain();
            msg.what = DELAY_CLOSE_PULL_REFRESH;
            mHandler.sendMessageDelayed(msg, 1000);
        } else {
            currentPage++;
            queryICBCPayWater();
        }
    }

    private void overRefresh() {
        if (mRefreshListView != null) {
            mRefreshListView.onRefreshComplete();
        }
    }

    /**
     * Lets the manager release what it holds, but only if it was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (revokeCheckManage != null) revokeCheckManage.onDestroy();
    }

    /**
     * 设置请求参数
     */
    public void setRequestData(String number) {
        // An empty number clears both search keys and queries page 1 for the current server date.
        if (TextUtils.isEmpty(number)) {//查询当前时间交易记录
            if (param == null) {
                param = new ICBCQueryPayWater();
            }
            currentPage = 1;
            param.traceNum = "";
            param.mergeNo = "";
            param.transDate = DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime()));
            displayLoading("");
            queryICBCPayWater();
        } else {
            // A 6- or 8-character number is treated as a receipt number. The transDate already in
            // param is left as it is.
            if ((number.length() == 6 || number.length() == 8)) {//按小票号查询
                currentPage = 1;
                param.traceNum = number;
                param.mergeNo = "";
                displayLoading("");
                queryICBCPayWater();
            } else if (number.startsWith("M") && number.length() == 10) {
                param.traceNum = "";
                currentPage = 1;
                param.mergeNo = number;
                displayLoading("");
                queryICBCPayWater();
            } else {
                // Any other input shows the empty state and disables pulling, so a refresh cannot
                // resend the stale query; queryICBCPayWater turns pulling back on.
                showEmpty();
                mRefreshListView.setEnabled(false);
            }
        }
    }

    /**
     * Opens the manager's record dialog, passing false.
     */
    public void showRecordDialog() {
        checkNull();
        revokeCheckManage.showRecordDialog(false);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }
}
