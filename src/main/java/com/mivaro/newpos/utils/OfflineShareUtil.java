/*
 * Decides whether the offline share button is shown, and sends a tap through store-type and
 * commodity-type checks to one of several share screens. showOfflineShare is the entry point. On a
 * tap it reads cached switches and store mode, then either opens the poster share component
 * through goPosterSharePage, runs a server check first (checkShare for franchise stores,
 * checkShare2 for direct stores with an EBUY price), or calls onClickShare directly. onClickShare
 * picks one of three paths: a grayscale lookup for common books, the service-commodity controller,
 * or the kit or normal share activity. Each network path shows loading before the request and
 * cancels it in both callbacks. Other helpers read TK query results (price, list, not-bound state)
 * and show the bind dialog.
 */
package com.mivaro.newpos.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityDetailActivity;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.activity.OfflinePriceShareActivity;
import com.mivaro.newpos.activity.OfflinePriceShareKitCmmdtyActivity;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.ProductSearchActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ServiceCmmdtyShareController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.GrayscaleRangeResult;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QryStoreSupplierInfoResult;
import com.mivaro.newpos.entity.QueryTKResult;
import com.mivaro.newpos.entity.SeniorStoreCheckResult;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.entity.Tag;
import com.mivaro.newpos.processor.GrayscaleRangeReq;
import com.mivaro.newpos.processor.QryStoreSupplierInfoReq;
import com.mivaro.newpos.processor.QueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.QueryTKRequest;
import com.mivaro.newpos.processor.SeniorStoreCheckReq;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.entity.ProductShareAssemblyDataBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 微店分享
 */
public class OfflineShareUtil {

    /**
     * The private constructor blocks instances, because every member is static.
     */
    private OfflineShareUtil() {

    }


    /**
     * The dialog appears only when the result carries the not-bound error. A successful result or
     * any other error does nothing here.
     */
    public static void checkCStoreTKNotBind(Context context, BaseResultT<List<TKProduct>> result) {
        if (isCStoreTKNotBind(result)) {
            showBindTKDialog(context);
        }

    }

