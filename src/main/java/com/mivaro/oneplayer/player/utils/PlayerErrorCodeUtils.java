/*
 * Maps numeric player error codes to Chinese message strings held in one static map.
 */
package com.mivaro.oneplayer.player.utils;

import java.util.HashMap;
import java.util.Map;

public class PlayerErrorCodeUtils {
    /**
     * Empty until init() runs; shared by all callers and, being a plain HashMap, not synchronized.
     */
    final static Map<Integer, String> errorMessages = new HashMap<>();

    /**
     * Returns null for unregistered codes, and for every code before init() has been called.
     */
    public static String getErrorMsg(int errorCode) {
        return errorMessages.get(errorCode);
    }

    /**
     * Repeated calls re-put the same pairs, leaving the map unchanged.
     */
    public static void init() {
        errorMessages.put(88201, "未知错误");
        errorMessages.put(88210, "读取媒体数据包失败");
        errorMessages.put(88211, "视频解码失败");
        errorMessages.put(88212, "音频解码失败");
        errorMessages.put(88301, "无效地址串");
        errorMessages.put(88302, "加载视频源失败");
        errorMessages.put(88303, "打开视频解码器失败");
        errorMessages.put(88304, "打开视频渲染器失败");
        errorMessages.put(88305, "加载音频播放失败");
        errorMessages.put(88306, "打开音频解码器失败");
        errorMessages.put(88307, "打开音频处理器失败");
        errorMessages.put(88401, "更新流信息失败");
        errorMessages.put(88501, "加载视频源超时");
    }
}
