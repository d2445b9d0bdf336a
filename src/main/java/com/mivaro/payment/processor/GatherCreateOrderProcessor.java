/*
 * Posts a GatherCreateOrderRequest built from a GatherCreateOrderParam and turns the reply into
 * Handler messages. It checks for an empty reply first and parses with JsonUtil.deserialize.
 * Success posts 945 after a 2000 ms delay; an empty body, a failed reply and a parse error each
 * post 946 at once with a text in obj. These are the same codes CreatCashPayStOrderProcessor uses,
 * so a Handler serving both cannot tell which one sent a message.
 */
package com.mivaro.payment.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.GatherCreateOrderParam;
import com.mivaro.payment.processor.request.GatherCreateOrderRequest;
import com.mivaro.payment.processor.result.GatherCreateOrderResult;
import com.mivaro.payment.utils.JsonUtil;

import java.util.Map;

public class GatherCreateOrderProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private Handler mHandler;
    private final DefaultJSONListener jsonListener;

    public GatherCreateOrderProcessor(Handler handler) {
        mHandler = handler;
        jsonListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String str) {
        // TextUtils.isEmpty catches both a null and a zero-length body, so neither reaches the
        // deserializer.
        if (TextUtils.isEmpty(str)) {
            mHandler.sendMessage(mHandler.obtainMessage(946, "返回数据为空"));
        } else {
            GatherCreateOrderResult result = JsonUtil.deserialize(str, GatherCreateOrderResult.class);
            if (result.isOK) {
                // The caller receives success two seconds after the reply arrives, while failures
                // go out immediately.
                mHandler.sendEmptyMessageDelayed(945, 2000);
            } else {
                // When the failure has no error object, 946 is sent with a general failure text.
                if (result.error != null) {
                    mHandler.sendMessage(mHandler.obtainMessage(946, result.error.message));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(946, "服务器繁忙"));
                }
            }
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }

    @Override
    public void parserJSONError(int code, String err) {
        // The framework's err text is passed through as-is rather than replaced by a fixed
        // message.
        mHandler.sendMessage(mHandler.obtainMessage(946, err));
    }

    @Override
    public void sendRequest(String... params) {
    }

    public void sendRequest(GatherCreateOrderParam gatherCreateOrderParam) {
        GatherCreateOrderRequest gatherCreateOrderRequest = new GatherCreateOrderRequest(jsonListener);
        gatherCreateOrderRequest.setGatherCreateOrderParam(gatherCreateOrderParam);
        gatherCreateOrderRequest.httpPost();
    }

}
