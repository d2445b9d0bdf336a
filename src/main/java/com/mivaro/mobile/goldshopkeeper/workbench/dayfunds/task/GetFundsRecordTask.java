/*
 * Fetches the settlement detail list for one POS terminal in a store on a given settlement date,
 * from the report-detail endpoint next to the store-level list. setParam fills posCode,
 * settlementDate and storeCode, which getRequestBody sends as three query pairs, so it must be
 * called before the body is built. GsonHelper parses the reply into a GSfundsPOSBean. The bean is
 * returned with a success flag only when it is non-null and isSuccess() is true.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GSfundsPOSBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 单个POS机日结记录
 */
public class GetFundsRecordTask extends GSSuningJsonTask {

    private String posCode;
    private String settlementDate;
    private String storeCode;


    // 0: GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("posCode", posCode));
        nameValuePairs.add(new BasicNameValuePair("settlementDate", settlementDate));
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("finance/report/getPosReportDetailList.tk");
        return requestUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * The third argument, named order, is stored and sent as storeCode.
     */
    public void setParam(String posCode,String settlementDate,String order){
        this.posCode = posCode;
        this.settlementDate = settlementDate;
        this.storeCode = order;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GSfundsPOSBean recordBean = GsonHelper.toType(jsonObject, GSfundsPOSBean.class);
            // A null bean and a bean that reports failure both end in the same plain failure
            // result, so the caller cannot tell them apart.
            if (recordBean != null && recordBean.isSuccess()) {
                return new BasicNetResult(true, recordBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
