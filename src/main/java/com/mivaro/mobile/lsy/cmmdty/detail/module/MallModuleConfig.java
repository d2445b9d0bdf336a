/*
 * Builds the mall-mode detail chain, which is also the default of ModuleConfig.get, and returns
 * its head, or null for null info. Wrappers get type 107, and the smuggling-goods, promotion,
 * package, standard, parameter and store steps are kept only when info supports them.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.module;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyDetailChildModule;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;

class MallModuleConfig extends ModuleConfig {

    @NonNull
    @Override
    public CmmdtyDetailChildModule createModuleList(CommodityInfoSet info) {
        if (info == null){
            return null;
        }
        CmmdtyDetailChildModule mainImage = createMainImageModule();
        // Innermost calls run first, so the nesting sets the order. createStoreInfoModule reads
        // info.mProductInfo without a check, so that field must be set before this runs.
        createDetailInfoModule(
                createStoreInfoModule(
                        createHomeEvaModule(
                                createServiceModule(
                                        createProductAttributeInfoModule(
                                                createParameterModule(
                                                        createStandardModule(
                                                                createPackageSelectorModule(
                                                                        createPromotion(
                                                                                createHeavyPenaltySmugglingGoodsModule(
                                                                                        createBasicInfoModule(mainImage, info), info), info), info), info), info), info), info), info), info), info);
        return mainImage;
    }
}
