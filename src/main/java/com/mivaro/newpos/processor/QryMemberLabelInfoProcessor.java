/*
 * Fetches a member's tags and forwards the result to a Handler. sendRequest puts its first
 * argument into a QryMemberLabelInfoRequest as custNo and always posts it. The DefaultJSONListener
 * created in the constructor routes the reply back to onParseOver. A successful reply goes out as
 * message 918 with the parsed result. A failed reply or a parse error goes out as 919 with a
 * string, so a 919 handler always receives a String.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.QryMemberLabelResult;

import java.util.Map;

/**
 * 会员标签信息查询
 */
public class QryMemberLabelInfoProcessor implements IJSONParseOverListener,IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;
    public QryMemberLabelInfoProcessor(Handler handler){
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }

    @Override
    public void onParseOver(String result) {//字符串转化成对象
        Gson gs=new Gson();
        QryMemberLabelResult memberLabelResult=gs.fromJson(result,QryMemberLabelResult.class);
        BaseResult baseResult=(BaseResult)memberLabelResult;
        // isOK decides the message: when true, the whole result object is sent; when false, only
        // the error message text is sent.
        if(baseResult.isOK){//有数据
            mHandler.sendMessage(mHandler.obtainMessage(918,baseResult));//返回会员标签数据
        }else{
            mHandler.sendMessage(mHandler.obtainMessage(919,baseResult.error.message));//返回异常数据
        }
    }

    @Override
    public void parserJSONError(int i, String s) {
        // Sends an empty string rather than null, which keeps the 919 payload the same type as in
        // onParseOver.
        mHandler.sendMessage(mHandler.obtainMessage(919,""));//返回失败信息说明返回异常数据
    }

    @Override
    public void sendRequest(String... strings) {
        QryMemberLabelInfoRequest label=new QryMemberLabelInfoRequest(mListener);//填充发送给服务器数据
        label.setParams(strings[0]);
        label.httpPost();
    }
}
