/*
 * Sends a member and terminal number query and reports the outcome to the Handler given at
 * construction. sendRequest wraps the params in a QueryMemberRequest that posts through a
 * DefaultJSONListener built around this object, so the reply returns to onParseOver(String) or
 * parserJSONError. A non-empty reply is deserialized into QueryMemberResult and posted with what
 * 977. An empty reply or a parse error is posted with what 978 and a message string.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QueryMemberParams;
import com.mivaro.newpos.entity.QueryMemberResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;


public class QueryMemberProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler nHandler;
    private DefaultJSONListener listener;

    public QueryMemberProcessor(Handler handler) {
        nHandler = handler;
        // One listener serves every request this processor sends.
        listener = new DefaultJSONListener(this);
    }

    public void sendRequest(QueryMemberParams params) {
        QueryMemberRequest request = new QueryMemberRequest(listener);
        request.setQueryMemberParam(params);
        request.httpPost();
    }

    @Override
    public void sendRequest(String... params) {

    }

    @Override
    public void onParseOver(String json) {
        if (!TextUtils.isEmpty(json)) {
            QueryMemberResult result = JsonUtil.deserialize(json, QueryMemberResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(977, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(978, "数据返回为空"));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {

    }

    @Override
    public void parserJSONError(int transID, String errorMessage) {
        nHandler.sendMessage(nHandler.obtainMessage(978, errorMessage));
    }
}
