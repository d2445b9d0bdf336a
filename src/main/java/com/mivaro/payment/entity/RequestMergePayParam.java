/*
 * Parameters for a fixed apply-pay action, with the host taken from Configs.mHostUrl and isJson
 * reporting true. payMode and bizEnvType start with fixed defaults. The order, serial, amount,
 * payment code, store, cashier, device and source fields and the collection list start null and
 * are left for the caller to set.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

public class RequestMergePayParam extends JPostParams {
    public String payMode = "01";//银联支付
    public String payOrderId; //自定义支付号
    public String serialNumber; //请求流水
    public String payCash;//支付金钱
    public String paymentCode;//用户 付款码
    public String storeCode; //门店编号
    public String cashierId;//收银员ID
    public String macAddress;//终端设备id（条码）（必传）
    public String bizEnvType = "0001";//产品代码（必传）
    public String systemSource;//系统来源
    public List<CollectionInfo> collectionInfoList;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/unionPay/applyPay.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
