/*
 * Turns a Product into display flags and an intent parameter for the offline-share, period-free
 * and C-Store views. showOfflineShare collects the store flag (showOfflineShareStore2), the share
 * flag, the price flag and getIntentParam, then hands them all to OfflineShareUtil. showPeriodFree
 * combines the share-order test, a store price source and hasPrice. Across these checks the string
 * "no_price" marks a missing price.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.List;

public class SearchProductUtil {

    private SearchProductUtil(){}


    /**
     * 根据product得到OfflinePriceShareIntentParam
     * @param mProduct
     * @param value 扫码或者搜索的number
     */
    public static OfflinePriceShareIntentParam getIntentParam(Product mProduct, String value, String commoditySearchType) {
        OfflinePriceShareIntentParam offlinePriceShareIntentParam = new OfflinePriceShareIntentParam();
        if(mProduct != null){
            offlinePriceShareIntentParam.setSupplierCode(mProduct.supplierCode);
            offlinePriceShareIntentParam.setLocatCode(mProduct.locatCode);
            offlinePriceShareIntentParam.setPlantCode(mProduct.plantCode);
            offlinePriceShareIntentParam.setStdLocatCode(mProduct.stdLocatCode);

            offlinePriceShareIntentParam.setCommodityCode(mProduct.getCommodityCode());
            offlinePriceShareIntentParam.setCommodityName(mProduct.getCommodityName());
            offlinePriceShareIntentParam.setBusinessMode(mProduct.getBusinessMode());
            offlinePriceShareIntentParam.setCommodityType(mProduct.getCommodityType());
            offlinePriceShareIntentParam.setPriceControl(mProduct.getPriceControl());
            offlinePriceShareIntentParam.setShareOrder(mProduct.getShareOrder());
            offlinePriceShareIntentParam.setIsBest(mProduct.getIsBest());
            offlinePriceShareIntentParam.setFromVGouShare(Common.fromYunTaiChat);
            offlinePriceShareIntentParam.setProduct(mProduct);
            offlinePriceShareIntentParam.setPrice(mProduct.getStorePrice());
            if(Product.PRICE_SOURCE.EBUY_PRICE == mProduct.getPriceSource()){
                offlinePriceShareIntentParam.setPrice(mProduct.getEbuyPrice());
            }else if(Product.PRICE_SOURCE.BOOK_PRICE == mProduct.getPriceSource()){
                offlinePriceShareIntentParam.setPrice(mProduct.getBookPrice());
            }
            offlinePriceShareIntentParam.setKeywords(value);
            offlinePriceShareIntentParam.setLsysrctp(commoditySearchType);
            offlinePriceShareIntentParam.setNumFound(mProduct.numFound);
        }
        return offlinePriceShareIntentParam;
    }

    /**
     * Returns "" when the product, its offline price data or its price is missing; otherwise
     * returns the isBest value.
     */
    private static String getPeriodFreeTag(Product p) {
        String pft = "";
        if (p != null && p.getOfflinePriceData() != null && p.getOfflinePriceData().price != null) {
            pft = p.getOfflinePriceData().price.isBest;
        }
        return pft;
    }

    /**
     *  是否有银行卡C价
     * @param mProduct
     */
    public static boolean hasCPrice(Product mProduct) {
        // Example: "no_price", "" or null all give false, while "88.00" gives true.
        return mProduct != null && !TextUtils.isEmpty(mProduct.getCPrice()) && !"no_price".equals(mProduct.getCPrice());
    }

    /**
     *  是否有门店价
     * @param mProduct
     */
    public static boolean hasPrice(Product mProduct) {
        boolean price = false;
        if(mProduct != null && Product.PRICE_SOURCE.EBUY_PRICE == mProduct.getPriceSource()){
            return !(TextUtils.isEmpty(mProduct.getEbuyPrice()) || TextUtils.equals("no_price", mProduct.getEbuyPrice()));
        }
        if(mProduct != null && !"no_price".equals(mProduct.getStorePrice())){
            price = true;
        }
        return price;
    }

    /**
     * All three conditions must hold. Because isStore requires STORE_PRICE, the ebuy branch of
     * hasPrice is never reached from here.
     */
    private static boolean isPeriodFree(Product p) {
        boolean pf = false;
        if (p != null && p.getOfflinePriceData() != null && p.getOfflinePriceData().price != null) {
            pf = OfflineShareUtil.isPeriodFree(p.getOfflinePriceData().price.shareOrder) && isStore(p) && hasPrice(p);
        }
        return pf;
    }


    /**
     * Ebuy-sourced products always qualify. Otherwise shareFlag must be null or "0", and
     * shareOrder must be "2", "3" or "4". Example: shareFlag "1" with shareOrder "2" gives false.
     */
    public static boolean isShareFlagProduct(Product p) {
        boolean shareFlagProduct = false;
        if (p != null) {
            if(p.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE){
                return true;
            }

            boolean flag = p.getShareFlag() == null || "0".equals(p.getShareFlag());
            if (flag) {
                if (TextUtils.equals("2", p.getShareOrder()) || TextUtils.equals("3", p.getShareOrder()) || TextUtils.equals("4", p.getShareOrder())) {
                    shareFlagProduct = true;
                }
            }
        }
        return shareFlagProduct;
    }

    public static boolean isStore(Product p) {
        boolean store = false;
        if (p == null) {
            return false;
        }

        if (p.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE) {
            store = true;
        }
        return store;
    }

    /**
     * 判断为铜马商品
     */
    public static boolean isTongMaProduct(Product product) {
        if(product == null){
            return false;
        }
        if(!product.isComplementationSearch){
            // 正常搜索
            return "2".equals(product.getCommodityType());
        }else{
            // 扫码
            return "20".equals(product.getCommodityType());
        }
    }

    /**
     * The button shows only when the OfflineShareUtil switch is on and the product has a C price;
     * otherwise it is hidden and no listener is attached. On click, notBind selects the bind
     * dialog; otherwise the dialog opens with the tKProdcutResult captured when this method was
     * called. cStoreTvView must be non-null.
     */
    public static void showCStoreTKShiSuan(BaseActivity baseActivity , final boolean notBind , View cStoreTvView, final boolean isCStoreTKShare , final BaseResultT<List<TKProduct>> tKProdcutResult, final Product product, final String value, final CStoreTkShiSuanUtil shiSuanUtil) {
        final boolean isCStoreTKProducd = OfflineShareUtil.isCStoreTKShare(baseActivity , isCStoreTKShare) && hasCPrice(product);//开启离线邮票开关，展示C-Store试算按钮
        if(!isCStoreTKProducd){
            cStoreTvView.setVisibility(View.GONE);
        }else{
            cStoreTvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if(notBind){//C-STORE
                            OfflineShareUtil.showBindTKDialog(baseActivity);
                        }else{//银盟
                            shiSuanUtil.showCStoreDialog(tKProdcutResult);
                        }
                }
            });
            cStoreTvView.setVisibility(View.VISIBLE);
        }
    }

    public static void showOfflineShare(BaseActivity activity, View offlineShareView, Product p, boolean isTMouProduct, String number, String commoditySearchType) {
        boolean storeFlag = showOfflineShareStore2(p , activity);
        boolean isShareFlagProduct = isShareFlagProduct(p);
        boolean hasPriceFlag = hasPrice(p);
        OfflinePriceShareIntentParam intentParam = getIntentParam(p , number , commoditySearchType);
        OfflineShareUtil.showOfflineShare(activity , offlineShareView , storeFlag , isShareFlagProduct, hasPriceFlag, isTMouProduct, intentParam);
    }

    /**
     * True when the price source is STORE_PRICE or EBUY_PRICE, or when
     * OfflineShareUtil.isCmmonBook says so. isCmmonBook is called even when the source already
     * decided the result. A null product or activity gives false.
     */
    public static boolean showOfflineShareStore2(Product p , BaseActivity activity) {
        boolean isStoreProduct = false;
        if (p != null && activity != null) {
            if(p.getPriceSource() == Product.PRICE_SOURCE.STORE_PRICE){
                isStoreProduct = true;
            }
            boolean commonBook = OfflineShareUtil.isCmmonBook(p, activity);//事前预售判断
            if(p.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE){
                isStoreProduct = true;
            }
            isStoreProduct |= commonBook;

        }
        return isStoreProduct;
    }

    /**
     * setData runs in both branches, receiving "" when no tag exists. periodFreeView must be
     * non-null.
     */
    public static void showPeriodFree(Context mContext, Product p, PeriodFreeView periodFreeView) {

        boolean periodFree = isPeriodFree(p);
        if(!periodFree){//主要用于取消分期激活图标的显示
            periodFreeView.setVisibility(View.GONE);
        }else{
            periodFreeView.setVisibility(View.VISIBLE);
        }
        periodFreeView.setData(getPeriodFreeTag(p));
    }
}
