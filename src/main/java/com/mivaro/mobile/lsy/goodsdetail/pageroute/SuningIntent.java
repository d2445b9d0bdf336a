/*
 * Launches pages from one Context, either by building explicit Intents for activities in this
 * module or by passing a Bundle and a route code to the module manager's page router obtained
 * through BridgeFactory. Every Intent launch goes through startIntent or startIntentForResult.
 * Those two choose behaviour by whether the context is an Activity and can finish the caller
 * afterwards. Routed launches bypass both helpers, so finishCaller never affects them. Each
 * instance keeps the context and finish setting given at construction, and the context also
 * supplies some extra-key names from string resources.
 */
package com.mivaro.mobile.lsy.goodsdetail.pageroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui.LsyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsStandardBuyAmount;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.VisibleParamBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.POSGoodsDetailStandardActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.SuningVideoActivity;
import com.mivaro.mobile.lsy.goodsdetail.image.FullImageParamActivity;
import com.mivaro.mobile.lsy.goodsdetail.image.MpImageSwitcherActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * intent Helper for page jump begin
 * 统一页面跳转帮助类
 */
public class SuningIntent {
    /**
     * Launch source for every method. Whether it is an Activity decides the task flag, whether
     * results can be requested and whether the caller can be finished.
     */
    private Context context;
    /**
     * true的话启动完新的activity就finish调启动他的activity
     */
    private boolean finishCaller = false;

    /**
     * Keeps instances from existing without a context, since every launch method dereferences it.
     */
    private SuningIntent() {
        // not allowed
    }

    /**
     * Starts the Intent and then finishes the caller only when finishCaller is set and the context
     * is an Activity.
     */
    private void startIntent(Intent intent) {
        // Android requires a new task when an activity is started from a non-Activity context such
        // as the Application, so the flag is added only in that case.
        boolean isInActivity = context instanceof Activity;
        if (!isInActivity)//获取Application context 不能启动新的App的Task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finishCaller && isInActivity)
            ((Activity) context).finish();
    }

