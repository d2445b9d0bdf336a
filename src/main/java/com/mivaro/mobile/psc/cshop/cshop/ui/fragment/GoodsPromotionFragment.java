/*
 * Shows a shop's promotions page: initData reads shop and channel codes from the fragment
 * arguments, refreshPage checks the network and starts a PromotionBargainSpellBuyTask, and
 * resultListener turns the returned modules into hot-sale and promotion-price models for a
 * RecyclerView inside a NestedScrollView. The page switches between an error layout, a
 * no-promotion layout and the content scroll view, and all three are hidden while a request is
 * pending. initView must run before initData, because refreshPage and the listener touch the
 * views, and both rely on mActivity set in onAttach. A back-to-top button appears after scrolling
 * past one screen height, and page statistics differ between the two shop types.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.Util.CShopDataConvert;
import com.mivaro.mobile.psc.cshop.cshop.Util.CShopTempleteStyleSingleton;
import com.mivaro.mobile.psc.cshop.cshop.adapter.CShopNativeAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionPriceMode;
import com.mivaro.mobile.psc.cshop.cshop.model.hotseller.CshopHotSellerMode;
import com.mivaro.mobile.psc.cshop.cshop.shopnative.scoller.CShopScrollSpeedLayoutManager;
import com.mivaro.mobile.psc.cshop.cshop.task.PromotionBargainSpellBuyTask;
import com.mivaro.mobile.psc.cshop.ui.Base.BaseLazyFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.plugin.EbuyResManager;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠促销的Fragment
 */

public class GoodsPromotionFragment extends BaseLazyFragment implements EventBusSubscriber, View.OnClickListener {
    /**
     * Set in onAttach; view setup, the network check, task parameters and string lookups all
     * dereference it without a null check.
     */
    private CShopBaseActivity mActivity;
    /**
     * These request codes are filled from the fragment arguments in initData and stay null until
     * then or when a key is missing.
     */
    private String cityCode;
    private String platformCode;
    private String businessType;
    private String purchaseMode;
    private String channelCode;
    private String storeCode;
    private View rootView;
    private NestedScrollView scrollView;
    private ImageView backTopView;
    private LinearLayout noPromotionLayout;
    private ImageView noResultIcon;
    private LinearLayout bargainLayout;
    private RecyclerView recyclerView;
    private View errorLayout;
    private ImageView errorImage;
    private TextView reloadButton;
    private CShopNativeAdapter adapter;
    /**
     * Filled in initView from the display metrics and used as the scroll distance past which the
     * back-top button shows.
     */
    int screenHeight;
    private boolean isSShop = false;       //默认是易购页面
    /**
     * boCode, supplierCode and sourceFrom are only passed on to the adapter through initShopInfo.
     */
    private String boCode = "";
    private String supplierCode = "";
    private String shopId = "";           // 店铺ID
    private String sourceFrom = "";

