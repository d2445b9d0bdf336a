/*
 * Lists commission goods split into category tabs. onCreate asks the presenter for categories, and
 * onGetCategory puts a synthetic "全部" entry with a null code first, selects it and binds the tabs
 * to the ViewPager. Switching page, applying a filter and calling loadGoodsList all go through
 * reloadGoodsList. That method resets pageData to page 1 and sends a goods query built from
 * pageData's category, filter, search text and page. pendingGoodsRequests lets only the newest
 * answer reach the visible page's fragment, and the search button hands the last request
 * parameters to CommissionGoodsSearchActivity.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.common.CommonHeader;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionGoodsListPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsFilterData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsListPageData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryResult;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListParams;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListResult;
import com.mivaro.mobile.lsy.pos_sales.commission.contract.CommissionGoodsListContract;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionGoodsFilter;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionGoodsListFragment;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.CommissionGoodsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

public class CommissionGoodsListActivity extends
    SuningLsyBaseActivity<CommissionGoodsListPresenter, CommissionGoodsListContract.View> implements
    CommissionGoodsListContract.View {

    private SlidingTabLayout categoryTabs;
    private ViewPager viewPager;

    private CommissionGoodsListPagerAdapter pagerAdapter;

    /**
     * Created on the first goods query and reused afterwards; each query rewrites every field set
     * in queryGoodsList. It stays null until then.
     */
    private QueryCommissionGoodsListParams requestParams;
    /**
     * Holds the selected category, filter, search text, current page and changed flag; the
     * instance created in initData is also given to the pager adapter.
     */
    private CommissionGoodsListPageData pageData;
    // Goods list requests sent but not yet answered. Only the answer to the latest one is shown.
    private int pendingGoodsRequests;

    /**
     * Must run before initView, which passes pageData to the pager adapter, and before any query
     * reads its filter data.
     */
    private void initData() {
        pageData = new CommissionGoodsListPageData();
        pageData.setFilterData(new CommissionGoodsFilterData());
    }

    /**
     * onGetCategory fills this list in place rather than reassigning it, and this same instance is
     * given to the pager adapter. Its order is the page order that onPageSelected indexes.
     */
    private List<QueryCommissionCategoryData> categories = new ArrayList<>();

    private void initView() {

        categoryTabs = findViewById(R.id.tl_category);
        categoryTabs.setIndicatorWidth(getResources().getDimension(R.dimen.public_space_10px));
        categoryTabs.setIndicatorHeight(getResources().getDimension(R.dimen.public_space_2px));
        categoryTabs.setIndicatorColor(Color.parseColor("#3377FF"));
        categoryTabs.setTextSelectColor(Color.parseColor("#000000"));
        categoryTabs.setTextUnselectColor(Color.parseColor("#222222"));
        categoryTabs.setIndicatorCornerRadius(getResources().getDimension(R.dimen.public_space_12px));

        viewPager = findViewById(R.id.vp);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        pagerAdapter = new CommissionGoodsListPagerAdapter(this, getSupportFragmentManager(), categories, pageData);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SuningLog.e(TAG, "onPageSelected:" + position);
                // The page position indexes categories directly, so pageData holds the selected
                // page's category before the new query goes out.
                pageData.setCategoryData(categories.get(position));
                reloadGoodsList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        findViewById(R.id.tv_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClicked();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });

        CommonHeader header = findViewById(R.id.header);
        header.setCallback(new CommonHeader.Callback(){

            @Override
            public void onBack() {
                finish();
            }
            @Override
            public void toNext() {
            }
        });
    }

    private void onFilterClicked() {
        // The dialog starts from the current filter data; a new filter is applied through
        // syncFilterDialogData, which stores it and reloads.
        CommissionGoodsFilter bottomSheetDialogFragment = CommissionGoodsFilter.newFilterDialog(pageData.getFilterData());
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Marks the data as changed and returns to page 1. The flag is passed to the fragment's
     * refreshList when the answer arrives and is cleared afterwards.
     */
    private void reloadGoodsList() {
        pageData.setPageDataChanged(true);
        pageData.setCurrentPage(1);
        queryGoodsList();
    }

    private void openSearch() {
        // requestParams is created lazily in queryGoodsList, so it is null here if no goods query
        // has been sent yet.
        CommissionGoodsSearchActivity.start(this, requestParams);
    }


    /**
     * Tab names are taken from categories in order, so tab i and page i name the same category.
     * The adapter is notified after the list was filled, and the explicit reload sends the goods
     * query for the first category.
     */
    private void setupCategoryTabs() {
        int count = categories.size();
        String tabNames[] = new String[count];
        for (int i = 0; i < count; i++) {
            tabNames[i] = categories.get(i).getCatalogName();
        }
        categoryTabs.setViewPager(viewPager, tabNames);
        pagerAdapter.notifyDataSetChanged();
        categoryTabs.setCurrentTab(0);

        reloadGoodsList();
    }

    /**
     * Replaces the page data and restarts from page 1.
     */
    public void loadGoodsList(CommissionGoodsListPageData pageData) {
        this.pageData = pageData;
        reloadGoodsList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_pos_sales_activity_commsion_goods_list);

        initData();
        initView();
        queryCategory();
    }

    @Override
    public CommissionGoodsListPresenter createPresenter() {
        return new CommissionGoodsListPresenter(this);
    }

    public void queryCategory() {
        QueryCommissionCategoryParams requestParams = new QueryCommissionCategoryParams();

        presenter.queryCategory(requestParams);
    }

    @Override
    public void onGetCategory(QueryCommissionCategoryResult result) {
        List<QueryCommissionCategoryData> data = result.getData();
        categories.clear();
        // The prepended entry has a null catalog code, which queryGoodsList then sends as the
        // category for the unfiltered list.
        categories.add(new QueryCommissionCategoryData(null, "全部"));
        categories.addAll(data);
        if (categories.size() > 0) {
            pageData.setCategoryData(categories.get(0));
            setupCategoryTabs();
        }
    }

    @Override
    public void onGetCategoryError(ErrorBean error) {
        // Only shows the message; no tabs are built, so no goods query follows.
        ToastUtil.showMessage(error.getErrorMsg());
    }

    public void queryGoodsList() {
        if (requestParams == null) {
            requestParams = new QueryCommissionGoodsListParams();
        }

        // Every field is rewritten from pageData on each call, with page size fixed at 20. For
        // example, the first load of the "全部" tab sends a null catalog code, page number "1" and
        // the store id from the login manager.
        requestParams.setCatalogCode(pageData.getCategoryData().getCatalogCode())
            .setGoodsType(String.valueOf(pageData.getFilterData().getReqGoodsSource()))
            .setSearchContent(pageData.getSearchContent())
            .setPageSize(String.valueOf(20))
            .setPageNum(String.valueOf(pageData.getCurrentPage()))
            .setStoreCode(MSTLoginManager.getStoreID());

        SuningLog.e(TAG, "queryGoodsList:" + requestParams);
        // The counter grows only when the presenter reports the network as available, the same
        // case in which an answer callback will later decrement it.
        if (presenter.isNetworkAvailable()) {
            pendingGoodsRequests++;
        }
        presenter.queryGoodsList(requestParams);
    }

    public void syncFilterDialogData(CommissionGoodsFilterData data) {
        pageData.setFilterData(data);
        reloadGoodsList();
    }

    @Override
    public void onGetGoodsList(QueryCommissionGoodsListResult result) {
        // Example: two quick tab switches raise the counter to 2. The first answer brings it to 1
        // and is dropped, and the second brings it to 0 and is shown.
        pendingGoodsRequests--;
        if (pendingGoodsRequests > 0) {
            return;
        }
        QueryCommissionGoodsListResult.Data data = result.getData();
        if (data != null) {
            List<QueryCommissionGoodsListData> goodsList = data.getDataList();
            // ViewPager 为页面 fragment 设置的默认 tag
            CommissionGoodsListFragment currentFragment = (CommissionGoodsListFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
            // If no fragment is attached under that tag, the answer is discarded.
            if (currentFragment != null) {
                SuningLog.e(TAG, "currentFragment:  " + currentFragment);
                currentFragment.refreshList(goodsList, pageData.isPageDataChanged());
            }
        }
        // Cleared even when data or the fragment is missing, so only the first answer after a
        // reload is reported as changed.
        pageData.setPageDataChanged(false);
    }

    @Override
    public void onGetGoodsListError(ErrorBean error) {
        SuningLog.e(TAG, error.toString());
        // Failures count down the same counter as successes, so a failed older request does not
        // hide a newer one. Here the fragment comes from pagerAdapter.getCurrentFragment rather
        // than the tag lookup.
        pendingGoodsRequests--;
        if (pendingGoodsRequests > 0) {
            return;
        }
        CommissionGoodsListFragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.refreshListError();
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }
}
