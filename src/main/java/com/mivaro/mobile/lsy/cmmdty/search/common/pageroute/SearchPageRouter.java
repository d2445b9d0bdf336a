/*
 * Turns a route code plus a link into a screen launch: routePage switches on the trimmed code and
 * hands the link to a parser for that code, which pulls shop codes, product codes or addId values
 * out of the text and starts the matching LsySearchIntent call. scanRoutePage does the same for
 * scan results but reads its values from a Bundle instead of a link. Every launch builds a new
 * LsySearchIntent from the Context given to the constructor. startNewWebView appends store,
 * customer, channel and role parameters to a web link before opening it.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.pageroute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;

import java.net.URLEncoder;

/**
 * SearchPageRouter
 */
public class SearchPageRouter {

    /**
     * Query key whose value selects the route; the parsers look for it joined to a code, for
     * example "snstoreTypeCode=1004".
     */
    public static final String PAGE_ROUTER_DEFAULT_TAG = "snstoreTypeCode=";
    /**
     * Marker before the addId value; its 6 characters are what substring(posAddId + 6) skips in
     * openDistributeGoodsList.
     */
    public static final String PAGE_ROUTER_ADDID_TAG = "addId=";
    public static final String PAGE_ROUTER_GOTO_GOODS_HOME = "1001";
    public static final String PAGE_ROUTER_GOTO_GOODS_DETAIL = "1037";
    public static final String PAGE_ROUTER_GOTO_GOODS_LIST = "1004";
    public static final String PAGE_ROUTER_GOTO_GUEST = "1023";
    public static final String PAGE_ROUTER_GOTO_GOODS_CART = "8815";
    public static final String PAGE_ROUTER_GOTO_DEFAULT_PAGE = "1020";
    public static final String PAGE_ROUTER_GOTO_NO_PAGE = "1021";
    public static final String PAGE_ROUTER_GOTO_CATEGORY = "1008";
    public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_1 = "10021";
    public static final String PAGE_ROUTER_GOTO_SUPER_GUIDE_LOGIN = "1026";
    public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_2 = "10022";
    public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_3 = "10023";
    public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL = "1002";
    public static final String PAGE_ROUTER_GOTO_MALL = "1005";
    public static final String PAGE_ROUTER_SWEEP_CODE_COMBINING = "1226";
    /**
     * Holds the same value as PAGE_ROUTER_GOTO_GOODS_LIST, so routePage reaches 1004 through the
     * goods-list case and only scanRoutePage uses this name.
     */
    public static final String PAGE_ROUTER_GOTO_GOODS_LIST_SCAN = "1004";
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH = "1035";
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_KEYWRDS = "1036";
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_SALE = "1038";
    // 盟友分销商品列表页
    public static final String PAGE_ROUTER_GOTO_DISTRIBUTOR_GOODS_LIST = "1039";
    // 0-文本识别 3-69码识别
    public static final String SEARCH_SCAN_TYPE = "searchScanType";
    /**
     * Compared with the bundle's searchScanType in scanRoutePage: "3" opens the scan result page,
     * and any other value, including null, opens the plain search result.
     */
    public static final String SEARCH_SCAN_TYPE_69 = "3";
    public static final String SEARCH_SCAN_TYPE_TEXT = "0";

    public static final String ADD_ID = "addId";
    //b绿岛人
    public static final String PAGE_ROUTER_GOTO_B_LYD = "1041";

    /**
     * Bundle key; SearchPageRouterParase stores a non-empty sourceCF under it, and routePage reads
     * it back as statStr for the category searches.
     */
    public static final String PAGE_SEARCH_STATICS_ELEMENTNAME = "PAGE_SEARCH_STATICS_ELEMENTNAME";
    // 排行榜
    public static final String PAGE_ROUTER_GOTO_PAIHANGBANG = "1015";
    // 支付成功页跳转
    public static final String PAGE_ROUTER_GOTO_BACK = "3018";

    public static final String PAGE_ROUTER_GOTO_PAID_ACTIVITY = "1022";

    // 搜索列表页排序
    //1042--价格升序， 1043--价格降序
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1040 = "1040";
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1042 = "1042";
    public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1043 = "1043";


