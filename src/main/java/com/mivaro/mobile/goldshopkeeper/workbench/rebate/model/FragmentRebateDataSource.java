/*
 * Requests a fragment's rebate list needs: fetching the list with query pairs, and confirming one
 * bill line.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface FragmentRebateDataSource {
    /**
     * 获取返利列表
     */
    void getRebateList(List<NameValuePair> nvp);

    //激励确认
    void confirmPrice(String billNo,String lineItem);
}
