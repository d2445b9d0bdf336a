/*
 * Sends a modify operation for vouchers. The voucher string and the operation type are fixed in
 * the constructor, not set through a setParams call as in the other voucher tasks here. The reply
 * is parsed by Gson into a delete model. A non-null model gives a successful result, while a null
 * parse, a parsing exception or a network error gives an unsuccessful one with no data.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDeleteModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaleCloudDeleteOrResumeCouponTask extends PSCSuningJsonTask {
    private String voucherNos;
    private String operateType;

    /**
     * The voucherNo argument is stored as voucherNos and sent under that plural key unchanged. No
     * splitting or joining happens here, so the format of the string is up to the caller.
     */
    public SaleCloudDeleteOrResumeCouponTask(String voucherNo, String operateType) {
        this.voucherNos = voucherNo;
        this.operateType = operateType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("voucherNos",voucherNos));
        parames.add(new BasicNameValuePair("operateType", operateType));
        return parames;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("lsyVoucher/modifyLsyVoucher.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // This task returns 1 where the query tasks in this package return 0, so the base task
        // sends it with a different request method.
        return 1;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject responseJsonObject) {
        super.onNetResponse(responseJsonObject);
        BasicNetResult basicNetResult;
        try {
            SaleCloudCouponDeleteModel result = GsonHelper.toType(responseJsonObject, SaleCloudCouponDeleteModel.class);
            if (result != null) {
                basicNetResult = new BasicNetResult(true, result);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
