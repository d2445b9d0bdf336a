/*
 * Lazily created singleton with no members besides its instance: getInstance builds it once under
 * a class lock and returns the same object on every later call.
 */
package com.mivaro.newpos.utils;

public class FullStaffShareUtil {

    /**
     * volatile ensures other threads see the fully constructed instance once double-checked
     * creation publishes it.
     */
    private static volatile FullStaffShareUtil fullStaffShareUtil;

    private FullStaffShareUtil() {
    }

    public static FullStaffShareUtil getInstance() {
        if (fullStaffShareUtil == null) {
            synchronized (FullStaffShareUtil.class) {
                if (fullStaffShareUtil == null) {
                    fullStaffShareUtil = new FullStaffShareUtil();
                }
            }
        }
        return fullStaffShareUtil;
    }


}
