/*
 * Loads the detail of a single voucher. setParams supplies a request object, and getRequestBody
 * sends its voucher number, member id and coupon rules id. The reply is parsed by Gson into a
 * detail model. A non-null model is returned as a successful result; a null parse, a parsing
 * exception or a network error returns an unsuccessful result with no data.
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
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaleCloudCouponTaskDetail extends PSCSuningJsonTask {
    private SaleCloudCouponDetailRequest request;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("voucherNo",request.getVoucherNo()));
        parames.add(new BasicNameValuePair("memberId", request.getMemberId()));
        // The coupon rules id is sent under the detailNo key. The detail activity fills that field
        // from its own detailNo extra, so the value goes out under the same name the screen
        // received it with.
        parames.add(new BasicNameValuePair("detailNo", request.getCouponRulesId()));
        return parames;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("lsyVoucher/getLsyVoucherDetailsByVoucherNo.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(SaleCloudCouponDetailRequest request) {
        this.request = request;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject responseJsonObject) {
        super.onNetResponse(responseJsonObject);
        BasicNetResult basicNetResult;
        try {
            // Success here only means Gson produced an object; any status fields inside the model
            // are left for the caller to check.
            SaleCloudCouponDetailModel result = GsonHelper.toType(responseJsonObject, SaleCloudCouponDetailModel.class);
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
