/*
 * Maps router codes to screens that mostly open the coupon-goods bundle in LoadReactActivity.
 * dispatchInternalRouter sends each internal code to one private opener. When given an Activity,
 * that opener builds a Page parcelable and starts LoadReactActivity in a new task. Most openers
 * fill the Page with the login token, app key, environment from getEnvService, JSON cookies, store
 * address codes and a watermark string. dispatchOutSideRouter handles outside codes in one of two
 * ways: it pulls ids out of snMddShortCode and forwards them to other page codes through the
 * module manager, or it opens the same bundle through startCouponGoodsRn. Any code that matches no
 * case returns RouterResult.NOT_FOUND.
 */
package com.mivaro.mobile.lsy.mod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.reactnative.Page;
import com.mivaro.mobile.lsy.reactnative.activity.LoadReactActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.net.HttpCookie;
import java.util.List;

/**
 * Package-private dispatcher with no state beyond the two click-parameter arrays, which are sent
 * only from the goods and distributor branches of dispatchOutSideRouter.
 */
class CouponRouter implements IRouterDispatchBehavior {

    // 运营位点击参数----商品详情
    String[] goodsClickParams = {
            "pageid:bDWe1JaaAA",
            "modid:064hj2d",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 运营位点击参数----经销商
    String[] distributorClickParams = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:6",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * @desc 获取环境地址
     */
    private String getEnvService(Context context) {
        // Starts empty, so a failed package lookup still hands a non-null string to the env extra.
        String envService = "";
        try {
            // Reads the ENV_SERVICE meta-data entry of this app's own package; without
            // GET_META_DATA the metaData bundle would not be filled in.
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != applicationInfo) {
                envService = applicationInfo.metaData.getString("ENV_SERVICE");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only logged; callers then send the empty string as env.
            e.printStackTrace();
        }
        return envService;
    }

    /**
     * @desc 打开rn页面
     * @param object 上下文
     * @param bundle 参数
     * @return result
     */
    private RouterResult openRnPage(Object object,Bundle bundle){
        // Only an Activity can launch the page here. Any other object gets RouterResult.ERRO and
        // nothing starts, whereas the other openers report SUCCESS in both cases.
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            Intent intent = new Intent(activity, LoadReactActivity.class);
            // Cookies are read at launch time and serialized to JSON as cookieObj, so the page
            // gets the session as it stands at this call.
            List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();
            Bundle pageBundle = new Bundle();
            // RnUrl becomes initRouteUrl as given, so the caller chooses the route inside the
            // bundle.
            String rnUrl = bundle.getString("RnUrl");
            String name = bundle.getString("name");
            String rnName = name;
            // A null or empty name falls back to coupon-goods; e.g. name "" gives rnName
            // "coupon-goods".
            if(TextUtils.isEmpty(name)){
                rnName = "coupon-goods";
            }
            // Same extras as the other full openers. Only the page name varies, and the url always
            // targets the coupon-goods bundle whatever rnName is.
            pageBundle.putParcelable("page", new Page()
                    .name(rnName)
                    .extras("appkey",BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey())
                    .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                    .extras("env", getEnvService(activity))
                    .extras("cookieObj",GsonHelper.toJson(cookies))
                    .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                    .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                    .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                    .extras("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                    .extras("initRouteUrl",rnUrl)
                    .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                    .extras("machineCode", LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()))
                    .url("rn://coupon-goods/index.android.jsbundle"));
            intent.putExtras(pageBundle);
            // setFlags replaces any earlier flags; NEW_TASK is what each launch in this class
            // uses.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity((intent));
            return RouterResult.SUCCESS;
        }
        return RouterResult.ERRO;
    }
    /**
     * @desc 打开rn页面(终端页面跳转)
     * @param activity
     */
    private void startCouponGoodsRn(Context activity,String routeUrl, Bundle bundle) {
        // Unlike the private openers, this takes a plain Context, so the NEW_TASK flag set below
        // is what lets startActivity work from a non-Activity context.
        Intent intent = new Intent(activity, LoadReactActivity.class);
        List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();

        // A null bundle is replaced so the lsyrn route works without params. Otherwise the
        // caller's bundle is changed in place, gaining the page entry, and all its other keys
        // travel as intent extras too.
        if(bundle==null){
            bundle=new Bundle();
        }
        // routeUrl is the snMddShortCode passed by dispatchOutSideRouter, used unparsed as
        // initRouteUrl.
        bundle.putParcelable("page", new Page()
                .name("coupon-goods")
                .extras("appkey",BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey())
                .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                .extras("env", getEnvService(activity))
                .extras("cookieObj",GsonHelper.toJson(cookies))
                .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                .extras("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .extras("initRouteUrl",routeUrl)
                .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                .extras("machineCode", LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()))
                .url("rn://coupon-goods/index.android.jsbundle"));
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity((intent));

    }

