/*
 * Posts a bank cancel status query built from a parameter object and reports to a Handler. An OK
 * reply sends an empty message 864; otherwise 865 carries an error text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.processor.request.CheckBankCancelStatusRequest;

import java.util.Map;

/**
 * 执行POS查询中间层，获取渠道查询状态
 */

public class CheckBankCancelStatusProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;

    private Handler mHandler;

    public CheckBankCancelStatusProcessor(Handler handler) {
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(json, BaseResult.class);
        if (result.isOK) {
            mHandler.sendEmptyMessage(864);
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(865, result.error.message));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> body) {

    }

    @Override
    public void parserJSONError(int errorCode, String errorMes) {
        // Parse or transport errors are replaced by one fixed message, dropping the code and text
        // from the parser.
        mHandler.sendMessage(mHandler.obtainMessage(865, "服务器繁忙"));
    }

    /**
     * This typed overload is the one that sends; the String varargs version below does nothing.
     */
    public void sendRequest(CheckBankCancelStatusParam param) {
        CheckBankCancelStatusRequest request = new CheckBankCancelStatusRequest(mListener);
        request.setParams(param);
        request.httpPost();
    }

    @Override
    public void sendRequest(String... strings) {
    }
}
