/*
 * Shows one coupon's usage records. The header comes from the coupon item passed under PARAMS, and
 * the list is loaded through the presenter for that voucher number, filtered by the all, outgoing
 * or incoming tab. onCreate checks login, wires the views and the pull listener, then selects the
 * all tab, loading it only when online. Tab clicks and pull gestures all go through loadRecords,
 * which reads the filterType that updateMenuStyle saved. The presenter answers through
 * showCouponUsageRecord, which swaps the adapter's data and toggles the empty view. Tapping a
 * record that has an order number opens its order detail.
 */
package com.mivaro.mobile.lsy.sales.coupon.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.coupon.adapter.CouponUsageRecordAdapter;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;
import com.mivaro.mobile.lsy.sales.coupon.presenter.CouponUsagePresenter;
import com.mivaro.mobile.lsy.sales.coupon.view.CouponUsageView;

import java.util.ArrayList;
import java.util.List;

public class CouponUsageRecordActivity extends SuningLsyBaseActivity<CouponUsagePresenter, CouponUsageView> implements View.OnClickListener,
        CouponUsageView, IPullAction.OnLoadListener<RecyclerView>, CouponUsageRecordAdapter.ItemClick {
    /**
     * Intent extra key for the caller's Parcelable coupon list item. initData accepts only an
     * extra of that exact type.
     */
    public static final String PARAMS = "params";
    private TextView couponNameText;
    private TextView couponNumText;
    private TextView balanceText;
    private TextView issueText;
    private TextView usageText;
    private TextView dateText;
    private RelativeLayout allMenuLayout;
    private RelativeLayout inMenuLayout;
    private RelativeLayout outMenuLayout;
    private TextView allMenuText;
    private TextView inMenuText;
    private TextView outMenuText;
    private View allLine;
    private View inLine;
    private View outLine;
    private PullToRefreshListView listView;
    private LayoutInflater inflater;
    private CustomsEmptyView emptyView;
    private CouponUsageRecordAdapter recordAdapter;
    /**
     * Compared against pageIndex on pull-up and reset to 0 on pull-down.
     */
    private int totalPages = 0;
    /**
     * loadRecords sets this to 1 on a refresh and advances it by one otherwise.
     */
    private int pageIndex = 1;
    /*0为全部，1为出账，2为入账*/
    private String filterType;
    /**
     * Stays null when the extra is missing or of another type. It is passed with every record
     * request.
     */
    private String voucherNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login, the activity opens login and finishes without setting its content, so
        // no view setup runs.
        if (!isLogin()) {
            gotoLogin();
            finish();
        } else {
            setContentView(R.layout.lsy_sales_activity_coupon_usage_record, true);
            setHeaderTitle(R.string.lsy_sales_cart2_coupon_usage);
            setSatelliteMenuVisible(false);
            initView();
            initData();
            initListener();
            if (isNetworkAvailable()) {
                // The first load uses filter "0" (all). Offline, filter "0" is selected without
                // loading.
                onFilterSelected("0");
            } else {
                // filterType must be set even offline. loadRecords switches on it, and a switch on
                // a null String throws NullPointerException, so a later pull would fail without
                // this call.
                updateMenuStyle("0");
                displayToast(R.string.lsy_sales_network_withoutnet);
            }
        }
    }

    private void initData() {
        if (getIntent() != null) {
            // The instanceof test also rejects a missing extra. In that case the header keeps its
            // layout defaults and voucherNo stays null.
            if (getIntent().getParcelableExtra(PARAMS) instanceof CouponUsageModel.DataBean.PagResListBean.DataListBean) {
                CouponUsageModel.DataBean.PagResListBean.DataListBean dataListBean = getIntent().getParcelableExtra(PARAMS);
                couponNameText.setText(dataListBean.getVoucherDesc());
                couponNumText.setText(getString(R.string.lsy_sales_myinfo_coupon_vouchers, dataListBean.getVoucherNo()));
                // Balance, issued and used amounts all go through the same price format resource.
                balanceText.setText(getString(R.string.lsy_sales_rebate_logistics_rebate_price, dataListBean.getLeftAmount()));
                issueText.setText(getString(R.string.lsy_sales_rebate_logistics_rebate_price, dataListBean.getGrantAmount()));
                usageText.setText(getString(R.string.lsy_sales_rebate_logistics_rebate_price, dataListBean.getUsedAmount()));
                // The validity text is the start and end times joined by "~", followed by a fixed
                // suffix.
                dateText.setText(dataListBean.getStartTime() + "~" + dataListBean.getEndTime() + "有效");
                voucherNo = dataListBean.getVoucherNo();
            }
        }
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging from page 1 with the currently selected filter.
                pageIndex = 1;
                totalPages = 0;
                loadRecords(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Both branches end in loadRecords(false), which itself moves pageIndex forward
                // once more.
                if (pageIndex < totalPages) {
                    pageIndex = pageIndex + 1;
                    loadRecords(false);
                } else {
                    loadRecords(false);
                }
            }
        });
    }

    private void initView() {
        inflater = getLayoutInflater();
        couponNameText = ((TextView) findViewById(R.id.tv_coupon_name));
        couponNumText = ((TextView) findViewById(R.id.tv_coupon_num));
        // 余额
        balanceText = ((TextView) findViewById(R.id.tv_balance_value));
        // 入账
        issueText = ((TextView) findViewById(R.id.tv_issue_value));
        // 出账
        usageText = ((TextView) findViewById(R.id.tv_usage_value));
        dateText = ((TextView) findViewById(R.id.tv_date));

        listView = (PullToRefreshListView) findViewById(R.id.supplier_rebate_list);

        // For the loading layout returned by (false, true), the loading drawable is removed and
        // the pull, refreshing and release labels come from the bottom-pull string resources.
        ILoadingLayout mLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        mLoadingLayout.setLoadingDrawable(null);
        String pullLabel = getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label);
        mLoadingLayout.setPullLabel(pullLabel);
        mLoadingLayout.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));
        mLoadingLayout.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));

        // This activity is passed as the item-click receiver, so taps on record rows reach
        // onItemClick.
        recordAdapter = new CouponUsageRecordAdapter(this, inflater, this);
        listView.getRefreshableView().setAdapter(recordAdapter);

        allMenuLayout = ((RelativeLayout) findViewById(R.id.rl_menu_all));
        inMenuLayout = ((RelativeLayout) findViewById(R.id.rl_menu_in));
        outMenuLayout = ((RelativeLayout) findViewById(R.id.rl_menu_out));

        allLine = findViewById(R.id.view_line_all);
        inLine = findViewById(R.id.view_line_in);
        outLine = findViewById(R.id.view_line_out);

        allMenuText = ((TextView) findViewById(R.id.tv_menu_all));
        inMenuText = ((TextView) findViewById(R.id.tv_menu_in));
        outMenuText = ((TextView) findViewById(R.id.tv_menu_out));

        emptyView = ((CustomsEmptyView) findViewById(R.id.empty_view));
        // Visible from the start, until a response with records hides it.
        emptyView.setVisibility(View.VISIBLE);

        allMenuLayout.setOnClickListener(this);
        inMenuLayout.setOnClickListener(this);
        outMenuLayout.setOnClickListener(this);
    }

    private void onFilterSelected(String filterType) {
        // Order matters: updateMenuStyle stores filterType, which loadRecords reads to choose the
        // request filter.
        updateMenuStyle(filterType);
        loadRecords(true);
    }

    private void updateMenuStyle(String filterType) {
        this.filterType = filterType;
        // Any value other than "1" or "2" falls into the all case. "1" underlines the out tab and
        // "2" the in tab. The selected tab's text gets the highlight color and the others the
        // plain color.
        switch (filterType) {
            case "0":
            default:
                allLine.setVisibility(View.VISIBLE);
                inLine.setVisibility(View.INVISIBLE);
                outLine.setVisibility(View.INVISIBLE);
                allMenuText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                inMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                outMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            case "1":
                allLine.setVisibility(View.INVISIBLE);
                inLine.setVisibility(View.INVISIBLE);
                outLine.setVisibility(View.VISIBLE);
                allMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                inMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                outMenuText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                break;
            case "2":
                allLine.setVisibility(View.INVISIBLE);
                inLine.setVisibility(View.VISIBLE);
                outLine.setVisibility(View.INVISIBLE);
                allMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                inMenuText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                outMenuText.setTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_menu_all) {
            onFilterSelected("0");
        } else if (i == R.id.rl_menu_in) {
            // The in tab maps to "2" and the out tab to "1", matching the codes documented on
            // filterType.
            onFilterSelected("2");
        } else if (i == R.id.rl_menu_out) {
            onFilterSelected("1");
        }
    }

    @Override
    public void showCouponUsageData(CouponUsageModel.DataBean data) {

    }

    @Override
    public void showCouponUsageDetail(List<CouponUsageDetailModel.DataBean> data) {

    }

    @Override
    public void showCouponUsageRecord(List<CouponUsageRecordBean.CouponUsageRecordListData> recordData) {
        // Any response ends the pull-down or pull-up refreshing indicator.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        // The empty view appears only when page 1 returns no records. An empty result on any later
        // page hides it.
        if (pageIndex == 1 && GeneralUtils.isNullOrZeroSize(recordData)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (recordAdapter != null) {
            // setDataInfo receives the whole response each time. An empty or null result hides the
            // list and clears the adapter with a new empty list.
            if (GeneralUtils.isNotNullOrZeroSize(recordData)) {
                listView.setVisibility(View.VISIBLE);
                recordAdapter.setDataInfo(recordData);
            } else {
                listView.setVisibility(View.GONE);
                recordAdapter.setDataInfo(new ArrayList<CouponUsageRecordBean.CouponUsageRecordListData>());
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public CouponUsagePresenter createPresenter() {
        return new CouponUsagePresenter(this);
    }

    @Override
    public void onLoad(RecyclerView view) {
    }

    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex = pageIndex + 1;
        }
        // "1" and "2" are sent as the filter, while "0" or any other value sends null. The call
        // carries only the voucher number and the filter.
        switch (filterType) {
            case "1":
            case "2":
                presenter.getCouponUsageRecord(voucherNo, filterType);
                break;
            default:
                presenter.getCouponUsageRecord(voucherNo, null);
                break;
        }
    }

    @Override
    public void onItemClick(CouponUsageRecordBean.CouponUsageRecordListData record) {
        // The order detail opens only for a non-null record with a non-empty order number.
        if (record != null) {
            if (!TextUtils.isEmpty(record.getOmsOrderNo())) {
                new SuningIntent(this).fromPaltFormToOrderDetail(record.getOmsOrderNo());
            }

        }
    }
}
