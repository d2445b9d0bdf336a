/*
 * Shows a paged list of coupons for one store and one coupon status. It also lets the user open a
 * coupon's detail page, share a coupon, or add a new one. newInstance stores the store code and
 * status. onCreateView builds the view once, wires the adapter and listeners, and sends the first
 * request. requestStoreList passes the query to the presenter, which answers through the
 * IRequestStoreListView callbacks at the bottom. Those callbacks fill storeBeanList, which the
 * adapter also holds, or show the error view. pageNum and totalPageCount are shared by the scroll
 * listener and the callbacks: pageNum goes up when the user scrolls to the bottom, resets to 1 on
 * reload, and steps back when a later page fails.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui;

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
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTAddCouponActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailUnstartActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.share.CouponsShareUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.StoreListAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter.StoreListPresenter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.IRequestStoreListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends
        SuningLsyBaseFragment<StoreListPresenter, IRequestStoreListView> implements IRequestStoreListView {

    /**
     * The same list object is handed to the adapter in initData, so rows change only through
     * clear/addAll on this list followed by notifyDataSetChanged.
     */
    private List<CouponBean> storeBeanList = new ArrayList<CouponBean>();
    private PullToRefreshListView vPullToRefreshListView;
    private StoreListAdapter storeListAdapter;
    private String storeCode;
    /**
     * One-based page index sent with each request. It is reset to 1 by pull-down, retry and
     * ListRefreshEvent, and rolled back by showRequestErrorLayout when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Taken from the last response; it starts at 1, so scrolling cannot ask for page 2 before the
     * first response arrives.
     */
    private int totalPageCount = 1;
    private String pageSize = "10";
    private String couponStatus;
    private PSCCart1ErrorView mEmptyView;
    private LayoutInflater mInflater;
    private View mContentView;
    private TextView tvAddCoupon;
    private StoreListActivity activity;
    /**
     * Message code posted to handler; handleMessage does not check it.
     */
    private final int RESET_LISTVIEW = 1;
    /**
     * Type codes for showRequestErrorLayout: LOAD_ERROR shows a retryable error, NO_DATA shows an
     * empty-list message.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Any message simply stops the pull-to-refresh indicator.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };

    public static StoreListFragment newInstance(String storeCode, String couponStatus) {
        StoreListFragment pageFragment = new StoreListFragment();
        // These values are kept in fields of this instance and also in the fragment's arguments,
        // so they are available again when the framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString("storeCode", storeCode);
        args.putString("couponStatus", couponStatus);
        pageFragment.setArguments(args);
        pageFragment.storeCode = storeCode;
        pageFragment.couponStatus = couponStatus;
        return pageFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // The view is inflated, wired and first loaded only once per fragment instance; later
        // calls reuse the cached view and send no new request.
        if (mContentView == null) {
            // Arguments take priority over the fields set in newInstance, so a fragment recreated
            // from its arguments still gets its store and status.
            if (getArguments() != null) {
                storeCode = getArguments().getString("storeCode");
                couponStatus = getArguments().getString("couponStatus");
            }
            mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_store_list, container, false);
            initView();
            initListener();
            initData();
            requestStoreList();
        }
        // 缓存的rootView需要判断是否已经被加入到parent中，如果有则需要移除。
        ViewGroup parent = (ViewGroup)mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host to StoreListActivity; that activity's current store supplies the store
        // code and name in several methods below.
        this.activity = (StoreListActivity) activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public StoreListPresenter createPresenter() {
        return new StoreListPresenter(this);
    }

    private void initView(){
        if(getActivity() == null) {
            return;
        }
        mEmptyView = (PSCCart1ErrorView) mContentView.findViewById(R.id.error_view);
        vPullToRefreshListView = (PullToRefreshListView) mContentView.findViewById(R.id.mining_sales_order_list);
        // Pull-up is not enabled; loading further pages comes only from the scroll listener in
        // initListener.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setVisibility(View.GONE);// 隐藏有误提示
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);

        tvAddCoupon = (TextView) mContentView.findViewById(R.id.tv_add_coupon);
        tvAddCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_NEW_COUPONS);
                goToAddCoupon();
            }
        });
    }

    private void initData(){
        // couponStatus is passed so the adapter can render rows for this status.
        storeListAdapter = new StoreListAdapter(getActivity(), storeBeanList, mInflater,couponStatus);
        vPullToRefreshListView.getRefreshableView().setAdapter(storeListAdapter);
        storeListAdapter.setListener(new StoreListAdapter.Listener() {
            @Override
            public void onShareClicked(CouponBean couponBean) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_SHARE);
                // The share is built from the tapped coupon's title and template id, with the
                // hosting activity cast to SuningLsyBaseActivity.
                CouponsShareUtils couponsShareUtils = new CouponsShareUtils((SuningLsyBaseActivity)getActivity(),couponBean.getCouponTitle(),  couponBean.getCouponTemplateId());
                couponsShareUtils.toShareCoupons("3");
            }
        });
    }

    private void initListener(){
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reload always starts again from the first page, and
                // getStoreListSuccess then replaces the list.
                pageNum = 1;
                requestStoreList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the last adapter row visible. Example:
                // totalPageCount 3 and pageNum 3 → pageNum becomes 4, exceeds 3, is set back to 3,
                // and nothing is requested.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition()// 滑至底部开启new请求
                        == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    pageNum += 1;
                    if (pageNum <= totalPageCount) {
                        requestStoreList();
                    } else {
                        pageNum -= 1;
                        return;
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click position is one higher than the index in storeBeanList, so position 1
                // maps to the first coupon.
                CouponBean couponBean = storeBeanList.get(position - 1);

                Intent intent;
                // Status "0" opens the not-yet-started detail screen; every other status,
                // including null, opens MSTCouponDetailActivity.
                if("0".equals(couponStatus)){
                    intent = new Intent(getActivity(), MSTCouponDetailUnstartActivity.class);
                }else if("1".equals(couponStatus)){
                    intent = new Intent(getActivity(), MSTCouponDetailActivity.class);
                }else {
                    intent = new Intent(getActivity(), MSTCouponDetailActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("couponStatus",couponStatus);
                // The detail screen also receives the status, the store from the host activity and
                // the tapped CouponBean as a Parcelable.
                bundle.putString("detailsType","1");
                if(activity != null) {
                    bundle.putString("storeName", activity.getCurrentStore().getStoreName());
                }
                bundle.putString("storeCode",activity.getCurrentStore().getStoreCode());
                bundle.putParcelable("coupon_bean", couponBean);
                intent.putExtras(bundle);

                getActivity().startActivity(intent);

            }
        });
    }

    /**
     * Store extras are added only when the host and its current store are known; otherwise
     * MSTAddCouponActivity starts with no extras. storeCode is also updated to the current store.
     */
    private void goToAddCoupon(){
        Intent intent = new Intent(getActivity(), MSTAddCouponActivity.class);
        if(activity != null && activity.getCurrentStore() != null) {
            storeCode = activity.getCurrentStore().getStoreCode();
            intent.putExtra("store_name",activity.getCurrentStore().getStoreName());
            intent.putExtra("storeCode", activity.getCurrentStore().getStoreCode());
            intent.putExtra("addType", "1");
            intent.putExtra("queryType", "1");
        }
        startActivity(intent);

    }

    /**
     * A ListRefreshEvent reloads from the first page, replacing the list on success.
     */
    public void onSuningEvent(ListRefreshEvent event) {
        pageNum = 1;
        requestStoreList();
    }

    /**
     * 请求门店列表
     */
    private void requestStoreList() {
        // Without a network no request is sent. If the refresh indicator is spinning, a delayed
        // message to handler stops it after 100 ms.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW,100);
            }
            return;
        }
        // The store code is read again from the host on each request, so the list follows the
        // store currently selected there. The argument value is used only when no host is
        // attached.
        if(activity != null) {
            storeCode = activity.getCurrentStore().getStoreCode();
        }
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("couponStatus", couponStatus));
        pairs.add(new BasicNameValuePair("pageNum",  pageNum + ""));
        pairs.add(new BasicNameValuePair("pageSize",  pageSize));
        pairs.add(new BasicNameValuePair("queryType", "1"));
        // The presenter answers through getStoreListSuccess, getStoreListFailed, noData or
        // loadError.
        presenter.getCouponList(pairs);
    }

    /**
     * Only a first-page failure replaces the list with the error view. On a later page it only
     * undoes the scroll listener's increment. Example: page 3 fails → pageNum returns to 2, and
     * the next bottom scroll asks for page 3 again.
     */
    private void showRequestErrorLayout(int type) {
        if (pageNum == 1) {
            // A load error hides the add button and offers a retry that restarts from page 1.
            if(LOAD_ERROR == type) {
                tvAddCoupon.setVisibility(View.GONE);
                mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_error).toString());
                mEmptyView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int index) {
                        pageNum = 1;
                        requestStoreList();
                    }
                });
            }else {
                tvAddCoupon.setVisibility(View.VISIBLE);
                // The empty message depends on status "0", "1" or "2"; any other status keeps
                // whatever text the error view already had.
                if("0".equals(couponStatus)){
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_not_start).toString());
                }else if("1".equals(couponStatus)){
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_starting).toString());
                }else if("2".equals(couponStatus)){
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_done).toString());
                }
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();
            // Clearing the list keeps old rows from remaining behind the error view.
            storeBeanList.clear();
            storeListAdapter.notifyDataSetChanged();
        } else {
            pageNum -= 1;
        }
    }

    @Override
    public void getStoreListSuccess(StoreListResp storeListResp) {
        tvAddCoupon.setVisibility(View.VISIBLE);
        vPullToRefreshListView.onRefreshComplete();
        List<CouponBean> couponBeans = null;
        // totalPageCount is updated only when a response object arrived; otherwise the previous
        // value stays.
        if (GeneralUtils.isNotNull(storeListResp)) {
            couponBeans = storeListResp.getDataList();
            totalPageCount = storeListResp.getTotalPageCount();
        }
        if (GeneralUtils.isNotNullOrZeroSize(couponBeans)) {
            for(CouponBean couponBean:couponBeans){
                // Each coupon is stamped with the code and name of the host's current store before
                // it is shown or passed on.
                couponBean.setStoreCode(activity.getCurrentStore().getStoreCode());
                couponBean.setStoreName(activity.getCurrentStore().getStoreName());
            }
                // Page 1 replaces the whole list and hides the error view; later pages are
                // appended to the rows already shown.
                if (pageNum == 1) {// 第一次加载数据，或刷新时，重新清除集合
                    mEmptyView.setVisibility(View.GONE);// 隐藏有误提示
                    storeBeanList.clear();
                    storeBeanList.addAll(couponBeans);
                    storeListAdapter.notifyDataSetChanged();
                    vPullToRefreshListView.onRefreshComplete();
                } else {
                    storeBeanList.addAll(couponBeans);// 之后加载更多数据时，增加数据源
                    storeListAdapter.notifyDataSetChanged();
                }
                // On the final page the last row of the combined list is marked with
                // setLast(true). Example: totalPageCount 2 and pageNum 2 → the last item after
                // appending is marked.
                if(pageNum == storeListResp.getTotalPageCount()){
                    storeBeanList.get(storeBeanList.size() - 1).setLast(true);
                    vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
        } else {
            // A null response or an empty page is handled like noData: the empty view on page 1, a
            // pageNum rollback on later pages.
            showRequestErrorLayout(NO_DATA);
        }
    }

    @Override
    public void getStoreListFailed(String result) {
        // The result text is not used; the failure is shown the same way as loadError.
        showRequestErrorLayout(LOAD_ERROR);
    }

    @Override
    public void noData() {
        showRequestErrorLayout(NO_DATA);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout(LOAD_ERROR);
    }
}
