/*
 * Queries the mailing invoice for a rebate ticket bill. The bill number and a source tag are sent
 * as two request pairs to the invoice endpoint constant. The reply is converted to
 * MailingInvoicesQueryData.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.MailingInvoicesQueryData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 返利邮寄发票查询接口
 */
public class GetMailingInvoicesTask extends PSCSuningJsonTask {
    private String ticketBillNo;
    private String sourceTag;

    /**
     * Both values are stored as given with no check. A null here is still added to the request
     * list.
     */
    public GetMailingInvoicesTask(String ticketBillNo,String sourceTag) {
        this.ticketBillNo = ticketBillNo;
        this.sourceTag = sourceTag;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        params.add(new BasicNameValuePair("sourceTag", sourceTag));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL
                .PSC_REBATE_GET_INVOICE);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base handler runs first, then the error's message is wrapped in the returned result.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            MailingInvoicesQueryData beanData = GsonHelper.toType(jsonObject, MailingInvoicesQueryData.class);
            // Any non-null bean counts as success. Unlike the logistics query, no response code
            // inside the bean is checked. A reply body that converts will therefore reach the
            // caller as success with data, whatever it reports inside.
            result = null == beanData ? new BasicNetResult(false) :
                    (new BasicNetResult(true, beanData));
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
