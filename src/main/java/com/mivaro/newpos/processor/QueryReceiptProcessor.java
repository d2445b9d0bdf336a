/*
 * Requests receipt print information and reports the outcome to the caller's Handler. The
 * QueryReceiptParam overload posts a QueryReceiptRequest wired to a listener that wraps this
 * processor. A non-empty reply is deserialised into ReceiptInfoResult and sent as message 197. An
 * empty reply or a framework error is sent as 198 with a text.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QueryReceiptParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class QueryReceiptProcessor implements IJSONSetParameterListener,IJSONParseOverListener{
    private DefaultJSONListener listener;
    private Handler nHandler;


    public QueryReceiptProcessor(Handler handler){
        nHandler = handler;
        listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        // A null or empty body becomes a 198 message with a fixed text instead of a null result.
        if (!TextUtils.isEmpty(json)) {
            ReceiptInfoResult result = JsonUtil.deserialize(json, ReceiptInfoResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(197, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(198, "数据返回为空"));
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errorInfo) {
        nHandler.sendMessage(nHandler.obtainMessage(198, errorInfo));
    }



    @Override
    public void sendRequest(String... parames) {

    }

    /**
     * Each call creates a new request; param is handed over by reference and serialised when the
     * request builds its body.
     */
    public void sendRequest(QueryReceiptParam param) {

        QueryReceiptRequest request = new QueryReceiptRequest(listener);
        request.setQueryReceiptParams(param);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {

    }
}
