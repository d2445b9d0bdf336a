/*
 * Looks up receipt information: sendRequest(QueryReceiptParam) posts a QueryReceiptRequest, and
 * the listener hands the raw reply to onParseOver(String). A non-empty body is deserialized with
 * JsonUtil and sent as what 197 without checking any success flag, so the handler receives the
 * ReceiptInfoResult whether the business call succeeded or not. An empty body or a JSON error
 * sends what 198 with a text message.
 */
package com.mivaro.payment.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.processor.request.QueryReceiptRequest;
import com.mivaro.payment.processor.result.ReceiptInfoResult;
import com.mivaro.payment.utils.JsonUtil;

import java.util.Map;

public class QueryReceiptProcessor implements IJSONSetParameterListener, IJSONParseOverListener {

    private DefaultJSONListener listener;
    private Handler nHandler;


    public QueryReceiptProcessor(Handler mHandler) {
        this.nHandler = mHandler;
        this.listener = new DefaultJSONListener(this);
    }

    /**
     * Does nothing; requests go out only through the QueryReceiptParam overload.
     */
    @Override
    public void sendRequest(String... params) {

    }

    public void sendRequest(QueryReceiptParam param) {
        QueryReceiptRequest request = new QueryReceiptRequest(listener);
        request.setQueryReceiptParams(param);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

    }

    @Override
    public void onParseOver(String jsonGet) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one sends 198.
        if (!TextUtils.isEmpty(jsonGet)) {
            ReceiptInfoResult result = JsonUtil.deserialize(jsonGet, ReceiptInfoResult.class);
            nHandler.sendMessage(nHandler.obtainMessage(197, result));
        } else {
            nHandler.sendMessage(nHandler.obtainMessage(198, "数据返回为空"));
        }
    }

    @Override
    public void parserJSONError(int flag, String exceptionStr) {
        // The parser's exception text is passed through unchanged as the 198 payload.
        nHandler.sendMessage(nHandler.obtainMessage(198, exceptionStr));
    }
}