    /**
     * A result can only be delivered to an Activity. For any other context this returns without
     * launching anything, and nothing reports that.
     */
    private void startIntentForResult(Intent intent, int requestCode) {
        boolean isInActivity = context instanceof Activity;
        if (!isInActivity)
            return;
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finishCaller && isInActivity)
            ((Activity) context).finish();
    }

    /**
     * 跳转到学业商品详情页
     *
     * @param spLearningUrl
     */
    public void gotoStudy(String spLearningUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("spLearningUrl", spLearningUrl);
        // Nothing is started here; the route code and bundle are handed to the page router, which
        // decides what opens.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2005", bundle);
    }


    public void gotoStudyByCourseCode(String itemCode) {
        Bundle bundle = new Bundle();
        // The course code is appended as-is as the addId query value, so "A12" makes the URL end
        // in "&addId=A12".
        bundle.putString("spLearningUrl", "https://m.store.example/?snstoreTypeCode=4005" + "&addId=" + itemCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2005", bundle);
    }

    /**
     * 跳转到商品凯那页
     *
     * @param cmmdtyCode      商品编码
     * @param distributorCode 运营商编码
     */
    public void toCommodityDetail(String funcKey, String cmmdtyCode, String distributorCode, String keyWord) {
        Intent intent;
        // The comparison is case-sensitive and null-safe: only exactly "B2b" opens the B2B screen,
        // and null or any other value falls to ProductDetailActivity.
        if ("B2b".equals(funcKey)) {
            intent = new Intent(context, LsyProductDetailActivity.class);
        } else {//2C
            intent = new Intent(context, ProductDetailActivity.class);
        }
        intent.putExtra("funcKey", funcKey);
        // The product-code key is read from a string resource, so the receiving activity must read
        // it with the same resource.
        intent.putExtra(context.getString(R.string.FLAG_CMMDTY_CODE), cmmdtyCode);
        intent.putExtra("supplierCode", distributorCode);
        intent.putExtra("keyWord", keyWord);
        // Always "0" from this method, per the original comment's meaning that 1 marks an entry
        // from the search-word list.
        intent.putExtra("sourceType", "0");//1为从搜索词列表跳转到列表页 其他为0
        startIntent(intent);
    }

    /**
     * 跳转到意见反馈页面
     */
    public void toFeedBack() {
        // The app agent is set on the shared user service before the URL is built, so it is
        // already in place when the routed page loads.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        String activeUrl = SuningUrl.PSC_BASE_SRCFEWSH5;
        // Store code and business type come from the current user session at call time. For store
        // "S1" and type "2", the background value is the base URL followed by
        // "feedBack/#/home?storeCode=S1&storeType=2".
        String storeCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode();
        String storeType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        Bundle bundle = new Bundle();
        bundle.putString("background", activeUrl + "feedBack/#/home?storeCode=" + storeCode + "&storeType=" + storeType);
        bundle.putBoolean("isShowTitle", true);
        // Uses the same route code as both toWebview overloads; only the bundle contents differ.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2004", bundle);
    }


    /**
     * 跳转到全屏图片浏览页
     *
     * @param selectedIndex 默认显示第几页
     * @param list          需要展示的图片列表
     */
    public void toFullScreenImageDisplayPage(int selectedIndex, ArrayList<String> list) {
        Intent inFullScreen = new Intent(context, MpImageSwitcherActivity.class);
        Bundle bundleScreen = new Bundle();
        // Index and URL list go into a separate Bundle that putExtras merges into the Intent, so
        // the receiver reads them as ordinary extras.
        bundleScreen.putInt("selectedIndex", selectedIndex);
        bundleScreen.putStringArrayList("urls", list);
        inFullScreen.putExtras(bundleScreen);
        startIntent(inFullScreen);
    }

    /**
     * 跳转到全屏图片规格展示页
     *
     * @param paramData     规格数据+图片的列表
     * @param selectedIndex 默认显示第几页
     */
    public void toFullScreenParamPage(ArrayList<VisibleParamBean> paramData, int selectedIndex) {
        Intent inFullScreen = new Intent(context, FullImageParamActivity.class);
        Bundle bundleScreen = new Bundle();
        // The indicator is always switched off for the parameter view.
        bundleScreen.putBoolean("showIndicatorFlag", false);
        bundleScreen.putInt("selectedIndex", selectedIndex);
        // putParcelableArrayList only compiles because VisibleParamBean is Parcelable; the list is
        // passed under "paramData".
        bundleScreen.putParcelableArrayList("paramData", paramData);
        inFullScreen.putExtras(bundleScreen);
        startIntent(inFullScreen);
    }

    /**
     * 从商品页进入到规格选择页面
     *
     * @param funcKey           商品类型N标S标等
     * @param supplierCode      联创码
     * @param cmmdtyCode        商品码
     * @param dataBean          从商品详情页传过来的参数
     * @param activityId        活动id
     * @param requestCode       此页面是可以返回结果的
     * @param from              从哪个页面跳转过来，传页面名称
     * @param storeInfo         pos专属字段
     * @param negativeSellingFlag pos专属字段
     */
    public void toGoodsDetailStandardPage(String funcKey, String keyWord
            , String supplierCode, String cmmdtyCode, Parcelable dataBean
            , String activityId, int requestCode, String from, StoreInfo storeInfo,String negativeSellingFlag) {
        // Opened for a result, so nothing launches unless the context is an Activity.
        Intent intent = new Intent(context, POSGoodsDetailStandardActivity.class);
        intent.putExtra(context.getString(R.string.FLAG_FUNCKEY), funcKey);
        intent.putExtra(context.getString(R.string.FLAG_KEY_WORD), keyWord);
        // The caller's page name is stored under "sourceType", the supplier code under "shopCode"
        // and the activity id under "number". The receiver must use these keys, not the parameter
        // names.
        intent.putExtra("sourceType", from);
        intent.putExtra("shopCode", supplierCode);
        intent.putExtra("goodsCode", cmmdtyCode);
        intent.putExtra("number", activityId);
        intent.putExtra("dataBeanFromDetailPage", dataBean);
        intent.putExtra("negativeSellingFlag",negativeSellingFlag);
        intent.putExtra("storeInfo", storeInfo);
        startIntentForResult(intent, requestCode);
        // The transition override follows the start call so it applies to this launch. It slides
        // the new page up with no exit animation, and only for contexts of the base activity type.
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).overridePendingTransition(R.anim.pos_activity_slide_up_in, 0);
        }
    }

    /**
     * 进入首页
     */
    public void toHome() {
        // Route codes without extras pass null instead of an empty Bundle.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2028", null);
    }

    /**
     * 进入到新人专享页面
     */
    public void toNewCustomerActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2002", null);
    }

    /**
     * 跳转到搜索页
     */
    public void toSearch() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2001", null);
    }

    public void toShopCartActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2000", null);
    }

    /**
     * 进入线上活动页面
     *
     * @param cmmdtyCode   商品码
     */
    public void toSimpleAnalyse(String cmmdtyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("snCmmdtyCode", cmmdtyCode);
        // The product code travels under "snCmmdtyCode" for the routed page to read.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2003", bundle);
    }

    public SuningIntent(Context context) {
        // Defaults to keeping the caller alive after each Intent launch.
        this(context, false);
    }

    /**
     * @param context
     * @param finishCaller true的时候相当于执行 startIntent(intent); finish();少写一行代码而已
     */
    public SuningIntent(Context context, boolean finishCaller) {
        // Both values are fixed for the life of the instance; a different finish behaviour needs a
        // new instance.
        this.context = context;
        this.finishCaller = finishCaller;
    }

    public void toVideoPlayer(VideoInfo videoInfo, int requestCode) {
        Intent intent = new Intent(context, SuningVideoActivity.class);
        intent.putExtra("video_info", videoInfo);
        // The request code is also sent as the "KEY_FROM" extra, so the player receives the same
        // number its result will come back under.
        intent.putExtra("KEY_FROM", requestCode);
        startIntentForResult(intent, requestCode);
    }

    /**
     * 跳转到h5地址的webview
     *
     * @param url
     */
    public void toWebview(String url) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // The statistics source is added only when the context is the base activity type that
        // exposes getStatisticsTitle; other contexts route without it.
        if(context instanceof SuningLsyBaseActivity){
            bundle.putString("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)context).getStatisticsTitle()));
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2004", bundle);
    }

    /**
     * 跳转到h5地址的webview
     *
     * @param url
     */
    public void toWebview(String url, boolean isShowTitle, String activityName) {
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // Unlike the one-argument overload, this passes the title visibility and an activity name
        // along with the URL.
        bundle.putBoolean("isShowTitle", isShowTitle);
        bundle.putString("activityName", activityName);

        if(context instanceof SuningLsyBaseActivity){
            bundle.putString("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)context).getStatisticsTitle()));
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2004", bundle);
    }

    /**
     * 从商品页进入到规格选择页面
     *
     * @param funcKey           商品类型N标S标等
     * @param supplierCode      联创码
     * @param cmmdtyCode        商品码
     * @param dataBean          从商品详情页传过来的参数
     * @param activityId        活动id
     * @param requestCode       此页面是可以返回结果的
     * @param from              从哪个页面跳转过来，传页面名称
     * @param storeInfo         pos专属字段
     * @param negativeSellingFlag pos专属字段
     * @param standardBuyAmounts  pos专属字段
     */
    public void toGoodsDetailStandardPage(String funcKey, String keyWord
            , String supplierCode, String cmmdtyCode, Parcelable dataBean
            , String activityId, int requestCode, String from, StoreInfo storeInfo
            ,String negativeSellingFlag, List<GoodsStandardBuyAmount> standardBuyAmounts) {
        // Same extras as the ten-argument overload, plus the purchase-amount list.
        Intent intent = new Intent(context, POSGoodsDetailStandardActivity.class);
        intent.putExtra(context.getString(R.string.FLAG_FUNCKEY), funcKey);
        intent.putExtra(context.getString(R.string.FLAG_KEY_WORD), keyWord);
        intent.putExtra("sourceType", from);
        intent.putExtra("shopCode", supplierCode);
        intent.putExtra("goodsCode", cmmdtyCode);
        intent.putExtra("number", activityId);
        intent.putExtra("dataBeanFromDetailPage", dataBean);
        intent.putExtra("negativeSellingFlag",negativeSellingFlag);
        intent.putExtra("storeInfo", storeInfo);
        // The cast throws ClassCastException unless the list implementation is Serializable, as
        // ArrayList is. A null list passes the cast.
        intent.putExtra("standardBuyAmounts", (Serializable) standardBuyAmounts);
        startIntentForResult(intent, requestCode);
        if (context instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) context).overridePendingTransition(R.anim.pos_activity_slide_up_in, 0);
        }
    }

}
