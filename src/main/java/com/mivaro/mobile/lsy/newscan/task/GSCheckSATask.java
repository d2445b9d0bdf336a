/*
 * Posts a store SKU, the current store code and a supplier code to the SA check endpoint. Parsing
 * of the reply is left to the base task, which is typed with GSCheckSABean. ScanCodeRepository
 * fills the two codes through the setters and sets id 19 before executing.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.newscan.bean.GSCheckSABean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码校验功能
 */
public class GSCheckSATask extends LsySuningJsonTask<GSCheckSABean> {
    
    /**
     * 门店sku
     */
    private String snCmmdtyCode;
    /**
     * 供应商编码
     */
    private String distributorCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call from the fields as they are at that moment, so the
        // setters must run before the task executes.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        // The store code is read from the current store when the body is built, not when the task
        // is created.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        // A null supplier code is sent as an empty string. A null SKU is passed through unchanged.
        params.add(new BasicNameValuePair("distributorCode", distributorCode == null ? "" : distributorCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "goods/prototype/checkSA.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The failure flag is set explicitly alongside the message.
        return new BasicNetResult(false, error.getMessage());
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
