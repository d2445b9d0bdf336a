/*
 * Requests a QR code for an order's receipt from the MST_SDIPWD service and turns the JSON reply
 * into a QRCodeRespBean. Unlike the SimpleSuningJsonTask subclasses in this package, it extends
 * PSCSuningJsonTask and parses the response itself. A successful parse gives a successful
 * BasicNetResult that carries the bean. A parse exception gives a failed result, and a network
 * error gives a result built from the error's message.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.QRCodeRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetQRCodeTask extends PSCSuningJsonTask {
    /**
     * Order number sent as the orderCode parameter; it is set once in the constructor and read on
     * each getRequestBody call.
     */
    private String orderCode;

    public GetQRCodeTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        // The store code is read from MSTCommonUtil when the body is built, not when the task is
        // created.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        nameValuePairs.add(new BasicNameValuePair("orderCode", orderCode));

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer astr = new StringBuffer();
        astr.append(SuningUrl.MST_SDIPWD_BASE_URL);
        astr.append("shareImgs/getWxmpQrCodeForReceipt.do");
        return astr.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject obj) {
        // The parent's handler runs first; its return value is discarded and replaced by the
        // result built below.
        super.onNetResponse(obj);
        SuningNetResult result;
        // Any exception thrown while converting the JSON is caught and reported as an unsuccessful
        // result, so it never reaches the caller.
        try {
            QRCodeRespBean authorizationBean
                    = GsonHelper.toType(obj, QRCodeRespBean.class);
            result = new BasicNetResult(true, authorizationBean);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // As in onNetResponse, the parent's handling runs first, then only the error's message
        // text is passed on.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }
}
