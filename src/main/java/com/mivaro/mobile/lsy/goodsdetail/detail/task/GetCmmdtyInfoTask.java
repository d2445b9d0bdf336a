/*
 * Fetches basic information for one item and picks one of two request shapes by the function key
 * in ReqCmmdtyDetailParams. setParams has to run before getRequestBody or getUrl, since both
 * dereference reqParams. The key "B2c" selects the goodsCode parameter and the spot4Page path; any
 * other key, null included, selects snCmmdtyCode and plat4Page. The reply becomes a
 * ProductInfoResp. It is reported as true on success, as the server message for two specific
 * codes, and as false otherwise.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：商品信息获取
 */
public class GetCmmdtyInfoTask extends MSTSuningJsonTask {
    private ReqCmmdtyDetailParams reqParams;
    private static final String LOG_TAG = GetCmmdtyInfoTask.class
            .getSimpleName();

    public GetCmmdtyInfoTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        // The comparison is exact and case-sensitive, so "B2C" or "b2c" take the else branch.
        // Example: key "B2c" with code "123" sends goodsCode=123 to the spot4Page
        // getGoodsBasicInfo path.
        if("B2c".equals(reqParams.getFuncKey())) {
            parameter.add(new BasicNameValuePair("goodsCode",reqParams.getCmmdtyCode()));
        } else {
            parameter.add(new BasicNameValuePair("snCmmdtyCode",reqParams.getCmmdtyCode()));
        }

        // The supplier code travels under the distributorCode key. A null or zero-length value
        // leaves that key out of the body.
        if(!GeneralUtils.isNullOrZeroLenght(reqParams.getSupplierCode())) {
            parameter.add(new BasicNameValuePair("distributorCode",reqParams.getSupplierCode()));
        }

        // The store code comes from the login state even when reqParams carries its own StoreInfo.
        parameter.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));

        // Region codes come from the request's store first and then from the selected store. If
        // both are null, all four keys are sent empty.
        StoreInfo storeInfo = reqParams.getStoreInfo();
        if(storeInfo == null) {
            storeInfo = MSTLoginManager.getSelectStoreInfo();
        }
        if(storeInfo != null) {
            parameter.add(new BasicNameValuePair("provinceCode", storeInfo.getProvCode()));
            parameter.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            parameter.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            parameter.add(new BasicNameValuePair("townCode", storeInfo.getTownCode()));
        }
        else {
            parameter.add(new BasicNameValuePair("provinceCode", ""));
            parameter.add(new BasicNameValuePair("cityCode", ""));
            parameter.add(new BasicNameValuePair("districtCode", ""));
            parameter.add(new BasicNameValuePair("townCode", ""));
        }
        return parameter;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.MST_LSY_BASE_URL);
        // This branch must stay in step with the one in getRequestBody, because the spot4Page path
        // pairs with goodsCode and the plat4Page path with snCmmdtyCode.
        if("B2c".equals(reqParams.getFuncKey())) {
            sb.append("pos-dh/spot4Page/getGoodsBasicInfo.tk");
        } else {
            sb.append("pos-dh/plat4Page/getGoodsBasicInfo.tk");
        }
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    public void setParams(ReqCmmdtyDetailParams params) {
        this.reqParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The whole raw reply is logged before parsing, including a null one.
        SuningLog.e("商品信息"+response);
        super.onNetResponse(response);
        SuningNetResult result;
        try {

            ProductInfoResp data = GsonHelper.toType(response, ProductInfoResp.class);
            if(data == null) {
                return new BasicNetResult(false);
            }

            String resultCode = data.getCode();
            // 这两个错误码把服务端提示信息带回给调用方
            if(data.isSuccess()) {
                result = new BasicNetResult(true, data);
            } else if ("DAS_FOURTH_PAGE_0012".equals(resultCode)
                    || "DAS_POSF_FOURTH_PAGE_0014".equals(resultCode)) {
                result = new BasicNetResult(data.getMsg());
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception from mapping or reading the bean is logged and becomes a false result.
            SuningLog.e(LOG_TAG, "onNetResponse: " + e);
            result = new BasicNetResult(false);
        }
        return result;
    }

}
