/*
 * Shows a paged list of goods that match a search for one store and lets the user pick one to
 * replace the product in a home-page slot. onCreate reads the launch extras, wires the list and
 * its listeners, then asks the presenter for page 1. Every request is built by requestSearchList
 * from the shared fields and the text currently in the search box. The presenter answers through
 * the success, error, loadError and noData callbacks, which replace, extend or swap out the list.
 * Picking a row goes through shelfGoods and changeGoods; on success an event carrying the chosen
 * goods is posted and the screen closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByPlatformBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiShopGoodsSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopSearchRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GSWeiShopGoodsSearchListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestWeiShopGoodsSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 微店首页维护商品搜索列表页
 */
public class GSWeiShopGoodsSearchListActivity extends SuningLsyBaseActivity<GSWeiShopGoodsSearchListPresenter, IRequestWeiShopGoodsSearchListView> implements View.OnClickListener,
        IRequestWeiShopGoodsSearchListView, GSWeiShopGoodsSearchListAdapter.OnSuperGuideListBottomClick {
    //取消布局
    private RelativeLayout cancelLayout;
    //标题
    private TextView titleView;
    //搜索框布局
    private RelativeLayout inputSearchLayout;
    //搜索框
    private TextView searchText;
    //取消按钮
    private ImageView cancelSearchIcon;
    //搜索结果列表
    private PullToRefreshListView pullRefreshListView;
    //错误页面
    private PSCCart1ErrorView errorView;
    //当前页面名称，跳转搜索页时传入
    private String simpleName = this.getClass().getSimpleName();
    //商品列表适配器
    private GSWeiShopGoodsSearchListAdapter goodsAdapter;
    //保存当前门店商品集合
    private List<GSGoodsBySearchByPlatformBean> goodsList = new ArrayList<>();
    //更换成功后随事件发送的商品
    private GSGoodsBySearchByPlatformBean selectedGoods = null;
    //总页数
    private int totalPages;
    //当前页数
    private int pageNum = 1;
    /**
     * Stops a second load-more request from starting while one is pending; the scroll listener
     * sets it, and each presenter result callback shown here (success, error, loadError, noData)
     * clears it.
     */
    private boolean loadingMore = false;
    //每页请求数量
    private int pageSize = 10;
    //门店编码
    private String storeCode = "";
    //首页类型
    private String homeType = "";
    //坑位位置
    private String pitPosition = "";
    //搜索文本
    private String keywords = "";
    //活动的对象信息
    private GsWeiShopGoodsListBean.DataListBean activityBean;
    //城市编码
    private String cityCode = "";
    //县级编码
    private String districtCode = "";
    //上架提示布局
    private RelativeLayout commissionLayout;
    //已知按钮
    private ImageView knowImage;

    /**
     * Only handles the search screen opened from onClick with request code 1002 that comes back
     * with result code 111; its "key_word" extra becomes the new query.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 111) {
            if (data != null) {
                String searchText = data.getStringExtra("key_word");
                //搜索文本有效，刷新页面
                parseAndSetResult(searchText);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";
    }

    @Override
    public GSWeiShopGoodsSearchListPresenter createPresenter() {
        return new GSWeiShopGoodsSearchListPresenter(this);
    }

    /**
     * initView has to run before initData, because initData writes to searchText and
     * pullRefreshListView; the first request comes last so that it already carries the store and
     * area codes read from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_search_list, R.color.pub_color_F9F9F9);
        initView();
        initData();
        requestSearchList();
    }

    private void initView() {
        cancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        inputSearchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        cancelSearchIcon = (ImageView) findViewById(R.id.cancel_search);
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pv_super_guide_search_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.search_list_error_view);
        commissionLayout = (RelativeLayout) findViewById(R.id.rl_commission_first);
        knowImage = (ImageView) findViewById(R.id.iv_iknow);
        knowImage.setOnClickListener(this);

        cancelLayout.setOnClickListener(this);
        inputSearchLayout.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);
    }

    /**
     * A null or empty result text is ignored, so the current query and rows stay; otherwise
     * pageNum goes back to 1, so the success callback replaces the list instead of appending to
     * it.
     */
    private void parseAndSetResult(String searchText) {
        if (GeneralUtils.isNotNullOrZeroLenght(searchText)) {
            //设置搜索文本
            this.searchText.setText(searchText);
            //设置请求页数
            pageNum = 1;
            //请求接口查询
            requestSearchList();
        }
    }
    /**
     * 处理接口参数初始化及页面UI相关设置（搜索框文字）
     */
    private void initData() {
        //参数处理
        if (getIntent() != null) {
            // pitPosition is read straight from the deserialized activityBean, so the launching
            // intent has to carry "activityBean" along with the store and area codes.
            final Bundle bundle = getIntent().getExtras();
            storeCode = bundle.getString("storeCode");
            homeType= bundle.getString("home_type");
            keywords = bundle.getString("keywords");
            cityCode = bundle.getString("cityCode");
            districtCode = bundle.getString("districtCode");
            activityBean = (GsWeiShopGoodsListBean.DataListBean) bundle.getSerializable("activityBean");
            pitPosition = activityBean.getPitPosition();
        }
        //设置搜索框文字
        if (GeneralUtils.isNotNullOrZeroLenght(keywords)) {
            this.searchText.setText(keywords);
        }
        // The activity is passed both as context and as the OnSuperGuideListBottomClick listener
        // for the rows.
        goodsAdapter = new GSWeiShopGoodsSearchListAdapter(this, this);
        pullRefreshListView.getRefreshableView().setAdapter(goodsAdapter);
        // Only pull-down refresh is turned on; further pages are loaded by the scroll listener
        // below, not by pulling up.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                requestSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // Load-more fires when scrolling stops with the last row in view; for example, with 10
        // rows the last visible position 9 equals 10 - 1.
        pullRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (pullRefreshListView.getRefreshableView().getLastVisiblePosition() == pullRefreshListView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // totalPages stays 0 until a successful response sets it, so no load-more
                    // happens before that; with totalPages 3 and pageNum 3 nothing more is
                    // requested.
                    if(!loadingMore && totalPages > pageNum){
                        // Offline no request goes out and no result comes back, so the flag and
                        // the page stay as they are; executeNetTask shows the no-network toast.
                        if (isNetworkAvailable()) {
                            loadingMore = true;
                            pageNum++;
                        }
                        requestSearchList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 处理请求搜索结果
     */
    private void requestSearchList() {
        // The keyword is read from the search box at call time and trimmed, so cancel_search
        // (empty box) and a new query need no separate parameter; page numbers are sent as decimal
        // strings.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("districtCode", districtCode));
        params.add(new BasicNameValuePair("searchText", searchText.getText().toString().trim()));
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize + ""));
        presenter.getSuperGuideSearchList(params);
    }

    @Override
    public void getSuperGuideSearchListSuccess(GsWeiShopSearchRepBean.DataBean responseBean) {
        loadingMore = false;
        pullRefreshListView.onRefreshComplete();
        pullRefreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // A null data list or an empty product list on the first page switches to the no-results
        // view; on a later page the rows already shown stay.
        if (GeneralUtils.isNotNull(responseBean.getDataList()) && GeneralUtils.isNotNullOrZeroSize(responseBean.getDataList().getProductList())) {
            //搜索结果有效
            totalPages = StringUtil.parseIntByString(responseBean.getTotalPageCount());
            // On page 1 the old rows are dropped and the response list itself becomes goodsList
            // and the adapter data; later pages are appended.
            if (1 == pageNum) {
                //清空历史搜索数据
                goodsAdapter.clearData();
                goodsList.clear();
                goodsList = responseBean.getDataList().getProductList();
                goodsAdapter.setData(goodsList);
            } else {
                //加载更多
                goodsAdapter.addData(responseBean.getDataList().getProductList());
            }
            if (String.valueOf(pageNum).equals(responseBean.getTotalPageCount())) {
                pullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else if (1 == pageNum) {
            //搜索无结果
            noData();
        }

    }


    /**
     * On page 1 the whole list is replaced by an error view whose retry reloads page 1. On a later
     * page pageNum is stepped back to undo the scroll listener's increment, so the next scroll
     * asks for the same page again; for example, a failed page 3 leaves pageNum at 2.
     */
    @Override
    public void getSuperGuideSearchListError() {
        loadingMore = false;
        pullRefreshListView.onRefreshComplete();
        if (1 == pageNum) {
            //首次请求加载显示异常页面
            pullRefreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            //错误信息
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestSearchList();
                }
            });
        } else if (pageNum > 1) {
            //加载更多，当前页数 -1
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Same paging and rollback rules as getSuperGuideSearchListError, but the page-1 error view
     * shows the network error text.
     */
    @Override
    public void loadError() {
        loadingMore = false;
        pullRefreshListView.onRefreshComplete();
        if (1 == pageNum) {
            //首次请求加载显示异常页面
            pullRefreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            //错误信息
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_net_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    requestSearchList();
                }
            });
        } else if (pageNum > 1) {
            //加载更多，当前页数 -1
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Shows the empty-result state; the button is hidden, so there is no retry from here, only a
     * new search or a pull-down.
     */
    @Override
    public void noData() {
        loadingMore = false;
        pullRefreshListView.onRefreshComplete();
        pullRefreshListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        //无结果
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    @Override
    public void shelfGoods(GSGoodsBySearchByPlatformBean goods) {
        StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_CLICK_SEARCH_SWITCH);
        selectedGoods = goods;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", goods.getPartNumber()));
        params.add(new BasicNameValuePair("distributorCode", goods.getSupplierCode()));
        params.add(new BasicNameValuePair("type", homeType));
        params.add(new BasicNameValuePair("pitPosition", pitPosition));
        presenter.changeGoods(params);

    }

    /**
     * Posts an event of type 2 carrying the goods stored by shelfGoods, then closes the screen;
     * the response body is not read.
     */
    @Override
    public void changeGoodsSuccess(BaseRespBean responseBean) {
        GsWeiShopEvent event = new GsWeiShopEvent();
        event.setType(2);
        event.setGsGoodsBySearchByStoreBean(selectedGoods);
        EventBusProvider.postEvent(event);
        finish();
    }

    @Override
    public void changeGoodsFail(BaseRespBean responseBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                //取消
                finish();
                break;
            case R.id.iv_iknow:
                //取消上架提示
                commissionLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_input_search:
                //手动搜索
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_CLICK_SEARCH_MANUAL);
                // The request code 1002 is the one onActivityResult checks, so a query confirmed
                // on the search screen reloads this list.
                new SuningIntent(this).toGsSearch(this, searchText.getText().toString().trim(), simpleName, 1002);
                break;
            // Clears the query and reloads from page 1, so the request goes out with an empty
            // searchText.
            case R.id.cancel_search:
                searchText.setText("");
                pageNum = 1;
                requestSearchList();
                break;
            default:
                break;

        }
    }
}
