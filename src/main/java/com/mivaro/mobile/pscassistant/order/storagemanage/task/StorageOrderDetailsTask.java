/*
 * Fetches the details of one inventory in/out record. The record is chosen by the outInId given at
 * construction, and the current store code is sent with it. The JSON response is mapped by
 * GsonHelper onto StorageOrderDetailsBean and wrapped as the data of a successful BasicNetResult.
 * A network error, a null mapping result or any exception while mapping each yields a failed
 * result that carries no data.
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
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.StorageOrderDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StorageOrderDetailsTask extends PSCSuningJsonTask {

    /**
     * Identifier of the record whose details are requested; fixed by the constructor and sent in
     * every request body.
     */
    private String outInId;

    public StorageOrderDetailsTask(String outInId) {
        this.outInId = outInId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code is read from the login manager each time the body is built, so it
        // reflects the store logged in at that moment.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("outInId", outInId));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/inventory/getInventoryOutInDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Base error handling runs first; the caller then always receives a failed result with no
        // data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        super.onNetResponse(object);
        SuningNetResult result = null;
        try {
            // Both a null bean and a thrown exception collapse to the same failed result, so
            // callers only need to check the success flag.
            StorageOrderDetailsBean bean = GsonHelper.toType(object, StorageOrderDetailsBean.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