    /**
     * Asks the server whether this one commodity may be shared in the current store, and calls
     * onClickShare only on approval. It returns at once if the activity is null or finishing, so
     * no loading view is put on a closing screen.
     */
    private static void checkShare(final BaseActivity activity, final OfflinePriceShareIntentParam intentParam) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayLoading("");
        SeniorStoreCheckReq request = new SeniorStoreCheckReq();
        request.setStoreCode(ParamUtil.getStoreCode(activity));
        // The request takes a list of codes, but this path always sends exactly one code: the
        // tapped commodity.
        List<String> cmmdtyCodes = new ArrayList<>();
        cmmdtyCodes.add(intentParam.getCommodityCode());
        request.setCmmdtyCodes(cmmdtyCodes);
        // Poll mode is set only for the two known search types. For any other value of
        // Common.JMS_SEARCH_TYPE the field is left as the request's default.
        if (TextUtils.equals("jms_ps", Common.JMS_SEARCH_TYPE)) {
            request.setPollMode("2");
        } else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            request.setPollMode("1");
        }
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<SeniorStoreCheckResult>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception exception, String errorMsg) {
                super.onError(call, response, exception, errorMsg);
                // Loading is cancelled first in both callbacks, so the indicator is removed
                // whether the call fails or succeeds.
                activity.cancelLoading();
                activity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<SeniorStoreCheckResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                activity.cancelLoading();
                String errorMsg = "";
                if (result.isOK) {
                    // Only flag "0" continues to onClickShare, and the return skips the toast. Any
                    // other flag shows the server's errMsg instead.
                    if (TextUtils.equals("0", result.data.getFlag())) {
                        onClickShare(activity, intentParam);
                        return;
                    } else {
                        errorMsg = result.data.getErrMsg();
                    }
                } else {
                    // When the response is not OK and has no error object, errorMsg keeps its
                    // initial empty string, and that empty string is passed to the toast below.
                    if (result.error != null) {
                        errorMsg = result.error.message;
                    }
                }
                activity.displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * Runs a size check through the MController singleton instead of an OkHttp call. The reply
     * arrives as a Message to the handler built here.
     */
    private static void checkShare2(final BaseActivity activity, Product product, final OfflinePriceShareIntentParam intentParam) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The handler reads the activity through this weak reference, and skips each UI call once
        // the reference has been cleared.
        final WeakReference<BaseActivity> activityWeakReference = new WeakReference<BaseActivity>(activity);
        if (activityWeakReference.get() != null) {
            activityWeakReference.get().displayLoading("");
        }
        // A Handler built with no Looper binds to the calling thread's Looper. This method must
        // therefore run on a thread that has one, such as the UI thread that handles the click.
        Handler qrySizeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (activityWeakReference.get() != null) {
                    activityWeakReference.get().cancelLoading();
                }
                // Code 256 shows a fixed failure toast. Code 770 carries a QrySizeResult in
                // msg.obj; OK leads to onClickShare, otherwise the server error is shown. Any
                // other code only cancels loading.
                switch (msg.what) {
                    case 256:
                        if (activityWeakReference.get() != null) {
                            activityWeakReference.get().displayErrorToast("\u5546\u54c1\u68c0\u67e5\u5931\u8d25");
                        }
                        break;
                    case 770:
                        QrySizeResult qrySizeResult = (QrySizeResult) msg.obj;
                        if (qrySizeResult.isOK) {
                            onClickShare(activity, intentParam);
                        } else {
                            if (activityWeakReference.get() != null && qrySizeResult.error != null) {
                                activityWeakReference.get().displayErrorToast(qrySizeResult.error.message);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The handler is installed on the singleton before the query starts, so that the query's
        // reply is delivered to this handler.
        MController.getInstance().setHandler(qrySizeHandler);
        MController.getInstance().qryProductSize(product, ParamUtil.getStoreCode(activity));
    }

    /**
     * The context must be a BaseActivity; otherwise the cast throws ClassCastException before any
     * request is sent. The query is keyed by the cashier id, and a successful result leads to
     * goTuiKe.
     */
    public static void checkTuiKe(Context context) {
        final BaseActivity baseActivity = (BaseActivity) context;
        QueryTKRequest request = new QueryTKRequest();
        request.staffId = ParamUtil.getCashierId(context);
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<QueryTKResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception exception, String errorMsg) {
                super.onError(call, response, exception, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_get_tk_fail));
            }

            @Override
            public void onSuccess(BaseResultT<QueryTKResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                // A null or failed result shows the default TK-failure string, unless the server
                // sent a non-empty error message. The else-if that follows is always true once
                // this branch is skipped.
                if (result == null || !result.isOK) {
                    String msg = baseActivity.getString(R.string.pos_get_tk_fail);
                    if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        msg = result.error.message;
                    }
                    baseActivity.displayErrorToast(msg);
                } else if (result.isOK) {
                    goTuiKe(context, result.data);
                }
            }
        });
    }

    /**
     * Returns the first product's cmmdtyPrice. Example: data [A with price "9.9", B] gives "9.9".
     * A null, failed or empty result gives "", and so does a null first element.
     */
    public static String getCStoreTKPrice(BaseResultT<List<TKProduct>> result) {
        String cStorePrice = "";
        if (result == null || !result.isOK || CommonUtil.isEmpty(result.data)) {
            return cStorePrice;
        }
        TKProduct product = result.data.get(0);
        if (product != null) {
            cStorePrice = product.cmmdtyPrice;
        }
        return cStorePrice;
    }

    /**
     * Fetches the grayscale range as a raw string. If the current store code appears in its tags,
     * the normal OfflinePriceShareActivity opens. Otherwise a poster-share bean is built with
     * fixed type, channel, bizCode and scene values and handed to goShareComponent, which leaves
     * the current screen open.
     */
    private static void getGrayscaleRange(final OfflinePriceShareIntentParam intentParam, final BaseActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        activity.displayLoading("");
        OkHttpManager.getInstance().httpCall(new GrayscaleRangeReq(), new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception exception, String errorMsg) {
                super.onError(call, response, exception, errorMsg);
                activity.cancelLoading();
                activity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                activity.cancelLoading();
                // A null deserialized result is treated by isFindTarget as not found, so a missing
                // or malformed body falls through to the poster-share branch.
                GrayscaleRangeResult rangeResult = JsonUtil.deserializeWithOutExce(result, GrayscaleRangeResult.class);
                if (isFindTarget(rangeResult, ParamUtil.getStoreCode(activity))) {
                    PluginIntent intent = new PluginIntent(activity, OfflinePriceShareActivity.class.getName());
                    intent.putExtra("intent_param", intentParam);
                    activity.openActivity(intent);
                } else {
                    ProductShareAssemblyDataBean dataBeen = new ProductShareAssemblyDataBean();
                    dataBeen.shareType = "0";
                    dataBeen.cmmdtyChannel = "011";
                    // The commodity code goes through ProductController.getCommodityCode rather
                    // than being copied raw from the intent parameter.
                    dataBeen.cmmdtyCode = ProductController.getInstance().getCommodityCode(intentParam.getCommodityCode());
                    dataBeen.bizCode = "0000000000";
                    dataBeen.scene = "0";
                    goShareComponent(activity, dataBeen, false);
                }
            }
        });
    }

    /**
     * Maps a TKProduct onto share parameters and marks them as a CStore TK share. A null product
     * returns a fresh parameter object with none of these fields set, including the TK flag.
     */
    public static CommodityShareIntentParam getParam(TKProduct product) {
        CommodityShareIntentParam param = new CommodityShareIntentParam();
        if (product != null) {
            param.setCommodityCode(product.cmmdtyCode);
            param.setCommodityName(product.cmmdtyName);
            param.setSupplierCode(product.bizCode);
            param.setOriginalPrice(product.basePrice);
            param.setSharePrice(product.cmmdtyPrice);
            param.setCStoreTKShare(true);
            param.setPgActivityId(product.pgActivityId);
        }
        return param;
    }

    /**
     * Returns the result's own list, or null (not an empty list) when the result is null, failed
     * or empty. Callers must null-check.
     */
    public static List<TKProduct> getTKProductList(BaseResultT<List<TKProduct>> result) {
        List<TKProduct> list = null;
        if (result != null && result.isOK && !CommonUtil.isEmpty(result.data)) {
            list = result.data;
        }
        return list;
    }

    /**
     * Looks up supplier info for the current store and uses only the first entry to fill the
     * poster-share bean's shop code and supplier-based bizCode.
     */
    public static void goPosterSharePage(final boolean isVGouCommodity, final BaseActivity baseActivity, final OfflinePriceShareIntentParam intentParam) {
        baseActivity.displayLoading("");
        QryStoreSupplierInfoReq request = new QryStoreSupplierInfoReq();
        request.setOwnStoreCode(ParamUtil.getStoreCode(baseActivity));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<List<QryStoreSupplierInfoResult>>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception exception, String errorMsg) {
                super.onError(call, response, exception, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<List<QryStoreSupplierInfoResult>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result.isOK) {
                    List<QryStoreSupplierInfoResult> supplierInfoResult = result.data;
                    QryStoreSupplierInfoResult infoResult = null;
                    if (!CommUtil.isEmpty(supplierInfoResult)) {
                        infoResult = supplierInfoResult.get(0);
                    }
                    ProductShareAssemblyDataBean dataBean = new ProductShareAssemblyDataBean();
                    dataBean.shareType = "0";
                    dataBean.cmmdtyChannel = "050";
                    dataBean.cmmdtyCode = intentParam.getCommodityCode();
                    // With an empty or null list, infoResult stays null. shopCode becomes "", and
                    // an empty supplier code is passed to fillZero with width 10.
                    dataBean.shopCode = infoResult == null ? "" : infoResult.getStoreCode();
                    String supplierCode = infoResult == null ? "" : infoResult.getSupplierCode();
                    dataBean.bizCode = ProductController.getInstance().fillZero(supplierCode, 10);
                    // sa_pos is filled only when collection info is available; otherwise the bean
                    // keeps its default.
                    CollectionInfo collectionInfo = com.mivaro.payment.utils.FunctionUtils.getCmmdtyItemUtmCollectionInfo(baseActivity, false);
                    if (collectionInfo != null) {
                        dataBean.sa_pos = collectionInfo.getCollectionCode();
                    }
                    dataBean.scene = intentParam.getScene();
                    goShareComponent(baseActivity, dataBean, false);
                } else {
                    if (result.error != null) {
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Starts the poster share page by class name inside this app's package, with the bean
     * serialized as JSON under "paramsJson". A null bean is replaced by an empty one. Any
     * exception, including ActivityNotFoundException when that class is absent, is logged and a
     * failure toast is shown.
     */
    private static void goShareComponent(BaseActivity context, ProductShareAssemblyDataBean dataBean, boolean finish) {
        try {
            if (dataBean == null) {
                dataBean = new ProductShareAssemblyDataBean();
            }
            Intent intent = new Intent();
            intent.setClassName(context, "com.mivaro.mobile.im.smart.ui.posterSharePage.PosterSharePageActivity");
            intent.putExtra("paramsJson", JsonUtil.serialize(dataBean));
            context.startActivity(intent);
            // finish runs only after startActivity has returned without throwing. Both callers in
            // this class pass false.
            if (finish) {
                context.finish();
            }
        } catch (Exception e) {
            LogUtil.e("", e.getMessage());
            context.displayErrorToast("分享失败");
        }
    }


    /**
     * Puts the parameters under "intent_param", the same extra key that the offline share
     * activities receive from onClickShare and getGrayscaleRange.
     */
    public static void goToCommodityShareActivity(BaseActivity baseActivity, CommodityShareIntentParam intentParam) {
        PluginIntent intent = new PluginIntent(baseActivity, CommodityShareActivity.class.getName());
        intent.putExtra("intent_param", intentParam);
        baseActivity.openActivity(intent);
    }

    /**
     * When the external package is installed, an ACTION_VIEW intent is fired. Otherwise a web view
     * activity inside this app's package is opened with a bind page address under "loadUrl".
     */
    private static void goTuiKe(Context context, QueryTKResult result) {
        boolean hasIntall = FunctionUtils.isAvilible(context, "com.mivaro.mobile.microshop");
        if (hasIntall) {
            try {
                Uri mUri = Uri.parse("com.mivaro.mobile.microshop");
                Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // This branch catches only ActivityNotFoundException, while the web view branch
                // below catches every exception.
                LogUtil.e("", e.getMessage());
            }
        } else {
            try {
                Intent intent = new Intent();
                intent.setClassName(context,
                        "com.mivaro.mobile.im.sale.ui.UnifyWebViewActivity");
                intent.putExtra("loadUrl",
                        "http://link.example/bind");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Linear scan that stops at the first parameter whose commodity code equals the given one. A
     * null or empty list, or an empty code, gives false without scanning. Entries with a null code
     * never match.
     */
    public static boolean isAdded(String commodityCode, List<OfflinePriceShareIntentParam> dataList) {
        boolean result = false;
        if (!CommonUtil.isEmpty(dataList)) {
            if (!TextUtils.isEmpty(commodityCode)) {
                for (OfflinePriceShareIntentParam param : dataList) {
                    if (commodityCode.equals(param.getCommodityCode())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Not bound means a failed result whose error code equals "cmmdty_001". A successful result,
     * or a failure without an error object, never counts.
     */
    public static boolean isCStoreTKNotBind(BaseResultT<List<TKProduct>> result) {
        return (result != null && !result.isOK && result.error != null && TextUtils.equals(result.error.code, "cmmdty_001"));
    }

    /**
     * Both the cached TK CStore switch and the caller's flag must be true.
     */
    public static boolean isCStoreTKShare(Context context, boolean isEnabled) {
        return CacheData.getTKCStoreSwitch(context) && isEnabled;
    }

    /**
     * Always false when Common.FROM is 1. Otherwise it is true only for a product priced from
     * BOOK_PRICE with book type "21" or "23". Example: BOOK_PRICE with type "22" gives false, and
     * a null product gives false.
     */
    public static boolean isCmmonBook(Product product, BaseActivity activity) {
        if (Common.FROM(activity) == 1) {
            return false;
        }
        boolean isCommonBook = false;
        if (product != null) {
            Product.PRICE_SOURCE priceSource = product.getPriceSource();
            if (Product.PRICE_SOURCE.BOOK_PRICE == priceSource) {
                if (TextUtils.equals("21", product.getBookType()) || TextUtils.equals("23", product.getBookType())) {
                    isCommonBook = true;
                }
            }
        }
        return isCommonBook;
    }

    /**
     * Returns true if any tag's comma-separated element name contains the store code as an exact
     * piece. Example: "A01,B02" with "B02" gives true, but "A01, B02" gives false because the
     * piece is " B02". A null storeCode never matches, since split pieces are never null.
     */
    public static boolean isFindTarget(GrayscaleRangeResult result, String storeCode) {
        boolean isFind = false;
        if (result == null || result.getHdym() == null) {
            return isFind;
        }
        List<Tag> tagList = result.getHdym().getTag();
        if (CommonUtil.isEmpty(tagList)) {
            return isFind;
        }
        for (Tag tag : tagList) {
            String elementName = tag.getElementName();
            // Element names are split on commas and compared. A name holding a single store
            // code with no comma is compared as a whole.
            if (elementName != null) {
                String[] eleArr = elementName.split(",");
                for (int i = 0; i < eleArr.length; i++) {
                    if (TextUtils.equals(eleArr[i], storeCode)) {
                        isFind = true;
                        break;
                    }
                }
            }
            if (isFind) {
                break;
            }
        }
        return isFind;
    }

    /**
     * Exact string match on "2" or "20"; null or any other value gives false.
     */
    public static boolean isKitCmmdty(String cmmdtyType) {
        return TextUtils.equals("2", cmmdtyType) || TextUtils.equals("20", cmmdtyType);
    }

    /**
     * Only the exact string "4" counts, and null gives false.
     */
    public static boolean isPeriodFree(String cmmdtyType) {
        if ("4".equals(cmmdtyType)) {
            return true;
        }
        return false;
    }

    /**
     * True only when the share does not come from VGou, both the SOTO and TKFX cached switches are
     * on, and Common.FROM is 2. Null inputs give false.
     */
    public static boolean isSOTOSharePage(BaseActivity baseActivity, OfflinePriceShareIntentParam intentParam) {
        if (baseActivity == null || intentParam == null) {
            return false;
        }
        return !intentParam.isFromVGouShare() && CacheData.getSOTOSwitch(baseActivity) && CacheData.getTKFXSwitch(baseActivity) && Common.FROM(baseActivity) == 2 ? true : false;
    }

    /**
     * Only the exact string "3" counts, and null gives false.
     */
    public static boolean isServiceCmmdty(String cmmdtyType) {
        if ("3".equals(cmmdtyType)) {
            return true;
        }
        return false;
    }

    /**
     * The common-book check comes first and wins over both the share order and the kit type. After
     * that, share order "3" uses the service-commodity controller, and every other order opens the
     * kit activity for types "2"/"20" or the normal share activity.
     */
    public static void onClickShare(BaseActivity activity, OfflinePriceShareIntentParam shareParam) {
        boolean isKitCmmdty = isKitCmmdty(shareParam.getCommodityType());
        boolean isCmmonBook = isCmmonBook(shareParam.getProduct(), activity);
        if (isCmmonBook) {
            getGrayscaleRange(shareParam, activity);
            return;
        }
        if (TextUtils.equals("3", shareParam.getShareOrder())) {
            ServiceCmmdtyShareController mController = new ServiceCmmdtyShareController(activity, shareParam);
            mController.getShareNumForServiceCmmdty();
        } else {
            PluginIntent intent;
            if (isKitCmmdty) {
                intent = new PluginIntent(activity, OfflinePriceShareKitCmmdtyActivity.class.getName());
            } else {
                intent = new PluginIntent(activity, OfflinePriceShareActivity.class.getName());
            }
            intent.putExtra("intent_param", shareParam);
            activity.openActivity(intent);
        }
    }

    /**
     * Does nothing for the "jms_zt" search type. The TK path passes the raw commodity code, while
     * the online-price path converts it through getCommodityCode and uses the fixed channel "10".
     * The product must not be null.
     */
    public static void queryCStorePrice(Context context, Product product, String shareStoreCode,
                                        QueryOnlinePriceProcessor.OnlinePriceListener onlinePriceListener,
                                        ProductController.TKCStoreListener tkcStoreListener,
                                        boolean isEnabled) {
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            return;
        }
        if (OfflineShareUtil.isCStoreTKShare(context, isEnabled)) {
            ProductController.getInstance().getTKCStoreProduct(context, product.getCommodityCode(), tkcStoreListener);
        } else {
            ProductController.getInstance().queryOnlinePrice(ProductController.getInstance().getCommodityCode(product.getCommodityCode()),
                    shareStoreCode, "10", onlinePriceListener, context);
        }
    }

    /**
     * Returns null for a null context and shows nothing. Common.FROM 1 gives the one-button
     * notice; every other value gives the two-button dialog that can go to binding.
     */
    public static Dialog showBindTKDialog(Context context) {
        if (context == null) {
            return null;
        }
        if (Common.FROM(context) == 1) {
            return showBindTKDialogFromPos(context);
        } else {
            return showBindTKDialogFromClerk(context);
        }

    }

    /**
     * Cancel only dismisses. The positive button dismisses first and then calls goTuiKe with a
     * null result.
     */
    private static CommonDialog showBindTKDialogFromClerk(final Context context) {
        final CommonDialog dialog = new CommonDialog(context, context.getResources().getString(R.string.dialog_tip),
                context.getResources().getString(R.string.pos_bind_tk_tip), context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.go_bind));
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goTuiKe(context, null);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * A single acknowledge button that only dismisses; from this entry there is no path to
     * binding.
     */
    private static CommonDialog showBindTKDialogFromPos(final Context context) {
        final CommonDialog dialog = new CommonDialog(context, context.getResources().getString(R.string.dialog_tip),
                context.getResources().getString(R.string.pos_bind_tk_tip), context.getResources().getString(R.string.know));
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 控制线下分享按钮的显示，并处理其点击
     */
    public static void showOfflineShare(final BaseActivity baseActivity, View view,
                                        boolean isAuthed, boolean isCommoditySet, boolean isCommodityPriced,
                                        boolean isCmmdtyIdFull, final OfflinePriceShareIntentParam param) {
        // The button shows only when all three required flags are true, isCmmdtyIdFull is false,
        // and the store is not in the LsyHhr model. A new listener replaces the previous one on
        // each call.
        if (isAuthed && isCommoditySet && isCommodityPriced && !isCmmdtyIdFull
                && !ParamUtil.isLsyHhrModel(baseActivity)) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A click event is logged according to the hosting screen, and other screens
                    // log nothing. The search screen also records store, staff and search context
                    // taken from the parameters.
                    if (baseActivity instanceof PosHomeActivity) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}
                                , new String[]{"AIl6uAaAAa", "44itebh", "5"});
                    } else if (baseActivity instanceof CommodityDetailActivity) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}
                                , new String[]{"A13EOtAAAa", "0x1dzn8", "2"});
                    } else if (baseActivity instanceof ProductSearchActivity) {
                        String storeCode = ParamUtil.getStoreCode(baseActivity);
                        String cashierCode = ParamUtil.getCashierId(baseActivity);
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "storeid", "staffid",
                                        "keyword", "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults"},
                                new String[]{"AiL6uPaaAa", "1dabbkf", "6", storeCode, cashierCode,
                                        param.getKeywords(), param.getLsysrctp(), param.getCommodityCode(),
                                        "10", "1", param.getNumFound()});
                    }
                    // Limited B stores are stopped here, after the click event has already been
                    // logged, before any share path runs.
                    if (ParamUtil.isLimitStoreB(baseActivity)) {
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_lsy_storeb_save));
                        return;
                    }
                    // The SOTO poster check runs before the franchise/direct split, so when it
                    // applies, neither store type's checks run.
                    if (isSOTOSharePage(baseActivity, param)) {
                        goPosterSharePage(false, baseActivity, param);
                        return;
                    }

                    // In franchise stores, types "5" and "01" are refused. Kit commodities skip
                    // the server check, and all other types go through checkShare first.
                    if (CacheData.isFranchiserStore(baseActivity)) {
                        String cmmdtyType = param.getCommodityType();
                        if ("5".equals(cmmdtyType) || "01".equals(cmmdtyType)) {
                            baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_service_not_share));
                            return;
                        }

                        if (isKitCmmdty(cmmdtyType)) {
                            onClickShare(baseActivity, param);
                        } else {
                            checkShare(baseActivity, param);
                        }
                    } else {//直营
                        // In direct stores, a product priced from EBUY_PRICE goes through the size
                        // check first. A null product or any other price source goes straight to
                        // onClickShare.
                        if (param.getProduct() != null && Product.PRICE_SOURCE.EBUY_PRICE == param.getProduct().getPriceSource()) {
                            checkShare2(baseActivity, param.getProduct(), param);
                        } else {
                            onClickShare(baseActivity, param);
                        }
                    }
                }
            });
        } else {
            // Hiding the view leaves any listener set by an earlier call in place.
            view.setVisibility(View.GONE);
        }
    }
}
