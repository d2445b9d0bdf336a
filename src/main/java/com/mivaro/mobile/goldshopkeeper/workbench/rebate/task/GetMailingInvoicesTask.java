/*
 * Queries the mailing-invoice information for one ticket bill number with a GET request. The
 * request sends the bill number together with a source tag supplied by the caller. The reply is
 * parsed into MailingInvoicesQueryData, and any non-null object is returned as a successful result
 * without a response-code check. Network errors keep the error's message in the result. A null
 * parse or an exception returns a failed result without data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMailingInvoicesTask extends GSSuningJsonTask {

    private String billNo;
    /**
     * Passed unchanged as the sourceTag parameter; this class places no limits on its value.
     */
    private String sourceTag;

    public GetMailingInvoicesTask(String billNo, String sourceTag) {
        this.billNo = billNo;
        this.sourceTag = sourceTag;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call in a fixed order, with the bill number first and then the
        // source tag.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("ticketBillNo", billNo));
        list.add(new BasicNameValuePair("sourceTag", sourceTag));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("logistics/express/getInvoice.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure result keeps the error's message so that it is not lost.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            MailingInvoicesQueryData cloudRebateDetailData = GsonHelper.toType(json, MailingInvoicesQueryData.class);
            // Any non-null parse is reported as success, so whatever status the body carries
            // reaches the caller as data.
            if (cloudRebateDetailData != null) {
                return new BasicNetResult(true, cloudRebateDetailData);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            // Exceptions from parsing are printed and turned into a failed result.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
