/*
 * Requests one page of refunds waiting for review for a store. Callers set the store code, the
 * optional buyer phone and the page number through the setters, and getRequestBody turns these
 * into parameters. The JSON response is mapped to a main-list bean. A result carrying the bean is
 * returned only when the bean and its data both exist, marked successful or not by the bean's
 * success flag. Every other case, including a network error or a mapping exception, gives a plain
 * failed result with no message attached.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 审核退款主列表
 */
public class GSReturnAuditMainListTask extends GSSuningJsonTask {

    /**
     * Sent on every request, even when it is null, because getRequestBody adds it without a check.
     */
    private String storeCode;
    private String buyerPhone;
    /**
     * Kept as a String and passed straight through; this task does no parsing or range check on
     * the page number.
     */
    private String pageNum;

    /**
     * 买家手机号
     * @return
     */
    public String getBuyerPhone() {
        return buyerPhone;
    }

    /**
     * 分页数
     * @return
     */
    public String getPageNum() {
        return pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> postParams = new ArrayList<NameValuePair>();
        postParams.add(new BasicNameValuePair("storeCode", storeCode));
        // TextUtils.isEmpty is true for both null and zero-length text, so an unset phone leaves
        // the parameter out instead of sending it empty.
        if (!TextUtils.isEmpty(buyerPhone)) {
            postParams.add(new BasicNameValuePair("buyerPhone", buyerPhone));
        }
        postParams.add(new BasicNameValuePair("pageNum", pageNum));
        return postParams;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * 门店标识
     * @return
     */
    public String getStoreCode() {
        return storeCode;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("sale/refund/getCheckList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The base handler runs first for its shared handling; its result is ignored.
        super.onNetResponse(json);
        try {
            GSReturnAuditMainResp returnAuditMainResp = GsonHelper.toType(json, GSReturnAuditMainResp.class);
            // Missing data counts as failure here, and unlike the detail task no server message is
            // passed on.
            if (returnAuditMainResp != null && returnAuditMainResp.getData() != null) {
                if (returnAuditMainResp.isSuccess()) {
                    return new BasicNetResult(true, returnAuditMainResp);
                } else {
                    return new BasicNetResult(false, returnAuditMainResp);
                }
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
