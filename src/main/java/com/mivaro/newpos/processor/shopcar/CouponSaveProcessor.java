/*
 * Saves a user coupon through a POST and reports back to a Handler. sendRequest(CouponSaveParam)
 * wraps the parameter in a CouponSaveRequest tied to this processor's DefaultJSONListener and
 * posts it. onParseOver(String) turns a non-empty body into a SaveCouPonResult sent as message
 * 957. Both an empty body and a parse error become message 958 carrying a text, so the Handler
 * needs only one failure case.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.CouponSaveParam;
import com.mivaro.newpos.entity.SaveCouPonResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class CouponSaveProcessor implements IJSONSetParameterListener, IJSONParseOverListener {

    private Handler mHandler;
    /**
     * Created once in the constructor around this processor and shared by each request it sends.
     */
    private final DefaultJSONListener listener;

    public CouponSaveProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        this.listener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {
    }

    @Override
    public void onParseOver(String json) {
        if (!TextUtils.isEmpty(json)) {
            SaveCouPonResult result = JsonUtil.deserialize(json, SaveCouPonResult.class);
            mHandler.sendMessage(mHandler.obtainMessage(957, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(958, "返回数据为空"));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(958, msg));
    }

    /**
     * Left empty; callers must use the CouponSaveParam overload.
     */
    @Override
    public void sendRequest(String... values) {
    }

    public void sendRequest(CouponSaveParam couponSaveParam) {
        CouponSaveRequest request = new CouponSaveRequest(listener);
        request.setSaveCouponParams(couponSaveParam);
        request.httpPost();
    }

}
