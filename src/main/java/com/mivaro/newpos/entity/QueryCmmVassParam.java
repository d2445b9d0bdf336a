/*
 * JSON POST description asking for value-added services: rtWarrantyReqs holds one entry per item,
 * each with price, plant, location, channel and city codes, and saleChannel preset to POS. dhhost
 * picks DSP when DHConfig.isDhYMG is set and DEFAULT otherwise, while the action path stays the
 * same.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QueryCmmVassParam extends JPostParams {
    public List<WarrantyParam> rtWarrantyReqs;

    public static class WarrantyParam {
        public String cmmdtyCode;
        public String salePrice;
        public String plantCode;
        public String supplierCode;
        public String stdLocatCode;
        public String saleChannel = "POS";
        public String disChannel;
        public String cityCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        return "/cmmdtydetail/vass.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
