/*
 * JSON POST description for a company lookup for one item: dhhost and getAction both switch on
 * DHConfig.isDhYMG, picking DSP with the biz path or DEFAULT with the cmmdtydetail path.
 * isNeedVendorDetail, isCache and chan start with preset values that a caller can overwrite before
 * sending.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryCompanyParam extends JPostParams {
    public String cityCode; // "110",
    public String isNeedVendorDetail = "1"; // "是否需要供应商返回 0：否 1：是",
    public String isCache = "1"; // "是否需要cache 0：否 1：是",
    public String cmmdtyCode; // "商品编码",
    public String storeCode; // "门店 编码",
    public String area; // "发货城市编码",
    public String chan = "4"; // 接口的渠道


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
        if (DHConfig.isDhYMG) {
            return "/biz/queryBizList";
        }
        return "/cmmdtydetail/queryBizList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
