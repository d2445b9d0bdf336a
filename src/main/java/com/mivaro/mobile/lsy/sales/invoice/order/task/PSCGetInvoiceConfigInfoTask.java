/*
 * Fetches the goods-invoice configuration with a request whose only parameter is a fixed scene
 * value of "2". It calls the SRCMF base URL and converts the reply into PSCInvoiceAbleResp, the
 * same bean used by PSCInvoiceAbleInfoTask, so callers handle both results alike. Only code
 * "000000" yields a successful result carrying the bean. Other codes, a null conversion,
 * conversion exceptions and network errors give a failure with no message.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取商品发票配置
 *
 */
public class PSCGetInvoiceConfigInfoTask extends PSCSuningJsonTask {



    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        // The scene is hard-coded and, unlike PSCInvoiceAbleInfoTask, there is no setter, so this
        // task always sends "2".
        nameValues.add(new BasicNameValuePair("scene", "2"));
        return nameValues;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_SRCMF_BASE_URL).append(
                InterfaceURL.PSC_GET_INVOICE_CONFIG_INFO);
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult;
        try {
            PSCInvoiceAbleResp response = GsonHelper.toType(json, PSCInvoiceAbleResp.class);
            if (response != null) {
                if ("000000".equals(response.getCode())) {
                    netResult = new BasicNetResult(true, response);
                } else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Conversion errors are printed and reported as failure, never thrown.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
