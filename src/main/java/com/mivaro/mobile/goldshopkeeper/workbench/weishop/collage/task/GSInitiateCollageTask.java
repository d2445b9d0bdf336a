/*
 * Queries collage activities, with the caller's pairs as the parameters. It uses method code 0 and
 * the getCollageActivity path on the shop base URL. A reply that parses to GSCollageBeanReq is
 * success regardless of its code. A parse exception or a network error gives a failure with no
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.bean.GSCollageBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 查询拼团活动
 */
public class GSInitiateCollageTask extends GSSuningJsonTask {

    /**
     * Held by reference; later changes to the list are reflected in the request body.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The path is joined to the constant with no separator, so the constant has to end with
        // one.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("weidian/group/getCollageActivity.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first; the returned failure never carries a bean.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            GSCollageBeanReq bean = GsonHelper.toType(jsonObject, GSCollageBeanReq.class);

            // A non-null bean counts as success even if the server reported an error code inside
            // it.
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A parse exception is printed and reported as a plain failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
