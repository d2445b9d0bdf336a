/*
 * Asks for an item's credit amount and purchase limit for the current store; the class is marked
 * deprecated. setParams stores the item and distributor codes, and getRequestBody adds the
 * logged-in store code plus four region codes from the selected store. The reply is mapped to
 * BlueAAmountAndLimitResp and wrapped as a true result when isSuccess() holds. A null mapping or a
 * parse exception gives false.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.BlueAAmountAndLimitResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功    能：获取蓝A额度和商品限购数
 */
@Deprecated
public class GetBlueAAmountAndLimitTask extends MSTSuningJsonTask {

    private String snCmmdtyCode;
    private String distributorCode;
    private static final String LOG_TAG = GetBlueAAmountAndLimitTask.class
            .getSimpleName();

    public GetBlueAAmountAndLimitTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Example: item code "100" with an empty distributor and no selected store yields six
        // pairs, namely snCmmdtyCode, storeCode and four empty region codes.
        List<NameValuePair> param = new ArrayList<>();

        param.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        // When the code is null or zero length, the distributor pair is left out entirely instead
        // of being sent empty.
        if(!GeneralUtils.isNullOrZeroLenght(distributorCode)) {
            param.add(new BasicNameValuePair("distributorCode", distributorCode));
        }
        param.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));

        // Region codes come only from the selected store. Without one, all four keys are still
        // sent with empty values, so the body always has the same four region keys.
        StoreInfo storeInfo = MSTLoginManager.getSelectStoreInfo();
        if(storeInfo != null) {
            param.add(new BasicNameValuePair("provinceCode", storeInfo.getProvCode()));
            param.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            param.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            param.add(new BasicNameValuePair("townCode", storeInfo.getTownCode()));
        }
        else {
            param.add(new BasicNameValuePair("provinceCode", ""));
            param.add(new BasicNameValuePair("cityCode", ""));
            param.add(new BasicNameValuePair("districtCode", ""));
            param.add(new BasicNameValuePair("townCode", ""));
        }
        return param;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.MST_LSY_BASE_URL)
                .append("fourthPage/b2b/getBlueAAmountAndLimit.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base handler has run, the returned result wraps the error's message text.
        return new BasicNetResult(error.getMessage());
    }

    public void setParams(String snCmmdtyCode,
                          String distributorCode) {
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result = null;
        try {

            BlueAAmountAndLimitResp data = GsonHelper.toType(response, BlueAAmountAndLimitResp.class);
            if(data == null) {
                return new BasicNetResult(false);
            }
            // 请求失败时返回 null
            if(data.isSuccess()) {
                result = new BasicNetResult(true, data);
            }
        } catch (Exception e) {
            // Exceptions, including one thrown while mapping the JSON, are logged with the class
            // name and turned into a false result.
            SuningLog.e(LOG_TAG, "onNetResponse: " + e);
            result = new BasicNetResult(false);
        }
        return result;
    }

}
