/*
 * Turns page ids into activity launches for goods search, search results, goods detail, category
 * and shelf scan search. dispatchInternalRouter serves jumps from inside the app and casts the
 * source object to a Context for most targets. dispatchOutSideRouter serves scanned or external
 * links, where the outcome depends on the app agent reported by PSCUserService and on an addId
 * taken from the bundle or the URL. Each path returns a RouterResult so the caller can tell a
 * handled id from an unknown one.
 */
package com.mivaro.mobile.pscassistant.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.custom.CustomStatisticsUtils;
import com.mivaro.mobile.pscassistant.common.utils.GSHomeUtil;
import com.mivaro.mobile.pscassistant.detail.ui.GsGoodsDetailActivity;
import com.mivaro.mobile.pscassistant.goods.category.ui.MSTCategoryActivity;
import com.mivaro.mobile.pscassistant.goods.pagerouter.SearchPageRouterParase;
import com.mivaro.mobile.pscassistant.goods.search.MSTSearchActivity;
import com.mivaro.mobile.pscassistant.goods.supeiguidesearch.ui.SuperGuideScanSearchActivity;

/**
 * 商品搜索模块组件化
 *
 *
 */

class SearchRouterBehavior implements IRouterDispatchBehavior {


    @Override
    public RouterResult dispatchInternalRouter(Object objectSource, String pageId, Bundle data, int requestCode) {
        // A switch on a String throws NullPointerException for a null pageId. 2001 and 2056 return
        // SUCCESS at once, 3109 returns startActivity's own result, the next four cases break to
        // the shared SUCCESS below, and any other id gives NOT_FOUND.
        switch (pageId) {
            case "2001"://内部跳转，直接跳转到商品搜索
                startActivity(objectSource, data, requestCode, MSTSearchActivity.class);
                return RouterResult.SUCCESS;
            case "2056"://商品详情
                // The cast requires objectSource to be a Context; any other object throws
                // ClassCastException.
                goToGoodsDetail((Context) objectSource, data);
                return RouterResult.SUCCESS;
            case "3109":
                return startActivity(objectSource, data, -1, SuperGuideScanSearchActivity.class);
            case "2028"://分类
                goToCategory((Context) objectSource, data);
                break;
            case "2048"://搜索结果页面
                goToSearchResultPage((Context) objectSource, data);
                break;
            case "2037": //关键词搜索
                goToKeyWordSearch((Context) objectSource, data);
                break;
            case "2047"://促销商品列表
                new SuningIntent((Context) objectSource).toPromotionGoodsList(data);
                break;
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String pageId, Bundle data, String url, PageCode.PageType routerSourceType) {
        // An unmatched id, or 1004 from a non-scan source, ends as NOT_FOUND.
        switch (pageId) {
            case "1004"://外部扫码跳转，type=1004
                if (routerSourceType == PageCode.PageType.SCAN_TYPE) {
                    return routePosScanSearch(context, data, url);
                } else {
                    return RouterResult.NOT_FOUND;
                }
        case "2c1035"://外部扫码跳转货架搜索页，type=2c1035
                // url must be non-null here because extractAddId calls contains on it; SUCCESS is
                // returned even when no screen opens.
                handleScanSearchCode(context, data, url, extractAddId(url));
                return RouterResult.SUCCESS;
           case "2c1004": //外部扫码，形如//addId={addId}，type=2c1004
                return routeSearchFromUrl(context, data, url);
            case "1226": //外部pos，masterplus，type=1226
                return routeAgentSearch(context, data);
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * getBoolean returns false for a missing key, so from is false both without a bundle and
     * without the key; CLEAR_TOP with SINGLE_TOP brings an existing category screen to the front
     * instead of stacking a new one.
     */
    private void goToCategory(Context context, Bundle data) {
        boolean isServiceInstall = false;
        if (data != null){
            isServiceInstall = data.getBoolean("from");
        }
        Intent intent = new Intent(context, MSTCategoryActivity.class);
        intent.putExtra("from", isServiceInstall);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void goToSearchResultPage(Context objectSource, Bundle data) {
        // data must be non-null here; missing keys come back as null and are passed on unchanged.
        String url = data.getString("url");
        String cateGoryCode = data.getString("cateGoryCode");
        String cateGoryName = data.getString("cateGoryName");
        SearchPageRouterParase.getInstance().goToSearchResultActivity(objectSource, url, cateGoryCode, cateGoryName);
    }

    protected void goToKeyWordSearch(Context objectSource, Bundle data) {
        // data must be non-null here; the same 0 argument is used by routeSearchFromUrl.
        String word = data.getString("key_word");
        new SuningIntent(objectSource).toSearchResult("0", word);
    }

    private void goToGoodsDetail(Context objectSource, Bundle bundle) {
        // These defaults cover a null bundle (empty codes and names, isShowGood true) and also
        // apply key by key when the bundle lacks an entry.
        String commodityCode = "";
        String distributorCode = "";
        String distributorName = "";
        String goodsType = "";
        boolean isShowGood = true;
        if (bundle != null) {
            commodityCode = bundle.getString("snCmmdtyCode", "");
            distributorCode = bundle.getString("distributorCode", "");
            distributorName = bundle.getString("distributorName", "");
            goodsType = bundle.getString("isLsy", "");
            isShowGood = bundle.getBoolean("isShowGood", true);
        }
        Intent it = new Intent(objectSource, GsGoodsDetailActivity.class);
        // The store code comes from the current store, not from the bundle.
        it.putExtra("STORE_CODE", AddressUtil.getCurrentStoreInfo().getStoreCode());
        it.putExtra("SN_CMMDTY_CODE", commodityCode);
        it.putExtra("DISTRIBUTOR_CODE", distributorCode);
        it.putExtra("DISTRIBUTOR_NAME", distributorName);
        it.putExtra("GOODS_TYPE", goodsType);
        it.putExtra("GOODS_TYPE", goodsType);
        it.putExtra("IS_SHOW_GOOD", isShowGood);
        // NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP with SINGLE_TOP
        // reuses a detail screen already in the task.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        objectSource.startActivity(it);
    }

    private RouterResult routePosScanSearch(Context context, Bundle data, String url) {
        // Only the pos agent takes this path; the statistics code id is set to 5 before the search
        // opens, and the bundle is forwarded whole.
        String from = "5";
        if (isPosAgent()) {
            CustomStatisticsUtils.setCodeId(from);
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            new SuningIntent(context).toSearchResult(intent);
            return RouterResult.SUCCESS;
        } else {
            return RouterResult.NOT_FOUND;
        }
    }

    protected RouterResult routeSearchFromUrl(Context context, Bundle data, String url) {

        // Three outcomes: a bundle is forwarded whole; with no bundle but a URL, only its addId
        // query value is searched; with neither, the search opens with an empty intent.
        Intent intent = new Intent();
        if (data != null) {
            intent.putExtras(data);
        } else if (!TextUtils.isEmpty(url)) {
            // Uri.getQueryParameter throws UnsupportedOperationException for a non-hierarchical
            // URI, which becomes ERRO. Example: a URL whose query is addId=A1&x=2 searches for A1,
            // and a URL without addId passes null.
            try {
                Uri uri = Uri.parse(url);
                String addId = uri.getQueryParameter("addId");
                new SuningIntent(context).toSearchResult("0", addId);
                return RouterResult.SUCCESS;
            } catch (Exception e) {
                return RouterResult.ERRO;
            }
        }
        new SuningIntent(context).toSearchResult(intent);
        return RouterResult.SUCCESS;
    }

    private RouterResult routeAgentSearch(Context context, Bundle data) {
        if (isPosAgent()) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            new SuningIntent(context).toSearchResult(intent);
            return RouterResult.SUCCESS;
        } else if (isMasterPlusAgent() && data != null && !"from_home_page".equals(data.getString("from_flag"))) {
            if (GSHomeUtil.isAssistantOrCashier()) {
                Intent intent = new Intent();
                if (data != null) {
                    String addId = data.getString("addId");
                    if (addId != null) {
                        // Keeps the part before the first underscore and writes it back into the
                        // caller's bundle: A1_S9 becomes A1, while A1 stays A1.
                        String addIdNew = addId.split("_")[0];
                        data.putString("addId", addIdNew);
                    }
                    intent.putExtras(data);
                }
                new SuningIntent(context).toSearchResult(intent);
                return RouterResult.SUCCESS;
            }
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Returns everything after the last addId= up to the end of the URL, later parameters
     * included: a?addId=7&b=1 gives 7&b=1. The limit -1 keeps a trailing empty piece, so a URL
     * ending in addId= gives an empty string, as does a URL without addId=.
     */
    protected String extractAddId(String url) {
        String addId = "";
        if (url.contains("addId=")) {
            String[] split = url.split("addId=", -1);
            addId = split[split.length - 1];
        }
        return addId;
    }


    /**
     * The statistics code id is set before any check. The code is read from the bundle's addId
     * entry: D01_S100 opens the scan search with imeiId D01 and storeCode S100, and A_B_C uses A
     * and B and ignores the rest. A code without an underscore does nothing. D01_ splits into one
     * piece, so msg[1] throws and the exception is only logged.
     */
    protected void handleScanSearchCode(Context context, Bundle data, String url, String addId) {
        CustomStatisticsUtils.setCodeId("5");
        if (data != null) {
            String code = data.getString("addId");
            if (!TextUtils.isEmpty(code)) {
                if (code.contains ("_")){
                    String[] msg = code.split("_");
                    try {
                        goToScanSearchActivity(context, msg[0], msg[1]);
                    }catch (Exception e){
                        SuningLog.e ("SuningIntent_" +
                                "toScanSearchActivity",
                                "解析零售云货架搜索页二维码异常");
                    }
                }
            }
        }

    }


    public void goToScanSearchActivity(Context objectSource, String imeiId, String storeCode) {
        // Opens the screen only when the scanned store code equals the current store's code;
        // otherwise a toast asks the user to join that store first.
        if(AddressUtil.getCurrentStoreInfo().getStoreCode().equals(storeCode)){
            Intent intent = new Intent(objectSource, SuperGuideScanSearchActivity.class);
            intent.putExtra("imeiId", imeiId);
            intent.putExtra("storeCode", storeCode);
            startActivityWithFlags(objectSource,intent);
        }else {
            ToastUtil.showMessage("您还不是该店铺员工，请先加入店铺!");
        }

    }

    /**
     * With the literal on the left, a null agent gives false instead of throwing;
     * isMasterPlusAgent works the same way.
     */
    private boolean isPosAgent() {
        return "pos".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent());
    }
    private boolean isMasterPlusAgent() {
        return "masterplus".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent());
    }

    private void startActivityWithFlags(Context context, Intent intent) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context; an Activity context keeps the new screen in its own
        // task.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
