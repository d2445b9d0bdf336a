/*
 * Static helpers for a commodity detail screen that turn an offline price lookup
 * (OfflinePriceData) or a TK inquiry result into Product objects and share intent parameters, and
 * that drive visibility, text and click handlers of the screen's views from the same data. Most
 * methods read data.price and treat a null data or null price as nothing to show, giving an empty
 * tag, false or a mostly empty object. The PRICE_SOURCE argument chooses the branch: STORE_PRICE
 * alone unlocks combo, period-free and old-for-new display, while EBUY_PRICE always counts as
 * shareable. qryGrossCommission is the only network call: it shows loading, sends a commission
 * request and answers through a listener or an error toast. The class holds no fields.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.OfflinePriceResult.OfflinePrice;
import com.mivaro.newpos.entity.OfflinePriceResult.OfflinePriceData;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OnlineCommissionResult;
import com.mivaro.newpos.entity.OnlinePriceResult.ProductActivity;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.processor.QryOnlineCommissionReq;
import com.mivaro.newpos.processor.interf.GrossCommissionListener;
import com.mivaro.newpos.view.TKSelectCStoreDialog;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityDetailUtil {
    /**
     * Private constructor so the class is used only through its static methods.
     */
    private CommodityDetailUtil() {}

    /**
     * Copies only the first TKProduct of a successful, non-empty result; otherwise the Product
     * carries nothing but the commodity type set from from.
     */
    public static Product createCStoreTKShareProduct(
            BaseResultT<List<TKProduct>> TKInquiryResult, String from) {
        Product product = new Product();
        if (TKInquiryResult != null && TKInquiryResult.isOK && !CommUtil.isEmpty(TKInquiryResult.data)) {
            TKProduct tkProduct = TKInquiryResult.data.get(0);
            product.setCommodityCode(tkProduct.cmmdtyCode);
            product.setCommodityName(tkProduct.cmmdtyName);
            product.setCPrice(tkProduct.cmmdtyPrice);
            product.supplierCode = tkProduct.bizCode;
        }
        product.setCommodityType(from);
        return product;
    }

    /**
     * With no price data only code, name and type are set and no product is attached; when price
     * data exists product must be non-null because its price source is read.
     */
    public static OfflinePriceShareIntentParam getIntentParam(String productCode, String productName, OfflinePriceData offlinePriceData, String from,Product product) {
        OfflinePriceShareIntentParam param = new OfflinePriceShareIntentParam();
        param.setCommodityCode(productCode);
        param.setCommodityName(productName);
        param.setCommodityType(from);
        if (offlinePriceData!=null&&offlinePriceData.price!=null) {
            param.setLocatCode(offlinePriceData.price.locatCode);
            param.setSupplierCode(offlinePriceData.price.supplierCode);
            param.setPlantCode(offlinePriceData.price.plantCode);
            param.setStdLocatCode(offlinePriceData.price.stdLocatCode);
            param.setPrice(offlinePriceData.price.price);
            // For BOOK_PRICE the book price overwrites the regular price set just above, so the
            // order of these two setters matters.
            if (Product.PRICE_SOURCE.BOOK_PRICE==product.getPriceSource()) {
                param.setPrice(offlinePriceData.price.bookPrice);
            }
            param.setBusinessMode(offlinePriceData.price.businessMode);
            param.setPriceControl(offlinePriceData.price.priceControl);
            param.setShareOrder(offlinePriceData.price.shareOrder);
            param.setIsBest(offlinePriceData.price.isBest);
            param.setFromVGouShare(Common.fromYunTaiChat);
            param.setProduct(product);
        }
        return param;
    }


    /**
     * Delegates the first TK product to OfflineShareUtil; a failed, null or empty result yields an
     * empty parameter object instead of null.
     */
    public static CommodityShareIntentParam getParam(BaseResultT<List<TKProduct>> TKInquiryResult) {
        if (TKInquiryResult != null && TKInquiryResult.isOK && !CommUtil.isEmpty(TKInquiryResult.data)) {
            return OfflineShareUtil.getParam(TKInquiryResult.data.get(0));
        }
        return new CommodityShareIntentParam();
    }

    /**
     * The tag passed to PeriodFreeView is the price's isBest value, or an empty string when there
     * is no price.
     */
    private static String getPeriodFreeTag(Context context, OfflinePriceData data) {
        String periodFree = "";
        if (data!=null&&data.price!=null) {
            periodFree = data.price.isBest;
        }
        return periodFree;
    }

    /**
     * Both storePrice and price get the same price value; price source is set only inside the null
     * check, so with no price data the product carries just code and name.
     */
    public static Product getProduct(Product.PRICE_SOURCE currentSOURCE, String commodityCode,
                                     String commodityName, OfflinePriceData data) {
        Product product = new Product();
        product.setCommodityCode(commodityCode);
        product.setCommodityName(commodityName);
        if (data != null&&data.price!=null) {
            product.setBizCode(data.price.bizCode);
            product.setStorePrice(data.price.price);
            product.supplierCode = data.price.supplierCode;
            product.locatCode = data.price.locatCode;
            product.plantCode = data.price.plantCode;
            product.chargePlantCode = data.price.chargePlantCode;
            product.stdLocatCode = data.price.stdLocatCode;
            product.setBusinessMode(data.price.businessMode);
            product.setPurchaseFlag(data.price.purchaseFlag);
            product.setPrice(data.price.price);
            product.refPrice = data.price.refPrice;
            product.setBookType(data.price.bookType);
            product.setPriceSource(currentSOURCE);
        }
        return product;
    }

    /**
     * EBUY_PRICE needs only a non-empty price; every other source also needs status "1". Example:
     * price "99" with status "0" is true for EBUY_PRICE but false for STORE_PRICE.
     */
    private static boolean hasPrice(Product.PRICE_SOURCE source, OfflinePriceData data) {
        if (Product.PRICE_SOURCE.EBUY_PRICE == source) {
            return (data != null && data.price != null) && !TextUtils.isEmpty(data.price.price);
        }
        return (data != null && data.price != null) && !TextUtils.isEmpty(data.price.price)
                && "1".equals(data.price.status);
    }


    /**
     * True only when OfflineShareUtil accepts shareOrder, the source is STORE_PRICE and hasPrice
     * holds, which for a store source also means status "1".
     */
    private static boolean isPeriodFree(OfflinePriceData offlineData, Product.PRICE_SOURCE itemSources) {
        if (offlineData!=null&&offlineData.price!=null) {
            return OfflineShareUtil.isPeriodFree(offlineData.price.shareOrder)
                    && isStore(itemSources)
                    && hasPrice(itemSources, offlineData);
        }
        return false;
    }

    public static boolean isShareFlagProduct(Product.PRICE_SOURCE priceSource, OfflinePriceData data) {
        if (Product.PRICE_SOURCE.EBUY_PRICE == priceSource) {
            return true;
        }
        if (data!=null&&data.price!=null) {
            // The conditional binds loosest, so any isShareFlag other than null or "0" gives
            // false; otherwise the result is whether shareOrder is "2", "3" or "4". Example:
            // isShareFlag "1" gives false; isShareFlag "0" with shareOrder "3" gives true.
            return data.price.isShareFlag != null && !"0".equals(data.price.isShareFlag) ? false : TextUtils
                    .equals("2", data.price.shareOrder)
                    || TextUtils.equals("3", data.price.shareOrder)
                    || TextUtils.equals("4", data.price.shareOrder);
        }
        return false;
    }

    public static boolean isStore(Product.PRICE_SOURCE currentSOURCE) {
        return currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE;
    }

    public static void qryGrossCommission(BaseActivity activity, String commodityCode, OfflinePrice offlinePrice, final GrossCommissionListener grossCommissionListener) {
        // A null or finishing activity ends the call before loading is shown, so the listener is
        // never called in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Every callback path below calls cancelLoading, pairing with this displayLoading.
        activity.displayLoading("");
        QryOnlineCommissionReq req = new QryOnlineCommissionReq();
        req.setCommodityCode(commodityCode);
        req.setEmployeeId(ParamUtil.getCashierId(activity));
        // Sale price is set only when an offline price exists; otherwise the request goes without
        // it.
        if (offlinePrice!=null) {
            req.setSalePrice(offlinePrice.price);
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<OnlineCommissionResult>>(activity) {
            @Override
            public void onSuccess(BaseResultT<OnlineCommissionResult> onlineCommissionResultBaseResultT, Call call, Response response) {
                super.onSuccess(onlineCommissionResultBaseResultT, call, response);
                activity.cancelLoading();
                if (onlineCommissionResultBaseResultT.isOK) {
                    // An empty estimated commission is passed as null, so the listener sees either
                    // a real value or null, never an empty string.
                    String grossCommission = onlineCommissionResultBaseResultT.data != null && !TextUtils.isEmpty(onlineCommissionResultBaseResultT.data.getEstimatedCommission()) ? onlineCommissionResultBaseResultT.data.getEstimatedCommission() : null;
                    // custNo is handed to the listener as its score argument.
                    String score = onlineCommissionResultBaseResultT.data != null ? onlineCommissionResultBaseResultT.data.getCustNo() : null;
                    if (grossCommissionListener != null) {
                        grossCommissionListener.onGrossCommission(grossCommission, score);
                    }
                } else {
                    // A failed result without an error object closes loading but shows no toast
                    // and does not call the listener.
                    if (onlineCommissionResultBaseResultT.error != null) {
                        activity.displayErrorToast(onlineCommissionResultBaseResultT.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                activity.cancelLoading();
                // Transport failures show the callback's errorMsg and never reach the listener.
                activity.displayErrorToast(errorMsg);
            }
        });
    }

    public static void showCStoreTKShiSuan(final Context context, final boolean notBind, View view, boolean isCStoreTK,
                                           final BaseResultT<List<TKProduct>> TKProdcutResult, boolean isKJZYCard) {
        // Visible only when OfflineShareUtil allows C-store TK sharing and the card is a KJZY
        // card; the click listener is set only in that branch, so hiding leaves any earlier
        // listener in place.
        if (OfflineShareUtil.isCStoreTKShare(context, isCStoreTK) && isKJZYCard) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Unbound users get the bind dialog; bound users pick a store from the product
                    // list built from the TK result.
                    if (notBind) {
                        OfflineShareUtil.showBindTKDialog(context);
                    } else {
                        TKSelectCStoreDialog tkSelectCStoreDialog = new TKSelectCStoreDialog(context);
                        tkSelectCStoreDialog.setData(OfflineShareUtil.getTKProductList(TKProdcutResult));
                        tkSelectCStoreDialog.show();
                    }
                }
            });
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void showComboPack(final boolean isKJZYCard, TextView tvCombo, final String commodityCode, final String supplierCode,
                                     final String bizName, final OfflinePriceData data, final Product.PRICE_SOURCE currentSOURCE, final ProductAdapter.OnComboPackOrder comboPackOrder) {
        // A null data means no activities, which keeps the combo view hidden.
        final List<ProductActivity> productActivities = data!=null?data.activityList:null;
        boolean isComboVisiable = false;
        //是否包含18组合活动
        if (!isKJZYCard && !CommonUtil.isEmpty(productActivities) && Product.PRICE_SOURCE.STORE_PRICE == currentSOURCE) {
            for (ProductActivity productActivity : productActivities) {
                if ("18".equals(productActivity.activityType)) {
                    isComboVisiable = true;
                    break;
                }
            }
        }
        // Disabling alongside hiding keeps the listener set below from acting on user taps when no
        // "18" activity qualifies; the listener itself is attached in every case.
        tvCombo.setVisibility(isComboVisiable ? View.VISIBLE : View.GONE);
        tvCombo.setEnabled(isComboVisiable);
        tvCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh Product from the captured arguments at click time; supplierCode
                // is stored as the biz code.
                Product product = new Product();
                product.setCommodityCode(commodityCode);
                product.setBizCode(supplierCode);
                product.setBizName(bizName);
                product.setPriceSource(currentSOURCE);
                product.setActivityList(productActivities);
                if (data!=null&&data.price!=null) {
                    // Rent sources carry the rent activity id and installments, book sources the
                    // booking action id and type; other sources add nothing from the price.
                    if (currentSOURCE==Product.PRICE_SOURCE.ZULIN_PRICE) {//租赁信息
                        product.setRentActivityId(data.price.rentActivityId);
                        product.setInstallmentList(data.price.installments);
                    }else if (currentSOURCE==Product.PRICE_SOURCE.BOOK_PRICE) {//本次预约信息
                        product.setBookActionId(data.price.bookActionId);
                        product.setBookType(data.price.bookType);
                    }
                }
                if (comboPackOrder != null) {
                    comboPackOrder.onComboPackOrder(product);
                }
            }
        });
    }

    public static void showOfflineShare(BaseActivity activity, View shareLayout, Product.PRICE_SOURCE currentSOURCE, OfflinePriceData data, String productCode, String productName, boolean isKJZYCard, String from) {
        // The same Product built here feeds getIntentParam, whose book-price check reads its price
        // source, set only when price data exists, which is also the only case it is read.
        Product itemProduct = getProduct(currentSOURCE, productCode, productName, data);
        // Passes four values computed from one price lookup: whether sharing applies to this
        // source, whether the product is share-flagged, whether it has a usable price, and the
        // intent parameters.
        OfflineShareUtil.showOfflineShare(activity, shareLayout, showOfflineShareStore2(data, currentSOURCE, activity), isShareFlagProduct(currentSOURCE, data), hasPrice(currentSOURCE, data), isKJZYCard, getIntentParam(productCode, productName, data, from,itemProduct));
    }

    public static boolean showOfflineShareStore2(OfflinePriceData offlineData, Product.PRICE_SOURCE itemSources, BaseActivity activity) {
        // A null activity returns false before any source is checked.
        if (activity == null) {
            return false;
        }
        boolean isStore = itemSources == Product.PRICE_SOURCE.STORE_PRICE;
        boolean isCmmonBook = false;
        // A temporary Product carrying only price source and book type is built so
        // OfflineShareUtil.isCmmonBook can judge it.
        Product product = new Product();
        product.setPriceSource(itemSources);
        if (offlineData!=null&&offlineData.price!=null) {
            product.setBookType(offlineData.price.bookType);
        }
        isCmmonBook = OfflineShareUtil.isCmmonBook(product, activity);
        boolean isEbuy = itemSources == Product.PRICE_SOURCE.EBUY_PRICE;
        //是线下分享就返回true，否则返回false
        return isStore || isCmmonBook || isEbuy;
    }

    public static void showOnePromotionFlag(List<ProductActivity> productActivities, TextView activityContent, TextView tvActivityPromoteDes) {
        // An empty or null list leaves both text views untouched.
        if (!CommUtil.isEmpty(productActivities)) {
            String promotionType = productActivities.get(0).activityType;
            String promotionTag = productActivities.get(0).promotionDesc;
            // Example: types [06, 09] show the second entry's 09, [09, 06] keep 09, and a single
            // [06] keeps 06 since there is no second entry.
            if (!"09".equals(promotionType) && !"29".equals(promotionType) && productActivities.size() > 1) {// 如果第一个不是能享补,就去取下一个
                promotionType = productActivities.get(1).activityType;
                promotionTag = productActivities.get(1).promotionDesc;
            }
            activityContent.setText(StringUtil.nullToString(promotionTag));
            // Strings are read through the application context, not the view's own context.
            Context context = activityContent.getContext().getApplicationContext();
            if (TextUtils.isEmpty(promotionType)) {
                tvActivityPromoteDes.setText(context.getString(R.string.gift_activity));
            } else if ("36".equals(promotionType)) {
                tvActivityPromoteDes.setText(context.getString(R.string.pos_hx_subsidy_des));
            } else if ("09".equals(promotionType) || "29".equals(promotionType) || "41".equals(promotionType)) {
                // Type 41 uses a fixed literal label, while 09 and 29 share the energy gift
                // string.
                tvActivityPromoteDes.setText("41".equals(promotionType) ? "江苏节补" : context.getString(R.string.gift_energy));
            } else {
                tvActivityPromoteDes.setText(context.getString(R.string.gift_activity));
            }
        }
    }

    public static void showPeriodFree(Context context, OfflinePriceData data, Product.PRICE_SOURCE currentSOURCE, PeriodFreeView periodFreeView) {
        // The tag is set even when the view is hidden.
        periodFreeView.setVisibility(isPeriodFree(data, currentSOURCE) ? View.VISIBLE : View.GONE);
        periodFreeView.setData(getPeriodFreeTag(context, data));
    }

    /**
     * 是否展示电商方提供的补贴
     */
    public static String showSupplyTag(Product.PRICE_SOURCE currentSOURCE, OfflinePriceData data) {
        // Only store, rent and book sources can return "02"; every other case, including missing
        // price data, returns an empty string.
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
            if (data!=null&&data.price!=null&&"Y".equals(data.price.isSupply)) {
                return "02";
            }
        }
        return "";
    }

    public static void showYjhxPrice(OfflinePriceData data, Product.PRICE_SOURCE currentSOURCE, LinearLayout yjhLayout, TextView title, TextView price, final TextView newPrice) {
        // Hidden first so the layout stays gone unless a matching branch below shows it.
        yjhLayout.setVisibility(View.GONE);
        Context context = yjhLayout.getContext();
        if (data!=null&&data.price!=null&&context!=null) {
            String yjhxPrice = data.price.yjhxPrice;
            String oldChangeFlag = data.price.oldChangeFlag;
            boolean isStore = currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE;
            // Flag "0" with a non-empty price shows the formatted price and the new-price view;
            // flag "3" shows only the title, clears the price and hides the new-price view; other
            // flags leave newPrice as it was.
            if ("0".equals(oldChangeFlag) && !TextUtils.isEmpty(yjhxPrice)) {
                newPrice.setVisibility(View.VISIBLE);
                // Even on a match the layout appears only for STORE_PRICE.
                yjhLayout.setVisibility(isStore ? View.VISIBLE : View.GONE);
                title.setText(context.getString(R.string.pos_old_to_new_price_des));
                price.setText(StringUtil.getDecimalMoney(yjhxPrice, price.getContext()));
            } else if ("3".equals(oldChangeFlag)) {
                newPrice.setVisibility(View.GONE);
                yjhLayout.setVisibility(isStore ? View.VISIBLE : View.GONE);
                title.setText(context.getString(R.string.pos_old_change_new));
                price.setText("");
            }
        }
    }

    //是否展示有乐生活标签
    public static String showYueLifeTag(Context context, OfflinePriceData data, Product.PRICE_SOURCE currentSOURCE, boolean isKJZYCard) {
        String yueLifeTag = "";
        if (data!=null) {
            OfflinePrice price = data.price;
            if (price!=null) {
                boolean isPriceSource = currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE
                        || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE
                        || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE
                        || currentSOURCE == Product.PRICE_SOURCE.C_PRICE
                        || currentSOURCE == Product.PRICE_SOURCE.EBUY_PRICE;
                // "01" needs all four: not a KJZY card, the cached switch on, isYueLife "Y", and
                // one of the five listed sources; otherwise the tag is empty.
                yueLifeTag = !isKJZYCard && CacheData.getYSHTSwitch(context) && "Y".equals(price.isYueLife) && isPriceSource ? "01" : "";
            }
        }
        return yueLifeTag;
    }

    public static List<ProductActivity> sortProductActivities(BaseActivity activity, Product.PRICE_SOURCE currentSOURCE, String saleChannel, List<ProductActivity> oriProductActivities) {
        // A null or finishing activity returns the input list itself; every other path returns a
        // new list.
        if (activity == null || activity.isFinishing()) {
            return oriProductActivities;
        }
        // The loop filters but never reorders, keeping the input order. Example: [06 A, 18, 06 B]
        // becomes [06 A, 18].
        List<ProductActivity> productActivities = new ArrayList<>();
        try {
            // only the first "06" activity is kept
            boolean youhuiTag = false;
            if (!CommUtil.isEmpty(oriProductActivities)) {
                for (ProductActivity productActivity : oriProductActivities) {
                    String activityType = productActivity.activityType;
                    if ("06".equals(activityType)) {
                        if (youhuiTag) {
                            continue;
                        }
                        youhuiTag = true;
                        productActivities.add(productActivity);
                    } else if ("36".equals(activityType)) {
                        // Type 36 survives only when PosHomeUtil approves; sale channel "02"
                        // passes "32" to that check, any other channel an empty string.
                        if (PosHomeUtil.getInstance().isShowHXBT(activity, true, currentSOURCE, TextUtils.equals(saleChannel, "02") ? "32" : "")) {
                            productActivities.add(productActivity);
                        }
                    } else {
                        productActivities.add(productActivity);
                    }
                }
            }
        } catch (Exception ex) {
        }


        // An exception inside the loop is swallowed, so the caller gets whatever was collected
        // before it; null or empty input yields an empty list.
        return productActivities;
    }

    /**
     * product must be non-null; the name falls back to cmmdtyName when getCommodityName is empty.
     */
    public static OfflinePriceShareIntentParam getIntentParam(Product product, String from) {
        OfflinePriceShareIntentParam param = new OfflinePriceShareIntentParam();
        param.setCommodityCode(product.getCommodityCode());
        if (TextUtils.isEmpty(product.getCommodityName())) {
            param.setCommodityName(StringUtil.nullToString(product.cmmdtyName));
        } else {
            param.setCommodityName(StringUtil.nullToString(product.getCommodityName()));
        }

        // The "redbaby" source forces price control "01", ignoring the product's own value.
        if ("redbaby".equals(from)) {
            param.setPriceControl("01");
        } else {
            param.setPriceControl(product.getPriceControl());
        }
        param.setPrice(product.cmmdtyPrice);

        // Share price mirrors cmmdtyPrice unless price control is "02". Example: from "redbaby"
        // gives "01", so the share price is always set.
        if (!"02".equals(param.getPriceControl())) {
            param.setSharePrice(product.cmmdtyPrice);
        }
        param.setCommodityFrom(from);
        return param;
    }
}
