/*
 * Describes a JSON POST to the retail commodity query on the main host. Callers fill the public
 * search, price range, store, sort and start fields directly before handing the object to the
 * request framework.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryRetailCmmdty extends JPostParams {

    public String brandId;
    public String deliverRegionCode;
    public String groupIdCopy;
    public String keyword;
    public String partnerType;
    /**
     * Fixed at 10 and private, so callers cannot change it, unlike the public start and sort
     * fields.
     */
    private final int rows = 10;
    public int sort;
    public int start;
    public String startPrice;
    public String endPrice;
    public String storeCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/queryRetailCmmdty.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
