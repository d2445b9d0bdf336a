/*
 * Fetches supported payment types for a business type and caches them, with no Handler
 * notification. sendRequest stores the business type in a field before posting. onParseOver then
 * reads that field to decide whether the parsed data is saved through CacheData.
 */
package com.mivaro.newpos.processor.pay;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.QrySupportPayTypeResult;

import java.util.Map;

/**
 * 支持的支付方式
 */
public class QrySupportPayTypeProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Context mContext;

    public QrySupportPayTypeProcessor(Context context) {
        mContext = context;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String s) {
        QrySupportPayTypeResult result = new Gson().fromJson(s, QrySupportPayTypeResult.class);
        // Replies that fail or are not OK are parsed and then dropped.
        if (result.isOK) {
            //缓存
            if (businessType.equals( "01") ){
                // Reached only for an OK reply whose business type is "01"; other types are not
                // cached.
                CacheData.setPayInfos( mContext , result.data );
            }
        }
    }

    private String businessType;
    @Override
    public void sendRequest(String... args) {
        // One instance holds one business type at a time. A second sendRequest on the same object
        // overwrites the value that an earlier pending reply will be checked against.
        businessType = args[ 0 ];
        QrySupportPayTypeRequest request = new QrySupportPayTypeRequest( mListener , args );
        request.httpPost();
    }

    @Override
    public void onParseOver( Map< String, DefaultJSONParser.JSONDataHolder > jsonDataHolders ) {

    }

    @Override
    public void parserJSONError(int i, String s) {

    }
}
