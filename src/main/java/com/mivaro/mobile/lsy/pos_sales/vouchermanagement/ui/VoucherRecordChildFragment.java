/*
 * Loads and shows one status tab's paged list of voucher records. newInstance stores the status
 * and filters, and the first onCreateView builds the views, listeners and adapter, then requests
 * page 1. requestVoucherRecordList asks the presenter for either Douyin coupon records or regular
 * voucher records, depending on douyinPlatform. The presenter answers through
 * getVoucherRecordListSuccess, onNotifyDouyinCouponRecordResp, loadError or noData. pageNum and
 * totalPageCount are shared by all of these: pull-down resets to page 1, reaching the list end at
 * rest advances a page up to totalPageCount, and a failed or empty later page steps pageNum back.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter.VoucherRecordListAdapter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter.VoucherRecordPresenter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherRecordView;

import java.util.ArrayList;
import java.util.List;

public class VoucherRecordChildFragment extends SuningLsyBaseFragment<VoucherRecordPresenter, IVoucherRecordView> implements
        IVoucherRecordView {
    private String status; // 券种类型
    private View mContentView;
    private PullToRefreshListView vPullToRefreshListView;//  记录列表
    private PSCCart1ErrorView mEmptyView;//  提示view
    /**
     * Message code posted to handler; handleMessage ends the pull-to-refresh animation whatever
     * the code.
     */
    private final int RESET_LISTVIEW = 0x0001;
    /**
     * Page of the latest request, starting at 1; page 1 replaces the shown records, higher pages
     * append to them.
     */
    private int pageNum = 1;
    /**
     * Kept as text and parsed with Integer.valueOf on scroll, so it must hold a decimal integer.
     * It is updated by the success paths.
     */
    private String totalPageCount = "1";
    /**
     * LOAD_ERROR and NO_DATA are compared only inside showRequestErrorLayout to pick a retry
     * message or an empty message.
     */
    private int LOAD_ERROR = 0x0000;
    private int NO_DATA = 0x0001;
    private VoucherRecordListAdapter voucherRecordListAdapter;
    private String packageId;
    private String couponTemplateId;
    private String douyinPlatform;
    /**
     * Rows for the regular path: success callbacks fill this list and notify the adapter built
     * over it in initData, while the Douyin path hands its records to the adapter directly.
     */
    List<VoucherRecordBean.VoucherBean> couponBeanList = new ArrayList<VoucherRecordBean.VoucherBean>();

    private void initData() {
        // Needs vPullToRefreshListView, so it must run after initView.
        voucherRecordListAdapter = new VoucherRecordListAdapter(getActivity(), couponBeanList, douyinPlatform);
        vPullToRefreshListView.getRefreshableView().setAdapter(voucherRecordListAdapter);
    }

    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down restarts at page 1; pulling up does nothing, and the mode set in
                // initView allows pulling from the start only.
                pageNum = 1;
                requestVoucherRecordList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads when the last row is visible and scrolling has stopped.
                // Example: with totalPageCount "3" and pageNum 3, pageNum becomes 4, 4 exceeds 3,
                // so it drops back to 3 and no request is sent.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == (vPullToRefreshListView.getRefreshableView()
                        .getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    pageNum++;
                    if (pageNum > Integer.valueOf(totalPageCount)) {
                        pageNum--;
                        return;
                    }
                    requestVoucherRecordList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Without an activity the views stay unset; otherwise the empty view starts hidden, so it
     * shows only after a load error or an empty page 1.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        mEmptyView = (PSCCart1ErrorView) mContentView.findViewById(R.id.empty_view);
        vPullToRefreshListView = (PullToRefreshListView) mContentView.findViewById(R.id.coupon_record_list);
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    public static VoucherRecordChildFragment newInstance(String status, String packageId, String couponTemplateId,
                                                         String douyinPlatform) {
        // status picks which records this tab requests; all four values are passed unchanged to
        // the presenter or the adapter.
        VoucherRecordChildFragment fragment = new VoucherRecordChildFragment();
        fragment.status = status;
        fragment.packageId = packageId;
        fragment.couponTemplateId = couponTemplateId;
        fragment.douyinPlatform = douyinPlatform;
        return fragment;
    }

    //请求券发放记录
    private void requestVoucherRecordList() {
        // Offline: after a toast, pageNum is stepped back so the next scroll retries the same
        // page, and a running refresh is ended 100 ms later through handler.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (pageNum > 1) {
                pageNum--;
            }
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        }
        // Douyin mode sends status, an empty string and the page as an int; other modes send the
        // page as text plus packageId and couponTemplateId.
        if (TextUtils.equals("1", douyinPlatform)) {
            presenter.queryDouyinCouponRecord(status, "", pageNum);
        } else {
            presenter.getVoucherRecordList(status, pageNum + "", packageId, "", couponTemplateId);
        }
    }

    private void showRequestErrorLayout(int which) {
        // Only a first-page failure changes the screen: the error or empty message is shown, the
        // refresh ends and the rows are cleared. A later page only steps back, e.g. a failed page
        // 2 leaves pageNum at 1, so the next scroll asks for page 2 again.
        if (pageNum == 1) {
            if (which == LOAD_ERROR) {
                mEmptyView.setErrorContent("获取券记录数据失败，稍后重试");
                // Retry always restarts from page 1.
                mEmptyView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int retryType) {
                        pageNum = 1;
                        requestVoucherRecordList();
                    }
                });
            } else {
                mEmptyView.setErrorContent(TextUtils.equals("1", douyinPlatform) ? "暂无兑券记录" : "暂无券发放记录");
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();

            couponBeanList.clear();
            voucherRecordListAdapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    @Override
    public void getVoucherRecordListSuccess(VoucherRecordBean.Data data) {
        vPullToRefreshListView.onRefreshComplete();
        List<VoucherRecordBean.VoucherBean> couponRecordBeans = null;
        // totalPageCount is replaced as received, so the next scroll check parses the server's
        // text.
        if (GeneralUtils.isNotNull(data)) {
            couponRecordBeans = data.getDataList();
            totalPageCount = data.getTotalPageCount();
        }
        // A null or empty page goes to the NO_DATA path, which on page 1 shows the empty message
        // and on later pages steps pageNum back.
        if (GeneralUtils.isNotNullOrZeroSize(couponRecordBeans)) {
            if (pageNum == 1) {
                mEmptyView.setVisibility(View.GONE);
                this.couponBeanList.clear();
                this.couponBeanList.addAll(couponRecordBeans);
                voucherRecordListAdapter.notifyDataSetChanged();
                vPullToRefreshListView.onRefreshComplete();
            } else {
                this.couponBeanList.addAll(couponRecordBeans);
                voucherRecordListAdapter.notifyDataSetChanged();
            }
            // On the final page the last row is flagged via setLast. Example: total "3" and
            // pageNum 3 flags the last loaded record.
            if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(data.getTotalPageCount())) {
                this.couponBeanList.get(this.couponBeanList.size() - 1).setLast(true);
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            /**数目为0**/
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the first request sent only once per instance; later calls reuse
        // the cached view after detaching it from any old parent.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_voucher_record_list, container, false);
            initView();
            initListener();
            initData();
            requestVoucherRecordList();
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; each message just ends
     * the list refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };

    @Override
    public VoucherRecordPresenter createPresenter() {
        return new VoucherRecordPresenter(this);
    }

    @Override
    public void onNotifyDouyinCouponRecordResp(DouyinCouponRecordResp resp) {
        DouyinCouponRecordResp.DouyinCouponRecordData data = resp == null ? null : resp.getData();
        List<DouyinCouponRecordResp.CouponRecord> couponBeans = data == null ? null : data.getDataList();
        int totalPage = data == null ? 0 : StringUtil.parseIntByString(data.getTotalPageCount());
        String totalRecord = data == null ? "0" : data.getTotalCount();
        if (data != null) {
            totalPageCount = String.valueOf(totalPage);
        }
        if (couponBeans != null && !couponBeans.isEmpty()) {
            //有记录
        } else {
            //无记录
        }
        vPullToRefreshListView.onRefreshComplete();
        if (GeneralUtils.isNotNullOrZeroSize(couponBeans)) {
            if (pageNum == 1) {
                mEmptyView.setVisibility(View.GONE);
                voucherRecordListAdapter.notifyDataSet(couponBeans, totalRecord);
                vPullToRefreshListView.onRefreshComplete();
            } else {
                voucherRecordListAdapter.loadMoreDataSet(couponBeans, totalRecord);
            }
            // The final Douyin page only resets the pull mode; unlike the regular path, no row is
            // flagged as last.
            if (pageNum == totalPage) {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showRequestErrorLayout(NO_DATA);
        }
    }
}
