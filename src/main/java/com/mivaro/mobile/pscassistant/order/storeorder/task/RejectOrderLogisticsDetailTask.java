/*
 * Fetches modified-logistics detail for one rejected order item. The request carries its OMS and
 * local item codes, district, town and city codes, an arrival date and time, and a detailed
 * address. getRequestBody sends nine pairs in a fixed order and passes null values through
 * unchanged. The reply is logged and parsed with fastjson into a RejectLogisticsDetailResult, and
 * any parse that does not throw yields a true result.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectLogisticsDetailResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 驳回订单修改定位详情
 */
public class RejectOrderLogisticsDetailTask extends PSCSuningJsonTask {
  /**
   * Sent under its own key, separate from orderItemCode; the two are never merged or checked
   * against each other.
   */
  private String omsOrderItemCode;
  private String storeCode;
  private String orderItemCode;
  private String districtCode;
  private String townCode;
  private String cityCode;
  private String arrivalDate;
  private String arrivalTime;
  private String detailAddress;

  // The storeCode argument is ignored; the current store's code is used instead.
  public RejectOrderLogisticsDetailTask(String omsOrderItemCode, String storeCode, String orderItemCode, String districtCode, String townCode, String cityCode, String arrivalDate, String arrivalTime, String detailAddress) {
    this.omsOrderItemCode = omsOrderItemCode;
    // Read from AddressUtil at construction, so it reflects the store current when the task was
    // made, not when the request is sent.
    this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    this.orderItemCode = orderItemCode;
    this.districtCode = districtCode;
    this.townCode = townCode;
    this.cityCode = cityCode;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.detailAddress = detailAddress;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
    // The pair order follows this list, and no value is checked or defaulted, so null or empty
    // fields go out exactly as stored.
    valuePairs.add(new BasicNameValuePair("omsOrderItemCode", omsOrderItemCode));
    valuePairs.add(new BasicNameValuePair("storeCode", storeCode));
    valuePairs.add(new BasicNameValuePair("orderItemCode", orderItemCode));
    valuePairs.add(new BasicNameValuePair("districtCode", districtCode));
    valuePairs.add(new BasicNameValuePair("townCode", townCode));
    valuePairs.add(new BasicNameValuePair("cityCode", cityCode));
    valuePairs.add(new BasicNameValuePair("arrivalDate", arrivalDate));
    valuePairs.add(new BasicNameValuePair("arrivalTime", arrivalTime));
    valuePairs.add(new BasicNameValuePair("detailAddress", detailAddress));
    return valuePairs;
  }

  @Override
  public String getUrl() {
    String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/orderRejection/getModifyLogisticsDetail.tk").toString();
    SuningLog.d(this, url);
    return url;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    // The error details and the superclass handler are both skipped; only a false result reaches
    // the caller.
    return new BasicNetResult(false);
  }

  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    SuningLog.d(this, json == null ? "" : json.toString());
    // Guards the parse below, since json.toString on a null reply would throw.
    if(json == null) {
      return new BasicNetResult(false);
    }
    try {
      // fastjson maps the full reply; the true flag means only that the mapping did not throw, so
      // callers read any server status from detailResult.
      RejectLogisticsDetailResult detailResult = JSON.parseObject(json.toString(), RejectLogisticsDetailResult.class);
      return new BasicNetResult(true, detailResult);
    }catch(Exception e) {
      e.printStackTrace();
      return new BasicNetResult(false);
    }
  }

}
