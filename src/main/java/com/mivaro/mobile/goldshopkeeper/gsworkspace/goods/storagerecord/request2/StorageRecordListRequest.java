/*
 * Describes one signed JSON call that loads the list of in-stock records from the
 * getInStockRecords.tk path under the configured base address. Query parameters come from
 * setRequestParams and are passed through getRequestBody unchanged. The JSON reply reaches
 * handleResponse through onNetResponse and is mapped by GsonHelper into a GSStorageRecordListReq.
 * A mapped object is returned as a successful BasicNetResult; a null mapping, an exception or a
 * network error is returned as an unsuccessful one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSStorageRecordListReq;

import java.util.List;

import org.json.JSONObject;

public class StorageRecordListRequest extends SignedJsonTask {
    /**
     * The caller's list reference is kept as is; it is null if setRequestParams was never called.
     */
    private List<NameValuePair> requestParams = null;

    @Override
    public SuningNetResult onNetResponse(Object object) {
        // The cast requires a JSONObject reply; any other type throws ClassCastException.
        return handleResponse((JSONObject) object);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        final StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/inventory/in/getInStockRecords.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The superclass sees the reply first; the value it returns is discarded.
        super.handleResponse(jsonObject);
        BasicNetResult bnResult;
        try {
            GSStorageRecordListReq result = GsonHelper.toType(jsonObject, GSStorageRecordListReq.class);
            // A null mapping is treated as a failure, just like an exception.
            if (result != null) {
                bnResult = new BasicNetResult(true, result);
            } else {
                bnResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bnResult = new BasicNetResult(false);
        }
        return bnResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
