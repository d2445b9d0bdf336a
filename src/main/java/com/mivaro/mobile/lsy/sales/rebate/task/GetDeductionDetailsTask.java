/*
 * Fetches the deduction details for one purchase order line and parses the reply into
 * DeductionDetailsData. The caller may leave the store code empty; getRequestBody then fills it
 * from the currently selected store, so the request depends on shared store state at the moment
 * the body is built, not when the task is constructed. Replies and failures go through the same
 * handlers as the other rebate tasks.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 扣款明细
 */

public class GetDeductionDetailsTask extends PSCSuningJsonTask {
    private String storeCode;
    private String purchaseNo;
    private String orderItemNo;
    /**
     * Argument order is purchaseNo, orderItemNo, storeCode; storeCode may be null or empty.
     */
    public GetDeductionDetailsTask(String purchaseNo, String orderItemNo, String storeCode) {
        this.purchaseNo = purchaseNo;
        this.orderItemNo = orderItemNo;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // The current store is looked up on every call, even when storeCode is already set.
        StoreInfo mStoreInfo = AddressUtil.getCurrentStoreInfo();
        // TextUtils.isEmpty treats null and "" alike. The fallback writes into the field, so a
        // later call reuses that store code instead of reading the current store again. If the
        // code is empty and no store is selected, the pair is still sent with the empty value.
        if (TextUtils.isEmpty(storeCode) && mStoreInfo != null) {
            storeCode = mStoreInfo.getStoreCode();
        }
        parameters.add(new BasicNameValuePair("storeCode", storeCode));
        parameters.add(new BasicNameValuePair("purchaseNo", purchaseNo));
        parameters.add(new BasicNameValuePair("orderItemNo", orderItemNo));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_OUT_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            DeductionDetailsData bean = GsonHelper.toType(jsonObject, DeductionDetailsData.class);
            // A non-null bean gives success; a null bean or a parse exception gives a failure with
            // no data.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
