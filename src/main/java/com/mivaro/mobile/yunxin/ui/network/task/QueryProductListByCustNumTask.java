/*
 * Queries a paged product list for a customer, building a different request shape and endpoint
 * depending on the configured app code. setParams stores the customer, tab, page, company and
 * channel values. getRequestBody reads them and adds the store and app fields, plus token and
 * location fields for the SNJZG app code, while getUrl picks the matching URL by the same app-code
 * test. onNetResponse checks meta.result, maps data.commodityList into ProductListDialogEntity
 * items with two-decimal prices, and reports each failure to LogStatisticsUtils before returning
 * null.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDTO;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDialogEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryProductListByCustNumTask extends SuningJsonTask {
    private static final String TAG = "QueryCrmOrderListByCustNumTask";
    private String custNum;
    private String fuzzyQuery;
    private String pageNumber;
    private String tab;
    private String mShopCode;
    private String mCompanyType;
    private String mChannelId;
    private Context context;

    public QueryProductListByCustNumTask(Context context) {
        this.context = context;
        // These empty defaults keep these name-value pairs non-null when setParams has not been
        // called. Tab, company type and channel have no default.
        custNum = "";
        fuzzyQuery = "";
        pageNumber = "";
    }

    @Override
    public boolean encryptResponseBody() {
        return SuningCaller.getInstance().isEncryptEnable();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<NameValuePair>();
        body.add(new BasicNameValuePair("custNo", custNum));
        body.add(new BasicNameValuePair("currentPage", pageNumber));
        String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
        body.add(new BasicNameValuePair("appCode", appCode));
        body.add(new BasicNameValuePair("sourceType", "02"));
        body.add(new BasicNameValuePair("shopCode", ChatUtils.getUserStoreCode()));
        // getUrl repeats this literal app-code check, so both must change together to keep the
        // request shape and the endpoint in step.
        if ("SNJZG".equals(appCode)) {
            body.add(new BasicNameValuePair("authId", YunXinConfig.getInstance().getThirdToken()));
            // The short tab codes are rewritten into the field itself. A second call sees the
            // already-mapped name, matches neither branch and sends it unchanged. Other codes,
            // such as "02", are sent as given.
            if ("03".equals(tab)) {
                tab = "favorList";
            } else if ("01".equals(tab)) {
                tab = "shoppingCart";
            }
            body.add(new BasicNameValuePair("tabType", tab));
            body.add(new BasicNameValuePair("cityCode", LocationUtils.getCityCode(null)));
            body.add(new BasicNameValuePair("provCode", LocationUtils.getProvCode()));
            body.add(new BasicNameValuePair("districtCode", LocationUtils.getDistrictlesCode(null)));
            body.add(new BasicNameValuePair("town", LocationUtils.getTownCode()));
        } else {
            // Company type and channel id are not defaulted in setParams, so they are sent exactly
            // as the caller passed them, possibly null.
            body.add(new BasicNameValuePair("companyType", mCompanyType));
            body.add(new BasicNameValuePair("tabType", tab));
            body.add(new BasicNameValuePair("channelId", mChannelId));
        }
        return body;
    }

    @Override
    public String getUrl() {
        String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
        if ("SNJZG".equals(appCode)) {
            return YunxinChatConfig.getInstance(context).getProductListUrlJZG();
        }
        return YunxinChatConfig.getInstance(context).getProductListUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    /**
     * Customer, tab and page are normalised to "" when empty. The remaining three values are
     * stored without any check.
     */
    public void setParams(String custNum, String tab, String pageNumber, String shopCode, String companyType, String channelId) {
        this.custNum = TextUtils.isEmpty(custNum) ? "" : custNum;
        this.tab = TextUtils.isEmpty(tab) ? "" : tab;
        this.pageNumber = TextUtils.isEmpty(pageNumber) ? "" : pageNumber;
        this.mCompanyType = companyType;
        this.mShopCode = shopCode;
        this.mChannelId = channelId;
    }

    @Override
    public String toString() {
        return "QueryCrmOrderListByCustNumTask{" +
                "custNum='" + custNum + '\'' +
                "fuzzyQuery='" + fuzzyQuery + '\'' +
                "pageNumber='" + pageNumber + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {

        SuningLog.i(TAG, "_fun#onNetResponse");
        // A null response is logged under "apporderlist" with code 2102, the same code used for a
        // non-success meta.
        if (null == response) {
            SuningLog.w(TAG, "_fun#onNetResponse:result is null!");
            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("apporderlist", "2102"),
                    "接口成功数据为空,No Data pageNumber = " + pageNumber, this.getClass());
            return null;
        }

        String result = "";
        // 获取meta
        JSONObject meta = response.optJSONObject("meta");
        if (meta != null) {
            result = meta.optString("result");
        }
        // A missing meta object leaves result as "", so it is treated like any other non-success
        // answer.
        if (!"success".equals(result)) {
            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("apporderlist", "2102"),
                    "接口成功数据为空,No Data pageNumber = " + pageNumber, this.getClass());
            return null;
        }

        JSONObject jsonObject = response.optJSONObject("data");
        if (null != jsonObject) {
            ProductListDTO productListDTO = new ProductListDTO();
            try {
                JSONArray dataArray = jsonObject.optJSONArray("commodityList");
                if (null != dataArray) {
                    List<ProductListDialogEntity> orderListDialogEntityArrayList = new ArrayList<ProductListDialogEntity>();
                    int size = dataArray.length();
                    for (int i = 0; i < size; i++) {
                        // Reusing jsonObject for each element does no harm, because the data
                        // object is not read again once dataArray is taken. If an element is not
                        // an object, getJSONObject throws, and the catch below discards the whole
                        // page.
                        jsonObject = dataArray.getJSONObject(i);
                        ProductListDialogEntity orderListDialogEntity = new ProductListDialogEntity();
                        orderListDialogEntity.setShopCode(jsonObject.optString("shopCode"));
                        orderListDialogEntity.setCmmdtyCode(jsonObject.optString("cmmdtyCode"));
                        orderListDialogEntity.setCmmdtyName(jsonObject.optString("cmmdtyName"));
                        orderListDialogEntity.setCmmdtyImg(jsonObject.optString("cmmdtyImg"));
                        orderListDialogEntity.setCmmdtyUrl(jsonObject.optString("cmmdtyUrl"));
                        String price = jsonObject.optString("price");
                        // Non-empty prices are reformatted to two decimals, so "12.5" becomes
                        // "12.50" and "8" becomes "8.00". A value Float cannot parse keeps its raw
                        // text, because that failure is caught here.
                        if (!TextUtils.isEmpty(price)) {
                            DecimalFormat df = null;
                            try {
                                df = new DecimalFormat("0.00");
                                price = df.format(Float.parseFloat(price));
                            } catch (Exception e) {
                                SuningLog.e(TAG, "string format occur exception:" + e);
                            }
                        }
                        orderListDialogEntity.setPrice(price);
                        orderListDialogEntityArrayList.add(orderListDialogEntity);
                        // This runs on every iteration with the same list instance, so the DTO
                        // ends up holding the full list. An empty commodityList never reaches this
                        // line and returns a success result with no list set on the DTO.
                        productListDTO.setProductList(orderListDialogEntityArrayList);
                    }
                    return new CommonNetResult<ProductListDTO>(true, productListDTO);
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#onNetResponse:parse json object occurred exception");
            }
        }
        // Reached when data or commodityList is missing, or when an element failed to parse. These
        // cases are logged with code 2101 rather than 2102, and the message includes the page and
        // the fuzzy query.
        LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("apporderlist", "2101"), "接口成功返回异常:No Data pageNumber = " + pageNumber + " and productName = " + fuzzyQuery, this.getClass());
        return null;
    }

}
