/*
 * Resolves a page code and a route action into a call to one navigation hook and returns a
 * RouterResult. The five-argument routePage runs its steps in a fixed order: an early module
 * dispatch for the pay-service code, a login gate, action cleanup, an empty-code check, the
 * overridable intercept, a general module dispatch, and a hard-coded switch from code, often
 * together with page type, to hook. Subclasses supply destinations by overriding hooks, most of
 * which are empty by default, and must implement the abstract ones. Unknown codes can fall back to
 * a toast or web view and are reported off the main thread with registered business module ids.
 */
package com.mivaro.mobile.lsy.base.pagerouter.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ServiceLoader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BasePageRouter implements IPageRoute {
    public BasePageRouter() {

    }

    /**
     * Each convenience overload ends in the five-argument routePage. This one passes a null params
     * bundle, and the two below take no page type and use STORE_TYPE, so callers going through
     * them never reach the YUNX_TYPE, SCAN_TYPE or XUEY_TYPE branches of the switch.
     */
    @Override
    public RouterResult routePage(Context context, PageCode.PageType pageType, String adTypeCode, String routeAction) {
        return routePage(context, pageType, adTypeCode, routeAction, null);
    }

    @Override
    public RouterResult routePage(Context context, String adTypeCode, String routeAction, Bundle params) {
        return routePage(context, PageCode.PageType.STORE_TYPE, adTypeCode, routeAction, params);
    }

    @Override
    public RouterResult routePage(Context context, String adTypeCode, String routeAction) {
        return routePage(context, PageCode.PageType.STORE_TYPE, adTypeCode, routeAction, null);
    }

    /**
     * 跳转页面
     *
     * @param context    上下文
     * @param pageType   页面类型
     * @param adTypeCode 跳转页面代码
     */
    @Override
    public RouterResult routePage(Context context, PageCode.PageType pageType, String adTypeCode, String routeAction, Bundle params) {
        // The pay-service code is offered to the module manager, trimmed, before the login gate.
        // If the module router reports SUCCESS the request ends here. Otherwise it falls through,
        // skips the login check below because of its exemption, and is dispatched again by the
        // general module dispatch further down.
        if (!TextUtils.isEmpty(adTypeCode)) {
            String trimmedCode = adTypeCode.trim();
            if (TextUtils.equals("INIT_MST_PAY_SERVICE_MANAGER", trimmedCode)) {
                RouterResult result = BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(context, trimmedCode, params, routeAction, pageType);
                if (RouterResult.SUCCESS == result) {
                    return RouterResult.SUCCESS;
                }
            }
        }

        // Login gate: any other code, including an empty or null one, from a user who is neither
        // logged in nor a visitor goes to toLogin. The code, the page type's enum name and the
        // action are then written to shared preferences under "actionAdTypeCode", "actionPageType"
        // and "yxOfflineAction", and NOT_LOGIN is returned. All three values are stored as
        // received, before the code is trimmed and before whitespace is stripped from the action.
        if (!TextUtils.equals("INIT_MST_PAY_SERVICE_MANAGER", adTypeCode) && !isLogin() && !isVisitor()) {
            // toLogin sees the raw action because this gate runs before the cleanup step below.
            toLogin(context, params, routeAction);

            SuningSP.getInstance().putPreferencesVal("actionAdTypeCode", adTypeCode);
            SuningSP.getInstance().putPreferencesVal("actionPageType", pageType.name());
            SuningSP.getInstance().putPreferencesVal("yxOfflineAction", routeAction);
            return RouterResult.NOT_LOGIN;
        }

        // Tabs, carriage returns and line feeds are deleted anywhere in the action, not only at
        // its ends, and the result is then trimmed; for example "a=1\t&b=2\n " becomes "a=1&b=2".
        // Reassigning routeAction here makes it no longer effectively final, which is why the
        // default branch copies it into url before the inner classes capture it.
        if (GeneralUtils.isNotNullOrZeroLenght(routeAction)) {
            Pattern pattern = Pattern.compile("\t|\r|\n");
            Matcher matcher = pattern.matcher(routeAction);
            routeAction = matcher.replaceAll("");
            routeAction = routeAction.trim();
        }

        // An empty or null code that passed the login gate opens the home hook and reports
        // PAGE_CODE_EMPTY rather than SUCCESS.
        if (TextUtils.isEmpty(adTypeCode)) {
            toHome(context, params, routeAction);
            return RouterResult.PAGE_CODE_EMPTY;
        }

        // A code made only of spaces passes the empty check above, becomes "" here and ends in the
        // switch's default branch.
        String routeCode = adTypeCode.trim();

        // 权限判断
        if (intercept(context, pageType, routeCode, routeAction)) {
            // intercept receives the trimmed code and the cleaned action. The base version returns
            // false, so only an overriding subclass can produce NO_PERMISSION, and it does so
            // before any module or hook sees the request.
            return RouterResult.NO_PERMISSION;
        }
        String routeLog = "-=-=-= routeCode:" + routeCode + "  pageType:" + pageType;
        // Registered modules get the first chance at every trimmed code. The switch below runs
        // only when this call returns something other than SUCCESS, so a module that handles a
        // code takes precedence over the hook listed for it.
        RouterResult result = BridgeFactory.getInstance().getModuleManager().dispatchOutSideRouter(context, routeCode, params, routeAction, pageType);
        if (RouterResult.SUCCESS == result) {
            return RouterResult.SUCCESS;
        }

        // Each case calls one hook with the cleaned action, and several choose the hook by
        // pageType. For example, "1002" goes to toGoodsDetailByScan for SCAN_TYPE, toYXWebview for
        // YUNX_TYPE, toClose for XUEY_TYPE and toGoodsDetail for any other type. Every matched
        // case returns SUCCESS after the switch, even when the hook it calls has an empty default
        // body.
        switch (routeCode) {
            case "1000":
                toSaleReport(context, params, routeAction);
                break;
            case "1001":
                // For "1001", any type other than YUNX_TYPE and XUEY_TYPE, including STORE_TYPE
                // and SCAN_TYPE, reaches toAdHome.
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toSaleDetail(context, params, routeAction);
                } else if (pageType == PageCode.PageType.XUEY_TYPE) {
                    toPProfessionDetail(context, params, routeAction);
                } else {
                    toAdHome(context, params, routeAction);
                }
                break;
            case "1002":
                if (pageType == PageCode.PageType.SCAN_TYPE) {
                    toGoodsDetailByScan(context, params, routeAction);
                } else if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toYXWebview(context, params, routeAction);
                } else if (pageType == PageCode.PageType.XUEY_TYPE) {
                    toClose(context, params, routeAction);
                } else {
                    toGoodsDetail(context, params, routeAction);
                }
                break;
            case "1003":
                // "1003" and "3018" both call toClose, as does "1002" under XUEY_TYPE.
                toClose(context, params, routeAction);
                break;
            case "1004":
                if (pageType == PageCode.PageType.SCAN_TYPE) {
                    toGoodsList(context, params, routeAction);
                } else {
                    toSearchDetail(context, params, routeAction);
                }
                break;
            case "1005":
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toCashMode(context, params, routeAction);
                } else {
                    toMall(context, params, routeAction);
                }
                break;
            case "1007":
                toPushRebate(context, params, routeAction);
                break;
            case "1008":
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toMailingInvoice(context, params, routeAction);
                } else {
                    toCategory(context, params, routeAction);
                }
                break;
            case "1009":
                toRebateDetail(context, params, routeAction);
                break;
            case "1010":
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toPerformanceCreate(context, params, routeAction);
                } else {
                    toMyInfo(context, params, routeAction);
                }
                break;
            case "1011":
                toPerformanceModify(context, params, routeAction);
                break;
            case "1012":
                toPerformanceFinish(context, params, routeAction);
                break;
            case "1013":
                toPerformanceReward(context, params, routeAction);
                break;
            case "1015":
                toPHB(context, params, routeAction);
                break;
            case "1016":
                toStatistic(context, params, routeAction);
                break;
            case "1018":
                toUnderWritingDetail(context, params, routeAction);
                break;
            case "1020":
                // "1020" reaches toWeiShop only for YUNX_TYPE; every other type gets
                // toDefaultPage, while the prefixed "2b1020" and "2c1020" have their own
                // default-page hooks.
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toWeiShop(context, params, routeAction);
                } else {
                    toDefaultPage(context, params, routeAction);
                }
                break;
            // "1021" is matched only so that it avoids the default branch: nothing is opened,
            // nothing is reported, and SUCCESS is still returned.
            case "1021":
                break;
            case "1022":
                toPayFor(context, params, routeAction);
                break;
            case "1023":
                toGuest(context, params, routeAction);
                break;
            case "1027":
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    toBillAudit(context, params, routeAction);
                } else {
                    toModifyPrice(context, params, routeAction);
                }
                break;
            case "1028":
                toAddPos(context, params, routeAction);
                break;
            case "1029":
                toAddStaff(context, params, routeAction);
                break;
            case "1034":
                // "1034" passes a null addId. "1035", "1036" and "2b1035" pass the value getAddId
                // parses from the action, which is an empty string when the action holds no
                // "addId=".
                toSearch(context, params, routeAction, null);
                break;
            case "1035":
                toSearch(context, params, routeAction, getAddId(routeAction));
                break;
            case "1036":
                toSearchKeywords(context, params, routeAction, getAddId(routeAction));
                break;
            case "1037":
                // "1037" reaches toGoodsDetail whatever the page type, unlike "1002".
                toGoodsDetail(context, params, routeAction);
                break;
            case "1039":
                toSearchDistributor(context, params, routeAction);
                break;
            case "1041":
                toLYD(context, params, routeAction);
                break;
            case "1048":
                toProtoCategoryAnalyze(context, params, routeAction);
                break;
            case "1051":
                toProtoChange(context, params, routeAction);
                break;
            case "1052":
                toFeedBack(context, params, routeAction);
                break;
            case "1064":
                // "1064" forwards only the context and action; the params bundle is not passed for
                // this code.
                toPaymentOrToPayActivity(context, routeAction);
                break;
            case "1066":
                toInventoryDetails(context, params, routeAction);
                break;
            case "1226":
                toSearchResult(context, params, routeAction);
                break;
            case "2000":
                toGuestYX(context, params, routeAction);
                break;
            case "2001":
                toHomeYX(context, params, routeAction);
                break;
            case "2002":
                toStoreYX(context, params, routeAction);
                break;
            case "2005":
                toRebateDetailYX(context, params, routeAction);
                break;
            case "2011":
                toRebateRuleYX(context, params, routeAction);
                break;
            case "2013":
                toRecoveryInformation(context, params, routeAction);
                break;
            case "2014":
                toRecycleDetail(context, params, routeAction);
                break;
            case "2019":
                toQuestionPageYX(context, params, routeAction);
                break;
            case "2020":
                toApplyProgressYX(context, params, routeAction);
                break;
            case "2021":
                toPenaltyNoticeYX(context, params, routeAction);
                break;
            case "2022":
                toBookGoodsPageYX(context, params, routeAction);
                break;
            case "2100":
                toReportForm(context, params, routeAction);
                break;
            case "2200":
                toAllotInStorage(context, params, routeAction);
                break;
            case "2201":
                toGstockRecord(context, params, routeAction);
                break;
            case "2501":
                toMemberList(context, params, routeAction);
                break;
            case "3018":
                toClose(context, params, routeAction);
                break;
            case "3300":
                toPosOrderDetailFromMallOrder(context, params, routeAction);
                break;
            case "4007":
                toSpreadData(context, params, routeAction);
                break;
            case "4008":
                toAddStaffByLogin(context, params, routeAction);
                break;
            case "4016":
                toValvozaStudy(context, params, routeAction);
                break;
            case "5001":
                toComplainDetail(context, params, routeAction);
                break;
            case "5002":
                toCameraPermission(context, params, routeAction);
                break;
            case "5003":
                toModifyLossPrice(context, params, routeAction);
                break;
            case "5004":
                toDutyDetail(context, params, routeAction);
                break;
            case "5005":
                toPriceManage(context, params, routeAction);
                break;
            case "5006":
                toSuperGuide(context, params, routeAction);
                break;
            case "5007":
                toPriceAbnormal(context, params, routeAction);
                break;
            case "6007":
                toStockQuery(context, params, routeAction);
                break;
            case "6009":
                toMiningSalesList(context, params, routeAction);
                break;
            case "6011":
                toRebateGoodsList(context, params, routeAction);
                break;
            // "8001" sits among the 6000 codes, but string switch cases match by value, so their
            // order has no effect.
            case "8001":
                gotoOnlineService(context, params, routeAction);
                break;
            case "6012":
                toReturnGoods(context, params, routeAction);
                break;
            case "6015":
                toPrototypeManagement(context, params, routeAction);
                break;
            case "6018":
                // "6018" forwards only the context; neither the bundle nor the action reaches
                // toPlatformTasks.
                toPlatformTasks(context);
                break;
            case "6021":
                toAllocationRecord(context, params, routeAction);
                break;
            case "6022":
                toCloudWarehouseBill(context, params, routeAction);
                break;
            case "6023":
                toStaffFollowUpAnalysis(context, params, routeAction);
                break;
            case "6024":
                toRecycleList(context, params, routeAction);
                break;
            case "8312":
                toNewWebview(context, params, routeAction);
                break;
            case "8313":
                toNewWebviewWithStoreCode(context, params, routeAction);
                break;
            // "10000" opens the home hook as an empty code does, but returns SUCCESS instead of
            // PAGE_CODE_EMPTY.
            case "10000":
                toHome(context, params, routeAction);
                break;
            case "18005":
                toBeReviewed(context, params, routeAction);
                break;
            // Prefixed codes are matched as whole strings, so "2b1004" never reaches the "1004"
            // case. "2c1002" and "2c1037" share toGoodsDetail2C.
            case "2b1004":
                toSearchDetail2B(context, params, routeAction);
                break;
            case "2b1008":
                toCategory2B(context, params, routeAction);
                break;
            case "2b1020":
                toDefaultPage2B(context, params, routeAction);
                break;
            case "2b1035":
                toSearch2B(context, params, routeAction, getAddId(routeAction));
                break;
            case "2c1001":
                toPProfessionDetail2C(context, params, routeAction);
                break;
            case "2c1002":
                toGoodsDetail2C(context, params, routeAction);
                break;
            case "2c1004":
                toSearchDetail2C(context, params, routeAction);
                break;
            case "2c1020":
                toDefaultPage2C(context, params, routeAction);
                break;
            case "2c1037":
                toGoodsDetail2C(context, params, routeAction);
                break;

            // Unmatched codes: YUNX_TYPE shows a fixed toast, SCAN_TYPE and XUEY_TYPE open
            // nothing, and other types open toWebview only when the cleaned action is non-empty.
            // In every case the route is then reported and the caller still gets SUCCESS.
            // NOT_FOUND goes only to the statistics call in buildRoute.
            default:
                if (pageType == PageCode.PageType.YUNX_TYPE) {
                    ToastUtil.showMessage("该消息暂不支持打开，请升级到最新版本查看");
                } else if (pageType != PageCode.PageType.SCAN_TYPE && pageType != PageCode.PageType.XUEY_TYPE) {
                    if (!TextUtils.isEmpty(routeAction)) {
                        toWebview(context, params, routeAction);
                    }
                }

                // 上报未匹配的路由及已注册的业务模块
                final String url = routeAction;
                // router is shared by the two map steps. For the single emitted item they run one
                // after the other on the same io worker, so the first map has filled it by the
                // time the second reads it.
                final StringBuilder router = new StringBuilder();
                // Iterating a ServiceLoader instantiates each provider, so loading, counting and
                // reporting all run on Schedulers.io(). routePage returns before they finish.
                Observable<ServiceLoader<IBusinessModule>> observable = Observable.create(new ObservableOnSubscribe<ServiceLoader<IBusinessModule>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<ServiceLoader<IBusinessModule>> e) throws Exception {
                        ServiceLoader<IBusinessModule> businessModuleServiceLoader = ServiceLoader.load(IBusinessModule.class);
                        e.onNext(businessModuleServiceLoader);
                        e.onComplete();
                    }
                });

                // Only providers that are BaseModule instances are counted, each appending its id
                // and a comma. Modules "m1" and "m2" therefore give router "m1,m2," and size 2,
                // and other IBusinessModule implementations are skipped.
                observable.map(new Function<ServiceLoader<IBusinessModule>, Integer>() {
                    @Override
                    public Integer apply(@NonNull ServiceLoader<IBusinessModule> businessModuleServiceLoader) throws Exception {
                        int size = 0;
                        if (businessModuleServiceLoader != null) {
                            for (IBusinessModule businessModule : businessModuleServiceLoader) {
                                if (businessModule instanceof BaseModule) {
                                    String moduleId = businessModule.getModuleId();
                                    router.append(moduleId);
                                    router.append(",");
                                    size++;
                                }
                            }
                        }
                        return size;
                    }
                }).map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Integer size) throws Exception {
                        // adTypeCode is the untrimmed original, routeCode the trimmed code and url
                        // the cleaned action, so the report carries both forms of the code.
                        return buildRoute(context, pageType, adTypeCode, url, params, router, routeCode, size);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                    }
                });

                // The default branch returns on its own, so the statement after the switch is
                // reached only by matched cases.
                return RouterResult.SUCCESS;
        }

        return RouterResult.SUCCESS;
    }

    /**
     * Reports an unmatched route as NOT_FOUND, with the ids of the registered business modules
     * collected in router and their count. Always returns TRUE (used as a map step, see
     * PageRouteFunction).
     */
    static Boolean buildRoute(Context context, PageCode.PageType pageType, String adTypeCode, String url,
                              Bundle params, StringBuilder router, String routeCode, Integer size) {
        // The custom data lists every input through its toString form and ends like
        // "modules:[m1,m2,] module num:[2]"; it is tagged with the trimmed routeCode and
        // NOT_FOUND.
        StatisticsToolsUtil.routerCustomData(routeCode,
                "context = [" + context + "], pageType = [" + pageType + "], storeTypeCode = [" + adTypeCode
                        + "], url = [" + url + "], params = [" + params + "] modules:[" + router.toString()
                        + "] module num:[" + size + "]",
                RouterResult.NOT_FOUND, "");
        return Boolean.TRUE;
    }

    /**
     * An empty or null code, or "1001", opens the home hook; any other code goes to toWebview.
     * Unlike routePage, there is no login gate, module dispatch or page-type check.
     */
    private void adRoutePage(Context context, String adTypeCode, String routeAction, Bundle params) {
        if (TextUtils.isEmpty(adTypeCode)) {
            toHome(context, params, routeAction);
        } else {
            switch (adTypeCode) {
                case "1001":
                    toHome(context, params, routeAction);
                    break;
                default:
                    toWebview(context, params, routeAction);
            }
        }
    }

    /**
     * isLogin and isVisitor together form the login gate in routePage. A request passes when
     * either returns true, and only the pay-service code bypasses both.
     */
    protected abstract boolean isLogin();

    protected abstract boolean isVisitor();

    /**
     * Called after the login gate, the action cleanup and the empty-code check, and before either
     * module dispatch that follows. Returning true stops routing with NO_PERMISSION.
     */
    protected boolean intercept(Context context, PageCode.PageType pageType, String adTypeCode, String routeAction) {
        return false;
    }

    /**
     * Reached by "1023". Like most hooks here its body is empty, so a code mapped to a hook the
     * subclass leaves alone is answered with SUCCESS yet opens nothing.
     */
    protected void toGuest(Context context, Bundle params, String routeCode) {
    }

    /**
     * Every subclass must implement this. Its third argument carries the raw route action under
     * the name routeCode, because the login gate runs before whitespace stripping.
     */
    protected abstract void toLogin(Context context, Bundle params, String routeCode);

    /**
     * Reached by "18005", for any page type.
     */
    protected abstract void toBeReviewed(Context context, Bundle params, String routeCode);

    /**
     * 首页
     */
    protected void toHome(Context context, Bundle params, String routeCode) {
    }

    protected void toMall(Context context, Bundle params, String routeCode) {
    }

    protected void toCategory(Context context, Bundle params, String routeCode) {
    }

    protected void toMyInfo(Context context, Bundle params, String routeCode) {
    }

    /**
     * addId is null for "1034" and parsed from the action for "1035".
     */
    protected void toSearch(Context context, Bundle params, String routeCode, String addId) {
    }

    protected void toStatistic(Context context, Bundle params, String routeCode) {
    }

    protected void toSaleDetail(Context context, Bundle params, String routeCode) {
    }

    /**
     * Reached by "1037" for every page type and by "1002" for types other than SCAN_TYPE,
     * YUNX_TYPE and XUEY_TYPE.
     */
    protected void toGoodsDetail(Context context, Bundle params, String routeCode) {
    }

    protected void toSearchDetail(Context context, Bundle params, String routeCode) {
    }

    protected void toBillAudit(Context context, Bundle params, String routeCode) {
    }

    protected void toRebateDetail(Context context, Bundle params, String routeCode) {
    }

    /**
     * In routePage this is reached only from the default branch, and only for a non-empty action
     * under a type other than YUNX_TYPE, SCAN_TYPE or XUEY_TYPE.
     */
    protected void toWebview(Context context, Bundle params, String routeCode) {
    }

    protected void toYXWebview(Context context, Bundle params, String routeCode) {
    }

    protected void toGstockRecord(Context context, Bundle params, String routeCode) {
    }

    protected void toAllotInStorage(Context context, Bundle params, String routeCode) {
    }

    protected void toStockQuery(Context context, Bundle params, String routeCode) {
    }

    protected void toAddStaff(Context context, Bundle params, String routeCode) {
    }

    protected void toAddStaffByLogin(Context context, Bundle params, String routeCode) {
    }


    protected void toAddPos(Context context, Bundle params, String routeCode) {
    }

    protected void toPayFor(Context context, Bundle params, String routeCode) {
    }

    /**
     * Reached by "1064"; it has no bundle parameter, matching the call in the switch.
     */
    protected abstract void toPaymentOrToPayActivity(Context context, String routeCode);

    protected void toModifyPrice(Context context, Bundle params, String routeCode) {
    }

    protected void toSearchKeywords(Context context, Bundle params, String routeCode, String addId) {
    }

    protected void toGoodsDetailByScan(Context context, Bundle params, String routeCode) {
    }

    /**
     * Abstract hooks must be implemented by every subclass. This one serves "2501", and the next
     * three serve "2013", "6024" and "2014".
     */
    protected abstract void toMemberList(Context context, Bundle params, String routeCode);

    protected abstract void toRecoveryInformation(Context context, Bundle params, String routeCode);

    protected abstract void toRecycleList(Context context, Bundle params, String routeCode);

    protected abstract void toRecycleDetail(Context context, Bundle params, String routeCode);

    protected void toUnderWritingDetail(Context context, Bundle params, String routeCode) {
    }

    /**
     * Abstract hook for code "4016".
     */
    protected abstract void toValvozaStudy(Context context, Bundle params, String routeCode);

    /**
     * 反馈
     */
    protected void toFeedBack(Context context, Bundle params, String routeCode) {
    }

    protected void toLYD(Context context, Bundle params, String routeCode) {
    }

    protected void toSearchDistributor(Context context, Bundle params, String routeCode) {
    }

    protected void toSaleReport(Context context, Bundle params, String routeCode) {
    }

    /**
     * Shared by "1003", "3018" and "1002" under XUEY_TYPE.
     */
    protected void toClose(Context context, Bundle params, String routeCode) {
    }

    protected void toSearchResult(Context context, Bundle params, String routeCode) {
    }

    /**
     * Abstract hook for code "1066".
     */
    protected abstract void toInventoryDetails(Context context, Bundle params, String routeCode);

    protected void toCShopSearchPage(Context context, Bundle params, String routeCode) {
    }

    protected void toCShopClassifyPage(Context context, Bundle params, String routeCode) {
    }

    /**
     * Reached by "1001" for page types other than YUNX_TYPE and XUEY_TYPE.
     */
    protected void toAdHome(Context context, Bundle params, String routeCode) {
    }

    /**
     * 获取addID
     */
    protected String getAddId(String routeAction) {
        // Returns everything after the last "addId=" marker, or an empty string when there is
        // none. For example, "x=1&addId=7&y=2" gives "7&y=2", so later parameters stay attached.
        String[] temp = null;
        if (routeAction.contains("addId=")) {
            // The -1 limit keeps trailing empty strings. "x=1&addId=" therefore splits into "x=1&"
            // and "", giving "" rather than "x=1&" as the default split would.
            temp = routeAction.split("addId=", -1);
        } else {
            return "";
        }

        return temp[temp.length - 1];
    }

    /**
     * 获取关键字
     */
    protected String parseKeyword(Bundle params) {
        // A null bundle and a missing "ELEMENTNAME" value both lead to an empty string, so callers
        // never receive null.
        String keyword = params != null ? params.getString("ELEMENTNAME") : null;
        return GeneralUtils.isNull(keyword) ? "" : keyword;
    }

    protected void toRnPriceManager(Context context, Bundle params, String routeCode) {
    }

    protected void toStoreYX(Context context, Bundle params, String routeCode) {
    }

    protected void toHomeYX(Context context, Bundle params, String routeCode) {
    }

    protected void toGuestYX(Context context, Bundle params, String routeCode) {
    }

    /**
     * Abstract hook for "6018"; it receives only the context.
     */
    protected abstract void toPlatformTasks(Context context);

    protected void toReportForm(Context context, Bundle params, String routeCode) {
    }

    protected void toCashMode(Context context, Bundle params, String routeCode) {
    }

    protected void toRebateDetailYX(Context context, Bundle params, String routeCode) {
    }

    protected void toWeiShop(Context context, Bundle params, String routeCode) {
    }

    protected void toMailingInvoice(Context context, Bundle params, String routeCode) {
    }

    protected void toQuestionPageYX(Context context, Bundle params, String routeCode) {
    }

    protected void toRebateRuleYX(Context context, Bundle params, String routeCode) {
    }

    protected void toApplyProgressYX(Context context, Bundle params, String routeCode) {
    }

    protected void toPenaltyNoticeYX(Context context, Bundle params, String routeCode) {
    }

    protected void toBookGoodsPageYX(Context context, Bundle params, String routeCode) {
    }

    protected void toSearchDetail2B(Context context, Bundle params, String routeCode) {
    }


    protected void toSearchDetail2C(Context context, Bundle params, String routeCode) {
    }

    protected void toGoodsDetail2C(Context context, Bundle params, String routeCode) {
    }

    protected void toCategory2B(Context context, Bundle params, String routeCode) {
    }

    protected void toSearch2B(Context context, Bundle params, String routeCode, String addId) {
    }

    protected void toDefaultPage(Context context, Bundle params, String routeCode) {
    }

    protected void toDefaultPage2B(Context context, Bundle params, String routeCode) {
    }

    protected void toCStoreHome(Context context, Bundle params, String routeCode) {
    }

    protected void toDefaultPage2C(Context context, Bundle params, String routeCode) {
    }

    protected void toSpreadData(Context context, Bundle params, String routeCode) {
    }

    protected void toPosOrderDetailFromMallOrder(Context context, Bundle params, String routeCode) {
    }

    protected void toGoodsList(Context context, Bundle params, String routeCode) {
    }

    protected void toPushRebate(Context context, Bundle params, String routeCode) {

    }

    protected void toPHB(Context context, Bundle params, String routeCode) {

    }

    protected void toCameraPermission(Context context, Bundle params, String routeCode) {
    }

    // 绩效考核 创建
    protected void toPerformanceCreate(Context context, Bundle params, String routeCode) {

    }

    // 绩效考核 修改
    protected void toPerformanceModify(Context context, Bundle params, String routeCode) {

    }

    // 绩效考核 完成
    protected void toPerformanceFinish(Context context, Bundle params, String routeCode) {

    }

    // 绩效考核 奖惩
    protected void toPerformanceReward(Context context, Bundle params, String routeCode) {

    }

    protected void toMiningSalesList(Context context, Bundle params, String routeCode) {
    }

    protected void toRebateGoodsList(Context context, Bundle params, String routeCode) {
    }

    protected void toCloudWarehouseBill(Context context, Bundle params, String routeCode) {
    }

    protected void toNewWebview(Context context, Bundle params, String routeCode) {
    }

    protected void toNewWebviewWithStoreCode(Context context, Bundle params, String routeCode) {
    }

    protected void toPProfessionDetail(Context context, Bundle params, String routeCode) {

    }

    protected void toPProfessionDetail2C(Context context, Bundle params, String routeCode) {

    }

    protected void toSearch2CForSale(Context context, Bundle params, String routeCode, String addId) {

    }

    protected void toComplainDetail(Context context, Bundle params, String routeCode) {
    }

    protected void toProtoCategoryAnalyze(Context context, Bundle params, String routeCode) {
    }

    protected void toProtoChange(Context context, Bundle params, String routeCode) {
    }

    protected void toPrototypeManagement(Context context, Bundle params, String routeCode) {
    }

    protected void toReturnGoods(Context context, Bundle params, String routeCode) {
    }

    protected void toAllocationRecord(Context context, Bundle params, String routeCode) {
    }

    protected void toStaffFollowUpAnalysis(Context context, Bundle params, String routeCode) {
    }

    protected void toModifyLossPrice(Context context, Bundle params, String routeCode) {
    }

    protected void toPriceManage(Context context, Bundle params, String routeCode) {
    }

    protected void toSuperGuide(Context context, Bundle params, String routeCode) {
    }

    protected void toDutyDetail(Context context, Bundle params, String routeCode) {
    }

    protected void toPriceAbnormal(Context context, Bundle params, String routeCode) {
    }


    /**
     * Abstract hook for "8001"; unlike the other hooks, its last parameter is named routeAction,
     * but it receives the same cleaned action.
     */
    protected abstract void gotoOnlineService(Context context, Bundle params, String routeAction);
}
