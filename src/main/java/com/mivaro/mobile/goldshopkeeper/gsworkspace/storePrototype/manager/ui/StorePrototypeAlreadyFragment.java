/*
 * Shows a paged, pull-to-refresh list of samples already on shelf, filtered by a date range,
 * search text, store code and category code. From this list the user can take an item off shelf or
 * open a shopping search for it. Requests go through the presenter, which calls back
 * getOnShelfListSuccess/Failure and getOffShelfSuccess/Failure, and those callbacks update the
 * adapter and paging state. Further pages load when the list is scrolled to its last item and goes
 * idle; curPage, totalPageCount and loadingMore decide whether another page may be asked for.
 * initView must run before initData, because initData uses the views and sends the first request
 * at once.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.SuningShopIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.StorePrototypeAlreadyAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.StorePrototypeAlreadyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeAlreadyView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.Date;

/**
 * 已上样机
 */
public class StorePrototypeAlreadyFragment extends SuningLsyBaseFragment<StorePrototypeAlreadyPresenter, StorePrototypeAlreadyView> implements IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView>, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<OnShelfListBean.DataList>, View.OnClickListener, StorePrototypeAlreadyView {

    protected PSCCart1ErrorView viewDataEmpty;
    private LinearLayout searchTagLayout;
    private TextView filterView;

    private ImageView cancelSearchView;
    private TextView searchText;
    private TextView searchHintView;
    private PullToRefreshRecyclerView recyclerView;
    private RelativeLayout searchContainer;

    /**
     * 1-based page to request next. It is set to 1 by refresh, search and cancel-search, set by
     * setData, raised by the scroll listener and lowered again when a later page fails.
     */
    private int curPage = 1; //当前页
    /**
     * Page count from the latest successful response; load-more stops once curPage reaches it.
     */
    private int totalPageCount = 1;
    /**
     * True while a later page is in flight, so repeated idle scroll events at the bottom don't
     * request the same page twice; cleared in hideLoadingAnimation.
     */
    private boolean loadingMore = false;

    private StorePrototypeAlreadyAdapter adapter;
    /**
     * Filters sent with every list request; they are set only through setData.
     */
    private String categoryCode;
    private String storeCode;
    private Date startDate;
    private Date endDate;


    /**
     * Undoes the page advance after a later page fails, so the next scroll asks for that page
     * again.
     */
    private void curPageMinusMinus() {
        --curPage;
    }

    private void curPagePlusPlus() {
        ++curPage;
    }

    /**
     * Turns off pull-to-load once the last page has arrived; resetCurPage turns it back on during
     * a refresh.
     */
    private void disableLoadMore() {
        recyclerView.setPullLoadEnabled(false);
    }

    private void enableLoadMore() {
        recyclerView.setPullLoadEnabled(true);
    }

    private void showOffShelfDialog(final OnShelfListBean.DataList item) {
        String content = "";
        // A tag containing S or A, e.g. "S" or "SA", picks the warning about store performance;
        // any other tag, or a null tag, gets the plain confirmation.
        if (item.getTag() != null && (item.getTag().contains("S") || item.getTag().contains("A"))) {
            content = "S/A级样机下样后，可能影响门店绩效，确定下样该商品？";
        } else {
            content = "确定下样该商品？";
        }
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_onshelf, null);
        TextView tv_content = (TextView) mView.findViewById(R.id.tv_dialog_onshelf_content);
        tv_content.setText(content);
        // The custom view is set after show(), since AlertDialog installs its own content when
        // first shown and would replace a view set earlier.
        dialog.show();
        dialog.setContentView(mView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own background; the width
            // comes from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        TextView tv_sure = (TextView) mView.findViewById(R.id.tv_dialog_customize_left);
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_dialog_customize_right);
        // The left button only dismisses the dialog.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // The right button sends the item's sample id to the presenter; the result arrives in
        // getOffShelfSuccess or getOffShelfFailure.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sampleCode = item.getSampleId();
                presenter.offShelf(sampleCode);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Ends both the refresh and the load-more indicators and clears loadingMore, so the scroll
     * listener may request the next page again.
     */
    private void hideLoadingAnimation() {
        recyclerView.completeRefresh(true);
        recyclerView.completeLoad(true);
        loadingMore = false;
    }

    /**
     * Dates are formatted by BgmUtils, and the trimmed search label text goes with the current
     * page and filters; startDate and endDate are passed even when null.
     */
    private void loadOnShelfList() {
        String startStr = BgmUtils.formatDate(startDate);
        String endStr = BgmUtils.formatDate(endDate);
        String searchStr = searchText.getText().toString().trim();
        presenter.requestOnShelfList(startStr, endStr, searchStr, curPage, storeCode, categoryCode);
    }


