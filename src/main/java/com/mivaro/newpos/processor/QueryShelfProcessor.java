/*
 * Fetches the shelf goods list, turns the JSON reply into Product objects, caches them and posts
 * them to a Handler. sendRequest builds a QueryShelfRequest wired to a DefaultJSONListener that
 * calls back into this object, so the reply arrives in onParseOver(String) or in parserJSONError.
 * Success posts message 782 with the product list, and each failure path posts 783 with a message
 * string. The shelf map in CacheData is shared state that is cleared and refilled on every
 * successful reply.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryShelfProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter listenerAdapter;

    public QueryShelfProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        this.listenerAdapter = new DefaultJSONListener(this);
    }

    /**
     * Returns defaultValue when the key is absent, and an empty string when getString throws for a
     * key that is present.
     */
    private String getValueByKey(String key, JSONObject originalData, String defaultValue) {
        try {
            return originalData.has(key) ? originalData.getString(key) : defaultValue;
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public void onParseOver(String originalContent) {
        try {
            JSONObject object = new JSONObject(originalContent);
            // A missing isOK throws JSONException, which lands in the catch below and posts 783.
            boolean isOK = object.getBoolean("isOK");
            if (isOK) {
                // The map is cleared before the goods are parsed, so a JSONException partway
                // through leaves it holding only the entries read so far.
                CacheData.getShelfMap().clear();
                JSONObject mGoodsRelatedInfo = object.getJSONObject("data");
                JSONArray mediaMsgArray = mGoodsRelatedInfo.getJSONArray("goods");

                List<Product> products = new ArrayList<>();

                int length = mediaMsgArray.length();

                for (int i = 0; i < length; i++) {
                    JSONObject mJsonGoods = mediaMsgArray.getJSONObject(i);

                    Product product = new Product();
                    product.setCommodityName(getValueByKey("commodityName", mJsonGoods, ""));
                    product.setCommodityAlias(getValueByKey("commodityAlias", mJsonGoods, ""));
                    product.setCommodityCode(getValueByKey("commodityCode", mJsonGoods, ""));
                    product.setCommodityOrder(getValueByKey("commodityOrder", mJsonGoods, ""));
                    product.setCommoditySource(getValueByKey("commoditySource", mJsonGoods, ""));
                    product.setCommodityAttachedCode(getValueByKey("commodityAttachedCode", mJsonGoods, ""));
                    product.setCommodityType(getValueByKey("commodityType", mJsonGoods, ""));
                    product.setIsJSAV(getValueByKey("isJSAV", mJsonGoods, ""));
                    // Every parsed product starts out marked as on.
                    product.isOn = true;

                    // An order of "-1" keeps the product out of both the list and the map. An
                    // absent order becomes "" and the product is kept.
                    boolean gone = "-1".equals(product.getCommodityOrder());
                    if (!gone) {
                        products.add(product);
                        // Entries are keyed by commodity code, so two goods with the same code
                        // leave only the later one in the map while both stay in the list.
                        CacheData.getShelfMap().put(product.getCommodityCode(), product);
                    }
                }
                mHandler.sendMessage(mHandler.obtainMessage(782, products));
            } else {
                JSONObject error = object.getJSONObject("error");
                String errorMessage = error.getString("message");
                mHandler.sendMessage(mHandler.obtainMessage(783, errorMessage));
            }
        } catch (JSONException e) {
            mHandler.sendMessage(mHandler.obtainMessage(783, e.getMessage()));
            e.printStackTrace();
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errorMessage) {
        mHandler.sendMessage(mHandler.obtainMessage(783, errorMessage));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> parseResult) {

    }

    @Override
    public void sendRequest(String... argument) {
        QueryShelfRequest request = new QueryShelfRequest(listenerAdapter);
        // Only the first argument is used, as the selection mode. With no argument the request
        // carries no selection mode.
        if (argument != null && argument.length > 0)
            request.setSelectionModule(argument[0]);
        // Sends the request as a GET; the reply comes back asynchronously through listenerAdapter.
        request.httpGet();
    }
}
