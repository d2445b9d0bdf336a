/*
 * Translates page codes into screen launches for the shop feature, each ending in the shared
 * startActivity helper with a freshly built or caller-supplied Bundle. Outside routes parse the
 * path as a URI and read the shop from its addId query parameter, while the internal route
 * forwards the caller's bundle with store keys added. Every route copies the same six fields of
 * the current store from AddressUtil when one is set, and skips them when it returns null. Unknown
 * codes yield RouterResult.NOT_FOUND and nothing is launched.
 */
package com.mivaro.mobile.lsy.mod;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.psc.cshop.ui.CShopInfoActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsCategoryActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;
import com.mivaro.mobile.psc.cshop.ui.HomeActivity;

class CShopRouterBehavior implements IRouterDispatchBehavior {

    /**
     * Handles only code "1011"; code must be non-null because a String switch on null throws, and
     * target must be a Context since it is cast before launching.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object target, String code,
                                               Bundle parameters, int requestCode) {
        switch (code) {
            case "1011"://首页
                return openHome(((Context)target), parameters);
            default:
                break;
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Maps the four outside codes to their openers; each opener builds its own bundle from path
     * rather than reading extras.
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context target, String code, Bundle extras, String path, PageCode.PageType type) {
        switch (code) {
            case "2403"://商品搜索页
                return openGoodsSearch(target, extras, path);
            case "2401"://店铺信息页
                return openShopInfoPage(target, extras, path);
            case "2402"://商品分類页
                return openGoodsCategory(target, extras, path);
            case "1046"://首页
                return openHomeWithTab(target, extras, path);
            default:
                break;
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Launches the shop info screen with shopId taken from addId, null when the parameter is
     * absent; unlike the other outside routes it sets no canAddToShopCart flag.
     */
    private RouterResult openShopInfoPage(Context target, Bundle extras, String path) {
        Bundle bundle = new Bundle();

        Uri uri = Uri.parse(path);
        bundle.putString("shopId", uri.getQueryParameter("addId"));

        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if(null != storeInfo){
            bundle.putString("cityCode", storeInfo.getCityCode());
            bundle.putString("platformCode", storeInfo.getPlatformCode());
            bundle.putString("businessType", storeInfo.getBusinessType());
            // The store's purchase status is stored under purchaseMode and its getQuDaoCode value
            // under channelCode, so the opened screen must read these key names rather than the
            // getter names.
            bundle.putString("purchaseMode", storeInfo.getPurchaseStatus());
            bundle.putString("channelCode", storeInfo.getQuDaoCode());
            bundle.putString("storeCode", storeInfo.getStoreCode());
        }

        return startActivity(target, bundle, -1, CShopInfoActivity.class);
    }

    /**
     * Needs addId holding an underscore: "12_34" gives shopId 12, categoryId 34 and searchFrom
     * category, while "12_" splits to just ["12"] because split drops trailing empty strings, so
     * searchFrom becomes search.
     */
    private RouterResult openGoodsSearch(Context target, Bundle extras, String path) {
        Bundle bundle = new Bundle();

        Uri uri = Uri.parse(path);
        // addId has the form shopId_categoryId
        String value = uri.getQueryParameter("addId");
        if(!TextUtils.isEmpty(value) && value.contains("_")){
            String[] array = value.split("_");
            // Guards an addId made only of underscores, such as "_", which split turns into an
            // empty array, so no shopId is written.
            if(array.length >= 1){
                bundle.putString("shopId", array[0]);
            }
            if(array.length >= 2 && !TextUtils.isEmpty(array[1])){
                bundle.putString("categoryId", array[1]);
                bundle.putString("searchFrom", "category");
            }else{
                bundle.putString("searchFrom", "search");
            }

            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            bundle.putBoolean("canAddToShopCart", true);
            if(null != storeInfo){
                bundle.putString("cityCode", storeInfo.getCityCode());
                bundle.putString("platformCode", storeInfo.getPlatformCode());
                bundle.putString("businessType", storeInfo.getBusinessType());
                bundle.putString("purchaseMode", storeInfo.getPurchaseStatus());
                bundle.putString("channelCode", storeInfo.getQuDaoCode());
                bundle.putString("storeCode", storeInfo.getStoreCode());
            }
            return startActivity(target, bundle, -1, GoodsSearchActivity.class);
        }

        // Reached for a missing, empty or underscore-free addId; the user sees a toast and nothing
        // is launched.
        ToastUtil.showMessage("缺少参数");
        return RouterResult.NOT_FOUND;
    }

    /**
     * Opens the home screen on a chosen tab; boCode and tabIndex are passed only when non-empty,
     * whereas shopId is put even when addId is missing, as a null value.
     */
    private RouterResult openHomeWithTab(Context target, Bundle extras, String path) {
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse(path);
        String shopId = uri.getQueryParameter("addId");
        String tabIndex = uri.getQueryParameter("tabIndex");
        String boCode= uri.getQueryParameter("boCode");
        if(!TextUtils.isEmpty(boCode)){
            bundle.putString("boCode", boCode);
        }
        if(!TextUtils.isEmpty(tabIndex)){
            bundle.putString("tabIndex", tabIndex);
        }
        bundle.putString("shopId", shopId);
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        bundle.putBoolean("canAddToShopCart", true);
        if(null != storeInfo){
            bundle.putString("cityCode", storeInfo.getCityCode());
            bundle.putString("platformCode", storeInfo.getPlatformCode());
            bundle.putString("businessType", storeInfo.getBusinessType());
            bundle.putString("purchaseMode", storeInfo.getPurchaseStatus());
            bundle.putString("channelCode", storeInfo.getQuDaoCode());
            bundle.putString("storeCode", storeInfo.getStoreCode());
        }
        return startActivity(target, bundle, -1, HomeActivity.class);
    }

    /**
     * Writes the store keys into the caller's own bundle, so parameters must be non-null whenever
     * a current store exists, and the caller sees the added keys afterwards.
     */
    private RouterResult openHome(Object target, Bundle parameters) {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if(null != storeInfo){
            parameters.putString("cityCode", storeInfo.getCityCode());
            parameters.putString("platformCode", storeInfo.getPlatformCode());
            parameters.putString("businessType", storeInfo.getBusinessType());
            parameters.putString("purchaseMode", storeInfo.getPurchaseStatus());
            parameters.putString("channelCode", storeInfo.getQuDaoCode());
            parameters.putString("storeCode", storeInfo.getStoreCode());

        }
        return startActivity(((Context) target), parameters, -1, HomeActivity.class);
    }

    /**
     * Protected rather than private, so a subclass can override the category route; it sends
     * shopId from addId plus canAddToShopCart set to true.
     */
    protected RouterResult openGoodsCategory(Context target, Bundle extras, String path) {
        Bundle bundle = new Bundle();

        Uri uri = Uri.parse(path);
        bundle.putString("shopId", uri.getQueryParameter("addId"));

        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        bundle.putBoolean("canAddToShopCart", true);
        if(null != storeInfo){
            bundle.putString("cityCode", storeInfo.getCityCode());
            bundle.putString("platformCode", storeInfo.getPlatformCode());
            bundle.putString("businessType", storeInfo.getBusinessType());
            bundle.putString("purchaseMode", storeInfo.getPurchaseStatus());
            bundle.putString("channelCode", storeInfo.getQuDaoCode());
            bundle.putString("storeCode", storeInfo.getStoreCode());
        }

        return startActivity(target, bundle, -1, GoodsCategoryActivity.class);
    }
}
