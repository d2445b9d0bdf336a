/*
 * Edits the arrival and installation details of a cart and reports the result to a Handler.
 * sendRequest(customerNo, cart1No, list) posts an EditArrivalInstalInfoRequest built around this
 * processor's listener. onParseOver(String) parses the reply with Gson into
 * EditArrivalInstalInfoResult and branches on its isOK flag. A good result goes out as message 804
 * and a refused one as 805 with the server's error message. A parse error is also sent as 805, but
 * with a fixed busy-server text.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.EditArrivalInstalInfoResult;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;
import java.util.Map;

public class EditArrivalInstalInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public EditArrivalInstalInfoProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {

    }

    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        EditArrivalInstalInfoResult result = gson.fromJson(jsonString, EditArrivalInstalInfoResult.class);
        // Success depends on the isOK field in the body, not merely on the body parsing; a parsed
        // reply with isOK false still becomes 805.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(804, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(805, result.error.message));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        // The framework's code and msg are dropped, and the Handler gets one fixed text.
        mHandler.sendMessage(mHandler.obtainMessage(805, "服务器繁忙"));
    }

    @Override
    public void sendRequest(String... keys) {

    }

    public void sendRequest(String customerNo, String cart1No, List<ShopCarParam.ParamArrivalInstallInfo> arrivalInstallInfos) {
        EditArrivalInstalInfoRequest request = new EditArrivalInstalInfoRequest(mListener);
        request.setParams(customerNo, cart1No, arrivalInstallInfos);
        request.httpPost();
    }

}