    /**
     * Used for every LsySearchIntent built here and for the function-authority checks in
     * startNewWebView.
     */
    protected Context mContext;

    public SearchPageRouter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 提取地址
     *
     * @param url
     * @return
     */
    private String extractAddId(String url) {
        // Split with limit -1 keeps trailing empty parts, so the last part is the text after the
        // last "addId=": "a?addId=12" gives "12", a link ending in "addId=" gives "", and a link
        // without the marker also gives "".
        String res = "";
        if (url.contains(PAGE_ROUTER_ADDID_TAG)) {
            String[] aaidStrs = url.split(PAGE_ROUTER_ADDID_TAG, -1);
            res = aaidStrs[aaidStrs.length - 1];
        }
        return res;
    }

    private PSCUserService getUserService() {
        // Looks the account service up by name through the bridge; startNewWebView checks the
        // result for null before calling it.
        return (PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info");
    }

    /**
     * 打开商品列表，根据addid
     *
     * @param url
     */
    private void openGoodsList(String url) {
        if (url.contains(PAGE_ROUTER_DEFAULT_TAG)) {
            // Splitting on "snstoreTypeCode=1004" leaves the query after the code in codeStrs[1];
            // if the tag is not directly followed by 1004, only one part remains and param stays
            // "".
            String[] codeStrs = url.split(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_GOODS_LIST);
            int size = codeStrs.length;
            String param = "";
            if (size > 1) {
                String temp = codeStrs[1];
                int pos = temp.indexOf("&");
                //取得addid
                if (pos != -1) {
                    //&符号后第一个参数的值
                    String pair = temp.substring(pos + 1).split("&")[0];
                    // Example: "?snstoreTypeCode=1004&addId=abc&x=1" gives temp "&addId=abc&x=1",
                    // pair "addId=abc" and param "abc"; a pair without '=' is kept whole because
                    // indexOf returns -1 and -1 + 1 is 0.
                    param = pair.substring(pair.indexOf("=") + 1);
                }
            }
            // Runs with "" when no value was found; a link without the tag opens nothing at all.
            new LsySearchIntent(mContext).toSearchResult(param);
        }
    }

    private void openDistributeGoodsList(String url) {
        String addId = "";
        String associateCode = "";
        int pos = url.lastIndexOf("@A@");
        // associateCode is the text after the last "@A@", or "" when the link has none.
        associateCode = pos < 0 ? "" : url.substring(pos + 3);
        if (url.contains(PAGE_ROUTER_ADDID_TAG)) {
            int posAddId = url.lastIndexOf(PAGE_ROUTER_ADDID_TAG);
            // addId is taken only when "@A@" comes after "addId=": "...addId=123@A@456" gives
            // addId "123" and associateCode "456". With no "@A@", pos is -1 and addId stays "".
            if (pos > posAddId) {
                addId = url.substring(posAddId + 6, pos);
            }
        }

        // An addId of "0" is sent the same way as no addId.
        if ("0".equals(addId)) {
            addId = "";
        }
        new LsySearchIntent(mContext).toSearchResult(EmSearchType.TYPE_INSHOP_DISTRIBUTE.name(), addId, EmZsSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), associateCode);
    }

