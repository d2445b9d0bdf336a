/*
 * Sends an add-to-cart request and reports the outcome to a Handler. sendRequest(AddShopCarParams)
 * builds an AddShopCartRequest around the DefaultJSONListener made from this processor and posts
 * it. The reply text is handled in onParseOver(String), which parses it into AddCmmdtyResult and
 * sends it as message 967. An empty body or a parse error goes out as message 968 with a text.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

/**
 * 添加商品到购物车Processor
 * 
 */

public class AddShopCartProcessor implements IJSONSetParameterListener, IJSONParseOverListener {

    /** 从mHandler传递结果. */
    private Handler mHandler = null;

    private final static String TAG = "AddShopCartProcessor";

    /**
     * Built once in the constructor around this processor and reused by every request this
     * instance sends.
     */
    private final DefaultJSONListener listener;

    public AddShopCartProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        listener = new DefaultJSONListener(this);
    }


    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {
    }


    @Override
    public void onParseOver(String json) {
        // A null or empty body yields message 968 with the empty-data text, and no parse is
        // attempted.
        if (TextUtils.isEmpty(json)) {
            mHandler.sendMessage(mHandler.obtainMessage(968, "数据返回为空"));
        } else {
            AddCmmdtyResult result = JsonUtil.deserializeWithOutExce(json, AddCmmdtyResult.class); // 模型拼装解析入口
            mHandler.sendMessage(mHandler.obtainMessage(967, result));
        }
    }


    @Override
    public void parserJSONError(int code, String errorMsg) {
        mHandler.sendMessage(mHandler.obtainMessage(968, errorMsg));
    }


    @Override
    public void sendRequest(String... keys) {

    }


    public void sendRequest(AddShopCarParams params) {
        AddShopCartRequest request = new AddShopCartRequest(listener);
        request.setParams(params);
        request.httpPost();

    }

}
