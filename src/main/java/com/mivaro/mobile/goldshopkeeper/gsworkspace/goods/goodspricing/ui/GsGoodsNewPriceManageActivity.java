/*
 * Shows the price details of one commodity in one store and lets the user reset that price or edit
 * it as a fixed value or a percentage. onCreate binds the views, adds both pricing fragments
 * hidden, then reads the commodity, store and source codes from the intent and asks the presenter
 * for the price detail. getPriceDetailSuccess fills the price texts, enables the method tabs,
 * shows the fragment for the returned pricing method and hands the data to both fragments.
 * updatePrice and doResetPrice send requests through the presenter; their success callbacks post
 * refresh events and close the screen, and a price update also broadcasts its fields to the React
 * Native side.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsPriceDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.SMAddGoodsEvenet;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsNewPriceManagePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.GsPriceManageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSPriceManageView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.ModifyResetPriceEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own GSPriceManageView, so the presenter built in createPresenter reports its results
 * through the callbacks below.
 */
public class GsGoodsNewPriceManageActivity extends SuningLsyBaseActivity<GsNewPriceManagePresenter, GSPriceManageView> implements View.OnClickListener, GSPriceManageView {

    private ImageView backButton;//返回按钮
    private ImageView helpButton;//帮助的问号
    private TextView purchasePriceView;
    private TextView yigouPriceView;//易购价
    private TextView onHandPriceView;//易购到手价
    private TextView buyEventsView;
    private TextView surroundPriceView;//周边竞争价格
    private TextView resetView;//重置价格的按钮
    private TextView priceTypeView;//固定值的类型
    private TextView rateTypeView;//百分比类型的切换
    /**
     * Copied from the price detail and sent back unchanged by doResetPrice; it stays null until
     * the detail has loaded.
     */
    private String priceType;//重置传值
    /**
     * When this is "2" the reset dialog uses gs_goods_reset_price_pinpai; any other value, null
     * included, uses gs_goods_reset_price_pingtai.
     */
    private String setDefaultButtonCode;//决定重置提示文案
    private String pricingMethod;//当前定价方式，2为百分比，其余为固定值
    private String goodsType;//价格来源，2为平台配送，其余为门店现货
    private String cmmdtyCode;//商品code
    private String storeCode;//门店code
    private GsGoodsPricingByFixedFragment fixedFragment;
    private GsGoodsPricingByRateFragment rateFragment;
    /**
     * updatePrice replaces this map on every call, so updatePriceSuccess broadcasts the fields of
     * the latest request.
     */
    private Map<String,String> updatedParams=new HashMap<>();//修改价格成功时传给rn端

