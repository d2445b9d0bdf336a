/*
 * Serves the search module's page codes for a router through IRouterDispatchBehavior.
 * dispatchInternalRouter handles codes that arrive with a caller object and a Bundle.
 * dispatchOutSideRouter handles codes that also carry a url and a PageType. Each handled code
 * pulls a keyword or addId out of the bundle or url and passes it to a new LsySearchIntent.
 * Unhandled codes, and codes whose app-agent check fails, return NOT_FOUND. The agent checks query
 * the user service on every call rather than caching the value.
 */
package com.mivaro.mobile.lsy.cmmdty.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.category.PSCCategoryActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import org.jetbrains.annotations.NotNull;

public class LsySearchRouterBehavior implements IRouterDispatchBehavior {
    public static final String PROTOCOL = "protocol";
    /**
     * Serves both as a bundle key and, followed by "=", as the marker searched for in urls.
     */
    public static final String ADD_ID = "addId";
    public static final String SEARCH_SCAN_TYPE = "searchScanType";
    /**
     * toGoodsList compares the bundle's searchScanType with this value to choose the scan search.
     */
    public static final String SEARCH_SCAN_TYPE_69 = "3";//69码
    public final String TAG = this.getClass().getName();

    /**
     * from is cast to Context, so a non-Context caller throws ClassCastException. Codes "1012",
     * "2044" and "1016001" call getString on the bundle and need it non-null, while "2023"
     * tolerates null. Any handled code returns SUCCESS whether or not a screen was started.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object from, @NotNull String pageCode, Bundle bundle, int requestCode) {
        switch (pageCode) {
            case "1016":
                toCategory((Context) from);
                break;
            case "1077":
                new LsySearchIntent((Context) from).toSearch();
                break;
            case "1012":
                toSearchPageFromDetail((Context) from, bundle);
                break;
            case "2023":
                new LsySearchIntent((Context) from).toHighYieldSearch(bundle);
                break;
            case "2044":
                // The "snCmmdtyCode" value is used as an ordinary keyword search term.
                new LsySearchIntent((Context) from).toSearchResult(bundle.getString("snCmmdtyCode"));
                break;
            case "1016001":
                String keyword2B = bundle.getString("keyWord");
                new LsySearchIntent((Context) from).toSearchResult2B(keyword2B);
                break;
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    /**
     * Cases that return directly report agent-dependent results. Cases that break fall through to
     * SUCCESS even when the called method launches nothing, for example "2b1004" with a url
     * lacking "snstoreTypeCode=".
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context from, @NotNull String pageCode, Bundle bundle, String url, PageCode.PageType type) {
        switch (pageCode) {
            case "1008":
                // YUNX_TYPE requests are declined outright; for any other type the result depends
                // on the mall agent.
                if (type != PageCode.PageType.YUNX_TYPE) {
                    return toCategory(from, bundle, url);
                }
                return RouterResult.NOT_FOUND;
            case "1004"://搜索结果页
                // Scan requests take their values from the bundle; every other type parses the
                // url.
                if (type == PageCode.PageType.SCAN_TYPE) {
                    toGoodsList(from, bundle, url);
                } else {
                    toSearchDetail(from, bundle, url);
                }
                break;
            case "1039"://分销商搜索
                toSearchDistributor(from, bundle, url);
                break;
            case "2b1004":
                toSearchDetail2B(from, bundle, url);
                break;
            case "1042":
                // getAddId is called on the url before dispatch, so these sort codes need a
                // non-null url.
                toSearchBySort(from, bundle, url, getAddId(url), PageCode.SearchSortType.GROSS_REDUCE);
                break;
            case "1043":
                toSearchBySort(from, bundle, url, getAddId(url), PageCode.SearchSortType.GROSS_YOUHAN_FANLI);
                break;
            case "1040":
                toSearchBySort(from, bundle, url, getAddId(url), PageCode.SearchSortType.GROSS_RATE_DOWN);
                break;
            case "1038":
                toSearchBySort(from, bundle, url, getAddId(url), PageCode.SearchSortType.SALE);
                break;
            case "1034":
                // Code "1034" sends a null tag, while "1035" sends the addId parsed from the url.
                return toSearchIfMall(from, bundle, url, null);
            case "2b1035":
                toSearch2B(from, bundle, url, getAddId(url));
                break;
            case "1035":
                return toSearchIfMall(from, bundle, url, getAddId(url));
            case "1226":
                return toSearchResult(from, bundle, url);
            case "1036":
                return toSearchKeywords(from, bundle, url, getAddId(url));
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    /**
     * Returns everything after the last "addId=" to the end of the url, including any later
     * parameters. For example, "a?x=1&addId=12&y=2" gives "12&y=2". The split limit of -1 keeps a
     * trailing empty piece, so a url ending in "addId=" gives "". A url without the marker also
     * gives "".
     */
    protected String getAddId(String url) {
        String addId = "";
        if (url.contains(ADD_ID + "=")) {
            String[] data = url.split(ADD_ID + "=", -1);
            addId = data[data.length - 1];
        }
        return addId;
    }

