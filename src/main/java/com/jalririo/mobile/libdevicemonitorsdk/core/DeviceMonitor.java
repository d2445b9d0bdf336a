package com.jalririo.mobile.libdevicemonitorsdk.core;

/**
 * Device monitor of the POS terminal: records what the device is currently used for (for example
 * "PAY" while a payment is printed), so device reports can name it.
 */
public class DeviceMonitor {
    private static volatile String usage = "";
    private static volatile long usageTime;

    private DeviceMonitor() {
    }

    public static void setUsage(String newUsage) {
        usage = newUsage == null ? "" : newUsage;
        usageTime = System.currentTimeMillis();
    }

    public static String getUsage() {
        return usage;
    }

    /** When the usage was last set (epoch milliseconds), 0 if never. */
    public static long getUsageTime() {
        return usageTime;
    }
}
