/*
 * Shop home activity that loads the home data for a shop and shows it as a native page, a web page
 * or a retry prompt. onCreate sets the layout and runs initView before initData, because initData
 * hooks the retry listener onto netErrorView and may call switchViewState on the views found
 * there. initData builds a HomeRouting from intent extras, then either shows the network error
 * view or starts HomeTask. resultListener parses the reply into a HomeResult, stores the shop
 * type, and picks a native controller rendering into bodyNativeView, a web page that replaces this
 * activity, or the pull-up reload prompt. Once a controller exists, lifecycle calls, activity
 * results and events are forwarded to it.
 */
package com.mivaro.mobile.psc.cshop.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.HomeControllerIml;
import com.mivaro.mobile.psc.cshop.cshop.model.event.SlideConflictEvent;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeResult;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeRouting;
import com.mivaro.mobile.psc.cshop.cshop.task.HomeTask;
import com.mivaro.mobile.psc.cshop.cshop.ui.CshopHomeActivity;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.widget.neterror.SearchNetErrorView;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;

public class HomeActivity extends CShopBaseActivity {
    private String shopId;
    /**
     * Null until showHomeView chooses the native page, which is why each forwarding method checks
     * it.
     */
    private HomeControllerIml controller;
    private HomeTask homeTask;
    //native视图内容
    private RelativeLayout bodyNativeView;
    //web视图内容
    private FrameLayout bodyWebView;
    private View loadingView;
    //网络异常
    private SearchNetErrorView netErrorView;
    private RelativeLayout pullUpLayout;
    private Button pullUpLoadButton;
    private LinearLayout topContainer;
    /**
     * Header placed in topContainer; its back button finishes directly, without consulting
     * onBackKeyPressed.
     */
    private HeaderBuilder headerBuilder2;

    private boolean canAddToCart;
    private String channelCode = "";
    private String boCode = "";
    /**
     * Not reassigned anywhere in this class, so routing always gets an empty store code.
     */
    private String storeCode = "";
    private HomeRouting routing;

    /**
     * Empty body with no super call, so nothing is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public String getStatisticsTitle() {
        // Fills the format string with page id, page title and shopId; shopId is null until
        // initData has run.
        return String.format(getString(R.string.cshop_lsy_common_buried_point), getString(R.string.cshop_statistics_home_pageid),
                getString(R.string.cshop_statistics_home_pagetitle), shopId);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        // Defaults to true when the caller passes no such extra.
        canAddToCart = intent.getBooleanExtra("canAddToShopCart", true);
        channelCode = intent.getStringExtra("channelCode");
        boCode = intent.getStringExtra("boCode");
        routing = new HomeRouting();
        // Routing holds the formatted shop id, while loadHomeData sends the raw shopId to the
        // task.
        routing.setShopId(ShopManager.formatShopID(shopId));
        routing.setCityCode(intent.getStringExtra("cityCode"));
        routing.setPlatformCode(intent.getStringExtra("platformCode"));
        routing.setBusinessType(intent.getStringExtra("businessType"));
        routing.setPurchaseMode(intent.getStringExtra("purchaseMode"));
        routing.setAddCart(canAddToCart);
        // Intent extras may be null; routing always receives a non-null string, empty when the
        // extra is missing.
        if (channelCode != null) {
            routing.setChannelCode(channelCode);
        } else {
            routing.setChannelCode("");
        }
        if (boCode != null) {
            routing.setBoCode(boCode);
        } else {
            routing.setBoCode("");
        }
        if (intent.getStringExtra("tabIndex") != null) {
            routing.setTabIndex(intent.getStringExtra("tabIndex"));
        } else {
            routing.setTabIndex("");
        }
        if (storeCode != null) {
            routing.setStoreCode(storeCode);
        } else {
            routing.setStoreCode("");
        }
        homeTask = new HomeTask();
        // The listener is attached before any execute call, so the first reply is never missed.
        homeTask.setOnResultListener(resultListener);
        netErrorView.setOnLoadRetryListener(loadRetryListener);

        // Offline, only the network error view shows and no request is sent; its retry listener
        // starts the load later.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            switchViewState(true, false, false, false, false);
        } else {
            loadHomeData();
        }

    }

    @Override
    public void initView() {
        bodyWebView = (FrameLayout) findViewById(R.id.view_body_web);
        bodyNativeView = (RelativeLayout) findViewById(R.id.view_body_native);
        // loadingView is the spinner-style view, distinct from pullUpLayout, the reload prompt
        // with its button.
        loadingView = findViewById(R.id.ll_pul_up_load);
        netErrorView = (SearchNetErrorView) findViewById(R.id.view_net_error);

        pullUpLayout = (RelativeLayout) findViewById(R.id.view_pul_up_load);
        pullUpLoadButton = (Button) findViewById(R.id.btn_pul_up_load);
        pullUpLoadButton.setOnClickListener(pullUpClickListener);

        topContainer = (LinearLayout) findViewById(R.id.top_default);

        headerBuilder2 = new HeaderBuilder(this);
        topContainer.addView(headerBuilder2.getHeaderView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.cshop_ios_public_space_96px)));
        // The back button finishes directly.
        headerBuilder2.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded only after a native page exists; before that, results are handled by the base
        // class alone.
        super.onActivityResult(requestCode, resultCode, data);
        if (controller != null) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be found before initData uses them, and the watermark is added
        // once content is set.
        setContentView(R.layout.cshop_activity_main);
        initView();
        initData();
        WaterMarkUtils.addWatermark(this);
    }


    @Override
    public void onDestroy() {
        // The controller is released before the activity's own teardown.
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onSuningEvent(MessageEvent message) {
        if (controller != null) {
            controller.messageEvent(message);
        }
    }

    /**
     * 设置native页面viewpage的滑动开关
     *
     * @param event 事件类型
     */
    public void onSuningEvent(SlideConflictEvent event) {
        if (null == controller) {
            return;
        }
        // Both a missing controller and a null event are ignored; otherwise the event type toggles
        // paging in the native view.
        if (null == event) {
            return;
        }
        controller.setViewPageScrollEnable(event.getEventType());
    }

