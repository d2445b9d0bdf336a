package com.mivaro.framework.http;

import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Hands a response to an IJSONParseOverListener: the top-level keys of a JSON object first, then
 * the raw text.
 */
public class DefaultJSONListener extends HttpListenerAdapter {

    private final IJSONParseOverListener mJSONListener;

    public DefaultJSONListener(IJSONParseOverListener listener) {
        mJSONListener = listener;
    }

    public IJSONParseOverListener getJSONListener() {
        return mJSONListener;
    }

    @Override
    public void onHttpSuccess(HttpEntity entity, Object... bindObjs) {
        String body;
        try {
            body = EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            LogUtil.je("DefaultJSONListener", e);
            mJSONListener.parserJSONError(-99, "数据解析失败");
            return;
        }
        try {
            JSONObject obj = new JSONObject(body);
            Map<String, DefaultJSONParser.JSONDataHolder> data = new HashMap<String, DefaultJSONParser.JSONDataHolder>();
            for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
                String k = iter.next();
                data.put(k, new DefaultJSONParser.JSONDataHolder(obj.get(k)));
            }
            mJSONListener.onParseOver(data);
        } catch (Exception e) {
            LogUtil.je("DefaultJSONListener", e);
        }
        mJSONListener.onParseOver(body);
    }

    @Override
    public void onHttpFailure(int statusCode, String errMsg, Object... bindObjs) {
        mJSONListener.parserJSONError(statusCode, errMsg);
    }
}
