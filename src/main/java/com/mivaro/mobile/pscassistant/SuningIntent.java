/*
 * Turns method arguments into a Bundle or Intent and opens a page, either through BridgeFactory's
 * module manager pageRouter with a numeric page key or by starting a known activity class with
 * startActivity. Every route uses the context given to the constructor; the no-argument
 * constructor leaves it null. Scan-code handling splits "_"-separated strings into goods code,
 * supplier code and a flag, then funnels into toCommodityDetail or forScanCodeToCommodityDetail,
 * which differ in the sourceType and keyWord values they send. Several methods store arguments
 * under bundle keys that do not match their parameter names.
 */
package com.mivaro.mobile.pscassistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.pscassistant.base.entrance.bean.MSTAdvertiseContentResp;
import com.mivaro.mobile.pscassistant.common.statistics.custom.CustomStatisticsUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.ui.SuggestGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.search.MSTSearchActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

public class SuningIntent {
    /**
     * Used by every pageRouter and startActivity call; it is set by the two-argument constructor,
     * which the one-argument constructor reaches.
     */
    private Context context;

    public SuningIntent(){}

    public SuningIntent(Context context){
        this(context,false);
    }

    public SuningIntent(Context context, boolean isVipExpire) {
        this.context = context;
    }

    //解析扫码结果中的addId并跳转商品详情
    public void toCommodityDetail(Intent intent){
        // Reads the scanned "addId" extra; nothing happens without extras, when addId is empty, or
        // when it has no "_". The marker checks run in the order B2c, B2b, b2c, b2b using
        // contains, so the first match wins, and lowercase markers are routed with the uppercase
        // funcKey values.
        Bundle bundle=intent.getExtras();
        if(bundle!=null) {
            String addId = bundle.getString("addId");
            if (!TextUtils.isEmpty(addId) && addId.contains("_")) {
                if (addId.contains("B2c")) {//B2C
                    if (addId.startsWith("B2c")) {
                        // Prefix form "B2c_<goods>": "B2c_123" gives goodsCode "123", routed with
                        // sourceType "1". split("_") drops trailing empty parts, so "B2c_" yields
                        // one element; reading index 1 then throws and the catch logs instead of
                        // navigating.
                        String[] goodsCodeStr = addId.split("_");
                        try {
                            String goodsCode = goodsCodeStr[1];
                            forScanCodeToCommodityDetail("B2c", goodsCode, "", "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    } else {
                        // Suffix form "<goods>_B2c_superGuide": "123_B2c_superGuide" gives
                        // goodsCode "123" and the flag, routing with sourceType "1"; any other
                        // third part, or none, routes with an empty sourceType. The index loop
                        // never reads past the array, so short codes fall through with empty
                        // strings rather than throwing.
                        String[] goodsCodeStr = addId.split("_");
                        String goodsCode = "";
                        String superGuide = "";
                        try {
                            for (int i = 0; i < goodsCodeStr.length; i++) {
                                if (i == 0) {
                                    goodsCode = goodsCodeStr[i];
                                } else if (i == 2) {
                                    superGuide = goodsCodeStr[i];
                                }
                            }
                            if ("superGuide".equals(superGuide)) {
                                forScanCodeToCommodityDetail("B2c", goodsCode, "", "");
                            } else {
                                toCommodityDetail("B2c", goodsCode, "", "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    }
                } else if (addId.contains("B2b")) {//B2b
                    if (addId.startsWith("B2b")) {
                        // Prefix form "B2b_<supplier>_<goods>": "B2b_S1_G1" gives supplierCode
                        // "S1" and goodsCode "G1"; fewer than three parts throws at the index read
                        // and is logged.
                        String[] goodsCodeStr = addId.split("_");
                        String supplierCode = "";
                        String goodsCode = "";
                        try {
                            supplierCode = goodsCodeStr[1];
                            goodsCode = goodsCodeStr[2];
                            forScanCodeToCommodityDetail("B2b", goodsCode, supplierCode, "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之前版本四级页B2b商品二维码内容异常");
                        }
                    } else {
                        String[] goodsCodeStr = addId.split("_");
                        String goodsCode = "";
                        String supplierCode = "";
                        String superGuide = "";
                        try {
                            // Suffix form "<goods>_<supplier>_B2b_superGuide": the flag is the
                            // fourth part, one later than in the B2c layout, because the supplier
                            // sits at index 1.
                            for (int i = 0; i < goodsCodeStr.length; i++) {
                                if (i == 0) {
                                    goodsCode = goodsCodeStr[i];
                                } else if (i == 1) {
                                    supplierCode = goodsCodeStr[i];
                                } else if (i == 3) {
                                    superGuide = goodsCodeStr[i];
                                }
                            }

                            if ("superGuide".equals(superGuide)) {

                                forScanCodeToCommodityDetail("B2b", goodsCode, supplierCode, "");
                            } else {
                                toCommodityDetail("B2b", goodsCode, supplierCode, "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之后版本四级页商品二维码内容异常");
                        }
                    }
                } else if (addId.contains("b2c")) {//b2c
                    if (addId.startsWith("b2c")) {
                        // Lowercase prefix form, parsed like the uppercase one but routed with
                        // funcKey "B2c".
                        String[] goodsCodeStr = addId.split("_");
                        try {
                            String goodsCode = goodsCodeStr[1];
                            forScanCodeToCommodityDetail("B2c", goodsCode, "", "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    } else {
                        String[] goodsCodeStr = addId.split("_");
                        String goodsCode = "";
                        String superGuide = "";
                        try {
                            for (int i = 0; i < goodsCodeStr.length; i++) {
                                if (i == 0) {
                                    goodsCode = goodsCodeStr[i];
                                } else if (i == 2) {
                                    superGuide = goodsCodeStr[i];
                                }
                            }
                            if ("superGuide".equals(superGuide)) {
                                forScanCodeToCommodityDetail("B2c", goodsCode, "", "");
                            } else {
                                toCommodityDetail("B2c", goodsCode, "", "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    }
                } else if (addId.contains("b2b")) {//b2b
                    if (addId.startsWith("b2b")) {
                        // Lowercase prefix form with the same supplier-then-goods layout, routed
                        // with funcKey "B2b".
                        String[] goodsCodeStr = addId.split("_");
                        String supplierCode = "";
                        String goodsCode = "";
                        try {
                            supplierCode = goodsCodeStr[1];
                            goodsCode = goodsCodeStr[2];
                            forScanCodeToCommodityDetail("B2b", goodsCode, supplierCode, "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之前版本四级页B2b商品二维码内容异常");
                        }
                    } else {
                        String[] goodsCodeStr = addId.split("_");
                        String goodsCode = "";
                        String supplierCode = "";
                        String superGuide = "";
                        try {
                            for (int i = 0; i < goodsCodeStr.length; i++) {
                                if (i == 0) {
                                    goodsCode = goodsCodeStr[i];
                                } else if (i == 1) {
                                    supplierCode = goodsCodeStr[i];
                                } else if (i == 3) {
                                    superGuide = goodsCodeStr[i];
                                }
                            }
                            if ("superGuide".equals(superGuide)) {
                                forScanCodeToCommodityDetail("B2b", goodsCode, supplierCode, "");
                            } else {
                                toCommodityDetail("B2b", goodsCode, supplierCode, "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之后版本四级页商品二维码内容异常");
                        }
                    }
                }
            }
        }
    }

    //按"_"拆分扫码内容并跳转商品详情
    public void toGoodsDetailForScanCode(String type ,String code){
        // code must be non-null, since the split runs before the try. Parts are read by position:
        // index 0 is goods, 1 is supplier, 3 is the flag, and index 2 is skipped.
        String[] goodsCodeStr = code.split("_");
        try {
            String supplierCode = "";
            String goodsCode = "";
            String superGuideFlag = "";
            for (int i = 0; i < goodsCodeStr.length; i++) {
                if (i == 0) {
                    goodsCode = goodsCodeStr[i];
                } else if (i == 1) {
                    supplierCode = goodsCodeStr[i];
                } else if (i == 3) {
                    superGuideFlag = goodsCodeStr[i];
                }
            }
            // Type "0001" records code id "1" and opens the detail with an empty sourceType; any
            // other type records "2" and goes through forScanCodeToCommodityDetail, which adds
            // sourceType "1". Flag "1" selects "B2c" and blanks the supplier; anything else
            // selects "B2b" with the parsed supplier. Example: type "0001" with code "G1_S1_x_1"
            // calls toCommodityDetail("B2c", "G1", "", "", "").
            if("0001".equals(type)){
                CustomStatisticsUtils.setCodeId("1");
                // The statistics receive the parsed supplier even when the route below drops it
                // for "B2c".
                CustomStatisticsUtils.setSupId(supplierCode);
                CustomStatisticsUtils.setPrdId(goodsCode);
                toCommodityDetail(!"1".equals(superGuideFlag)?"B2b":"B2c",
                        goodsCode,"1".equals(superGuideFlag)?"":supplierCode,"","");
            }else {
                CustomStatisticsUtils.setCodeId("2");
                CustomStatisticsUtils.setSupId(supplierCode);
                CustomStatisticsUtils.setPrdId(goodsCode);
                forScanCodeToCommodityDetail(!"1".equals(superGuideFlag)?"B2b":"B2c",
                        goodsCode,"1".equals(superGuideFlag)?"":supplierCode,"");
            }
        }catch (Exception e){
            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
        }
    }

    /**
     * Passes superGuideFlag into the activityNo slot, which is stored under "keyWord", and fixes
     * goodsType "1", which is stored under "sourceType"; every caller in this class passes an
     * empty flag.
     */
    public void forScanCodeToCommodityDetail(String isPublic,String snCmmdtyCode,String supplierCode,String superGuideFlag){
        toCommodityDetail(isPublic,snCmmdtyCode,supplierCode,superGuideFlag,"1");
    }

    /**
     * isPublic is stored as "funcKey", snCmmdtyCode as "goodsCode", activityNo as "keyWord" and
     * goodsType as "sourceType"; the page behind key "2006" reads these keys.
     */
    public void toCommodityDetail(String isPublic,String snCmmdtyCode,String supplierCode,String activityNo,String goodsType){
        Bundle commoditBundle = new Bundle();
        commoditBundle.putString("funcKey",isPublic);
        commoditBundle.putString("supplierCode",supplierCode);
        commoditBundle.putString("goodsCode",snCmmdtyCode);
        commoditBundle.putString("keyWord",activityNo);
        commoditBundle.putString("sourceType",goodsType);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", commoditBundle);
    }

    /**
     * Same keys as the five-argument overload plus two inventory ints under "sellInventory" and
     * "cloudSellInventory", sent to the same page key.
     */
    public void toCommodityDetail(String isPublic,String snCmmdtyCode,String supplierCode,String activityNo,String goodsType,int halfAvilableinventory,int skuInventoryFlag){
        Bundle commoditBundle = new Bundle();
        commoditBundle.putString("funcKey",isPublic);
        commoditBundle.putString("supplierCode",supplierCode);
        commoditBundle.putString("goodsCode",snCmmdtyCode);
        commoditBundle.putString("keyWord",activityNo);
        commoditBundle.putString("sourceType",goodsType);
        commoditBundle.putInt("sellInventory",halfAvilableinventory);
        commoditBundle.putInt("cloudSellInventory",skuInventoryFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", commoditBundle);
    }

    //规格商品
    public void toGoodsStandard(String funcKey, String goodsCode,String supplierCode, String keyWord, String defaultCmmdtyCode,String sourceType, int orderSource,Parcelable params, StoreInfo storeInfo,String specialCommodityCode){
        // goodsCode is stored as "shopCode", supplierCode as "goodsCode", defaultCmmdtyCode as
        // "cmmdtyNumber" and orderSource as "requestCode"; specialCommodityCode, a String, goes
        // through putSerializable as "negativeSellingFlag".
        Bundle standardBundle = new Bundle();
        standardBundle.putString("funcKey", funcKey);
        standardBundle.putString("shopCode", goodsCode);
        standardBundle.putString("goodsCode", supplierCode);
        standardBundle.putString("keyWord", keyWord);
        standardBundle.putString("cmmdtyNumber", defaultCmmdtyCode);
        standardBundle.putString("sourceType", sourceType);
        standardBundle.putInt("requestCode", orderSource);
        standardBundle.putParcelable("dataBean",params);
        standardBundle.putSerializable("storeInfo", storeInfo);
        standardBundle.putSerializable("negativeSellingFlag", specialCommodityCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2032", standardBundle);
    }

    public void toPgShare(CmmdtyShareInfo shareInfo){}

    public void toCpsGoodsDetailPage(CpsGoodsDetailParam params){
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("goods_params", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2007", bundle2);
    }

    /**
     * Defaults handle_by_self to false through the boolean overload, which also sets the app
     * agent.
     */
    public void toCommonScanPage(int orderSource){
        toCommonScanPage(orderSource,false);
    }

    /**
     * Unlike the boolean overload, this one adds "from_where" and leaves the user service's app
     * agent unchanged before routing to "2030".
     */
    public void toCommonScanPage(int orderSource,int fromWhereFlag){
        Bundle ScannerBundle = new Bundle();
        ScannerBundle.putBoolean("handle_by_self", false);
        ScannerBundle.putInt("from_where", fromWhereFlag);
        ScannerBundle.putInt("requestCode", orderSource);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2030", ScannerBundle);
    }

    public void toCommonScanPage(int orderSource,boolean isByScanPageSelf){
        Bundle ScannerBundle = new Bundle();
        ScannerBundle.putInt("requestCode", orderSource);
        ScannerBundle.putBoolean("handle_by_self", isByScanPageSelf);
        // The app agent "pos" is stored before pageRouter runs, so it is already set when the scan
        // page opens.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2030", ScannerBundle);
    }

    public void toWebview(String url){
        Bundle webViewBundle = new Bundle();
        // The URL is stored under the key "background"; "webview_source" is added only when the
        // context is a SuningLsyBaseActivity and is built from its statistics title.
        webViewBundle.putString("background", url);
        if (this.context instanceof SuningLsyBaseActivity) {
            webViewBundle.putString("webview_source",
                    WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) this.context).getStatisticsTitle()));
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2004", webViewBundle);
    }

    public void toWebview(String url, String searchKeyWordFlag,String webviewSource){}

    //去新人专享页
    public void toNewCustomerActivity() {
        // Routes with a null bundle, so the target page gets no extras from here.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2002", null);
    }
    /**
     * Reuses the caller's intent: it is retargeted to MSTGoodsListActivity, keeps its existing
     * extras, and gains "type" from "searchScanType" and "scanCode" from "addId" when it has
     * extras.
     */
    public void toSearchResult(Intent intent){
        intent.setClass(context, MSTGoodsListActivity.class);
        Bundle bundle=intent.getExtras();
        if (bundle!=null){
            intent.putExtra("type", bundle.getString("searchScanType"));
            intent.putExtra("scanCode", bundle.getString("addId"));
        }
        context.startActivity(intent);
    }
    //搜索结果页
    public void toSearchResult(String keyWord, String input, String cateGoryCode, String configValue, String cateGoryName, String nicknameValue){
        Intent searchResultIntent = new Intent(context, MSTGoodsListActivity.class);
        // keyWord is stored as "type", input as "sortType", cateGoryCode as "configType",
        // cateGoryName as "categoryname" and nicknameValue as "categorycode".
        searchResultIntent.putExtra("type", keyWord);
        searchResultIntent.putExtra("sortType", input);
        searchResultIntent.putExtra("configType", cateGoryCode);
        searchResultIntent.putExtra("configValue", configValue);
        searchResultIntent.putExtra("categoryname", cateGoryName);
        searchResultIntent.putExtra("categorycode", nicknameValue);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MSTGoodsListActivity in the task, closing
        // the activities above it and delivering this intent through onNewIntent instead of
        // stacking a new list page.
        searchResultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(searchResultIntent);
    }

    public void toSearchResult(String type, String keyword){
        Intent searchResultIntent = new Intent(context, MSTGoodsListActivity.class);
        searchResultIntent.putExtra("type", type);
        searchResultIntent.putExtra("keyword", keyword);
        searchResultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(searchResultIntent);
    }

    public void toPromotionGoodsList(String moduleLandFlag,String moduleLandPageTitle){
        Intent intentMore = new Intent(context, SuggestGoodsListActivity.class);
        intentMore.putExtra("cateGoryCode",moduleLandFlag);
        intentMore.putExtra("configValue",moduleLandPageTitle);
        context.startActivity(intentMore);
    }

    public void toPromotionGoodsList(Bundle bundleMore){
        Intent intentMore = new Intent(context, SuggestGoodsListActivity.class);
        // Every extra in bundleMore is copied, so callers choose the keys, unlike the two-argument
        // overload, which fixes "cateGoryCode" and "configValue".
        intentMore.putExtras(bundleMore);
        context.startActivity(intentMore);
    }

    //跳转搜索页
    public void toSearch(String keyWord){
        Intent searchIntent = new Intent(context, MSTSearchActivity.class);
        searchIntent.putExtra("keywords",keyWord);
        // context must be an Activity, or the cast on the next line throws ClassCastException;
        // overridePendingTransition has to follow startActivity to replace that launch's
        // animation.
        context.startActivity(searchIntent);
        ((Activity)context).overridePendingTransition(R.anim.pos_dialog_anim_in, R.anim.pos_dialog_anim_out);
    }

    //跳转搜索页
    public void toSearch() {
        Intent searchIntent = new Intent(context, MSTSearchActivity.class);
        context.startActivity(searchIntent);
        ((Activity)context).overridePendingTransition(R.anim.pos_dialog_anim_in, R.anim.pos_dialog_anim_out);
    }

    //商品分享
    public void toCpsShare(CmmdtyShareInfo shareInfo){
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", shareInfo);
        // shareInfo is sent as a Parcelable under "shareInfo" to page key "2024".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2024", bundle);
    }
    //跳广告页
    public void toAdertPage(MSTAdvertiseContentResp.DataBean.AdvertisingVO mAdvertisingVO){}

    //购物车
    public void toShopCartActivity(){}

    /**
     * dataBean must be non-null; only its commodity and distributor codes are sent, under
     * "sn_cmmdty_code" here but "snCmmdtyCode" for page "2061" below.
     */
    public void toCpsOffGoodsShare(CpsOffGoodsBean.Data.DataBean dataBean){
        Bundle bundle2 = new Bundle();
        bundle2.putString("sn_cmmdty_code", dataBean.getCmmdtyCode());
        bundle2.putString("distributorCode", dataBean.getDistributorCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "19002",bundle2);
    }

    public void toCpsOffGoodsDetailPage(CpsOffGoodsBean.Data.DataBean dataBean){
        Bundle bundle3 = new Bundle();
        bundle3.putString("snCmmdtyCode", dataBean.getCmmdtyCode());
        bundle3.putString("distributorCode", dataBean.getDistributorCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2061", bundle3);
    }

    public void toCommodityDetail(String snCmmdtyCode) {
        toCommodityDetail("0000000000",snCmmdtyCode);
    }

    public void toCommodityDetail(String supplierCode, String snCmmdtyCode) {
    }

    public void toMSTOrderDetailActivity(String orderNO, String storeCode) {
    }
}
