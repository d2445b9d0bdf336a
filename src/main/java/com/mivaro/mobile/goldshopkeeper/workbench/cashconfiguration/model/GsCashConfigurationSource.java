package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 新零售店铺配置Source
 */
public interface GsCashConfigurationSource {
    /**
     * 获取开通状态
     */
    void getCashStatus(String tradeCode, String compCode);

    /**
     * 提交后台 收现方式对应的开通状态
     */
    void switchStatus(String tradeCode, String payType, String switchStatus, String storeCode);

    /**
     * 获取金融申请状态
     */
    void goToApplyBySuningJinRong(List<NameValuePair> params);

    /**
     * 获取捷信分期申请状态
     */
    void goToApplyByJieXinFenQi(List<NameValuePair> params);

    /**
     * 获取银行类型的支付类型列表
     */
    void getPaymentTypeList(String storeCode);

    /**
     * 我的-收现设置-银联信息查询
     */
    void getUnionScanPayInfo(String compCode);

    /**
     * 我的-收现设置-银联状态切换
     */
    void unionScanPayInfoSwitchStatus(String bscancCode, String compCode, String status);
}
