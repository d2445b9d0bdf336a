/*
 * Singleton helper for the store POS scan flow. It parses scanned price-tag and barcode URLs,
 * routes a scanned or pending member lookup to the matching member-input screen, and redeems
 * scanned coupon codes or QR payment codes through OkHttpManager requests. The go*ScanInputMember
 * methods save the caller's context (products, size result, member and address, warranty list,
 * quantity, customer number) in instance fields and open ScanActivity with one boolean extra that
 * names the starting flow. After the scan, autoScanMemberResult, handleInputMember or
 * toWXScanInputMember read that extra back through the from* predicates and rebuild the next
 * intent from the saved fields. Those paths only work when the go* call ran first on this same
 * instance, and the fields keep their values until a later go* call or setProduct overwrites them.
 * Static flags in Common (scanProductInputMember, fromShopCartUpdateMember, isTempMember) also
 * steer the routing.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.InputMemberActivity;
import com.mivaro.newpos.activity.MorningCouponActivity;
import com.mivaro.newpos.activity.SMPMidPageActivity;
import com.mivaro.newpos.activity.ScanActivity;
import com.mivaro.newpos.activity.StoreShopCartActivity;
import com.mivaro.newpos.activity.WXScanInputMemberActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BarCodeContentBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.ExchangeCouponResult;
import com.mivaro.newpos.entity.ExchangeCouponSuccess;
import com.mivaro.newpos.entity.ExchangeMTResult;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QrCodeInfo;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryMemberData;
import com.mivaro.newpos.entity.SNStoreActualMemberInput;
import com.mivaro.newpos.entity.ScanIntentParam;
import com.mivaro.newpos.entity.TMallCouponBean;
import com.mivaro.newpos.entity.UpdateMemberEvent;
import com.mivaro.newpos.processor.DyExchangeCouponReq;
import com.mivaro.newpos.processor.ExchangeMTCouponReq;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.PublicMemberReq;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.processor.TmExchangeCouponReq;
import com.mivaro.newpos.processor.interf.RespOnErrorListener;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-flow context between opening the scanner and handling its result, so all callers must
 * use getInstance() to share one set of fields.
 */
public class ScanUtil {
    /**
     * volatile makes the double-checked locking in getInstance work: without it, a thread could
     * see a non-null reference before the constructor has finished.
     */
    private static volatile ScanUtil scanUtil;
    /**
     * Product for the search-actual and search-sample flows. goActualScanInputMember,
     * goSampleScanInputMember and the two go*InputMember methods write it, and the matching
     * branches of the routing methods read it. It is kept apart from nProduct.
     */
    private Product mProduct;
    /**
     * Search mode saved by goScanInputMember. The value 2 selects the member-and-address branch
     * (opened for result with request code 5); any other value selects the product, size and
     * warranty branch.
     */
    private int nSearchMode;
    private QryMemberResult.MemberInfo nMemberInfo;
    private OrderResult.AddressInfo nAddressInfo;
    private String nNum;
    /**
     * Product shared by the electric-search, shelf, scan-product and activity-query flows. It is
     * written by goScanInputMember, goActualShelfScanInputMember, goActivityQryScanInputMember and
     * setProduct, and each branch sends it under a different extra key.
     */
    private Product nProduct;
    private ArrayList<AddShopCartParams.WarrantyInfo> nWarrantyInfoList;
    private QrySizeResult nSizeResult;
    /**
     * Request code used only by the member-and-address overload of goScanInputMember, when
     * ScanActivity is opened for result.
     */
    private int selectEditAddressReqCode;
    private String nCustNum;
    private ArrayList<Product> nProductList;
    /**
     * Created once and reused, so every post from sendUpdateMemberEvent sends the same object with
     * its fields reset to the latest values.
     */
    private UpdateMemberEvent updateMemberEvent;

    /**
     * Lazy creation: the first check skips locking once the instance exists, and the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static ScanUtil getInstance() {
        if (scanUtil == null) {
            synchronized (ScanUtil.class) {
                if (scanUtil == null) {
                    scanUtil = new ScanUtil();
                }
            }
        }
        return scanUtil;
    }

    private ScanUtil() {

    }

    /**
     * TextUtils.equals accepts null, so a null type returns false instead of throwing. Only the
     * exact string "type_actual" returns true.
     */
    public boolean checkActualScan(String type) {
        return TextUtils.equals("type_actual", type);
    }

    /**
     * Takes the path segment just before the first ".html". For example, ".../product/000123.html"
     * is cut to ".../product/000123", split on "/", and the last token "000123" is returned.
     * Without ".html" the url becomes "", and "".split("/") yields one empty token, so the result
     * is "".
     */
    public String getCmmdtyFromSuninUrl(String url) {
        String cmmdtyCode = "";
        int index = url.indexOf(".html");
        if (index != -1) {
            url = url.substring(0, index);
        } else {
            url = "";
        }
        String[] tokens = url.split("/");
        // split drops trailing empty strings, so the last token is the last non-empty segment
        // before ".html".
        cmmdtyCode = tokens[tokens.length - 1];
        return cmmdtyCode;
    }

