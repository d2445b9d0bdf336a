/*
 * Opens a screen from a page link string. If the string contains "snstoreTypeCode=", the code
 * after it selects a search result list, a commodity detail page or, for any other code, a web
 * view of the whole string. The text after "addId=" becomes the keyword, list argument or detail
 * codes. Strings without that marker open in a web view only when they match Android's web URL
 * pattern, and are otherwise ignored. The class is a lazily created singleton that holds no state
 * of its own. Before three of the sorted lists launch, it sets the search type on the
 * SearchStatisticsInfo singleton.
 */
package com.mivaro.mobile.pscassistant.goods.pagerouter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;

/**
 *  首页运营页面跳转
 */
public class SearchPageRouterParase {

    /**
     * No case in goToSearchResultActivity matches this code, so a link carrying it takes the
     * default branch and opens the full page string in a web view.
     */
    public static final String PAGE_ROUTER_GOTO_WEB = "1020";


    public static final String GOTO_GOODS_LIST_FOR_CATEGORY = "1035";

    public static final String GOTO_GOODS_LIST_FOR_KEYWORDS = "1036";

    public static final String PAGE_ROUTER_GOTO_GOODS_DETAIL = "1037";

    public static final String GOTO_GOODS_LIST_FOR_SALES_SORT ="1038"; //在售搜索结果页

    public static final String GOTO_GOODS_LIST_FOR_MALILV_SORT = "1040";//毛利率列表页
    public static final String GOTO_GOODS_LIST_FOR_YOUHAN_SORT = "1042";//优品汉钱列表页
    public static final String GOTO_GOODS_LIST_FOR_ZHEKOU_SORT = "1043";//采购折扣列表页


    public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_2C = "2c1002";

    private static SearchPageRouterParase instance;

    private SearchPageRouterParase() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SearchPageRouterParase getInstance() {
        if (instance == null) {
            synchronized (SearchPageRouterParase.class) {
                if (instance == null) {
                    instance = new SearchPageRouterParase();
                }
            }
        }
        return instance;
    }

    /**
     * Worked example: for "...snstoreTypeCode=1037&addId=A1@A@P9", routertypes[1] is
     * "1037&addId=A1@A@P9". The route code becomes "1037" and restString becomes "&addId=A1@A@P9",
     * which is then cut to "A1@A@P9". The detail page then opens with product code "P9" and code
     * "A1".
     */
    public void goToSearchResultActivity(Context context, String page, String title,String exTag) {
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (page.contains("snstoreTypeCode=")) {
            String[] routertypes = page.split("snstoreTypeCode=");
            String restString = "";
            String commodityType = "";
            String rouTtpe = "";
            String code = "";
            String productCode = "";
            // When "snstoreTypeCode=" ends the string, split drops the trailing empty part and the
            // length is 1. The route code then stays "" and the switch falls to the web view.
            if (routertypes.length > 1) {
                int startindex = routertypes[1].indexOf("&");
                if (startindex != -1) {
                    rouTtpe = routertypes[1].substring(0, startindex);
                    restString = routertypes[1].substring(startindex);
                } else {
                    rouTtpe = routertypes[1].substring(0);
                }
            }

            // restString begins at the first "&" after the code. Only an "addId=" inside it
            // counts, and everything after it is kept, including any later "&" parameters. Without
            // "addId=", the argument is "".
            if (!TextUtils.isEmpty(restString) && restString.contains("addId=")) {
                String addIds[] = restString.split("addId=");
                if (addIds.length > 1) {
                    restString = addIds[1];
                } else {
                    restString = "";
                }
            }else{
                restString = "";
            }
            switch (rouTtpe) {
                case GOTO_GOODS_LIST_FOR_CATEGORY://分类
                    // Category, on-sale and the three sorted lists share the same call and differ
                    // only in the second argument ("1", "2", "6", "7", "8"), passing the addId
                    // text, exTag and title along.
                    new SuningIntent(context).toSearchResult("1","1","4",restString,exTag,title);
                    break;
                case GOTO_GOODS_LIST_FOR_SALES_SORT://在售
                    new SuningIntent(context).toSearchResult("1","2","4",restString,exTag,title);
                    break;
                case GOTO_GOODS_LIST_FOR_KEYWORDS:
                    // The keyword route uses the addId text as the search keyword and ignores
                    // title and exTag.
                    new SuningIntent(context).toSearchResult("0",restString);
                    break;
                case GOTO_GOODS_LIST_FOR_MALILV_SORT://毛利率
                    // The statistics search type is set before the list opens, so the result page
                    // reads it for this search.
                    SearchStatisticsInfo.getInstance().setTgsearchType("maolilv");
                    new SuningIntent(context).toSearchResult("1","6","4",restString,exTag,title);
                    break;
                case GOTO_GOODS_LIST_FOR_YOUHAN_SORT://优品汉钱
                    SearchStatisticsInfo.getInstance().setTgsearchType("youhan");
                    new SuningIntent(context).toSearchResult("1","7","4",restString,exTag,title);
                    break;
                case GOTO_GOODS_LIST_FOR_ZHEKOU_SORT://采购折扣
                    SearchStatisticsInfo.getInstance().setTgsearchType("zhekou");
                    new SuningIntent(context).toSearchResult("1","8","4",restString,exTag,title);
                    break;
                case PAGE_ROUTER_GOTO_GOODS_DETAIL:
                    // Both codes are taken only when "@A@" splits the text into at least two
                    // parts. Otherwise the detail page opens with empty codes.
                    if (!TextUtils.isEmpty(restString) && restString.contains("@A@")) {
                        String addIds[] = restString.split("@A@");
                        if (addIds != null && addIds.length > 1) {
                            code = addIds[0];
                            productCode = addIds[1];
                        }
                    }
                    new SuningIntent(context).toCommodityDetail("B2b", productCode, code, "", "");
                    break;
                case PAGE_ROUTER_GOTO_PRODUCTDETAIL_2C:
                    // The text is "productCode_code[_type]", the reverse order of the 1037 route.
                    // For example, "P9_A1_b2c" opens as "B2c" with product "P9" and code "A1". A
                    // missing third part, or any type other than exactly "b2c", opens as "B2b".
                    if (!TextUtils.isEmpty(restString) && restString.contains("_")) {
                        String addIds[] = restString.split("_");
                        if (addIds.length > 1) {
                            productCode = addIds[0];
                            code = addIds[1];
                        }
                        if (addIds.length > 2) {
                            commodityType = addIds[2];
                        }
                    }
                    String snstoreTypeCode = "B2c";
                    if ("b2c".equals(commodityType)) {
                        snstoreTypeCode = "B2c";
                    } else {
                        snstoreTypeCode = "B2b";
                    }
                    new SuningIntent(context).toCommodityDetail(snstoreTypeCode, productCode, code, "", "");
                    break;
                default:
                    new SuningIntent(context).toWebview(page);
                    break;
            }
        }else if(Patterns.WEB_URL.matcher(page).matches()){
            new SuningIntent(context).toWebview(page);
        }
    }



}
