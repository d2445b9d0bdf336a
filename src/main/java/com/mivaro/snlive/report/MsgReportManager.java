/*
 * Forwards selected chat messages to a pluggable reporter. The constructor creates the reporter
 * from the class supplied by MessageLinkInit. report() filters a request and its JSON body. A
 * ReportTask then copies the body into a string map and calls the reporter on ChatTaskExecutor,
 * logging through the optional MsgLogger.
 */
package com.mivaro.snlive.report;

import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.ChatRequest;
import com.mivaro.snlive.chat.executor.ChatTaskExecutor;
import com.mivaro.snlive.logger.MsgLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MsgReportManager {

    private MsgDataReport msgDataReport;
    private MsgLogger msgLogger;

    public MsgReportManager() {
        Class<?> clz = MessageLinkInit.getInstance().getMsgDataReportClass();
        try {
            // The class needs a public no-arg constructor. If no class is configured or
            // instantiation fails, the field stays null and every report call returns at once.
            msgDataReport = clz != null ? (MsgDataReport) clz.newInstance() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void report(ChatRequest request, JSONObject jsonObject) {
        if (msgDataReport == null) {
            return;
        }
        Map<String, String> headers = request.getHeaders();
        String eventType;
        if (headers != null && headers.containsKey("type")) {
            String type = headers.get("type");
            // Only header type "3" with a positive "qos" is reported; other types, missing
            // headers, and a qos of 0 or absent are dropped.
            if (String.valueOf(3).equals(type)) {
                if (jsonObject.optInt("qos") <= 0) {
                    return;
                }
                // A deviceId already present in the body wins over the header value.
                if (!jsonObject.has("deviceId")) {
                    String deviceId = headers.get("deviceId");
                    try {
                        jsonObject.put("deviceId", deviceId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                eventType = "receiveSignalMessage";
                ChatTaskExecutor.getInstance().execute(new ReportTask(eventType, jsonObject));
            }
        }
    }

    public void setMsgLogger(MsgLogger msgLogger) {
        this.msgLogger = msgLogger;
    }

    private class ReportTask implements Runnable {

        private String eventType;
        private Map<String, String> eviMap;

        /**
         * Values are flattened with optString here, on the calling thread, so later changes to the
         * JSONObject do not reach the report.
         */
        ReportTask(String eventType, JSONObject jsonObject) {
            this.eventType = eventType;
            eviMap = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                eviMap.put(key, jsonObject.optString(key));
            }
        }

        @Override
        public void run() {
            if (msgLogger != null) {
                msgLogger.log("日志上报", "eventType=" + eventType + "|eviMap=" + eviMap.toString());
            }
            // Any Throwable from the reporter is caught and only logged, so a failing reporter
            // does not escape this task.
            try {
                msgDataReport.report(eventType, eviMap);
                if (msgLogger != null) {
                    msgLogger.log("日志上报", "上报成功");
                }
            } catch (Throwable throwable) {
                if (msgLogger != null) {
                    msgLogger.log("日志上报", "上报失败:" + throwable.getMessage());
                }
            }
        }
    }

}
