/*
 * Queries, one page at a time, the records of coupons sent from this store. The constructor
 * captures the filter values. getRequestBody turns them into named pairs, together with the
 * logged-in store code and a fixed page size. onNetResponse parses the reply into a
 * VoucherRecordBean. As in the other tasks here, a failed request, a thrown parse and a null parse
 * all yield a BasicNetResult marked false.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @name: VoucherRecordTask
 * @function:querySendCouponRecord
 */
public class VoucherRecordTask extends PSCSuningJsonTask {
    private String couponTemplateId, mobile, status, pageNum, packageId;

    /**
     * Arguments come in the order status, pageNum, packageId, mobile, couponTemplateId, which
     * differs from the field declaration, so callers must follow this signature rather than the
     * field list.
     */
    public VoucherRecordTask(String status, String pageNum, String packageId, String mobile, String couponTemplateId) {
        this.status = status;
        this.pageNum = pageNum;
        this.mobile = mobile;
        this.packageId = packageId;
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Every filter is added even when its value is null. The store code comes from
        // BaseLoginManager at the moment the body is built.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("couponStatus", status));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is fixed at 20, so pageNum is the only paging value a caller controls.
        params.add(new BasicNameValuePair("pageSize", "20"));
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        params.add(new BasicNameValuePair("packageId", packageId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("preStored/querySendCouponRecord.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Unlike GetWxacodeTask, success needs only a non-null parse; the bean's code is left
            // for the caller to read.
            VoucherRecordBean voucherResp = GsonHelper.toType(json, VoucherRecordBean.class);
            if (voucherResp != null) {
                return new BasicNetResult(true, voucherResp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
