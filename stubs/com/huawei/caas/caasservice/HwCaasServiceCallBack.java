// Stand-in for Huawei CaaS kit's init callback (Huawei CaaS SDK, not on Maven Central).
package com.huawei.caas.caasservice;

public interface HwCaasServiceCallBack {
    void initSuccess(HwCaasHandler handler);

    void initFail(int retCode);

    void releaseSuccess();
}
