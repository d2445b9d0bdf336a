/*
 * Edits a cart's delivery details and reports the result to a Handler. sendRequest records the
 * address it was given, then posts an EditDeliveryInfoRequest through this processor's listener.
 * onParseOver(String) parses the reply with Gson into OrderResult and fills in a missing address
 * number from the recorded address. It then sends message 802 on isOK, or 803 with the server's
 * error message. A parse error sends 803 with a fixed busy-server text.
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

public class EditDeliveryInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public EditDeliveryInfoProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> maps) {
    }

    /**
     * Shared between sendRequest, which sets it, and onParseOver, which reads it. A second
     * sendRequest before the first reply arrives replaces it, so that earlier reply is patched
     * with the newer address.
     */
    private OrderResult.AddressInfo tempAddress;
    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        OrderResult result = gson.fromJson(jsonString, OrderResult.class);
        // 返回的地址缺少地址编号时，沿用请求时传入的地址编号
        if ( tempAddress != null && result.data != null &&  result.data.addressInfo != null
                && result.data.addressInfo.addrNum == null ) {
            // For example, a request sent with addrNum "A1" whose reply has an addressInfo with a
            // null addrNum is passed on with "A1". Only a null number is replaced; a returned
            // value is kept.
            result.data.addressInfo.addrNum = tempAddress.addrNum;
        }
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(802, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(803, result.error.message));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(803, "服务器繁忙"));
    }

    @Override
    public void sendRequest(String... keys) {
    }

    public void sendRequest(String customerNo, String cartNo, String shopId, List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> paramEditDeliveryInfoCommdtyInfos, OrderResult.AddressInfo addressInfo) {
        this.tempAddress = addressInfo;
        EditDeliveryInfoRequest request = new EditDeliveryInfoRequest(mListener);
        request.setParams(customerNo, cartNo, shopId, paramEditDeliveryInfoCommdtyInfos, addressInfo);
        request.httpPost();
    }
}
