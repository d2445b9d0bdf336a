/*
 * Shared map keys, session type codes and codec codes used to build request parameters, plus a
 * singleton that holds extra key/value settings.
 */
package com.mivaro.snlive.msg;

import android.text.TextUtils;

import com.mivaro.snlive.msg.net.NetInit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgConfig {

    private static final MsgConfig INSTANCE;
    public static final String APPID = "appId";
    public static final String UID = "uid";
    public static final String IP = "ip";
    public static final String GROUP = "group";
    public static final String GROUP_DEFAULT = "CometV2";
    public static final String PRODUCT_ID = "productId";
    public static final String LINE_ID = "lineId";
    public static final String TYPE = "type";
    public static final String CODEC = "codec";
    public static final String ROOMID = "roomId";
    public static final String BIZ_INSTANCE_ID = "bizInstanceId";
    public static final String IDENTIFICATION = "identification";
    public static final String VERSION_ID = "sdkVersion";
    public static final String OPS = "ops";
    public static final String VER = "ver";
    public static final String TOKEN = "token";
    public static final String MSG_VERSION = "msgVersion";
    public static final String DEVICE = "device";
    public static final String DEVICEID = "deviceId";



    /**
     * These are written into the parameter map as strings; only TYPE_ROOM makes LzMsgService
     * request the biz config.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_SIGNAL = 3;

    public static final String DEVICE_TYPE_ANDROID = "3";

    public static final String CODEC_JSON = "1";
    public static final String CODEC_MSGPACK = "2";

    /**
     * Not final, so the first read, such as when LzMsgService builds a config request, loads this
     * class and runs the static block. Reading the final String and int constants does not load
     * it.
     */
    public static List<Integer> DEF_RETRY_TIME;

    static {
        // Runs before the singleton is created and before the retry list is set.
        NetInit.init();
        INSTANCE = new MsgConfig();
        DEF_RETRY_TIME = Arrays.asList(0, 1, 4, 10, 20, 30);
    }
    
    private final Map<String, String> CONFIG_MAP = new HashMap<String, String>();

    public static MsgConfig instance() {
        return INSTANCE;
    }

    /**
     * Ignores null or empty keys; a null value is stored. It returns the instance so calls can be
     * chained.
     */
    public MsgConfig config(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            CONFIG_MAP.put(key, value);
        }
        return this;
    }

    public void setDebug(boolean debug) {

    }

}
