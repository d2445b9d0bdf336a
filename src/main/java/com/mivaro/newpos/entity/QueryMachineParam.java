/*
 * Request for the paged old machine list. Callers set the area, category, city and province codes
 * and the page number, while the overrides supply the host from Configs.mHostUrl, a fixed action
 * path and isJson true.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryMachineParam extends JPostParams {
    private String areaCode;
    private String categoryCode;
    private String cityCode;
    /**
     * Stays 0 until setPageNo is called; there is no bound check, so negative values are stored as
     * given.
     */
    private int pageNo;
    private String provinceCode;
    /**
     * Fixed at 10; there is no setter, so the page size is 10 for every instance.
     */
    private int pageSize = 10;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryOldMachineList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
