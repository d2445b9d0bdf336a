/*
 * Shows a paged, filterable list of cash subsidy detail records for one store and wholesaler, with
 * the available total above it. One shared requestBean carries every filter: the time-range tabs,
 * filter events from elsewhere and the page number all write into it, and request() sends it
 * through the presenter. Responses come back through getCashSubsidyDetailListSuccess or
 * getCashSubsidyDetailListError, which replace or append adapter rows and keep pageNumber in step
 * with totalPages. Views must be bound in initView before initData wires them, and tapping a row's
 * type label asks the presenter for explanatory copy, while onCopyData shows a received copy list
 * in a dialog.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.CashSubsidyDetailListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.event.FilterCashSubSidyDetailListEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ResetFilterTimeEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.ShowCashSubSidyDetailListFilterEvent;
import com.mivaro.mobile.lsy.sales.rebate.presenter.CashSubsidyListDetailPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.ICashSubsidyDetailListView;
import com.mivaro.mobile.lsy.sales.rebate.widget.SubTitleSelectorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：现金补贴明细列表
 */
public class CashSubsidyDetailListFragment
        extends SuningLsyBaseFragment<CashSubsidyListDetailPresenter, ICashSubsidyDetailListView>
        implements ICashSubsidyDetailListView, PullToRefreshBase.OnRefreshListener2<ListView>,
        CommonListAdapter.OnCommonListItemClickListener<CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean> {
    /** 分页请求 */
    private CashSubsidyDetailListReqBean requestBean = new CashSubsidyDetailListReqBean();
    /** 分页当前页数 */
    private int pageNumber = 1;
    /** 分页总页数 */
    private int totalPages = 1;
    /** 店铺Code */
    private String storeId = "";
    /**
     * Sale-organisation code sent with every request; read from the fragment arguments in
     * initData, empty when absent.
     */
    private String wholesalerCode = "";
    private SubTitleSelectorView subTitleSelector;
    private LinearLayout filterLayout;
    private PullToRefreshListView refreshListView;
    /**
     * Declared as the generic adapter type so setDataList and addDataList can be called on it;
     * built as the concrete detail adapter in initData.
     */
    private CommonListAdapter<CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean> detailAdapter;
    private LinearLayout emptyLayout;
    /**
     * Shows the account amount from the latest successful response, prefixed with ¥.
     */
    private TextView totalAmountView;

    /**
     * 时间选择
     *
     * @param position
     */
    private void onTimeFrameSelected(int position) {
        // Tab callback from subTitleSelector; applyTimeFrame maps the index to a server code.
        applyTimeFrame(position);
    }

    /**
     * Both codes travel in the arguments Bundle so initData can read them back once the view
     * exists; the return type is the base fragment, so callers only see the base API.
     */
    public static SuningLsyBaseFragment createInstance(String storeId, String wholesalerCode) {
        SuningLsyBaseFragment fragment = new CashSubsidyDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("wholesalerCode", wholesalerCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the tab index to the server time-frame code: tab 0 (all) sends "5", tab 1 sends "0",
     * tab 2 sends "1" and tab 3 sends "2"; any other index keeps the previous code. Custom start
     * and end times are cleared either way, a ResetFilterTimeEvent tells listeners to clear their
     * own date fields, and the list reloads from page 1.
     */
    private void applyTimeFrame(int position) {
        // 时间段  5：全部 0 近一个月 1 近三个月 2 近半年
        if (position == 0) {
            requestBean.setTimeFrameType("5");
        } else if (position == 1) {
            requestBean.setTimeFrameType("0");
        } else if (position == 2) {
            requestBean.setTimeFrameType("1");
        } else if (position == 3) {
            requestBean.setTimeFrameType("2");
        }
        // 用户选择时间段时需要清空自定义时间
        requestBean.setStartTime("");
        requestBean.setEndTime("");
        EventBusProvider.postEvent(new ResetFilterTimeEvent());
        onPullDownToRefresh(refreshListView);
    }

    /**
     * Called on every non-null success so an earlier empty state doesn't keep new rows hidden.
     */
    private void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        refreshListView.setVisibility(View.VISIBLE);
    }

    /**
     * Needs the views from initView. Order of steps: read arguments, set up the four tabs and the
     * filter button, attach the adapter and listeners, then fill requestBean with defaults (all
     * time, no custom dates or types, 10 rows a page); onResume sends the page 1 load.
     */
    private void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId", "");
            wholesalerCode = bundle.getString("wholesalerCode", "");
        }

        List<String> subTitles = new ArrayList<>();
        subTitles.add("全部");
        subTitles.add("近一月");
        subTitles.add("近三月");
        subTitles.add("近半年");
        subTitleSelector.setSubTitles(subTitles);
        subTitleSelector.setListener(position -> onTimeFrameSelected(position));

        // Opening the filter panel is left to whoever handles
        // ShowCashSubSidyDetailListFilterEvent; its choices come back as
        // FilterCashSubSidyDetailListEvent in onSuningEvent.
        filterLayout.setOnClickListener(v -> {
            EventBusProvider.postEvent(new ShowCashSubSidyDetailListFilterEvent());
        });

        // Pull-down only; further pages load through the scroll listener below rather than
        // pull-up, so onPullUpToRefresh has nothing to do.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        detailAdapter = new CashSubsidyDetailListAdapter(getActivity());
        refreshListView.getRefreshableView().setAdapter(detailAdapter);
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once scrolling stops (state 0 is SCROLL_STATE_IDLE) with the
                // last adapter row visible; onLoadMore then checks whether pages remain.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == (refreshListView.getRefreshableView().getAdapter().getCount() - 1) &&
                        scrollState == 0) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        detailAdapter.setOnCommonListItemClickListener(this);

        // Highlights the "all" tab to match the "5" time-frame code set just below.
        subTitleSelector.setSelection(0);
        requestBean.setSaleOrgCode(wholesalerCode);
        requestBean.setShopCode(storeId);
        requestBean.setTimeFrameType("5");
        requestBean.setStartTime("");
        requestBean.setEndTime("");
        requestBean.setSourceType("");
        requestBean.setDetailsType("");
        requestBean.setActivityType("");
        // Page size goes as a string, like the page number in request().
        requestBean.setPageSize("10");

    }

    private void initView(View view) {
        subTitleSelector = view.findViewById(R.id.sub_title_selector_view);
        filterLayout = view.findViewById(R.id.ll_fragment_filter);
        refreshListView = view.findViewById(R.id.lv_list);
        emptyLayout = view.findViewById(R.id.ll_empty);
        totalAmountView = view.findViewById(R.id.tv_total_available_amount);
    }

    /**
     * Only advances while pages remain: with pageNumber 2 and totalPages 3 it requests page 3, and
     * at 3 of 3 nothing happens.
     */
    private void onLoadMore() {
        if (pageNumber < totalPages) {
            pageNumber++;
            request();
        }
    }

    /**
     * Stamps the current pageNumber into the shared request right before sending, so every filter
     * already in requestBean goes along.
     */
    private void request() {
        showLoadingView(false);
        requestBean.setPageNumber(pageNumber + "");
        presenter.getRebateAccountDetailList(requestBean);
    }

    private void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
    }

    /**
     * Ends the refresh spinner and rolls pageNumber back one step so the failed page is asked for
     * again on the next scroll; a failed page 3 leaves pageNumber at 2. Page 1 is never rolled
     * below 1.
     */
    @Override
    public void getCashSubsidyDetailListError(BaseRespBean errorBean) {
        refreshListView.onRefreshComplete();
        PSCNetBackUtils.showFailedMessage(errorBean);
        if (pageNumber != 1) {
            pageNumber--;
        }
    }

    /**
     * The amount text is rebuilt on every page. A missing accountBalanceInfo stops right after the
     * amount, leaving totalPages and the rows as they were.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getCashSubsidyDetailListSuccess(CashSubsidyDetailListRespBean.CashSubsidyDetailListBean data) {
        refreshListView.onRefreshComplete();
        if (data == null) {
            return;
        }
        // 请求成功后隐藏空页面
        hideEmptyView();
        if (!TextUtils.isEmpty(data.getAccountAmount())) {
            totalAmountView.setText("¥" + GeneralUtils.showPriceFormat2(data.getAccountAmount()));
        } else {
            totalAmountView.setText("¥0.00");
        }
        if (data.getAccountBalanceInfo() == null)
            return;
        // Replaced on every page, so later loads follow the latest total from the server.
        totalPages = GeneralUtils.parseInt(data.getAccountBalanceInfo().getTotalPageCount());
        // Page 1 replaces all rows and later pages append. An empty first page switches to the
        // empty view, while an empty later page goes through the error path to undo the page
        // increment.
        if (pageNumber == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(data.getAccountBalanceInfo().getDataList())) {
                detailAdapter.setDataList(data.getAccountBalanceInfo().getDataList());
            } else {
                //显示空页面
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(data.getAccountBalanceInfo().getDataList())) {
                detailAdapter.addDataList(data.getAccountBalanceInfo().getDataList());
            } else {
                getCashSubsidyDetailListError(null);
            }
        }

    }

    /**
     * Joins every description into one HTML string and shows it in a dialog titled "说明" with a
     * single dismiss button; an empty or null list shows nothing.
     */
    @Override
    public void onCopyData(List<CopywriterResult.Copywriter> list) {
        if (!ObjectUtils.isNotEmpty(list)) return;
        StringBuilder message = new StringBuilder();
        for (CopywriterResult.Copywriter data : list) {
            message.append(data.getDescriptionContent());
        }
        new CustomDialog.Builder()
                .setTitle(SpanUtils.with(null)
                        .append("说明")
                        .setForegroundColor(ContextCompat.getColor(requireActivity(), R.color.pub_color_222222))
                        .setFontSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_35px))
                        .create())
                .setMessage(Html.fromHtml(GeneralUtils.dealNull(message.toString())))
                .setRightButton("我知道了", null)
                .setDialogRadius(getResources().getDimensionPixelOffset(R.dimen.public_space_36px))
                .create()
                .show(getParentFragmentManager(), "CustomDialog");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is only inflated here; view lookup and setup wait for onViewCreated.
        return inflater.inflate(R.layout.lsy_sales_fragment_cash_subsidy_detail_list, container, false);
    }

    /**
     * Also called by applyTimeFrame; a refresh always restarts at page 1 so the success path
     * replaces the rows.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNumber = 1;
        request();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the current requestBean, so the chosen
        // filters are kept.
        pageNumber = 1;
        request();
    }

    /**
     * Applies the filter panel's dates and type codes to requestBean. When either date is set, the
     * time-frame code is cleared and the tab selection is set to -1, so the custom range alone
     * sets the period; the list then reloads from page 1. A null event is ignored.
     */
    public void onSuningEvent(FilterCashSubSidyDetailListEvent event) {
        if (event != null) {
            requestBean.setStartTime(event.getBeginTime());
            requestBean.setEndTime(event.getEndTime());
            requestBean.setDetailsType(event.getIncomeType());
            requestBean.setSourceType(event.getSerialTypes());
            requestBean.setActivityType(event.getActivityType());
            if (!TextUtils.isEmpty(requestBean.getStartTime()) || !TextUtils.isEmpty(requestBean.getEndTime())) {
                // 用户选择了开始结束日期,时间段置空
                requestBean.setTimeFrameType("");
                subTitleSelector.setSelection(-1);
            }
            pageNumber = 1;
            request();
        }
    }

    /**
     * initView must run before initData because initData uses every view field.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public CashSubsidyListDetailPresenter createPresenter() {
        return new CashSubsidyListDetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Only taps on a row's tv_type label with a non-empty tips code ask the presenter for the
     * matching copy text.
     */
    @Override
    public void onCommonListItemClick(int id, int position, CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean entity) {
        if (id == R.id.tv_type) {
            String code = entity.getTipsCode();
            if (ObjectUtils.isNotEmpty(code))
                presenter.obtainCopywriter(code);
        }
    }
}
