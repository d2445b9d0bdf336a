// Stand-in for Huawei CaaS kit's service handler (Huawei CaaS SDK, not on Maven Central); the
// stand-in service never hands one out.
package com.huawei.caas.caasservice;

public interface HwCaasHandler {
    void setCallerAppName(String name);

    void setContactViewStyle(HwCaasUtils.ContactsViewStyle style);

    void setCallStateCallBack(HwCallStateCallBack callBack);

    boolean hasCaaSContacts(HwCaasUtils.ContactsType type);

    boolean sendEventToCaasService(int event);
}
