/*
 * Describes the stock list request. The caller's parameters go out unchanged as the body to the
 * inventory list path on the shared base URL, and the reply is parsed into GSCommodityMoveBeanReq.
 * A true result only means parsing produced a bean; whether the server reported success is left to
 * the bean's own flag, which the presenter checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取库存列表
 */

public class GSCommodityMoveListTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        // Zero, where the transfer task uses 1, marked POST.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/getInventoryNewList.tk").toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        GSCommodityMoveBeanReq result = null;
        try {
            result = GsonHelper.toType(json, GSCommodityMoveBeanReq.class);
            // A null bean or any parse exception yields a false result, the same as a network
            // error.
            if (result != null) {
                return new BasicNetResult(true, result);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
