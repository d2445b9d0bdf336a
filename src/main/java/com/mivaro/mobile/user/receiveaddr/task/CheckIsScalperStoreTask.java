/*
 * Asks the checkIsScalperStore.do endpoint about the current store with a GET request that carries
 * only the store code. The parsed CheckIsScalperStoreModel is wrapped in a BasicNetResult. The
 * store comes from the lsy.base.util AddressUtil, not the receiveaddr AddressUtil that the other
 * tasks use.
 */
package com.mivaro.mobile.user.receiveaddr.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.receiveaddr.model.CheckIsScalperStoreModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckIsScalperStoreTask extends PSCSuningJsonTask {
    // GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store info is read when the body is built, so the code reflects whichever store is
        // current at that moment, not when the task was created.
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        return params;
    }


    @Override
    public String getUrl() {
        return SuningUrl.PSC_USER_DATA_INFO +"/address/checkIsScalperStore.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            CheckIsScalperStoreModel model = GsonHelper.toType(json, CheckIsScalperStoreModel.class);
            // A non-null model is success. A null model gives a failure result without payload,
            // and so does any parse exception, which is also printed.
            if (model != null) {
                return new BasicNetResult(true, model);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
