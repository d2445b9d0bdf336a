/*
 * Sends a rejected order item back, using method code 1. The item is named by a serial number and
 * the OMS order and item numbers. The constructor turns each null id into an empty string, so the
 * body never holds a null value. The reply is parsed with fastjson into a plain BaseRespBean. As
 * in the other rejection tasks, a successful parse yields a true result whatever the server's own
 * status says.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 退回驳回订单
 */
public class RefundRejectOrderTask extends PSCSuningJsonTask {
  private String serialNo;
  private String omsOrderNo;
  private String omsOrderItemNo;

  public RefundRejectOrderTask(String serialNo, String omsOrderNo, String omsOrderItemNo) {
    // Example: passing null for serialNo still sends the serialNo pair, with an empty value, so
    // the key is always present in the body.
    this.serialNo = serialNo == null ? "" : serialNo;
    this.omsOrderNo = omsOrderNo == null ? "" : omsOrderNo;
    this.omsOrderItemNo = omsOrderItemNo == null ? "" : omsOrderItemNo;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
    valuePairs.add(new BasicNameValuePair("serialNo", serialNo));
    valuePairs.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
    valuePairs.add(new BasicNameValuePair("omsOrderItemNo", omsOrderItemNo));
    return valuePairs;
  }

  @Override
  public String getUrl() {
    String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/orderRejection/returnRejectedOrder.tk").toString();
    SuningLog.d(this, url);
    return url;
  }

  @Override
  public int getMethod() {
    return 1;
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    // No part of the error is kept and the superclass handler is not called.
    return new BasicNetResult(false);
  }

  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    SuningLog.d(this, json == null ? "" : json.toString());
    if(json == null) {
      return new BasicNetResult(false);
    }
    try {
      // The true flag reflects only a successful parse; whether the server accepted the return
      // must be read from refundResult.
      BaseRespBean refundResult = JSON.parseObject(json.toString(), BaseRespBean.class);
      return new BasicNetResult(true, refundResult);
    }catch(Exception e) {
      e.printStackTrace();
      return new BasicNetResult(false);
    }
  }
}
