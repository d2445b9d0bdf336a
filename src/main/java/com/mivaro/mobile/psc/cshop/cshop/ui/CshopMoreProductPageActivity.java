/*
 * Shows a paged two-column grid of goods for a custom "more" page. onCreate sets the layout,
 * initView finds the views and builds the page-event and error helpers, and initData reads the
 * intent extras and a shared preference. initData then picks the title and promoFlag from flag,
 * registers the load-more listeners and calls loadData. loadData starts a network task whose
 * resultListener reads body.modules[0].data, updates totalPage and the title, converts the data to
 * CshopBrandBusinessMode and passes it to renderModel. renderModel merges every page into one
 * shared model shown by a single adapter; currentPage, totalPage and that model are shared by
 * load-more, retry and the result listener.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.Util.CShopDataConvert;
import com.mivaro.mobile.psc.cshop.cshop.adapter.SpaceItemDecoration;
import com.mivaro.mobile.psc.cshop.cshop.adapter.brandbusiness.BrandBusinessGoodsGridAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.brandbusiness.CshopBrandBusinessMode;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.CShopCallBackData;
import com.mivaro.mobile.psc.cshop.cshop.shopnative.scoller.CShopScrollSpeedLayoutManager;
import com.mivaro.mobile.psc.cshop.cshop.shopnative.strategy.CShopNativeLoadMoreLisenter;
import com.mivaro.mobile.psc.cshop.cshop.shopnative.util.CShopNativePageEvent;
import com.mivaro.mobile.psc.cshop.cshop.task.CShopNativeMorePromotionPriceTask;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopErrorView;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopOnEventListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.CommonUtils;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 定制页，加载单列商品和双列商品更多
 *
 */

public class CshopMoreProductPageActivity extends CShopBaseActivity implements View.OnClickListener, BrandBusinessGoodsGridAdapter.OnItemClickListener {
    private View topTitleLayout;
    private ImageView backButton;//返回
    private TextView shopNameView;//店铺名称

    private RecyclerView recyclerView;
    private CShopErrorView errorView;//错误提示信息
    private SwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    private CShopNativePageEvent pageEvent;
    private String shopId;//门店id
    /**
     * Replaced in initData by the "boCode" extra, which may be null, and later passed on when a
     * product opens its detail page.
     */
    private String boCode = "";
    /**
     * Taken from the third underscore-separated part of the custom page type; the result listener
     * adds it to the response body unless promoFlag is "13".
     */
    private String componentId;

    /**
     * Starts at 1, is raised by onLoadMore and reset to 1 on retry; loadData sends it as a string.
     */
    private int currentPage = 1;//当前页码
    /**
     * Overwritten by each response that carries totalPage; further pages are requested only while
     * it is greater than currentPage.
     */
    private int totalPage = 1;//总页数

    private String shopType = "";//门店类型
    private String flag = "";//从页面的哪个模板点击进入的该页面
    private String promoFlag = "";//获取接口的标志位
    private String cityCode;//城市编号
    private String platformCode;//来源不同的标识
    private String businessType;
    private String purchaseMode;
    private String channelCode;
    private String storeCode;
    /**
     * Stays "" when the page type contains an underscore; otherwise it holds the whole page type,
     * which may be null.
     */
    private String customPageType = "";

    /**
     * Set only for flag "13", where it is shown as the title in place of the response's pageName.
     */
    private String pageTitle = "";
    /**
     * Holds the first rendered page's model; later pages append their params into its list, and
     * that same list is the adapter's data.
     */
    private CshopBrandBusinessMode brandBusinessMode;


    //双列商品适配器
    private BrandBusinessGoodsGridAdapter goodsAdapter;

