/*
 * Queries a store's total rebate amount and its list of booked rebates, sending only a store code.
 * The reply is mapped to StoreRebateData. When the code is blank, getRequestBody fills it in from
 * the currently selected store before sending.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.StoreRebateData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询返利总金额和门店已入账返利列表
 */
public class GetStoreRebateTask extends PSCSuningJsonTask {

    /**
     * getRequestBody may overwrite this field. After the first fallback it holds the selected
     * store's code. A repeated call then keeps that code even if the selection has since changed.
     */
    private String storeCode;

    public GetStoreRebateTask(String storeCode, String pageNum, String pageSize) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // If the code is blank and no store is selected, storeCode stays blank and is still sent.
        if (TextUtils.isEmpty(storeCode)&& AddressUtil.getCurrentStoreInfo()!=null) {
            storeCode=AddressUtil.getCurrentStoreInfo().getStoreCode();
        }

        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_TOTAL_REBATE;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // A non-null mapped bean is the success payload. A null mapping or any exception
            // becomes a bare failure.
            StoreRebateData respBean = GsonHelper.toType(jsonObject, StoreRebateData.class);
            if (respBean != null) {
                return new BasicNetResult(true, respBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // A network failure is reported with the error's message wrapped in the result.
        return new BasicNetResult(e.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
