/*
 * Looks up a sample item's details by item number as a JSON POST to a fixed path on
 * Configs.mHostUrl. Unlike the other sample requests, it has no dhhost override, so its host type
 * comes from JPostParams; its two fields are private with setters and getters.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @描述 扫码添加样板间商详
 */

public class SearchJMSSampleParam extends JPostParams {
    private String itemNo;
    private String searchType;

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getSearchType() {
        return searchType;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/sample/queryJmdSampleCmmdtyDetail.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
