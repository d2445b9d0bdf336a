package com.mivaro.mobile.psc.cshop.cshop.model.hotseller;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionSnatch;

import java.util.List;

/**
 * Model of the hot-sale component: its promotion groups (params).
 */
public class CshopHotSellerMode extends CShopBaseModel {
    private List<PromotionSnatch> params;

    public List<PromotionSnatch> getParams() {
        return params;
    }

    @Override
    public boolean checkModelDataIsValid() {
        return params != null && !params.isEmpty();
    }
}
