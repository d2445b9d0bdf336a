/*
 * Request side of express-company loading: the full list, and a search by name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

public interface ChooseExpressSource {

    /**
     * 获取物流公司
     */
    void getExpressList();
    /**
     * 搜索物流公司
     */
    void getSearchExpressList(String shopName);
}
