/*
 * Event carrying a fixed integer type code and an optional distribution list item, which stays
 * null until setDistributionItem is called after construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.event;

import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the goods lists that a delivered goods changed.
*/
public class GsGoodsEvent extends SuningEvent {
    /**
     * Price-update type code, the only code declared here; it is passed to the constructor and
     * read back through getType.
     */
    public static final int TYPE_UPDATE_PRICE = 2;

    private int type;
    /**
     * Stores the caller's reference without copying it; changes made to that object later show
     * through getDistributionItem.
     */
    private GsDistributionListRespBean.DataBean.DataListBean distributionItem;

    public GsGoodsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public GsDistributionListRespBean.DataBean.DataListBean getDistributionItem() {
        return distributionItem;
    }

    public void setDistributionItem(GsDistributionListRespBean.DataBean.DataListBean distributionItem) {
        this.distributionItem = distributionItem;
    }
}
