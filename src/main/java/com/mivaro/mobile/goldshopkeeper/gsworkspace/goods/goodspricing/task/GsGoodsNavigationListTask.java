/*
 * Loads the goods list for price setting from goods/cmmdtyMakePriceList.tk and parses it into a
 * GsGoodsNavigationListResp. Parameters come in through the constructor and leave through
 * getRequestBody. The reply goes to the base class first and is then parsed here. The outcome is a
 * BasicNetResult that carries the bean only when it parsed and reported success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsGoodsNavigationListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：设价导航商品列表
 */
public class GsGoodsNavigationListTask extends GSSuningJsonTask {
    /**
     * Kept by reference, so edits the caller makes to this list before sending show up in the
     * body.
     */
    private List<NameValuePair> requestParams;

    public GsGoodsNavigationListTask(List<NameValuePair> params) {
        this.requestParams = params;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/cmmdtyMakePriceList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Same value as the other list queries in this package; the update tasks return 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // A parse exception is caught below, printed and turned into a false result.
            GsGoodsNavigationListResp resp = GsonHelper.toType(response,GsGoodsNavigationListResp.class);
            if(resp != null){
                if(resp.isSuccess()){
                    return new BasicNetResult(true, resp);
                } else {
                    return new BasicNetResult(false);
                }
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
