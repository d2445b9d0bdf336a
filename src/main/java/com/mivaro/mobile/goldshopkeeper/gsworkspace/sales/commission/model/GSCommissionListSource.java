package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * Activity-level operations. All return void, and the taskId passed in identifies the response,
 * e.g. TASK_ID_GRANT_COMMISSION (9) for grantCommission or TASK_ID_TUO_KE_QUERY_SWITCH (18) for
 * querySwitch.
 */
public interface GSCommissionListSource {

    /**
     * 获取返利
     *
     * @param params
     */
    void getCommondityMoveList(List<NameValuePair> params);

    /**
     * 获取拓客商品列表
     *
     * @param params
     * @param taskId
     */
    void getTuoKeGoodsList(List<NameValuePair> params, int taskId);

    /**
     * 添加线下拓客商品
     *
     * @param params
     * @param taskId
     */
    void addTuoKeStoreGoods(List<NameValuePair> params, int taskId);

    /**
     * 添加线上拓客商品
     *
     * @param params
     * @param taskId
     */
    void addTuoKePlatformGoods(List<NameValuePair> params, int taskId);

    /**
     * 修改拓客返利
     *
     * @param params
     * @param taskId
     */
    void modifyTuoKeCommission(List<NameValuePair> params, int taskId);

    /**
     * 查询拓客返利详情
     *
     * @param params
     * @param taskId
     */
    void getTuoKeCommissionDetail(List<NameValuePair> params, int taskId);

    /**
     * 发放拓客返利
     *
     * @param params
     * @param taskId
     */
    void grantCommission(List<NameValuePair> params, int taskId);

    /**
     * 查询拓客开关情况
     *
     * @param params
     * @param taskId
     */
    void querySwitch(List<NameValuePair> params, int taskId);

}
