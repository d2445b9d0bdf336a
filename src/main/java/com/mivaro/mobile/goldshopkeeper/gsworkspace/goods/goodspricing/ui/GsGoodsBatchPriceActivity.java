/*
 * Lists the store's batch price settings page by page and lets the user add, edit or delete them.
 * Pulling down reloads from page one. Stopping a scroll on the last row loads the next page while
 * totalPages is above pageNum. Both go through loadBatchPrices to the presenter, which answers
 * through getBatchPriceListSuccess, noData or loadError. pageNum is advanced before a request and
 * stepped back when a later page fails or comes back empty, so it names the last page actually
 * shown. Adding or editing opens the manage screen with request code 101; a 101 result, like a
 * successful delete, reloads from page one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsBatchPriceAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsBatchPricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsBatchPriceView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定价已设置列表界面
 */
public class GsGoodsBatchPriceActivity extends SuningLsyBaseActivity<GsBatchPricePresenter, GsBatchPriceView> implements GsBatchPriceView, View.OnClickListener, GsBatchPriceAdapter.OnChildClickListener {
    private PullToRefreshListView refreshListView;
    /**
     * 批量定价列表
     */
    private List<GsBatchPriceListResp.DataBean.DataListBean> batchPrices;
    /**
     * Page number of the latest request, starting at 1; every full reload resets it to 1 before
     * calling loadBatchPrices.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as text, so it is kept as a string.
     */
    private String pageSize = "10";
    /**
     * 总页数
     */
    private int totalPages;
    /**
     * 报错页
     */
    private PSCCart1ErrorView errorView;
    /**
     * 批量定价列表适配器
     */
    private GsBatchPriceAdapter batchPriceAdapter;
    /**
     * 批量定价设置按钮
     */
    private Button settingButton;

    @Override
    public GsBatchPricePresenter createPresenter() {
        return new GsBatchPricePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    }

    private void initView() {
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        refreshListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        settingButton = (Button) findViewById(R.id.btn_setting);
        batchPriceAdapter = new GsBatchPriceAdapter(this);
        // Update and delete taps inside a row come back through onChildClick with the adapter's
        // list.
        batchPriceAdapter.setonChildClickListener(this);
        batchPrices = new ArrayList<>();
        settingButton.setOnClickListener(this);
        refreshListView.getRefreshableView().setAdapter(batchPriceAdapter);
        // Only pull-down is enabled; further pages come from the scroll listener, not from
        // pull-up.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                loadBatchPrices();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The next page loads only when the last adapter row is visible, scrolling has
                // stopped and pages remain; e.g. with totalPages 3 and pageNum 1, stopping at the
                // bottom requests page 2, and at pageNum 3 nothing is sent.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && totalPages > pageNum) {
                    pageNum = pageNum + 1;
                    loadBatchPrices();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * 加载批量定价列表
     */
    private void loadBatchPrices() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // pageNum is sent as text.
        nameValuePairList.add(new BasicNameValuePair("pageNum", pageNum + ""));
        nameValuePairList.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getBatchPriceList(nameValuePairList);
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteBatchPriceSuccess() {
        ToastUtil.showMessage(getString(R.string.gs_goods_price_batch_brand_delete_success));
        // Reloading from page one drops the deleted row along with every later page that was
        // loaded.
        pageNum = 1;
        loadBatchPrices();
    }

    /**
     * 批量定价列表返回成功
     *
     * @param data 批量定价实体
     */
    @Override
    public void getBatchPriceListSuccess(GsBatchPriceListResp data) {
        // A null body or null data is treated like an empty page, which noData handles by page
        // number.
        if (GeneralUtils.isNull(data) || GeneralUtils.isNull(data.getData())) {
            noData();
            return;
        }
        GsBatchPriceListResp.DataBean dataBean = data.getData();
        // Ends the pull-down indicator if this answer came from a pull.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        refreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        //总页数
        totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());
        // For page one the old rows are cleared even when the new page turns out empty.
        if (pageNum == 1) {
            batchPrices.clear();
            batchPriceAdapter.setData(batchPrices);
        }
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
            // batchPrices and the adapter are kept in step: page one replaces both, later pages
            // append the same items to both.
            if (pageNum == 1) {
                batchPrices.clear();
                batchPrices.addAll(dataBean.getDataList());
                batchPriceAdapter.setData(dataBean.getDataList());
            } else {
                batchPrices.addAll(dataBean.getDataList());
                batchPriceAdapter.addData(dataBean.getDataList());
            }
        } else {
            // An empty list on page one shows the empty page; on a later page it steps pageNum
            // back.
            noData();
        }
    }

    /**
     * 网络错误
     */
    @Override
    public void loadError() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // A page-one failure swaps the list for the error page with a retry button that restarts
        // at page 1.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    loadBatchPrices();
                }
            });
        } else if (pageNum > 1) {
            // Stepping back lets the next bottom scroll retry the same page, e.g. a failed page 3
            // leaves pageNum at 2, and the next scroll asks for page 3 again.
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * 查询无数据
     */
    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // Same page rules as loadError, but the page-one case shows an empty message with no
        // button.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_goods_price_batch_null));
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 101 result from the manage screen started with request code 101 triggers the
        // reload; other results leave the list as it is.
        if (101 == requestCode && 101 == resultCode) {
            pageNum = 1;
            loadBatchPrices();
        }
    }

    /**
     * 列表内item点击事件监听
     *
     * @param view     被点击的控件
     * @param position 点击下标
     * @param list     数据源
     */
    @Override
    public void onChildClick(View view, int position, List<GsBatchPriceListResp.DataBean.DataListBean> list) {
        // The row's bean comes from the list the adapter passes back, so the position indexes the
        // rows as shown.
        final GsBatchPriceListResp.DataBean.DataListBean bean = list.get(position);
        switch (view.getId()) {
            case R.id.tv_update_price:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_UPDATE);
                if (GeneralUtils.isNotNull(bean)) {
                    Intent intent = new Intent(this, GsBatchPriceManageActivity.class);
                    Bundle bundle = new Bundle();
                    // The tapped bean is passed to the manage screen for editing; request code 101
                    // lets onActivityResult reload when it reports a change.
                    bundle.putSerializable(GsGoodsPricingCanstants.BUNDLE_BATCH_PRICE_BEAN, bean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_del:
                if (GeneralUtils.isNotNull(bean)) {
                    // Deletion waits for confirmation: cancel only logs a click event, while OK
                    // sends brand code, category code and store code, and success returns through
                    // deleteBatchPriceSuccess.
                    displayDialog("", getString(R.string.gs_goods_price_batch_pintai_delete), getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_UNDELETE);
                        }
                    }, getString(R.string.btn_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_DELETE);
                            List<NameValuePair> nameValuePairList = new ArrayList<>();
                            nameValuePairList.add(new BasicNameValuePair("brandCode", bean.getBrandCode()));
                            nameValuePairList.add(new BasicNameValuePair("categoryCode", bean.getCategoryCode()));
                            nameValuePairList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
                            presenter.deleteBatchPrice(nameValuePairList);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_SETTING);
                Intent intent = new Intent(this, GsBatchPriceManageActivity.class);
                // Opened without a bean, the manage screen is used to add a new setting; the same
                // request code makes a 101 result reload the list.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_batch_price, true);
        setHeaderTitle(R.string.gs_goods_price_menu_more);
        // The header back button logs a click event before closing the screen.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_BATCH_PRICING_BACK);
                finish();
            }
        });
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before the first load, because the callbacks use the list, adapter and
        // error view it sets up.
        initView();
        loadBatchPrices();
    }
}
