/*
 * Shows a paged, sortable list of goods fetched through GsNoModelSellPresenter, with a right-side
 * drawer of labels that narrows the list by category code, and lets the user confirm moving one
 * unit of an item into sample stock. onActivityCreated builds the shared requestBean, binds views
 * and listeners, then requests the first page and the label list. Results come back through the
 * GsNoModelSellView callbacks, which read the same requestBean page number to decide whether to
 * replace or append rows, show the empty or error panel, and set hasMore. Scrolling, sorting,
 * filtering, retry and a successful sample move all lead back into queryData or loadNextPage.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GsNoSellCommdtyAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.SampleDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.ProtoFilterSortView;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.OnGoodsClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSNoModelSellRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.NoModelSellBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.SampleOutSuccessEvent;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.GsNoModelSellPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.FilterLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.GsNoModelSellView;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;

public class GsNoModelSellFragment extends SuningLsyBaseFragment<GsNoModelSellPresenter, GsNoModelSellView> implements View.OnClickListener, GsNoModelSellView, OnGoodsClickListener, GsNoSellCommdtyAdapter.OnGoodsSampleClickListener {

    private GsNoSellCommdtyAdapter commdtyAdapter;

    private WrapRecycleAdapter wrapAdapter;


    private WrapRecyclerView recyclerView;

    /**
     * The single request shared by every query; sort, category code and page number live here, and
     * the view callbacks read its page number to tell a first page from a later one.
     */
    private GSNoModelSellRequestBean requestBean;

    private DrawerLayout drawerLayout;


    private GridLayoutManager layoutManager;

    private PSCCart1ErrorView errorView;

    private ProtoFilterSortView sortView;

    private FilterLayout filterLayout;

    /**
     * Last non-empty label list, from the server or from the drawer, which openFilterDialog hands
     * to filterLayout; it starts empty so the drawer can open before any labels arrive.
     */
    private ArrayList<LabelListResp.LabelResultVo> labelList = new ArrayList<>();

    //是否还有数据
    private boolean hasMore;
    //是否加载中
    private boolean loading;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_search_gs_no_sample_sale_around_container, container, false);
    }


    /**
     * Order matters: requestBean must exist before any query, and views must be bound before
     * initListener attaches to errorView and sortView. The label list request is sent after the
     * first page request.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRequestBean();
        initView(getView());
        initListener();
        queryData();
        presenter.getGSLabelList();

    }


    private void initListener() {
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-sends requestBean as it stands, including whatever page number it holds
                // at the time of the failure.
                queryData();
            }
        });


        sortView.setOnSortViewClickListener(new ProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(String sortWay) {
                // The page counter is reset before re-querying so the new sort starts from the
                // beginning rather than from the page reached by scrolling.
                requestBean.resetPageNum();
                requestBean.setSort(sortWay);
                queryData();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initView(View view) {
        // initFilterLayout reads getView() itself, so it depends on the fragment view already
        // existing, as it does by onActivityCreated.
        initFilterLayout();
        sortView = (ProtoFilterSortView) view.findViewById(R.id.proto_sort_view);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.error_view);
        recyclerView = view.findViewById(R.id.product_list_view);
        // Marks the sales-quantity sort with "1", the same value initRequestBean sets as the
        // request's initial sort.
        sortView.setSaleQuantitySortWay("1");
        initRecyclerView();
    }

    private void initFilterLayout() {
        drawerLayout = getView().findViewById(R.id.drawer_layout);
        filterLayout = getView().findViewById(R.id.layout_filter);
        filterLayout.setOnLableDateListener(new FilterLayout.OnLableDateListener() {
            @Override
            public void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> labels, String[] params) {
                // Confirming in the drawer closes it first, then re-queries with the chosen labels
                // through applyLabels.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                applyLabels(labels);
            }
        });
    }

    /**
     * The initial request has sort "1" and, only when newInstance supplied a non-empty category
     * code, that code; otherwise no category is set.
     */
    private void initRequestBean() {
        requestBean = new GSNoModelSellRequestBean();
        requestBean.setSort("1");
        if (getArguments() != null) {
            //从GS过来的categoryCode
            String categoryCode = getArguments().getString("SEARCH_GS_CATEGORYCODE");
            if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
                requestBean.setCategoryCode(categoryCode);
            }
        }
    }

    private void initRecyclerView() {

        // A one-column grid wrapped by WrapRecycleAdapter; adjustSpanSize is given the recycler
        // before the wrapper is attached as its adapter.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        commdtyAdapter = new GsNoSellCommdtyAdapter(getActivity(), this, false);
        wrapAdapter = new WrapRecycleAdapter(commdtyAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        recyclerView.addItemDecoration(new SampleDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(wrapAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);
                // Infinite scroll: when the last visible position is within 9 of the item count
                // while scrolling down, no request is in flight and the last response reported
                // more pages, the next page is fetched. Example: 20 items, last visible 11, 11 >=
                // 20 - 9 and dy 5 > 0, so loadNextPage runs if loading is false and hasMore is
                // true.
                int pos = layoutManager.findLastVisibleItemPosition();
                boolean isValidDataRange = pos >= layoutManager.getItemCount() - 9;
                if (isValidDataRange) {
                    boolean isSlideUp = dy > 0;
                    if (isSlideUp) {
                        if (!loading) {
                            if (hasMore) {
                                loadNextPage();
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * 加载下一页*
     */
    private void loadNextPage() {
        // Offline, page 1 shows the full-screen net error while later pages only toast, and the
        // page number is not advanced, so a later scroll asks for the same page again.
        if (!isNetworkAvailable()) {
            if (requestBean.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        // The page number is advanced and loading set before the request, so further scroll events
        // don't send another page; commdtyListInfo clears loading.
        requestBean.pageNumPlus();
        loading = true;
        presenter.getNoModelSell(requestBean);
    }

    /**
     * Stores the category code under the key initRequestBean reads back.
     */
    public static GsNoModelSellFragment newInstance(String categoryCode) {
        GsNoModelSellFragment fragment = new GsNoModelSellFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_GS_CATEGORYCODE", categoryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null or empty selection sets the category code to an empty string and keeps the previous
     * labelList; a non-empty one replaces labelList and is turned into the category code by
     * SearchLabelUtils. Either way the list restarts from the first page.
     */
    private void applyLabels(ArrayList<LabelListResp.LabelResultVo> labelList) {
        String categoryCode = "";
        if (GeneralUtils.isNotNullOrZeroSize(labelList)) {
            this.labelList = labelList;
            categoryCode = SearchLabelUtils.parseResultVo2LabelList(labelList);
        }
        requestBean.resetPageNum();
        requestBean.setCategoryCode(categoryCode);
        queryData();
    }

    /**
     * Sends requestBean without touching its page number, unlike loadNextPage, which advances it
     * first.
     */
    private void queryData() {
        if (!isNetworkAvailable()) {
            if (requestBean.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        presenter.getNoModelSell(requestBean);
    }

    private void showNetError() {
        // Uses errorView status 4, while loadError uses 3 and noData uses 2; the list is hidden so
        // only the panel and its retry button show.
        errorView.setStatus(4);
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }


    @Override
    public GsNoModelSellPresenter createPresenter() {
        return new GsNoModelSellPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean bean, int type) {

    }

    @Override
    public void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean bean, int type) {

    }

    @Override
    public void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean bean, int type) {

    }

    /**
     * hasMore is true only while the current page number is below pageCount, e.g. page 2 of 3
     * gives true and page 3 of 3 gives false. A non-empty page 1 replaces the adapter's rows and
     * later pages append; an empty result goes to noData.
     */
    @Override
    public void commdtyListInfo(List<NoModelSellBean.PaginationVO.ItemGoods> data, int pageCount, int pageSize) {
        if (requestBean.getPageNum() < pageCount) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        if (loading) {
            loading = false;
        }
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (requestBean.getPageNum() == 1) {
                commdtyAdapter.setDataList(data);
            } else {
                commdtyAdapter.addDataList(data);
            }
        } else {
            noData();
        }

    }

    @Override
    public void commdtyListInfoError(String errorMessage) {
        loadError();
    }

    /**
     * Title and message are wrapped in font tags with the given colours and parsed as HTML, so the
     * texts themselves are read as markup. The dialog is shown only when getSuningActivity returns
     * a non-null activity.
     */
    public void displayDialog(CharSequence title, CharSequence message, boolean isCancel, CharSequence leftButton, View.OnClickListener leftListener, CharSequence rightButton, View.OnClickListener rightListener, int titleBottomMarginDpx, int titleSizeDpx,
                              String titleColor, int contentSzizeDpx, String cententColor) {

        Spanned titleSpanned = Html.fromHtml("<font color='" + titleColor + "'>" + title + "</font>");
        Spanned contentSpanned = Html.fromHtml("<font color='" + cententColor + "'>" + message + "</font>");

        CustomDialog dialog = new CustomDialog.Builder()
                .setTitle(titleSpanned)
                .setMessage(contentSpanned)
                .setTitleBottomMargin(titleBottomMarginDpx)
                .setTitleSize(titleSizeDpx)
                .setContentSize(contentSzizeDpx)
                .setLeftButton(leftButton, leftListener)
                .setRightButton(rightButton, rightListener).setCancelable(isCancel).create();
        SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showDialog(dialog);
        }

    }

    /**
     * Marks the labels matching the current category code as selected, then refreshes the drawer
     * only if it is already open; otherwise openFilterDialog passes labelList when it opens. A
     * null or empty list leaves labelList unchanged.
     */
    @Override
    public void getGSLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> labelList) {
        if (GeneralUtils.isNotNullOrZeroSize(labelList)) {
            this.labelList = labelList;
            SearchLabelUtils.updateLabelSelected(labelList, requestBean.getCategoryCode());
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                filterLayout.notifyLabelData(this.labelList);
            }
        }
    }

    /**
     * On success the list reloads from the first page and a SampleOutSuccessEvent is posted on the
     * event bus; on failure the returned error code is toasted, or a default failure message when
     * it is empty.
     */
    @Override
    public void gsSampleOutResult(boolean isSuccess, String errorCode) {
        if (isSuccess) {
            requestBean.resetPageNum();
            queryData();
            EventBusProvider.postEvent(new SampleOutSuccessEvent());
        } else {
            ToastUtil.showMessage(GeneralUtils.isNotNullOrZeroLenght(errorCode) ? errorCode : "出样失败");
        }
    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * An empty first page shows the empty panel; an empty later page instead steps the page number
     * back by one, e.g. page 3 empty sets it to 2, so the next loadNextPage asks for page 3 again.
     */
    @Override
    public void noData() {
        if (requestBean.getPageNum() < 2) {
            errorView.setStatus(2);
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            //設置該空數據頁的icon 、 文案
            errorView.setErrorImage(R.mipmap.lsy_search_gs_search_result_none);
            errorView.setErrorContent("暂无数据");
        } else {
            requestBean.setPageNum(requestBean.getPageNum() - 1);
        }

    }

    @Override
    public void onItemOutSampleClick(NoModelSellBean.PaginationVO.ItemGoods goods) {
        String positive = getString(R.string.app_dialog_cancel);
        String negative = getString(R.string.app_dialog_confirm);
        //确认出样
        View.OnClickListener positiveLister = null;
        // The dialog's right button calls getGsSampleOutt with the item's commodity code, whose
        // result arrives in gsSampleOutResult; the left button is given a null listener.
        View.OnClickListener negativeLister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGsSampleOutt(goods.getCmmdtyCode());
            }
        };
        int titlePaddingBottom = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        int titleSize = getResources().getDimensionPixelSize(R.dimen.public_text_size_32px);
        String titleColor = "#444444";
        int contentSize = getResources().getDimensionPixelSize(R.dimen.public_text_size_32px);
        String contentColor = "#999999";

        displayDialog( "确定将该商品从常规库存移到普通样机库存吗？",  "移库数量:1", true, positive, positiveLister, negative, negativeLister, titlePaddingBottom, titleSize, titleColor, contentSize, contentColor);
        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_ON_ITEM_OUT_SAMPLE_ONCLICK);
    }

    @Override
    public void onItemTomallSampleClick(NoModelSellBean.PaginationVO.ItemGoods goods) {
        // Opens the mall search for this item's commodity code through LsySearchIntent, then logs
        // the click.
        LsySearchIntent lsySearchIntent = new LsySearchIntent(getActivity());
        lsySearchIntent.toMallSearchFromGs(goods.getCmmdtyCode());
        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_SELECTED_GOTO_MALL_ONCLICK);
    }

    /**
     * 打开过滤弹框
     */
    public void openFilterDialog() {
        // Called from the host activity's choose icon; the drawer is filled from labelList, which
        // is empty until getGSLabelListSuccess or a drawer confirm has stored a non-empty list.
        drawerLayout.openDrawer(Gravity.RIGHT);
        filterLayout.initParams(false, "无样有售品类", labelList, null);
        StsUtils.stsClickEvent(BaseSearchStsCfg.HOT_SELLING_FILTER_ONCLICK);
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        return null;
    }

    public String getStatisticsTitle() {
        return "pageid:lsygj126" + "_pgcate:1006" + "_pgtitle:周边热销页" + "_shopid_roleid";
    }

}
