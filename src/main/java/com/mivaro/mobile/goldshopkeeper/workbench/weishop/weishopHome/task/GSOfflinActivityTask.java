/*
 * Sends a caller-built parameter list to the group-activity finish endpoint and returns the reply
 * as a BaseRespBean. The constructor fixes the parameters, getUrl and getMethod decide where and
 * how they are sent, and the two response hooks reduce each outcome to a success result with the
 * bean or a failure result with no data. As with the sibling change tasks, the server's verdict is
 * inside the bean, not in the result's success flag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 提前下线
 */

public class GSOfflinActivityTask extends GSSuningJsonTask {

    private List<NameValuePair> params;

    /**
     * Stores the caller's list by reference; nothing here copies or checks it.
     */
    public GSOfflinActivityTask(List<NameValuePair> params){
        this.params = params;
    }
    @Override
    public int getMethod() {
        // Method code 1, the same as the other change tasks in this package.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The base URL is copied into a new buffer before the path is appended, so the constant
        // stays unchanged.
        return sb.append("weidian/group/finishCollageActivity.tk").toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Transport failures become a failure result with no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(response,BaseRespBean.class);
            if(null != baseRespBean){
                // Success only means a non-null bean was parsed; the caller reads the bean for the
                // outcome.
                return new BasicNetResult(true,baseRespBean);
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only after a caught exception, since both branches of the if return.
        return new BasicNetResult(false);
    }

}
