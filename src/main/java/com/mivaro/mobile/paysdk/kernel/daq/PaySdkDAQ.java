/*
 * Collects monitoring results per scene in memory and uploads them as one batch. Callers record
 * events through the shared instance with recognizeEvent, which appends a code and message under
 * the scene key. forceUpload later turns each scene into one JSON string, hands the list and the
 * order id to SdkDaqNetDataHelper, and then clears the map. Only the codes reach the upload;
 * messages are stored but not serialized.
 */
package com.mivaro.mobile.paysdk.kernel.daq;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.paysdk.kernel.daq.net.SdkDaqNetDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监控数据采集类（DATA-ACQUISITION）
 *
 */
public class PaySdkDAQ {

    public static final String IFFATYPE = "validateFingerprint";

    private static PaySdkDAQ instance;

    /**
     * Maps each scene name to its events in arrival order; recording the same scene twice appends
     * to one list rather than replacing it.
     */
    private Map<String, List<NSData>> daqData ;

    PaySdkDAQ() {
        daqData = new HashMap<>();
    }

    public static synchronized PaySdkDAQ getInstance() {
        if (instance == null) {
            instance = new PaySdkDAQ();
        }
        return instance;
    }

    /**
     * 强制上传数据
     * @param payOrderId
     */
    public void forceUpload(String payOrderId) {
        if(daqData == null || daqData.isEmpty()) {
            return;
        }
        SdkDaqNetDataHelper helper = new SdkDaqNetDataHelper();
        helper.monitorStatistic(payOrderId, createDataToList());
        // Cleared right after the hand-off, so a later upload carries only events recorded after
        // this one.
        reset();
    }
    /* 每个场景生成一个JSON字符串，格式如下：
    {
        "monitorScene":"validateFingerprint",
        "responseInfos":
        [
            {
                "responseCode":"0"
            },
            {
                "responseCode":"J_DOX_450_1"
            }
        ]
    }
     */
    private ArrayList createDataToList() {
        ArrayList daqList = new ArrayList();
        if(daqData != null) {
            for (Map.Entry<String, List<NSData>> entry : daqData.entrySet()) {
                Map map = new HashMap();
                map.put("monitorScene", entry.getKey());
                map.put("responseInfos", makeListToJson(entry.getValue()));
                // Example: scene validateFingerprint with codes 0 and 450 yields one string
                // holding monitorScene and a responseInfos array of two objects, with responseCode
                // "0" and "450".
                daqList.add(JSON.toJSONString(map));
            }
        }
        return daqList;
    }

    private ArrayList makeListToJson(List<NSData> values){
        ArrayList list = new ArrayList();
        for (NSData data: values) {
            HashMap<String, String> map = new HashMap<>();
            // The int code becomes its decimal string; the message is dropped.
            map.put("responseCode", data.getCode()+"");
            list.add(map);
        }
        return list;
    }

    public void recognizeEvent(String scene, int code, String message) {
        // Events with a null scene are discarded; code and message are not checked.
        if(scene == null) {
            return;
        }
        NSData data = new NSData(code, message);
        if(daqData.get(scene) == null) {
            List<NSData> list = new ArrayList<>();
            list.add(data);
            daqData.put(scene, list);
        } else {
            daqData.get(scene).add(data);
        }
    }
    public void reset() {
        if(daqData != null) {
            daqData.clear();
        }
    }

    /**
     * 需要采集的数据和拆封信息封装
     */
    class NSData {
        private int code;
        private String message;

        NSData(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
