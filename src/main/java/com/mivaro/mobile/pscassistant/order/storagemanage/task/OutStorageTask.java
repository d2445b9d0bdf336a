/*
 * Posts a goods-out completion request. The constructor stores the store code, order id, operator,
 * IMEI string and remark. getRequestBody sends them as five form pairs to the saleOutFinish path
 * under MST_LSY_BASE_URL. onNetResponse parses the reply with GsonHelper into a MyOutStockInfo,
 * the same bean the goods-in request uses. A parsed bean becomes a successful result; a null parse
 * or an exception becomes a failed one.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MyOutStockInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品出库
 */

public class OutStorageTask extends PSCSuningJsonTask {
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 出入库单Id
     */
    private String outInId;
    /**
     * 操作人
     */
    private String createUser;
    /**
     * IMEI串码
     */
   private String imei;
    /**
     * 原因
     */
    private String remark;

    /**
     * Parameter order is storeCode, outInId, createUser, imei, remark. Values are stored as given,
     * with no checks.
     */
    public OutStorageTask(String storeCode, String outInId, String createUser, String imei, String remark) {
        this.storeCode = storeCode;
        this.outInId = outInId;
        this.createUser = createUser;
        this.imei = imei;
        this.remark = remark;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, keeping the constructor's key order.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("outInId", outInId));
        params.add(new BasicNameValuePair("createUser", createUser));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("remark", remark));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        // The path has no leading slash and nothing is inserted between the parts, so the base URL
        // must end with one.
        url.append(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/saleOut/saleOutFinish.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // Success here only means the bean was parsed. The server's verdict stays in the
            // bean's isSuccess flag for the reader of the result.
            MyOutStockInfo resp = GsonHelper.toType(json, MyOutStockInfo
                    .class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and reported as a failed result instead of being
            // thrown.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

}
