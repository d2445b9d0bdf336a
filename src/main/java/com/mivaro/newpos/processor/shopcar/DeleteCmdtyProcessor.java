/*
 * Removes items from the cart and reports to a Handler. sendRequest(DeleteCmdtyParam) posts a
 * DeleteCmdtyRequest built around the DefaultJSONListener that wraps this processor.
 * onParseOver(String) parses a non-empty reply into ModifyQtyResult and sends message 951.
 * Failures use two codes: an empty body gives 950 and a parse error gives 952. A Handler that
 * wants to catch every failure must handle both codes.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.DeleteCmdtyParam;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

/**
 * 从购物车中删除商品
 * 
 */

public class DeleteCmdtyProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    /*** 接收handler传递过来的句柄 */
    private Handler mHandler;

    private DefaultJSONListener listener;


    public DeleteCmdtyProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        listener = new DefaultJSONListener(this);
    }


    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {
    }


    @Override
    public void onParseOver(String json) {
        // A null or empty body is reported as 950 without parsing, which keeps it apart from the
        // 952 parse-error case.
        if (TextUtils.isEmpty(json)) {
            mHandler.sendMessage(mHandler.obtainMessage(950, "数据返回为空"));
        }else {
            ModifyQtyResult result = JsonUtil.deserialize(json, ModifyQtyResult.class); // 模型拼装解析入口
            mHandler.sendMessage(mHandler.obtainMessage(951, result));
        }


    }


    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(952, msg));
    }


    /**
     * Empty; only the DeleteCmdtyParam overload sends anything.
     */
    @Override
    public void sendRequest(String... keys) {
    }


    public void sendRequest(DeleteCmdtyParam params) {
        DeleteCmdtyRequest request = new DeleteCmdtyRequest(listener);
        request.setDeleteCmmdtyParams(params);
        request.httpPost();
    }
}
