/*
 * Request parameters for one page of the hot-selling list, filtered by category, store and region
 * codes from province down to town. Every value, page numbers included, is a string set through
 * its own setter. The values leave the object only through serialization, under the
 * @SerializedName keys.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 爆款商品列表查询接口参数
 */

public class CloudShelfExplosionStortRectParams extends BaseParams {
    /**
     * The key is spelled cateGoryCode with a capital G, unlike categoryCode in
     * CloudShelfExplosionModifyParams. The annotation string, not the field name, is what gets
     * sent, so both spellings must stay as they are.
     */
    @SerializedName("cateGoryCode")
    private String cateGoryCode;//品类编码
    @SerializedName("cateGoryName")
    private String cateGoryName;//品类名称
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * Page number and size are strings, so a caller passes, for example, String.valueOf(2) and
     * "20". No range or number check happens here.
     */
    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("pageSource")
    private String pageSource;
    @SerializedName("pageType")
    private String pageType;//页面来源，1-更多入口页
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("townCode")
    private String townCode;
    @SerializedName("trickPoint")
    private String trickPoint;//1-小时达

    public void setCateGoryCode(String cateGoryCode) {
        this.cateGoryCode = cateGoryCode;
    }

    public void setCateGoryName(String cateGoryName) {
        this.cateGoryName = cateGoryName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTrickPoint(String trickPoint) {
        this.trickPoint = trickPoint;
    }



    /**
     * Supplies null as the prefix that BaseParams asks for, the same as
     * CloudShelfExplosionModifyParams does.
     */
    @Override
    public String getPrefix() {
        return null;
    }
}
