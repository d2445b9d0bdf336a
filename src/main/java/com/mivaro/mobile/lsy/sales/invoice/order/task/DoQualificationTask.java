/*
 * Network task that submits seven company qualification values and parses the reply into
 * DoQualificationBean, the type PSCOpenInvoiceInfoNewPresenter casts to. The constructor captures
 * the values, and getRequestBody sends them as name-value pairs. getUrl joins the qualification
 * base URL with the submit path. Both response hooks reduce to a BasicNetResult that succeeds only
 * when the JSON parsed into a non-null bean.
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoQualificationTask extends PSCSuningJsonTask {

    private String companyName;
    private String taxNo;
    private String regTel;
    private String regAddress;
    private String regBank;
    private String regAccount;
    private String identifyResult;

    public DoQualificationTask(String companyName, String taxNo, String regTel, String regAddress, String regBank, String regAccount, String identifyResult) {
        this.companyName = companyName;
        this.taxNo = taxNo;
        this.regTel = regTel;
        this.regAddress = regAddress;
        this.regBank = regBank;
        this.regAccount = regAccount;
        this.identifyResult = identifyResult;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call. Fields are added as they are, so a null argument
        // becomes a pair with a null value.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("companyName", companyName));
        params.add(new BasicNameValuePair("taxNo", taxNo));
        params.add(new BasicNameValuePair("regTel", regTel));
        params.add(new BasicNameValuePair("regAddress", regAddress));
        params.add(new BasicNameValuePair("regBank", regBank));
        params.add(new BasicNameValuePair("regAccount", regAccount));
        params.add(new BasicNameValuePair("identifyResult", identifyResult));
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Base URL and path are joined with no separator added, so the path constant must supply
        // any slash it needs.
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_SRCMF_BASE_URL);
        sb.append(InterfaceURL.PSC_INVOICE_DO_QUALIFICATION);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still runs, but the error details are dropped and only a failed result
        // is returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Parsing is wrapped so that any exception, like a null parse, becomes a failed result
        // instead of escaping the task. A body code other than success still yields a successful
        // result here.
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            DoQualificationBean invoiceAbleRespBean = GsonHelper.toType(response, DoQualificationBean.class);
            if (invoiceAbleRespBean == null) {
                result = new BasicNetResult(false);
            } else {
                result = new BasicNetResult(true, invoiceAbleRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
