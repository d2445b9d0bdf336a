/*
 * Shows a paged, single-column list of hot-selling goods with a sort bar, a right-side label
 * filter drawer and a retry-capable error view. Every query goes through one shared
 * GSHotSaleRequestBean: the sort bar, filter drawer, retry button, scroll listener and sample-out
 * result all change its page, sort or label fields and then ask the presenter for data. The
 * presenter answers through the HotSellingAroundView callbacks, which replace or append list rows,
 * update the paging flags, or switch to the error view. The view and request must be set up before
 * the first query, so onActivityCreated fixes the call order.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GsHotAroundCommdtyAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.SampleDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.OnGoodsSampleClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.ProtoFilterSortView;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.OnGoodsClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSHotSaleRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.SampleOutSuccessEvent;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.GSHotSellingAroundPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.FilterLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.HotSellingAroundView;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;

public class GSHotSaleAroundFragment extends SuningLsyBaseFragment<GSHotSellingAroundPresenter, HotSellingAroundView>
        implements View.OnClickListener, HotSellingAroundView, OnGoodsClickListener, OnGoodsSampleClickListener {

    private GSHotSaleRequestBean requestBean;
    private GridLayoutManager layoutManager;
    private GsHotAroundCommdtyAdapter adapter;
    private WrapRecycleAdapter wrapAdapter;
    private WrapRecyclerView recyclerView;
    private PSCCart1ErrorView errorView;
    /**
     * hasMore is true only after a response whose page number was below the reported pageSize.
     * loading is set when a next-page request goes out and cleared when commdtyListInfo arrives.
     * Together they stop the scroll listener from firing duplicate or useless page requests.
     */
    private boolean hasMore, loading;
    private ProtoFilterSortView sortView;
    private DrawerLayout drawerLayout;
    private FilterLayout filterLayout;
    /**
     * Label tree last received from the server or confirmed in the drawer; it is handed to the
     * drawer on open and reused when a confirm comes back empty.
     */
    private ArrayList<LabelListResp.LabelResultVo> labelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_search_gs_hot_selling_around_container, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: the request bean must exist before listeners and queries use it, and the
        // views must be found before queryData can show the error view.
        super.onActivityCreated(savedInstanceState);
        initRequest();
        initView(getView());
        initListener();
        queryData();
        // Label data loads separately from the list; its callback only marks selections and
        // refreshes the drawer if it is open.
        presenter.getGSLabelList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void initListener() {
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the page number already in the bean, so a failed first load repeats
                // page 1.
                queryData();
            }
        });
        sortView.setOnSortViewClickListener(new ProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(String sortWay) {
                // Paging restarts before the sort changes so the reply replaces the list instead
                // of appending to it.
                requestBean.resetPageNum();
                requestBean.setSort(sortWay);
                queryData();
            }
        });
    }

    private void initView(View view) {
        initDrawer();
        sortView = view.findViewById(R.id.proto_sort_view);
        errorView = view.findViewById(R.id.error_view);
        recyclerView = view.findViewById(R.id.product_list_view);
        sortView.setSaleQuantitySortWay("1");
        initRecyclerView();
    }

    private void initDrawer() {
        // Uses getView(), so this works only once onCreateView has returned the inflated layout.
        drawerLayout = (DrawerLayout) getView().findViewById(R.id.drawer_layout);
        filterLayout = (FilterLayout) getView().findViewById(R.id.layout_filter);
        filterLayout.setOnLableDateListener(new FilterLayout.OnLableDateListener() {
            @Override
            public void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> data, String[] checkedLabels) {
                // The drawer closes first; the filtered query then restarts paging from page 1.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                applyLabelFilter(data);
            }

        });
    }

    private void initRequest() {
        // A fresh bean is always created, even with no arguments, so later calls never see a null
        // request.
        requestBean = new GSHotSaleRequestBean();
        if (getArguments() == null) {
            return;
        }
        String categoryCode = getArguments().getString("SEARCH_GS_CATEGORYCODE");
        if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
            // A category code such as "A1" becomes the label string "category:A1", which later
            // lets the label callback mark that category as selected.
            String labelStr = "category:" + categoryCode;
            requestBean.setLabelList(labelStr);
        }

    }

    private void initRecyclerView() {
        // A span count of 1 gives a single-column grid.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GsHotAroundCommdtyAdapter(getActivity(), this, false);
        wrapAdapter = new WrapRecycleAdapter<>(adapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        recyclerView.addItemDecoration(new SampleDividerItemDecoration(getActivity(), 1));
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // 向下滑动接近列表末尾时加载下一页
                if (lastItemPosition >= layoutManager.getItemCount() - 9 && dy > 0) {
                    if (!loading && hasMore) {
                        loadNextPage();
                    }

                }
            }
        });
    }

    private void loadNextPage() {
        if (!isNetworkAvailable()) {
            // With no network nothing is incremented; only page 1 replaces the list with the
            // network error view, later pages just show a toast.
            if (requestBean.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        } else {
            // The page number goes up before the request, so the reply is handled as a later page
            // and appended.
            requestBean.pageNumPlus();
            loading = true;
            presenter.getHotSellingAroundList(requestBean);
        }
    }


    @Override
    public void onClick(View v) {

    }

    public static GSHotSaleAroundFragment newInstance(String categoryCode) {
        GSHotSaleAroundFragment fragment = new GSHotSaleAroundFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that initRequest reads back.
        bundle.putString("SEARCH_GS_CATEGORYCODE", categoryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void applyLabelFilter(ArrayList<LabelListResp.LabelResultVo> data) {
        String labelList = "";
        // A null or empty confirm keeps the old label tree and sends an empty label string, which
        // also drops any category label set from the arguments.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            this.labelList = data;
            labelList = SearchLabelUtils.parseResultVo2LabelList(this.labelList);
        }

        requestBean.resetPageNum();
        requestBean.setLabelList(labelList);
        queryData();

    }

    private void queryData() {
        if (!isNetworkAvailable()) {
            // Same network handling as loadNextPage, but the request keeps the current page
            // number.
            if (requestBean.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        } else {
            presenter.getHotSellingAroundList(requestBean);
        }
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        return null;
    }

    public String getStatisticsTitle() {
        // Fixed page identifier string for statistics reporting.
        return "pageid:lsygj126_pgcate:1006_pgtitle:周边热销页_shopid_roleid";
    }

    @Override
    public GSHotSellingAroundPresenter createPresenter() {
        return new GSHotSellingAroundPresenter(this);
    }

    private void showNetError() {
        // The status value passed here differs from the ones used by noData and loadError, so each
        // case can show a different error state.
        errorView.setStatus(4);
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void commdtyListInfo(List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> dataBeen, int pageSize, int currentPage) {
        // pageSize is compared with the bean's page number: on page 2 with pageSize 3 more pages
        // are allowed, on page 3 they are not.
        if (requestBean.getPageNum() < pageSize) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        if (loading) {
            loading = false;
        }
        if (GeneralUtils.isNotNullOrZeroSize(dataBeen)) {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Page 1 (the first load, or after any reset) replaces the rows; later pages append.
            if (requestBean.getPageNum() == 1) {
                adapter.setDataList(dataBeen);
            } else {
                adapter.addDataList(dataBeen);
            }
        } else {
            // Empty results also arrive here, after the paging flags are already updated.
            noData();
        }
    }

    @Override
    public void noData() {
        // Only an empty first page shows the "no data" view; an empty later page leaves the list
        // as is.
        if (requestBean.getPageNum() < 2) {
            errorView.setStatus(2);
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            errorView.setErrorImage(R.mipmap.lsy_search_gs_search_result_none);
            errorView.setErrorContent("暂无数据");
        } else {
            // Undoes the increment from loadNextPage, so the next scroll asks for the same page
            // again instead of skipping one.
            requestBean.setPageNum(requestBean.getPageNum() - 1);
        }

    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void commdtyListInfoError(String err) {
        // The error text is ignored; every list failure shows the same load-error view.
        loadError();
    }

    @Override
    public void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean dataBean, int position) {

    }

    @Override
    public void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean dataBean, int position) {

    }

    @Override
    public void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean dataBean, int position) {

    }

    /**
     * 弹出移库确认框，确认后请求出样
     */
    @Override
    public void onItemOutSampleClick(final PSCGoodsModel.DataBean.DataListBean.ProductListBean dataBean) {
        String leftBt = getString(R.string.app_dialog_cancel);
        String rightBt = getString(R.string.app_dialog_confirm);

        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when the right (confirm) button is pressed; the result comes back
                // through gsSampleOutResult.
                presenter.getGsSampleOutt(dataBean.getPartNumber());
            }
        };

        // The question becomes the dialog title and "移库数量:1" its body; the left button has no
        // listener and isShowTwoBt (true) is used as the cancelable flag.
        displayDialog("确定将该商品从常规库存移到普通样机库存吗？", "移库数量:1", true, leftBt, null, rightBt, rightListener,
                getResources().getDimensionPixelSize(R.dimen.public_space_20px),
                getResources().getDimensionPixelSize(R.dimen.public_text_size_32px), "#444444",
                getResources().getDimensionPixelSize(R.dimen.public_text_size_32px), "#999999");

        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_ON_ITEM_OUT_SAMPLE_ONCLICK);
    }

    @Override
    public void onItemTomallSampleClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean dataBean) {
        // Opens the product detail using supplier code, part number and the adapter's current
        // search text.
        new LsySearchIntent(getActivity()).toCommodityDetail(dataBean.getSupplierCode(), dataBean.getPartNumber(), adapter.getSearchText());
        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_SELECTED_GOTO_MALL_ONCLICK);
    }

    @Override
    public void gsSampleOutResult(boolean resutlt, String msg) {
        if (resutlt) {
            // After a successful move the list reloads from page 1 so the moved item's state is
            // refreshed, and other screens are told through the event bus.
            requestBean.resetPageNum();
            queryData();
            EventBusProvider.postEvent(new SampleOutSuccessEvent());
        } else {
            // The server message is shown when present, otherwise a fixed fallback text.
            ToastUtil.showMessage(GeneralUtils.isNotNullOrZeroLenght(msg) ? msg : "出样失败");
        }
    }

    @Override
    public void getGSLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            this.labelList = data;
            //含有回显筛选条件时，根据query更新选中条件
            SearchLabelUtils.updateLabelSelected(labelList, requestBean.getLabelList());
            // A closed drawer is not refreshed here because openFilterDialog passes the current
            // labelList each time it opens.
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                filterLayout.notifyLabelData(labelList);
            }
        }
    }

    public void openFilterDialog() {
        drawerLayout.openDrawer(Gravity.RIGHT);
        // Passes the latest label tree, so the drawer shows the selections from the last confirm
        // or from the label callback.
        filterLayout.initParams(false, "周边热销", labelList, null);
        StsUtils.stsClickEvent(BaseSearchStsCfg.HOT_SELLING_FILTER_ONCLICK);
    }

    public void displayDialog(CharSequence message,
                              CharSequence title, boolean isShowTwoBt, CharSequence leftBt,
                              View.OnClickListener leftListener, CharSequence rightBt,
                              View.OnClickListener rightListener, int titleBottomMargin,
                              int titleTextSize, String titleColor, int contentTextSize,
                              String contentColor) {
        // The first argument becomes the coloured title and the second the coloured body, each
        // wrapped in a font tag with the given colour.
        Spanned spanedTitle = Html.fromHtml("<font color='" + titleColor + "'>" + message + "</font>");
        Spanned spanedMsg = Html.fromHtml("<font color='" + contentColor + "'>" + title + "</font>");
        CustomDialog dialog =
                new CustomDialog.Builder().setTitle(spanedTitle).setMessage(spanedMsg).
                        setTitleBottomMargin(titleBottomMargin).setTitleSize(titleTextSize).
                        setContentSize(contentTextSize).setLeftButton(leftBt, leftListener).
                        setRightButton(rightBt, rightListener).setCancelable(isShowTwoBt).create();
        // If no activity is returned, the dialog is built but never shown.
        SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showDialog(dialog);
        }
    }
}
