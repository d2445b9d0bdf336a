/*
 * Single callback that returns a Product with its EnergySubsidyRebateActivityReqDto, and it has no
 * separate failure path.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.EnergySubsidyRebateActivityReqDto;
import com.mivaro.newpos.entity.Product;

public interface TryCommissionRateListener {
    void onTryTryCommissionRateBack(Product product, EnergySubsidyRebateActivityReqDto energySubsidyRebateActivityReqDto);
}