    /**
     * Handles each page response; any exception raised while parsing, such as a non-numeric
     * totalPage, ends in error type 2.
     */
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try {
                // Hidden first, so the loading view also goes away on the early returns and on
                // exceptions.
                hideLoadingView();
                if (result == null || result.getData() == null) {
                    return;
                }

                JSONObject originalData = (JSONObject) result.getData();
                JSONArray params = null;

                JSONObject tempData = originalData.has("body") ? originalData.getJSONObject("body") : null;
                JSONArray modules = tempData.has("modules") ? tempData.getJSONArray("modules") : null;
                JSONObject data = null;
                // Only the first module is read. Its totalPage is a string, so "5" sets totalPage
                // to 5.
                if (modules.length() > 0) {
                    data = modules.getJSONObject(0).getJSONObject("data");
                    if (data.has("params")) {
                        params = data.getJSONArray("params");
                    }
                    if (data.has("totalPage")) {
                        String tPage = data.getString("totalPage");
                        totalPage = Integer.parseInt(tPage);
                    }
                }

                if (!"13".endsWith(flag)) {
                    // The response's pageName replaces the title set in initData only when it is
                    // not empty.
                    String pageName = originalData.has("pageName") ? originalData.getString("pageName") : "";
                    if (!TextUtils.isEmpty(pageName)) {
                        shopNameView.setText(pageName);
                    }
                } else {
                    shopNameView.setText(pageTitle);
                }

                // A present but empty params array stops here with no render and no error view; a
                // missing params array goes on.
                if (params != null && params.length() < 1) {
                    return;
                }
                if (!"13".equals(promoFlag)) {
                    tempData.accumulate("componentId", componentId);
                }
                Gson gson = new GsonBuilder().create();
                tempData.accumulate("type", "sn_market_brandSpecialProd");
                // Only the module's data object is converted with Gson, under the module type
                // name, into the brand business model.
                CshopBrandBusinessMode cshopData = (CshopBrandBusinessMode) CShopDataConvert.getCShopModuleModel(data.toString(), "sn_market_brandSpecialProd", gson);

                // An empty goods list shows the no-result error only on page 1; on later pages it
                // just returns, so goods already loaded stay on screen. A null model or null
                // params list still reaches renderModel.
                if (cshopData != null && cshopData.getParams() != null && cshopData.getParams().size() < 1) {
                    if (currentPage == 1) {
                        errorView.showErrorInfo(1, CshopMoreProductPageActivity.this.getString(R.string.cshop_main_native_error_no_result), CshopMoreProductPageActivity.this.getString(R.string.cshop_main_native_error_no_result_info));
                    }
                    return;
                } else {
                    renderModel(cshopData);
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Type 2 with the no-page texts is shown for any failure in the block above.
                errorView.showErrorInfo(2, CshopMoreProductPageActivity.this.getString(R.string.cshop_main_native_error_no_page), CshopMoreProductPageActivity.this.getString(R.string.cshop_main_native_error_no_page_info));
            }

        }
    };
    CShopErrorView.ErrorCallBack errorCallBack = new CShopErrorView.ErrorCallBack() {
        @Override
        public void callBack(String s) {
            // "0" is the error view's button. Clearing the shared list in place empties the grid
            // through the existing adapter, and then page 1 is loaded again.
            if (s.equals("0")) {//点击按钮回调
                errorView.setVisiable(View.GONE);

                currentPage = 1;
                if (brandBusinessMode != null && brandBusinessMode.getParams() != null) {
                    brandBusinessMode.getParams().clear();
                    if (goodsAdapter != null) {
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
                loadData();
            } else {
                CShopCallBackData cShopCallBackData = new CShopCallBackData();
                cShopCallBackData.setEventType("apphome");
                Bundle mBundle = new Bundle();
                // Any other callback value routes to page "1008" with an empty bundle.
                BridgeFactory.getInstance().getModuleManager().pageRouter(CshopMoreProductPageActivity.this, "1008", mBundle);
            }
        }
    };//错误提示信息点击回调

    CShopOnEventListener eventListener = new CShopOnEventListener() {
        @Override
        public void onClickEvent(CShopCallBackData data) {
            if (data == null || CshopMoreProductPageActivity.this == null) {
                return;
            }
            if (TextUtils.isEmpty(data.getEventType())) {
                return;
            }
            try {
                // Pscode is used when it is not empty, else pcode; that code, together with shopId
                // and boCode, opens the level-4 page.
                String itemCode = "";
                if (data != null) {
                    if (TextUtils.isEmpty(data.getPscode())) {
                        itemCode = data.getPcode();
                    } else {
                        itemCode = data.getPscode();
                    }
                }
                CshopMoreProductPageActivity context = CshopMoreProductPageActivity.this;
                ShopManager.openLevel4Page(context, context.shopId, itemCode, boCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 加载数据
     */
    private void loadData() {
        // A loading view is shown for each request, including each load-more page.
        showLoadingView(true);
        String logonId = "";
        if (getUserService() != null) {
            // Falls back to "" when there is no user service or no login number.
            logonId = getUserService().getLoginCustNum();
            logonId = CommonUtils.getNotNullString(logonId);
        }
        CShopNativeMorePromotionPriceTask morePromotionPriceTask = new CShopNativeMorePromotionPriceTask();
        morePromotionPriceTask.setOnResultListener(resultListener);
        // The argument order is fixed by the task's setParams, and the page is sent as text, e.g.
        // "2" for the second page.
        morePromotionPriceTask.setParams(shopId, promoFlag, customPageType, "" + currentPage, cityCode, logonId, platformCode,businessType,purchaseMode,channelCode,storeCode);
        morePromotionPriceTask.execute();
    }

    //设置加载更多和滚动监听
    private void bindListeners() {
        pageEvent.onLoadMoreLisenter(new CShopNativeLoadMoreLisenter() {
            @Override
            public void onLoadMore() {
                // Nothing is requested once the last page is reached. For example, with totalPage
                // 3 and currentPage 3 no load happens.
                if (totalPage > currentPage) {
                    currentPage++;
                    loadData();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // pageEvent is handed the RecyclerView only when scrolling comes to rest.
                    pageEvent.setScrollLoadMoreLisenter(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //埋点
    private void setStatisticsLayers(StatisticsData statisticsData, String layer4) {
        // Fixed values for every layer except layer4, which is chosen by flag and shopType, and
        // layer6, which carries shopId.
        statisticsData.setLayer1("10010");
        statisticsData.setLayer2("null");
        statisticsData.setLayer3("100074/null");
        statisticsData.setLayer4(layer4);
        statisticsData.setLayer5("null");
        statisticsData.setLayer6(shopId);
        statisticsData.setLayer7("null");
    }

    @Override
    public void onItemClick(int position) {
        dispatchItemClick(position);
    }

    //点击商品，构造回调数据并分发
    private void dispatchItemClick(int position) {
        if (brandBusinessMode.getParams() != null && brandBusinessMode.getParams().size() > 0) {
            List<CshopBrandBusinessMode.ParamsBean> data = brandBusinessMode.getParams();
            CShopCallBackData cShopCallBackData = new CShopCallBackData();
            cShopCallBackData.setEventId("CshopBrandBusinessView");
            cShopCallBackData.setEventType("product");
            cShopCallBackData.setEventData(brandBusinessMode);
            // An out-of-range position still dispatches the event, but without the item's url map,
            // position or codes.
            if (position < data.size()) {
                cShopCallBackData.setUrlMapBean(data.get(position).getUrlMap());
                cShopCallBackData.setBuriedPointValue(String.valueOf(position));
                cShopCallBackData.setPcode(data.get(position).getPcode());
                cShopCallBackData.setPscode(data.get(position).getPscode());
            }
            eventListener.onClickEvent(cShopCallBackData);
        }
    }

    //渲染页面
    private void renderModel(CshopBrandBusinessMode cshopData) {
        // The first page becomes the model. Later pages add their non-empty params to the same
        // list, so the single adapter sees them after notifyDataSetChanged.
        if (brandBusinessMode != null) {
            if (cshopData.getParams() != null && cshopData.getParams().size() > 0) {
                brandBusinessMode.getParams().addAll(cshopData.getParams());
            }
        } else {
            brandBusinessMode = cshopData;
        }


        // The flag on the model makes the layout manager and spacing decoration be set only once;
        // otherwise each page would add another decoration. The 4 dp and 9 dp spacings are
        // converted to pixels.
        if (!brandBusinessMode.isAddItemLine) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            brandBusinessMode.isAddItemLine = true;
            recyclerView.addItemDecoration(new SpaceItemDecoration(DimenUtils.dip2px(this, 4.0F), DimenUtils.dip2px(this, 9.0F)));
        }

        // No adapter is created while there are no goods.
        if (brandBusinessMode.getParams() == null || brandBusinessMode.getParams().size() <= 0) {
            return;
        }

        // The adapter is built once over the model's list; later pages only need
        // notifyDataSetChanged.
        if (goodsAdapter == null) {

            goodsAdapter = new BrandBusinessGoodsGridAdapter(this, brandBusinessMode.getParams());
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(this);
            goodsAdapter.setModel(brandBusinessMode);
        }
        goodsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {//点击返回
            finish();
        }
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData statisticsData = super.getPageStatisticsData();
        if (statisticsData == null) {
            return statisticsData;
        }
        // flag is read again from the intent here, shadowing the field of the same name.
        String flag = getIntent().getStringExtra("flag");
        //点击品牌特惠更多 -- 6 ; 点击单列商品更多 -- 7 ;点击双列商品更多 -- 8
        if ("6".equals(flag)) {
            setStatisticsByShopType(statisticsData, "C\u5e97/\u79fb\u52a8\u7aef/\u54c1\u724c\u7279\u60e0\u66f4\u591a\u9875\u9762", "\u81ea\u8425/\u79fb\u52a8\u7aef/\u54c1\u724c\u7279\u60e0\u66f4\u591a\u9875\u9762");
        } else if ("7".equals(flag)) {
            setStatisticsByShopType(statisticsData, "C\u5e97/\u79fb\u52a8\u7aef/\u5355\u5217\u5546\u54c1\u66f4\u591a\u9875\u9762", "\u81ea\u8425/\u79fb\u52a8\u7aef/\u5355\u5217\u5546\u54c1\u66f4\u591a\u9875\u9762");
        } else if ("8".equals(flag)) {
            setStatisticsByShopType(statisticsData, "C\u5e97/\u79fb\u52a8\u7aef/\u53cc\u5217\u5546\u54c1\u66f4\u591a\u9875\u9762", "\u81ea\u8425/\u79fb\u52a8\u7aef/\u53cc\u5217\u5546\u54c1\u66f4\u591a\u9875\u9762");
        }
        return statisticsData;
    }

    private void setStatisticsByShopType(StatisticsData statisticsData, String cStoreLayer4, String ownLayer4) {
        // shopType "0" takes the first layer4 text and "1" the second; any other value sets no
        // layers.
        if ("0".equals(shopType)) {
            setStatisticsLayers(statisticsData, cStoreLayer4);
        } else if ("1".equals(shopType)) {
            setStatisticsLayers(statisticsData, ownLayer4);
        }
    }

    @Override
    public void initData() {
        // Comes from the "shop_preference" file and defaults to "" when it was never stored.
        shopType = getSharedPreferences("shop_preference",
                Context.MODE_PRIVATE).getString("shopType", "");
        shopId = getIntent().getStringExtra("shopId");
        boCode = getIntent().getStringExtra("boCode");
        getIntent().getStringExtra("sourceFrom");
        platformCode = getIntent().getStringExtra("platformCode");
        businessType = getIntent().getStringExtra("businessType");
        purchaseMode = getIntent().getStringExtra("purchaseMode");
        channelCode = getIntent().getStringExtra("channelCode");
        storeCode = getIntent().getStringExtra("storeCode");
        //城市编码
        cityCode = getIntent().getStringExtra("cityCode");

        //点击品牌特惠更多 -- 6 ; 点击单列商品更多 -- 7 ;点击双列商品更多 -- 8
        flag = getIntent().getStringExtra("flag");
        //设置标题
        if ("6".equals(flag)) {//点击品牌特惠更多
            shopNameView.setText("\u54c1\u724c\u7279\u60e0");
            promoFlag = "6";


        } else if ("7".equals(flag)) {//点击单列商品更多
            shopNameView.setText("\u66f4\u591a\u5546\u54c1");
            promoFlag = "7";


        } else if ("8".equals(flag)) {//点击双列商品更多
            shopNameView.setText("\u66f4\u591a\u5546\u54c1");
            promoFlag = "8";


        } else if ("13".equals(flag)) {//单列、双列二合一

            shopNameView.setText("\u66f4\u591a\u5546\u54c1");
            promoFlag = "13";
            // Only flag "13" reads a "title" extra, which the result listener shows later.
            pageTitle = getIntent().getStringExtra("title");
        }
        //定制操作请求接口
        String pageType = getIntent().getStringExtra("KEY_HOME_CUSTOM_PAGE_TYPE");
        // With an underscore, the type is split as type_style_componentId, so "a_b_c" gives
        // componentId "c". With fewer than three parts the index throws; the exception is caught,
        // and no listeners are bound and no data is loaded.
        if (!TextUtils.isEmpty(pageType) && pageType.contains("_")) {
            try {
                String[] customTypes = pageType.split("_");
                componentId = customTypes[2];
                String customStyle = customTypes[1];
                String customType = customTypes[0];
                bindListeners();
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without an underscore, the whole page type is sent as customPageType and componentId
            // stays null.
            customPageType = pageType;
            bindListeners();
            loadData();
        }

    }

    @Override
    public void initView() {
        new CShopScrollSpeedLayoutManager(this);
        topTitleLayout = findViewById(R.id.ll_top_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shopNameView = (TextView) findViewById(R.id.shop_name);
        backButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.cshop_native_recycle_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.cshop_native_swipe_refresh);
        // Pushes the top title down by the status bar height.
        DimenUtils.setViewMarginTop(topTitleLayout, StatusBarCompat.getStatusBarHeight(this));
        /*解决RecyclerView刷新闪烁问题*/
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);

        // Must exist before initData, because bindListeners registers load-more through it.
        pageEvent = new CShopNativePageEvent(swipeRefreshLayout);
        // The error view sits over the content view and reports its taps to errorCallBack.
        errorView = new CShopErrorView(findViewById(R.id.cshop_native_content_view), this, errorCallBack);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cshop_activity_native_more_goods_page);
        // initView must run first, because initData sets the title view's text and binds listeners
        // to pageEvent and recyclerView.
        initView();
        initData();
        WaterMarkUtils.addWatermark(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
