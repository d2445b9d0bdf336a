package com.mivaro.statistics;

import android.content.Context;

import com.mivaro.statistics.agent.outenum.ModuleDataType;
import com.mivaro.statistics.beans.MiniProgramErr;

import java.util.UUID;

/**
 * Stand-in for the performance / trace statistics service ("Cloudytrace"): calls are recorded
 * locally through StatisticsProcessor.record and nothing is sent.
 */
public final class CloudytraceStatisticsProcessor {

    private CloudytraceStatisticsProcessor() {
    }

    /** Settings of the statistics session; start records them. */
    public static final class Build {
        private final StringBuilder settings = new StringBuilder();
        public int serverEnv;

        private Build add(String name, Object value) {
            settings.append(name).append('=').append(value).append(';');
            return this;
        }

        public Build setAppKey(String appKey) {
            return add("appKey", appKey);
        }

        public Build setMAAKey(String maaKey) {
            return add("maaKey", maaKey);
        }

        public Build setChannel(String channel) {
            return add("channel", channel);
        }

        public Build setEnv(Object env) {
            return add("env", env);
        }

        public Build setUrlsitOrprd(int urlType) {
            return add("urlsitOrprd", urlType);
        }

        public Build enableLocation(boolean enable) {
            return add("location", enable);
        }

        public Build enableCrash(boolean enable) {
            return add("crash", enable);
        }

        public Build enableNativeCrash(boolean enable) {
            return add("nativeCrash", enable);
        }

        public Build enableDebug(boolean enable) {
            return add("debug", enable);
        }

        public Build enableHttpAccelerate(boolean enable) {
            return add("httpAccelerate", enable);
        }

        public Build enableHttpsAccelerate(boolean enable) {
            return add("httpsAccelerate", enable);
        }

        public void start(Context context) {
            StatisticsProcessor.record("cloudytrace.start", settings.toString() + "serverEnv=" + serverEnv + ';');
        }
    }

    public static Build setAppKey(String appKey) {
        return new Build().setAppKey(appKey);
    }

    public static void setCellPhoneType(String type) {
        StatisticsProcessor.record("cloudytrace.cellPhoneType", type);
    }

    public static void setUserId(String userId) {
        StatisticsProcessor.record("cloudytrace.userId", userId);
    }

    public static void setUserId(String userId, String userName, String weixinId) {
        StatisticsProcessor.record("cloudytrace.userId", userId, userName, weixinId);
    }

    public static void onResume(Object page) {
        StatisticsProcessor.record("cloudytrace.resume", name(page));
    }

    public static void onResume(Object page, String pageName) {
        StatisticsProcessor.record("cloudytrace.resume", name(page), pageName);
    }

    public static void onPause(Object page) {
        StatisticsProcessor.record("cloudytrace.pause", name(page));
    }

    public static void setPageTraceName(Context context, String pageName) {
        StatisticsProcessor.record("cloudytrace.pageTraceName", pageName);
    }

    public static void setCustomData(String type, String key, Object data) {
        StatisticsProcessor.record("cloudytrace.customData", type, key, data);
    }

    public static void setCustomData(String type, String key, Object data, boolean hasPrivate) {
        StatisticsProcessor.record("cloudytrace.customData", type, key, data, hasPrivate);
    }

    public static void setCustomData(String type, String key, Object data, boolean hasPrivate, boolean isPV) {
        StatisticsProcessor.record("cloudytrace.customData", type, key, data, hasPrivate, isPV);
    }

    public static void setPerfData(String eventId, String desc, String eventKey, String eventValue, String longNote) {
        StatisticsProcessor.record("cloudytrace.perfData", eventId, desc, eventKey, eventValue, longNote);
    }

    public static void setBusiExceptionData(String module, String interfaceName, String interfaceVersion,
                                            String errorCode, String errorMessage, String requestPath,
                                            String level, String traceId, boolean business) {
        StatisticsProcessor.record("cloudytrace.busiException", module, interfaceName, interfaceVersion, errorCode,
                errorMessage, requestPath, level, traceId, business);
    }

    public static void setBusiExceptionData(String module, String interfaceName, String interfaceVersion,
                                            String errorCode, String errorMessage, String requestPath,
                                            String level, String traceId, String exceptionType) {
        StatisticsProcessor.record("cloudytrace.busiException", module, interfaceName, interfaceVersion, errorCode,
                errorMessage, requestPath, level, traceId, exceptionType);
    }

    public static void mobileClientLog(String log) {
        StatisticsProcessor.record("cloudytrace.clientLog", log);
    }

    public static void miniProgramError(MiniProgramErr error) {
        StatisticsProcessor.record("cloudytrace.miniProgramError", error);
    }

    /** Starts timing a module; the returned id names it in later calls. */
    public static String moduleStart(String moduleName, String versionNo) {
        String id = UUID.randomUUID().toString();
        StatisticsProcessor.record("cloudytrace.moduleStart", id, moduleName, versionNo);
        return id;
    }

    public static void setModuleInitTimeData(ModuleDataType type, String moduleId) {
        StatisticsProcessor.record("cloudytrace.moduleTime", type, moduleId, System.currentTimeMillis());
    }

    public static void setModuleTime(String moduleId, long requestStart, long requestFinish, long parseStart,
                                     long parseFinish, long dataStart, long dataEnd) {
        StatisticsProcessor.record("cloudytrace.moduleTime", moduleId, requestStart, requestFinish, parseStart,
                parseFinish, dataStart, dataEnd);
    }

    private static String name(Object page) {
        return page == null ? null : page.getClass().getName();
    }
}
