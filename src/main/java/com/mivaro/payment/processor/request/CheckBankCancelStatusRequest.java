/*
 * Builds the form body for checking the cancel status of an online-banking transaction at the
 * configured host. The caller hands a CheckBankCancelStatusParam to setParams, and getPostParams
 * then copies only its non-empty fields into name-value pairs. Fields with no value are left out
 * rather than sent blank.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述: 校验网银撤销状态
 */
public class CheckBankCancelStatusRequest extends JSONRequest {

    /**
     * Must be set through setParams before getPostParams runs, because a null param throws
     * NullPointerException on the first field access.
     */
    private CheckBankCancelStatusParam param;

    public CheckBankCancelStatusRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(CheckBankCancelStatusParam param) {
        this.param = param;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> pairs = new ArrayList<>();
        // Each field is tested with TextUtils.isEmpty, so both null and "" are skipped. For
        // example, with only orderNo and transAmount set, the body holds just those two pairs,
        // orderNo first, following the fixed order of the checks below.
        if (!TextUtils.isEmpty(param.batchNo)) {
            pairs.add(new SuningNameValuePair("batchNo", param.batchNo));
        }
        if (!TextUtils.isEmpty(param.billType)) {
            pairs.add(new SuningNameValuePair("billType", param.billType));
        }
        if (!TextUtils.isEmpty(param.oldPosOrderNo)) {
            pairs.add(new SuningNameValuePair("oldPosOrderNo", param.oldPosOrderNo));
        }
        if (!TextUtils.isEmpty(param.orderNo)) {
            pairs.add(new SuningNameValuePair("orderNo", param.orderNo));
        }
        if (!TextUtils.isEmpty(param.originalOrderNo)) {
            pairs.add(new SuningNameValuePair("originalOrderNo", param.originalOrderNo));
        }
        if (!TextUtils.isEmpty(param.posTrace)) {
            pairs.add(new SuningNameValuePair("posTrace", param.posTrace));
        }
        if (!TextUtils.isEmpty(param.terminalNo)) {
            pairs.add(new SuningNameValuePair("terminalNo", param.terminalNo));
        }
        if (!TextUtils.isEmpty(param.transAmount)) {
            pairs.add(new SuningNameValuePair("transAmount", param.transAmount));
        }
        if (!TextUtils.isEmpty(param.transCardNo)) {
            pairs.add(new SuningNameValuePair("transCardNo", param.transCardNo));
        }
        if (!TextUtils.isEmpty(param.transDate)) {
            pairs.add(new SuningNameValuePair("transDate", param.transDate));
        }

        // A param with every field empty yields an empty list, never null.
        return pairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/pay/checkBankCancelStatus.do";
    }

}
