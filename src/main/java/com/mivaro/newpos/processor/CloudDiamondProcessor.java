/*
 * Saves cloud diamond data and reports back through an Android Handler. sendRequestByParams builds
 * a CloudDiamondRequest wired to a DefaultJSONListener that calls back into this object. The raw
 * JSON reply lands in onParseOver(String), where Gson parses it into SaveCloudDiamondResult and
 * the result is posted with what 774. parserJSONError posts what 256 with no object.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SaveCloudDiamondParams;
import com.mivaro.newpos.entity.SaveCloudDiamondResult;

import java.util.Map;

public class CloudDiamondProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public CloudDiamondProcessor(Handler handler) {
        super();
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        // Gson returns null for an empty reply, so the receiver of what 774 can get a null obj.
        SaveCloudDiamondResult obj = gson.fromJson(jsonString, SaveCloudDiamondResult.class);
        // 保存云钻结果
        mHandler.sendMessage(mHandler.obtainMessage(
                774, obj));
    }

    @Override
    public void parserJSONError(int errorState, String errorString) {
        // 网络请求失败
        mHandler.sendMessage(mHandler
                .obtainMessage(256));

    }

    @Override
    public void sendRequest(String... params) {

    }

    public void sendRequestByParams(SaveCloudDiamondParams params) {
        // Each call creates a fresh request. setParams must run before httpPost so that
        // getPostJSON has params to serialize.
        CloudDiamondRequest request = new CloudDiamondRequest(mListener);
        request.setParams(params);
        request.httpPost();
    }
}
