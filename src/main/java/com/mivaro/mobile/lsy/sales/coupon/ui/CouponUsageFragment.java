/*
 * Shows the signed-in user's platform coupon balance for one store, with a paged coupon list that
 * grows as the user pulls up. onCreateView checks login and builds the views. When the device is
 * online, it also creates the shared request and loads page 1. A store-change event points the
 * request at the new store and reloads page 1. The presenter answers through showCouponUsageData
 * or loadError, which share pageIndex and hasMore with onLoad to decide whether another page may
 * be requested, and to undo a page advance that came back empty.
 */
package com.mivaro.mobile.lsy.sales.coupon.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CouponRulePopupWindow;
import com.mivaro.mobile.lsy.sales.coupon.adapter.CouponUsageListAdapter;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRequest;
import com.mivaro.mobile.lsy.sales.coupon.presenter.CouponUsageFragmentPresenter;
import com.mivaro.mobile.lsy.sales.coupon.view.CouponUsageView;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;

import java.util.ArrayList;
import java.util.List;

public class CouponUsageFragment extends SuningLsyBaseFragment<CouponUsageFragmentPresenter, CouponUsageView> implements View.OnClickListener,
        CouponUsageView, CouponUsageListAdapter.ExpandedViewClickListener, IPullAction.OnLoadListener<RecyclerView> {
    public LinearLayout linCoupon;
    private TextView amountText;
    private TextView ruleText;
    private CouponRulePopupWindow rulePopupWindow;
    private Context context;
    private CouponUsageRequest request;
    private CouponUsageListAdapter adapter;
    private LinearLayout couponEmptyLayout;
    private PullToRefreshRecyclerView pullRefreshView;
    /**
     * Empty until newInstance or a store-change event sets it. It is copied into the request
     * before every first-page load.
     */
    private String storeCode = "";
    /**
     * 1-based number of the last requested page. onLoad advances it before sending, and
     * showCouponEmptyView steps it back when that page returns nothing.
     */
    private int pageIndex = 1;
    /**
     * Starts false, so onLoad does nothing before the first page arrives. It is true only while
     * the last loaded page was below the server's total page count, or after an empty later page
     * was rolled back.
     */
    private boolean hasMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lsy_sales_activity_coupon_usage, container, false);
        // Without a login, the hosting activity is finished and the bare inflated view is
        // returned. No field is initialised on this path.
        if (!isLogin()) {
            gotoLogin();
            getActivity().finish();
            return contentView;
        }
        context = getActivity();
        LayoutInflater.from(context);
        initView(contentView);
        // request is created only on this online path. Offline it stays null until a store-change
        // event builds it; hasMore stays false, so onLoad never touches it.
        if (isNetworkAvailable()) {
            initData();
            getData();
        } else {
            displayToast(R.string.lsy_sales_network_withoutnet);
        }
        return contentView;
    }

    private void initData() {
        request = new CouponUsageRequest();
        // The page size is sent as a string: each request asks for 10 coupons per page.
        request.setPageSize("10");
    }

    private void initView(View contentView) {
        linCoupon = contentView.findViewById(R.id.lin_coupon);
        amountText = contentView.findViewById(R.id.tv_count);
        ruleText = contentView.findViewById(R.id.tv_rule);
        pullRefreshView = contentView.findViewById(R.id.rv_coupon);
        // Only pull-up loading is enabled, with pull-down refresh and automatic bottom loading
        // switched off. New pages therefore come only through onLoad.
        pullRefreshView.setPullLoadEnabled(true);
        pullRefreshView.setPullRefreshEnabled(false);
        pullRefreshView.setPullAutoLoadEnabled(false);
        pullRefreshView.setOnLoadListener(this);
        RecyclerView recyclerView = pullRefreshView.getContentView();
        LinearLayoutManager layoutMgr = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new CouponUsageListAdapter(context, new ArrayList<>());
        adapter.setExpandedViewClickListener(this);
        recyclerView.setLayoutManager(layoutMgr);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        couponEmptyLayout = contentView.findViewById(R.id.lin_coupon_empty);
        // Kept hidden until a first-page response turns up no coupons.
        couponEmptyLayout.setVisibility(View.GONE);
        ruleText.setOnClickListener(this);
    }

    public static CouponUsageFragment newInstance(String storeCode) {
        CouponUsageFragment fragment = new CouponUsageFragment();
        // The store code is written straight into the field, not into the fragment arguments
        // bundle.
        fragment.storeCode = storeCode;
        return fragment;
    }

    // 店铺切换 优惠券数据刷新
    public void onSuningEvent(RebateStoreEvent rebateStoreEvent) {
        handleStoreChange(rebateStoreEvent.getId(), rebateStoreEvent.getStoreInfo(), rebateStoreEvent.isInit());
    }

    private void handleStoreChange(String id, StoreInfo storeInfo, Boolean isInit) {
        // Events with an empty id are ignored. Only the "event_store_id" event carrying store info
        // switches the store.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if ("event_store_id".equals(id) && storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
            // request is null when the fragment was created offline, so it is built here before
            // use.
            if (request == null) {
                initData();
            }
            request.setStoreCode(storeCode);
            // Same steps as getData: a store switch restarts at page 1, so the response replaces
            // the list rather than appending. The balance shows the currency sign plus "0.00"
            // until the new amount arrives.
            pageIndex = 1;
            request.setPageNumber(pageIndex + "");
            presenter.getCouponUsageData(request);
            amountText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");

        }
    }

    private void getData() {
        // Requires initData to have run first, because request is dereferenced straight away.
        request.setStoreCode(storeCode);
        pageIndex = 1;
        request.setPageNumber(pageIndex + "");
        presenter.getCouponUsageData(request);
        amountText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_head_back) {
            getActivity().finish();
        } else if (i == R.id.tv_rule) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_RULE);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_RULE_NEW);
            // The popup is built on the first tap and reused afterwards. While it is shown, the
            // activity window is dimmed to alpha 0.6, and the dismiss listener restores it to 1.
            if (rulePopupWindow == null) {
                rulePopupWindow = new CouponRulePopupWindow(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rulePopupWindow.setOutsideTouchable(false);
                rulePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.backgroundAlpha(getActivity().getWindow(), 1f);
                    }
                });
                Util.backgroundAlpha(getActivity().getWindow(), 0.6f);
                rulePopupWindow.showAtLocation(linCoupon, Gravity.CENTER, 0, 0);
            } else if (!rulePopupWindow.isShowing()) {
                Util.backgroundAlpha(getActivity().getWindow(), 0.6f);
                rulePopupWindow.showAtLocation(linCoupon, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void showCouponUsageData(CouponUsageModel.DataBean data) {
        if (data != null) {
            if (data.getBalance() != null) {
                // The balance changes only when an amount is present, formatted to two decimals.
                // Otherwise the "0.00" placeholder set at request time stays.
                if (!TextUtils.isEmpty(data.getBalance().getAmount())) {
                    amountText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.formatDoubleReservedTwo(data.getBalance().getAmount()));
                }
            }

            if (data.getPagResList() != null) {
                if (GeneralUtils.isNotNullOrZeroSize(data.getPagResList().getDataList())) {
                    int totalPageSize = data.getPagResList().getTotalPageCount();
                    pullRefreshView.setVisibility(View.VISIBLE);
                    couponEmptyLayout.setVisibility(View.GONE);
                    // Example: with totalPageCount 3, pages 1 and 2 leave hasMore true and tell
                    // the view more can load. On page 3, 3 < 3 is false, so loading stops.
                    if (pageIndex < totalPageSize) {
                        hasMore = true;
                        pullRefreshView.completeLoad(true);
                    } else {
                        hasMore = false;
                        pullRefreshView.completeLoad(false);
                    }
                    // Page 1 replaces the adapter contents, and later pages are appended.
                    if (pageIndex == 1) {
                        adapter.setData(data);
                    } else {
                        adapter.addData(data);
                    }
                } else {
                    // An empty list is handled the same as a missing list or null data.
                    showCouponEmptyView();
                }
            } else {
                showCouponEmptyView();
            }
        } else {
            showCouponEmptyView();
        }
    }

    @Override
    public void showCouponUsageDetail(List<CouponUsageDetailModel.DataBean> data) {

    }

    @Override
    public void loadError() {
        // A failed request is treated like an empty page. On a later page, the advance is rolled
        // back so the same page can be retried.
        showCouponEmptyView();
    }

    @Override
    public void noData() {
    }

    private void showCouponEmptyView() {
        // On page 1 the list is swapped for the empty layout and paging stops. Example for later
        // pages: if page 3 returns nothing, pageIndex goes back to 2 with hasMore true, so the
        // next pull-up asks for page 3 again.
        if (pageIndex == 1) {
            pullRefreshView.setVisibility(View.GONE);
            couponEmptyLayout.setVisibility(View.VISIBLE);
            hasMore = false;
        } else {
            pageIndex -= 1;
            hasMore = true;
            pullRefreshView.completeLoad(true);
        }
    }

    @Override
    public void showCouponUsageRecord(List<CouponUsageRecordBean.CouponUsageRecordListData> data) {

    }

    @Override
    public void onExpandedViewClick(View view, CouponUsageModel.DataBean.PagResListBean.DataListBean record, CouponUsageListAdapter.CouponUsageViewHolder holder) {
        // Tapping a row's expanded area logs the click and opens the usage-record screen with the
        // tapped coupon item.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_USE_RECORD);
        new SuningIntent(context).toCouponUsageRecordActivity(record);
    }

    @Override
    public void onChildClick(CouponUsageDetailModel.DataBean record) {
        if (record != null) {
            // The order detail opens only when the record has a non-empty order number.
            if (!TextUtils.isEmpty(record.getOmsOrderNo())) {
                new SuningIntent(context).fromPaltFormToOrderDetail(record.getOmsOrderNo());
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_OEDER_DETAIL);
            }

        }
    }

    public String getStatisticsTitle() {
        return "pageid:lsysh0050_pgcate:10009_pgtitle:个人中心-平台券_lsyshopid_roleid";
    }

    @Override
    public CouponUsageFragmentPresenter createPresenter() {
        return new CouponUsageFragmentPresenter(this);
    }


    @Override
    public void onLoad(RecyclerView view) {
        // Example: after page 2 loads with hasMore true, a pull-up sets pageIndex to 3. It reuses
        // the same request, keeping its store code and page size.
        if (hasMore) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_LOAD_MORE);
            pageIndex = pageIndex + 1;
            request.setPageNumber(pageIndex + "");
            presenter.getCouponUsageData(request);
        }
    }
}
