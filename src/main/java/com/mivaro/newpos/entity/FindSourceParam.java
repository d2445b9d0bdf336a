/*
 * Posts a source lookup for a part number and a delivery location as JSON. dhhost() and
 * getAction() both branch on DHConfig.isDhYMG: when it is set, the request uses the DSP host and
 * /sourceApp paths; otherwise it uses the default host and /cmmdtydetail paths ending in .do. The
 * source field picks the endpoint: 1 and 2 pick the two online variants, and any other value picks
 * offline.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class FindSourceParam extends JPostParams {

    public String partNumber;
    public String cityCode;
    public String districtCode;
    public String area;
    public int source;

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // For example, source left at its int default of 0 with isDhYMG false resolves to
        // "/cmmdtydetail/offLineSource.do".
        if (DHConfig.isDhYMG) {
            switch (source) {
                case 1:
                    return "/sourceApp/onLineSource";
                case 2:
                    return "/sourceApp/onLineSourceForC";
                default:
                    return "/sourceApp/offLineSource";
            }
        } else {
            switch (source) {
                case 1:
                    return "/cmmdtydetail/onLineSource.do";
                case 2:
                    return "/cmmdtydetail/onLineSourceForC.do";
                default:
                    return "/cmmdtydetail/offLineSource.do";
            }
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String supplierCode;

    public String deliverRegionCode;

    public String deliveryType;

    public String searchType;
}
