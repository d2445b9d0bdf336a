/*
 * Sends a product, distributor, store and route to the shelf cast-screen endpoint and reports
 * whether the server accepted them. setParams must run before the request is built, because
 * getRequestBody reads the four fields directly. onNetResponse parses the reply into
 * ShelfCastScreenResp, logging any exception under LOG_TAG and turning it into a failure.
 * onNetErrorResponse returns a result built from the error message.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.ShelfCastScreenResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShelfCastScreenTask extends MSTSuningJsonTask {


    private static final String LOG_TAG = "ShelfCastScreenTask";
    /**
     * All four fields stay null until setParams is called, and getRequestBody adds them without a
     * check.
     */
    private String distributorCode;
    private String snCmmdtyCode; // 商品的编码
    private String route;
    private String storeCode;


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCmmdtyCode",snCmmdtyCode));
        params.add(new BasicNameValuePair("distributorCode",distributorCode));
        params.add(new BasicNameValuePair("storeCode",storeCode));
        params.add(new BasicNameValuePair("route",route));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb  = new StringBuilder(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-dh/cs4Page/shelfCastScreen.do");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorMsg) {
        super.onNetErrorResponse(errorMsg);
        // Builds the result from the error message alone, unlike the tasks here that return a bare
        // false.
        return new BasicNetResult(errorMsg.getMessage());
    }

    public void setParams(String snCmmdtyCode,String distributorCode,String storeCode,String route){
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
        this.storeCode = storeCode;
        this.route = route;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            ShelfCastScreenResp resp = GsonHelper.toType(jsonObject, ShelfCastScreenResp.class);
            if (resp == null) {
                return new BasicNetResult(false);
            }
            // Success is judged by the bean's own isSuccess rather than by a code comparison done
            // here.
            if (resp.isSuccess()) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e){
            SuningLog.e(LOG_TAG, "onNetResponse: " + e);
            return new BasicNetResult(false);
        }

    }
}
