/*
 * Looks up the town and street list for a city and district, for the after-sale address pickers.
 * The two codes are fixed at construction and sent as cityCode and distCode. The reply is mapped
 * to StreetInfo. Success is decided by its code, and network errors keep their type and message.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.StreetInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 乡镇街道信息查询
 */

public class RequestStreetInfoTask extends PSCSuningJsonTask {

    private String cityCode;
    private String distCode;

    /**
     * Argument order is city first, then district, even though the fields are assigned in the
     * other order.
     */
    public RequestStreetInfoTask(String cityCode, String distCode) {
        this.distCode = distCode;
        this.cityCode = cityCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("cityCode", cityCode));
        // The server key here is distCode, not districtCode as used by MSTQueryTimeTask.
        list.add(new BasicNameValuePair("distCode", distCode));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-dh/storeInfo/getTownList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the sibling tasks, this keeps the error type and message, so the caller can tell
        // failure kinds apart.
        return new BasicNetResult(error.errorType, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // This parse is not wrapped in a try block, unlike MSTNewQueryAreaTask, and only a null
        // result is checked.
        StreetInfo bean = GsonHelper.toType(response, StreetInfo.class);
        if (bean != null) {
            if ("000000".equals(bean.getCode())) {
                return new BasicNetResult(true, bean);
            } else {
                // A non-"000000" code returns a bare failure without the bean, so the caller
                // cannot read the server's reply in this case.
                return new BasicNetResult(false);
            }
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
