/*
 * Queries a sample item's price or detail as a GET, where the other sample requests here use POST.
 * DHConfig.isDhYMG selects the DSP host type with /searchApp/querySampleCommdtyPrice, or the
 * DEFAULT host type with /sample/querySampleCmmdtyDetail.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class SearchSampleParam extends JGetParams {

    public String virtualStoreCode;
    public String keyword;
    public String storeMode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/searchApp/querySampleCommdtyPrice" : "/sample/querySampleCmmdtyDetail.do";
    }
}
