/*
 * Holds a fixed table that maps 32-character plugin ids to the fully qualified class names of
 * plugin entry classes. The constructor fills it once and getPlugins hands it out whole. The ids
 * for PrinterEntry and PosTongEntry match the first argument each of them passes to its super
 * constructor, so a lookup by that id gives the class name to load.
 */
package com.dorsaza.upos.sdk.plugin;

import java.util.HashMap;

public class PluginConfig {
    /**
     * Key is the plugin id and value is the class name; a repeated key in the constructor would
     * replace the earlier entry.
     */
    private HashMap<String, String> plugins;

    public PluginConfig(){
        plugins = new HashMap<String, String>();
        plugins.put("787fa8e7acfd4a3c9cb8cbcbfd6ffe1d", "com.dorsaza.upos.sdk.plugin.PrinterEntry");
        plugins.put("000334baf882b1e1a2f33f17cdc5ab87", "com.dorsaza.upos.sdk.plugin.CardReader");
        plugins.put("0597ef467501323d4e21226ccb7f2a17", "com.dorsaza.upos.sdk.plugin.CardEntry");
        plugins.put("20e1b6eb8c9aadd6e657eda4fafaaada", "com.dorsaza.upos.sdk.plugin.App");
        plugins.put("6b2737ce9f519efcf3b368eb86a383d4", "com.dorsaza.upos.sdk.plugin.Led");
        plugins.put("91ce03e8ef2140c299653e77b5901d9c", "com.dorsaza.upos.sdk.plugin.PinPadEntry");
        plugins.put("2475b2103864a91c1924fbcda5cc2478", "com.dorsaza.upos.sdk.plugin.emv.ums.EmvEntry");
        plugins.put("cc24531fe7d65a0f1b57a9eb44c8675a", "com.dorsaza.upos.sdk.plugin.MediaEntry");
        plugins.put("4d35c6e75fa260890572a8fe4631b0a2", "com.dorsaza.upos.sdk.plugin.ConnectivityManager");
        plugins.put("8b06e4c0dd3f1dc8ce6f6c49aaadd501", "com.dorsaza.upos.sdk.plugin.ModemAdapter");
        plugins.put("b0eb3ff29488f9f1368c492f604b35a4", "com.dorsaza.upos.sdk.plugin.packet.ums.CommunicationEntry");
        plugins.put("3c7e14178cab972ead2467b0392f600b", "com.dorsaza.upos.sdk.plugin.SerialPortEntry");
        plugins.put("aa0bdc5b6b80f779518646bf4b400b4b", "com.dorsaza.upos.sdk.plugin.AppStatusAccessor");
        plugins.put("d130b9999005ba356b7a0290e59a7418", "com.dorsaza.upos.sdk.plugin.ScannerEntry");
        plugins.put("e654660b1280925ce2aceb25cdd3a75e", "com.dorsaza.upos.sdk.plugin.CashServiceEntry");
        plugins.put("4dc8194fc06c5d90a0e818346a86e332", "com.dorsaza.upos.sdk.plugin.ActivityHandleEntry");
        plugins.put("41ad41bc4389a4c44c67e13acc685d1a", "com.dorsaza.upos.sdk.plugin.PosTongEntry");
    }

    /**
     * Returns the field itself, not a copy, so a change made by one caller is seen by every later
     * caller of this instance.
     */
    public HashMap<String, String> getPlugins() {
        return plugins;
    }
}
