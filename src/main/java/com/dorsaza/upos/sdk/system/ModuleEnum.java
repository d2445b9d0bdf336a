package com.dorsaza.upos.sdk.system;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Device information items; toString gives the key of the item in the service's device-info
 * Bundle ("sn" for the serial number).
 */
public enum ModuleEnum implements SDKInterface {
    SN("sn"),
    VENDOR("vendor"),
    MODEL("model"),
    OS_VER("osVer"),
    SDK_VER("sdkVer"),
    SERVICE_VER("serviceVer"),
    IS_COMM_SIG("isCommSig");

    private final String key;

    ModuleEnum(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
