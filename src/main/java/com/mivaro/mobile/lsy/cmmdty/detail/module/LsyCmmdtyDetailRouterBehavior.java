/*
 * Routes page codes to commodity detail, specification, rebate list, video, evaluation and
 * promotion screens. dispatchInternalRouter switches on an in-app code, reads fields from the
 * Bundle and hands them to the intent helper. dispatchOutSideRouter does the same for outside
 * codes, mostly by splitting an underscore-joined id taken from the url or bundle. Several paths
 * check the user service's app agent or visitor status before navigating. The returned
 * RouterResult marks the code as handled (SUCCESS), unknown (NOT_FOUND) or malformed (ERRO).
 */
package com.mivaro.mobile.lsy.cmmdty.detail.module;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.SAStatisticsImpl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LsyCmmdtyDetailRouterBehavior implements IRouterDispatchBehavior {

    private final String simpleName = getClass().getSimpleName();

    public static final String ADD_ID = "addId";
    /**
     * Bundle key for the bo code that both the detail and the specification branches forward
     * unchanged.
     */
    public static final String KEY_BO_CODE = "boCode";
    /**
     * Also used as a fromWhere value: parseStandardParams builds params from loose bundle fields,
     * with the request code forced to 0, when fromWhere equals it.
     */
    public static final String KEY_FROM_DHH_LIVE = "KEY_FROM_DHH_LIVE";

    /**
     * The bundle must not be null. Two fromWhere values build params from the loose cmmdtyCode,
     * distributorCode and requestCode keys; any other value, null included, falls through to the
     * STANDARD_KEY_PARAMS parcelable.
     */
    private StandardParams parseStandardParams(Bundle bundle){
        String fromWhere = bundle.getString("fromWhere");
        String cmmdtyCode = bundle.getString("cmmdtyCode");
        String distributorCode = bundle.getString("distributorCode");
        // Bundle.getInt yields 0 when the key is absent, so the two loose-field cases differ only
        // when the caller supplied a request code.
        int requestCode = bundle.getInt("requestCode");
        if("bShopHome".equals(fromWhere)){
            StandardParams params = new StandardParams();
            params.setFromWhere(fromWhere).setCmmdtyCode(cmmdtyCode)
                    .setDistributorCode(distributorCode)
                    .setRequestCode(requestCode);
            return params;
        }else if(KEY_FROM_DHH_LIVE.equals(fromWhere)){
            StandardParams params = new StandardParams();
            params.setFromWhere(fromWhere).setCmmdtyCode(cmmdtyCode)
                    .setDistributorCode(distributorCode)
                    .setRequestCode(0);
            return params;
        }
        // A parcelable that already is StandardParams is returned as the same instance, with no
        // copy.
        Parcelable parcelable = bundle.getParcelable("STANDARD_KEY_PARAMS");
        if(parcelable instanceof StandardParams){
            return (StandardParams)parcelable;
        }
        // Any other Parcelable is round-tripped through Gson JSON, so only fields whose names
        // match StandardParams carry over; a missing parcelable serialises to the JSON literal
        // null and fromJson then returns null.
        Gson gson = new Gson();
        String json = gson.toJson(parcelable);
        return gson.fromJson(json,StandardParams.class);
    }

    /**
     * The literal comes first in equals, so a null app agent simply gives false; each call asks
     * the user service afresh.
     */
    private boolean isMallAgent() {
        String appAgent = BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService()
                .getAppAgent();
        return "mall".equals(appAgent);
    }

    private boolean isPosAgent() {
        String appAgent = BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService()
                .getAppAgent();
        return "pos".equals(appAgent);
    }

    /**
     * 活动弹框
     *
     * @param context
     */
    private void showPromotionActivityDialog(Context context, Bundle bundle) {
        // Both lists arrive as JSON strings in the bundle. Null parse results are swapped for
        // empty lists before the dialog is shown, and any parse or dialog failure is only printed,
        // so the router still reports SUCCESS.
        try {
            String activityListStr = bundle.getString("activityListStr");
            String descriptionsStr = bundle.getString("descriptionsStr");
            List<ActivityVO> activityList = JSON.parseArray(activityListStr, ActivityVO.class);
            List<QueryPageMsgResult.DescriptionBean> descriptionList = JSON.parseArray(descriptionsStr, QueryPageMsgResult.DescriptionBean.class);
            DialogUtil.showPromotionActivityDialogNew(context, activityList == null ? new ArrayList<>() : activityList,
                    descriptionList == null ? new ArrayList<>() : descriptionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 活动已经结束
     * @param context
     */
    private void showActivityOverToast(@NotNull Context context){
        ToastUtil.showMessage(context.getResources().getString(R.string.barcode_activity_over));
    }

    @Override
    public RouterResult dispatchInternalRouter(Object contextObject, @NotNull String routerCode, Bundle bundle, int requestCode) {
        switch (routerCode) {
            case "1010":
                startGoodsStandard((Context) contextObject, bundle);
                break;
            case "2046":
                showPromotionActivityDialog((Context) contextObject, bundle);
                break;
            case "1004":
                String cmmdtyCode = bundle.getString("cmmdtyCode");
                String distributorCode = bundle.getString("distributorCode");
                String boCode = bundle.getString(KEY_BO_CODE);
                // Both codes are required; if either is null or empty, the activity-over toast is
                // shown instead. A missing bo code is passed on as null.
                if(!TextUtils.isEmpty(cmmdtyCode) && !TextUtils.isEmpty(distributorCode)){
                    new SuningIntent((Context) contextObject).toCommodityDetail(distributorCode, cmmdtyCode, null, boCode, null);
                }else {
                    showActivityOverToast((Context) contextObject);
                }
                break;
            case "1013":
                String distributorCode1 = bundle.getString("distributorCode");
                String cmmdtyCode1 = bundle.getString("cmmdtyCode");
                String searchText1 = bundle.getString("searchText");
                // Unlike the branch above, missing values go through GeneralUtils.dealNull rather
                // than being rejected, so navigation is always attempted.
                new SuningIntent((Context) contextObject).toCommodityDetail(GeneralUtils.dealNull(distributorCode1), GeneralUtils.dealNull(cmmdtyCode1), GeneralUtils.dealNull(searchText1));
                break;
            case "1032":
                // Missing keys default to empty strings; the value stored under activityMsg is
                // passed as the third argument.
                String activityId = bundle.getString("activityId", "");
                String activityType = bundle.getString("activityType", "");
                String promotMsg = bundle.getString("activityMsg", "");
                new SuningIntent((Context) contextObject).toRebateListActivity(activityId, activityType, promotMsg);
                break;
            case "1004001":
                // A missing video_info gives a null VideoInfo, and a missing KEY_FROM gives 0.
                VideoInfo videoInfo = (VideoInfo) bundle.getParcelable("video_info");
                int KEY_FROM = bundle.getInt("KEY_FROM");
                new SuningIntent((Context) contextObject).toVideoPlayer(videoInfo, KEY_FROM);
                break;
            case "1004002":
                // Both values are cast after getSerializable, so a value of another type throws
                // ClassCastException.
                EvaluateProduct evaluateProduct = (EvaluateProduct) bundle.getSerializable("EvaluateProduct");
                EveluateGeneralInfo mEveluateGeneralInfo = (EveluateGeneralInfo) bundle.getSerializable("EveluateGeneralInfo");
                new SuningIntent((Context) contextObject).toEvaDetail(evaluateProduct, mEveluateGeneralInfo);
                break;
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    @Override
    public RouterResult dispatchOutSideRouter
            (Context context, @NotNull String routerCode, Bundle bundle, String url, PageCode.PageType pageType) {
        // For the detail code, the page type decides the path: scan pages go through
        // toGoodsDetailByScan, two other page types are declined with NOT_FOUND, and every other
        // type uses toGoodsDetail.
        switch (routerCode) {
            case "1002":
                if (pageType == PageCode.PageType.SCAN_TYPE) {
                    return toGoodsDetailByScan(context, bundle, url);
                } else if (pageType == PageCode.PageType.YUNX_TYPE) {
                    return RouterResult.NOT_FOUND;
                } else if (pageType == PageCode.PageType.XUEY_TYPE) {
                    return RouterResult.NOT_FOUND;
                } else {
                    return toGoodsDetail(context, bundle, url);
                }
            case "2b1002":
            case "2b1037":
                toGoodsDetail2B(context, bundle, url);
                return RouterResult.SUCCESS;
            case "2018":
                toProductDetailYX(context, bundle, url);
                return RouterResult.SUCCESS;
            case "2025":
                // url must be non-null and holds the commodity code, then the distributor code,
                // joined by an underscore. For example, "A_B" gives cmmdtyCode A and
                // distributorCode B, and parts past the second are ignored. "A_" splits to just
                // ["A"], because split drops trailing empty strings, so it takes the
                // toast-and-ERRO path.
                String[] goodInfo = url.split("_");
                if (goodInfo.length < 2) {
                    ToastUtil.showMessage("\u672a\u4f20\u5546\u54c1\u7f16\u7801\u4ee5\u53ca\u5206\u9500\u5546\u7f16\u7801\uff0c\u683c\u5f0f\u8bf7\u6309 \u5546\u54c1\u7f16\u7801_\u5206\u9500\u5546\u65b9\u5f0f\u4f20");
                    return RouterResult.ERRO;
                }
                String distributorCode = goodInfo[1];
                String cmmdtyCode = goodInfo[0];
                new SuningIntent(context).toCommodityDetail(distributorCode, cmmdtyCode);
                // Falls out of the switch to the shared SUCCESS return.
                break;
            case "6011":
                toRebateGoodsList(context, bundle, url);
                return RouterResult.SUCCESS;
            case "7000":
                return toStandardPageByAddId(context, bundle, url);
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    /**
     * 商品规格
     *
     * @param context
     */
    protected void startGoodsStandard(final Context context, Bundle bundle) {
        // The bo code is read separately from the parsed params and passed next to them.
        StandardParams standardParams = parseStandardParams(bundle);
        String boCode = bundle.getString(KEY_BO_CODE);
        new SuningIntent(context).toCmmdtyStandardPage(standardParams, boCode);
    }

    /**
     * 商品详情
     *
     * @param context
     * @param bundle
     * @param url
     * @return
     */
    protected RouterResult toGoodsDetail(Context context, Bundle bundle, String url) {
        // The pos agent is checked first; only the mall agent goes on to the 2B detail, and every
        // other agent yields NOT_FOUND.
        if (isPosAgent()) {
            return RouterResult.NOT_FOUND;
        }
        if (isMallAgent()) {
            toGoodsDetail2B(context, bundle, url);
            return RouterResult.SUCCESS;
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * 进入2B商详
     *
     * @param context
     */
    protected void toGoodsDetail2B(Context context, Bundle bundle, String url) {
        // Visitors get the authority dialog and are not navigated anywhere.
        if (BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService().isVisitor()) {
            Context mContext = context;
            VisitorUtils.showVisitorAuthorityDialog(mContext);
        } else {
            String storeCode = "";
            String goodCode = "";
            String pointCode = "";
            // Codes parsed from the url win; the bundle only fills those still empty. For example,
            // a url giving store S but no goods code takes goodCode from the bundle's
            // PARAM_GOODS_CODE.
            if (!TextUtils.isEmpty(url)) {
                Bundle goodsBundle = PageRouterParse.parseYXDetailParam(url);
                storeCode = goodsBundle.getString("PARAM_STORE_CODE");
                goodCode = goodsBundle.getString("PARAM_GOODS_CODE");
                pointCode = goodsBundle.getString("PARAM_POINT_CODE");
            }
            if (bundle != null) {
                if (TextUtils.isEmpty(storeCode)) {
                    storeCode = bundle.getString("PARAM_STORE_CODE");
                }
                if (TextUtils.isEmpty(goodCode)) {
                    goodCode = bundle.getString("PARAM_GOODS_CODE");
                }
                if (TextUtils.isEmpty(pointCode)) {
                    pointCode = bundle.getString("PARAM_POINT_CODE");
                }
            }
            // The statistics observer is registered only when the context is a
            // SuningLsyBaseActivity and a point code exists. It is attached to the calling
            // activity's lifecycle, so it fires on that activity's pause and resume.
            if (context instanceof SuningLsyBaseActivity) {
                if (ObjectUtils.isNotEmpty(pointCode)) {
                    // Copied into final locals so the anonymous observer can capture them.
                    String finalPointCode = pointCode;
                    String finalGoodCode = goodCode;
                    String finalStoreCode = storeCode;
                    ((SuningLsyBaseActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        public void onPause(LifecycleOwner lifecycleOwner) {
                            // The array passes the point, goods and store codes in the same order
                            // as the template's numbered markers.
                            StatisticsProcessor.onPause(context, "", "", SAStatisticsImpl.getNewPageName(StsUtils.getStatisticsTitle("pgtitle:\u8fdb\u5165\u5546\u54c1\u8be6\u60c5\u4e2d\u95f4\u9875_pgcate:10008_pageid:#1_lsyshopid_roleid_companyid_prdid:#2_lsysupid:#3", new String[]{finalPointCode, finalGoodCode, finalStoreCode})), context.getClass().getName());
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        public void onResume(LifecycleOwner lifecycleOwner) {
                            StatisticsProcessor.onResume(context);
                        }
                    });
                }

            }
            // Navigation runs for non-visitors even when every code is still empty; the point code
            // goes in the last position.
            new SuningIntent(context).toCommodityDetail(storeCode, goodCode, null, null, pointCode);
        }

    }

    /**
     * 扫码进入商品详情
     *
     * @param context
     * @param bundle
     * @param url
     * @return
     */
    protected RouterResult toGoodsDetailByScan(Context context, Bundle bundle, String url) {
        // Only the mall agent is handled. addId is lower-cased first, so "B2C" also matches, and
        // the codes passed on are lower-case too.
        if (isMallAgent()) {
            String addId;
            if (bundle != null) {
                addId = bundle.getString("addId");
            } else {
                addId = "";
            }
            if (GeneralUtils.isNotNullOrZeroLenght(addId)) {
                addId = addId.toLowerCase();
                // Ids containing b2c show a toast and stop with NOT_FOUND; ids with no underscore
                // also end in NOT_FOUND.
                if (addId.contains("b2c")) {
                    ToastUtil.showMessage("\u8be5\u5546\u54c1\u4e3a\u95e8\u5e97\u73b0\u8d27\uff0c\u6682\u4e0d\u652f\u6301\u67e5\u770b\u8be6\u60c5");
                    return RouterResult.NOT_FOUND;
                } else if (addId.contains("_")) {
                    String[] addIds = addId.split("_");
                    // With more than three parts, the first part is the goods code and the second
                    // is the store code. Navigation happens only if some part equals "b2b"
                    // exactly; for example, "g_s_x_b2b" opens store s, goods g.
                    if (addIds.length != 3) {
                        List<String> arrayList = new ArrayList<>();
                        arrayList.addAll(Arrays.asList(addIds));
                        // Because the length is not 3, this catches ids with one or two parts.
                        if (arrayList.size() < 3)
                            return RouterResult.NOT_FOUND;
                        String goodCode = arrayList.get(0);
                        String storeCode = arrayList.get(1);
                        if (arrayList.contains("b2b")) {
                            new SuningIntent(context).toCommodityDetail(storeCode, goodCode);
                        }
                    } else {
                        // Exactly three parts: "b2b_s_g" opens store s, goods g, and "g_s_b2b"
                        // opens the same. Any other three-part id navigates nowhere but still
                        // returns SUCCESS.
                        if (addId.startsWith("b2b")) {
                            new SuningIntent(context).toCommodityDetail(addIds[1], addIds[2]);
                        } else if (addId.endsWith("b2b")) {
                            new SuningIntent(context).toCommodityDetail(addIds[1], addIds[0]);
                        }
                    }
                    return RouterResult.SUCCESS;
                }
            }
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * 进入商详页
     *
     * @param context
     * @param bundle
     * @param url
     */
    protected void toProductDetailYX(Context context, Bundle bundle, String url) {
        // Uses the last two parts of the add id, so "x_S_P" opens shop S, product P. An id with a
        // single part is ignored.
        String productInfo = YunXinUtils.getAddId(url);
        if (TextUtils.isEmpty(productInfo)) {
            return;
        }
        String[] strs = productInfo.split("_");
        if (strs == null || strs.length <= 0) {
            return;
        }
        try {
            if (strs.length > 1) {
                int count = strs.length;
                String productCode = strs[count - 1];
                String shopCode = strs[count - 2];
                new SuningIntent(context).toCommodityDetail(shopCode, productCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入返利商品列表
     *
     * @param context
     * @param bundle
     * @param url
     */
    protected void toRebateGoodsList(Context context, Bundle bundle, String url) {
        // The first two parts become the promotion id and the inst id, and the message argument is
        // always empty. An id with fewer than two parts does nothing.
        String ids = YunXinUtils.getAddId(url);
        if (GeneralUtils.isNotNullOrZeroLenght(ids)) {
            String[] ids_arr = ids.split("_");
            if (ids_arr != null && ids_arr.length > 1) {
                String promoId = ids_arr[0];
                String instId = ids_arr[1];
                new SuningIntent(context).toRebateListActivity(promoId, instId, "");
            }
        }
    }

    /**
     * 进入通用的商品规格页面
     *
     * @param context
     * @param bundle
     * @param url
     * @return
     */
    private RouterResult toStandardPageByAddId(Context context, Bundle bundle, String url) {
        // "C_D" opens the specification page for commodity C and distributor D. fromWhere and the
        // request code are fixed at "-1" and -1, and no bo code is sent. Fewer than two parts
        // returns ERRO.
        String ids = YunXinUtils.getAddId(url);
        if (GeneralUtils.isNotNullOrZeroLenght(ids)) {
            String[] ids_arr = ids.split("_");
            if (ids_arr != null && ids_arr.length > 1) {
                String cmmdtyCode = ids_arr[0];
                String distributorCode = ids_arr[1];
                StandardParams standardParams = new StandardParams();
                standardParams.setFromWhere("-1").setCmmdtyCode(cmmdtyCode).setDistributorCode(distributorCode).setRequestCode(-1);
                new SuningIntent(context).toCmmdtyStandardPage(standardParams, null);
                return RouterResult.SUCCESS;
            }
        }
        return RouterResult.ERRO;
    }

    @Override
    public RouterResult startActivity(Object object, Bundle bundle, int i, Class aClass) {
        return IRouterDispatchBehavior.super.startActivity(object, bundle, i, aClass);
    }
}