    private void initData() {
        // Pull-to-load and auto-load start off; later pages come from the scroll listener below.
        recyclerView.setPullLoadEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setPullAutoLoadEnabled(false);
        recyclerView.setOnLoadListener(this);
        recyclerView.setOnRefreshListener(this);
        adapter = new StorePrototypeAlreadyAdapter(getSuningActivity(), this);
        adapter.setClickListener(this);
        RecyclerView contentView = recyclerView.getContentView();
        contentView.setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        contentView.setItemAnimator(null);
        contentView.setAdapter(adapter);
        recyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Acts only when the adapter's last item is visible and scrolling has stopped.
                // E.g. with totalPageCount 3 and curPage 2, curPage becomes 3 and page 3 is
                // requested.
                if (layoutManager.findLastVisibleItemPosition() == StorePrototypeAlreadyFragment.this.recyclerView.getContentView().getAdapter().getItemCount() - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (totalPageCount > curPage && !loadingMore) {
                            // Offline, request() still calls the presenter for a later page, which
                            // sends nothing and calls back nothing, so the flag is raised only when
                            // a request goes out.
                            loadingMore = isNetworkAvailable();
                            curPagePlusPlus();
                            request();
                        }
                    }
                }
            }
        });
        // First load, using page 1 and whatever filters are set at this point.
        request();
    }

    private void initView(View rootView, Bundle savedInstanceState) {
        searchTagLayout = rootView.findViewById(R.id.search_txt_tag_ll);
        searchText = (TextView) rootView.findViewById(R.id.search_txt_tv);
        recyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.rv_list);
        filterView = (TextView) rootView.findViewById(R.id.tv_filter);
        filterView.setOnClickListener(this);
        viewDataEmpty = (PSCCart1ErrorView) rootView.findViewById(R.id.view_data_empty);
        // The empty view is preset with status 2, an empty-list text and an image before any data
        // arrives.
        viewDataEmpty.setStatus(2);
        viewDataEmpty.setErrorContent("暂无已上样商品");
        viewDataEmpty.setErrorImage(R.drawable.bg_empty);
        searchContainer = (RelativeLayout) rootView.findViewById(R.id.rl_input_search);
        searchContainer.setOnClickListener(this);
        searchHintView = (TextView) rootView.findViewById(R.id.tv_search);
        cancelSearchView = (ImageView) rootView.findViewById(R.id.cancel_search);
        cancelSearchView.setOnClickListener(this);
    }

    /**
     * Stores the given type in the arguments under the key "type".
     */
    public static StorePrototypeAlreadyFragment newInstance(int type) {
        StorePrototypeAlreadyFragment storePrototypeAlreadyFragment = new StorePrototypeAlreadyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        storePrototypeAlreadyFragment.setArguments(bundle);
        return storePrototypeAlreadyFragment;
    }

    /**
     * Restores page 1 and re-enables pull-to-load, which getOnShelfListSuccess may have turned off
     * on the last page.
     */
    private void resetCurPage() {
        curPage = 1;
        enableLoadMore();
    }

    /**
     * Hides the list and shows the empty-state view; it is called only when page 1 comes back with
     * no items.
     */
    private void showDataEmpty() {
        recyclerView.setVisibility(View.GONE);
        viewDataEmpty.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(searchText.getText().toString().trim()) || startDate != null || endDate != null) {
            viewDataEmpty.setErrorContent("暂无已上样商品");
        } else {
            viewDataEmpty.setErrorContent("暂无已上样商品");
        }
    }

    private void showDataList() {
        recyclerView.setVisibility(View.VISIBLE);
        viewDataEmpty.setVisibility(View.GONE);
    }

    private void showNetError() {
    }

    @Override
    public StorePrototypeAlreadyPresenter createPresenter() {
        return new StorePrototypeAlreadyPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the search screen opened from onClick with request code 1000; the new keyword is
        // read only when result code 111 comes with data, under key_word.
        if (requestCode == 1000 && resultCode == 111 && data != null) {
            String searchWord = data.getStringExtra("key_word");
            searchText.setText(searchWord);
            // A non-empty keyword shows the tag row and hides the hint; an empty one brings the
            // hint back.
            if (GeneralUtils.isNotNullOrZeroLenght(searchWord)) {
                searchTagLayout.setVisibility(View.VISIBLE);
                searchHintView.setVisibility(View.GONE);
            } else {
                searchTagLayout.setVisibility(View.GONE);
                searchHintView.setVisibility(View.VISIBLE);
            }
            // Restarts at page 1 so the result replaces the list instead of being appended.
            curPage = 1;
            request();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_filter) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN);
            ((StorePrototypeActivity) getActivity()).showLoadTime();
            ((StorePrototypeActivity) getActivity()).openDrawer();
        } else if (v.getId() == R.id.rl_input_search) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH);
            SuningIntent suningIntent = new SuningIntent(getActivity());
            // Passes the current keyword, this class's simple name and request code 1000, which
            // onActivityResult matches.
            suningIntent.toGsStockInOutSearch(this, searchText.getText().toString().trim(), "", this.getClass().getSimpleName(), 1000);
        } else if (v.getId() == R.id.cancel_search) {
            // Clearing the search empties the label, hides the tag and reloads from page 1.
            searchText.setText("");
            searchTagLayout.setVisibility(View.GONE);
            searchHintView.setVisibility(View.VISIBLE);
            curPage = 1;
            request();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_already, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onLoad(RecyclerView contentView) {

    }

    /**
     * Page 1 is sent only when online; offline, only the spinners are stopped. Later pages are
     * sent regardless of network state, which the scroll listener allows for when it sets
     * loadingMore.
     */
    public void request() {
        if (curPage == 1) {
            if (isNetworkAvailable()) {
                loadOnShelfList();
            } else {
                hideLoadingAnimation();
                showNetError();
            }
        } else {
            loadOnShelfList();
        }
    }

    /**
     * The second argument is stored as categoryCode and the third as storeCode. Both, with the
     * dates, apply to every later request, starting with the one made here for the given page.
     */
    public void setData(int curPage, String bussinessList, String categoryItem, Date startDate, Date endDate) {
        this.curPage = curPage;
        this.categoryCode = bussinessList;
        this.storeCode = categoryItem;
        this.startDate = startDate;
        this.endDate = endDate;
        request();
    }

    @Override
    public void onRefresh(RecyclerView contentView) {
        // Going back to page 1 makes the success callback replace the adapter data instead of
        // appending to it.
        resetCurPage();
        request();
    }

    @Override
    public void onRecyclerViewAdapterClick(String text, int layoutId, int position, int viewType, int viewId, OnShelfListBean.DataList item) {

    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int viewType, int viewId, OnShelfListBean.DataList item) {
        // Only clicks on the item container with a non-null item act. View type 0 asks to take the
        // sample off shelf; view type 1 opens a shopping search by the item's commodity code.
        if (viewId == R.id.ll_container && item != null) { //商品容器
            switch (viewType) {
                case 0: //下样
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING);
                    showOffShelfDialog(item);
                    break;
                case 1: //去购物
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING);
                    SuningShopIntent suningShopIntent = new SuningShopIntent(getActivity());
                    suningShopIntent.toSearchResult(item.getSnCmmdtyCode());
                    break;
            }
        }
    }


    @Override
    public void getOnShelfListSuccess(OnShelfListBean response) {
        // Spinners stop first, so loadingMore is cleared even when the response is null.
        hideLoadingAnimation();
        if (response != null) {
            try {
                // If reading the page count throws NumberFormatException, it falls back to 1,
                // which ends paging after this page.
                totalPageCount = response.getData().getTotalPageCount();
            } catch (NumberFormatException e) {
                totalPageCount = 1;
                e.printStackTrace();
            }
            // Page 1 replaces the adapter data, or shows the empty view when the list is null or
            // empty; later pages are appended.
            if (curPage == 1) {
                if (!GeneralUtils.isNotNullOrZeroSize(response.getData().getDataList())) {
                    showDataEmpty();
                } else {
                    showDataList();
                    adapter.setData(response.getData().getDataList());
                }
            } else {
                adapter.addData(response.getData().getDataList());
            }
            // E.g. totalPageCount 3 and curPage 3 turns pull-to-load off.
            if (totalPageCount <= curPage) {
                disableLoadMore();
            }
        }
    }

    @Override
    public void getOnShelfListFailure(BaseRespBean baseRespBean) {
        hideLoadingAnimation();
        // A failed first page leaves the current list as it is and shows the failure message. A
        // failed later page also steps curPage back, e.g. from 3 to 2, so the next scroll asks for
        // page 3 again.
        if (curPage == 1) {
            showNetError();
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        } else {
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    @Override
    public void getOffShelfSuccess() {
        ToastUtil.showMessage("下样成功");
        // Casts the host to StorePrototypeActivity and calls getStorePrototypeNewFragment on it;
        // this list is not reloaded here.
        StorePrototypeActivity storePrototypeActivity = (StorePrototypeActivity) getActivity();
        storePrototypeActivity.getStorePrototypeNewFragment();
    }

    @Override
    public void getOffShelfFailure() {
        // Only a toast is shown on failure; the list and the paging state stay as they are.
        ToastUtil.showMessage("下样失败");
    }
}