    public static GoodsPromotionFragment newInstance() {
        return new GoodsPromotionFragment();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    /**
     * 请求促销数据
     */
    private void loadPromotionData() {
        String lsyCustNum = null;
        if (mActivity.getUserService() != null && mActivity.getUserService().getLoginCustNum() != null && mActivity.isLogin()) {
            lsyCustNum = mActivity.getUserService().getLoginCustNum();
        }
        // The task reads the fields set in initData, so this must run after initData; its outcome
        // arrives in resultListener.
        PromotionBargainSpellBuyTask task = new PromotionBargainSpellBuyTask();
        task.setParams(shopId, cityCode, mActivity.getLsyCustNum(), platformCode, businessType, purchaseMode, channelCode, storeCode);
        task.setOnResultListener(resultListener);
        task.execute();

    }

    //请求监听
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        // Handles the promotion response by rebuilding the adapter on success and switching the
        // visible layout; a non-success result changes nothing.
        @SuppressWarnings("unused")
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                // Any failure below is swallowed by the catch, such as a non-JSON payload, a
                // missing body or modules key, or a null componentType. The error layout is then
                // shown, with its reload button.
                if (suningNetResult != null && suningNetResult.getData() != null) {
                    // The cast assumes the task delivers a JSONObject; any other type throws and
                    // falls into the catch.
                    JSONObject result = (JSONObject) suningNetResult.getData();
                    // When "result" is absent or not "success", the views stay as refreshPage left
                    // them, so nothing on the page is visible.
                    if (result.has("result") && "success".equals(result.getString("result"))) {
                        JSONArray jsonArray = result.getJSONObject("body").getJSONArray("modules");
                        // An empty modules array is the only case that shows the no-promotion
                        // layout.
                        if (jsonArray.length() < 1) {
                            noPromotionLayout.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                        } else {
                            List<CShopBaseModel> blocksList = CShopDataConvert.convertShopData(jsonArray, false);
                            // Returning here leaves all content layouts hidden, the same as a
                            // non-success result.
                            if (blocksList.size() < 1) {
                                return;
                            }
                            //移除最后一条数据
                            blocksList.remove(blocksList.size() - 1);
                            // Only the two component types below are kept; every other module is
                            // dropped. For example, converted blocks [hotsale, banner,
                            // promotionprice, last] become [hotsale, promotionprice] after the
                            // last entry is removed.
                            List<CShopBaseModel> listData = new ArrayList<>();
                            for (CShopBaseModel data: blocksList) {
                                if (data.componentType.equals("sn_market_hotsale")) {
                                    listData.add((CshopHotSellerMode) data);
                                } else if (data.componentType.equals("sn_market_promotionprice")) {
                                    listData.add((PromotionPriceMode) data);
                                }
                            }

                            // If no module matched, the views are left hidden and no adapter is
                            // set.
                            if (listData.size() > 0) {
                                // A new adapter is built on each successful load, so a reload
                                // replaces the old list rather than appending to it.
                                adapter = new CShopNativeAdapter(mActivity);
                                adapter.initShopInfo(shopId, "", boCode, cityCode, supplierCode, sourceFrom, platformCode, businessType, purchaseMode, channelCode, storeCode, null);
                                bargainLayout.setVisibility(View.VISIBLE);
                                noPromotionLayout.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                //共用缓存池
                                recyclerView.setRecycledViewPool(CShopTempleteStyleSingleton.getInstance().getRecycledViewPool());
                                recyclerView.setAdapter(adapter);
                                adapter.setData(listData);
                            }

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Called from initData and the reload button; it hides every content layout first so stale
     * content never shows while a request is pending.
     */
    private void refreshPage() {
        if (NetworkUtils.isNetworkAvailable(mActivity)) {
            noPromotionLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            loadPromotionData();

        } else {
            noPromotionLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * 没有促销时候，点击事件处理
     */
    public interface OnNoPromotionClickListener {
        void onNoPromotionClick();
    }

    @Override
    protected View initViews(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView is called here because it looks up views inside rootView, which must be
        // inflated first.
        rootView = inflater.inflate(R.layout.cshop_fragment_goods_promotion, container, false);
        initView();
        return rootView;
    }

    @Override
    public void initView() {

        // 网络异常布局
        errorLayout = rootView.findViewById(R.id.error_layout);
        errorImage = (ImageView) rootView.findViewById(R.id.cshop_prv_error_pic);
        errorImage.setImageResource(EbuyResManager.getResId(100005));
        reloadButton = (TextView) rootView.findViewById(R.id.btn_pul_up_load);
        reloadButton.setOnClickListener(this);

        // 优惠促销的内容区域
        scrollView = rootView.findViewById(R.id.promotion_scroll_view);
        // 无促销活动
        noPromotionLayout = (LinearLayout) rootView.findViewById(R.id.no_promotion_layout);
        // 无促销活动图标
        noResultIcon = (ImageView) rootView.findViewById(R.id.no_search_result_icon);
        noResultIcon.setImageResource(EbuyResManager.getResId(100003));

        // 回到顶部按钮
        backTopView = (ImageView) rootView.findViewById(R.id.iv_back_top);
        backTopView.setOnClickListener(this);

        // 砍价拼单的区域
        WindowManager windowManager = mActivity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The local copy is used for logging and then stored in the field the scroll listener
        // reads.
        int screenHeight = dm.heightPixels;
        SuningLog.d("screenheight====", String.valueOf(screenHeight));
        this.screenHeight = screenHeight;
        bargainLayout = (LinearLayout) rootView.findViewById(R.id.recylerview_bargain_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recylerview_bargain);
        recyclerView.setLayoutManager(new CShopScrollSpeedLayoutManager(getActivity()));
        // This replaces the layout manager set just before; vertical scrolling is disabled so the
        // enclosing NestedScrollView does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        });

        // 监听内容区域上下滑动距离，回到顶部控件的显隐处理
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With a screen height of 1920 px, scrollY 2000 shows the button and scrollY 1500
                // hides it.
                if (scrollY > screenHeight) {
                    backTopView.setVisibility(View.VISIBLE);
                } else {
                    backTopView.setVisibility(View.GONE);
                }
            }
        });

        //有promotionActivity参数时，主动取数据
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("promotionActivity"))) {
            // Without that argument initData is not called here.
            initData();
        }

    }

    /**
     * Reads the arguments and then always calls refreshPage, even when there are no arguments and
     * the codes are still null.
     */
    @Override
    protected void initData() {
        // 从传参获取数据
        if (getArguments() != null) {
            try {
                // getString returns null for a missing key, which overwrites the empty-string
                // defaults of boCode, supplierCode and shopId.
                boCode = getArguments().getString("boCode");
                supplierCode = getArguments().getString("supplierCode");
                shopId = getArguments().getString("shopId");
                cityCode = getArguments().getString("cityCode");
                platformCode = getArguments().getString("platformCode");
                businessType = getArguments().getString("businessType");
                purchaseMode = getArguments().getString("purchaseMode");
                channelCode = getArguments().getString("channelCode");
                storeCode = getArguments().getString("storeCode");
                // isSShop becomes true only when shop_goods_type is exactly "sShop", and it picks
                // the statistics branch in getPageStatisticsData.
                isSShop = "sShop".equals(getArguments().getString("shop_goods_type"));
                // sourceFrom keeps its empty default unless a non-empty value is passed.
                if (!TextUtils.isEmpty(getArguments().getString("sourceFrom"))) {
                    sourceFrom = getArguments().getString("sourceFrom");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The fields read above feed the request, so they must be set before refreshPage starts
        // it.
        refreshPage();
    }

    /**
     * 可滚动的内容区域
     * @return
     */
    @Override
    public View getScrollableView() {
        return scrollView;
    }

    /**
     * 页埋点数据
     * @return
     */
    @Override
    public StatisticsData getPageStatisticsData() {
        // Layers are filled only while the fragment is added, since they come from mActivity
        // string resources; otherwise the base data is returned unchanged.
        StatisticsData pageStatisticsData = super.getPageStatisticsData();
        if (isAdded()) {
            // This default is used when the resource lookup throws.
            String pageStyle = "10010";
            try {
                pageStyle = this.mActivity.getString(R.string.cshop_buried_point_page_style_shoppage);
            } catch (Exception e) {
            }
            // This local shopId, resolved from the arguments and the activity, hides the field of
            // the same name.
            String shopId = ShopManager.getPageStatisticsShopId(getArguments(), this.mActivity);
            // 获得易购和云店的不同的埋点数据
            if (isSShop) {
                pageStatisticsData.setLayer1(pageStyle);
                pageStatisticsData.setLayer2(this.mActivity.getString(R.string.cshop_buried_point_page_category_null));
                pageStatisticsData.setLayer3(this.mActivity.getString(R.string.cshop_buried_point_page_label_shopnew));
                pageStatisticsData.setLayer4(this.mActivity.getString(R.string.cshop_buried_point_page_sshop_promotion));
                pageStatisticsData.setLayer5(this.mActivity.getString(R.string.cshop_buried_point_page_goodscode_null));
                pageStatisticsData.setLayer6(shopId);
                pageStatisticsData.setLayer7(this.mActivity.getString(R.string.cshop_buried_point_page_suppliercode_null));
            } else {
                pageStatisticsData.setLayer1(pageStyle);
                pageStatisticsData.setLayer2(this.mActivity.getString(R.string.cshop_buried_point_page_category_null));
                pageStatisticsData.setLayer3(this.mActivity.getString(R.string.cshop_buried_point_page_label_shopnew));
                pageStatisticsData.setLayer4(this.mActivity.getString(R.string.cshop_buried_point_page_cshop_promotion));
                pageStatisticsData.setLayer5(this.mActivity.getString(R.string.cshop_buried_point_page_goodscode_null));
                pageStatisticsData.setLayer6(shopId);
                pageStatisticsData.setLayer7(this.mActivity.getString(R.string.cshop_buried_point_page_suppliercode_null));
            }
        }

        return pageStatisticsData;
    }

    // 接收框架传递过来的Activity对象
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        // If the activity is not a CShopBaseActivity, the cast of getActivity() throws, the
        // exception is caught, and mActivity keeps its previous value.
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                this.mActivity = (CShopBaseActivity) activity;
            } else
            {
                this.mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context activity) {
        // Same assignment as the Activity overload, for the Context-based attach callback.
        super.onAttach(activity);
        try {
            if (activity instanceof CShopBaseActivity) {
                this.mActivity = (CShopBaseActivity) activity;
            } else
            {
                this.mActivity = (CShopBaseActivity) getActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment is subscribed to the event bus only between onResume and onPause.
        EventBusProvider.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusProvider.register(this);
    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {

    }

    @Override
    public void onSuningEvent(ExitAppEvent exitAppEvent) {

    }

    @Override
    public void onClick(View v) {
        // The back-top button jumps to the top and hides itself at once, without waiting for the
        // scroll listener; the reload button repeats the network check and request.
        int id = v.getId();
        if (id == R.id.iv_back_top) {
            scrollView.scrollTo(0, 0);
            backTopView.setVisibility(View.GONE);
        } else if (id == R.id.btn_pul_up_load) {
            refreshPage();
        }
    }

    // 内容区域回到顶部
    public void scrollToTop() {
        // scrollView is null until initView has run, so an early call from outside does nothing.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }


}
