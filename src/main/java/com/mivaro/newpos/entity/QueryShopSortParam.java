/*
 * Describes a JSON POST request for the shop sort query on Configs.mHostUrl. It carries classify,
 * paging, shop and supplier codes as public strings.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryShopSortParam extends JPostParams{

    public String classifyCode;
    public String currentPage;
    public String pageSize;
    public String shopCode;
    public String supplierCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/queryShopSort.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
