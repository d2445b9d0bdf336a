// Stand-in for Huawei CaaS kit enums (Huawei CaaS SDK, not on Maven Central).
package com.huawei.caas.caasservice;

public class HwCaasUtils {
    public enum CallState {
    }

    public enum ContactsViewStyle {
        FULL_SCREEN
    }

    public enum ContactsType {
        SCREEN_SHARING_CONTACTS
    }
}
