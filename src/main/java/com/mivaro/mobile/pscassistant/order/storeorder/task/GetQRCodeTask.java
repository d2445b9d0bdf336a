/*
 * Network task that requests a QR code for an order receipt from the getWxmpQrCodeForReceipt
 * endpoint. It sends a store code and the order code, and converts the reply into a QRCodeRespBean
 * through GsonHelper. Transport errors keep their message, and conversion errors give a failed
 * result.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QRCodeRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetQRCodeTask extends PSCSuningJsonTask {

    private String storeId;

    private String orderCode;

    /**
     * The order code comes first in the argument list, before the store id.
     */
    public GetQRCodeTask(String orderCode, String storeId) {
        this.orderCode = orderCode;
        this.storeId = storeId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> mParams = new ArrayList<>();
        // The store code sent is whatever MSTLoginManager.getStoreIDIfExistStoreID returns for
        // storeId, not storeId directly.
        mParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreIDIfExistStoreID(storeId)));
        mParams.add(new BasicNameValuePair("orderCode", orderCode));
        return mParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL)
                .append("shareImgs/getWxmpQrCodeForReceipt.do")
                .toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, the same as ConfirmOrderReceiptTask.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base class handles the error, the result carries the error's message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            // Any exception from GsonHelper becomes a failed result with no data.
            QRCodeRespBean resp = GsonHelper.toType(json, QRCodeRespBean.class);
            result = new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
