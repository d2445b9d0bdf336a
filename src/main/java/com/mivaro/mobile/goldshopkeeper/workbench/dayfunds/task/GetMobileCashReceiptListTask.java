/*
 * Requests a store's mobile cash receipt list for one date and wraps the parsed reply as a result.
 * Unlike the other day-funds tasks, it builds its URL on the LSY_BOSS base instead of
 * PSC_BASE_SRCSKF_URL. setParam supplies the date and store code that getRequestBody sends. The
 * response is parsed into a GsMobileCashReceiptBean, and any non-null bean counts as success
 * because no isSuccess() check is made.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.bean.GsMobileCashReceiptBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetMobileCashReceiptListTask extends GSSuningJsonTask {

    private String date;
    private String storeCode;

    // 0: GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode));
        nameValuePairs.add(new BasicNameValuePair("date", date));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(SuningUrl.LSY_BOSS).append("finance/report/getMobileCashList.tk");
        return requestUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * The first argument, though named settlementId, becomes date, and the second, named posCode,
     * becomes storeCode.
     */
    public void setParam(String settlementId, String posCode) {
        this.date = settlementId;
        this.storeCode = posCode;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            GsMobileCashReceiptBean StaffmBean = GsonHelper.toType(jsonObject, GsMobileCashReceiptBean.class);
            // Only a null bean counts as failure here; whatever flags the parsed bean holds are
            // passed on to the caller unchecked.
            if (StaffmBean != null) {
                return new BasicNetResult(true, StaffmBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
