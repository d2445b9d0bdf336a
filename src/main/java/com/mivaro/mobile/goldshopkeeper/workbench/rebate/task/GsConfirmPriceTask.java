/*
 * Posts a bill confirmation with a line item and a flgwNo value, both given to the constructor.
 * The parsed BaseRespBean is wrapped in the result. Any reply that parses to a non-null bean
 * counts as success, so any status the bean holds is left for the caller to examine. A network
 * error gives a bare failed result without its message, and so does a null parse or an exception.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GsConfirmPriceTask extends GSSuningJsonTask {
    /**
     * Sent unchanged as the lineItem form field; this class does not check it.
     */
    private String lineItem;
    /**
     * Sent unchanged under the key flgwNo.
     */
    private String flgwNo;

    public GsConfirmPriceTask(String lineItem,String flgwNo){
        this.lineItem = lineItem;
        this.flgwNo = flgwNo;
    }
    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Recreated on every call, with lineItem added before flgwNo.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("lineItem", lineItem));
        list.add(new BasicNameValuePair("flgwNo",flgwNo));
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("finance/balance/confirmBill.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error text is dropped here, so callers only see a failure flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
            // A non-null bean is success regardless of its contents; no code comparison is made.
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are printed and reported as a failed result.
            return new BasicNetResult(false);
        }
    }
}
