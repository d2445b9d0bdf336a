/*
 * Fetches invoice header information, with both the scene and the endpoint configurable after
 * construction. setScene and setType only change fields that getRequestBody and getUrl read on
 * each call, so they must be called before the request is built to take effect. Type 3 selects a
 * separate base URL and interface. Every other type, including the default 1, uses the SRCMF
 * endpoint. The reply is converted into PSCInvoiceAbleResp and counts as success only with code
 * "000000".
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发票开票信息头
 */
public class PSCInvoiceAbleInfoTask extends PSCSuningJsonTask {

    /**
     * 当前场景
     */
    private String scene;

    /**
     * Set to 1 by the constructor; only the value 3 changes the URL.
     */
    private int type;


    public PSCInvoiceAbleInfoTask() {
        type = 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        // The scene pair is added only when GeneralUtils.isNotNullOrZeroLenght accepts the value;
        // without a setScene call the field stays null.
        if (GeneralUtils.isNotNullOrZeroLenght(scene)) {
            nameValues.add(new BasicNameValuePair("scene", scene));//添加当前场景
        }
        return nameValues;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer account = new StringBuffer();
        // For example, setType(3) routes to the MST_LSY base, while setType(2) falls through to
        // the SRCMF base like the default.
        if (type == 3) {
            account.append(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1).append(InterfaceURL.PSC_INVOICE_GET_NEW_PLAT_FORM_MAIN_TENANCE_COMMISSION_INVOICE_ABLE_INFO);

        } else {
            account.append(SuningUrl.PSC_SRCMF_BASE_URL).append(InterfaceURL.PSC_INVOICE_GET_NEW_INVOICE_ABLE_INFO);
        }
        return account.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(int type) {
        this.type = type;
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
            // Conversion exceptions are printed and give a failed result with no message.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }

        return netResult;

    }
}
