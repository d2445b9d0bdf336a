/*
 * Builds and parses a product inventory check request. setParams stores the query values, and both
 * getUrl and getRequestBody read them, so it must be called before the request is built. Whether
 * channelType equals "B2c" picks both the endpoint path and the product-code key. Store ID and
 * selected-store region codes are read from MSTLoginManager each time the body is built.
 * onNetResponse turns the JSON reply into a CheckInventoryResp wrapped in a BasicNetResult.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CheckInventoryResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 库存Task
 */

public class ProductCheckStockTask extends MSTSuningJsonTask {
    /**
     * Never sent to the server; it is copied onto a successful CheckInventoryResp so the receiver
     * gets back the source passed to setParams.
     */
    private int fromWhere;
    /**
     * quantity is held as a String because every request parameter is a string pair.
     */
    private String productCode, channelType, quantity;
    private String distributorCode, combinationFlag, warehouseCode,warehouseType;
    private String storageType;
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The match is exact and case-sensitive: any other channelType, including null, takes the
        // platform branch, which sends snCmmdtyCode and no storageType.
        if ("B2c".equals(channelType)) {
            params.add(new BasicNameValuePair("goodsCode", productCode));
            params.add(new BasicNameValuePair("storageType", storageType));
        } else {
            params.add(new BasicNameValuePair("snCmmdtyCode", productCode));
        }
        // distributorCode is the only field dropped when null or empty; the fields below are added
        // unconditionally.
        if (!GeneralUtils.isNullOrZeroLenght(distributorCode)) {
            params.add(new BasicNameValuePair("distributorCode", distributorCode));
        }
        params.add(new BasicNameValuePair("combinationlFlag", combinationFlag));
        params.add(new BasicNameValuePair("quantity", quantity));
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("warehouseCode", warehouseCode));
        params.add(new BasicNameValuePair("warehouseType",warehouseType));
        // With no selected store the four region keys are still sent, as empty strings, so the
        // body always carries the same key set.
        StoreInfo selectStoreInfo = MSTLoginManager.getSelectStoreInfo();
        if (selectStoreInfo != null) {
            params.add(new BasicNameValuePair("provinceCode", selectStoreInfo.getProvCode()));
            params.add(new BasicNameValuePair("cityCode", selectStoreInfo.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", selectStoreInfo.getDistrictCode()));
            params.add(new BasicNameValuePair("townCode", selectStoreInfo.getTownCode()));
        } else {
            params.add(new BasicNameValuePair("provinceCode", ""));
            params.add(new BasicNameValuePair("cityCode", ""));
            params.add(new BasicNameValuePair("districtCode", ""));
            params.add(new BasicNameValuePair("townCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The path choice must stay in step with the parameter branch in getRequestBody, since
        // each endpoint expects its own code key.
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        if ("B2c".equals(channelType)) {
            sb.append("pos-dh/spot4Page/checkInventory.tk");
        } else {
            sb.append("pos-dh/plat4Page/checkInventory.tk");
        }

        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; the caller then gets a failed result with no
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * @param quantity
     * @param fromWhere 来源
     * @param channelType
     * @param productCode
     * @param distributorCode
     * @param combinationFlag
     * @param warehouseCode
     * @param warehouseType
     * @param storageType
     */
    public void setParams(int quantity, int fromWhere,String channelType, String productCode, String distributorCode, String combinationFlag, String warehouseCode,
                          String warehouseType,String storageType) {
        this.fromWhere = fromWhere;
        this.productCode = productCode;
        this.channelType = channelType;
        // Converted by string concatenation, so a quantity of 3 is sent as "3".
        this.quantity = "" + quantity;
        this.distributorCode = distributorCode;
        this.combinationFlag = combinationFlag;
        this.warehouseCode = warehouseCode;
        this.warehouseType = warehouseType;
        this.storageType = storageType;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            // A null parse or isSuccess() false yields a failed result that still carries the
            // parsed response, so the caller can read it. A parsing exception yields a failed
            // result with no data.
            CheckInventoryResp result = GsonHelper.toType(jsonObject, CheckInventoryResp.class);
            if (result != null && result.isSuccess()) {
                result.setFromWhere(fromWhere);
                basicNetResult = new BasicNetResult(true, result);
            } else {
                basicNetResult = new BasicNetResult(false, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
