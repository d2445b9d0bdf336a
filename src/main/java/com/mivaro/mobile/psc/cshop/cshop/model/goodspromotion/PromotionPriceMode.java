/*
 * Groups PromotionPriceSecondMode entries in one list and, as a CShopBaseModel, reports itself
 * valid in every case.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;

import java.util.List;

/**
 * 理单的数据集合
 */

public class PromotionPriceMode extends CShopBaseModel {
    /**
     * The list is kept in the field params, while the accessors are named after the element type.
     */
    private List<PromotionPriceSecondMode> params;

    public List<PromotionPriceSecondMode> getPromotionPriceSecondModeList() {
        return params;
    }

    public void setPromotionPriceSecondModeList(List<PromotionPriceSecondMode> paramslist) {
        this.params = paramslist;
    }

    @Override
    public boolean checkModelDataIsValid() {
        return true;
    }
}
