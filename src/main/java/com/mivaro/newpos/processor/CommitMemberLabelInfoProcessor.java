/*
 * Submits member label data and reports the outcome to an Android Handler. sendRequest builds a
 * CommitMemberLabelInfoRequest wired through a DefaultJSONListener back to this object.
 * onParseOver(String) parses the reply into BaseResult and posts 916 with the result or 917 with
 * the error message. parserJSONError also posts 917, with an empty string, so receivers of 917
 * always get a String object.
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

import java.util.Map;

public class CommitMemberLabelInfoProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private HttpListenerAdapter mListener;

    private Handler mHandler;

    public CommitMemberLabelInfoProcessor(Handler handler) {
        super();
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {


    }

    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        BaseResult obj = gson
                .fromJson(jsonString, BaseResult.class);
        // 916 提交成功, 917 提交失败
        if (obj.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(
                    916, obj));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(
                    917, obj.error.message));
        }
    }

    @Override
    public void parserJSONError(int errorState, String errorString) {
        // 网络请求失败
        mHandler.sendMessage(mHandler
                .obtainMessage(917,""));
    }

    @Override
    public void sendRequest(String... params) {
        CommitMemberLabelInfoRequest request = new CommitMemberLabelInfoRequest(
                mListener);
        // Needs at least four arguments, read in the order custName, custNo, labelIds, mobile.
        // Fewer throw ArrayIndexOutOfBoundsException, and any extras are ignored.
        request.setParams(params[0], params[1],params[2], params[3]);
        request.httpPost();

    }

}
