package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 云闪付
 */
public interface GSUnionPaySweepCodeSource {
    /**
     * 提交门店扫码认证
     */
    void submitOpenApplication(List<NameValuePair> params);
}
