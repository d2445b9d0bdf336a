/*
 * Posts a SaveDiamondParam through the SaveDiamondRequest from the shopcar package and turns the
 * reply into Handler messages. A non-empty reply is deserialized with JsonUtil into a
 * SaveDiamondResult and sent as message 961. An empty reply sends 962 with a fixed text, and a
 * parse error sends 962 with the msg passed in. Requests go through the overload that takes a
 * SaveDiamondParam.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SaveDiamondParam;
import com.mivaro.newpos.entity.SaveDiamondResult;
import com.mivaro.newpos.processor.shopcar.SaveDiamondRequest;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class SaveDiamondProcessor  implements IJSONParseOverListener, IJSONSetParameterListener {


    private Handler nHandler;
    /**
     * Final and created once, so every request from this processor reports back to the same
     * object.
     */
    private final DefaultJSONListener listener;

    public SaveDiamondProcessor(Handler h) {
        nHandler = h;
        listener = new DefaultJSONListener(this);
    }
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

    }

    @Override
    public void onParseOver(String json) {
        // TextUtils.isEmpty treats null and "" alike, so both take the 962 branch.
        if (!TextUtils.isEmpty(json)) {
            SaveDiamondResult result = JsonUtil.deserialize(json,SaveDiamondResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(961, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(962, "数据返回为空"));
        }
    }

    @Override
    public void sendRequest(String... params) {

    }

    @Override
    public void parserJSONError(int code, String msg) {
        nHandler.sendMessage(nHandler.obtainMessage(962, msg));
    }


    public void sendRequest(SaveDiamondParam params) {
        // A new request is built on each call.
        SaveDiamondRequest request = new SaveDiamondRequest(listener);
        request.setSaveDiamondParams(params);
        request.httpPost();


    }
}