    /**
     * Reads the "ELEMENTNAME" key. It returns "" instead of null when the bundle is null or
     * GeneralUtils.isNull rejects the value, so callers get a non-null keyword.
     */
    protected String parseKeyword(Bundle bundle) {
        String keyword = null;
        if (bundle != null) {
            keyword = bundle.getString("ELEMENTNAME");
        }
        if (GeneralUtils.isNull(keyword)) {
            keyword = "";
        }
        return keyword;
    }

    /***
     * 1008 品类页
     */
    protected RouterResult toCategory(Context from, Bundle bundle, String url) {
        // bundle and url are ignored; only the mall agent opens the category page.
        if (isMallAgent()) {
            toCategory(from);
            return RouterResult.SUCCESS;
        } else {
            return RouterResult.NOT_FOUND;
        }


    }

    /***
     * 1036
     */
    protected RouterResult toSearchKeywords(Context from, Bundle bundle, String url, String addId) {
        // The whole addId is used as the keyword, with no "_" split. Any agent other than mall,
        // masterplus included, gets NOT_FOUND.
        if (isMallAgent()) {
            new LsySearchIntent(from).toSearchResult2B(addId);
            return RouterResult.SUCCESS;
        } else if (isMasterplusAgent()) {
            return RouterResult.NOT_FOUND;
        } else {
            return RouterResult.NOT_FOUND;
        }
    }

    /***
     * 1226 去搜索
     */
    protected RouterResult toSearchResult(Context from, Bundle bundle, String url) {
        // Only the first "_" segment of the bundle's addId is used; "abc_12" searches for "abc".
        // If the bundle is null or lacks the key, split fails on null, the exception is caught,
        // and the method returns NOT_FOUND.
        if (isMallAgent()) {
            String addId = "";
            if (bundle != null) {
                addId = bundle.getString(ADD_ID);
            }
            try {
                String[] addIds = addId.split("_");
                String keyWord = "";
                if (addIds != null && addIds.length > 0) {
                    keyWord = addIds[0];
                }
                new LsySearchIntent(from).toSearchResult2B(keyWord);
                return RouterResult.SUCCESS;
            } catch (Exception e) {
                // 解析失败时按未找到处理
            }
        } else if (isMasterplusAgent()) {
            return RouterResult.NOT_FOUND;
        }
        return RouterResult.NOT_FOUND;
    }

    /***
     * 1034、1035 商城 agent 下去搜索
     */
    private RouterResult toSearchIfMall(Context from, Bundle bundle, String url, String tag) {
        // Shared by "1034" and "1035". Outside the mall agent, no search is started and NOT_FOUND
        // is returned.
        if (isMallAgent()) {
            toSearch2B(from, bundle, url, tag);
            return RouterResult.SUCCESS;
        } else {
            return RouterResult.NOT_FOUND;
        }
    }

    /**
     * 1004
     */
    protected void toSearchDetail2B(Context from, Bundle bundle, @NotNull String url) {
        // Acts only when the url contains "snstoreTypeCode="; otherwise nothing starts. The addId
        // comes from YunXinUtils.getAddId, not the local getAddId. If parsing throws, the search
        // still launches, with an empty keyword.
        String addId = "";
        String keyWord = "";
        if (url.contains("snstoreTypeCode" + "=")) {
            try {
                addId = YunXinUtils.getAddId(url);
                if (!TextUtils.isEmpty(addId)) {
                    String[] addIds = addId.split("_");
                    if (addIds != null && addIds.length >= 1) {
                        keyWord = addIds[0];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new LsySearchIntent(from).toSearchResult2B(keyWord);
        }

    }

    /**
     * 1004
     */
    protected void toSearchDetail2C(Context from, Bundle bundle, String url) {

    }

    /**
     * Agents other than mall and pos are not handled here.
     */
    protected void toSearchDetail(Context from, Bundle bundle, String url) {
        if (isMallAgent()) {
            toSearchDetail2B(from, bundle, url);
        } else if (isPosAgent()) {
            toSearchDetail2C(from, bundle, url);
        }
    }

    /**
     * The constant is compared first, so a null agent yields false. isPosAgent and
     * isMasterplusAgent follow the same pattern.
     */
    private boolean isMallAgent() {
        if ("mall".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent())) {
            return true;
        }
        return false;
    }

    private boolean isPosAgent() {
        if ("pos".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent())) {
            return true;
        }
        return false;
    }

    private boolean isMasterplusAgent() {
        if ("masterplus".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent())) {
            return true;
        }
        return false;
    }

