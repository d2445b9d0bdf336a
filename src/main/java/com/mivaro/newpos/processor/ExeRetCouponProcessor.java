/*
 * Sends one customer value to /cart2/execRetCoupon.do and reports the outcome to the Handler given
 * at construction. The processor wraps itself in a DefaultJSONListener so that the parse callbacks
 * on this class receive the reply. A parsed BaseResult goes to the Handler as message 0x36a, while
 * a parse error sends 0x36b with no object attached.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public class ExeRetCouponProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public ExeRetCouponProcessor(Handler handler) {
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void sendRequest(String... params) {
        // Only params[0] is used; calling with no arguments throws ArrayIndexOutOfBoundsException
        // before any request is built.
        ExeRetCouponRequest request = new ExeRetCouponRequest(mListener);
        request.setParam(params[0]);
        // Must agree with ExeRetCouponRequest, which builds a JSON body when isDhYMG is true and a
        // name-value pair list otherwise.
        if (DHConfig.isDhYMG) {
            request.httpPost();
        } else {
            request.httpGet();
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

    @Override
    public void onParseOver(String result) {
        // Gson maps the raw text onto BaseResult; if the text is null, fromJson returns null and
        // that null becomes the message object.
        BaseResult parseResult = new Gson().fromJson(result, BaseResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(0x36a, parseResult));
    }

    @Override
    public void parserJSONError(int what, String errorMessage) {
        mHandler.sendMessage(mHandler.obtainMessage(0x36b));
    }
}
