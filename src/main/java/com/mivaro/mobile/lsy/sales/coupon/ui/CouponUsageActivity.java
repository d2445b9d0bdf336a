/*
 * Shows the platform coupons of the chosen store as a paged list with a balance total, and opens
 * record and order screens from it. onCreate checks login and builds the views, then, only when
 * the network is up, creates one shared CouponUsageRequest and the store picker helper. Loading
 * starts when onSuningEvent delivers a store selection: onStoreSelected resets to page 1 and asks
 * the presenter, which answers through showCouponUsageData or loadError. Pull-up loading advances
 * pageNumber in onLoad. hasMore and pageNumber are the state these callbacks share, and failures
 * roll the page back.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CouponRulePopupWindow;
import com.mivaro.mobile.lsy.sales.coupon.adapter.CouponUsageListAdapter;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRequest;
import com.mivaro.mobile.lsy.sales.coupon.presenter.CouponUsagePresenter;
import com.mivaro.mobile.lsy.sales.coupon.view.CouponUsageView;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 平台券
 */
public class CouponUsageActivity extends SuningLsyBaseActivity<CouponUsagePresenter, CouponUsageView> implements View.OnClickListener,
        CouponUsageView, CouponUsageListAdapter.ExpandedViewClickListener, IPullAction.OnLoadListener<RecyclerView> {
    private TextView titleText, ruleText, countText;
    public LinearLayout llTitleStore;
    private LinearLayoutManager layoutManager;
    private Context context;
    private LinearLayout headBackLayout;
    public LinearLayout linCoupon;
    private LinearLayout emptyLayout;
    private PullToRefreshRecyclerView recyclerView;
    private CouponUsageListAdapter adapter;
    private CouponUsageRequest couponRequest;
    private String storeCode = "";
    private PSCGetStoreUtil storeUtil;
    /**
     * Set from each reply or failure and checked by onLoad, so no further page is requested once
     * the last page has arrived.
     */
    private boolean hasMore;
    /**
     * One-based number of the last requested page; it is raised before a load and lowered again if
     * that load fails or comes back empty.
     */
    private int pageNumber = 1;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A user who is not logged in is sent to login and this screen closes; the return keeps
        // the views from being built for a finishing activity.
        if (!isLogin()) {
            gotoLogin();
            finish();
            return;
        } else {
            context = this;
            setContentView(R.layout.lsy_sales_activity_coupon_usage, R.color.pub_color_FFFFFF);
            setSatelliteMenuVisible(false);
            LayoutInflater.from(context);
            initView();
            // Without a network only a toast appears, and couponRequest and storeUtil then stay
            // null.
            if (isNetworkAvailable()) {
                initData();
                loadData();
            } else {
                displayToast(R.string.lsy_sales_network_withoutnet);
            }
        }
    }

    private void initData() {
        couponRequest = new CouponUsageRequest();
        // The page size is fixed at ten items per request; the page number and store code are
        // filled in later on this same object.
        couponRequest.setPageSize("10");
    }

    private void initView() {
        linCoupon = (LinearLayout) findViewById(R.id.lin_coupon);
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleText = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        countText = (TextView) findViewById(R.id.tv_count);
        ruleText = (TextView) findViewById(R.id.tv_rule);
        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.rv_coupon);
        // Only pull-up loading is on, with no pull-to-refresh and no automatic load at the list
        // end, so each further page needs a manual pull that reaches onLoad.
        recyclerView.setPullLoadEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setPullAutoLoadEnabled(false);
        recyclerView.setOnLoadListener(this);
        RecyclerView refreshableView = recyclerView.getContentView();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new CouponUsageListAdapter(this, new ArrayList<>());
        adapter.setExpandedViewClickListener(this);
        refreshableView.setLayoutManager(layoutManager);
        refreshableView.setItemAnimator(null);
        refreshableView.setAdapter(adapter);
        emptyLayout = (LinearLayout) findViewById(R.id.lin_coupon_empty);
        emptyLayout.setVisibility(View.GONE);
        headBackLayout.setOnClickListener(this);
        llTitleStore.setOnClickListener(this);
        ruleText.setOnClickListener(this);
    }

    private void onStoreSelected(String eventId, StoreInfo storeInfo, Boolean isInit) {
        // Only events with the id "event_store_id" and a store attached are handled; the title
        // keeps its old text when the store has no name.
        if (!TextUtils.isEmpty(eventId) && "event_store_id".equals(eventId) && storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
            if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
                titleText.setText(storeInfo.getStoreName());
            }
            couponRequest.setStoreCode(storeCode);
            // A new store always starts from page 1, so its reply replaces the adapter data
            // instead of appending, and the balance reads zero until a reply brings an amount.
            pageNumber = 1;
            couponRequest.setPageNumber("" + pageNumber);
            presenter.getCouponUsageData(couponRequest);
            countText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
        }
    }
    private void loadData() {
        storeUtil = new PSCGetStoreUtil(this,false,false);
    }

    @Override
    public void showCouponUsageData(CouponUsageModel.DataBean data) {
        // The balance is updated only when the reply has a non-empty amount, formatted to two
        // decimals; otherwise the previous text stays.
        if (data != null && data.getBalance() != null && !TextUtils.isEmpty(data.getBalance().getAmount())) {
            countText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.formatDoubleReservedTwo(data.getBalance().getAmount()));
        }
        if (data != null && data.getPagResList() != null && GeneralUtils.isNotNullOrZeroSize(data.getPagResList().getDataList())) {
            int totalPage = data.getPagResList().getTotalPageCount();
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // Example: with pageNumber 1 and totalPage 3, hasMore becomes true and the list keeps
            // offering load more; on page 3 it becomes false and completeLoad(false) stops it.
            if(pageNumber < totalPage){
                hasMore = true;
                recyclerView.completeLoad(true);
            }else{
                hasMore = false;
                recyclerView.completeLoad(false);
            }
            // Page 1 replaces the adapter content, and later pages append to it.
            if(pageNumber == 1){
                adapter.setData(data);
            }else{
                adapter.addData(data);
            }
        } else {
            // A missing or empty list is handled exactly like a failed load.
            showCouponEmptyView();
        }
    }

    @Override
    public void showCouponUsageRecord(List<CouponUsageRecordBean.CouponUsageRecordListData> data) {

    }

    @Override
    public void showCouponUsageDetail(List<CouponUsageDetailModel.DataBean> data) {

    }

    @Override
    public void loadError() {
        showCouponEmptyView();
    }

    @Override
    public void noData() {

    }

    private void showCouponEmptyView(){
        // On page 1 the empty layout replaces the list. On a later page the list stays and the
        // page number steps back: a failed page 3 returns pageNumber to 2 with hasMore true, so
        // the next pull asks for page 3 again.
        if(pageNumber == 1){
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            hasMore = false;
        }else{
            hasMore = true;
            pageNumber--;
            recyclerView.completeLoad(true);
        }
    }

    @Override
    public CouponUsagePresenter createPresenter() {
        return new CouponUsagePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0050_pgcate:10009_pgtitle:\u4e2a\u4eba\u4e2d\u5fc3-\u5e73\u53f0\u5238_lsyshopid_roleid";
    }

    @Override
    public void onExpandedViewClick(View view, CouponUsageModel.DataBean.PagResListBean.DataListBean dataListBean, CouponUsageListAdapter.CouponUsageViewHolder holder) {

        // Tapping an item's expand view opens the usage record screen for that coupon item.
        new SuningIntent(this).toCouponUsageRecordActivity(dataListBean);

    }
    @Override
    public void onChildClick(CouponUsageDetailModel.DataBean dataBean) {
        // Only children carrying an order number open the order detail, and the click is counted
        // only in that case.
        if(dataBean!= null && !TextUtils.isEmpty(dataBean.getOmsOrderNo())){
            new SuningIntent(context).fromPaltFormToOrderDetail(dataBean.getOmsOrderNo());
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_OEDER_DETAIL);
        }

    }
    public void onSuningEvent(RebateStoreEvent event) {
        // Store selection events are passed on unchanged; onStoreSelected does all the filtering.
        onStoreSelected(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_head_back) {
            this.finish();
        }
        else if(v.getId() == R.id.mining_sales_ll_layout){
            if (storeUtil != null) {
                // The store picker exists only if loadData ran, which happens only when the
                // network was available at creation.
                storeUtil.showShopPopWindowNew(v);
            }
        }else if (v.getId() == R.id.tv_rule) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_RULE);
            // The rule popup is built once and reused; the window is dimmed to 0.6 while it shows
            // and restored to full opacity by the dismiss listener.
            if (rulePopupWindow == null) {
                rulePopupWindow = new CouponRulePopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rulePopupWindow.setOutsideTouchable(false);
                rulePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Util.backgroundAlpha(CouponUsageActivity.this.getWindow(), 1.0f);
                    }
                });
                Util.backgroundAlpha(getWindow(), 0.6f);
                rulePopupWindow.showAtLocation(linCoupon, Gravity.CENTER, 0, 0);
            } else if (!rulePopupWindow.isShowing()) {
                Util.backgroundAlpha(getWindow(), 0.6f);
                rulePopupWindow.showAtLocation(linCoupon, Gravity.CENTER, 0, 0);
            }
        }

    }

    private CouponRulePopupWindow rulePopupWindow;
    @Override
    public void onLoad(RecyclerView view) {
        // Once the last page has arrived nothing is requested; otherwise the page number is raised
        // before the call and rolled back by showCouponEmptyView if that page fails or is empty.
        if(hasMore){
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.COUPON_LOAD_MORE);
            pageNumber++;
            couponRequest.setPageNumber("" + pageNumber);
            presenter.getCouponUsageData(couponRequest);
        }
    }
}
