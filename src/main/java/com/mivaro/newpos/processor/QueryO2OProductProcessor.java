/*
 * Fetches commodity details for the codes in Common.yunTaiCommdtyIds, rebuilds the shared
 * CacheData shelf map from the reply, and reports the outcome to the caller's Handler. sendRequest
 * either answers at once with an empty list or posts a QueryO2OProductRequest. That request's
 * listener adapter wraps this processor, so the reply returns through onParseOver(String) or
 * parserJSONError. Message 931 carries a List of Product and message 932 carries an error text.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryO2OProductProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    /**
     * Receives every outcome; messages are queued to this Handler's looper thread, not handled on
     * the thread that parsed the reply.
     */
    private Handler mHandler;
    private HttpListenerAdapter listenerAdapter;

    public QueryO2OProductProcessor(Handler myHandler) {
        super();
        mHandler = myHandler;
        listenerAdapter = new DefaultJSONListener(this);
    }

    /**
     * Returns defaultValue when the key is absent, but an empty string, not defaultValue, when
     * getString throws.
     */
    private String getValueByKey(String key, JSONObject jsonObject, String defaultValue) {
        String value = defaultValue;
        try {
            if (jsonObject.has(key)) {
                value = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            value = "";
        }
        return value;
    }

    @Override
    public void onParseOver(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean ok;
            // Accepts either name for the success flag; if neither key exists, getBoolean throws
            // and the catch below sends a 932.
            if (jsonObject.has("isOK")) {
                ok = jsonObject.getBoolean("isOK");
            } else {
                ok = jsonObject.getBoolean("ok");
            }
            if (ok) {
                //首先清空缓存数据，再重新获取缓存数据
                CacheData.getShelfMap().clear();
                // The cache has already been cleared. A JSONException from here on leaves it
                // holding only the goods put before the failure, and a 932 is sent instead of the
                // list.
                JSONObject dataObj = jsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObj.getJSONArray("goods");
                List<Product> prodList = new ArrayList<Product>();
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    JSONObject oj = jsonArray.getJSONObject(i);
                    Product item = new Product();
                    item.setCommodityName(getValueByKey("commodityName", oj, ""));
                    item.setCommodityAlias(getValueByKey("commodityAlias", oj, ""));
                    item.setCommodityCode(getValueByKey("commodityCode", oj, ""));
                    item.setCommodityOrder(getValueByKey("commodityOrder", oj, ""));
                    item.setCommoditySource(getValueByKey("commoditySource", oj, ""));
                    item.setCommodityAttachedCode(getValueByKey("commodityAttachedCode", oj, ""));
                    item.setCommodityType(getValueByKey("commodityType", oj, ""));
                    // Every product that survives the filter below is marked on.
                    item.isOn = true;
                    if ("-1".equals(item.getCommodityOrder())) {//商品下单权限，-1为拒绝
                    } else {
                        // Goods with order "-1" or an empty commodity code go into neither the
                        // list nor the cache. For example, three goods with orders "1", "-1" and
                        // "1", where the last has no code, yield a one-item list.
                        if (!TextUtils.isEmpty(item.getCommodityCode())) {
                            prodList.add(item);
                            CacheData.getShelfMap().put(item.getCommodityCode(), item);
                        }
                    }
                }
                // Sent even when no goods pass the filter, in which case the list is empty.
                mHandler.sendMessage(mHandler.obtainMessage(931, prodList));

            } else {
                // On a false flag the cache keeps its old contents and the text comes from
                // error.message; a missing error object falls into the catch.
                JSONObject errorObject = jsonObject.getJSONObject("error");
                mHandler.sendMessage(mHandler.obtainMessage(932, errorObject.getString("message")));
            }
        } catch (JSONException e) {
            mHandler.sendMessage(mHandler.obtainMessage(932, e.getMessage()));
            e.printStackTrace();
        }
    }

    @Override
    public void sendRequest(String... parames) {
        // With no codes to look up, the caller still gets a 931 with an empty list and no HTTP
        // call is made.
        if (CommUtil.isEmpty(Common.yunTaiCommdtyIds)) {
            mHandler.sendMessage(mHandler.obtainMessage(931, new ArrayList()));
            return;
        }
        QueryO2OProductRequest req = new QueryO2OProductRequest(listenerAdapter);
        req.httpPost();
    }

    @Override
    public void parserJSONError(int code, String msg) {
        // Framework-reported failures use the same 932 message as server-side errors, with msg as
        // the object.
        mHandler.sendMessage(mHandler.obtainMessage(932, msg));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

    }
}
