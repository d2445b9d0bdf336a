/*
 * Shows the pricing detail of one commodity, whose code comes from the launching intent, and runs
 * the price actions on it. On create and on each pull-down, two presenter requests go out: one for
 * the pricing detail and one for the price history chart. The presenter answers through the view
 * callbacks; these end the refresh, fill the header views and the change-price list, or rebuild
 * the chart pager. The list adapter calls back into this activity to change, reset or synchronize
 * prices, open the promotion dialog and open record screens, and reset or synchronize success
 * reloads the detail. The fields filled by bindCommodityDetail start out null, so actions that
 * read them depend on a detail response having been bound first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant.GsDistributionGoodsCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsSaleRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GSGoodsPricingChartViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GSGoodsPricingCommodityAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.PromotionAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.ActivityDescriptionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.DescriptionBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSChangePriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.PromotionActivityBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GSGoodsPricingDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSGoodsPricingDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSPricingCommodityListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget.IndexDescriptionDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsPurchaseRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsSaleRecordsActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: ui 商品定价
 */
public class GsGoodsPricingDetailActivity extends SuningLsyBaseActivity<GSGoodsPricingDetailPresenter, GSGoodsPricingDetailView> implements
        GSGoodsPricingDetailView, GSGoodsPricingCommodityAdapter.OnActivityBottomClick, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {
    private final String TAG = this.getClass().getSimpleName();
    private IndicatorViewPager indicatorViewPager;
    private ImageView backButton;
    private TextView goodsNameView, stockValueView, goodsCodeView;
    private ImageView goodsImage;
    /**
     * Read from the intent extras in initData and sent as cmmdtyCode in both load requests; it
     * stays null when the intent carries no extras.
     */
    private String commodityCode;
    /**
     * The detail's goodsCode, set when a detail is bound; toStoreGoodsSalesRecordDetail passes it
     * on as cmmdtyCode, so it is null until the first detail arrives.
     */
    private String goodsCode;
    /**
     * The last detail that was bound, or null before that. changePricingByShop, both reset
     * confirmations and the promotion dialog read it, and the shop variants dereference it
     * directly.
     */
    private GSCmmdtyDetailBean commodityDetail;
    private GSGoodsPricingChartViewPagerAdapter chartAdapter;
    private PullToRefreshScrollView refreshScrollView;
    /**
     * Descriptions fetched for the promotion dialog. Only addAll touches it here, so once it holds
     * entries checkPromotion opens the dialog straight away and does not fetch again.
     */
    private List<ActivityDescriptionRespBean.ActivityDescriptionBean> activityDescriptions = new ArrayList<>();
    private GSGoodsPricingCommodityAdapter commodityAdapter;
    private GSPricingCommodityListView commodityListView;
    /**
     * Rows of the last detail whose change-price list was non-empty; synchronizedPrice searches
     * them for the row to copy.
     */
    private List<GSChangePriceInfoBean> changePriceInfos;
    /**
     * Index descriptions from the last bound detail, shown by the dialog behind
     * merchandise_valuation_icon.
     */
    private List<DescriptionBean> descriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because initView looks up every view in it and
        // initData's requests rely on those views when their results are bound.
        setContentView(R.layout.activity_gs_goods_pricing_detail, R.color.white);
        initView();
        initData();
        //去除窗口背景
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the commodity code and then fires both load requests; the requests go out even when no
     * code was found.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            commodityCode = getIntent().getExtras().getString(GsGoodsPricingCanstants.CMMDTY_CODE);
        }
        requestPricingDetail();
        requestHistoryChart();
    }

    /**
     * Builds the two tab titles again each time a chart response is shown, with price fluctuations
     * first and purchasing or sales second.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> tabTextList = new ArrayList<>();
        tabTextList.add(getString(R.string.gs_historical_price_fluctuations));
        tabTextList.add(getString(R.string.gs_historical_purchasing_or_sales));
        return tabTextList;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";
    }

    @Override
    public GSGoodsPricingDetailPresenter createPresenter() {
        return new GSGoodsPricingDetailPresenter(this);
    }

    /**
     * Finds the header views, attaches the change-price adapter with this activity as its click
     * callback, and joins the tab indicator to the chart pager.
     */
    private void initView() {
        backButton = findViewById(R.id.iv_back);
        refreshScrollView = findViewById(R.id.ptrf_sv);
        goodsImage = findViewById(R.id.im_goods);
        goodsNameView = findViewById(R.id.tv_goods_name);
        stockValueView = findViewById(R.id.tv_stock_value);
        goodsCodeView = findViewById(R.id.tv_goods_code);
        commodityListView = findViewById(R.id.gs_lv_pricing_commodity_list);
        commodityAdapter = new GSGoodsPricingCommodityAdapter(this, this);
        commodityListView.setAdapter(commodityAdapter);
        SViewPager sViewPager = (SViewPager) findViewById(R.id.goods_pricing_viewpage);
        // Pager scrolling is switched off through setCanScroll(false), so pages change through the
        // tab indicator.
        sViewPager.setCanScroll(false);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, sViewPager);
        // An offscreen limit of 2 covers both pages that initTopTabs names.
        indicatorViewPager.setPageOffscreenLimit(2);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor
                (R.color.pub_color_999999)));
        // The bar under the selected tab uses the same colour as the selected tab text set just
        // above.
        TextWidthColorBar scrollBar = new TextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        backButton.setOnClickListener(this);
        // Pulling down reloads both the detail and the chart; pulling up does nothing.
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestPricingDetail();
                requestHistoryChart();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        // The valuation icon goes through onClick, which opens the index description dialog when
        // descriptions are present.
        findViewById(R.id.merchandise_valuation_icon).setOnClickListener(this);
    }


    /**
     * 请求图表数据
     */
    private void requestHistoryChart() {
        // Sends the store code of the logged-in user with the commodity code; the answer arrives
        // at getGoodsHistoryChartSuccess or getGoodsHistoryChartFail.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", commodityCode));
        presenter.getGoodsHistoryChart(params);
    }

    /**
     * 获取商品定价详情
     */
    private void requestPricingDetail() {
        // Same parameters as the chart request. The answer arrives at
        // getGoodsPricingDetailSuccess, and loadError and noData also end the refresh.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", commodityCode));
        presenter.getGoodsPricingDetail(params);
    }

    /**
     * 重置平台价
     */
    private void requestResetPricePlatform(String platType, GSCmmdtyDetailBean changePriceInfo) {
        // productCode and snCmmdtyCode both carry the intent's commodity code, while the
        // distributor code and purchase price come from the bound detail, so changePriceInfo must
        // not be null. Success leads to resetPricePlatformSuccess.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("productCode", commodityCode));
        params.add(new BasicNameValuePair("distributorCode", changePriceInfo.getDistributorCode()));
        params.add(new BasicNameValuePair("platType", platType));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("purchasePrice", changePriceInfo.getPurchasePrice()));
        params.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        presenter.resetPricePlatform(params);
    }

    /**
     * 重置门店价
     */
    private void requestResetPriceShop(String platType, GSCmmdtyDetailBean changePriceInfo) {
        List<NameValuePair> params = new ArrayList<>();
        // Differs from the platform reset in that productCode is the detail's goodsCode rather
        // than the intent's commodity code. Success leads to resetPriceShopSuccess.
        params.add(new BasicNameValuePair("productCode", changePriceInfo.getGoodsCode()));
        params.add(new BasicNameValuePair("distributorCode", changePriceInfo.getDistributorCode()));
        params.add(new BasicNameValuePair("platType", platType));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("purchasePrice", changePriceInfo.getPurchasePrice()));
        params.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        presenter.resetPriceShop(params);
    }


    /**
     * 关闭上拉/下拉刷新
     */
    private void finishRefreshing() {
        // The null check covers a callback that arrives before initView has run.
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    /**
     * 展示图表数据
     */
    private void showHistoryChart(GSCmmdtyHistoryChartBean pricingHistoryChart) {
        // A new adapter replaces the old one on every chart response, and the pager goes back to
        // the first tab without animation.
        chartAdapter = new GSGoodsPricingChartViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), initTopTabs(), pricingHistoryChart);
        indicatorViewPager.setAdapter(chartAdapter);
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {

    }

    @Override
    public void changePricingByPlatform() {
        // Opens price management with the intent's commodity code, while the shop variant below
        // uses the bound detail's goodsCode and so needs a detail first. Both log the same click
        // event.
        SuningIntent suningIntent = new SuningIntent(this);// 跳转价格管理
        suningIntent.toPriceManageByPlatform(commodityCode, "");
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_CHANGE_PRICING_CLICK);
    }

    @Override
    public void changePricingByShop() {
        SuningIntent suningIntent = new SuningIntent(this);// 跳转价格管理
        suningIntent.toPriceManageByShop(commodityDetail.getGoodsCode(), "");
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_CHANGE_PRICING_CLICK);
    }

    @Override
    public void resetPricePlatformSuccess() {
        // Reloads the detail so the list shows the reset prices. The two fail callbacks below do
        // nothing and do not reload.
        requestPricingDetail();
        com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage(getString(R.string.gs_stock_reset_price_success));
    }

    @Override
    public void resetPricePlatformFail() {

    }

    @Override
    public void resetPriceShopSuccess() {
        requestPricingDetail();
        com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage(getString(R.string.gs_stock_reset_price_success));
    }

    @Override
    public void resetPriceShopFail() {

    }

    @Override
    public void getGoodsHistoryChartSuccess(GSCmmdtyHistoryChartBean pricingHistoryChart) {
        // The refresh ends even when the body is null; in that case the previous chart stays on
        // screen.
        finishRefreshing();
        if (GeneralUtils.isNotNull(pricingHistoryChart)) {
            showHistoryChart(pricingHistoryChart);
        }
    }

    /**
     * Binds a detail response. A null detail is routed to noData, which only ends the refresh.
     */
    private void bindCommodityDetail(GSCmmdtyDetailBean commodityDetail) {
        if (GeneralUtils.isNotNull(commodityDetail)) {
            goodsCode = commodityDetail.getGoodsCode();
            // The detail's freight amount is posted as an application event before any view is
            // touched.
            GsStockGoodsEvent priceDetailEvent = new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_PRICE_DETAIL_FREIGHT);
            priceDetailEvent.setRealFreight(commodityDetail.getFreightAmount());
            SuningApplication.getInstance().postEvent(priceDetailEvent);
            // descriptions, commodityDetail and goodsCode are replaced on every non-null response,
            // so later actions read the latest detail.
            descriptions = commodityDetail.getDescriptionVOS();
            this.commodityDetail = commodityDetail;
            if (!TextUtils.isEmpty(commodityDetail.getImageUrl())) {
                // Asks for a 400 by 400 image; the default background is the placeholder here and
                // the image when there is no URL.
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(commodityDetail.getImageUrl(),
                        "400", "400"), goodsImage, R.mipmap.default_backgroud);
            } else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            //商品名称
            goodsNameView.setText(GSCommonUtil.returnShowString(commodityDetail.getCmmdtyName()));
            //剩余库存
            stockValueView.setText("剩余库存：" + GSCommonUtil.returnShowStringForNum(commodityDetail.getInventoryNum()));
            goodsCodeView.setText(GsGoodsUtils.strGoodsCode(commodityDetail.getSnCmmdtyCode()));

            //改价信息列表
            if (GeneralUtils.isNotNullOrZeroSize(commodityDetail.getChangePriceInfo())) {
                commodityListView.setVisibility(View.VISIBLE);
                changePriceInfos = commodityDetail.getChangePriceInfo();
                // Besides the rows, the adapter receives the detail's distributor code, purchase
                // price and commodity code, followed by its promotion flag.
                commodityAdapter.setData(commodityDetail.getChangePriceInfo(), commodityDetail.getDistributorCode(), commodityDetail.getPurchasePrice(), commodityDetail.getSnCmmdtyCode());
                commodityAdapter.setPromotion(commodityDetail.getIsPromotion());
            } else {
                commodityListView.setVisibility(View.GONE);
            }
        } else {
            noData();
        }
    }

    @Override
    public void getGoodsPricingDetailSuccess(GSCmmdtyDetailBean commodityDetail) {
        // The refresh is ended before binding, so it also ends when the detail is null.
        finishRefreshing();
        bindCommodityDetail(commodityDetail);
    }

    /**
     * 展示活动信息弹框
     */
    private void showPromotionDialog() {
        if (commodityDetail == null || !GeneralUtils.isNotNullOrZeroSize(commodityDetail.getActivityVos())) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyleBottom);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_promotion, null);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView promotionListView = (RecyclerView) dialogView.findViewById(R.id.rv_promotion_list);
        final BaseRecyclerViewAdapter<PromotionActivityBean> promotionAdapter = new PromotionAdapter(this, activityDescriptions);
        promotionListView.setAdapter(promotionAdapter);
        promotionListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        promotionAdapter.setData(commodityDetail.getActivityVos());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog spans the full screen width and three fifths of its height, using integer
            // maths: a 2400 pixel screen gives 2400 * 3 / 5 = 1440. It is anchored to the bottom
            // of the screen.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (getScreenWidth());
            lp.height = (getScreenHeight() * 3 / 5);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    @Override
    public void checkPromotion(GSChangePriceInfoBean changePriceInfo) {
        if (GeneralUtils.isNotNullOrZeroSize(activityDescriptions)) {
            showPromotionDialog();
            return;
        }
        if (commodityDetail == null || !GeneralUtils.isNotNullOrZeroSize(commodityDetail.getActivityVos())) {
            return;
        }
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < commodityDetail.getActivityVos().size(); i++) {
            PromotionActivityBean bean = commodityDetail.getActivityVos().get(i);
            if (bean != null && !TextUtils.isEmpty(bean.getActivityDescriptionCode()) && !codes.contains(bean.getActivityDescriptionCode())) {
                codes.add(bean.getActivityDescriptionCode());
            }
        }
        if (GeneralUtils.isNotNullOrZeroSize(codes)) {
            presenter.getActivityDescription(codes);
        }
    }

    @Override
    public void getActivityDescriptionError(BaseRespBean response) {
        showPromotionDialog();
    }

    @Override
    public void getActivityDescriptionSuccess(List<ActivityDescriptionRespBean.ActivityDescriptionBean> promotionActivityBeans) {
        // Only a non-empty answer is stored, so an empty answer leads to another fetch the next
        // time checkPromotion is called.
        if (GeneralUtils.isNotNullOrZeroSize(promotionActivityBeans)) {
            activityDescriptions.addAll(promotionActivityBeans);
        }
        showPromotionDialog();
    }

    @Override
    public void loadError() {
        finishRefreshing();
    }

    @Override
    public void noData() {
        finishRefreshing();
    }

    @Override
    public void getGoodsHistoryChartFail() {
        finishRefreshing();
    }

    /**
     * Copies the given row's retail, guide and store manager prices, and their ratios and price
     * method, onto the commodity as the store's price. priceSource is a fixed value, and success
     * leads to synchronizedPriceSuccess.
     */
    private void submitSynchronizedPrice(GSChangePriceInfoBean changePriceInfo) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("retailPrice", changePriceInfo.getSellingPrice()));
        params.add(new BasicNameValuePair("guidePrice", changePriceInfo.getGuideFloorPrice()));
        params.add(new BasicNameValuePair("storeMgrPrice", changePriceInfo.getStoreFloorPrice()));
        params.add(new BasicNameValuePair("retailPriceRatio", changePriceInfo.getSellingPriceRatio()));
        params.add(new BasicNameValuePair("guidePriceRatio", changePriceInfo.getGuideFloorPriceRatio()));
        params.add(new BasicNameValuePair("storeMgrPriceRatio", changePriceInfo.getStoreFloorPriceRatio()));
        params.add(new BasicNameValuePair("priceSource", "2"));
        params.add(new BasicNameValuePair("priceMethod", changePriceInfo.getPriceMethod()));
        params.add(new BasicNameValuePair("cmmdtyCode", commodityCode));
        presenter.synchronizedPriceByParams(params);
    }

    @Override
    public void synchronizedPrice() {
        if (!com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(changePriceInfos) || changePriceInfos.size() <= 1) {
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
            return;
        }
        GSChangePriceInfoBean changePriceInfo = null;
        for (GSChangePriceInfoBean info : changePriceInfos) {
            if ("1".equals(info.getTypeCode())) {
                changePriceInfo = info;
                break;
            }
        }
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(changePriceInfo)) {
            final GSChangePriceInfoBean finalChangePriceInfo = changePriceInfo;
            displayDialog(null, "是否将平台配送商品价格同步为门店现货价格？", "取消", null,
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitSynchronizedPrice(finalChangePriceInfo);
                        }
                    });
        } else {
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
        }
    }

    @Override
    public void restoreDefaultPricingByPlatform() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK);
        displayDialog(null, "启用后则恢复为平台默认定价，确定要启用平台默认定价吗？", "取消", null,
                "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestResetPricePlatform("1", commodityDetail);
                    }
                });
    }

    @Override
    public void restoreDefaultPricingByShop() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK);
        displayDialog(null, "启用后则恢复为平台默认定价，确定要启用平台默认定价吗？", "取消", null,
                "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestResetPriceShop("0", commodityDetail);
                    }
                });
    }

    @Override
    public void synchronizedPriceSuccess() {
        // Reloads the detail so the list reflects the synchronized prices; no toast is shown here,
        // unlike the reset callbacks.
        requestPricingDetail();
    }

    /**
     * Only TYPE_UPDATE_PRICE events reload the detail; other types, including the freight event
     * this class posts, are ignored here.
     */
    public void onSuningEvent(GsStockGoodsEvent stockGoodsEvent) {
        if (stockGoodsEvent.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            requestPricingDetail();
        }
    }

    /**
     * 跳转平台售卖记录
     */
    @Override
    public void toPlatformGoodsSalesRecordDetail(GSChangePriceInfoBean changePriceInfo) {
        // The platform sales records screen gets the commodity code under "cmmdtyCode" along with
        // the store code.
        Intent manageIntent = new Intent(this, GsDistributionGoodsSaleRecordsActivity.class);
        Bundle manageBundle = new Bundle();
        manageBundle.putString("cmmdtyCode", commodityCode);
        manageBundle.putString(GsDistributionGoodsCanstants.STORE_CODE, BaseLoginManager.getStoreCode());
        manageIntent.putExtras(manageBundle);
        startActivity(manageIntent);
    }

    /**
     * 跳转门店进货记录
     */
    @Override
    public void toStoreGoodsPurchaseRecordDetail(GSChangePriceInfoBean changePriceInfo) {
        // The purchase records screen takes the commodity code under "PRODUCT_CODE".
        Intent manageIntent = new Intent(this, GsGoodsPurchaseRecordsActivity.class);
        Bundle manageBundle = new Bundle();
        manageBundle.putString("PRODUCT_CODE", commodityCode);
        manageBundle.putString("storeCode", BaseLoginManager.getStoreCode());
        manageIntent.putExtras(manageBundle);
        startActivity(manageIntent);
    }

    /**
     * 跳转门店售卖记录
     */
    @Override
    public void toStoreGoodsSalesRecordDetail(GSChangePriceInfoBean changePriceInfo) {
        // The store sales records screen gets two codes: goodsCode from the bound detail as
        // "cmmdtyCode" and the intent's commodity code as "SN_CMMDTY_CODE".
        Intent manageIntent = new Intent(this, GsGoodsSaleRecordsActivity.class);
        Bundle manageBundle = new Bundle();
        manageBundle.putString("cmmdtyCode", goodsCode);
        manageBundle.putString("SN_CMMDTY_CODE", commodityCode);
        manageBundle.putString("storeCode", BaseLoginManager.getStoreCode());
        manageIntent.putExtras(manageBundle);
        startActivity(manageIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.merchandise_valuation_icon:
                // When descriptions are null or empty, as before a detail has loaded or when the
                // detail carried none, a toast is shown instead of the dialog.
                if (GeneralUtils.isNullOrZeroSize(descriptions)) {
                    ToastUtil.showMessage("服务器开小差，获取指标说明失败！");
                    return;
                }
                IndexDescriptionDialog.newInstance(this, descriptions);
                break;
        }
    }
}
