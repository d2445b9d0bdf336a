/*
 * Requests cart settlement before payment and passes the outcome to an Android Handler.
 * sendRequest(ToPayParam) creates a ToPayRequest with this object's listener, sets the parameters
 * and posts it, and the replies return to onParseOver(String) or parserJSONError. A non-empty
 * reply becomes a ToPayResult sent under code 953. An empty reply or a parse error sends a text
 * message under code 954.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.entity.ToPayResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class ToPayProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private final DefaultJSONListener listener;

    public ToPayProcessor(Handler handler) {
        mHandler = handler;
        // Sends framework responses back to this processor. One listener serves each request.
        listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }

    @Override
    public void onParseOver(String json) {
        // Both null and "" are treated as empty and produce the 954 message.
        if (!TextUtils.isEmpty(json)) {
            ToPayResult result = JsonUtil.deserialize(json, ToPayResult.class);
            mHandler.sendMessage(mHandler.obtainMessage(953, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(954, "数据返回为空"));
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        mHandler.sendMessage(mHandler.obtainMessage(954, s));
    }

    public void sendRequest(String... strings) {

    }

    public void sendRequest(ToPayParam toPayParam) {
        ToPayRequest request = new ToPayRequest(listener);
        request.set2PayParams(toPayParam);
        request.httpPost();
    }
}