    /**
     * Returns null unless the content is non-empty, ParamUtil.isStoreShop is false for this
     * context, and the esl marker is followed by text. Any fields after the second comma are
     * ignored.
     */
    public BarCodeContentBean parsePriceTag2(Context context, String content) {
        if (!TextUtils.isEmpty(content) && !ParamUtil.isStoreShop(context)) {
            if (content.contains("project/esl/i?p=")) {
                int index = content.indexOf("project/esl/i?p=");
                if (index != -1) {
                    // The substring starts after the marker, so code[0] is the store code alone.
                    // For example, "...project/esl/i?p=A,B" gives storeCode
                    // "A" and cmmdtyCode "B".
                    String string = content.substring(index + "project/esl/i?p=".length());
                    if (!TextUtils.isEmpty(string)) {
                        String[] code = string.split(",");
                        // This length check matters: a bare "," splits to an empty array, because
                        // split drops trailing empty strings, and reading code[0] would then
                        // throw.
                        if (code != null && code.length > 0) {
                            BarCodeContentBean barCode = new BarCodeContentBean();
                            barCode.storeCode = code[0];
                            if (code.length > 1) {
                                barCode.cmmdtyCode = code[1];
                            }
                            return barCode;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Drops everything up to the first "?" and parses the "&"-separated pairs. When there is no
     * "?", indexOf returns -1, so substring(0) keeps the whole string. For example,
     * "x?cm=123&st=456" gives cmmdtyCode "123" and storeCode "456". Fields without a matching pair
     * stay at their defaults.
     */
    public BarCodeContentBean analysisBarCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        content = content.substring(content.indexOf("?") + 1);
        String[] parameterArr = content.split("&");
        BarCodeContentBean barCode = new BarCodeContentBean();
        for (String parameter : parameterArr) {
            // Keys are matched by contains, in the order cm, st, la, sc, utm_source, utm_medium,
            // so each pair goes to the first key whose text appears anywhere in it. replace then
            // strips only that key's "name=" prefix.
            if (parameter.contains("cm")) {
                barCode.cmmdtyCode = parameter.replace("cm=", "");
            } else if (parameter.contains("st")) {
                barCode.storeCode = parameter.replace("st=", "");
            } else if (parameter.contains("la")) {
                barCode.labelCode = parameter.replace("la=", "");
            } else if (parameter.contains("sc")) {
                barCode.sceneCode = parameter.replace("sc=", "");
            } else if (parameter.contains("utm_source")) {
                barCode.utm_source = parameter.replace("utm_source=", "");
            } else if (parameter.contains("utm_medium")) {
                barCode.utm_medium = parameter.replace("utm_medium=", "");
            }
        }
        return barCode;
    }

    /**
     * Routes a member result from the scanner to the next screen. Null activity, intent or data
     * returns at once. The checks run in a fixed order and the first match returns, so the order
     * matters when an intent carries more than one marker. If nothing matches, the data goes back
     * to the caller as an activity result.
     */
    public void autoScanMemberResult(BaseActivity activity, Intent intent, QueryMemberData queryMemberData, boolean notScanResult) {
        if (activity == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        if (queryMemberData == null) {
            return;
        }
        // The store-shop order flow and Common.fromShopCartUpdateMember both clear the
        // temporary-member flag and hand off to toInputMember in mode 0. That method opens
        // InputMemberActivity with a fresh parameter and finishes this activity.
        if (getInstance().fromStoreShopOnOrder(intent)
                || Common.fromShopCartUpdateMember) {
            Common.isTempMember = false;
            ScanUtil.getInstance().toInputMember(activity, queryMemberData, 0, false);
            return;
        }
        // One intent is built up front with the member data attached. Each branch below only adds
        // the extra that tells InputMemberActivity which flow it came from, plus that flow's saved
        // fields.
        PluginIntent pluginIntent = new PluginIntent(activity, InputMemberActivity.class.getName());
        InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
        inputMemberIntentParam.setQueryMemberData(queryMemberData);
        pluginIntent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
        if (getInstance().fromActualScanInputMember(intent)) {
            pluginIntent.putExtra(Common.SLIDE_POS_HOME, true);
            activity.openActivity(pluginIntent);
            return;
        }
        if (getInstance().fromRedBabyScanInputMember(intent)) {
            pluginIntent.putExtra(Common.RED_BABY_DELIVERY_ENTER, true);
            activity.openActivity(pluginIntent);
            return;
        }

        if (getInstance().fromPhoneMealScanInputMember(intent)) {
            pluginIntent.putExtra(Common.FROM_PHONE, true);
            activity.openActivity(pluginIntent);
            return;
        }

        if (getInstance().fromElectricSearchScanInputMember(intent)) {
            pluginIntent.putExtra("product_search_scan_input_init", true);
            // Mode 2 came from the member-and-address overload of goScanInputMember. It sends
            // member and address with address_flag 2 and opens for result with request code 5. Any
            // other mode forwards the saved size result, product, warranty list and quantity,
            // adding each only when present.
            if (nSearchMode == 2) {
                if (nMemberInfo != null) {
                    pluginIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), nMemberInfo);
                }
                if (nAddressInfo != null) {
                    pluginIntent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), nAddressInfo);
                }
                pluginIntent.putExtra("address_flag", 2);
                activity.openActivityForResult(pluginIntent, 5);
            } else {
                if (nSizeResult != null) {
                    pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
                }
                if (nProduct != null) {
                    pluginIntent.putExtra(Product.class.getSimpleName(), nProduct);
                }
                if (nWarrantyInfoList != null) {
                    pluginIntent.putParcelableArrayListExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName(), nWarrantyInfoList);
                }
                if (!TextUtils.isEmpty(nNum)) {
                    pluginIntent.putExtra("num", nNum);
                }
                activity.openActivity(pluginIntent);
            }
            return;
        }

        // mProduct was saved by goActualScanInputMember. goActualInputMember adds it as
        // "search_actual_billing" together with the FROM_POS_HOME marker.
        if (getInstance().fromSearchActualScanInputMember(intent)) {
            getInstance().goActualInputMember(activity, pluginIntent, mProduct);
            return;
        }

        // goSampleInputMember adds the saved mProduct under the Product class simple name.
        if (getInstance().fromSearchSampleScanInputMember(intent)) {
            getInstance().goSampleInputMember(activity, pluginIntent, mProduct);
            return;
        }

        // The shelf flow reuses nProduct from goActualShelfScanInputMember and sends it under the
        // same "search_actual_billing" key as the search-actual flow, but marked FROM_SHELF.
        if (getInstance().fromActualShelfScanInputMember(intent)) {
            if (nProduct != null) {
                pluginIntent.putExtra("search_actual_billing", nProduct);
            }
            pluginIntent.putExtra(Common.FROM_SHELF, true);
            activity.openActivity(pluginIntent);
            return;
        }
        // This branch depends on the static Common.scanProductInputMember and not on the intent.
        // Callers passing notScanResult true skip it even when that flag is set.
        if (!notScanResult && Common.scanProductInputMember) {
            pluginIntent.putExtra(Common.SCAN_POS_HOME, true);
            if (nProduct != null) {
                pluginIntent.putExtra("scan_actual_info", nProduct);
            }
            activity.openActivity(pluginIntent);
            return;
        }

        // custNum is added even when nCustNum is null. The central_air_scan_result_init extra is
        // what fromCentralAirInitInputMember checks on the receiving side.
        if (getInstance().fromCentralAirScanInputMember(intent)) {
            if (nSizeResult != null) {
                pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
            }
            if (nProductList != null) {
                pluginIntent.putParcelableArrayListExtra("AirProducts", nProductList);
            }
            pluginIntent.putExtra("central_air_scan_result_init", true);
            pluginIntent.putExtra("custNum", nCustNum);
            activity.openActivity(pluginIntent);
            return;
        }
        // The activity-query product travels as "huodongQuery". The
        // activity_query_scan_result_init marker is read back by fromActivityQryInitInputMember.
        if (getInstance().fromActivityQryScanInputMember(intent)) {
            if (nSizeResult != null) {
                pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
            }
            if (nProduct != null) {
                pluginIntent.putExtra("huodongQuery", nProduct);
            }
            pluginIntent.putExtra("activity_query_scan_result_init", true);
            activity.openActivity(pluginIntent);
            return;
        }
        // Marks the parameter attached above as a rejects flow and copies the product from the
        // scanner intent's own parameter, so the product chosen before scanning reaches the input
        // screen. The scanner is then finished.
        if (getInstance().fromRejectsScanInputMember(intent)) {
            inputMemberIntentParam.setFromRejects();
            if (intent.hasExtra("pos_input_member_intent_param")) {
                InputMemberIntentParam paramFromSacnIntent = intent.getParcelableExtra("pos_input_member_intent_param");
                if (paramFromSacnIntent != null) {
                    inputMemberIntentParam.setmProduct(paramFromSacnIntent.getmProduct());
                }
            }
            activity.openActivity(pluginIntent);
            activity.finish();
            return;
        }
        if (getInstance().fromSundryScanInputMember(intent)) {
            inputMemberIntentParam.setFromSundry();
            activity.openActivity(pluginIntent);
            activity.finish();
            return;
        }
        //来自家乐福购物车更新会员时，带上查询到的会员数据重新进入录入会员页
        ScanIntentParam scanIntentParam = intent.getParcelableExtra("pos_san_intent_param");
        // A new parameter replaces the one attached earlier under the same key. It sets
        // setFromScanResult2QryMember and attaches the member data again.
        if (scanIntentParam != null && scanIntentParam.isFromCarrefourCartUpdateMember()) {
            InputMemberIntentParam param = new InputMemberIntentParam();
            param.setFromScanResult2QryMember(true);
            //将queryMemberData复制过来
            param.setQueryMemberData(queryMemberData);
            pluginIntent.putExtra("pos_input_member_intent_param", param);
            activity.openActivity(pluginIntent);
            activity.finish();
            return;
        }
        // When no flow matched, the member data goes back to whoever started the scanner for
        // result, with result code 1003 and the SCAN_INPUT_MEMBER_RESULT_BACK flag set.
        Intent intentBack = new Intent();
        intentBack.putExtra(Common.SCAN_INPUT_MEMBER_RESULT, queryMemberData);
        intentBack.putExtra(Common.SCAN_INPUT_MEMBER_RESULT_BACK, true);
        activity.setResult(1003, intentBack);
        activity.finish();
    }

    /**
     * Opens the store shop cart with the member under "input_member_to_cart" and finishes the
     * current screen, so going back skips it. Null activity is ignored.
     */
    public void enterStoreShopCart(BaseActivity activity, QryMemberResult.MemberInfo memberInfo) {
        if (activity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(activity, StoreShopCartActivity.class.getName());
        intent.putExtra("input_member_to_cart", memberInfo);
        activity.openActivity(intent);
        activity.finish();
    }

    /**
     * Treats the scanned text as a Tmall pay code and sends it with channel "10". On success with
     * retFlag "1" and a non-empty tMallList, it opens MorningCouponActivity with the coupons and
     * the caller's custNum, then finishes this screen. The loading indicator is cancelled on every
     * callback path.
     */
    public void queryTmCoupon(BaseActivity baseActivity, String response, final Intent intent, RespOnErrorListener listener) {
        final RespOnErrorListener onErrorListener = listener;
        baseActivity.displayLoading("");
        TmExchangeCouponReq req = new TmExchangeCouponReq();
        req.setPayCode(response);
        req.setChannel("10");
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception error, String requestCode) {
                super.onError(call, response, error, requestCode);
                baseActivity.cancelLoading();
                if (onErrorListener != null) {
                    onErrorListener.onError(baseActivity.getString(R.string.system_error));
                }
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                super.onSuccess(data, call, response);
                baseActivity.cancelLoading();
                // An unsuccessful HTTP status reports system_error. A JsonSyntaxException is only
                // printed, and the listener is not called.
                if (response.isSuccessful()) {
                    try {
                        TMallCouponBean tMallCouponBean = JsonUtil.deserialize(data, TMallCouponBean.class);
                        // The null check comes first, so retFlag is only read on a parsed object.
                        // Any retFlag other than "1" or missing data reports no_exchange_tmall.
                        if (tMallCouponBean != null && tMallCouponBean.retFlag.equals("1") && tMallCouponBean.data != null) {
                            if (tMallCouponBean.data.tMallList != null && tMallCouponBean.data.tMallList.size() > 0) {
                                PluginIntent intent1 = new PluginIntent(baseActivity, MorningCouponActivity.class);
                                // custNum comes from the intent passed into this method. It is ""
                                // when that intent is null.
                                intent1.putExtra("custNum", intent == null ? "" : intent.getStringExtra("custNum"));
                                intent1.putExtra(TMallCouponBean.class.getSimpleName(), tMallCouponBean);
                                baseActivity.openActivity(intent1);
                                baseActivity.finish();
                            } else {
                                // With no usable coupons, a prompt is shown. Its button reports an
                                // empty error message to the listener and then finishes the
                                // screen.
                                baseActivity.showPromtDialog(baseActivity.getString(R.string.remind_me), baseActivity.getString(R.string.no_use_coupon), baseActivity.getString(R.string.know), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onErrorListener != null) {
                                            onErrorListener.onError("");
                                        }
                                        baseActivity.finish();
                                    }
                                });
                            }
                        } else if (onErrorListener != null) {
                            onErrorListener.onError(baseActivity.getString(R.string.no_exchange_tmall));
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (onErrorListener != null) {
                        onErrorListener.onError(baseActivity.getString(R.string.system_error));
                    }

                }
            }
        });
    }

    /**
     * Redeems a 32-character code as a pre-coupon number, together with the customer number from
     * the intent ("" when the intent is null) and the current store code. Transport failures pass
     * the request code string to the listener instead of a message.
     */
    private void exchangeMtCoupon(final BaseActivity baseActivity, String response, final Intent intent, RespOnErrorListener listener) {
        final RespOnErrorListener onErrorListener = listener;
        baseActivity.displayLoading("");
        ExchangeMTCouponReq req = new ExchangeMTCouponReq();
        req.setPreCouponNo(response);
        String custNum = intent == null ? "" : intent.getStringExtra("custNum");
        req.setMemberId(custNum);
        req.setStoreId(ParamUtil.getStoreCode(baseActivity));
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<ExchangeMTResult>>(baseActivity) {
            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception error, String requestCode) {
                super.onError(call, response, error, requestCode);
                baseActivity.cancelLoading();
                if (onErrorListener != null) {
                    onErrorListener.onError(requestCode);
                }
            }

            @Override
            public void onSuccess(BaseResultT<ExchangeMTResult> data, okhttp3.Call call, okhttp3.Response response) {
                super.onSuccess(data, call, response);
                baseActivity.cancelLoading();
                // A successful result that returns a preCouponNo shows exchange_success, posts
                // ExchangeCouponSuccess of type "02" carrying that number, and finishes. A
                // successful result without one shows exchange_success_ and finishes without
                // posting.
                if (data != null && data.isOK) {
                    ExchangeMTResult result = data.data;
                    if (result != null && !TextUtils.isEmpty(result.getPreCouponNo())) {
                        ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.exchange_success));
                        ExchangeCouponSuccess success = new ExchangeCouponSuccess();
                        success.setExchangeCouponType("02");
                        success.preCouponNo = result.getPreCouponNo();
                        EventBus.getDefault().post(success);
                        baseActivity.finish();
                    } else {
                        ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.exchange_success_));
                        baseActivity.finish();
                    }
                } else {
                    // On failure the listener is called only when an error object is present. A
                    // null body or a missing error leaves the listener silent after the loading
                    // indicator is cancelled.
                    if (data != null && data.error != null) {
                        if (onErrorListener != null) {
                            onErrorListener.onError(data.error.message);
                        }
                    }
                }

            }
        });
    }

    /**
     * Dispatches a scanned coupon code by its shape. Empty text, a null activity or a finishing
     * activity does nothing. The order matters: a 32-character string that contains "douyin.com"
     * still goes to the Douyin path. For example, a link containing "douyin.com" goes to Douyin,
     * any other 32-character code goes to the MT exchange, and everything else, such as an
     * 18-digit code, goes to the Tmall query.
     */
    public void exchangeCoupon(BaseActivity baseActivity, String response, final Intent intent, RespOnErrorListener listener) {
        if (TextUtils.isEmpty(response) || baseActivity == null) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        if (response.contains("douyin.com")) {
            exchangeDyCoupon(baseActivity, response, intent, listener);
        } else if (response.length() == 32) {
            exchangeMtCoupon(baseActivity, response, intent, listener);
        } else {
            queryTmCoupon(baseActivity, response, intent, listener);
        }
    }

    /**
     * Sends the scanned text as a keyword with the customer number and the app's system source
     * code. A null body reports "" to the listener. Success posts ExchangeCouponSuccess of type
     * "01" without a coupon number and finishes the screen.
     */
    public void exchangeDyCoupon(final BaseActivity baseActivity, String response, final Intent intent, RespOnErrorListener listener) {
        final RespOnErrorListener onErrorListener = listener;
        baseActivity.displayLoading("");
        DyExchangeCouponReq req = new DyExchangeCouponReq();
        req.setKeyWord(response);
        String custNum = intent == null ? "" : intent.getStringExtra("custNum");
        req.setMemberId(custNum);
        req.setAppCode(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<ExchangeCouponResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception error, String requestCode) {
                super.onError(call, response, error, requestCode);
                baseActivity.cancelLoading();
                if (onErrorListener != null) {
                    onErrorListener.onError(requestCode);
                }
            }

            @Override
            public void onSuccess(BaseResultT<ExchangeCouponResult> data, Call call, Response response) {
                super.onSuccess(data, call, response);
                baseActivity.cancelLoading();
                if (data == null) {
                    if (onErrorListener != null) {
                        onErrorListener.onError("");
                    }
                    return;
                }
                if (data.isOK) {
                    ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.exchange_success));
                    ExchangeCouponSuccess success = new ExchangeCouponSuccess();
                    success.setExchangeCouponType("01");
                    EventBus.getDefault().post(success);
                    baseActivity.finish();
                } else {
                    if (onErrorListener != null) {
                        // The error message falls back to "" when the failed result carries no
                        // error object.
                        onErrorListener.onError((data.error != null ? data.error.message : ""));
                    }
                }
            }
        });
    }

    /**
     * True when the intent carries any scan-for-member flow marker, or whenever the static
     * Common.scanProductInputMember is set, whatever the intent holds. The store-shop and
     * Carrefour flows are not included.
     */
    public boolean fromScanInputMember(Intent intent) {
        if (judgeMember(intent)) {
            return true;
        } else if (getInstance().fromSearchActualScanInputMember(intent)
                || getInstance().fromSearchSampleScanInputMember(intent)
                || getInstance().fromActualShelfScanInputMember(intent)
                || Common.scanProductInputMember
                || getInstance().fromCentralAirScanInputMember(intent)
                || getInstance().fromActivityQryScanInputMember(intent)
                || getInstance().fromSundryScanInputMember(intent)) {
            return true;
        } else if (getInstance().fromRejectsScanInputMember(intent)) {
            return true;
        }
        return false;
    }

    /**
     * Groups the four flows whose routing passes only simple markers or fields, without the shared
     * InputMemberIntentParam.
     */
    private boolean judgeMember(Intent intent) {
        return getInstance().fromActualScanInputMember(intent)
                || getInstance().fromRedBabyScanInputMember(intent)
                || getInstance().fromPhoneMealScanInputMember(intent)
                || getInstance().fromElectricSearchScanInputMember(intent);
    }


    /**
     * Every boolean predicate here uses the same pattern: false for a null intent or a missing
     * key, otherwise the stored value with false as the default. The key strings must match
     * exactly the ones the go* methods and the routing code write.
     */
    public boolean fromActualScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("actual_scan_input_member")) {
            return intent.getBooleanExtra("actual_scan_input_member", false);
        }
        return false;

    }

    public boolean fromRedBabyScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("red_baby_scan_input_member")) {
            return intent.getBooleanExtra("red_baby_scan_input_member", false);
        }
        return false;

    }

    public boolean fromPhoneMealScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("phone_meal_scan_input_member")) {
            return intent.getBooleanExtra("phone_meal_scan_input_member", false);
        }
        return false;

    }

    public boolean fromElectricSearchScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("search_scan_input_member")) {
            return intent.getBooleanExtra("search_scan_input_member", false);
        }
        return false;

    }

    /**
     * The double underscore in this key is part of the contract with goActualScanInputMember,
     * which writes it the same way.
     */
    public boolean fromSearchActualScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("search_actual__scan_input_member")) {
            return intent.getBooleanExtra("search_actual__scan_input_member", false);
        }
        return false;

    }

    /**
     * Matches the double-underscore key written by goSampleScanInputMember.
     */
    public boolean fromSearchSampleScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("search_sample__scan_input_member")) {
            return intent.getBooleanExtra("search_sample__scan_input_member", false);
        }
        return false;

    }

    public boolean fromActualShelfScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("actual_from_shelf_scan_input_member")) {
            return intent.getBooleanExtra("actual_from_shelf_scan_input_member", false);
        }
        return false;

    }

    public boolean fromCentralAirScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("central_air_plan_scan_input_member")) {
            return intent.getBooleanExtra("central_air_plan_scan_input_member", false);
        }
        return false;

    }

    /**
     * Reads the marker that the routing methods put on the InputMemberActivity intent, not the
     * scanner intent, so it is meant for the receiving screen.
     */
    public boolean fromCentralAirInitInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("central_air_scan_result_init")) {
            return intent.getBooleanExtra("central_air_scan_result_init", false);
        }
        return false;

    }
    public boolean fromActivityQryScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("activity_query_scan_input_member")) {
            return intent.getBooleanExtra("activity_query_scan_input_member", false);
        }
        return false;

    }
    /**
     * Receiving-side counterpart of fromActivityQryScanInputMember. Its key is the one added when
     * the activity-query branch opens InputMemberActivity.
     */
    public boolean fromActivityQryInitInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("activity_query_scan_result_init")) {
            return intent.getBooleanExtra("activity_query_scan_result_init", false);
        }
        return false;

    }
    /**
     * Reads the shared InputMemberIntentParam and returns its rejects flag.
     * fromSundryScanInputMember reads the same key, so one parcel tells the two flows apart by its
     * flags.
     */
    public boolean fromRejectsScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("pos_input_member_intent_param")) {
            InputMemberIntentParam inputMemberIntentParam = intent.getParcelableExtra("pos_input_member_intent_param");
            return inputMemberIntentParam.isFromRejects();
        }
        return false;

    }

    /**
     * Same parcel as the rejects check; only the sundry flag is read.
     */
    public boolean fromSundryScanInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("pos_input_member_intent_param")) {
            InputMemberIntentParam inputMemberIntentParam = intent.getParcelableExtra("pos_input_member_intent_param");
            return inputMemberIntentParam.isFromSundry();
        }
        return false;

    }

    /**
     * Marks a scan started from the store-shop order screen. It takes priority over every other
     * marker in autoScanMemberResult and toWXScanInputMember.
     */
    public boolean fromStoreShopOnOrder(Intent intent) {
        if (intent != null && intent.hasExtra("store_shop_to_scan")) {
            return intent.getBooleanExtra("store_shop_to_scan", false);
        }
        return false;

    }

    public boolean fromSearchScan(Intent intent) {
        if (intent != null && intent.hasExtra("search_scan_to_search")) {
            return intent.getBooleanExtra("search_scan_to_search", false);
        }
        return false;
    }

    public boolean fromScanResultSearch(Intent intent) {
        if (intent != null && intent.hasExtra("scan_to_search")) {
            return intent.getBooleanExtra("scan_to_search", false);
        }
        return false;
    }

    public boolean fromShopCartScan(Intent intent) {
        if (intent != null && intent.hasExtra("shop_cart_to_scan")) {
            return intent.getBooleanExtra("shop_cart_to_scan", false);
        }
        return false;
    }

    /**
     * Reads the marker that autoScanMemberResult adds in its electric-search branch.
     * handleInputMember's electric-search branch does not add it.
     */
    public boolean electricSearchToInputMember(Intent intent) {
        if (intent != null && intent.hasExtra("product_search_scan_input_init")) {
            return intent.getBooleanExtra("product_search_scan_input_init", false);
        }
        return false;
    }

    /**
     * Saves the product-side context for the electric-search flow, then opens the scanner without
     * expecting a result. pageSource is "page_source_lsy_native" only for a non-null product whose
     * isLsyNative is true. Member and address fields from an earlier call are left as they were.
     */
    public void goScanInputMember(BaseActivity baseActivity, int searchMode, QrySizeResult sizeResult, Product product, ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList, String num) {
        nSearchMode = searchMode;
        nSizeResult = sizeResult;
        nProduct = product;
        nWarrantyInfoList = warrantyInfoList;
        nNum = num;
        goScanInputMember(baseActivity, false,product!=null&&product.isLsyNative()?"page_source_lsy_native":"");
    }
    /**
     * Saves the member-and-address context and opens the scanner for result with the given request
     * code. With searchMode 2 the routing later sends member and address instead of product data.
     */
    public void goScanInputMember(BaseActivity baseActivity, int searchMode, QryMemberResult.MemberInfo memberInfo, OrderResult.AddressInfo addressInfo, int selectEditAddressReqCode) {
        nSearchMode = searchMode;
        nMemberInfo = memberInfo;
        nAddressInfo = addressInfo;
        this.selectEditAddressReqCode = selectEditAddressReqCode;
        goScanInputMember(baseActivity, true,"");
    }

    /**
     * Both public overloads share this path, which always marks the scan as the electric-search
     * flow. The current screen is finished only when it is SMPMidPageActivity, matched by simple
     * class name.
     */
    private void goScanInputMember(BaseActivity baseActivity, boolean forResult,String pageSource) {
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("search_scan_input_member", true);
        if(!TextUtils.isEmpty(pageSource)){
            intent.putExtra("pageSource",pageSource);
        }
        if (forResult) {
            baseActivity.openActivityForResult(intent, selectEditAddressReqCode);
        } else {
            baseActivity.openActivity(intent);
        }
        if (baseActivity.getClass().getSimpleName().equals(SMPMidPageActivity.class.getSimpleName())) {
            baseActivity.finish();
        }
    }

    /**
     * mProduct is saved before the null check, so the context is stored even when no activity is
     * opened.
     */
    public void goActualScanInputMember(BaseActivity baseActivity, Product product) {
        mProduct = product;
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("search_actual__scan_input_member", true);
        baseActivity.openActivity(intent);
    }

    /**
     * The shelf flow stores its product in nProduct, not mProduct, and that field is shared with
     * other flows.
     */
    public void goActualShelfScanInputMember(BaseActivity baseActivity, Product product) {
        nProduct = product;
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("actual_from_shelf_scan_input_member", true);
        baseActivity.openActivity(intent);
    }

    /**
     * Saves the customer number, air-conditioner product list and size result before the null
     * check. The central-air branches later send them as "custNum", "AirProducts" and the
     * QrySizeResult key.
     */
    public void goCentralAirScanInputMember(BaseActivity baseActivity,String custNum,ArrayList<Product> productArrayList,QrySizeResult sizeResult) {
        nCustNum = custNum;
        nProductList = productArrayList;
        nSizeResult = sizeResult;
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("central_air_plan_scan_input_member", true);
        baseActivity.openActivity(intent);
    }

    /**
     * Like goActualScanInputMember, but with the sample marker, so the routing later uses
     * goSampleInputMember.
     */
    public void goSampleScanInputMember(BaseActivity baseActivity, Product product) {
        mProduct = product;
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("search_sample__scan_input_member", true);
        baseActivity.openActivity(intent);
    }
    /**
     * Overwrites both nProduct and nSizeResult, which the electric-search flow also reads. A later
     * electric-search route in the same session therefore sees this data unless goScanInputMember
     * runs again.
     */
    public void goActivityQryScanInputMember(BaseActivity baseActivity,Product product,QrySizeResult sizeResult) {
        nProduct = product;
        nSizeResult = sizeResult;
        if (baseActivity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(baseActivity, ScanActivity.class.getName());
        intent.putExtra("activity_query_scan_input_member", true);
        baseActivity.openActivity(intent);
    }


    /**
     * Also writes mProduct. The routing methods pass mProduct itself, so the field is unchanged in
     * that case. The product is attached only when non-null; the intent is opened either way.
     */
    public void goSampleInputMember(BaseActivity baseActivity, PluginIntent pluginIntent, Product product) {
        mProduct = product;
        if (baseActivity == null || pluginIntent == null) {
            return;
        }
        if (product != null) {
            pluginIntent.putExtra(Product.class.getSimpleName(), product);
        }
        baseActivity.openActivity(pluginIntent);
    }

    /**
     * Attaches the product as "search_actual_billing" and always adds FROM_POS_HOME, which marks
     * the search-actual flow for InputMemberActivity.
     */
    public void goActualInputMember(BaseActivity baseActivity, PluginIntent pluginIntent, Product product) {
        mProduct = product;
        if (baseActivity == null || pluginIntent == null) {
            return;
        }
        if (product != null) {
            pluginIntent.putExtra("search_actual_billing", product);
        }
        pluginIntent.putExtra(Common.FROM_POS_HOME, true);
        baseActivity.openActivity(pluginIntent);
    }

    /**
     * Routes to the member-input screen without scanned member data. Unlike autoScanMemberResult,
     * rejects and sundry are checked first and handed to InputMemberUtil in mode 0, the store-shop
     * check and the result fallback are missing, and Common.scanProductInputMember is not gated.
     * When nothing matches, nothing opens.
     */
    public void handleInputMember(BaseActivity baseActivity, Intent intent) {
        if (baseActivity == null) {
            return;
        }
        if (intent == null) {
            return;
        }

        PluginIntent pluginIntent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        if (getInstance().fromRejectsScanInputMember(intent)) {
            Product product = null;
            if (intent.hasExtra("pos_input_member_intent_param")) {
                InputMemberIntentParam paramFromSacnIntent = intent.getParcelableExtra("pos_input_member_intent_param");
                if (paramFromSacnIntent != null) {
                    product = paramFromSacnIntent.getmProduct();
                }
            }
            // The product comes from the scanner intent's own parameter, so the rejects flow keeps
            // its product even though no instance field holds it.
            InputMemberUtil.rejectsToInputMember(baseActivity, product, 0, true);
            baseActivity.finish();
            return;
        }

        if (getInstance().fromSundryScanInputMember(intent)) {
            InputMemberUtil.sundryToInputMember(baseActivity, 0, true);
            baseActivity.finish();
            return;
        }

        if (getInstance().fromActualScanInputMember(intent)) {
            pluginIntent.putExtra(Common.SLIDE_POS_HOME, true);
            baseActivity.openActivity(pluginIntent);
            return;
        }

        if (getInstance().fromRedBabyScanInputMember(intent)) {
            pluginIntent.putExtra(Common.RED_BABY_DELIVERY_ENTER, true);
            baseActivity.openActivity(pluginIntent);
            return;
        }

        if (getInstance().fromPhoneMealScanInputMember(intent)) {
            pluginIntent.putExtra(Common.FROM_PHONE, true);
            baseActivity.openActivity(pluginIntent);
            return;
        }

        // Same split on nSearchMode as in autoScanMemberResult. This version does not add the
        // product_search_scan_input_init marker.
        if (getInstance().fromElectricSearchScanInputMember(intent)) {
            if (nSearchMode == 2) {
                if (nMemberInfo != null) {
                    pluginIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), nMemberInfo);
                }
                if (nAddressInfo != null) {
                    pluginIntent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), nAddressInfo);
                }
                pluginIntent.putExtra("address_flag", 2);
                baseActivity.openActivityForResult(pluginIntent, 5);
            } else {
                if (nSizeResult != null) {
                    pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
                }
                if (nProduct != null) {
                    pluginIntent.putExtra(Product.class.getSimpleName(), nProduct);
                }
                if (nWarrantyInfoList != null) {
                    pluginIntent.putParcelableArrayListExtra(AddShopCartParams.WarrantyInfo.class.getSimpleName(), nWarrantyInfoList);
                }
                if (!TextUtils.isEmpty(nNum)) {
                    pluginIntent.putExtra("num", nNum);
                }
                baseActivity.openActivity(pluginIntent);
            }
            return;
        }

        if (getInstance().fromSearchActualScanInputMember(intent)) {
            getInstance().goActualInputMember(baseActivity, pluginIntent, mProduct);
            return;
        }

        if (getInstance().fromSearchSampleScanInputMember(intent)) {
            getInstance().goSampleInputMember(baseActivity, pluginIntent, mProduct);
            return;
        }

        if (getInstance().fromActualShelfScanInputMember(intent)) {
            if (nProduct != null) {
                pluginIntent.putExtra("search_actual_billing", nProduct);
            }
            pluginIntent.putExtra(Common.FROM_SHELF, true);
            baseActivity.openActivity(pluginIntent);
            return;
        }

        if (Common.scanProductInputMember) {
            pluginIntent.putExtra(Common.SCAN_POS_HOME, true);
            if (nProduct != null) {
                pluginIntent.putExtra("scan_actual_info", nProduct);
            }
            baseActivity.openActivity(pluginIntent);
            return;
        }

        if (getInstance().fromCentralAirScanInputMember(intent)) {
            if (nSizeResult != null) {
                pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
            }
            if (nProductList != null) {
                pluginIntent.putParcelableArrayListExtra("AirProducts", nProductList);
            }
            pluginIntent.putExtra("central_air_scan_result_init", true);
            pluginIntent.putExtra("custNum", nCustNum);
            baseActivity.openActivity(pluginIntent);
            return;
        }
        if (getInstance().fromActivityQryScanInputMember(intent)) {
            if (nSizeResult != null) {
                pluginIntent.putExtra(QrySizeResult.class.getSimpleName(), nSizeResult);
            }
            if (nProduct != null) {
                pluginIntent.putExtra("huodongQuery", nProduct);
            }
            pluginIntent.putExtra("activity_query_scan_result_init", true);
            baseActivity.openActivity(pluginIntent);
            return;
        }

        // The Carrefour update branch sends a parameter without member data, because none was
        // scanned. It is the only branch here that finishes the current screen after opening.
        ScanIntentParam param = intent.getParcelableExtra("pos_san_intent_param");
        if (param != null && param.isFromCarrefourCartUpdateMember()) {
            InputMemberIntentParam param2 = new InputMemberIntentParam();
            param2.setFromScanResult2QryMember(true);
            pluginIntent.putExtra("pos_input_member_intent_param", param2);
            baseActivity.openActivity(pluginIntent);
            baseActivity.finish();
        }

    }

    /**
     * @param mode 0:普通流程；2：微+
     */
    public void toInputMember(BaseActivity activity, QueryMemberData queryMemberData,
                              int mode, boolean isMemberResult) {
        // Mode 2 opens the WX input screen with fromPage "store_shop_scan_input_member" and passes
        // isMemberResult through, without finishing here. Any other mode opens InputMemberActivity
        // with the store-shop marker and finishes the current screen.
        if (activity == null) {
            return;
        }
        if (mode == 2) {
            InputMemberIntentParam param = new InputMemberIntentParam();
            param.setFromPage("store_shop_scan_input_member");
            param.setQueryMemberData(queryMemberData);
            WXScanInputMemberActivity.toWxScanInputMemberActivity(activity,
                    param, isMemberResult);
        } else {
            PluginIntent pluginIntent = new PluginIntent(activity, InputMemberActivity.class.getName());
            pluginIntent.putExtra("store_shop_scan_input_member", true);
            InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
            inputMemberIntentParam.setQueryMemberData(queryMemberData);
            pluginIntent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
            activity.openActivity(pluginIntent);
            activity.finish();
        }
    }

    /**
     * WX counterpart of the routing methods. Each flow hands its saved fields to InputMemberUtil
     * or PosHomeUtil with mode 2, and any unmatched intent falls back to the WX screen with an
     * empty parameter. The check order differs from autoScanMemberResult: rejects and sundry come
     * before the scan-product flag here.
     */
    public void toWXScanInputMember(BaseActivity activity, Intent intent) {
        if (activity == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        // Read before any branch but used only by the actual-scan branch. It is null when the
        // intent lacks the key.
        SNStoreActualMemberInput snStoreActualMemberInput
                = intent.getParcelableExtra("sn_store_actual_member_input");
        // The store-shop and shop-cart update paths pass null member data, because the WX screen
        // performs its own lookup in mode 2.
        if (getInstance().fromStoreShopOnOrder(intent) || Common.fromShopCartUpdateMember) {
            Common.isTempMember = false;
            toInputMember(activity, null, 2, false);
            return;
        }
        if (getInstance().fromActualScanInputMember(intent)) {
            PosHomeUtil.getInstance().enterActualSell(activity, 2,
                    snStoreActualMemberInput, 0, false);
            return;
        }

        if (getInstance().fromRedBabyScanInputMember(intent)) {
            InputMemberUtil.redBabyDeliveryInputMember(activity, 2, false);
            return;
        }

        if (getInstance().fromPhoneMealScanInputMember(intent)) {
            PosHomeUtil.getInstance().enterPhoneChargeMeal(activity, 2, false);
            return;
        }

        if (getInstance().fromElectricSearchScanInputMember(intent)) {
            // Mode 2 sends the saved member and address with an empty string and 0 for the
            // remaining arguments. Any other mode sends the saved size result, product, warranty
            // list and quantity.
            if (nSearchMode == 2) {
                InputMemberUtil.electricShopCarToInputMember(activity,
                        nMemberInfo, nAddressInfo, "", 0, 2, false);
            } else {
                InputMemberUtil.electricToInputMember(activity, nSizeResult,
                        nProduct, nWarrantyInfoList, nNum, null, 2, false);
            }
            return;
        }

        if (getInstance().fromSearchActualScanInputMember(intent)) {
            InputMemberUtil.searchActualToInputMember(activity, mProduct, 2, false);
            return;
        }

        if (getInstance().fromSearchSampleScanInputMember(intent)) {
            InputMemberUtil.sampleToInputMember(activity, mProduct, 2, false);
            return;
        }

        if (getInstance().fromActualShelfScanInputMember(intent)) {
            InputMemberUtil.actualShelfInoutMember(activity, 2, nProduct, false);
            return;
        }

        if (getInstance().fromRejectsScanInputMember(intent)) {
            Product product = null;
            if (intent.hasExtra("pos_input_member_intent_param")) {
                InputMemberIntentParam paramFromSacnIntent = intent.getParcelableExtra("pos_input_member_intent_param");
                if (paramFromSacnIntent != null) {
                    product = paramFromSacnIntent.getmProduct();
                }
            }
            InputMemberUtil.rejectsToInputMember(activity, product, 2, false);
            activity.finish();
            return;
        }

        if (getInstance().fromSundryScanInputMember(intent)) {
            InputMemberUtil.sundryToInputMember(activity, 2, false);
            activity.finish();
            return;
        }

        // Unlike the other branches, the scan-product, central-air and activity-query flows build
        // an InputMemberIntentParam whose fromPage tells the WX screen which flow to restore.
        if (Common.scanProductInputMember) {
            InputMemberIntentParam param = new InputMemberIntentParam();
            param.setFromPage("scan_from_pos_home");
            param.setScanActualInfo(nProduct);
            WXScanInputMemberActivity.toWxScanInputMemberActivity(activity,
                    param, false);
            return;
        }

        if (getInstance().fromCentralAirScanInputMember(intent)) {
            InputMemberIntentParam param = new InputMemberIntentParam();
            param.setQrySizeResult(nSizeResult);
            param.setmAirProducts(nProductList);
            param.setFromPage("central_air_scan_result_init");
            param.setCustNum(nCustNum);
            WXScanInputMemberActivity.toWxScanInputMemberActivity(activity,
                    param, false);
            return;
        }
        if (getInstance().fromActivityQryScanInputMember(intent)) {
            InputMemberIntentParam param = new InputMemberIntentParam();
            param.setQrySizeResult(nSizeResult);
            param.setHuodongQueryProduct(nProduct);
            param.setFromPage("activity_query_scan_result_init");
            WXScanInputMemberActivity.toWxScanInputMemberActivity(activity,
                    param, false);
            return;
        }
        InputMemberIntentParam param = new InputMemberIntentParam();
        WXScanInputMemberActivity.toWxScanInputMemberActivity(activity,
                param, false);
    }

    /**
     * Looks up a product by commodity code. A null activity or an empty code returns without
     * calling the listener at all. On a transport failure the listener's onError runs and the
     * request code is shown as an error toast.
     */
    public void searchActualInfo(final BaseActivity activity, String cmmdtyCode, final ScanRequestErrorListener listener) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(cmmdtyCode)) {
            return;
        }
        SearchActualRequest request = new SearchActualRequest();
        request.setCmmdtyCode(cmmdtyCode);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Product>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception error, String requestCode) {
                super.onError(call, response, error, requestCode);
                if (listener != null) {
                    listener.onError();
                }
                activity.displayErrorToast(requestCode);
            }

            @Override
            public void onSuccess(BaseResultT<Product> data, Call call, Response response) {
                super.onSuccess(data, call, response);
                // onError also runs on every successful response before the null check. A listener
                // therefore gets onError on each completion and onSuccess only when the body is
                // non-null.
                if (listener != null) {
                    listener.onError();
                }
                if (data == null) {
                    return;
                }

                if (listener != null) {
                    listener.onSuccess(data);
                }

            }
        });
    }

    /**
     * Fetches the order behind a scanned payment QR code, using its member card number and merge
     * id, then opens the payment screen. On a query error or a non-OK result it shows the message,
     * clears the activity stack except home, and opens the order search with "tab_index".
     * qrCodeInfo must be non-null.
     */
    public void scanQrCodeToPay(BaseActivity baseActivity, QrCodeInfo qrCodeInfo, String pluginBeanStr) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        OrderDetailRequest request = new OrderDetailRequest();
        final String memInCardNo = qrCodeInfo.getMemInCardNo();
        request.setMemInCardNo(memInCardNo);
        final String posMergeId = qrCodeInfo.getPosMergeId();
        request.setPosMergeId(posMergeId);
        OrderUtil.getInstance().queryOrderDetail(baseActivity, new OrderUtil.QryOrderDetailListener() {
            @Override
            public void qryOrderDetailError(String errMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
                PayUtils.getInstance().popAllExceptHomeActivity(baseActivity);
                OrderUtil.getInstance().findOrder(baseActivity,"tab_index");

            }

            @Override
            public void qryOrderDetailSuccess(String result) {
                baseActivity.cancelLoading();
                try {
                    OrderDetailResult orderDetailResult = JsonUtil.deserialize(result, OrderDetailResult.class);
                    if (orderDetailResult != null) {
                        if (orderDetailResult.isOK) {
                            OrderDetailResult.OrderDetail orderDetail = null;
                            // The first order detail is used. It stays null when the data list is
                            // empty, and the payment screen is still opened.
                            if (!CommUtil.isEmpty(orderDetailResult.data)) {
                                orderDetail = orderDetailResult.data.get(0);
                            }
                            // The payment activity is named by its class name string, so renaming
                            // that class breaks this call only at runtime.
                            PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.payment.activity.NewPayActivity");
                            IntentPayParam param = new IntentPayParam();
                            param.setOrderDetail(OrderUtil.getInstance().toJsonStr(orderDetail));
                            param.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(orderDetailResult));
                            param.setScanStorePlusSwingQrCode(true);
                            param.setPosMergeId(posMergeId);
                            param.setMemInCardNo(memInCardNo);
                            // Sharing is on only when the detail exists and its isShare is exactly
                            // "Y". A null detail or any other value gives false.
                            param.setShare(orderDetail != null && "Y".equals(orderDetail.isShare));
                            intent.putExtra(Common.INTENT_PAY_PARAM, param);
                            intent.putExtra(PluginBean.class.getSimpleName(), pluginBeanStr);
                            baseActivity.openActivity(intent);
                            baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                        } else {
                            if (orderDetailResult.error != null) {
                                baseActivity.displayErrorToast(orderDetailResult.error.message);
                            }
                            PayUtils.getInstance().popAllExceptHomeActivity(baseActivity);
                            OrderUtil.getInstance().findOrder(baseActivity,"tab_index");
                        }
                    }
                } catch (Exception e) {

                }


            }
        }, request);
    }

    /**
     * Parses through double so decimal and exponent text is accepted, then truncates toward zero.
     * For example, "12.9" gives 12, "-3.7" gives -3 and "1e3" gives 1000. Empty or null text,
     * unparsable text and values outside the int range all give 0. "NaN" passes both range checks
     * because comparisons with NaN are false, and (int) NaN is 0.
     */
    public int parseInt(String string) {
        int dejectInt = 0;
        if (TextUtils.isEmpty(string)) {
            return dejectInt;
        }
        try {
            double value = Double.parseDouble(string);
            if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
                return dejectInt;
            }else{
                return (int)value;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dejectInt;
    }

    /**
     * The same event object is reused for every call. The flag and member are set on it before
     * posting, and the current activity is then finished.
     */
    public void sendUpdateMemberEvent(BaseActivity activity, QryMemberResult.MemberInfo info, boolean isTempMember) {
        if (activity == null) {
            return;
        }
        if (updateMemberEvent == null) {
            updateMemberEvent = new UpdateMemberEvent();
        }
        updateMemberEvent.setTempMember(isTempMember);
        updateMemberEvent.setMemberInfo(info);
        EventBus.getDefault().post(updateMemberEvent);
        activity.finish();
    }

    /**
     * Returns the scanned text passed to the store-home search, or "" when the intent or the key
     * is missing.
     */
    public String getStoreHomeScanSearchResult(Intent intent) {
        if (intent != null && intent.hasExtra("scan_result_to_search")) {
            return intent.getStringExtra("scan_result_to_search");
        }
        return "";
    }

    public boolean fromStoreHomeScanSearch(Intent intent) {
        if (intent != null && intent.hasExtra("home_scan_to_search")) {
            return intent.getBooleanExtra("home_scan_to_search", false);
        }
        return false;

    }

    /**
     * Sets the product read by the shelf, scan-product and activity-query branches when no go*
     * method has stored one.
     */
    public void setProduct(Product product) {
        this.nProduct = product;
    }

    /**
     * Marks the input as coming from a scan when member data is present, and as a manual switch
     * when it is null. The two flags are always opposite. The member data also goes in the shared
     * parameter, and the current screen finishes.
     */
    public void snStoreActual2InputMember(BaseActivity activity, boolean actualMemberInput, QueryMemberData queryMemberData) {
        if (activity == null) {
            return;
        }
        PluginIntent pluginIntent = new PluginIntent(activity, InputMemberActivity.class.getName());
        SNStoreActualMemberInput snStoreActualMemberInput = new SNStoreActualMemberInput();
        snStoreActualMemberInput.setActualMemberInput(actualMemberInput);
        snStoreActualMemberInput.setScanMemberResult(queryMemberData != null);
        snStoreActualMemberInput.setHandleSwitch(queryMemberData == null);
        pluginIntent.putExtra("sn_store_actual_member_input", snStoreActualMemberInput);
        InputMemberIntentParam inputMemberIntentParam = new InputMemberIntentParam();
        inputMemberIntentParam.setQueryMemberData(queryMemberData);
        pluginIntent.putExtra("pos_input_member_intent_param", inputMemberIntentParam);
        activity.openActivity(pluginIntent);
        activity.finish();
    }

    /**
     * Looks up the store's public member. On an OK result the returned customer number (possibly
     * null) goes to the listener. A failed result shows its error message when present. A
     * transport error or a null body only cancels the loading indicator, and the listener is not
     * called.
     */
    public void queryPublicMember(final BaseActivity baseActivity, String storeCode, final PublicMemberListener publicMemberListener) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        PublicMemberReq publicMemberReq = new PublicMemberReq();
        publicMemberReq.setStoreCode(storeCode);
        OkHttpManager.getInstance().httpCall(publicMemberReq, new JsonCallBack<BaseResultT<String>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception error, String requestCode) {
                super.onError(call, response, error, requestCode);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<String> data, Call call, Response response) {
                super.onSuccess(data, call, response);
                baseActivity.cancelLoading();
                if (data == null) {
                    return;
                }
                if (data.isOK) {
                    String custNum = data.data;
                    if (publicMemberListener != null) {
                        publicMemberListener.backPublicMember(custNum);
                    }
                } else {
                    if (data.error != null) {
                        baseActivity.displayErrorToast(data.error.message);
                    }
                }
            }
        });
    }

    /**
     * Receives the customer number returned by queryPublicMember on an OK response.
     */
    @FunctionalInterface
    public interface PublicMemberListener {
        void backPublicMember(String custNum);
    }

    /**
     * Callback for searchActualInfo. onError runs on every completion, success included, and
     * onSuccess runs only for a non-null body.
     */
    public interface ScanRequestErrorListener {
        void onError();

        void onSuccess(BaseResultT<Product> baseResultT);
    }
}