    /**
     * 展示商品详情页 直接打开商详
     *
     * @param url
     */
    protected void startGoodsDetail(String url) {
        if (url.contains(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL)) {
            url = url.replace(".html" + "?" + PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL, "");
            String[] split = url.split("/");
            String productCode = "";
            String shopCode = "";
            try {
                // A length above 1 makes both split.length - 1 and split.length - 2 valid indexes.
                if (split.length > 1) {
                    productCode = split[split.length - 1];
                    shopCode = split[split.length - 2];
                    new LsySearchIntent(mContext).toCommodityDetail(shopCode, productCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * callioswebviewcontroller:detail::0::1::10000664:0::1:0000000000356089:
     */
    protected void startGoodsDetail1(String url) {
        if (url.contains("callioswebviewcontroller")) {
            // The "snstoreTypeCode=10021" tag is dropped first; then the shop code is the text
            // after the last ":0::1:" and the product code is the last ':' piece before it, so for
            // the sample above the product code is 10000664.
            url = url.replace(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL_1, "");
            String[] split = url.split(":0::1:");
            String productCode = "";
            String shopCode = "";
            try {
                if (split.length >= 2) {
                    shopCode = split[split.length - 1];
                    String[] split1 = split[split.length - 2].split(":");
                    // A piece made only of ':' characters splits to an empty array, which this
                    // check skips without opening anything.
                    if (split1.length >= 1) {
                        productCode = split1[split1.length - 1];
                        new LsySearchIntent(mContext).toCommodityDetail(shopCode, productCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 正常商详adId=mallShopCode_productCode_classCode
     * 下标按&adId=分段的个数取
     *
     * @param url
     */
    protected void startGoodsDetail2(String url) {
        if (url.contains(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL_2)) {
            url = url.replace(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL_2, "");
            String shopCode = "";
            String productCode = "";
            // The marker here is "&adId=", spelled apart from the "addId=" tag the other parsers
            // read; the text after its last occurrence holds the '_'-joined codes.
            String[] split = url.split("&adId=");
            try {
                if (split.length > 1) {
                    String[] split1 = split[split.length - 1].split("_");
                    if (split.length > 1) {
                        productCode = split1[split.length - 2];
                        shopCode = split1[split.length - 1];
                        new LsySearchIntent(mContext).toCommodityDetail(shopCode, productCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 从以/分隔的地址末两段取店铺编码和商品编码
     */
    protected void startGoodsDetail3(String url) {
        if (url.contains(PAGE_ROUTER_DEFAULT_TAG + PAGE_ROUTER_GOTO_PRODUCTDETAIL_3)) {
            url = url.replace(".html" + "?" + PAGE_ROUTER_DEFAULT_TAG
                    + PAGE_ROUTER_GOTO_PRODUCTDETAIL_3, "");
            String[] split = url.split("/");
            String productCode = "";
            String shopCode = "";
            try {
                if (split.length > 1) {
                    productCode = split[split.length - 1];
                    shopCode = split[split.length - 2];
                    new LsySearchIntent(mContext).toCommodityDetail(shopCode, productCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * addId=A0008022075@A@888982047@A@
     * 解析addId=之后用@A@拼接的两个编码，末尾@A@可带可不带
     *
     * @param url
     */
    protected void startGoodsDetailFromUrl(String url) {
        if (url.contains(PAGE_ROUTER_ADDID_TAG)) {
            // Only the text between the first and any second "addId=" is parsed, because split[1]
            // is used.
            String[] split = url.split(PAGE_ROUTER_ADDID_TAG);
            if (split.length > 1) {
                // split drops trailing empty strings, so "A0008022075@A@888982047@A@" gives two
                // parts: shop A0008022075 and product 888982047. With three or more parts only the
                // last two are used.
                String[] split1 = split[1].split("@A@");
                try {
                    if (split1.length > 1) {
                        String productCode = split1[split1.length - 1];
                        String shopCode = split1[split1.length - 2];
                        new LsySearchIntent(mContext).toCommodityDetail(shopCode, productCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void startNewWebView(String url) {
        StringBuffer buffer = new StringBuffer(url);
        // A link that already carries cityCode= is opened unchanged; every pair added below begins
        // with '&', not '?'.
        if (!url.contains("cityCode=")) {
            // Logged-in branch: location comes from the current store, customer and channel values
            // from the account service and ChannelManager; keys are still appended, with empty
            // values, when store or channel info is null.
            if (getUserService() != null && PSCUserService.getPSCLoginState()) {
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                if (storeInfo != null) {
                    buffer.append("&provCode=");
                    buffer.append(storeInfo.getProvCode());
                    buffer.append("&cityCode=");
                    buffer.append(storeInfo.getCityCode());
                    buffer.append("&districtCode=");
                    buffer.append(storeInfo.getDistrictCode());
                    buffer.append("&town=");
                    buffer.append(storeInfo.getTownCode());
                    buffer.append("&addrDetail=");
                    // Encoded so spaces, '&' or '=' in the address cannot break up the query; the
                    // one-argument encode uses the platform default charset.
                    buffer.append(URLEncoder.encode(storeInfo.getDetailAddress()));
                    buffer.append("&storeCode=");
                    buffer.append(storeInfo.getStoreCode());

                } else {
                    buffer.append("&provCode=");
                    buffer.append("&cityCode=");
                    buffer.append("&districtCode=");
                    buffer.append("&town=");
                    buffer.append("&addrDetail=");
                    buffer.append("&storeCode=");
                }
                buffer.append("&custNo=");
                buffer.append(getUserService().getCustNo());

                buffer.append("&employeeStore=");
                buffer.append(getUserService().getMerchantCustNo());

                buffer.append("&channelCode=");
                PSCChannal.ChannelTempletBean data = ChannelManager.getChannelInfo();
                if (data != null) {
                    buffer.append(data.getChannelCode());
                }

                // priceRole and cartRole are each "1" or "0", depending on the two function
                // authorities checked against mContext.
                if (PSCFunctionAuthority.hasFunctionAuthority(mContext, EmFunctionType.f_shop_goods_detail)) {//商品列表：客商卖场+首页滚动推荐+品牌馆（查看价格权限-详情）
                    buffer.append("&priceRole=1");
                } else {
                    buffer.append("&priceRole=0");
                }
                if (PSCFunctionAuthority.hasFunctionAuthority(mContext, EmFunctionType.f_shop_add_shopcar)) {//客商-商品列表（加购权限)
                    buffer.append("&cartRole=1");
                } else {
                    buffer.append("&cartRole=0");
                }
            } else {
                buffer.append("&provCode=");
                if (Utils.isVisitor()) {//当前是否是访客模式
                    buffer.append("&cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode());
                } else {
                    buffer.append("&cityCode=");
                }
                buffer.append("&districtCode=");
                buffer.append("&town=");
                buffer.append("&addrDetail=");
                buffer.append("&storeCode=");
                buffer.append("&custNo=");
                buffer.append("&channelCode=");
                buffer.append("&employeeStore=");

                buffer.append("&priceRole=0");

                if (Utils.isVisitor()) {//当前是否是访客模式
                    buffer.append("&cartRole=1");
                } else {
                    buffer.append("&cartRole=0");
                }
            }

        }
        // The link is opened whether or not any parameters were added.
        new LsySearchIntent(mContext).toWebview(buffer.toString());
    }

    /**
     * 跳转旧的web
     */
    protected void startWebViewActivity(String url) {
        // Opens the link exactly as given, without the parameters that startNewWebView appends.
        new LsySearchIntent(mContext).toWebview(url);
    }


    /**
     * 展示默认页面
     */
    protected void startDefaultPage() {
        new LsySearchIntent(mContext).toHome();
    }

    /**
     * 展示分类页面
     */
    protected void startCategory() {
        new LsySearchIntent(mContext).toCategory();
    }

    public void routePage(String code, String url) {
        // A null bundle leaves statStr as "" in the three-argument routePage.
        routePage(code, url, null);
    }

    /**
     * 扫码跳转，code代表跳转类型
     *
     * @param code
     * @param pageBundle
     */
    public void scanRoutePage(String code, Bundle pageBundle) {
        // A null or empty code opens the home page instead of scanning the switch.
        if (TextUtils.isEmpty(code)) {
            startDefaultPage();
            return;
        }
        SuningLog.e("storeTypeCode:-------------------" + code);

        // Trimmed only after the empty check, so a code of only spaces reaches the switch as ""
        // and matches no case.
        code = code.trim();
        Intent intent = new Intent();
        if (pageBundle != null) {
            intent.putExtras(pageBundle);
        }
        switch (code) {
            // Only the goods-list code launches anything here; home, cart and unknown codes do
            // nothing.
            case PAGE_ROUTER_GOTO_GOODS_HOME://首页
                break;
            case PAGE_ROUTER_GOTO_GOODS_LIST_SCAN://商品列表
                String addId = "";
                // 查看是否扫描
                String searchScanType = "";
                if (pageBundle != null) {
                    // With no bundle, addId stays ""; Bundle.getString returns null for a missing
                    // key, so addId can also arrive as null.
                    addId = pageBundle.getString("addId");
                    searchScanType = pageBundle.getString(SEARCH_SCAN_TYPE);
                }

                if (SEARCH_SCAN_TYPE_69.equals(searchScanType)) {
                    new LsySearchIntent(mContext).toSearchResultFromScan(addId);
                } else {
                    new LsySearchIntent(mContext).toSearchResult(addId);
                }
                break;
            case PAGE_ROUTER_GOTO_GOODS_CART://购物车

                break;
            default:

                break;
        }
    }

    public void routePage(String code, String url, Bundle pageBundle) {
        // Same empty-code rule as scanRoutePage: a null or "" code goes home.
        if (TextUtils.isEmpty(code)) {
            startDefaultPage();
            return;
        }
        SuningLog.e("storeTypeCode:-------------------" + code);

        // Trimmed after the check, so a blank code reaches the switch as "" and falls to the
        // default branch.
        code = code.trim();
        String statStr = "";
        if (GeneralUtils.isNotNull(pageBundle)) {
            // Bundle.getString returns null when the key is absent, so statStr may be null from
            // here on.
            statStr = pageBundle.getString(PAGE_SEARCH_STATICS_ELEMENTNAME);
        }
        switch (code) {
            case PAGE_ROUTER_GOTO_PRODUCTDETAIL://商详
                startGoodsDetail(url);
                break;
            case PAGE_ROUTER_GOTO_PRODUCTDETAIL_1:
                startGoodsDetail1(url);
                break;
            case PAGE_ROUTER_GOTO_PRODUCTDETAIL_2:
                startGoodsDetail2(url);
                break;
            case PAGE_ROUTER_GOTO_PRODUCTDETAIL_3:
                startGoodsDetail3(url);
                break;
            case PAGE_ROUTER_GOTO_CATEGORY://分类
                startCategory();
                break;
            case PAGE_ROUTER_GOTO_GOODS_LIST://商品列表
                openGoodsList(url);
                break;
            case PAGE_ROUTER_GOTO_GOODS_SEARCH://商品分类检索
                // Category search with type TYPE_CATEGORY, the statistics name, the fixed value
                // "4" and the text after the last "addId=".
                new LsySearchIntent(mContext).toSearchByAaid(EmSearchType.TYPE_CATEGORY.name(), statStr, "4", extractAddId(url));
                break;
            case PAGE_ROUTER_GOTO_GOODS_SEARCH_KEYWRDS://关键词检索
                new LsySearchIntent(mContext).toSearchResult(extractAddId(url));
                break;
            case PAGE_ROUTER_GOTO_GOODS_DETAIL://商品详情
                startGoodsDetailFromUrl(url);
                break;
            case PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_SALE:
                // Same call as the 1035 search plus a sort value; 1038 passes "2".
                new LsySearchIntent(mContext).toSearchByAaidSort(EmSearchType.TYPE_CATEGORY.name(), statStr, "4", extractAddId(url), "2");
                break;
                //1040 lsy类目销量优先
            case PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1040:
                new LsySearchIntent(mContext).toSearchByAaidSort(EmSearchType.TYPE_CATEGORY.name(), statStr, "4", extractAddId(url), "6");
                break;
            case PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1042:
                new LsySearchIntent(mContext).toSearchByAaidSort(EmSearchType.TYPE_CATEGORY.name(), statStr, "4", extractAddId(url), "7");
                break;
            case PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1043:
                new LsySearchIntent(mContext).toSearchByAaidSort(EmSearchType.TYPE_CATEGORY.name(), statStr, "4", extractAddId(url), "8");
                break;
            case PAGE_ROUTER_GOTO_GOODS_CART://购物车
                new LsySearchIntent(mContext).toShopCartActivity();
                break;
            case PAGE_ROUTER_GOTO_DEFAULT_PAGE://跳转内部web
                startWebViewActivity(url);
                break;
            // 1021 opens nothing.
            case PAGE_ROUTER_GOTO_NO_PAGE://跳转外部web
                break;
            // Any code without a case here, such as 1005, 1023 or 1041, hands the whole link to
            // toPageReoute.
            default:
                new LsySearchIntent(mContext).toPageReoute(url);
                break;
            // Java picks a matching case wherever it sits, so 1039 still lands here even though it
            // comes after default.
            case PAGE_ROUTER_GOTO_DISTRIBUTOR_GOODS_LIST:
                openDistributeGoodsList(url);
                break;
        }
    }
}
