package com.mivaro.mobile.psc.cshop.cshop.model.promotion;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the real-time marketing execution ("Y" = rewarded) with the rewards granted.
 */
public class RealTimeMarketExecuteResult implements Serializable {
    private String flag;
    private List<EnterShopPrizeList> rewards;

    public String getFlag() {
        return flag;
    }

    public List<EnterShopPrizeList> getRewards() {
        return rewards;
    }
}
