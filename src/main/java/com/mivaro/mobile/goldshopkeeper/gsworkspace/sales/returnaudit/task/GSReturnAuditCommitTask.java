/*
 * Sends a refund review decision. The constructor captures the order code, review state and
 * remark. getRequestBody turns them into name/value pairs and adds the current store's code when
 * one is set, and getUrl appends the refund check path to the shared base URL. onNetResponse maps
 * the whole JSON to a commit response bean and reports success whenever that mapping gives a
 * non-null bean. A network error or a mapping exception gives a plain failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditCommitResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName GSReturnAuditCommitTask
 * @Description 审核退款
 */
public class GSReturnAuditCommitTask extends GSSuningJsonTask {


    /**
     * These three values are stored exactly as passed, with no checks, so a null value goes into
     * the request body as a pair with a null value.
     */
    private String orderCode;
    private String reviewRemark;
    private String reviewState;


    public GSReturnAuditCommitTask(String orderCode,String reviewRemark,String reviewState){

        this.orderCode=orderCode;
        this.reviewRemark=reviewRemark;
        this.reviewState=reviewState;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        postParams.add(new BasicNameValuePair("orderCode", orderCode));
        postParams.add(new BasicNameValuePair("reviewState", reviewState));
        postParams.add(new BasicNameValuePair("reviewRemark", reviewRemark));
        // The store code is read when the body is built, not when the task is constructed, so it
        // reflects the store that is current at send time.
        String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        if (ObjectUtils.isNotEmpty(storeCode)) {
            postParams.add(new BasicNameValuePair("storeCode", storeCode));
        }
        return postParams;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getLoadingType() {
        return 2;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("sale/refund/check.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The base handler runs first so its shared response handling still happens; its return
        // value is discarded and replaced by the result built below.
        super.onNetResponse(json);
        try {
            GSReturnAuditCommitResp returnAuditResp = GsonHelper.toType(json, GSReturnAuditCommitResp.class);
            // Success depends only on the bean being non-null. Unlike the detail and list tasks,
            // this method does not consult the bean's own success flag, so a bean that reports
            // failure still yields a successful result.
            return returnAuditResp != null ? new BasicNetResult(true, returnAuditResp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
	    super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
