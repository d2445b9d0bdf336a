/*
 * Shows one status of coupons (0 not started, 1 in progress, 2 ended) as a paged list for the
 * current store. The status and store come from the newInstance arguments. The first page loads
 * once, when the root view is first built. Pulling down reloads page 1, and coming to rest on the
 * last item asks for the next page while pages remain. currentPage, totalPages and couponList are
 * shared by the request, response and error paths: a page step is made before the request and
 * undone when it fails or comes back empty, and page 1 results replace the list while later pages
 * append. Tapping a row opens the detail screen that fits the status.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.CouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponListResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponListPresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：优惠券的列表Fragment
 */
public class MSTCouponListFragment extends SuningLsyBaseFragment<CouponListPresenter, IRequestCouponListView> implements IRequestCouponListView {

    private View rootView;
    private PullToRefreshListView refreshListView;
    private TextView addCouponView;
    private PSCCart1ErrorView errorView;
    private LayoutInflater layoutInflater;
    private CouponListAdapter couponAdapter;
    /**
     * Set by casting in onAttach, so attaching to any other activity type throws
     * ClassCastException.
     */
    private MSTCouponListActivity listActivity;
    private String storeCode;//门店的Id
    /**
     * Kept as a string because it is sent as a request parameter unchanged.
     */
    private String pageSize = "10";
    /**
     * The adapter holds this same list, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    /**
     * A 1-based number for the page last requested; it rises before a next-page request and falls
     * back when that request cannot be used.
     */
    private int currentPage = 1;
    /**
     * Updated from each successful response; it limits how far scrolling can page.
     */
    private int totalPages = 1;
    /**
     * errorCode and emptyCode are the two values showRequestErrorLayout takes, choosing the error
     * layout or the empty layout.
     */
    private int errorCode = 0;
    private int emptyCode = 1;
    //优惠券的类型 (0,未开始 1,进行中 2,已结束)
    private String couponStatus;

    /**
     * Store and status are set as fields and also kept as arguments, so an instance rebuilt by the
     * system carries them too.
     */
    public static MSTCouponListFragment newInstance(String merchantCode, String couponStatus) {
        MSTCouponListFragment mstCouponListFragment = new MSTCouponListFragment();
        mstCouponListFragment.storeCode = merchantCode;
        mstCouponListFragment.couponStatus = couponStatus;
        Bundle args = new Bundle();
        args.putString("storeCode", merchantCode);
        args.putString("couponStatus", couponStatus);
        mstCouponListFragment.setArguments(args);
        return mstCouponListFragment;
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout(errorCode);
    }

    @Override
    public void noData() {
        showRequestErrorLayout(emptyCode);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listActivity = (MSTCouponListActivity) activity;
        // Arguments overwrite the fields set in newInstance, so a fragment rebuilt by the system
        // gets the same store and status.
        if (getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
            couponStatus = getArguments().getString("couponStatus");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        // The inflated view is cached: when the view is created again, the same view comes back
        // with its list as it was and no new request is sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_coupon_list, container, false);
            initView();
            initListener();
            initData();
            loadCouponList();
        }
        // The cached view may still sit in its old container, and a view cannot be added to a
        // second parent, so it is removed from there first.
        ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
        if (null != mViewGroup) {
            mViewGroup.removeView(rootView);
        }
        return rootView;
    }

    private void initData() {
        // The adapter is given couponList itself, which is why later updates only notify it.
        couponAdapter = new CouponListAdapter(getActivity(), couponList, layoutInflater, couponStatus);
        refreshListView.getRefreshableView().setAdapter(couponAdapter);
    }

    private void initListener() {
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                loadCouponList();
            }

