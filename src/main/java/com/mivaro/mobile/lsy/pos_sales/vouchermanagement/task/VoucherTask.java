/*
 * Sends a coupon or package to a customer. The caller builds the full parameter list and passes it
 * to setParams, and this task sends it to the sendCoupon address. The reply is parsed as a plain
 * BaseRespBean, and a failure of any kind becomes a BasicNetResult marked false.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * @name: VoucherTask
 * @function:sendCoupon
 */
public class VoucherTask extends PSCSuningJsonTask {
    /**
     * Null until setParams is called; getRequestBody hands it back as is.
     */
    private List<NameValuePair> params;

    public VoucherTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("preStored/sendCoupon.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            BaseRespBean voucherResp = GsonHelper.toType(json, BaseRespBean.class);
            // Success here means only that the reply parsed. The bean's own code is not checked,
            // so a caller that needs the server's verdict must read it from the returned
            // BaseRespBean.
            if (voucherResp != null) {
                return new BasicNetResult(true, voucherResp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
