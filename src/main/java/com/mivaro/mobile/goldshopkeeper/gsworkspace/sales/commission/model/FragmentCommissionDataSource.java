package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * Fragment-side requests. Every method returns void, and each call only starts a request whose
 * result is told apart by its task id.
 */
public interface FragmentCommissionDataSource {

    /**
     * 获取返利详情
     */
    void getRebateList(List<NameValuePair> params);


    /**
     * 获取拓客商品列表
     *
     * @param params
     * @param taskId
     */
    void getTuoKeGoodsList(List<NameValuePair> params, int taskId);

    /**
     * 获取拓客返利列表信息
     *
     * @param params
     * @param taskId
     */
    void getTuoKeCommissionList(List<NameValuePair> params, int taskId);
}