    /**
     * 1004从搜索结果接跳商品列表
     */
    protected void toGoodsList(Context from, Bundle bundle, String url) {
        // The pos agent launches nothing. For other agents, a null bundle leaves addId as "",
        // while a bundle without the key yields null.
        if (isPosAgent()) {
        } else {
            String addId = "";
            String searchScanType = "";
            if (bundle != null) {
                addId = bundle.getString(ADD_ID);
                searchScanType = bundle.getString(SEARCH_SCAN_TYPE);
            }

            // For example, searchScanType "3" runs the scan search with addId; any other value,
            // null included, runs the plain keyword search.
            if (SEARCH_SCAN_TYPE_69.equals(searchScanType)) {
                new LsySearchIntent(from).toSearchResultFromScan(addId);
            } else {
                new LsySearchIntent(from).toSearchResult(addId);
            }
        }

    }

    /***
     * 1038、1040、1042、1043 按排序方式搜索
     */
    protected void toSearchBySort(Context from, Bundle bundle, String url, String tag, @NotNull PageCode.SearchSortType type) {
        // SALE and any unlisted type keep the default "2". GROSS_RATE_DOWN (code "1040") maps to
        // "6", GROSS_REDUCE ("1042") to "7", and GROSS_YOUHAN_FANLI ("1043") to "8".
        String sort = "2";
        switch (type) {
            case GROSS_RATE_DOWN:
                sort = "6";
                break;
            case GROSS_REDUCE:
                sort = "7";
                break;
            case GROSS_YOUHAN_FANLI:
                sort = "8";
                break;
        }
        // The literal "4" is sent as zsSearchType, and the url's addId becomes both zskeyWord and
        // aaid in LsySearchIntent.
        new LsySearchIntent(from).toSearchByAaidSort(EmSearchType.TYPE_CATEGORY.name(), parseKeyword(bundle)
                , "4", tag, sort);
    }

    /**
     * 品类搜索（2B）
     */
    protected void toSearch2B(Context from, Bundle bundle, String url, String tag) {
        // Builds the same request as toSearchBySort, without a "defSort" extra.
        new LsySearchIntent(from).toSearchByAaid(EmSearchType.TYPE_CATEGORY.name(), parseKeyword(bundle)
                , "4", tag);
    }


    /**
     * 1039 分销商搜索
     */
    protected void toSearchDistributor(Context from, Bundle bundle, @NotNull String url) {
        // Expects a url ending in "@A@" followed by the search text. For example,
        // "...addId=55@A@shoes" gives addId "55" and searchContent "shoes".
        String searchContent;//搜索的内容
        String addId = "";
        String keyWord = "";

        int index = url.lastIndexOf("@A@");
        searchContent = index < 0 ? "" : url.substring(index + "@A@".length());
        if (url.contains(ADD_ID + "=")) {
            int idIndex = url.lastIndexOf(ADD_ID + "=");
            // The addId is taken only when "@A@" comes after "addId=". Without "@A@", index is -1,
            // so addId stays "".
            if (index > idIndex) {
                addId = url.substring(idIndex + (ADD_ID + "=").length(), index);
            }
        }
        // An addId of "0" leaves the keyword empty.
        if (!"0".equals(addId)) {
            keyWord = addId;
        }
        new LsySearchIntent(from).toSearchResult(EmSearchType.TYPE_INSHOP_DISTRIBUTE.name(), keyWord
                , EmZsSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), searchContent);
    }

    /**
     * 品类页
     */
    public void toCategory(Context context) {
        // Unlike LsySearchIntent.toCategory, this adds no FLAG_ACTIVITY_NEW_TASK, so it relies on
        // context being an Activity.
        Intent intent = new Intent(context, PSCCategoryActivity.class);
        context.startActivity(intent);
    }

    /***
     *   搜索结果页
     */
    protected void toSearchPageFromDetail(Context from, @NotNull Bundle bundle) {
        // The bundle must be non-null. The target is always PSCSearchListActivity, with no agent
        // check and no CLEAR_TOP or SINGLE_TOP flags.
        String searchType = bundle.getString("searchType");
        String keyWord = bundle.getString("keyWord");
        String zsSearchType = bundle.getString("zsSearchType");
        String zskeyWord = bundle.getString("zskeyWord");
        Intent intent = new Intent(from, PSCSearchListActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("zsSearchType", zsSearchType);
        intent.putExtra("zskeyWord", zskeyWord);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    public RouterResult startActivity(Object from, Bundle bundle, int requestCode, Class aClass) {
        // Delegates to the interface's default implementation.
        return IRouterDispatchBehavior.super.startActivity(from, bundle, requestCode, aClass);
    }
}
