/*
 * Queries a store's booked rebates page by page, sending store code, page number and page size,
 * and maps the reply to StoreRebateData. It posts to the same InterfaceURL constant and parses
 * into the same bean as GetStoreRebateTask. The only difference is the two paging parameters. A
 * blank store code is replaced with the selected store's code.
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
 * 查询门店已入账返利列表
 */
public class GetSupplierrebateListTask extends PSCSuningJsonTask {

    /**
     * The fallback in getRequestBody writes into this field. Once filled, it keeps the first
     * selected store's code for any later call.
     */
    private String storeCode;
    private String pageNum;
    private String pageSize;

    public GetSupplierrebateListTask(String storeCode, String pageNum, String pageSize) {
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // If no store is selected, the blank code is sent as is.
        if (TextUtils.isEmpty(storeCode)&& AddressUtil.getCurrentStoreInfo()!=null) {
            storeCode=AddressUtil.getCurrentStoreInfo().getStoreCode();
        }


        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        // pageNum and pageSize are strings taken as given, such as "1" and "20". No default is
        // applied when they are null.
        requestBody.add(new BasicNameValuePair("pageNum", pageNum));
        requestBody.add(new BasicNameValuePair("pageSize", pageSize));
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
            // A non-null mapped bean is returned as the payload. A null mapping or any exception
            // gives a failure.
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
        // A network failure carries the error's message in the result.
        return new BasicNetResult(e.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
