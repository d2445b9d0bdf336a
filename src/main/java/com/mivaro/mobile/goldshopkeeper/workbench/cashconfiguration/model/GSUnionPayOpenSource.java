package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 云闪付
 */
public interface GSUnionPayOpenSource {
    /**
     * 获取绑定的银行列表
     */
    void getAccountList(List<NameValuePair> params);

    /**
     * 提交绑定申请
     */
    void bindAccount(List<NameValuePair> params);
}
