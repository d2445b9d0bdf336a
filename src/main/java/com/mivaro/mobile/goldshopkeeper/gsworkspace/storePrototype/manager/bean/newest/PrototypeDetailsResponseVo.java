/*
 * Holds one store prototype item as the server returns it: codes and names for the item, its store
 * and merchant, photo URLs, status fields, dates kept as strings, and stock and sales figures.
 * Fields are public and may be null. The three BigDecimal getters return zero for a missing
 * quantity, but reading the field directly still gives null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrototypeDetailsResponseVo  implements Serializable {
    public String buCode;
    public String buName;
    public String cmmdtyCode;
    public String delistingLabel;
    public String goodsCode;
    public String goodsName;
    public String goodsTitle;
    public String imageUrl;
    public String merchantCode;
    public String remark;
    public String sampleId;
    public String sampleLabel;
    public String storeCode;
    public String spuCode;
    public String spuName;
    public String priceTagPhoto;
    public String sampleLayoutPhoto;
    public String sampleWholePhoto;
    public Integer sampleStatus;
    public BigDecimal storeInventoryQuantity;
    public String prototypeTag;
    public BigDecimal cloudInventoryQuantity;
    public BigDecimal sixtySaleNum;
    public String saleDay;
    public String lastSaleTime;
    public String sampleTime;
    public String purchaseTime;
    public String purchasePrice;

    /**
     * A missing value reads as BigDecimal.ZERO, so a sum or compareTo on the getters works without
     * null checks, e.g. a null cloud stock plus a store stock of 5 adds up to 5.
     */
    public BigDecimal getCloudInventoryQuantity() {
        return cloudInventoryQuantity==null?BigDecimal.ZERO:cloudInventoryQuantity;
    }

    public BigDecimal getSixtySaleNum() {
        return sixtySaleNum==null?BigDecimal.ZERO:sixtySaleNum;
    }

    public BigDecimal getStoreInventoryQuantity() {
        return storeInventoryQuantity==null?BigDecimal.ZERO:storeInventoryQuantity;
    }
}
