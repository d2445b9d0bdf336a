/*
 * Sends a gather base-switch query and reports the outcome to the Handler given at construction.
 * sendRequest wraps the params in a QueryGatherRequest that posts through a DefaultJSONListener
 * built around this object, so the reply comes back to onParseOver(String) or parserJSONError. A
 * non-empty reply is deserialized into QueryGatherResult and posted with what 979. An empty reply
 * or a parse error is posted with what 980 and a message string.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QueryGatherParams;
import com.mivaro.newpos.entity.QueryGatherResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;


public class QueryGatherProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler nHandler;
    private DefaultJSONListener listener;

    public QueryGatherProcessor(Handler handler) {
        nHandler = handler;
        // One listener serves every request this processor sends.
        listener = new DefaultJSONListener(this);
    }

    public void sendRequest(QueryGatherParams params) {
        QueryGatherRequest request = new QueryGatherRequest(listener);
        request.setGatherParams(params);
        request.httpPost();
    }

    @Override
    public void sendRequest(String... params) {

    }

    @Override
    public void onParseOver(String json) {
        if (!TextUtils.isEmpty(json)) {
            QueryGatherResult result = JsonUtil.deserialize(json, QueryGatherResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(979, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(980, "返回数据为空"));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {

    }

    @Override
    public void parserJSONError(int transID, String errorMessage) {
        nHandler.sendMessage(nHandler.obtainMessage(980, errorMessage));
    }
}
