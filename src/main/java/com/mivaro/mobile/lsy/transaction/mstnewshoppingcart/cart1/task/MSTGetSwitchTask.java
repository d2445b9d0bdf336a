/*
 * Fetches a switch flag from the cart service without request parameters and returns it as an
 * MSTCartTwoSwitchBean inside a BasicNetResult. The URL is the cart base URL plus switch.tk.
 * Network errors and parse exceptions both give a failed result with no data, and a parsed bean
 * counts as successful only when its code is "000000".
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartTwoSwitchBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 判断开关
 */
public class MSTGetSwitchTask extends PSCSuningJsonTask {

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append("switch.tk").toString();

    }

    /**
     * Returns null rather than an empty list, because this task has no parameters to supply.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            MSTCartTwoSwitchBean switchBean = GsonHelper.toType(jsonObject, MSTCartTwoSwitchBean.class);
            if (switchBean != null && "000000".equals(switchBean.getCode())) {
                netResult = new BasicNetResult(true, switchBean);
            } else {
                netResult = new BasicNetResult(false, switchBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
