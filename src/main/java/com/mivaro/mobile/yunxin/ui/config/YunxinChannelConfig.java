package com.mivaro.mobile.yunxin.ui.config;

/**
 * Ids of the fixed service channels: the after-sale channels offered when no navigation comes from
 * the server (order consulting, delivery and installation, repair and return) and the arbitration
 * channel. Set with the service environment.
 */
public final class YunxinChannelConfig {

    private static String channelOrder = "order_consult";
    private static String channelInstalled = "delivery_install";
    private static String channelReturn = "repair_return";
    private static String channelArbitrationId = "arbitration";

    private YunxinChannelConfig() {
    }

    /**
     * The channels carry the same ids in every environment; the environment only selects the
     * servers they are served from.
     */
    public static void init(YunxinEnvConfig.Env env) {
        channelOrder = "order_consult";
        channelInstalled = "delivery_install";
        channelReturn = "repair_return";
        channelArbitrationId = "arbitration";
    }

    public static String getChannelOrder() {
        return channelOrder;
    }

    public static String getChannelInstalled() {
        return channelInstalled;
    }

    public static String getChannelReturn() {
        return channelReturn;
    }

    public static String getChannelArbitrationId() {
        return channelArbitrationId;
    }
}
