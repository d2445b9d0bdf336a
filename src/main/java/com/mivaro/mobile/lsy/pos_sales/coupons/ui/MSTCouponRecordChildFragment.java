/*
 * Shows one paged, pull-to-refresh list of coupon distribution records for the logged-in store,
 * plus a today-income header for query type "2". onCreateView builds the view once and runs
 * initView, initListener and initData in that order: views are found, refresh handlers are
 * attached, then the request bean is built and the first page and today's income are requested
 * through the presenter. The presenter answers through the ICouponRecordView callbacks, which
 * append pages to records, toggle pull-up paging and roll the page number back on failure.
 * requestBean is the shared state: refresh handlers, setters and EventBus events edit it before
 * requestOrderList sends it.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.event.SaleOrderEvent;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.DistributeCouponRecordRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetCouponTodayIncomeResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.coupons.adapter.MSTCouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.MSTCouponRecordPresenter;
import com.mivaro.mobile.lsy.pos_sales.coupons.view.ICouponRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券记录Fragment
 */

public class MSTCouponRecordChildFragment extends SuningLsyBaseFragment<MSTCouponRecordPresenter, ICouponRecordView> implements ICouponRecordView {
    private View rootView;
    private PullToRefreshListView listView;
    private MSTCouponListAdapter adapter;
    private CustomsEmptyView emptyView;
    /**
     * Created in the constructor and handed to the adapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<GetDistributeCouponRecordListResp.DataBean.DataListBean> records;
    private DistributeCouponRecordRequestBean requestBean;
    /**
     * Page count from the last non-empty response; pull-up stops requesting once pageNum equals
     * it.
     */
    private int totalPages;
    private String storeId;
    /**
     * 查询类型
     */
    private String queryType;
    private String searchPhone;
    //是否展示列表的头（今日记录），false： 展示，true：隐藏(一级列表头展示，二级列表不展示)
    private boolean showHeader;

    private TextView todayIncomeView;


    public MSTCouponRecordChildFragment() {
        records = new ArrayList<>();
    }

    public static MSTCouponRecordChildFragment newInstance(String queryType) {
        MSTCouponRecordChildFragment myFragment = new MSTCouponRecordChildFragment();
        // queryType goes straight into the field and is read by initData when the view is first
        // built.
        myFragment.queryType = queryType;
        return myFragment;
    }/**
     * showHeader = true时，不显示列表头（用于二级或者三级列表）
     */
    public static MSTCouponRecordChildFragment newInstance(String queryType,boolean showHeader) {
        MSTCouponRecordChildFragment myFragment = new MSTCouponRecordChildFragment();
        myFragment.queryType = queryType;
        myFragment.showHeader = showHeader;
        return myFragment;
    }

    @Override
    public MSTCouponRecordPresenter createPresenter() {
        return new MSTCouponRecordPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and initialised only once per fragment instance. Later onCreateView
        // calls reuse it, so the initial requests in initData are not repeated when the view is
        // recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_pos_sales_fragment_coupon_record_list, container, false);
            initView();
            initListener();
            initData();
        }

        // A reused rootView may still sit in its old container; it is detached first because a
        // view that already has a parent cannot be attached again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Maps the outer tab index into the request: item 0 selects query type "1" and any other item
     * selects "2". Only events with id "0" are handled. The handler only edits requestBean; the
     * next refresh or requestOrderList sends it.
     */
    public void onSuningEvent(SaleOrderEvent event) {
        if ("0".equals(event.getId())) {
            if (event.getCurItem() == 0) {
                requestBean.setQueryType("1");
            } else {
                requestBean.setQueryType("2");
            }
        }
    }

