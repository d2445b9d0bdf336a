// Stand-in for Huawei CaaS share kit enums (Huawei CaaS SDK, not on Maven Central).
package com.huawei.caas.messageservice;

public class HwShareUtils {
    public enum ShareTypeEnum {
        SHARE_PRODUCT_MSG
    }

    public enum SendResultEnum {
    }
}
