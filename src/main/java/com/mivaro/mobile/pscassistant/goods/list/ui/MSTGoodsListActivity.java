/*
 * Runs a goods list screen that searches store and platform goods from a keyword, a category or a
 * scanned code taken from the launching intent. onCreate builds the view holder and
 * GoodsListActivityDispose, then initData copies the intent extras into searchParams and getData
 * starts a chain of presenter calls. That chain goes store goods, then platform goods, then
 * status, then initTab. Each callback stores its result in fields and fragmentInfo before it
 * triggers the next request, so the tabs and view pager are built only once every result has
 * arrived. The dispose helper reports user actions back through activityCallback as integer codes,
 * and most actions also record search statistics keyed on searchType.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.MSTGoodsFragmentVPAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IGoodsListActivityCallback;
import com.mivaro.mobile.pscassistant.goods.list.logical.GoodsListActivityDispose;
import com.mivaro.mobile.pscassistant.goods.list.model.Pass2FragmentInfo;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.presenter.CommdtyPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.TabLayoutUtil;
import com.mivaro.mobile.pscassistant.goods.list.view.ActivityGoodsView;
import com.mivaro.mobile.pscassistant.goods.pagerouter.PageRouterUtil;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event.ShopcartEvent;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品列表主页面
 */
public class MSTGoodsListActivity extends SuningLsyBaseActivity<CommdtyPresenter, ActivityGoodsView> implements ActivityGoodsView {
    /**
     * Set to this in onCreate and used as the Context for SuningIntent, page routing and
     * statistics calls.
     */
    private Context activityContext;
    /**
     * Created in onCreate before initData runs, because initData and getData call into it at once
     * to set the search text and show loading or error views.
     */
    private GoodsListActivityDispose activityDispose;
    private GoodsListActivityViewHolder viewHolder;
    /**
     * Read from the "type" intent extra. "0" uses "keyword", "1" uses the category extras, and "2"
     * or "3" use "scanCode". Any other value, or a missing extra, leaves the previous field values
     * in place.
     */
    private String searchType;
    private String keyword = "";
    private String configType = "";
    private String configValue = "";
    private String categoryName = "";
    private String categoryCode = "";
    /**
     * Only the category branch of initData assigns it, so the other branches keep whatever an
     * earlier intent set. getData turns "2" into sort "2" and any other value, null included, into
     * sort "1".
     */
    private String sortType = "";
    private SearchParamsBean searchParams = new SearchParamsBean();
    /**
     * getData sets this and platformHasData to true and clears the two error flags. The store and
     * platform callbacks then lower or raise them, and updateView reads all four to choose the
     * screen state.
     */
    private boolean showStoreTab = true;
    private boolean platformHasData = true;
    private boolean storeNetError = false;
    private boolean platformNetError = false;
    /**
     * Collects the platform result in platformGoodsData and the tabs, params and store result in
     * initTab, then goes to setNetSuccessData as a single object.
     */
    private Pass2FragmentInfo fragmentInfo = new Pass2FragmentInfo();
    /**
     * Comes from getStatusSuccess, with 0 when the status is null, and is passed to tab
     * construction and the view pager setup.
     */
    private int statusValue = 0;
    /**
     * Kept from storeGoodsData until initTab runs after the status reply, because the tabs are
     * built only at that point.
     */
    private StoreCommdtyModel.ResultDataBean storeData;
    private int storeResultType;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tears down the dispose helper's current state before initData rebuilds the search from
        // the intent and requests data again.
        activityDispose.onDestory();
        initData();
    }

    /**
     * Refreshes the cart count, resolves the search fields for the current search type, mirrors
     * them into searchParams and then fetches data.
     */
    private void initData() {
        updateCart();
        if (getIntent() != null) {
            searchType = getIntent().getStringExtra("type");
            // A keyword search clears every category and config field so that values from an
            // earlier category search do not reach searchParams.
            if ("0".equals(searchType)) {
                keyword = getIntent().getStringExtra("keyword");
                configType = "";
                configValue = "";
                categoryName = "";
                categoryCode = "";
                activityDispose.setSearchText(keyword);
                // Guarded because getAdapter returns null until an adapter has been attached to
                // the view pager.
                MSTGoodsFragmentVPAdapter adapter = (MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter();
                if (adapter != null) {
                    adapter.resetFinalSearchTxt(keyword);
                }
                SearchPageStatisticsInfo.getInstance().setPgcate("10007").setKeyword(keyword);
            } else if ("1".equals(searchType)) {
                keyword = "";
                sortType = getIntent().getStringExtra("sortType");
                configType = getIntent().getStringExtra("configType");
                configValue = getIntent().getStringExtra("configValue");
                categoryName = getIntent().getStringExtra("categoryname");
                categoryCode = getIntent().getStringExtra("categorycode");
                SearchPageStatisticsInfo.getInstance().setPgcate("10006").setLsysrctp("category").setKeyword("");
            } else if ("2".equals(searchType) || "3".equals(searchType)) {//扫码结果
                SearchStatisticsInfo.getInstance().setSearchType("scan");
                keyword = getIntent().getStringExtra("scanCode");
                configType = "";
                configValue = "";
                categoryName = "";
                categoryCode = "";
                activityDispose.setSearchText(keyword);
                SearchPageStatisticsInfo.getInstance().setPgcate("10007").setLsysrctp("scan").setKeyword(keyword);
            }
        }
        // Runs for every search type and always clears the price range. When no intent is present,
        // the previous field values are written again.
        searchParams.setSearchText(keyword);
        searchParams.setCateName(categoryName);
        searchParams.setConfigType(configType);
        searchParams.setConfigValue(configValue);
        searchParams.setCateCode(categoryCode);
        searchParams.setSearchType(searchType);
        searchParams.setLowestPrice("");
        searchParams.setHighestPrice("");

        getData();
    }

    /**
     * Members always get the tab pager. Otherwise a network error from either source wins. Next
     * comes the store tab flag, then the platform data flag. For example, showStoreTab false with
     * platformHasData true gives showTabViewPager(false), and both false gives the no-data view.
     */
    private void updateView() {
        SuningLog.d("==updateView isMember:" + MSTLoginManager.getIsMember());
        if (MSTLoginManager.getIsMember()) {
            activityDispose.showTabViewPager(true);
            return;
        }
        if (storeNetError || platformNetError) {
            activityDispose.showNetError();
            return;
        }
        if (showStoreTab && platformHasData) {
            activityDispose.showTabViewPager(true);
        } else if (showStoreTab) {
            activityDispose.showTabViewPager(true);
        } else if (platformHasData) {
            activityDispose.showTabViewPager(false);
        } else {
            activityDispose.showNoData();
        }
    }

    /**
     * Receives action codes from GoodsListActivityDispose. 1 finishes, 2 opens search, 3 opens the
     * scan page, 4 and 6 route through the module manager, and 5 reloads through getData.
     */
    private final IGoodsListActivityCallback activityCallback = new IGoodsListActivityCallback() {
        @Override
        public void onCallBack(int type) {
            switch (type) {
                case 1:
                    searchClickStatisticsForPage("back");
                    finish();
                    break;
                case 2:
                    pageStatistics();
                    // Only a keyword search passes its keyword to the search page. Category and
                    // scan searches open it empty.
                    if ("0".equals(searchType)) {
                        new SuningIntent(activityContext).toSearch(keyword);
                    } else {
                        new SuningIntent(activityContext).toSearch();
                    }
                    break;
                case 3:
                    searchClickStatisticsForPage("photo");
                    // With no network it shows a toast and returns early, so pageStatistics and
                    // the scan page are both skipped.
                    if (!isNetworkAvailable()) {
                        displayToast(getString(R.string.pss_eva_net_error));
                        return;
                    }
                    pageStatistics();
                    // onActivityResult handles requestCode 1, the same number passed here, and
                    // reads the "codelist" it gets back.
                    new SuningIntent(activityContext).toCommonScanPage(1);
                    break;
                case 4:
                    searchClickStatisticsForPage("buycar");
                    pageStatistics();
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activityContext, "2000", null);
                    break;
                case 5:
                    getData();
                    break;
                case 6:
                    pageStatistics();
                    Bundle bundle = new Bundle();
                    bundle.putString("RnUrl", "https://rn.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=1");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(MSTGoodsListActivity.this, "31004", bundle);
                    break;
            }
        }
    };

    /**
     * Reports the page's statistics through StatisticsProcessor.onPause. Any exception is caught
     * and printed so the caller keeps going.
     */
    public void pageStatistics() {
        if (null != viewHolder.mViewPager) {
            try {
                StatisticsProcessor.onPause(activityContext, "", "", SearchStatisticsUtil.b2cPageStatistics(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A category search returns the category name. Every other type, scan types included, returns
     * the keyword.
     */
    public String getCpsSearchText() {
        if ("1".equals(searchType)) {
            return categoryName;

        } else {
            return keyword;
        }

    }

    /**
     * Only types "0" and "1" are reported, with the keyword or the category name as the search
     * term. Scan searches ("2"/"3") record nothing here, and the same holds for the other
     * statistics helpers below.
     */
    public void searchClickStatisticsForPage(String name) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.searchResultForPage("0", keyword, name);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.searchResultForPage("1", categoryName, name);
        }
    }

    public void searchClickStatisticsForGoods(String name, String styleId, String skuId, String productCode) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.searchResultForGoods("0", keyword, name, styleId, skuId, productCode);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.searchResultForGoods("1", categoryName, name, styleId, skuId, productCode);
        }
    }

    public void searchClickStatisticsForSort(String name) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.searchResultForSort("0", keyword, name);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.searchResultForSort("1", categoryName, name);
        }
    }

    public void filterForBrand(String name) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.filterForBrand(keyword, name);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.filterForBrand(categoryName, name);
        }
    }

    public void filterForPage(String name) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.filterForPage(keyword, name);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.filterForPage(categoryName, name);
        }
    }

    public void filterForSort(String name) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.filterForSort(keyword, name);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.filterForSort(categoryName, name);
        }
    }

    /**
     * Unlike the other helpers, this passes only the type code and no search term.
     */
    public void goodsListExposureStatistics(String name, String styleId, String skuId, String productCode) {
        if ("0".equals(searchType)) {
            SearchStatisticsUtil.goodsListExposureStatistics("0", name, styleId, skuId, productCode);

        } else if ("1".equals(searchType)) {
            SearchStatisticsUtil.goodsListExposureStatistics("1", name, styleId, skuId, productCode);
        }
    }

    /**
     * The layout must be set before GoodsListActivityViewHolder looks up its views. The dispose
     * helper needs that holder and the callback, and initData needs the dispose helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_goods_list);
        activityContext = this;
        viewHolder = new GoodsListActivityViewHolder(this);
        activityDispose = new GoodsListActivityDispose(this, viewHolder, activityCallback);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns to the foreground, for example
        // after visiting the cart.
        updateCart();
    }

    /**
     * 请求网络获取数据
     */
    protected void getData() {
        // Resets paging to page 1 and clears the error and visibility flags, so each search starts
        // with the store tab assumed visible and platform data assumed present.
        searchParams.setReWrite(true);
        activityDispose.setViewPagerFristItem();
        storeNetError = false;
        platformNetError = false;
        showStoreTab = true;
        platformHasData = true;
        searchParams.setPageNum("1");
        if ("2".equals(sortType)) {
            searchParams.setSort("2");
        } else {
            searchParams.setSort("1");
        }
        // Filters come from configValue, which the keyword and scan branches clear. The labels are
        // computed only for a non-empty list and also fed to the statistics singleton.
        List<String> filterValueList = PageRouterUtil.handleFilterValue(configValue);
        searchParams.setFilterList(filterValueList);
        if (filterValueList.size() > 0) {
            String labelInfo = FilterUtil.getLabelList(filterValueList);
            searchParams.setLabelList(labelInfo);
            SearchStatisticsInfo.getInstance().setTgkeyword(labelInfo);
        } else {
            searchParams.setLabelList("");
            SearchStatisticsInfo.getInstance().setTgkeyword("");
        }
        // When offline, no request is made, so none of the result callbacks run and the flags stay
        // in their reset state.
        if (!isNetworkAvailable()) {
            activityDispose.showNetError();
        } else {
            activityDispose.showLoadingView();
            // Starts the chain. storeGoodsData asks for platform data, platformGoodsData asks for
            // status, and getStatusSuccess builds the tabs.
            presenter.getCommdtyInfoFormStore(searchParams);
        }
    }

    public void updateCart() {
        presenter.getShopCartNum();
    }

    @Override
    public void finish() {
        // pageStatistics runs after super.finish(), so the back action in activityCallback records
        // its click statistics first and the page statistics second.
        super.finish();
        pageStatistics();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public CommdtyPresenter createPresenter() {
        return new CommdtyPresenter(this);
    }

    /**
     * 门店商品内容
     */
    @Override
    public void storeGoodsData(StoreCommdtyModel.ResultDataBean result, int resultType) {
        SuningLog.d("==storeGoodsData:" + result);
        this.storeData = result;
        this.storeResultType = resultType;
        if (resultType != 0) {
            if (resultType == 4) {
                showStoreTab = false;
            } else {
                storeNetError = true;
                showStoreTab = false;
            }
        } else {
            // result is dereferenced only on success, so failure callbacks may deliver null.
            if (!GeneralUtils.isNotNullOrZeroSize(result.getDataList())) {
                showStoreTab = false;
            }
        }
        // The platform request always follows, whatever the store outcome, so the two sources are
        // loaded one after the other.
        presenter.getCommdtyInfoFormPlatform(searchParams, searchType);
    }

    /**
     * 全平台保底区域
     */
    @Override
    public void platformGoodsData(PlatformGoodsBean.DataBean keepData, int resultType) {
        SuningLog.d("==platformGoodsData:" + keepData);
        activityDispose.hiedLoadingView();
        if (resultType != 0) {
            if (resultType == 4) {
                platformHasData = false;
            } else {
                platformNetError = true;
            }
        } else {
            if (GeneralUtils.isNull(keepData.getDataList())) {
                platformHasData = false;
            } else {
                if (!GeneralUtils.isNotNullOrZeroSize(keepData.getDataList().getProductList())) {
                    platformHasData = false;
                }
            }
        }
        // The result type and data are stored even on failure, so the platform fragment receives
        // the raw outcome.
        fragmentInfo.setPlatformResultType(resultType);
        fragmentInfo.setPlatformData(keepData);

        presenter.getStatus();
    }

    @Override
    public void getStatusSuccess(Integer status) {
        // A null status falls back to 0 instead of failing when it is unboxed.
        if (status == null) {
            statusValue = 0;
        } else {
            statusValue = status;
        }
        initTab();
    }

    /**
     * Builds the tab list from showStoreTab and statusValue, fills fragmentInfo, and sets up the
     * indicator before handing the data to the pager. It then sizes the tab underline from the
     * same tab list and chooses the visible state.
     */
    public void initTab() {
        fragmentInfo.setTabList(GoodsUtils.initTopTabs(this, showStoreTab, statusValue));
        fragmentInfo.setSearchParams(searchParams);
        fragmentInfo.setStoreResultType(storeResultType);
        fragmentInfo.setStoreData(storeData);
        fragmentInfo.setShowStoreFragment(showStoreTab);
        activityDispose.initIndicatorViewPager(showStoreTab, statusValue);
        activityDispose.setNetSuccessData(getApplicationContext(), getSupportFragmentManager(), fragmentInfo, statusValue);
        //设置选中tab下标线的长度
        TabLayoutUtil.setTabButtomLineWidth(viewHolder.mTabLayout, GoodsUtils.initTopTabs(this, showStoreTab, statusValue));
        updateView();
    }

    /**
     * Selects the last tab in the TabLayout.
     */
    public void goSuningTab() {
        TabLayout tabLayout = viewHolder.mTabLayout;
        tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();

    }

    /**
     * 移除门店商品tab
     */
    public void hideStoreTab() {
        ((MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter()).removeStoreTab();
    }

    /**
     * Rebuilds the pager without the store tab and drops the store data. It passes platform result
     * type 4 with null data, so the platform fragment receives no data from the earlier request.
     * The last store result type is kept.
     */
    public void reSearchPlatformData() {
        showStoreTab = false;
        searchParams.setReWrite(true);
        storeData = null;
        fragmentInfo.setTabList(GoodsUtils.initTopTabs(this, showStoreTab, statusValue));
        fragmentInfo.setSearchParams(searchParams);
        fragmentInfo.setStoreResultType(storeResultType);
        fragmentInfo.setStoreData(storeData);
        fragmentInfo.setPlatformResultType(4);
        fragmentInfo.setPlatformData(null);
        fragmentInfo.setShowStoreFragment(showStoreTab);
        activityDispose.initIndicatorViewPager(showStoreTab, statusValue);
        activityDispose.setNetSuccessData(getApplicationContext(), getSupportFragmentManager(), fragmentInfo, statusValue);
        //设置选中tab下标线的长度
        TabLayoutUtil.setTabButtomLineWidth(viewHolder.mTabLayout, GoodsUtils.initTopTabs(this, showStoreTab, statusValue));
        updateView();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // While finishing, it returns true to consume the back key, so a second press does not
        // reach the base class handling.
        if (isFinishing()) {
            return true;
        } else {
            return super.onBackKeyPressed();
        }
    }

    @Override
    public void getShopCartNumResult(String cartItemCount) {
        if (!TextUtils.isEmpty(cartItemCount)) {
            EventBusProvider.postEvent(new ShopcartEvent(cartItemCount));
            try {
                int cartNum = GeneralUtils.parseInt(cartItemCount);
                if (cartNum > 99) {
                    viewHolder.tvGoodsNum.setText("99+");
                } else {
                    viewHolder.tvGoodsNum.setText(cartNum + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes only the first scanned code and turns the screen into a keyword search ("0"), so
        // later statistics report that code as the keyword. configValue, the category fields and
        // sortType are left as they were, so getData still derives filters and sort from them.
        if (requestCode == 1 && resultCode == 200) {
            ArrayList<String> codes = data.getStringArrayListExtra("codelist");
            if (codes != null && codes.size() > 0) {
                setSearchText(codes.get(0));
                searchParams.setSearchText(keyword);
                searchType = "0";
                searchParams.setSearchType(searchType);
                searchParams.setPageNum("1");
                viewHolder.sortView.setVisibility(View.GONE);
                ((MSTGoodsFragmentVPAdapter) viewHolder.mViewPager.getAdapter()).resetFinalSearchTxt(keyword);
                getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the dispose helper's resources before the base class destroys the activity.
        activityDispose.onDestory();
        super.onDestroy();
    }

    /**
     * Passes through to the dispose helper, which shows or hides the go-to-top view.
     */
    public void goTopViewVisible(boolean isVisible) {
        activityDispose.goTopViewVisible(isVisible);
    }

    /**
     * Updates only the keyword field and the visible label. Callers must copy the keyword into
     * searchParams themselves, as onActivityResult does.
     */
    public void setSearchText(String text){
        keyword = text;
        viewHolder.tvSearch.setText(keyword);
    }

    public String getKeyword() {
        return keyword;
    }

    public ImageView getCartView(){
        return viewHolder.ivGoodsCart;
    }

}
