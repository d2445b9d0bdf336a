// Stand-in for Huawei CaaS kit's call state callback (Huawei CaaS SDK, not on Maven Central).
package com.huawei.caas.caasservice;

public interface HwCallStateCallBack {
    void notifyCallState(HwCaasUtils.CallState callState);
}
