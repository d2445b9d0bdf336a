package com.mivaro.mobile.psc.cshop.cshop.model.promotion;

import java.io.Serializable;

/**
 * One reward of the enter-shop marketing activity (type "1" = points, with its value).
 */
public class EnterShopPrizeList implements Serializable {
    private String rwdType;
    private String rwdVal;

    public String getRwdType() {
        return rwdType;
    }

    public String getRwdVal() {
        return rwdVal;
    }
}
