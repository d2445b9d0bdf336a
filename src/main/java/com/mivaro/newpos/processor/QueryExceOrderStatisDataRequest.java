package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryExceOrderStatisDataRequest extends JPostParams {
    private String storeCode;

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/orderPerformRsfService/queryExceOrderStatisData";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
