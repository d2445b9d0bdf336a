/*
 * Queries a user's diamonds and hands the outcome to an Android Handler.
 * sendRequest(QueryDiamondParam) builds a QueryDiamondRequest with this object's listener, stores
 * the parameters and posts it, and the replies return to onParseOver(String) or parserJSONError. A
 * non-empty body is deserialized into QueryDiamondResult and posted under code 959. An empty body
 * or a parse error posts a text message under code 960.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QueryDiamondParam;
import com.mivaro.newpos.entity.QueryDiamondResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class QueryDiamondProcessor implements IJSONSetParameterListener, IJSONParseOverListener {

    private Handler nHandler;
    private final DefaultJSONListener listener;

    public QueryDiamondProcessor(Handler handler) {
        nHandler = handler;
        // Connects the framework's parse callbacks to this object. The single listener is shared
        // by every request sent from here.
        listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }

    @Override
    public void onParseOver(String json) {
        // Null and "" both fail this test and fall through to the 960 message.
        if (!TextUtils.isEmpty(json)) {
            QueryDiamondResult result = JsonUtil.deserialize(json, QueryDiamondResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(959, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(960, "数据返回为空"));
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        nHandler.sendMessage(nHandler.obtainMessage(960, s));
    }

    public void sendRequest(String... strings) {

    }

    public void sendRequest(QueryDiamondParam diamondParam) {
        QueryDiamondRequest request = new QueryDiamondRequest(listener);
        request.setQueryDiamondParams(diamondParam);
        request.httpPost();
    }
}
