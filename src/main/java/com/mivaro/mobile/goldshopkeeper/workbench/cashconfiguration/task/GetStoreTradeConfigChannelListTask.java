/*
 * Requests a store's trade-configuration channel list and parses the reply into TradeConfigBean.
 * It extends BaseTask rather than GSSuningJsonTask and builds its URL from a different base
 * constant. Unlike the other tasks here it defines no error handler, so transport failures are
 * handled by BaseTask.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.TradeConfigBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetStoreTradeConfigChannelListTask extends BaseTask {
    private List<NameValuePair> params;

    public GetStoreTradeConfigChannelListTask() {
        // Starting with an empty list means getRequestBody returns an empty, non-null body if the
        // caller never sets parameters, and callers can fill it in place through getParams().add.
        params = new ArrayList<>();
    }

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
        // The srcskf/ segment is written into the path here, whereas the other tasks join their
        // base constant directly to cashier/ or sign/.
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/cashier/getStoreTradeConfigChannelList.tk").toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result;
        try {
            TradeConfigBean bean = GsonHelper.toType(json, TradeConfigBean.class);
            if (bean!=null )
                result = new BasicNetResult(true, bean);
            else result = new BasicNetResult(false);
        } catch (Exception e) {
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        return result;
    }
}
