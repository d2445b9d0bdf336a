// Stand-in for Huawei CaaS share kit's callback (Huawei CaaS SDK, not on Maven Central).
package com.huawei.caas.messageservice;

public interface HwCaasShareCallBack {
    void initSuccess(HwCaasShareHandler handler);

    void initFail(int retCode);

    void releaseSuccess();

    void sendResult(HwShareUtils.SendResultEnum result);
}