    /**
     * @desc 打开ArbitrageClound页面
     * @param object 上下文
     * @param bundle 参数
     * @return result
     */
    private RouterResult openArbitrageCloudPage(Object object,Bundle bundle){
        // Launches only for an Activity, yet returns SUCCESS in both cases.
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            Intent intent = new Intent(activity, LoadReactActivity.class);
            Bundle pageBundle = new Bundle();
            List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();
            // The initial route is fixed (a constant base plus the ArbitrageClound route name), so
            // the incoming bundle is never read.
            pageBundle.putParcelable("page", new Page()
                    .name("coupon-goods")
                    .extras("appkey",BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey())
                    .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                    .extras("env", getEnvService(activity))
                    .extras("cookieObj",GsonHelper.toJson(cookies))
                    .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                    .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                    .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                    .extras("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                    .extras("initRouteUrl","https://ns.shop.example"+
                            "?storeTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=ArbitrageClound")
                    .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                    .extras("machineCode", LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()))
                    .url("rn://coupon-goods/index.android.jsbundle"));
            intent.putExtras(pageBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity((intent));
        }
        return RouterResult.SUCCESS;
    }

    /**
     * @desc 打开价格反馈页面
     * @param object 上下文
     * @param bundle 参数
     * @return result
     */
    private RouterResult openPriceFeedbackPage(Object object,Bundle bundle){
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            Intent intent = new Intent(activity, LoadReactActivity.class);
            Bundle pageBundle = new Bundle();
            // Only the literal text "null" is mapped to "0". A real null stays null and is
            // concatenated as the text null.
            String userRole = bundle.getString("userRole");
            if ("null".equals(userRole)){
                userRole = "0";
            }
            String cmmdtyCode = bundle.getString("cmmdtyCode");
            // cmmdtyCode equal to "null", null or empty becomes "", so the query then carries
            // cmmdtyCode with no value.
            if ("null".equals(cmmdtyCode)||GeneralUtils.isNullOrZeroLenght(cmmdtyCode)){
                cmmdtyCode = "";
            }
            // Builds the PriceFeedback route query from bundle strings in a fixed order. Values
            // are appended as read, so a missing key shows as the text null; e.g. no sellingPrice
            // gives sellingPrice=null.
            String rnUrl = "https://ns.shop.example?storeTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=PriceFeedback"
                    +"&&cmmdtyCode="+cmmdtyCode
                    +"&cmmdtyName="+bundle.getString("cmmdtyName")
                    +"&distributorCode="+bundle.getString("distributorCode")
                    +"&distributorName="+bundle.getString("distributorName")
                    +"&sellingPrice="+bundle.getString("sellingPrice")
                    +"&userRole="+userRole;
            List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();
            pageBundle.putParcelable("page", new Page()
                    .name("coupon-goods")
                    .extras("appkey",BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey())
                    .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                    .extras("env", getEnvService(activity))
                    .extras("cookieObj",GsonHelper.toJson(cookies))
                    .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                    .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                    .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                    .extras("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                    .extras("initRouteUrl",rnUrl)
                    .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                    .extras("machineCode", LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()))
                    .url("rn://coupon-goods/index.android.jsbundle"));
            intent.putExtras(pageBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity((intent));
        }
        return RouterResult.SUCCESS;
    }


    /**
     * @desc 打开会员分析页面
     * @param object 上下文
     * @param bundle 参数
     * @return result
     */
    private RouterResult openMemberAnalysisPage(Object object,Bundle bundle){
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            Intent intent = new Intent(activity, LoadReactActivity.class);
            // RnUrl supplies only the base, and the fixed MemberAnalysis query is appended after
            // it. A base B becomes
            // B?storeTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberAnalysis.
            String rnUrl = bundle.getString("RnUrl");
            Bundle pageBundle = new Bundle();
            List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();
            pageBundle.putParcelable("page", new Page()
                    .name("coupon-goods")
                    .extras("appkey",BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey())
                    .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                    .extras("env", getEnvService(activity))
                    .extras("cookieObj",GsonHelper.toJson(cookies))
                    .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                    .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                    .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                    .extras("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                    .extras("initRouteUrl",rnUrl +
                            "?storeTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberAnalysis")
                    .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                    .extras("machineCode", LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()))
                    .url("rn://coupon-goods/index.android.jsbundle"));
            intent.putExtras(pageBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity((intent));
        }
        return RouterResult.SUCCESS;
    }

    /**
     * @desc 动态参数打开rn页面
     */
    private RouterResult openExtParamsPage(Object object,Bundle bundle) {
        // Returns SUCCESS whether or not object is an Activity.
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            Intent intent = new Intent(activity, LoadReactActivity.class);
            Bundle pageBundle = new Bundle();
            // Passes the caller's extParams string through and adds province and detailed address.
            // It sends no app key, cookies, customer number, initRouteUrl or watermark, unlike the
            // other openers.
            pageBundle.putParcelable("page", new Page()
                    .name("coupon-goods")
                    .extras("extParams", bundle.getString("extParams"))
                    .extras("authId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken())
                    .extras("env", getEnvService(activity))
                    .extras("provCode", AddressUtil.getCurrentStoreInfo().getProvCode())
                    .extras("cityCode",AddressUtil.getCurrentStoreInfo().getCityCode())
                    .extras("districtCode",AddressUtil.getCurrentStoreInfo().getDistrictCode())
                    .extras("townCode",AddressUtil.getCurrentStoreInfo().getTownCode())
                    .extras("addrDetail", AddressUtil.getCurrentStoreInfo().getDetailAddress())
                    .extras("storeCode", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode())
                    .url("rn://coupon-goods/index.android.jsbundle"));
            intent.putExtras(pageBundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity((intent));
        }
        return RouterResult.SUCCESS;
    }


    /**
     * The flags argument is not used; each known code selects exactly one opener, and the params
     * bundle is forwarded untouched.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object object, String code, Bundle params, int flags) {
        switch (code){
            case "31003":
                return openArbitrageCloudPage(object,params);
            case "31004":
                return openRnPage(object,params);
            case "31001":
                return openMemberAnalysisPage(object,params);
            case "31002":
                return openPriceFeedbackPage(object,params);
            case "31000":
                return openExtParamsPage(object,params);
        }
        return RouterResult.NOT_FOUND;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String url, Bundle params, String snMddShortCode, PageCode.PageType pageType) {
        // url holds a short page code rather than an address. Matched cases return SUCCESS, except
        // the branches that need snMddShortCode, which return NOT_FOUND when it is empty.
        switch (url){
            //打开MDD
            case "1063":
                // Forwards to page code 1020 through the module manager with no extras.
                BridgeFactory.getInstance().getModuleManager().pageRouter(context,"1020",null);
                return RouterResult.SUCCESS;
            //打开待自提列表页面
            case "1065":
                // Hands a fixed TakeDeliveryList address to PageRouterParse instead of building
                // the Page here, so none of this class's extras are attached.
                PageRouterParse.getInstance().gotoDestPage(context,"https://ns.shop.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=TakeDeliveryList");
                return RouterResult.SUCCESS;
            //跳转到普通商品详情页
            case "5011":
                // Without a short code there is no id to resolve, so the branch reports NOT_FOUND
                // and does not navigate.
                if(GeneralUtils.isNullOrZeroLenght(snMddShortCode)){
                    return RouterResult.NOT_FOUND;
                }
                // The id from getAddId is split on underscores, and parts 0 and 1 become commodity
                // code and goods type. E.g. "123_1" gives cmmdtyCode 123 and GOODS_TYPE 1. An id
                // with fewer than two parts throws ArrayIndexOutOfBoundsException.
                String addId = YunXinUtils.getAddId(snMddShortCode);
                String[] split = addId.split("_");
                Bundle goodsBundle = new Bundle();
                goodsBundle.putString("cmmdtyCode", split[0]);
                goodsBundle.putString("GOODS_TYPE", split[1]);
                // The click event is recorded before navigating, using the fixed goods parameters
                // whose shop, role and company fields are empty.
                StatisticsToolsUtil.setClickEvent(goodsClickParams);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "5011", goodsBundle);
                return RouterResult.SUCCESS;
            //跳转到拼团详情
            case "5055":
                if(GeneralUtils.isNullOrZeroLenght(snMddShortCode)){
                    return RouterResult.NOT_FOUND;
                }
                // Here the whole id, unsplit, is the commodity code passed to page 2040.
                String addId6 = YunXinUtils.getAddId(snMddShortCode);
                Bundle bundle1 = new Bundle();
                bundle1.putString("cmmdtyCode", addId6);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2040", bundle1);
                return RouterResult.SUCCESS;
            //跳转到经销商
            case "2056":
                if(GeneralUtils.isNullOrZeroLenght(snMddShortCode)){
                    return RouterResult.NOT_FOUND;
                }
                // Distributor ids need at least four underscore parts: part 0 is the commodity
                // code, part 1 is skipped, part 2 is the distributor code, part 3 is isLsy. E.g.
                // "c_x_d_1" gives snCmmdtyCode c, distributorCode d, isLsy 1.
                String addId5 = YunXinUtils.getAddId(snMddShortCode);
                String[] split1 = addId5.split("_");
                Bundle bundle3 = new Bundle();
                bundle3.putString("snCmmdtyCode", split1[0]);
                bundle3.putString("distributorCode", split1[2]);
                bundle3.putString("isLsy", split1[3]);
                StatisticsToolsUtil.setClickEvent(distributorClickParams);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2056",bundle3);
                return RouterResult.SUCCESS;
            //r-nav直接跳转rn页面
            case "lsyrn":
                // For lsyrn, snMddShortCode carries the route url and params carries any extras.
                // Both go to startCouponGoodsRn unchanged, and no empty check is made.
                startCouponGoodsRn(context,snMddShortCode,params);
                return RouterResult.SUCCESS;
            //断单详情
            case "2502":
                if(GeneralUtils.isNullOrZeroLenght(snMddShortCode)){
                    return RouterResult.NOT_FOUND;
                }
                // snMddShortCode is parsed as a URI, and only its phoneNumber query parameter is
                // kept (null when absent). It is passed to page 2060 as OrderPhoneNum.
                String phoneNumber = Uri.parse(snMddShortCode).getQueryParameter("phoneNumber");//获取数据
                Bundle bundle = new Bundle();
                bundle.putString("OrderPhoneNum",phoneNumber);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context,"2060",bundle);
                return RouterResult.SUCCESS;
        }
        return RouterResult.NOT_FOUND;
    }

    @Override
    public RouterResult startActivity(Object o, Bundle bundle, int i, Class aClass) {
        // Defers to the interface's default startActivity with the same arguments.
        return IRouterDispatchBehavior.super.startActivity(o, bundle, i, aClass);
    }
}
