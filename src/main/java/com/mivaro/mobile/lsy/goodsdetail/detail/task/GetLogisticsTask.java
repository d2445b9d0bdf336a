/*
 * Requests the delivery options for one commodity at the current store. A caller fills the fields
 * through either setParams overload. The inherited task machinery then calls getUrl, getMethod and
 * getRequestBody to build the call, and sends the reply to onNetResponse or onNetErrorResponse.
 * The reply is parsed into GetLogisticsResp and wrapped in a BasicNetResult whose success flag
 * depends on the response code. Transport errors always yield a plain failure.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店配送方式信息
 */
public class GetLogisticsTask extends PSCSuningJsonTask {
    /**
     * These request inputs stay null until one of the setParams overloads runs, so one of them
     * must be called before the body is built.
     */
    private String distributorCode;
    private String commodityCode;
    private StoreInfo storeInfo;
    private String combinationFlag;
    private String cpSupplierFlag;

    /**
     * The store location is read from MSTLoginManager's selected store when this method is called.
     * A later store change is not picked up unless setParams is called again.
     */
    public void setParams(String commodityCode, String distributorCode, String combinationFlag,
                          String cpSupplierFlag) {
        this.commodityCode = commodityCode;
        this.distributorCode = distributorCode;
        this.storeInfo = MSTLoginManager.getSelectStoreInfo();
        this.combinationFlag = combinationFlag;
        this.cpSupplierFlag = cpSupplierFlag;
    }

    /**
     * Works like the other overload but lets the caller supply the location. A null storeInfo is
     * allowed and makes the body send empty location codes.
     */
    public void setParams(String commodityCode, String distributorCode, StoreInfo storeInfo,
                          String combinationFlag,String cpSupplierFlag) {
        this.commodityCode = commodityCode;
        this.distributorCode = distributorCode;
        this.storeInfo = storeInfo;
        this.combinationFlag = combinationFlag;
        this.cpSupplierFlag = cpSupplierFlag;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("snCmmdtyCode", commodityCode));
        // distributorCode and cpSupplierFlag are sent only when non-empty. storeCode is read from
        // MSTLoginManager when the body is built, whichever overload filled storeInfo.
        if (!GeneralUtils.isNullOrZeroLenght(distributorCode))
            nameValuePairs.add(new BasicNameValuePair("distributorCode", distributorCode));
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        nameValuePairs.add(new BasicNameValuePair("quantity", "1"));
        if (GeneralUtils.isNotNullOrZeroLenght(cpSupplierFlag)) {
            nameValuePairs.add(new BasicNameValuePair("cpSupplierFlag", cpSupplierFlag));
        }
        // The four location keys are always present; without a store they are sent as empty
        // strings rather than dropped.
        if (storeInfo != null) {
            nameValuePairs.add(new BasicNameValuePair("provinceCode", storeInfo.getProvCode()));
            nameValuePairs.add(new BasicNameValuePair("cityCode", storeInfo.getCityCode()));
            nameValuePairs.add(new BasicNameValuePair("districtCode", storeInfo.getDistrictCode()));
            nameValuePairs.add(new BasicNameValuePair("townCode", storeInfo.getTownCode()));
        } else {
            nameValuePairs.add(new BasicNameValuePair("provinceCode", ""));
            nameValuePairs.add(new BasicNameValuePair("cityCode", ""));
            nameValuePairs.add(new BasicNameValuePair("districtCode", ""));
            nameValuePairs.add(new BasicNameValuePair("townCode", ""));
        }
        nameValuePairs.add(new BasicNameValuePair("combinationlFlag", combinationFlag));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        strBuffer.append("pos-dh/plat4Page/getLogistics.tk");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult res;
        try {
            GetLogisticsResp resp = GsonHelper.toType(json, GetLogisticsResp.class);
            // Success needs a parsed object whose code equals "000000". A null code makes equals
            // throw, and the catch below turns that into a failure as well.
            if (GeneralUtils.isNotNull(resp) && resp.getCode().equals("000000")) {
                res = new BasicNetResult(true, resp);
            } else
                res = new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            res = new BasicNetResult(false);
        }
        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(false);
        return res;
    }
}
