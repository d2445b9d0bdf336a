/*
 * Fetches a floor model from a URL given by the caller, rewriting one path segment before the
 * request, and sends no body. The reply is parsed with Gson into PSCFloorModelNew. It counts as
 * success only when the parsed code is exactly "1", and then the model is the result payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;

import java.util.List;

import org.json.JSONObject;

public class StoreManagerRecTrickPointTask extends BaseTask {

    private String url;

    public StoreManagerRecTrickPointTask(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        // String.replace swaps every occurrence, so ".../api/app/x" becomes ".../app/home/x". A
        // URL without the segment is returned unchanged, and a null url throws here.
        if (url.contains("api/app")) {
            return url.replace("api/app", "app/home");
        }
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            Gson gson = new GsonBuilder().create();
            PSCFloorModelNew productBean = gson.fromJson(jsonObject.toString(), PSCFloorModelNew.class);
            // The success code here is "1", not the "000000" that StoreManagerRecTask checks, so
            // the two parsers can't share the check.
            if (productBean != null && "1".equals(productBean.getCode())) {
                return new BasicNetResult(true, productBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent; the request relies only on the URL.
        return null;
    }
}
