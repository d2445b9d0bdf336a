/*
 * Builds the hnbc detail-page module chain and returns its head, or null for null info. Its
 * wrappers get type 101, and no smuggling-goods, attribute, service, eva or store modules appear.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.module;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyDetailChildModule;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;

class HnbcModuleConfig extends ModuleConfig {

    @NonNull
    @Override
    public CmmdtyDetailChildModule createModuleList(CommodityInfoSet info) {
        if (info == null){
            return null;
        }
        CmmdtyDetailChildModule mainImage = createMainImageModule();
        // Innermost calls run first, so modules link from basic info outward to detail info; the
        // rest of the chain hangs off mainImage through its next links.
        createDetailInfoModule(
                createServerTagModule(
                        createParameterModule(
                                createStandardModule(
                                        createPackageSelectorModule(
                                                createPromotion(
                                                        createBasicInfoModule(mainImage, info), info), info), info),info), info), info);

        return mainImage;
    }
}
