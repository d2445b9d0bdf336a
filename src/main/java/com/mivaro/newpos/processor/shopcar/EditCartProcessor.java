/*
 * Edits the contents of a cart and reports the result to a Handler. sendRequest passes the
 * customer number, cart number, item list, shop id and delivery type to an EditCartRequest. It
 * posts the request through the DefaultJSONListener made from this processor. onParseOver(String)
 * parses the reply with Gson into OrderResult and checks isOK. Success goes out as message 800
 * with the whole result, and a refusal as 801 with result.error.message. A parse error is sent as
 * 801 with a fixed busy-server text.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;
import java.util.Map;

/**
 * 编辑购物车processor
 */

public class EditCartProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    /** 从mHandler传递结果. */
    private Handler mHandler = null;
    /**
     * Made once in the constructor and handed to each EditCartRequest this processor creates.
     */
    private HttpListenerAdapter mListener;

    public EditCartProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        this.mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {

    }

    @Override
    public void onParseOver(String jsonString) {
        // 编辑购物车
        Gson gson = new Gson();
        OrderResult result = gson.fromJson(jsonString, OrderResult.class);
        // The branch rests on the server's isOK flag, so a body that parses but reports failure
        // still ends up as 801.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(800, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(801, result.error.message));
        }

    }

    @Override
    public void parserJSONError(int code, String msg) {
        // code and msg are ignored; every parse failure reaches the Handler as the same 801 text.
        mHandler.sendMessage(mHandler.obtainMessage(801, "服务器繁忙"));
    }

    @Override
    public void sendRequest(String... keys) {
    }

    /**
     * @param customerNo  用户号
     * @param cartNo      购物车号
     * @param commdtyInfo 商品List
     * @param shopId      门店号
     * @param deliveryType 配送方式
     */
    public void sendRequest(String customerNo, String cartNo, List<ShopCarParam.ParamEditCartCommdtyInfo> commdtyInfo, String shopId, String deliveryType) {
        EditCartRequest request = new EditCartRequest(mListener);
        request.setParams(customerNo, cartNo, commdtyInfo, shopId, deliveryType);
        request.httpPost();

    }

}
