/*
 * Opens the seckill web page for a product and decides whether a product qualifies for seckill.
 * goSecKill stores the activity and product in fields and then opens the page. The promotion-query
 * callbacks read those stored fields, so they work only on an instance that goSecKill has set up.
 * The promotion path sends one product line to OfflineShareController and, on success, opens the
 * page only if some satisfied activity has a positive coupon value.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionParams;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 */

public class SecKillController implements OfflineShareController.OnQueryOfflineSalesPromotionCallBack {
    private BaseActivity baseActivity;
    private Product product;

    public void goSecKill(BaseActivity baseActivity, Product product) {
        this.baseActivity = baseActivity;
        this.product = product;
        goWebViewActivity(baseActivity, product);
    }

    /**
     * Builds a single entry with quantity 1 for the product's code and list price under
     * Common.salesShopCode. It registers this instance as the callback that receives the result.
     */
    private void querySalePromotion(BaseActivity baseActivity, Product product) {
        List<QueryOfflineSalesPromotionParams.MainProductData> mainProductList = new ArrayList<QueryOfflineSalesPromotionParams.MainProductData>();
        QueryOfflineSalesPromotionParams.MainProductData data = new QueryOfflineSalesPromotionParams.MainProductData();
        data.setCommdtyCode(product.getCommodityCode());
        data.setBusinessSign("0");
        data.setMarketingActivityType("0");
        data.setProductListPrice(product.cmmdtyPrice);
        data.setProductQty("1");
        data.setMerchantCode(Common.salesShopCode);
        mainProductList.add(data);
        OfflineShareController.getInstance().queryOfflineSalesPromotion(baseActivity, mainProductList, this);
    }

    private void goWebViewActivity(BaseActivity baseActivity, Product product) {
        String urlPre = "http://staging.shop-admin.example/";
        String urlProd = "http://www.shop-admin.example/";
        String page = "project/dataplus/secondKill/createOrEdit?operateType=1&commdtyCode=";
        // A Common.ENV value of "PRE" selects the staging base and any other value selects the
        // production base. ProductController normalizes the commodity code before it is appended
        // to the query string.
        String url = TextUtils.equals(Common.ENV, "PRE") ? (urlPre + page + ProductController.getInstance().getNormalCode(product.getCommodityCode()))
                : (urlProd + page + ProductController.getInstance().getNormalCode(product.getCommodityCode()));
        Intent intent = new Intent();
        intent.setClassName(baseActivity, "com.mivaro.mobile.im.sale.ui.UnifyWebViewActivity");
        intent.putExtra("loadUrl", url);
        baseActivity.startActivity(intent);
    }

    /**
     * 存在已满足条件且优惠金额大于0的活动时返回true,否则返回false
     */
    private boolean haveSalePromotion(QueryOfflineSalesPromotionResult result) {
        boolean res = false;
        // A null result or an empty activity list means no promotion. Otherwise the loop stops at
        // the first non-null entry whose isSatisfied is "1" and whose couponValue parses above 0.
        // For example, "1" with "5.00" qualifies, while "1" with "0" or "0" with "5.00" does not.
        if (result == null || CommUtil.isEmpty(result.getDynamicActivityList())) {
            res = false;
        } else {
            for (QueryOfflineSalesPromotionResult.DynamicActivityData dynamicActivity : result.getDynamicActivityList()) {
                if (dynamicActivity != null) {
                    if ("1".equals(dynamicActivity.getIsSatisfied()) && 0.0 < StringUtil.toDouble(dynamicActivity.getCouponValue())) {
                        res = true;
                        break;
                    }
                }
            }
        }
        return res;
    }


    @Override
    public void onQueryOfflineSalesPromotionSuccess(QueryOfflineSalesPromotionResult result) {
        if (haveSalePromotion(result)) {
            goWebViewActivity(baseActivity, product);
        } else {
            // Shown when no activity qualifies. It tells the user that a price-controlled product
            // without a promotion cannot take part in seckill.
            baseActivity.showToast("该管价商品无促销活动不参与秒杀");
        }
    }

    @Override
    public void onQueryOfflineSalesPromotionFail(String errMsg) {
        baseActivity.showToast(errMsg);
    }

    public static boolean isSupportSecKill(Product product, Context context) {
        if (product == null) {
            return false;
        }
        // All four conditions must hold: the cached switch is on, the product status is "Y",
        // Common.FROM is 2, and the price control is "02". A null product returns false before any
        // of them is checked.
        boolean status = CacheData.getMSPZSwitch(context) && "Y".equals(product.status) && Common.FROM(context) == 2 && "02".equals(product.getPriceControl());
        return status;
    }
}