    private void initView() {
        // Registration happens before the activity check and is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() == null) {
            return;
        }

        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.coupon_record_list);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1; the page-1 success path clears records before
                // appending.
                requestBean.setPageNum("1");
                requestOrderList();
                requestTodayIncome();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page only while pageNum differs from totalPages. For
                // example, pageNum "2" with totalPages 3 becomes "3"; once on the last page no
                // request is made.
                if (StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                    requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                    requestOrderList();
                    requestTodayIncome();
                }
            }
        });
    }

    private void initData() {
        storeId = MSTLoginManager.getStoreID();
        adapter = new MSTCouponListAdapter(getActivity(), records, "2".equals(queryType));

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_coupon_today_income_header, null);
        todayIncomeView = (TextView) header.findViewById(R.id.coupon_today_income);

        // The header is inflated for every list, so todayIncomeView is never null, but it is
        // attached only for query type "2" when showHeader is false.
        if("2".equals(queryType) && !showHeader){
            listView.getRefreshableView().addHeaderView(header);
        }


        listView.getRefreshableView().setAdapter(adapter);
        // Pull-up stays off until a response shows that more pages remain.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listView.setEmptyView(emptyView);
        // initRequestData must run first, because requestOrderList sends nothing while requestBean
        // is null.
        initRequestData();
        requestOrderList();
        requestTodayIncome() ;
    }

    private void requestTodayIncome() {
        // Skipped without notice when the presenter or store ID is null.
        if (GeneralUtils.isNotNull(presenter) && GeneralUtils.isNotNull(storeId)) {
            presenter.getCouponTodayIncome(storeId);
        }
    }

    private void initRequestData() {
        requestBean = new DistributeCouponRecordRequestBean();
        requestBean.setPageNum("1");
        // Pages hold 10 records and are numbered from "1" as strings, so the paging code parses
        // and re-formats them.
        requestBean.setPageSize("10");
        requestBean.setStoreCode(storeId);
        requestBean.setQueryType(queryType);
        // The phone filter is set only when non-empty; a value given to setmSearchPhone before
        // this point is picked up here.
        if (GeneralUtils.isNotNullOrZeroLenght(searchPhone)) {
            requestBean.setTelephoneNum(searchPhone);
        }
    }

    private void hideEmptyView() {
        if (getActivity() == null) {
            return;
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void requestOrderList() {
        if (GeneralUtils.isNotNull(presenter) && GeneralUtils.isNotNull(requestBean)) {
            presenter.getDistributeCouponRecordList(requestBean);
        }
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
        // Before initData the value is only stored and later picked up by initRequestData;
        // afterwards the live request bean is updated too. Neither path sends a request.
        if (GeneralUtils.isNotNull(requestBean)) {
            requestBean.setQueryType(queryType);
        }
    }

    public void setmSearchPhone(String mSearchPhone) {
        this.searchPhone = mSearchPhone;
        // Same two-step rule as setQueryType: stored for initRequestData, or written into the
        // existing request bean.
        if (GeneralUtils.isNotNull(requestBean)) {
            requestBean.setTelephoneNum(mSearchPhone);
        }
    }

    @Override
    public void loadError() {
        handleRequestFailure();
    }

    @Override
    public void noData() {

    }

    @Override
    public void getCouponTodayIncome(GetCouponTodayIncomeResp resp){
        if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData())){
            // A null response or null data shows "0.00" instead of a formatted price.
            todayIncomeView.setText(StringUtil.formatPrice2(resp.getData()));
        }else{
            todayIncomeView.setText("0.00");
        }
    }

    @Override
    public void getDistributeCouponRecordListSuccess(GetDistributeCouponRecordListResp resp) {
        hideEmptyView();
        // Page 1 replaces the list: records are cleared first, so a pull-down refresh does not
        // duplicate rows.
        if ("1".equals(requestBean.getPageNum())) {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        if(GeneralUtils.isNotNull(resp.getData()) && GeneralUtils.isNotNullOrZeroSize(resp.getData().getDataList())){
            totalPages = StringUtil.parseIntByString(resp.getData().getTotalPageCount());
            records.addAll(resp.getData().getDataList());
            // The last record is flagged when the requested page string equals the total page
            // count string. For example, page "3" of "3" sets isLast on the final row, and the
            // list mode below follows this flag.
            if (requestBean.getPageNum().equals(resp.getData().getTotalPageCount())) {
                records.get(records.size() - 1).setLast(true);
            } else {
                records.get(records.size() - 1).setLast(false);
            }
            adapter.notifyDataSetChanged();
            if (listView != null) {
                listView.onRefreshComplete();
            }

            // On the last page pull-up is turned off; otherwise BOTH lets the user load more.
            if (records.get(records.size() - 1).isLast()) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }else{
            // An empty page is handled the same way as a failed request.
            handleRequestFailure();
        }
    }

    private void handleRequestFailure() {
        if (getActivity() == null) {
            return;
        }
        // On page 1 the empty view is shown with the no-records message and image.
        if(StringUtil.parseIntByString(requestBean.getPageNum())==1){
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setEmptyMessage(getString(R.string.lsy_pos_sales_coupon_list_send_query_empty));
                emptyView.setImage(R.mipmap.lsy_pos_sales_coupon_list_query_empty);
            }
        }else{
            // On later pages the page number is rolled back so the next pull-up asks for the same
            // page again; for example, a failed page "3" resets to "2".
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum())-1));
        }
        if (listView != null) {
            // The refresh indicator is ended whether or not the empty view was shown.
            listView.onRefreshComplete();
        }
    }
}