            // Left empty because the mode allows pulling from the start only; loading more pages
            // is handled by the scroll listener.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // True when the last visible position is the adapter's last index; for example,
                // with 10 items that means position 9.
                boolean isLoadData = refreshListView.getRefreshableView().getLastVisiblePosition()
                        == refreshListView.getRefreshableView().getAdapter().getCount() - 1;
                if (isLoadData && scrollState == SCROLL_STATE_IDLE) {
                    // The page is stepped forward first and stepped back when it would pass the
                    // total. For example, with totalPages 2 and currentPage 2, it becomes 3,
                    // returns to 2, and no request is sent.
                    currentPage++;
                    if (currentPage > totalPages) {
                        currentPage--;
                        return;
                    }
                    loadCouponList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is shifted down by one before indexing couponList, so
                // position 1 maps to the first coupon.
                CouponBean coupon = couponList.get(position - 1);
                Intent intent = null;
                // Status "0" opens the not-started detail screen; "1" and every other status open
                // MSTCouponDetailActivity.
                if ("0".equals(couponStatus)) {
                    intent = new Intent(getActivity(), MSTCouponDetailUnstartActivity.class);
                } else if ("1".equals(couponStatus)) {
                    intent = new Intent(getActivity(), MSTCouponDetailActivity.class);
                } else {
                    intent = new Intent(getActivity(), MSTCouponDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("couponStatus", couponStatus);
                if (listActivity != null) {
                    bundle.putString("storeName", listActivity.getCurrentStore().getStoreName());
                }
                bundle.putString("storeCode", listActivity.getCurrentStore().getStoreCode());
                // MSTCouponDetailUnstartActivity reads the coupon under this same "coupon_bean"
                // key.
                bundle.putParcelable("coupon_bean", coupon);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_LIST_ITWM_CLICK_VALUE);
            }
        });
    }

    private void initView() {
        // Without a host activity the views are not looked up, and the listener and data setup
        // that follow would find them missing.
        if (getActivity() == null) {
            return;
        }
        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        // Only pulling down from the top triggers a refresh.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        addCouponView = (TextView) rootView.findViewById(R.id.tv_add_coupon);
        addCouponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_TOP_ADD_COUPON_VALUE);
                goToAddCoupon();
            }
        });
    }

    private void goToAddCoupon() {
        Intent couponIntent = new Intent(getActivity(), MSTAddCouponActivity.class);
        if (listActivity != null) {
            if (listActivity.getCurrentStore() != null) {
                // This also updates storeCode as a side effect, before the add screen opens.
                storeCode = listActivity.getCurrentStore().getStoreCode();
                couponIntent.putExtra("store_name", listActivity.getCurrentStore().getStoreName());
                couponIntent.putExtra("storeCode", listActivity.getCurrentStore().getStoreCode());
                couponIntent.putExtra("queryType", "2");
            }
        }
        startActivity(couponIntent);
    }

    @Override
    public void getCouponListSuccess(CouponListResp couponListResp) {
        // The add button is shown on every successful response, whether it holds data or not.
        addCouponView.setVisibility(View.VISIBLE);
        refreshListView.onRefreshComplete();
        List<CouponBean> couponListReps = null;
        if (GeneralUtils.isNotNull(couponListResp)) {
            couponListReps = couponListResp.getDataList();
            // totalPages stays at its old value when the response itself is missing.
            totalPages = couponListResp.getTotalPageCount();
        }
        if (GeneralUtils.isNotNullOrZeroSize(couponListReps)) {
            for (CouponBean coupon : couponListReps) {
                // Every coupon is tagged with the currently selected store before it enters the
                // list.
                coupon.setStoreCode(listActivity.getCurrentStore().getStoreCode());
                coupon.setStoreName(listActivity.getCurrentStore().getStoreName());
            }
            // Page 1 replaces the whole list, which covers pull-down, retry and event refreshes;
            // any other page appends.
            if (currentPage == 1) {
                errorView.setVisibility(View.GONE);
                couponList.clear();
                couponList.addAll(couponListReps);
                couponAdapter.notifyDataSetChanged();
                refreshListView.onRefreshComplete();
            } else {
                couponList.addAll(couponListReps);
                couponAdapter.notifyDataSetChanged();
            }
            // On the final page the last coupon is flagged. For example, with totalPageCount 3 and
            // currentPage 3, the last entry of couponList gets setLast(true).
            if (currentPage == couponListResp.getTotalPageCount()) {
                couponList.get(couponList.size() - 1).setLast(true);
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // An empty page shows the empty layout when it is page 1 and only steps back a page
            // otherwise.
            showRequestErrorLayout(emptyCode);
        }
    }

    @Override
    public void getCouponListFailed(String errorMsg) {
        showRequestErrorLayout(errorCode);
    }

    private void loadCouponList() {
        // When offline, an in-progress pull refresh is closed after 100 ms through refreshHandler,
        // no request is sent and a page step taken by scrolling is undone.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            // When offline, an advance made by scrolling is undone, while page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            if (refreshListView.isRefreshing()) {
                refreshHandler.sendEmptyMessageDelayed(1, 100L);
            }
            return;
        }
        if (listActivity != null) {
            // The store is read again for every request, so a changed store selection is used on
            // the next load.
            storeCode = listActivity.getCurrentStore().getStoreCode();
        }
        List couponParams = new ArrayList<>();
        couponParams.add(new BasicNameValuePair("storeCode", storeCode));
        couponParams.add(new BasicNameValuePair("couponStatus", couponStatus));
        // For example, currentPage 2 is sent as the text "2".
        couponParams.add(new BasicNameValuePair("pageNum", currentPage + ""));
        couponParams.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getCouponList(couponParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Any message just closes the pull-refresh indicator; loadCouponList sends one delayed message
     * when it is offline.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshListView.onRefreshComplete();
        }
    };

    private void showRequestErrorLayout(int error) {
        // Only page 1 changes the layout. For a later page, a failure steps back one page: page 3
        // failing sets currentPage to 2, so the next scroll to the bottom asks for page 3 again.
        if (currentPage == 1) {
            if (error == errorCode) {//展示错误页面
                addCouponView.setVisibility(View.GONE);
                errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_error).toString());
                // Retrying starts again from page 1 rather than from the page that failed.
                errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int retryCode) {
                        currentPage = 1;
                        loadCouponList();
                    }
                });
            } else {//空页面
                addCouponView.setVisibility(View.VISIBLE);
                if ("0".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_not_start).toString());
                } else if ("1".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_starting).toString());
                } else if ("2".equals(couponStatus)) {
                    errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_done).toString());
                }
                // The empty state has no retry button, unlike the error state.
                errorView.hideButton();
            }
            errorView.setVisibility(View.VISIBLE);
            refreshListView.onRefreshComplete();
            // Both the error and the empty state empty the list, so earlier rows do not stay
            // behind the message.
            couponList.clear();
            couponAdapter.notifyDataSetChanged();
        } else {
            currentPage = currentPage - 1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @param couponEvent 刷新优惠券的列表数据
     */
    public void onSuningEvent(ListRefreshEvent couponEvent) {
        // A ListRefreshEvent always reloads from page 1, and the response replaces the whole list.
        currentPage = 1;
        loadCouponList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
