/*
 * Queries account coupons and delivers the result to an Android Handler.
 * sendRequest(QueryAccCouponParam) creates a QueryAccCouponRequest wired to this object's
 * listener, sets the parameters and posts it, and the replies arrive in onParseOver(String) or
 * parserJSONError. A non-empty reply becomes a QryCouponsResult sent under code 777. An empty
 * reply or a parse error sends a text message under code 956.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QueryAccCouponParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class QueryAccCouponProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler nHandle;
    private DefaultJSONListener listener;

    public QueryAccCouponProcessor(Handler handler) {
        nHandle = handler;
        // Routes framework responses back into this processor. One listener is reused for each
        // request it sends.
        listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

    }

    @Override
    public void onParseOver(String json) {
        // Both null and "" count as empty here and lead to the 956 message.
        if (!TextUtils.isEmpty(json)) {
            QryCouponsResult result = JsonUtil.deserialize(json, QryCouponsResult.class);
            nHandle.sendMessage(nHandle.obtainMessage(777, result));
        } else {
            nHandle.sendMessage(nHandle.obtainMessage(956, "返回数据为空"));
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        nHandle.sendMessage(nHandle.obtainMessage(956, s));
    }

    public void sendRequest(String... params) {

    }

    public void sendRequest(QueryAccCouponParam params) {
        QueryAccCouponRequest request = new QueryAccCouponRequest(listener);
        request.setQueryAccCouponParams(params);
        request.httpPost();
    }
}