    private void initData() {
        if (getIntent() != null) {
            cmmdtyCode = getIntent().getStringExtra(GsGoodsPricingCanstants.CMMDTY_CODE);
            // This key is a literal, unlike the two constants around it. If the intent lacks any
            // of these extras, the field stays null and is sent as a null value.
            goodsType = getIntent().getStringExtra("GOODS_TYPE");
            storeCode = getIntent().getStringExtra(GsGoodsPricingCanstants.STORE_CODE);
        }
        loadPriceDetail();
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the fragment manager brings back the old fragments in fl_content.
        // Removing them stops them from stacking under the new pair, and the two fields then point
        // only at fresh instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.fl_content) {
                transaction.remove(restored);
            }
        }
        fixedFragment = new GsGoodsPricingByFixedFragment();
        rateFragment = new GsGoodsPricingByRateFragment();
        transaction.add(R.id.fl_content, fixedFragment);
        transaction.add(R.id.fl_content, rateFragment);
        // Both fragments start hidden; switchPricingFragment shows one of them once the detail
        // says which method applies.
        transaction.hide(fixedFragment);
        transaction.hide(rateFragment);
        transaction.commit();
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        helpButton = (ImageView) findViewById(R.id.iv_help);
        purchasePriceView = (TextView) findViewById(R.id.tv_purchase_value);
        yigouPriceView = (TextView) findViewById(R.id.tv_yigou_price_value);
        onHandPriceView = (TextView) findViewById(R.id.tv_on_hand_price_value);
        buyEventsView = (TextView) findViewById(R.id.tv_buy_events);
        surroundPriceView = (TextView) findViewById(R.id.tv_surround_price_value);

        resetView = (TextView) findViewById(R.id.tv_reset);
        priceTypeView = (TextView) findViewById(R.id.tv_type_price);//固定值
        rateTypeView = (TextView) findViewById(R.id.tv_type_rate);//百分比
        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        resetView.setOnClickListener(this);
        priceTypeView.setOnClickListener(this);
        rateTypeView.setOnClickListener(this);
        buyEventsView.setOnClickListener(this);
        // The tabs stay disabled until getPriceDetailSuccess, so the user cannot switch methods
        // before any data has arrived.
        priceTypeView.setEnabled(false);
        rateTypeView.setEnabled(false);
    }

    /**
     * A NameNotFoundException is swallowed and leaves packageInfo null, so an app that is not
     * installed gives false. A null or empty name also gives false, without any lookup.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        } else {
            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }

            return packageInfo != null;
        }
    }
    /**
     * Opens the product in the shopping app when it is installed with a version code above 233;
     * otherwise it opens the mini program.
     */
    public static void onToYgCmmdty(String productCode, String shopCode, Context context) {
        if (isEbuyAppAvailable(context)) {
            openEbuyProduct(productCode, shopCode, context);
        } else {
            openMiniProgram(productCode, shopCode, context);
        }
    }
    /**
     * The presenter answers through getPriceDetailSuccess, loadError or noData. The last two are
     * empty, so after a failure the tabs stay disabled and the fragments stay hidden.
     */
    private void loadPriceDetail() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairList.add(new BasicNameValuePair("priceSource", goodsType));
        nameValuePairList.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        presenter.getPriceDetail(nameValuePairList);
    }
    private static boolean isEbuyAppAvailable(Context context) {
        // Because of the short-circuit &&, the version code is read only when the package is
        // installed.
        return isInstallApp(context, "com.mivaro.mobile.ebuy") && ApkUtil.getVersionCode(context, "com.mivaro.mobile.ebuy") > 233;
    }

    //重置价格
    private void doResetPrice() {
        // Sends the same three identifying fields as loadPriceDetail plus the stored priceType;
        // the presenter reports success through resetPriceSuccess.
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairList.add(new BasicNameValuePair("priceSource", goodsType));
        nameValuePairList.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        nameValuePairList.add(new BasicNameValuePair("priceType", priceType));
        presenter.resetPrice(nameValuePairList);
    }

    //切换 固定值或百分比
    private void switchPricingFragment() {
        // The tab styling is updated first. After that, "2" shows the rate fragment and any other
        // value shows the fixed one. commitAllowingStateLoss lets the switch go through even when
        // the state has already been saved.
        GsPriceManageUtil.setPricingMethodTabChange(priceTypeView, rateTypeView, pricingMethod);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (TextUtils.equals(pricingMethod, "2")) {
            transaction.show(rateFragment);
            transaction.hide(fixedFragment);
            transaction.commitAllowingStateLoss();
        } else {
            transaction.show(fixedFragment);
            transaction.hide(rateFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private static void openEbuyProduct(String productCode, String shopCode, Context context) {
        // Joins the product code and shop code with an underscore into the deep link and adds a
        // back URL so the other app can return here.
        String uriString = "suning://m.mivaro.com/index?adTypeCode=1013&adId=" + productCode + "_" + shopCode+"&backurl=lsymallapp://";
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        intent.addCategory("android.intent.category.DEFAULT");

        // If no activity can handle the link, the exception is only printed and the user sees
        // nothing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void openMiniProgram(String productCode, String shopCode, Context context) {
        // The app id comes from the key configuration, not from this class.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, (new KeyFactory(KeyConfig.APPNAME)).getSuningKey().getWxShareAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        req.path = "/packageFourth/pages/fourth/fourth?productId=" + productCode + "&shop=" + shopCode;
        // In WXLaunchMiniProgram.Req, type 0 means the release build and type 2 the preview build.
        // Only the "prd" environment opens the release build.
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            req.miniprogramType = 0;
        } else {
            req.miniprogramType = 2 ;
        }

        // The boolean result of sendReq is ignored, so a failed launch goes unnoticed.
        wxapi.sendReq(req);
    }
    /**
     * Returns the source code read from the intent, or null if the intent lacked it.
     */
    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Left empty: the user gets no message and the tabs stay disabled.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getPriceDetailSuccess(GsPriceDetailBean.DataBean dataBean) {
        priceTypeView.setEnabled(true);
        rateTypeView.setEnabled(true);
        priceType = dataBean.getPriceType();
        setDefaultButtonCode = dataBean.getSetDefaultButtonCode();
        // The reset button text comes from the response description, and resetView is passed as
        // both arguments.
        GsGoodsUtils.setTextShowOrHide(resetView, resetView, dataBean.getSetDefaultButtonDesc());
        String ygPriceFlag = dataBean.getYgPriceFlag();
        // When the flag is "1", the price is shown with the grey explanation text. The buy-events
        // link appears only when the commodity code starts with "0"; for any other flag a fixed
        // text replaces the price and the link is hidden.
        if ("1".equals(ygPriceFlag)) {
            GsPriceManageUtil.setTextWithExpGray(yigouPriceView, GsGoodsUtils.setTextViewPriceZero(dataBean.getSnPrice()), getString(R.string.gs_goods_price_manage_exp_tip));
            if (cmmdtyCode.startsWith("0")) {
                buyEventsView.setVisibility(View.VISIBLE);
            } else {
                buyEventsView.setVisibility(View.GONE);
            }
        } else {
            yigouPriceView.setText("\u5f53\u524d\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u4ef7");
            buyEventsView.setVisibility(View.GONE);
        }

        // The on-hand price is shown only when its flag is "1" and the value is non-empty;
        // otherwise a fixed text is shown.
        if ("1".equals(dataBean.getYgdsPriceFlag()) && GeneralUtils.isNotNullOrZeroLenght(dataBean.getYgdsPrice())) {
            onHandPriceView.setText(GsGoodsUtils.setTextViewPriceZero(dataBean.getYgdsPrice()));
        } else {
            onHandPriceView.setText(" \u8be5\u5546\u54c1\u6682\u65e0\u6613\u8d2d\u5230\u624b\u4ef7");
        }

        if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getPurchasePrice())) {
            // The voucher amount changes only the platform description. When goodsType is "2" and
            // a voucher amount is present, the description carries four label/value pairs, and
            // three without it. For any other goodsType, both branches pass the same two freight
            // pairs to getStorePriceDesc.
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getDeductionActivityVoucherAmount())) {
                GsPriceManageUtil.setTextWithExpGray(purchasePriceView, GsGoodsUtils.setTextViewPriceZero(dataBean.getPurchasePrice()),
                        TextUtils.equals(goodsType,"2")?GsPriceManageUtil.getPlatformPriceDesc("\u6263\u51cf\u4e0b\u5355\u7acb\u51cf", dataBean.getDeductionOrderReduction(),
                                "\u6263\u51cf\u9884\u552e\u4f18\u60e0", dataBean.getDeductionActivityVoucherAmount(),
                                "\u542b\u9884\u4f30\u8fd0\u8d39", dataBean.getSubsidyFreight(),
                                "\u6263\u51cf\u8fd0\u8d39\u8865\u8d34", dataBean.getDeductionOfFreightAllowance())
                        :GsPriceManageUtil.getStorePriceDesc("\u542b\u9884\u4f30\u8fd0\u8d39", dataBean.getSubsidyFreight(),
                        "\u6263\u51cf\u8fd0\u8d39\u8865\u8d34", dataBean.getDeductionOfFreightAllowance()));
            } else {
                GsPriceManageUtil.setTextWithExpGray(purchasePriceView, GsGoodsUtils.setTextViewPriceZero(dataBean.getPurchasePrice()),
                        TextUtils.equals(goodsType,"2")?GsPriceManageUtil.getPlatformPriceDesc("\u6263\u51cf\u4e0b\u5355\u7acb\u51cf", dataBean.getDeductionOrderReduction(),
                                "\u542b\u9884\u4f30\u8fd0\u8d39", dataBean.getSubsidyFreight(),
                                "\u6263\u51cf\u8fd0\u8d39\u8865\u8d34", dataBean.getDeductionOfFreightAllowance())
                        :GsPriceManageUtil.getStorePriceDesc("\u542b\u9884\u4f30\u8fd0\u8d39", dataBean.getSubsidyFreight(),
                        "\u6263\u51cf\u8fd0\u8d39\u8865\u8d34", dataBean.getDeductionOfFreightAllowance()));

            }
        } else {
            purchasePriceView.setText("\u6682\u65e0\u4ef7\u683c");
        }
        // The competitor price text is built from the two other-store prices in the response.
        surroundPriceView.setText(GsPriceManageUtil.setSurroundPrice(dataBean.getOtherStorePrice1(), dataBean.getOtherStorePrice2()));
        // Normalises the method so that only "2" or "1" can reach the tabs and fragments; for
        // example, null or "3" becomes "1" and shows the fixed fragment.
        pricingMethod = TextUtils.equals("2", dataBean.getPriceMethod()) ? dataBean.getPriceMethod() : "1";
        switchPricingFragment();
        // Both fragments get the data, not just the visible one, so a later tab switch needs no
        // reload.
        rateFragment.setPriceData(dataBean);
        fixedFragment.setPriceData(dataBean);
    }

    @Override
    public String getStatisticsTitle() {
        // Picks the statistics page title by source: "2" is platform delivery, anything else is
        // store stock.
        return TextUtils.equals(goodsType,"2")?
                "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid":
                "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                new SuningIntent(this).toWebview(
                        SuningUrl.PSC_BASE_SRCFEWSH5 + "rules/pages/setPriceNotice/index.htm", "yes");
                break;
            case R.id.tv_buy_events:
                // Passes a fixed ten-zero shop code, not this screen's storeCode.
                onToYgCmmdty(cmmdtyCode,"0000000000",this);
                break;
            case R.id.tv_reset:
                // Each click event is logged under a platform or store key, chosen by goodsType.
                if(TextUtils.equals(goodsType,"2")){
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK);
                }else{
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK);
                }
                String content = TextUtils.equals(setDefaultButtonCode, "2") ? getString(R.string.gs_goods_reset_price_pinpai) : getString(R.string.gs_goods_reset_price_pingtai);
                // The cancel button only logs a click event. The OK button logs one and then calls
                // doResetPrice, so nothing is sent unless the user confirms.
                displayDialog("", content, getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(TextUtils.equals(goodsType,"2")){
                                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK);
                                }else{
                                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK);
                                }
                            }
                        }, getString(R.string.btn_ok),
                        (view) -> {
                            if(TextUtils.equals(goodsType,"2")){
                                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK);
                            }else{
                                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK);
                            }
                            doResetPrice();
                        });
                break;
            case R.id.tv_type_price:
                if(TextUtils.equals(goodsType,"2")){
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK);
                }else{
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK);
                }
                // Switching tabs only changes which fragment is visible; nothing reaches the
                // server until an update request is made.
                pricingMethod = "1";
                switchPricingFragment();
                break;
            case R.id.tv_type_rate:
                if(TextUtils.equals(goodsType,"2")){
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK);
                }else{
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK);
                }
                pricingMethod = "2";
                switchPricingFragment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_new_price_manage, R.color.pub_color_F9F9F9);
        initView();
        initFragment();
        // initData must run after initFragment, because the detail callback uses both fragment
        // fields.
        initData();
        // The window background is removed after the layout, which already paints its own
        // background colour.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back event is logged on every destroy, including after finish() in the success
        // callbacks and on a configuration change.
        if(TextUtils.equals(goodsType,"2")){
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK);
        }else{
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK);
        }
    }

    @Override
    public GsNewPriceManagePresenter createPresenter() {
        return new GsNewPriceManagePresenter(this);
    }

    @Override
    public void resetPriceSuccess() {
        // Notifies the stock goods list and the reset-price listeners before the screen closes.
        SuningApplication.getInstance().postEvent(new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_UPDATE_PRICE));
        SuningApplication.getInstance().postEvent(new ModifyResetPriceEvent());
        finish();
    }

    /**
     * Appends the three identifying fields to the caller's list in place, then copies every pair
     * into updatedParams; a repeated name keeps its last value. For example, a list with one price
     * entry ends up with four entries.
     */
    public void updatePrice(List<NameValuePair> params) {
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("cmmdtyCode", this.cmmdtyCode));
        params.add(new BasicNameValuePair("priceSource", this.goodsType));
        updatedParams=new HashMap<>();
        //rn端要的
        for(int i=0;i<params.size();i++){
            updatedParams.put(params.get(i).getName(),params.get(i).getValue());
        }
        presenter.updatePrice(params);
    }

    @Override
    public void updatePriceSuccess() {
        // Refresh events go out over both event channels, EventBusProvider and the application, so
        // listeners on either channel hear about the update.
        EventBusProvider.postEvent(new SMAddGoodsEvenet(false));
        EventBusProvider.postEvent(new ModifyResetPriceEvent());
        SuningApplication.getInstance().postEvent(new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_UPDATE_PRICE));
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_success_);
        Bundle bundle = new Bundle();
        String eventKey = "arbitrage-clound:arbitrage_refresh";
        bundle.putString("eventKey", eventKey);
        // The map is wrapped in a one-element list, so the JSON sent is an array holding a single
        // object with every field of the last request.
        bundle.putString("data", new Gson().toJson(Arrays.asList(updatedParams)));//rn 那边给的参数
        Intent intent = new Intent();
        intent.setAction("react_native_broadcast_event");
        intent.putExtras(bundle);
        // Sent through the application context with the react_native_broadcast_event action and
        // the eventKey bundle entry; finish() runs only after the broadcast has been sent.
        this.getApplicationContext().sendBroadcast(intent);//发送广播给RN端
        finish();
    }
}
