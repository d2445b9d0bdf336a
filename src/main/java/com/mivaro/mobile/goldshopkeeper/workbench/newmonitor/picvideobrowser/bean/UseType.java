/*
 * Maps the type code "0" to PIC and every other value, null included, to VIDEO.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean;

public enum UseType {
    PIC,
    VIDEO;

    public static UseType getUseType(String type) {
        if ("0".equals(type)) {
            return PIC;
        }

        return VIDEO;
    }
}
