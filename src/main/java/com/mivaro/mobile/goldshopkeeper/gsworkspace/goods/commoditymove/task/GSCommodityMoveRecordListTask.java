/*
 * Describes the transfer-record list request. The caller's parameters are sent unchanged as the
 * body to the move-records path on the shared base URL, and the reply is parsed into
 * GSCommodityMoveRecordBeanReq. Network errors, parse exceptions and a null bean all give a false
 * result, which the record presenter shows as a load error. A parsed bean gives a true result
 * carrying it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSCommodityMoveRecordListTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list as is; without a prior setParams call it is null.
        return params;
    }

    @Override
    public int getMethod() {
        // Zero, as for the stock list, where the transfer task uses 1, marked POST.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/move/getMoveRecords.tk").toString();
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
        GSCommodityMoveRecordBeanReq result = null;
        try {
            result = GsonHelper.toType(json, GSCommodityMoveRecordBeanReq.class);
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
