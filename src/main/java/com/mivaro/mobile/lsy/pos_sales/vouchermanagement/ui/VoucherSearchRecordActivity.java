/*
 * Searches coupon issue records by an 11-digit phone number and shows them page by page in a
 * pull-to-refresh list. goSearch checks the typed number, stores it in searchPhone and starts at
 * page 1; gotoSearch then sends one of two presenter queries, chosen by the douyinPlatform intent
 * extra. The presenter answers through getVoucherRecordListSuccess,
 * onNotifyDouyinCouponRecordResp, loadError or noData. mCurrentPage is shared by every path:
 * scrolling to the bottom raises it before a request, and a failed or empty later page lowers it
 * again. totalPageCount, taken from each response, caps how far scrolling can page.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter.VoucherRecordListAdapter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter.VoucherSearchRecordPresenter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherSearchRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券/优惠券记录搜索
 */

public class VoucherSearchRecordActivity extends SuningLsyBaseActivity<VoucherSearchRecordPresenter, IVoucherSearchRecordView> implements View.OnClickListener, IVoucherSearchRecordView {
    private PullToRefreshListView mCouponsListView;
    /**
     * One-based page of the latest request. It is raised before a load-more request and lowered
     * when that page fails or comes back empty, so the next scroll asks for the same page again.
     */
    public int mCurrentPage = 1;
    private String packageId;
    private String couponTemplateId;
    private ClearEditText mSearchEditView;
    private TextView tvGoSearch;
    private ImageView ivBack;
    private PSCCart1ErrorView mEmptyView;
    /**
     * Kept as text from the server and parsed with Integer.parseInt in the scroll listener. It
     * stays "1" until a response replaces it.
     */
    private String totalPageCount = "1";
    /**
     * Backing list shared with the adapter on the searchVoucherRecord path: page 1 clears and
     * refills it, later pages append to it.
     */
    List<VoucherRecordBean.VoucherBean> couponBeanList = new ArrayList<>();
    private VoucherRecordListAdapter voucherRecordListAdapter;
    private String searchPhone;
    /**
     * Sent only to handler, which ignores the message code and just ends the refresh animation.
     */
    private final int RESET_LISTVIEW = 0X001;
    /**
     * Extra value "1" switches both the query and the response handling to the
     * queryDouyinCouponRecord path.
     */
    private String douyinPlatform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_voucher_record_search);
        initView();
        initListener();
    }

    /**
     * Ends the pull-to-refresh animation. gotoSearch posts to it after a 100 ms delay when the
     * network is down.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCouponsListView.onRefreshComplete();
        }
    };

    /**
     * The number is saved in searchPhone so that pull-to-refresh, load-more and retry reuse it
     * without checking the text again. Every valid search starts over at page 1, and the keyboard
     * is hidden 200 ms later.
     */
    private void goSearch(String page) {
        String s = mSearchEditView.getText().toString();
        if (!GeneralUtils.isValidPhoneNum(s)) {
            ToastUtil.showMessage("请输入11位手机号");
        } else {
            searchPhone = s;
            mCurrentPage = 1;
            gotoSearch(mCurrentPage + "");
            mSearchEditView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideKeyboard(mSearchEditView);
                }
            }, 200);
        }
    }

    /**
     * With no network the request is dropped and a page already advanced is rolled back. For
     * example, if a scroll raised the page from 2 to 3, it returns to 2, so the next scroll asks
     * for page 3 again.
     */
    private void gotoSearch(String page) {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            if (mCouponsListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        }

        if (isNetworkAvailable()) {
            // "1" calls queryDouyinCouponRecord with an empty first argument and the page parsed
            // to an int. Any other value calls searchVoucherRecord with the packageId and
            // couponTemplateId taken from the intent.
            if (TextUtils.equals("1", douyinPlatform)) {
                presenter.queryDouyinCouponRecord("", searchPhone, StringUtil.parseIntByString(page));
            } else {
                presenter.searchVoucherRecord(page, packageId, searchPhone, couponTemplateId);
            }

        } else { // 重置页码
            mCurrentPage--;
            if (mCurrentPage < 1) {
                mCurrentPage = 1;
            }
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvGoSearch.setOnClickListener(this);
        mSearchEditView.setOnClickListener(this);
        mSearchEditView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 软键盘回车或搜索键触发搜索
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    goSearch("" + mCurrentPage);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.go_search) {
            goSearch(mCurrentPage + "");
        } else if (id == R.id.search_view) {
            // Clicking the field enables focus by touch and asks for the soft keyboard without
            // forcing it.
            mSearchEditView.setFocusableInTouchMode(true);
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearchEditView,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void initView() {
        // The extras must be read before the adapter is built, because the adapter receives
        // douyinPlatform.
        packageId = getIntent().getStringExtra("packageId");
        couponTemplateId = getIntent().getStringExtra("couponTemplateId");
        douyinPlatform = getIntent().getStringExtra("douyinPlatform");
        ivBack = findViewById(R.id.iv_back);
        mSearchEditView = (ClearEditText) findViewById(R.id.search_view);
        tvGoSearch = findViewById(R.id.go_search);
        delayShowKeyboad(mSearchEditView);
        mCouponsListView = (PullToRefreshListView) findViewById(R.id.coupon_record_list);
        mEmptyView = (PSCCart1ErrorView) findViewById(R.id.empty_view);
        // Only pull-down is enabled, and it reloads page 1. Later pages come from the scroll
        // listener below rather than from a pull-up gesture.
        mCouponsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        mCouponsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCurrentPage = 1;
                gotoSearch(mCurrentPage + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mCouponsListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // 划到底部,加载更多
                if (mCouponsListView.getRefreshableView().getLastVisiblePosition() == mCouponsListView.getRefreshableView().getAdapter().getCount() - 1 && i == SCROLL_STATE_IDLE) {
                    mCurrentPage++;
                    if (mCurrentPage > Integer.parseInt(totalPageCount)) {
                        mCurrentPage--;
                        return;
                    }
                    gotoSearch(mCurrentPage + "");
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        voucherRecordListAdapter = new VoucherRecordListAdapter(this, couponBeanList,douyinPlatform);
        mCouponsListView.getRefreshableView().setAdapter(voucherRecordListAdapter);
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
     * Type codes for showRequestErrorLayout: 0 means the load failed, 1 means the search returned
     * no records.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;

    /**
     * 显示无数据或加载失败错误
     *
     * @param type LOAD_ERROR 或 NO_DATA
     */
    private void showRequestErrorLayout(int type) {

        // On page 1 the list is hidden, emptied and replaced by the error view. On a later page,
        // only the page counter is rolled back, so the records already shown stay visible.
        if (mCurrentPage == 1) {
            if (type == LOAD_ERROR) {
                mEmptyView.setErrorContent("获取券记录数据失败，稍后重试");
                // Retry goes through goSearch, so the text in the field is checked again and the
                // search restarts at page 1.
                mEmptyView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int position) {
                        mCurrentPage = 1;
                        goSearch(mCurrentPage + "");
                    }
                });
            } else {
                mEmptyView.setErrorContent("暂无券发放记录");
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mCouponsListView.setVisibility(View.GONE);
            mCouponsListView.onRefreshComplete();
            couponBeanList.clear();
            voucherRecordListAdapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

    }

    @Override
    public VoucherSearchRecordPresenter createPresenter() {
        return new VoucherSearchRecordPresenter(this);
    }

    @Override
    public void getVoucherRecordListSuccess(VoucherRecordBean.Data data) {
        // Stops the refresh spinner first, so it ends whatever the response holds. A null data
        // object leaves datalist null, which leads to the no-data view.
        mCouponsListView.onRefreshComplete();
        List<VoucherRecordBean.VoucherBean> datalist = null;
        if (GeneralUtils.isNotNull(data)) {
            datalist = data.getDataList();
            totalPageCount = data.getTotalPageCount();
        }
        if (GeneralUtils.isNotNullOrZeroSize(datalist)) {
            mCouponsListView.setVisibility(View.VISIBLE);
            if (mCurrentPage == 1) {
                mEmptyView.setVisibility(View.GONE);
                couponBeanList.clear();
                couponBeanList.addAll(datalist);
                voucherRecordListAdapter.notifyDataSetChanged();
                mCouponsListView.onRefreshComplete();
            } else {
                couponBeanList.addAll(datalist);
                voucherRecordListAdapter.notifyDataSetChanged();
            }
            // On the last page the final record is flagged with setLast(true). The total page
            // count is parsed here again directly from the response.
            if (mCurrentPage == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(data.getTotalPageCount())) {
                couponBeanList.get(couponBeanList.size() - 1).setLast(true);
                mCouponsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showRequestErrorLayout(NO_DATA);
        }
    }

    @Override
    public void onNotifyDouyinCouponRecordResp(DouyinCouponRecordResp douyinCouponRecordResp) {
        // Each level of the response may be null. Missing data gives zero pages and a total count
        // of "0", and leaves totalPageCount unchanged. On this path, the list is passed to the
        // adapter's notifyDataSet for page 1 and loadMoreDataSet for later pages, instead of going
        // into couponBeanList.
        DouyinCouponRecordResp.DouyinCouponRecordData data = douyinCouponRecordResp == null ? null : douyinCouponRecordResp.getData();
        List<DouyinCouponRecordResp.CouponRecord> dataList = data == null ? null : data.getDataList();
        int totalPage = data == null ? 0 : StringUtil.parseIntByString(data.getTotalPageCount());
        String totalCount = data == null ? "0" : data.getTotalCount();
        if (data != null) {
            totalPageCount = String.valueOf(totalPage);
        }

        if (dataList == null || dataList.isEmpty()) {

        }
        mCouponsListView.onRefreshComplete();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            mCouponsListView.setVisibility(View.VISIBLE);
            if (mCurrentPage == 1) {
                mEmptyView.setVisibility(View.GONE);
                voucherRecordListAdapter.notifyDataSet(dataList, totalCount);

            } else {
                voucherRecordListAdapter.loadMoreDataSet(dataList, totalCount);
            }
            // totalPage is 0 when data is missing, but that case never reaches this point because
            // the list is then empty.
            if (mCurrentPage == totalPage) {
                mCouponsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showRequestErrorLayout(NO_DATA);
        }
    }
}
