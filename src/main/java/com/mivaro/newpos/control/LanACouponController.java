/*
 * Builds coupon and commodity-share codes for customers and passes the results to callback
 * interfaces. getLongUrlQrCode assembles a long query-string URL, and getQrCode sends it in a
 * ConvertShortRequest; the data that comes back is passed on as the picture URL. Sun codes come
 * from a CommodityShareSunCodeRequest whose scene is a JSON-serialized item. For commodity
 * sharing, the calls run in order: getShareCmmdtySunCode, then getShareData, then getSunCode with
 * the scene id the server returns. The sun-code callback lives in a field shared by that chain,
 * and a Common.ENV of "PRE" switches the base URL, bizCode, app id and page.
 */
package com.mivaro.newpos.control;

import android.net.Uri;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.processor.CommodityShareSunCodeRequest;
import com.mivaro.newpos.processor.ConvertShortRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.LifeCycleUtil;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LanACouponController {
    /**
     * Both base URLs end in "?", so getLongUrlQrCode appends the first parameter without a leading
     * separator.
     */
    private static final String LANA_QRCODE_URL_PRD = "https://web.shop.example/project/blueareceive/index?";
    private static final String LANA_QRCODE_URL_PRE = "https://pre.shop.example/project/blueareceive/index?";
    /**
     * Host activity that supplies the loading indicator, string resources and the stored cashier,
     * store and user values; it is fixed at construction and used by every request.
     */
    private BaseActivity baseActivity;
    /**
     * The getShareData and getSunCode responses read this callback, and each sun-code entry point
     * overwrites it. A newer call therefore sends the results of a chain still in flight to the
     * newer callback. Calling getShareData or getSunCode directly reports to whatever was stored
     * last, or to nobody if the field is still null.
     */
    private OnLanAQuerySunCodeCallBack onLanAQuerySunCodeCallBack;

    /**
     * Result of getQrCode: onGetQrCode gets the response data, and onGetQrCodeFail gets the error
     * text, or pos_convert_short_fail when that text is empty.
     */
    public interface OnLanAQueryQrCodeCallBack {
        void onGetQrCode(String pictureUrl);
        void onGetQrCodeFail(String errorMsg);
    }
    /**
     * Result of the sun-code methods; a failure carries the server or call message, or a string
     * resource chosen by the method that failed.
     */
    public interface OnLanAQuerySunCodeCallBack {
        void onGetSunCode(CommodityShareSunCodeResult sunCodeResult);
        void onGetSunCodeFail(String errorMsg);
    }

    public LanACouponController(BaseActivity activity) {
        baseActivity = activity;
    }

    /**
     * 获取长链接二维码
     * @param activityId
     * @param activitySecretKey
     * @param custNum
     * @param phoneNum
     * @return
     */
    public String getLongUrlQrCode(String activityId, String activitySecretKey, String custNum, String phoneNum) {
        // Parameters are appended in a fixed order: activityId, activitySecretKey, custNum,
        // phoneNum, userName, the optional storeName, then snydpage.
        StringBuilder sbQrCodeUrl = new StringBuilder();
        // TextUtils.equals is an exact, case-sensitive match, so any other ENV value, including
        // null, selects the production base.
        if (TextUtils.equals(Common.ENV, "PRE")) {
            sbQrCodeUrl.append(LANA_QRCODE_URL_PRE);
        } else {
            sbQrCodeUrl.append(LANA_QRCODE_URL_PRD);
        }
        // These four values go in as given without encoding, unlike userName, storeName and
        // snydpage.
        sbQrCodeUrl.append("activityId=");
        sbQrCodeUrl.append(activityId);
        sbQrCodeUrl.append("&activitySecretKey=");
        sbQrCodeUrl.append(activitySecretKey);
        sbQrCodeUrl.append("&custNum=");
        sbQrCodeUrl.append(custNum);
        sbQrCodeUrl.append("&phoneNum=");
        sbQrCodeUrl.append(phoneNum);
        sbQrCodeUrl.append("&userName=");
        String userName = ParamUtil.getUserName(baseActivity);
        // Uri.encode percent-encodes the name, so a space becomes %20 and non-ASCII characters
        // become UTF-8 escapes.
        sbQrCodeUrl.append(Uri.encode(userName));
        RoleInfo role = CacheData.getRoleInfo(baseActivity);
        // storeName is added only when a role is cached and its storeName is non-empty; otherwise
        // the parameter is left out entirely rather than sent empty.
        if (role != null && !TextUtils.isEmpty(role.storeName)) {
            sbQrCodeUrl.append("&storeName=");
            sbQrCodeUrl.append(Uri.encode(role.storeName));
        }
        sbQrCodeUrl.append("&snydpage=");
        String bzTages = "/packageBlueA/receive/receive";
        // The page path is encoded twice: the first pass turns each "/" into "%2F", and the second
        // turns that "%" into "%25", so the URL carries %252FpackageBlueA%252Freceive%252Freceive.
        sbQrCodeUrl.append(Uri.encode(Uri.encode(bzTages)));
        // Example: activityId A1, key K, custNum C, phoneNum P, userName "Li Lei" and no cached
        // store give the base followed by
        // activityId=A1&activitySecretKey=K&custNum=C&phoneNum=P&userName=Li%20Lei&snydpage=%252FpackageBlueA%252Freceive%252Freceive.
        return sbQrCodeUrl.toString();
    }

    /**
     * 根据长链接二维码url---》获取短链接二维码图片url
     * @param onLanAQueryQrCodeCallBack
     * @param activityId
     * @param activitySecretKey
     * @param custNum
     * @param phoneNum
     */
    public void getQrCode(final LanACouponController.OnLanAQueryQrCodeCallBack onLanAQueryQrCodeCallBack, String activityId, String activitySecretKey, String custNum, String phoneNum) {
        // The long URL from getLongUrlQrCode travels in longUrl, and the bizCode chosen below
        // depends only on Common.ENV.
        ConvertShortRequest request = new ConvertShortRequest();
        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.bizCode = "1445";//预发布备案码
        } else {
            request.bizCode = "209";//生产备案码
        }
        request.longUrl = getLongUrlQrCode(activityId, activitySecretKey, custNum, phoneNum);
        // Loading is shown here and cancelled in each response callback, except when the activity
        // has already finished.
        baseActivity.displayLoading("");

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<String>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // When LifeCycleUtil reports the activity finished, this returns before
                // cancelLoading and before any listener call, so no UI is touched after that
                // point.
                if (LifeCycleUtil.isFinish(baseActivity)) {
                    return;
                }
                baseActivity.cancelLoading();
                if (onLanAQueryQrCodeCallBack != null) {
                    // An empty or null errorMsg is replaced by the pos_convert_short_fail string,
                    // so the listener receives either the original message or that resource.
                    onLanAQueryQrCodeCallBack.onGetQrCodeFail(TextUtils.isEmpty(errorMsg)
                            ? baseActivity.getString(R.string.pos_convert_short_fail) : errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<String> tBaseResultT, Call call, Response response) {
                super.onSuccess(tBaseResultT, call, response);
                if (LifeCycleUtil.isFinish(baseActivity)) {
                    return;
                }
                baseActivity.cancelLoading();

                // ResultUtil.isSuccess decides the outcome. On success the response data goes to
                // onGetQrCode as is; otherwise StringUtil.getErrorMsg supplies the message, with
                // the same fallback resource.
                if (ResultUtil.isSuccess(tBaseResultT)) {
                    if (onLanAQueryQrCodeCallBack != null) {
                        onLanAQueryQrCodeCallBack.onGetQrCode(tBaseResultT.data);
                    }
                } else {
                    if (onLanAQueryQrCodeCallBack != null) {
                        onLanAQueryQrCodeCallBack.onGetQrCodeFail(StringUtil.getErrorMsg(tBaseResultT,
                                baseActivity.getString(R.string.pos_convert_short_fail)));

                    }
                }
            }
        });
    }

    /**
     * 获取领券太阳码
     * @param callBack
     */
    public void getReceiveCouponSunCode(OnLanAQuerySunCodeCallBack callBack,
                                               String activityId, String activitySecretKey, String custNum, String phoneNum) {
        // The callback is also stored in the shared field, while this method's own response
        // callbacks use the callBack parameter directly.
        onLanAQuerySunCodeCallBack = callBack;
        CommodityShareSunCodeRequest request = new CommodityShareSunCodeRequest();
        // The production app id and page are the defaults, and in PRE both are replaced together.
        request.appId = "APP_ID_PLACEHOLDER";
        request.page = "packageBlueA/receive/receive";
        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.appId = "PRE_APP_ID_PLACEHOLDER";
            request.page = "pages/index/index";
        }
        request.width = String.valueOf(CommonUtil.dp2px(baseActivity, 110));
        CommodityShareSunCodeRequest.Item item = new CommodityShareSunCodeRequest.Item();
        // The item combines the cashier and store codes from stored parameters with the coupon
        // activity values passed in.
        item.staffId = ParamUtil.getCashierId(baseActivity);
        item.storeCode = ParamUtil.getStoreCode(baseActivity);
        item.activityId = activityId;
        item.activitySecretKey = activitySecretKey;
        item.custNum = custNum;
        item.phoneNum = phoneNum;
        // userName and storeName are percent-encoded before serialization, so the JSON scene holds
        // the encoded text, for example Li%20Lei.
        item.userName = Uri.encode(ParamUtil.getUserName(baseActivity));
        RoleInfo role = CacheData.getRoleInfo(baseActivity);
        if (role != null && !TextUtils.isEmpty(role.storeName)) {
            item.storeName = Uri.encode(role.storeName);
        }
        // The whole item becomes one JSON string in scene; storeName stays unset when no role, or
        // an empty storeName, is cached.
        request.scene = JsonUtil.serialize(item);

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareSunCodeResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);

                baseActivity.cancelLoading();
                callBack.onGetSunCodeFail(TextUtils.isEmpty(errorMsg)
                        ? baseActivity.getString(R.string.get_suncode_error) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareSunCodeResult> tBaseResultT, Call call, Response response) {
                super.onSuccess(tBaseResultT, call, response);

                baseActivity.cancelLoading();
                // Success requires a non-null result with isOK true and non-null data. Any other
                // result goes to onGetSunCodeFail, with get_suncode_error as the fallback message
                // for StringUtil.getErrorMsg.
                if (tBaseResultT != null && tBaseResultT.isOK && tBaseResultT.data != null) {
                    if (callBack != null) {
                        callBack.onGetSunCode(tBaseResultT.data);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onGetSunCodeFail(StringUtil.getErrorMsg(tBaseResultT,
                                baseActivity.getString(R.string.get_suncode_error)));
                    }
                }
            }
        });
    }

    /**
     * 获取电子价签小程序分享码
     * @param callBack
     * @param cmmdtyCode
     * @param sharePrice
     * @param nowPrice
     * @param originalPrice
     * @param discountPrice
     * @param blueACouponActID
     * @param shareNum
     */
    public void getShareCmmdtySunCode(LanACouponController.OnLanAQuerySunCodeCallBack callBack,
                                      final String cmmdtyCode, final String sharePrice, final String nowPrice, final String originalPrice,
                                      final String discountPrice, final String blueACouponActID, final int shareNum) {
        // Starts the three-step chain; the stored callback receives either the final sun code or
        // the first failure.
        onLanAQuerySunCodeCallBack = callBack;
        // Step one: OfflineShareController fetches the share count, and that result only feeds the
        // shareTime of the next request.
        OfflineShareController.getInstance().getShareNum(baseActivity, new OfflineShareController.OnCommodityShareNumCallBack() {
            @Override
            public void onGetShareNum(CommodityShareNum response) {
                // shareNum is passed through as the commodity limit of getShareData.
                getShareData(response, cmmdtyCode, sharePrice, nowPrice, originalPrice, discountPrice, blueACouponActID, shareNum);
            }

            @Override
            public void onGetShareNumFail(String errorMsg) {
                // A failure here ends the chain: loading is cancelled and the error text is passed
                // on unchanged, with no fallback resource.
                baseActivity.cancelLoading();
                if (callBack != null) {
                    callBack.onGetSunCodeFail(errorMsg);
                }
            }
        });
    }

    /**
     * 获取电子价签商品分享入口
     *
     * @param commodityShareNum
     * @param cmmdtyCode
     * @param sharePrice
     * @param originalPrice
     * @param limit
     */
    public void getShareData(CommodityShareNum commodityShareNum, final String cmmdtyCode, final String sharePrice,
                             final String nowPrice, final String originalPrice, final String discountPrice, final String blueACouponActID, final int limit) {
        CommodityPriceShareRequest request = new CommodityPriceShareRequest();
        request.storeCode = ParamUtil.getStoreCode(baseActivity);
        request.staffId = ParamUtil.getCashierId(baseActivity);
        // shareTime comes from the share-count result of step one.
        request.shareTime = OfflineShareController.getInstance().getShareTime(commodityShareNum);
        List<CommodityPriceShareRequest.Commodity> list = new ArrayList<CommodityPriceShareRequest.Commodity>();
        CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
        request.channelId = "1";

        commodity.commodityCode = cmmdtyCode;
        commodity.sharePrice = OfflinePriceShareUtil.getNoEmptyPrice(sharePrice);
        commodity.sellingPrice = OfflinePriceShareUtil.getNoEmptyPrice(nowPrice);
        commodity.originalPrice = OfflinePriceShareUtil.getNoEmptyPrice(originalPrice);
        commodity.discountPrice = OfflinePriceShareUtil.getNoEmptyPrice(discountPrice);
        commodity.blueACouponActID = blueACouponActID;
        commodity.limit = limit;
        // The request always carries exactly one commodity, built from this call's code, four
        // prices, coupon activity id and limit.
        list.add(commodity);
        request.commoditys = list;

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityPriceResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);

                // An error ends the chain here, with get_share_error as the fallback text.
                baseActivity.cancelLoading();
                if (onLanAQuerySunCodeCallBack != null) {
                    onLanAQuerySunCodeCallBack.onGetSunCodeFail(TextUtils.isEmpty(errorMsg)
                            ? baseActivity.getString(R.string.get_share_error) : errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> response, Call call, Response response1) {
                super.onSuccess(response, call, response1);

                // A null result, isOK false or null data ends the chain with loading cancelled. On
                // success, loading stays up until getSunCode's response, and response.data.data
                // becomes the sceneId.
                if (response == null || !response.isOK || response.data == null) {
                    baseActivity.cancelLoading();
                    if (onLanAQuerySunCodeCallBack != null) {
                        onLanAQuerySunCodeCallBack.onGetSunCodeFail(StringUtil.getErrorMsg(response,
                                baseActivity.getString(R.string.get_share_error)));
                    }
                    return;
                }

                // 用返回的分享场景id获取太阳码
                getSunCode(baseActivity, response.data.data, cmmdtyCode, sharePrice);
            }
        });
    }

    /**
     * 获取商品分享太阳码
     *
     * @param baseActivity
     * @param cmmdtyCode
     * @param sharePrice
     */
    public void getSunCode(final BaseActivity baseActivity, String sceneId, String cmmdtyCode, String sharePrice) {
        // The baseActivity parameter shadows the field, so the request context and the response
        // callbacks use the activity passed in; getShareData passes the field.
        CommodityShareSunCodeRequest request = new CommodityShareSunCodeRequest();
        request.appId = "APP_ID_PLACEHOLDER";

        // The production defaults differ from getReceiveCouponSunCode only in page, and PRE uses
        // the same app id and page as that method.
        request.page = "pages/normalFourPage/normal/index";
        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.appId = "PRE_APP_ID_PLACEHOLDER";
            request.page = "pages/index/index";
        }
        request.width = String.valueOf(CommonUtil.dp2px(baseActivity, 110));
        CommodityShareSunCodeRequest.Item item = new CommodityShareSunCodeRequest.Item();
        // sceneId carries the id returned by getShareData's request, and the commodity code and
        // share price travel with it in the scene JSON.
        item.sceneId = sceneId;
        item.staffId = ParamUtil.getCashierId(baseActivity);
        item.storeCode = ParamUtil.getStoreCode(baseActivity);
        item.cmmdtyCode = cmmdtyCode;
        item.sharePrice = sharePrice;

        // Fixed channel and utm values are sent with every commodity share code.
        item.channelType = "5";
        item.utm_medium = "dn-dj";
        item.utm_source = "gwcfx";

        request.scene = JsonUtil.serialize(item);

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareSunCodeResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                if (onLanAQuerySunCodeCallBack != null) {
                    onLanAQuerySunCodeCallBack.onGetSunCodeFail(TextUtils.isEmpty(errorMsg)
                            ? baseActivity.getString(R.string.get_suncode_error) : errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareSunCodeResult> response, Call call, Response response1) {
                super.onSuccess(response, call, response1);

                baseActivity.cancelLoading();
                // Same success rule as the receive-coupon code: a non-null result, isOK true and
                // non-null data. Loading was cancelled just before, so the chain's loading ends on
                // either outcome.
                if (response != null && response.isOK && response.data != null) {
                    if (onLanAQuerySunCodeCallBack != null) {
                        onLanAQuerySunCodeCallBack.onGetSunCode(response.data);
                    }
                } else {
                    if (onLanAQuerySunCodeCallBack != null) {
                        onLanAQuerySunCodeCallBack.onGetSunCodeFail(StringUtil.getErrorMsg(response,
                                baseActivity.getString(R.string.get_suncode_error)));
                    }
                }
            }
        });
    }
}