    /**
     * 加载数据
     */
    private void loadHomeData() {
        // Reads routing, so it must run after initData built it; retries reuse the same
        // parameters.
        homeTask.setParams(shopId, routing.getCityCode(), routing.getPlatformCode(), routing.getBusinessType(), routing.getPurchaseMode(), routing.getStoreCode());
        homeTask.execute();
    }

    /**
     * 显示首页页面
     */
    private void showHomeView(HomeResult result, String showType) {

        // showType "1" and "0" both create the native controller and differ only in the last flag
        // passed to it; any other value, null included, switches to the web view and closes this
        // activity.
        if ("1".equals(showType)) {
            // CshopHomeActivity is created with new and used as a controller, initialized with
            // this activity, the native container, the result and the routing.
            controller = new CshopHomeActivity();
            controller.initInitialize(this, bodyNativeView, result, routing, true);
        } else if ("0".equals(showType)) {
            controller = new CshopHomeActivity();
            controller.initInitialize(this, bodyNativeView, result, routing, false);
        } else {
            switchViewState(false, false, false, false, true);
            // String.valueOf turns a null URL into the text "null".
            openWebView(String.valueOf(result.getWapIndexUrl()));
        }
    }

    /**
     * 网络异常时重试加载
     */
    private SearchNetErrorView.OnLoadRetryListener loadRetryListener = new SearchNetErrorView.OnLoadRetryListener() {
        @Override
        public void onLoadRetry() {
            // Unlike the pull-up button, retry does not check the network first; it shows the
            // loading view and requests again.
            switchViewState(false, true, false, false, false);
            loadHomeData();
        }
    };
    /**
     * 点击按钮执行事件
     */
    private View.OnClickListener pullUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_pul_up_load) {
                // Offline, the error view replaces the prompt; online, loading shows while the
                // request repeats.
                if (!NetworkUtils.isNetworkAvailable(HomeActivity.this)) {
                    switchViewState(true, false, false, false, false);
                } else {
                    switchViewState(false, true, false, false, false);
                    loadHomeData();
                }
            }

        }
    };

    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try {
                if (result.isSuccess()) {
                    // The response data is read as a JSON string; a null or malformed body throws
                    // and lands in the catch below.
                    HomeResult homeResult = JsonUtil.getJsonEntity(result.getData().toString(), HomeResult.class);
                    String resultStatus = homeResult.getResult();
                    String msg = homeResult.getResultMsg();
                    String shopType = homeResult.getShopType();
                    String showType = homeResult.getShowType();
                    // Stored before the status is checked, so failed replies also overwrite the
                    // saved type.
                    saveShopType(shopType);
                    if ("success".equalsIgnoreCase(resultStatus)) {
                        // Shop status "0" shows the native container before showHomeView decides;
                        // any other status opens the web page and finishes this activity.
                        if ("0".equals(homeResult.getShopStatus())) {
                            switchViewState(false, false, false, true, false);
                            showHomeView(homeResult, showType);
                        } else {
                            switchViewState(false, false, false, false, true);
                            openWebView(String.valueOf(homeResult.getWapIndexUrl()));
                        }
                    } else {
                        switchViewState(false, false, true, false, false);
                        // An empty server message falls back to the generic network error text.
                        if (TextUtils.isEmpty(msg)) {
                            SuningToaster.showMessage(HomeActivity.this, R.string.cshop_network_error_hold_on_try);
                        } else {
                            SuningToaster.showMessage(HomeActivity.this, msg);
                        }
                    }
                } else {
                    switchViewState(false, false, true, false, false);
                    SuningToaster.showMessage(HomeActivity.this, R.string.cshop_network_error_hold_on_try);
                }
            } catch (Exception e) {
                // Any exception ends on the pull-up prompt without a toast.
                e.printStackTrace();
                switchViewState(false, false, true, false, false);
            }
        }

    };

    /**
     * 切换各视图的显示状态
     * 展示native视图时隐藏顶部标题栏
     */
    private void switchViewState(boolean netErrorVis, boolean loadingVis, boolean pullUpLoadVis, boolean isNativeView, boolean webVis) {
        // Each flag drives one view; for example (false, false, true, false, false) leaves only
        // the reload prompt and the top header visible.
        netErrorView.setVisibility(netErrorVis ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(loadingVis ? View.VISIBLE : View.GONE);
        pullUpLayout.setVisibility(pullUpLoadVis ? View.VISIBLE : View.GONE);
        bodyNativeView.setVisibility(isNativeView ? View.VISIBLE : View.GONE);
        bodyWebView.setVisibility(webVis ? View.VISIBLE : View.GONE);
        // The top header hides only when the native body shows, so it stays visible in the error,
        // loading, prompt and web states.
        topContainer.setVisibility(isNativeView ? View.GONE : View.VISIBLE);
    }

    /**
     * 保存首页店铺类型
     */
    private void saveShopType(String shopType) {
        // Stored under the shopType key in the shop_preference file; apply writes in the
        // background.
        SharedPreferences preferences = getSharedPreferences("shop_preference", MODE_APPEND);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("shopType", shopType);
        editor.apply();

    }

    private void openWebView(String webUrl) {
        ShopManager.gotoWebView(this, webUrl);
        // Finishing after the launch removes this activity from the back stack, so back from the
        // web page skips it.
        finish();
    }

}
