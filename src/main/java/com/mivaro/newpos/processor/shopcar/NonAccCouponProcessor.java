/*
 * Sends a non-account coupon query and reports the outcome to an Android Handler.
 * sendRequest(NonAccCouponParam) builds a NonAccCouponRequest around the shared listener, stores
 * the parameters and posts it, and the replies come back to onParseOver(String) or
 * parserJSONError. A non-empty body becomes a QryCouponsResult posted under code 963. An empty
 * body or a parse error posts a text message under code 964.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.NonAccCouponParam;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class NonAccCouponProcessor implements IJSONSetParameterListener, IJSONParseOverListener {

    private Handler nHandler;
    private final DefaultJSONListener listener;

    public NonAccCouponProcessor(Handler handler) {
        nHandler = handler;
        // Wraps this object so that request responses reach the callbacks below. The same listener
        // serves every request this processor sends.
        listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }

    @Override
    public void onParseOver(String json) {
        // TextUtils.isEmpty is true for both null and "", so either case takes the 964 branch.
        if (!TextUtils.isEmpty(json)) {
            QryCouponsResult result = JsonUtil.deserialize(json, QryCouponsResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(963, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(964, "数据返回为空"));
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        nHandler.sendMessage(nHandler.obtainMessage(964, s));
    }

    public void sendRequest(String... params) {

    }

    public void sendRequest(NonAccCouponParam params) {
        NonAccCouponRequest request = new NonAccCouponRequest(listener);
        request.setNonAccCouponParams(params);
        request.httpPost();
    }
}
