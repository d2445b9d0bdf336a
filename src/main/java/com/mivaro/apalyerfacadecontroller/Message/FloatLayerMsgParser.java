/*
 * Turns a raw JSON report into a FloatTask holding its msgType and taskId, logging the raw text
 * first. Malformed JSON makes JSONObject throw, and the exception passes to the caller.
 */
package com.mivaro.apalyerfacadecontroller.Message;

import android.util.Log;

import com.mivaro.snlive.chat.parse.BaseParser;

import org.json.JSONObject;

public class FloatLayerMsgParser extends BaseParser<FloatLayerMsgParser.FloatTask> {
    @Override
    protected FloatTask parseRawString(String report) throws Exception {
        Log.e("Message:", "FloatLayer parseRawString : "+report);
        FloatTask task = new FloatTask();
        JSONObject object = new JSONObject(report);
        // optString gives an empty string, not null, when a key is absent.
        task.msgType = object.optString("msgType");
        task.taskId = object.optString("taskId");
        return task;
    }

    public class FloatTask {
        //消息类型
        public String msgType;
        //任务Id
        public String taskId;
    }
}
