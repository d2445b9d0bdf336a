/*
 * Collects store codes for a POST to /frontWarehouse/queryStoreInfoList.do, with the host from
 * Configs.mHostUrl and the JSON flag set.
 */
package com.mivaro.newpos.processor.selfdelivery;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提信息
 */
public class SelfDeliveryStoreInfoReq extends JPostParams {
    private String storeCode;
    private List<String> storeCodeList = new ArrayList<>();

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Returns the internal list itself rather than a copy, so edits made through it change this
     * request.
     */
    public List<String> getStoreCode() {
        return storeCodeList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreCodes(List<String> codeList) {
        if (CommonUtil.isEmpty(codeList)) {
            // If CommonUtil.isEmpty reports the input as empty, the earlier codes are kept rather
            // than cleared.
            return;
        }
        // Clearing before addAll replaces the codes instead of appending them. Copying the
        // elements means later changes to the caller's list do not reach this one.
        storeCodeList.clear();
        storeCodeList.addAll(codeList);
    }

    @Override
    public String getAction() {
        return "/frontWarehouse/queryStoreInfoList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
