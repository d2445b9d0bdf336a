/*
 * A SuningEvent subclass that carries one GSGoodsBySearchByStoreBean; the field starts null, so a
 * receiver reads null from the getter unless the sender called the setter before handing the event
 * on.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.event;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByStoreBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GSChooseGoodsEvent extends SuningEvent {
    private GSGoodsBySearchByStoreBean goodsBySearchByStoreBean = null;

    public GSGoodsBySearchByStoreBean getGsGoodsBySearchByStoreBean() {
        return goodsBySearchByStoreBean;
    }

    public void setGsGoodsBySearchByStoreBean(GSGoodsBySearchByStoreBean goodsBySearchByStoreBean) {
        this.goodsBySearchByStoreBean = goodsBySearchByStoreBean;
    }
}
