/*
 * Loads the detail information of a commodity for a given store. setParams stores both codes,
 * which are sent as they are, so the caller must set them before the task runs. The reply is
 * parsed into MSTProductDetailInfoResp, and the response is returned only when isSuccess is true.
 * Network errors give a result built from the error message.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task.LsyProductDetailInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTProductDetailInfoTask extends MSTSuningJsonTask {
    private String goodsCode;
    private String storeCode;

    /**
     * Tag used when logging parse exceptions in onNetResponse.
     */
    private static final String TAG = LsyProductDetailInfoTask.class.getSimpleName();

    /**
     * Unlike MSTCmmdtyBasicInfoTask, the store code here comes from the caller rather than
     * MSTLoginManager, so it may differ from the logged-in store.
     */
    public void setParams(String goodsCode, String storeCode) {
        this.goodsCode = goodsCode;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("goodsCode",goodsCode));
        nameValuePairs.add(new BasicNameValuePair("storeCode",storeCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
      return  new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/spot4Page/getSpot4PageDetailInfo.tk").toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult res;
        try {
            MSTProductDetailInfoResp resp = GsonHelper.toType(json, MSTProductDetailInfoResp.class);
            if(resp == null){
                res = new BasicNetResult(false);
            } else {
                // A response that reports failure is dropped, so callers get a bare failure with
                // no body to read a message from.
                if(resp.isSuccess()){
                    res = new BasicNetResult(true, resp);
                } else {
                    res = new BasicNetResult(false);
                }
            }
        } catch (Exception e){
            // Exceptions from parsing or from isSuccess are logged and turned into a failure
            // instead of reaching the caller.
            SuningLog.e(TAG, "onNetResponse: " + e);
            res = new BasicNetResult(false);
        }

        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(error.getMessage());
        return res;
    }
}
