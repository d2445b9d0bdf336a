/*
 * Makes server calls and builds data for offline sharing: cancelling a share, reading the share
 * limits, paging through the current staff member's shares, and querying promotions for products
 * to share. Promotion data flows from either buildMainProductData overload into
 * queryOfflineSalesPromotion, which wraps the list in a single ProductData. getShareNum fetches
 * the limit entries that getMaxNum, getMaxTypeCount and getShareTime then look up by key. Shop
 * code and staff id are read from ParamUtil for each request, and results reach callers only
 * through listener interfaces.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionParams;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.processor.CancelShareRequest;
import com.mivaro.newpos.processor.QueryGlobalContantsRequest;
import com.mivaro.newpos.processor.QueryMyShareProductsRequest;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OfflineShareController {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object.
     */
    private static volatile OfflineShareController instance = null;

    private OfflineShareController() {
    }

    public static OfflineShareController getInstance() {

        if (instance == null) {
            synchronized (OfflineShareController.class) {
                if (instance == null) {
                    instance = new OfflineShareController();
                }
            }
        }
        return instance;
    }


    /**
     * For each cancelShareRequest call, one method is invoked: success for an OK BaseResult, and
     * fail for a transport error or any other response.
     */
    public interface CancelShareListener {
        void onCancelShareSuccess(BaseResult result);

        void onCancelShareGetFail(String error);
    }

    /**
     * Cancels the share actId for the current cashier and the selected shop. The listener must be
     * non-null, since both callbacks call it without a check.
     */
    public void cancelShareRequest(Context context, String actId, final CancelShareListener cancelShareListener) {
        CancelShareRequest request = new CancelShareRequest();
        request.setActId(actId);
        String staffNo = ParamUtil.getCashierId(context);
        request.setStaffId(staffNo);
        String shopId = ParamUtil.getSlectedShopCode(context);
        request.setShopCode(shopId);
        OkHttpManager.getInstance().httpCall(request, new StringCallBack(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelShareListener.onCancelShareGetFail(errorMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                // The string body is parsed here rather than by the callback; a null parse or isOK
                // false counts as failure.
                BaseResult baseResult = JsonUtil.deserializeWithOutExce(result, BaseResult.class);
                if (baseResult != null && baseResult.isOK) {
                    cancelShareListener.onCancelShareSuccess(baseResult);
                } else {
                    // The fallback system_error text is replaced by the server's error.message
                    // only when error and its message are both present.
                    String errorMsg = context.getString(R.string.system_error);
                    if (baseResult != null && baseResult.error != null && !TextUtils.isEmpty(baseResult.error.message)) {
                        errorMsg = baseResult.error.message;
                    }
                    cancelShareListener.onCancelShareGetFail(errorMsg);
                }
            }
        }, true);
    }

    /**
     * 组装单品分享数据，构造店内价格，获取圈选促销
     *
     * @param param
     */
    public List<QueryOfflineSalesPromotionParams.MainProductData> buildMainProductData(CommodityShareIntentParam param) {
        // Returns an empty list for null input, otherwise a one-element list for the single shared
        // product. The share price is sent as the list price with quantity 1, both flag fields are
        // "0", and the merchant code is whatever Common.salesShopCode holds at the time of the
        // call.
        if (param == null) {
            return new ArrayList<>();
        }
        List<QueryOfflineSalesPromotionParams.MainProductData> dataList = new ArrayList<>();
        // 主推商品信息
        QueryOfflineSalesPromotionParams.MainProductData data = new QueryOfflineSalesPromotionParams.MainProductData();
        data.setCommdtyCode(param.getCommodityCode());
        data.setBusinessSign("0");
        data.setMarketingActivityType("0");
        data.setProductListPrice(param.getSharePrice());
        data.setProductQty("1");
        data.setMerchantCode(Common.salesShopCode);
        dataList.add(data);
        return dataList;
    }

    /**
     * 查分享数量的接口回调
     */
    public interface OnCommodityShareNumCallBack {
        void onGetShareNum(CommodityShareNum data);

        void onGetShareNumFail(String errorMsg);
    }

    /**
     * 查分享数量
     */
    public void getShareNum(final BaseActivity context, final OnCommodityShareNumCallBack onCommodityShareNumCallBack) {
        // Requests the global constant "FXPZ"; its constantValueDtoList is what getMaxNum,
        // getMaxTypeCount and getShareTime read.
        final QueryGlobalContantsRequest request = new QueryGlobalContantsRequest();
        request.constant = "FXPZ";
        // A loading indicator is shown before the call. Both callbacks call cancelLoading after
        // super, so it is removed whichever callback runs.
        context.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareNum>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                context.cancelLoading();
                if (onCommodityShareNumCallBack != null) {
                    // An empty error message is replaced by get_share_error; a null callback is
                    // tolerated in both branches.
                    onCommodityShareNumCallBack.onGetShareNumFail(TextUtils.isEmpty(message) ? context.getString(R.string.get_share_error) : message);
                }
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareNum> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                // Success needs the result, its isOK flag and its data. Otherwise
                // StringUtil.getErrorMsg builds the message from the result, with get_share_error
                // as the default.
                if (result != null && result.isOK && result.data != null) {
                    if (onCommodityShareNumCallBack != null) {
                        onCommodityShareNumCallBack.onGetShareNum(result.data);
                    }
                } else {
                    if (onCommodityShareNumCallBack != null) {
                        onCommodityShareNumCallBack.onGetShareNumFail(StringUtil.getErrorMsg(result, context.getString(R.string.get_share_error)));
                    }
                }
            }
        });
    }


    /**
     * 获取最大分享次数
     *
     * @param commodityShareNumData
     * @return
     */
    public int getMaxNum(CommodityShareNum commodityShareNumData) {
        // Starts at 1 and takes the value of the first entry keyed "0002". Example: value "5"
        // gives 5. A value of "abc" or null fails parsing and keeps 1, and the loop still stops,
        // so later entries with that key are ignored. A null argument, an empty list or no
        // matching entry also give 1.
        int num = 1;
        if (commodityShareNumData != null && !CommonUtil.isEmpty(commodityShareNumData.constantValueDtoList)) {
            for (CommodityShareNum.Limit limit : commodityShareNumData.constantValueDtoList) {
                if (limit != null && TextUtils.equals(limit.key, "0002")) {
                    try {
                        num = Integer.parseInt(limit.value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        return num;
    }

    /**
     * 获取最大分享种类数
     *
     * @param commodityShareNumData
     * @return
     */
    public int getMaxTypeCount(CommodityShareNum commodityShareNumData) {
        // Same lookup as getMaxNum but for key "0003", with the same default of 1 and the same
        // stop at the first matching entry even when its value does not parse.
        int count = 1;
        if (commodityShareNumData != null && !CommonUtil.isEmpty(commodityShareNumData.constantValueDtoList)) {
            for (CommodityShareNum.Limit limit : commodityShareNumData.constantValueDtoList) {
                if (limit != null && TextUtils.equals(limit.key, "0003")) {
                    try {
                        count = Integer.parseInt(limit.value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        return count;
    }

    /**
     * 获取分享截至时间
     *
     * @param commodityShareNumData
     * @return
     */
    public String getShareTime(CommodityShareNum commodityShareNumData) {
        // Returns the value of the first entry keyed "0001" unchanged, which may itself be null;
        // with no match the result is the empty string.
        String shareTime = "";

        if (commodityShareNumData != null && !CommonUtil.isEmpty(commodityShareNumData.constantValueDtoList)) {
            for (CommodityShareNum.Limit limit : commodityShareNumData.constantValueDtoList) {
                if (limit != null && TextUtils.equals(limit.key, "0001")) {
                    shareTime = limit.value;
                    break;
                }
            }
        }
        return shareTime;
    }

    /**
     * 查询我的分享的监听
     */
    public interface QueryMyShareListener {
        void onGetDataSuccess(QueryMyShareProductsResult result);

        void onGetFail();
    }

    /**
     * 查询我的分享
     */
    public void queryMyShareRequest(Context context, int pageSize, int pageNum, final QueryMyShareListener queryMyShareListener) {
        // Page number and size are sent as strings, together with the selected shop code and the
        // cashier id as staff id.
        QueryMyShareProductsRequest request = new QueryMyShareProductsRequest();
        String shopId = ParamUtil.getSlectedShopCode(context);
        request.setShopCode(shopId);
        String staffNo = ParamUtil.getCashierId(context);
        request.setStaffId(staffNo);
        request.setPageNo(String.valueOf(pageNum));
        request.setSize(String.valueOf(pageSize));
        OkHttpManager.getInstance().httpCall(request, new StringCallBack(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                queryMyShareListener.onGetFail();
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                QueryMyShareProductsResult queryMyShareProductsResult = null;
                // Only an empty body counts as failure here. A non-empty body is parsed and passed
                // to onGetDataSuccess without checking whether parsing produced an object or an OK
                // result.
                if (!TextUtils.isEmpty(result)) {
                    queryMyShareProductsResult = JsonUtil.deserializeWithOutExce(result, QueryMyShareProductsResult.class);
                    queryMyShareListener.onGetDataSuccess(queryMyShareProductsResult);
                } else {
                    queryMyShareListener.onGetFail();
                }
            }
        }, true);
    }

    /**
     * 圈选促销的接口回调
     */
    public interface OnQueryOfflineSalesPromotionCallBack {
        void onQueryOfflineSalesPromotionSuccess(QueryOfflineSalesPromotionResult result);

        void onQueryOfflineSalesPromotionFail(String errorMsg);
    }

    /**
     * 圈选促销
     *
     * @param context
     * @param mainProductData
     */
    public void queryOfflineSalesPromotion(final BaseActivity context, List<QueryOfflineSalesPromotionParams.MainProductData> mainProductData, final OnQueryOfflineSalesPromotionCallBack onQueryOfflineSalesPromotionCallBack) {
        // A null or empty list returns at once, with no loading indicator and neither callback
        // called.
        if (CommonUtil.isEmpty(mainProductData)) {
            return;
        }
        QueryOfflineSalesPromotionParams requestParams = new QueryOfflineSalesPromotionParams();
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // The store id is set only when a cached RoleInfo exists; otherwise the request is sent
        // without it.
        if (roleInfo != null) {
            requestParams.setEntityStoreId(roleInfo.storeCode);
        }
        // Fixed literal values sent with every promotion query, independent of the input.
        requestParams.setBonusTriggerId("126");
        requestParams.setChannelId("64");
        requestParams.setDeliveryMode("3");
        List<QueryOfflineSalesPromotionParams.ProductData> productList = new ArrayList<>();
        // All main products go into one ProductData, so the request carries a single product
        // entry.
        QueryOfflineSalesPromotionParams.ProductData productData = new QueryOfflineSalesPromotionParams.ProductData();
        productData.setMainProductList(mainProductData);
        productList.add(productData);
        requestParams.setProductList(productList);
        context.displayLoading("");
        OkHttpManager.getInstance().httpCall(requestParams, new JsonCallBack<BaseResultT<QueryOfflineSalesPromotionResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                if (onQueryOfflineSalesPromotionCallBack != null) {
                    // Transport errors reach the fail callback, with system_error when no message
                    // is given.
                    onQueryOfflineSalesPromotionCallBack.onQueryOfflineSalesPromotionFail(TextUtils.isEmpty(errorMsg) ? context.getString(R.string.system_error) : errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<QueryOfflineSalesPromotionResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                // A response counts as successful only when it is non-null, isOK and has data.
                if (result != null && result.isOK && result.data != null) {
                    if (onQueryOfflineSalesPromotionCallBack != null) {
                        onQueryOfflineSalesPromotionCallBack.onQueryOfflineSalesPromotionSuccess(result.data);
                    }
                } else {
                    // A non-OK response only shows a system_error toast;
                    // onQueryOfflineSalesPromotionFail is not called on this path.
                    context.showToast(context.getString(R.string.system_error));
                }
            }
        });
    }

    /**
     * 组装线下价格分享数据，构造店内价格，获取圈选促销
     *
     * @param datas
     */
    public List<QueryOfflineSalesPromotionParams.MainProductData> buildMainProductData(List<OfflinePriceShareIntentParam> datas) {
        // Builds one entry per OfflinePriceShareIntentParam, with the same fixed fields as the
        // single-product overload. A null or empty list gives an empty list, and elements must be
        // non-null since each is read without a check.
        if (CommonUtil.isEmpty(datas)) {
            return new ArrayList<>();
        }
        List<QueryOfflineSalesPromotionParams.MainProductData> result = new ArrayList<>();
        for (OfflinePriceShareIntentParam param : datas) {
            // 主推商品信息
            QueryOfflineSalesPromotionParams.MainProductData data = new QueryOfflineSalesPromotionParams.MainProductData();
            data.setCommdtyCode(param.getCommodityCode());
            data.setBusinessSign("0");
            data.setMarketingActivityType("0");
            data.setProductListPrice(param.getSharePrice());
            data.setProductQty("1");
            data.setMerchantCode(Common.salesShopCode);
            result.add(data);
        }
        return result;
    }
}
