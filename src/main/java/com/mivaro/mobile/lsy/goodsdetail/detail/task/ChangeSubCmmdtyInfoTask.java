/*
 * Requests the details of a different sub-item of a goods entry. setParams stores the sub-item,
 * distributor and store codes, getRequestBody sends them as three form pairs, and getUrl appends
 * the changeSubCmmdtyInfo path to the base URL. setParams has to run before the request is built,
 * or each pair carries null. The reply is mapped to PackageResp and becomes a result holding the
 * bean only when isSuccess() is true; a null mapping, a failed status or an exception gives a
 * plain false result.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：切换子商品信息
 */
public class ChangeSubCmmdtyInfoTask extends MSTSuningJsonTask {
    /**
     * Set only through setParams; until then this and the next two fields are null.
     */
    private String subCmmdtyCode;
    private String distributorCode;
    private String storeCode;
    private static final String LOG_TAG = ChangeSubCmmdtyInfoTask.class
            .getSimpleName();

    public ChangeSubCmmdtyInfoTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("subCmmdtyCode",this.subCmmdtyCode));
        parameter.add(new BasicNameValuePair("distributorCode",this.distributorCode));
        parameter.add(new BasicNameValuePair("storeCode",this.storeCode));
        return parameter;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-dh/plat4Page/changeSubCmmdtyInfo.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first; the result returned then wraps the error's message text
        // instead of a boolean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    public void setParams(String subCmmdtyCode,
                          String distributorCode,
                          String storeCode) {
        this.subCmmdtyCode = subCmmdtyCode;
        this.distributorCode = distributorCode;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try{
            PackageResp data = GsonHelper.toType(response, PackageResp.class);
            if(data == null) {
                return new BasicNetResult(false);
            }
            String resultCode = data.getCode();
            // Only isSuccess() decides the outcome: every non-success code, whatever its value,
            // gives the same false result without the bean.
            if(data.isSuccess()) {
                result = new BasicNetResult(true, data);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse failures are logged under the class name and reported as false instead of
            // propagating to the caller.
            SuningLog.e(LOG_TAG, "onNetResponse: " + e);
            result = new BasicNetResult(false);
        }
        return result;
    }

}
