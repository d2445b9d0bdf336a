/*
 * Request parameters for adding or changing a hot-selling item. Callers fill it only through
 * setters, and since it has no getters, the values leave the object only through serialization,
 * under the keys given in @SerializedName.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 爆款货品修改接口参数
 */

public class CloudShelfExplosionModifyParams extends BaseParams {

    /**
     * The sent key comes from the annotation string, so renaming the field leaves the request
     * unchanged, while editing the string changes it.
     */
    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("distributorCode")
    private String distributorCode;//供应商编码
    @SerializedName("goodsType")
    private String goodsType;//商品类型，0-自营门店现货，1-虚拟云货品
    @SerializedName("id")
    private String id;//修改前的commdtyCode
    @SerializedName("operateType")
    private String operateType;//操作类型，A-新增，M-修改
    @SerializedName("snCmmdtyCode")
    private String snCmmdtyCode;//修改后的commdtyCode；新增时的commdtyCode
    @SerializedName("storeCode")
    private String storeCode;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Supplies null as the prefix that BaseParams asks its subclasses for.
     */
    @Override
    public String getPrefix() {
        return null;
    }
}
