/*
 * Shows a paged list of distributors that match a name taken from the launching intent's
 * "DISTRIBUTORNAME" extra. onCreate reads that name, builds the views and requests page 1, and the
 * IGetDistributorView callbacks below receive the outcome and switch between the list, the empty
 * layout and the error layout. pageIndex, loading and hasMore are shared between the scroll
 * listener, loadNextPage and those callbacks. A new intent resets this state and reloads from page
 * 1, and item clicks either route to a shop page or open search results for that distributor,
 * logging a click event.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCDistributorAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.PSCDistributorListPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.IGetDistributorView;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.mobile.util.TimesUtils;

/**
 * 商户列表页
 */
public class PSCDistributorListActivity extends SuningLsyBaseActivity<PSCDistributorListPresenter, IGetDistributorView> implements IGetDistributorView, View.OnClickListener {
    private TextView searchBar;
    private LinearLayout errorLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private WrapRecyclerView recyclerView;
    private TextView footerText;
    private PSCDistributorAdapter adapter;
    /**
     * One-based page counter. Page 1 replaces the adapter data and uses the full-screen empty and
     * error states, while later pages append and only change the footer.
     */
    private int pageIndex = 1;
    /**
     * Set only by loadNextPage and cleared by the result, noData and loadError callbacks; while it
     * is true the scroll listener requests no further page.
     */
    private boolean loading;
    /**
     * Starts false, so no scroll-triggered load can happen before the first result; afterwards it
     * is true only while pageIndex is below the reported total page count.
     */
    private boolean hasMore;
    private String distributorName;
    /**
     * Total taken from the latest result and sent with each click statistic; it stays 0 until a
     * result arrives.
     */
    private int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_search_act_psc_search_distributor_list_result, R.color.white);
        // Must run before initView, which puts distributorName in the search bar, and before
        // initData, which sends it to the presenter.
        initExtra();
        initView();
        initData();
    }

    @Override
    public PSCDistributorListPresenter createPresenter() {
        return new PSCDistributorListPresenter(this);
    }

    private void initExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // distributorName stays null if the intent has no such extra.
            distributorName = intent.getStringExtra("DISTRIBUTORNAME");
        }
    }

    private void initView() {
        searchBar = findViewById(R.id.product_search);
        errorLayout = findViewById(R.id.main_error_ll);
        emptyLayout = findViewById(R.id.main_no_goods);
        // Default empty message; the error callbacks may later replace it with a server message,
        // and noData restores it.
        emptyText = emptyLayout.findViewById(R.id.tv_remark);
        emptyText.setText(getResources().getString(R.string.lsy_search_distributor_list_empty));
        initRecyclerView();
        searchBar.setText(distributorName);
        findViewById(R.id.product_back).setOnClickListener(this);
        findViewById(R.id.product_back).setVisibility(View.VISIBLE);
        ImageView scanIcon = findViewById(R.id.iv_scan);
        scanIcon.setOnClickListener(this);
        // The scan icon gets a listener but starts hidden.
        scanIcon.setVisibility(View.GONE);
        searchBar.setOnClickListener(this);
        findViewById(R.id.tv_refresh).setOnClickListener(this);
    }

    private void initData() {
        loadData();
    }

    /**
     * Used for the first load and for the refresh button. It does not change pageIndex or loading:
     * offline on page 1 shows the full error layout, and on a later page it only shows a toast.
     */
    private void loadData(){
        if (!isNetworkAvailable()) {
            if (pageIndex == 1) {
                showNetError();
            } else
                displayToast(R.string.network_withoutnet);
        } else {
            presenter.getDistributorList(distributorName, pageIndex);
        }
    }

    private void initRecyclerView(){
        recyclerView = findViewById(R.id.recycleview_distributor);
        // Inflated without a parent, so its layout params are set explicitly just below.
        LinearLayout footerView= (LinearLayout) LayoutInflater.from(this).inflate(R.layout.lsy_search_act_psc_distributor_list_footer_view,null);
        footerText=footerView.findViewById(R.id.tv_bottom);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addFooterView(footerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The switch is read once, when the adapter is built, and is not re-read while the screen
        // lives.
        boolean isOpenCStore = SettingServiceManager.isCStorePageSwitchOpen();
        adapter = new PSCDistributorAdapter(this, isOpenCStore);
        // 设置点击事件
        adapter.setOnGoodsClickListener(new PSCDistributorAdapter.OnDistributorClickListener() {

            @Override
            public void onItemSearchGoodsClick(DistributorBean.Data.DistributorVo distributorVo, int distributeType, boolean isAllGoodsSame) {
                // Visitors get a permission dialog and no navigation or statistics event.
                if (Utils.isVisitor()) {
                    VisitorUtils.showVisitorAuthorityDialog(PSCDistributorListActivity.this);
                    return;
                }
                // When isAllGoodsSame is false, the shop page route receives the distributor code
                // as "shopId"; otherwise search results open filtered by that code.
                if (!isAllGoodsSame) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", distributorVo.getDistributorCode());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(PSCDistributorListActivity.this, "1011", bundle);
                } else {
                    new LsySearchIntent(PSCDistributorListActivity.this).toSearchResult(EmSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), "", EmZsSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), distributorVo.getDistributorCode());
                }
                // Logged for both routes, with the searched name and the current total count.
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_DISTRIBUTOR_SEARCH_ALL_GOODS, distributorVo.getDistributorCode(), "distribute", distributorName, totalCount);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Fires only on downward scrolls near the end: with itemCount 20 the threshold is
                // 11, so any last visible position of 11 or more qualifies.
                if (lastItemPosition >= itemCount - 9  && dy > 0) {
                    // The loading flag stops duplicate requests from repeated scroll events, and
                    // hasMore stops requests after the last page or a later-page failure.
                    if (!loading && hasMore) {
                        //向下滑动至接近列表底部时加载下一页
                        loadNextPage();
                    }
                }
            }
        });
    }

    private void showNetError() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    private void loadNextPage() {
        if (!isNetworkAvailable()) {
            if (pageIndex == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        } else {
            // Incremented before the request, so the callbacks see the page being loaded, and a
            // later-page failure leaves pageIndex on that page.
            pageIndex++;
            loading = true;
            presenter.getDistributorList(distributorName, pageIndex, true);
        }
    }


    @Override
    public void getDistributorListResult(DistributorBean bean) {
        // Expects a non-null bean with non-null data.
        DistributorBean.Data data = bean.getData();
        showList();
        int totalPageCount = data.getTotalPageCount();
        totalCount=data.getTotalCount();
        if (pageIndex == 1) {
            // A first page (initial load, refresh or new intent) replaces the list; any other page
            // appends.
            adapter.setDataList(data.getDataList());
        } else {
            adapter.addDataList(data.getDataList());
        }
        // Example: with totalPageCount 3, pages 1 and 2 set hasMore true, and page 3 sets it false
        // and shows the end footer.
        if (pageIndex < totalPageCount) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        updateFooter(hasMore);
        if (loading) {
            loading = false;
        }
    }

    /**
     * The footer and its text are shown only when no more pages remain; while paging continues,
     * both are hidden.
     */
    private void updateFooter(boolean hasMore) {
        if (hasMore) {
            recyclerView.setFooterVisibility(false);
            footerText.setVisibility(View.GONE);
        } else {
            recyclerView.setFooterVisibility(true);
            footerText.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    private void hideFooter() {
        recyclerView.setFooterVisibility(false);
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void getDistributorListErr(String msg) {
        // On page 1 the empty layout shows the server message, or the default text when the
        // message is empty. On later pages paging stops and the footer is hidden, leaving the
        // loaded items in place.
        if (pageIndex == 1) {
            showEmpty();
            if (!TextUtils.isEmpty(msg)) {
                emptyText.setText(msg);
            } else {
                emptyText.setText(getResources().getString(R.string.lsy_search_distributor_list_empty));
            }
        } else {
            hasMore = false;
            hideFooter();
        }
    }

    @Override
    public void noData() {
        // On page 1 the empty layout shows the default text; on a later page paging simply stops.
        if (pageIndex == 1) {
            showEmpty();
            emptyText.setText(getResources().getString(R.string.lsy_search_distributor_list_empty));
        } else {
            hasMore = false;
            hideFooter();
        }
        if (loading) {
            loading = false;
        }
    }

    @Override
    public void loadError() {
        // On page 1 the error layout with the refresh button replaces the list; on a later page
        // the loaded items stay and paging stops.
        if (pageIndex == 1) {
            showNetError();
        } else {
            hasMore = false;
            hideFooter();
        }
        if (loading) {
            loading = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null){
            distributorName = intent.getStringExtra("DISTRIBUTORNAME");
            searchBar.setText(distributorName);
        }
        // The state is reset before loadData, so the new request counts as page 1 and its result
        // replaces the list instead of appending to it.
        adapter.clear();
        hideFooter();
        hasMore = false;
        loading = false;
        pageIndex = 1;
        loadData();
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.product_back) {
            finish();
        } else if (id == R.id.iv_scan) {
            // Ignores rapid repeated taps before any permission check or navigation.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                return;
            }
            new LsySearchIntent(this).toCommonScanPage();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_DISTRIBUTOR_SEARCH_SCAN, "distribute", distributorName, totalCount);

        } else if (id == R.id.product_search) {
            // Opens the search screen with the current search bar text, which is the distributor
            // name shown here.
            new LsySearchIntent(this).toSearch(String.valueOf(searchBar.getText()));
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_DISTRIBUTOR_SEARCH_BTN, "distribute", distributorName, totalCount);


        } else if (id == R.id.tv_refresh) {
            // Retries with the current pageIndex, which is 1 whenever the full error layout
            // holding this button is visible.
            initData();
        }
    }

    @Override
    public String getStatisticsTitle() {

        // The statistics title template gets distributorName in place of %1$s.
        return StsUtils.setStsDataWithParams("pageid:lsysh0019_pgcate:10007_pgtitle:商户列表页_lsyshopid_roleid_lsysrctp:distribute_keyword:%1$s", distributorName);
    }

}
